/*
 * Shows the signed-in user's profile page. Once the view is created, it asks the health API for
 * the current user. It then fills the name and a sex-based avatar, and registers the same name
 * with a sex-based portrait as the current RongIM chat user. Every menu row goes through one click
 * handler that opens the matching screen. Four of those rows open the same order screen on
 * different pages. A result that returns with the stored request code repeats the user load, so
 * the header picks up changes made elsewhere.
 */
package com.user.baiyaohealth.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.login.activity.UserInfosActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.ui.mine.AddressListActivity;
import com.user.baiyaohealth.ui.prescribe.CompleteTakerActivity;
import com.user.baiyaohealth.ui.healthrecord.HealthRecordActivity;
import com.user.baiyaohealth.ui.mine.MyCollectArticleActivity;
import com.user.baiyaohealth.ui.doctor.MyDoctorListActivity;
import com.user.baiyaohealth.ui.casehistory.MyIllnessListActivity;
import com.user.baiyaohealth.ui.appointment.MyReservationListActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.ui.setting.UserSettingActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class MyInfosFragment extends BaseFragment {

    /**
     * MyInfosFragment_ViewBinding fills these from the layout and sets them back to null in its
     * unbind, so they can only be used between bind and unbind.
     */
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_take)
    ImageView ivTake;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.iv_logistics)
    ImageView ivLogistics;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.iv_taker)
    ImageView ivTaker;
    @BindView(R.id.ll_taker)
    LinearLayout llTaker;
    @BindView(R.id.iv_doctor)
    ImageView ivDoctor;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.iv_bl)
    ImageView ivBl;
    @BindView(R.id.ll_bl)
    LinearLayout llBl;
    @BindView(R.id.iv_book)
    ImageView ivBook;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.iv_health)
    ImageView ivHealth;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.ll_local)
    LinearLayout llLocal;

    @Override
    public int getLayoutId() {
        // The layout must contain every id that MyInfosFragment_ViewBinding looks up, because each
        // lookup there is required and throws when the view is absent.
        return R.layout.my_infos_new_layout;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is transparent with light icons, and system-window padding is off, so the
        // header draws under the status bar; the white navigation bar gets dark icons so they stay
        // visible.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initView(View v) {
        // The user info request is the only work done at view creation, because initData is empty.
        loadUserInfo();
    }

    private void loadUserInfo() {
        HealthApi2.getCurrentUserInfo(new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                MyResponse<UserInfoBean> bean = response.body();
                // Only a success value of 1000 updates the header and the chat identity; any other
                // value leaves both as they were.
                if (bean.success == 1000) {
                    UserInfoBean userInfo = bean.data;
                    AppContext.getInstance().reportUserInfo(userInfo);
                    String name = userInfo.getRealName();
                    String sex = userInfo.getSex();
                    // Putting the literal first means a null sex does not throw: "0" picks the man
                    // drawable, and any other value, including null or empty, picks the woman
                    // drawable.
                    if ("0".equals(sex)) {
                        ivAvatar.setImageResource(R.drawable.man);
                    } else {
                        ivAvatar.setImageResource(R.drawable.woman);
                    }
                    // The chat identity takes its id from the value stored under user.uid, not
                    // from the response bean.
                    String currentUserId = AppContext.instance.getValue("user.uid");
                    tvName.setText(name);
                    // portrait shown to chat partners depends on the user's sex
                    UserInfo userInfos;
                    // The same "0" test as for the avatar keeps the drawable and the chat portrait
                    // in agreement; for example, sex "1" gives the woman drawable and the second
                    // portrait URI.
                    if ("0".equals(sex)) {
                        userInfos = new UserInfo(currentUserId, name, Uri.parse("https://files.example/certifications/20181029/1540799575405%E7%94%B7%E6%82%A3%E8%80%85.png?Expires=3117599576&OSSAccessKeyId=YOUR_OSS_ACCESS_KEY_ID&Signature=YOUR_OSS_SIGNATURE&code=1540799576510"));
                    } else {
                        userInfos = new UserInfo(currentUserId, name, Uri.parse("https://files.example/certifications/20181029/1540800240177%E5%A5%B3%E6%82%A3%E8%80%85.png?Expires=3117600240&OSSAccessKeyId=YOUR_OSS_ACCESS_KEY_ID&Signature=YOUR_OSS_SIGNATURE&code=1540800240542"));
                    }

                    RongIM.getInstance().setCurrentUserInfo(userInfos);
                    // With this flag set, RongIM attaches the current user info set just above to
                    // outgoing messages, so recipients see this name and portrait.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }
            }
        });


    }


    @Override
    public void initData() {

    }

    // request code whose result reloads the user info
    private static int requestCode = 1;

    /**
     * The parameter hides the static field, which is why the comparison names the class; any
     * result code, including a cancel, triggers a reload when the request code matches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyInfosFragment.requestCode) {
            loadUserInfo();
        }
    }

    /**
     * Every id listed here routes to this one method, and the switch below picks the screen from
     * the clicked view's id.
     */
    @OnClick({R.id.iv_right, R.id.iv_avatar, R.id.ll_edit, R.id.ll_take, R.id.ll_logistics,
            R.id.ll_pay, R.id.ll_finish, R.id.ll_taker, R.id.ll_doctor, R.id.ll_bl,
            R.id.ll_book, R.id.ll_health, R.id.ll_local, R.id.ll_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                UserSettingActivity.start(getActivity());
                break;
            case R.id.ll_edit:
                UserInfosActivity.start(getActivity());
                break;
            case R.id.ll_logistics:
                // The four order rows share MyTakerActivity and differ only in the page index:
                // take 0, logistics 1, pay 2, finish 3, each with false as the flag.
                MyTakerActivity.startWithPage(getActivity(), false, 1);
                break;
            case R.id.ll_take:
                MyTakerActivity.startWithPage(getActivity(), false, 0);
                break;
            case R.id.ll_pay:
                MyTakerActivity.startWithPage(getActivity(), false, 2);
                break;
            case R.id.ll_finish:
                MyTakerActivity.startWithPage(getActivity(), false, 3);
                break;
            case R.id.ll_taker:
                CompleteTakerActivity.launch(getActivity());
                break;
            case R.id.ll_doctor:
                MyDoctorListActivity.start(getActivity());
                break;
            case R.id.ll_bl:
                // These two screens are opened with a plain explicit Intent instead of a static
                // start helper on the target activity.
                startActivity(new Intent(getActivity(), MyIllnessListActivity.class));
                break;
            case R.id.ll_book:
                startActivity(new Intent(getActivity(), MyReservationListActivity.class));
                break;
            case R.id.ll_health:

                HealthRecordActivity.start(getActivity());
                break;
            case R.id.ll_local:
                // The address list opens through startManage rather than a plain start.
                AddressListActivity.startManage(getActivity());
                break;
            case R.id.ll_collect:
                MyCollectArticleActivity.start(getActivity());
                break;
        }
    }
}
