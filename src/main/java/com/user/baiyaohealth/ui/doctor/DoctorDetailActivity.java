/*
 * Shows a doctor's profile header above a two-page pager holding an introduction fragment and a
 * comments fragment. initView reads the launch extras, builds both fragments and hooks up the
 * pager. initData then fills the header, either straight from a passed DoctorBean or, when only a
 * doctor id came in, through loadDoctorInfo. loadDoctorInfo fills the header from the server reply
 * and pushes the intro text into the intro fragment. selectTab keeps the tab highlighting in step
 * with the pager and is called from both tab clicks and page swipes.
 */
package com.user.baiyaohealth.ui.doctor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.DoctorCommentFragment;
import com.user.baiyaohealth.fragment.DoctorIntroFragment;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class DoctorDetailActivity extends BaseTitleBarActivity {
    /**
     * 医生id
     */
    private String doctorId;

    /**
     * Taken from the "uuid" extra, or from the bean when one was passed; it is only handed on to
     * the comment fragment.
     */
    private String uuid;


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_hos)
    TextView tvDoctorHos;
    @BindView(R.id.tv_doctor_depart)
    TextView tvDoctorDepart;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.iv_indicator1)
    View iv_indicator1;
    @BindView(R.id.iv_indicator2)
    View iv_indicator2;

    @BindView(R.id.ll_intro)
    LinearLayout ll_intro;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Non-null only when the activity was opened through start; whether it is set decides if
     * initData fills the header locally or fetches it by id.
     */
    private DoctorBean doctorBean;

    /**
     * Kept so loadDoctorInfo can push the fetched intro into a fragment that was created with a
     * null bean.
     */
    private DoctorIntroFragment introFragment;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    /**
     * Passes the whole bean as a Serializable extra under "bean"; initView then takes doctorId and
     * uuid from the bean itself.
     */
    public static void start(Context context, DoctorBean doctorBean) {
        Intent starter = new Intent();
        starter.setClass(context, DoctorDetailActivity.class);
        starter.putExtra("bean", doctorBean);
        context.startActivity(starter);
    }

    /**
     * Passes only the ids; with no bean, initData falls back to loadDoctorInfo, and an empty
     * doctorId leaves the header as the layout draws it.
     */
    public static void startByDoctorId(Context context, String doctorId,String uuid) {
        Intent starter = new Intent();
        starter.setClass(context, DoctorDetailActivity.class);
        starter.putExtra("doctorId", doctorId);
        starter.putExtra("uuid", uuid);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {

        // Relies on initView having already read the extras into doctorBean and doctorId. Each
        // header field is set only when the bean's value is non-empty, so empty values keep
        // whatever the layout shows.
        if (doctorBean != null) {
            // An empty doctorName falls back to userName, and the analytics event records
            // whichever name is actually displayed.
            if (TextUtils.isEmpty(doctorBean.getDoctorName())) {
                tvDoctorName.setText(doctorBean.getUserName());
                AnalyticsUtil.onEvent("A0302","doctor_name",doctorBean.getUserName()) ;
            } else {
                tvDoctorName.setText(doctorBean.getDoctorName());
                AnalyticsUtil.onEvent("A0302","doctor_name",doctorBean.getDoctorName()) ;
            }


            if (!TextUtils.isEmpty(doctorBean.getClinicalJobName())) {
                tvPosition.setText(doctorBean.getClinicalJobName());
            }
            String sex = doctorBean.getSex();

            // Without an image URL a stock avatar is chosen by sex: exactly "0" gives the male
            // icon, and any other value, including null, gives the female one.
            if (TextUtils.isEmpty(doctorBean.getDoctorImgUrl())) {
                if ("0".equals(sex)) {
                    ivAvatar.setImageResource(R.mipmap.ic_man);
                } else ivAvatar.setImageResource(R.mipmap.ic_woman);
            } else {
                ImageLoader.getInstance().loadCircleImage(doctorBean.getDoctorImgUrl(), ivAvatar);
            }


            if (!TextUtils.isEmpty(doctorBean.getHospitalName())) {
                tvDoctorHos.setText(doctorBean.getHospitalName());
            }

            if (!TextUtils.isEmpty(doctorBean.getDeptName())) {
                tvDoctorDepart.setText(doctorBean.getDeptName());
            }

            if (!TextUtils.isEmpty(doctorBean.getAttend())) {
                tvGoodAt.setText(doctorBean.getAttend());
            }


        }
        if (doctorBean == null&& !TextUtils.isEmpty(doctorId) ) {
            //如果没有从上级页面传入doctorBean,则由doctorId 加载医生信息
                loadDoctorInfo(doctorId);
        }



    }

    @Override
    protected void initView() {
        setTitleText("医生简介");
        // The bean extra is read after the id extras so that, when a bean exists, its doctorId and
        // uuid overwrite the extras.
        doctorId = getIntent().getStringExtra("doctorId");
        uuid = getIntent().getStringExtra("uuid");
        doctorBean = (DoctorBean) getIntent().getSerializableExtra("bean");
        if(doctorBean!=null){
             doctorId = doctorBean.getDoctorId();
             uuid  = doctorBean.getUuid();
        }
        List<Fragment> fragments = new ArrayList<>();
        // Built with the bean as passed, which may be null; in that case the intro is supplied
        // later by loadDoctorInfo through bindIntro.
        introFragment =   DoctorIntroFragment.newInstance(doctorBean);
        DoctorCommentFragment commentFragment = DoctorCommentFragment.newInstance(doctorId,uuid) ;
        fragments.add(introFragment);
        fragments.add(commentFragment);

        // Page order matters: index 0 is the intro and index 1 the comments, matching the
        // positions used by selectTab and onViewClick.
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentListAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step when the user swipes between pages rather than
                // tapping a tab.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.ll_intro, R.id.ll_comment})
    public void onViewClick(View view) {
        // Restyles the tab immediately, then scrolls the pager. The resulting page change also
        // calls selectTab, which simply applies the same styling again.
        switch (view.getId()) {
            case R.id.ll_intro:
                selectTab(0);
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.ll_comment:
                selectTab(1);
                mViewPager.setCurrentItem(1, true);
                break;
        }
    }


    /**
     * Colours the chosen tab label with the accent colour and shows only that tab's indicator;
     * positions other than 0 and 1 change nothing.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                tv_intro.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_comment.setTextColor(getResources().getColor(R.color.color_text_black));
                iv_indicator1.setVisibility(View.VISIBLE);
                iv_indicator2.setVisibility(View.GONE);
                break;
            case 1:
                tv_intro.setTextColor(getResources().getColor(R.color.color_text_black));
                tv_comment.setTextColor(getResources().getColor(R.color.colorAccent));
                iv_indicator1.setVisibility(View.GONE);
                iv_indicator2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 加载医生信息
     */
    private void loadDoctorInfo(String doctorId) {
        HealthApi2.getUserInfoByDoctor(doctorId, new TokenCallback<MyResponse<UserInfoBean>>() {


            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                MyResponse<UserInfoBean> myResponse = response.body();
                // Only a success value of 1000 fills the header; any other reply is passed to
                // ResponseHandler with this activity as context.
                if (myResponse.success == 1000) {

                    UserInfoBean userInfoBean = myResponse.data;
                    // Unlike initData, these fields are set without empty checks, so a missing
                    // value clears the label.
                    tvDoctorName.setText(userInfoBean.getUserName());
                    tvPosition.setText(userInfoBean.getClinicalJobName());
                    String sex = userInfoBean.getSex();

                    if (TextUtils.isEmpty(userInfoBean.getNetUrl())) {
                        if ("0".equals(sex)) {
                            ivAvatar.setImageResource(R.mipmap.ic_man);
                        } else ivAvatar.setImageResource(R.mipmap.ic_woman);
                    } else {
                        ImageLoader.getInstance().loadCircleImage(userInfoBean.getNetUrl(), ivAvatar);
                    }

                    tvDoctorHos.setText(userInfoBean.getHospitalName());
                    tvDoctorDepart.setText(userInfoBean.getDeptName());
                    tvGoodAt.setText(userInfoBean.getAttend());

                    // The intro fragment takes a DoctorBean, so the fetched intro is wrapped in a
                    // fresh bean that carries nothing but the intro text.
                    DoctorBean dummyBean = new DoctorBean();
                    dummyBean.setIntro(userInfoBean.getIntro());
                    introFragment.bindIntro(dummyBean);

                } else {
                    ResponseHandler.handleResponse(DoctorDetailActivity.this, myResponse);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
