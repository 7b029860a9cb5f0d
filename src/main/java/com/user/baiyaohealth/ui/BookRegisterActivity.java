/*
 * Shows one doctor's schedule for booking. The doctor id arrives as an intent extra, and
 * loadDoctorInfo fetches the doctor's profile and time slots, fills the header views, then shows
 * either a RecyclerView of slots or the empty view. Tapping a slot branches on its schedule
 * status: a free slot opens an inquiry form, one status opens a chat with the doctor, and the
 * others show a toast. When the inquiry form returns with the shared code, a confirmation dialog
 * appears and the schedule loads again. The doctor field is set only once a response arrives, so
 * header clicks and slot actions depend on that load.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.BookRegisterAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.model.BookRegisterEntry;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.widget.CommonEmptyView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class BookRegisterActivity extends BaseTitleBarActivity implements BookRegisterAdapter.OnItemClickListener {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_hospital_dept)
    TextView tvHospitalDept;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView mEmptyView;

    /**
     * Created only when a non-empty schedule arrives, so it is null while the list has been empty.
     */
    private BookRegisterAdapter adapter;
    private String doctorId;
    /**
     * Set by showDoctorInfo from the schedule response; stays null until the first load succeeds.
     */
    private DoctorBean doctor;
    /**
     * Used both as the request code for the inquiry form and as the result code that form must
     * return, so onActivityResult reacts only to 1000/1000.
     */
    private int requestCode=1000;
    /**
     * Entry point; the id passed here is read back in initData under the same "doctorId" key.
     */
    public static void start(Context context,String id){
        Intent intent=new Intent();
        intent.setClass(context,BookRegisterActivity.class);
        intent.putExtra("doctorId",id);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        doctorId=getIntent().getStringExtra("doctorId");
        loadDoctorInfo();
    }

    /**
     * Called on first show and again after a booking returns, so it must tolerate being re-run;
     * the list branch builds a new adapter on each call.
     */
    private void loadDoctorInfo() {
        ApiClient.getDoctorSchedule(doctorId, new ResponseCallback<MyResponse<BookRegisterEntry>>() {
            @Override
            public void onSuccess(Response<MyResponse<BookRegisterEntry>> response) {
                BookRegisterEntry data=response.body().data;
                List<BookRegisterBean> list=data.getList();
                // The header is filled before the list is checked, so the doctor field is set even
                // when there are no slots.
                showDoctorInfo(data.getDoctorInfo());
                if(list!=null&&list.size()>0){
                    initRecyclerView();
                    refreshList(list);
                }else{
                    mEmptyView.setEmptyContent("暂无数据",R.drawable.emptytwo);
                    mEmptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initRecyclerView() {
        adapter=new BookRegisterAdapter(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Replaces the adapter's data and redraws every row.
     */
    private void refreshList(List<BookRegisterBean> list){
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
    private void showDoctorInfo(DoctorBean doctorInfo) {
        doctor=doctorInfo;
        tvName.setText(doctorInfo.getDoctorName());
        // Hospital and department share one line, separated by four spaces.
        tvHospitalDept.setText(doctorInfo.getHospitalName()+"    "+doctorInfo.getDeptName());
        tvPosition.setText(doctorInfo.getClinicalJobName());
        tvDesc.setText(doctorInfo.getAttend());
        String sex=doctorInfo.getSex();
        // With no image URL a bundled avatar is chosen by sex: "0" picks txl_m, and any other
        // value, null included, picks txl_w.
        if(TextUtils.isEmpty(doctorInfo.getDoctorImgUrl())) {
            if ("0".equals(sex)) {
                ivAvatar.setImageResource(R.drawable.txl_m);
            } else {
                ivAvatar.setImageResource(R.drawable.txl_w);
            }
        }else{
            ImageLoader.getInstance().display(doctorInfo.getDoctorImgUrl(),ivAvatar);
        }
    }

    @Override
    protected void initView() {
        setTitleText("预约挂号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_register_layout;
    }

    /**
     * The view binding class hooks this to the rl_item header row; it does nothing until the
     * doctor has loaded.
     */
    @OnClick
    public void onViewClicked() {
        if(doctor!=null){
            DoctorDetailActivity.start(this,doctor);
        }
    }

    @Override
    public void onItemClick(BookRegisterBean bean, int position) {
        String price=bean.getPrice();
        switch (Integer.parseInt(bean.getScheduleStatus())){
            case 0:
                if (0.0 == Double.parseDouble(price)) {
                    int guId=bean.getGuId();
                    Intent intent=new Intent();
                    intent.setClass(this, InquirySheetActivity.class);
                    intent.putExtra("doctorId",doctor.getDoctorId());
                    // The slot's numeric guId is sent as a string extra.
                    intent.putExtra("inquiryId",""+guId);
                    startActivityForResult(intent,requestCode);
                }else{
                    showToast("此版本不支持付费预约");
                }
                break;
            case 1:
                showToast("已预约时段不可操作");
                break;
            case 2:
                showToast("已预约时段不可操作");
                break;
            case 3:
                if (0.0 == Double.parseDouble(price)) {
                    int guId=bean.getGuId();
                    Intent intent=new Intent();
                    intent.setClass(this, InquirySheetActivity.class);
                    intent.putExtra("doctorId",doctor.getDoctorId());
                    intent.putExtra("inquiryId",""+guId);
                    startActivityForResult(intent,requestCode);
                }else{
                    showToast("此版本不支持付费预约");
                }
                break;
            case 4:
                openPrivateChat();
                break;
        }
    }

    /**
     * Refreshes the chat library's cached name and avatar for the doctor id before opening the
     * chat, so the conversation shows this doctor's details.
     */
    private void openPrivateChat(){
        if(doctor!=null){
            String imgUrl=doctor.getDoctorImgUrl();
            // Uri.parse rejects null, so a doctor without an avatar gets no portrait
            UserInfo info=new UserInfo(doctorId,doctor.getDoctorName(),TextUtils.isEmpty(imgUrl)?null:Uri.parse(imgUrl));
            RongIM.getInstance().refreshUserInfoCache(info);
            RongIM.getInstance().startPrivateChat(this,doctorId,doctor.getDoctorName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==this.requestCode&&resultCode==this.requestCode){
            if(data!=null){
                BookRegisterBean bean= (BookRegisterBean) data.getSerializableExtra("bean");
                DialogHelper.getInstance().showConfirmDialog(this, false, "问诊编号：" + bean.getSequenceNumber(), "预约时间：" + bean.getDate(), new DialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        MyReservationListActivity.start(BookRegisterActivity.this);
                    }
                });
                loadDoctorInfo();
            }
        }
    }
}
