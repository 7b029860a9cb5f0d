/*
 * Shows one doctor's profile header and list of bookable time slots, and starts a booking for a
 * chosen slot. The screen is opened with only the doctor's uuid. It calls getRegisterInfo, which
 * returns both the doctor's details and the slot list, and keeps the doctor in a field for the
 * detail button and for booking. Tapping a slot first asks checkOrderable whether it can be
 * booked, then either opens the commit screen or shows a toast with the reason. The adapter also
 * reports expand/collapse taps through onToggle, which flips a flag and passes it to the adapter.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.DoctorBookRegAdapter;
import com.user.baiyaohealth.adapter.DoctorRegItemAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.model.BookRegisterEntry;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DoctorSubscribeRegisterActivity extends BaseTitleBarActivity implements DoctorBookRegAdapter.OnItemClickListener, DoctorRegItemAdapter.OnItemClickListener {
    @BindView(R.id.doctor_subscribe_list)
    RecyclerView recyclerView;
    @BindView(R.id.btn_doc_detail)
    TextView btn_doc_detail;

    @BindView(R.id.doctor_icon)
    ImageView ivAvatar;
    @BindView(R.id.tv_doctor_name_pos)
    TextView tv_doctor_name_pos;
    @BindView(R.id.tv_hospital_office)
    TextView tv_hospital_office;
    @BindView(R.id.tv_attend)
    TextView tv_attend;

    private DoctorBookRegAdapter adapter;
    /**
     * The list handed to the adapter. Each successful load clears and refills it rather than
     * replacing it.
     */
    List<BookRegisterBean> bookRegisterList = new ArrayList<>();

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, DoctorSubscribeRegisterActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The uuid from start is sent as the doctor id in the request.
        String uuid = getIntent().getStringExtra("uuid");
        loadRegisterInfo(uuid);
    }

    @Override
    protected void initTitleBar() {
        extraView.setVisibility(View.GONE);
    }


    @OnClick({R.id.btn_doc_detail, R.id.my_btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_doc_detail:
                // doctor stays null until getRegisterInfo succeeds, so a tap before then does
                // nothing.
                if (doctor != null) {
                    DoctorDetailActivity.start(this, doctor);
                }
                break;
            case R.id.my_btn_left:
                finish();
                break;
        }
    }

    /**
     * The status bar is transparent and the layout is not fitted to system windows, so content
     * draws under the status bar. The navigation bar is white with dark icons.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar
                .with(this)
                .transparentStatusBar()  //透明状态栏
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

    }

    /**
     * Set from the getRegisterInfo response. The detail button uses it, and it is passed to the
     * commit screen when booking.
     */
    private DoctorBean doctor;

    private void loadRegisterInfo(String doctorId) {
        // The dialog is dismissed in both onSuccess and onFinish.
        showLoadingDialog("加载中...");
        ApiClient.getRegisterInfo(doctorId, new ResponseCallback<MyResponse<BookRegisterEntry>>() {
            @Override
            public void onSuccess(Response<MyResponse<BookRegisterEntry>> response) {
                dismissLoadingDialog();
                BookRegisterEntry data = response.body().data;
                List<BookRegisterBean> list = data.getList();
                // The doctor header is filled from the same response before the slot list is set
                // up.
                doctor = data.getDoctorInfo();
                showDoctorInfo(doctor);

                // Both branches build a fresh adapter. With a null or empty list, bookRegisterList
                // keeps what it held before, which is empty on a first load.
                if (list != null && list.size() > 0) {
                    setupRecyclerView();
                    bookRegisterList.clear();
                    bookRegisterList.addAll(list);
                    adapter.setData(bookRegisterList);
                    adapter.notifyDataSetChanged();
                } else {
                    setupRecyclerView();
                    adapter.setData(bookRegisterList);
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Each call replaces the RecyclerView's adapter and animator with new ones, and the adapter
     * field always points to the newest one. That is the adapter onToggle updates.
     */
    private void setupRecyclerView() {

        adapter = new DoctorBookRegAdapter(this, this);
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // 设置删除刷新动画时长
        animator.setSupportsChangeAnimations(true);
        // The add, remove, change and move animations all run for 500 ms.
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        animator.setChangeDuration(500);
        animator.setMoveDuration(500);
        recyclerView.setItemAnimator(animator);

    }

    /**
     * Name and clinical job share one line, and hospital and department another. With no image
     * URL, sex "0" gets the local txl_m drawable and any other value gets txl_w.
     */
    private void showDoctorInfo(DoctorBean doctorBean) {
        this.doctorBean = doctorBean;
        tv_doctor_name_pos.setText(doctorBean.getDoctorName() + "   " + doctorBean.getClinicalJobName());

        tv_hospital_office.setText(doctorBean.getHospitalName() + "    " + doctorBean.getDeptName());

        tv_attend.setText(doctorBean.getAttend());

        String sex = doctorBean.getSex();
        if (TextUtils.isEmpty(doctorBean.getDoctorImgUrl())) {
            if ("0".equals(sex)) {
                ivAvatar.setImageResource(R.drawable.txl_m);
            } else {
                ivAvatar.setImageResource(R.drawable.txl_w);
            }
        } else {
            ImageLoader.getInstance().display(doctorBean.getDoctorImgUrl(), ivAvatar);
        }
    }

    /**
     * Starts out false. Each onToggle flips it and pushes the new value to the current adapter.
     */
    private boolean expanded = false;
    private DoctorBean doctorBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_subscribe_register;
    }

    @Override
    public void onToggle() {
        expanded = !expanded;
        adapter.setExpanded(expanded);
    }

    @Override
    public void onItemClick(BookRegisterBean bean) {

        checkCanOrder(bean);
    }

    private void checkCanOrder(BookRegisterBean bookRegisterBean) {
        // guId is turned into a string by concatenating it with "", whatever its type.
        ApiClient.checkOrderable("" + bookRegisterBean.getGuId(), new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // When canOrder is false, a scheduleStatus of "2" shows the "time slot is fully
                // booked, choose another" toast. Any other status shows the "this doctor can be
                // booked at most once a day" toast.
                boolean canOrder = response.body().canOrder;
                String scheduleStatus = response.body().getScheduleStatus();
                if (canOrder) {
                    // The chosen slot and the doctor from the earlier load are both handed to the
                    // commit screen.
                    CommitSubscribeInfoActivity.start(DoctorSubscribeRegisterActivity.this, bookRegisterBean, doctor);
                } else {
                    if (scheduleStatus.equals("2")) {
                        showToast("该时段已约满请选择其他时段");
                    } else {
                        showToast("该医生一天最多只能预约一次");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
