/*
 * Shows one doctor's bookable schedule and starts the appointment flow for a chosen slot. initData
 * reads the merchant id, doctor id and member id from the launching intent and calls loadSchedule.
 * The schedule response fills the doctor header through showDoctorInfo and rebuilds the slot list.
 * A slot tap arrives through onBookClick, which logs an analytics event and asks the server via
 * checkOrderable whether the slot can be booked. Paid slots go straight to
 * CommitSubscribeInfoActivity, while free ones first pass through a time-tip dialog. doctorBean is
 * set only by the schedule response and is read by the header, the detail button and every booking
 * path.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DoctorBookRegAdapter;
import com.user.baiyaohealth.adapter.DoctorRegItemAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.model.BookRegisterEntry;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.doctor.DoctorDetailActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the expand listener and the book-click listener for the slot adapters, so list
 * events route back into this activity.
 */
public class DoctorSubscribeRegisterActivity extends BaseTitleBarActivity
        implements DoctorBookRegAdapter.ExpandListener, DoctorRegItemAdapter.BookClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_doc_detail)
    TextView btn_doc_detail;
    private DoctorBookRegAdapter adapter;
    private DoctorBean doctorBean;
    /**
     * Backing list handed to the adapter; a non-empty schedule response clears and refills it in
     * place rather than replacing the list object.
     */
    List<BookRegisterBean> bookRegisterList = new ArrayList<>();

    /**
     * Expand state flipped on each expand click; it starts collapsed and keeps its value when
     * initRecyclerView builds a new adapter.
     */
    private boolean toggleState = false;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_doctor_name_pos)
    TextView tv_doctor_name_pos;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.tv_office)
    TextView tv_office;
    @BindView(R.id.tv_attend)
    TextView tv_attend;

    /**
     * Member the booking is for, read from the intent with 0 when the extra is absent, and
     * forwarded to CommitSubscribeInfoActivity.
     */
    private long memberId;


    /**
     * Fetches the doctor's schedule and profile for the merchant and doctor, hiding the loading
     * dialog in both onFinish and onSuccess.
     */
    private void loadSchedule(String merchantId, String doctorId) {
        showLoading("加载中...");
        HealthApi2.getDoctorSchedules(merchantId, doctorId, new TokenCallback<MyResponse<BookRegisterEntry>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<BookRegisterEntry>> response) {
                hideLoading();
                BookRegisterEntry entry = response.body().data;
                List<BookRegisterBean> list = entry.getList();
                // doctorBean is assigned before showDoctorInfo and before any slot can be clicked,
                // since onBookClick and the booking screens read it.
                doctorBean = entry.getDoctorInfo();
                showDoctorInfo(doctorBean);
                // Both branches build a fresh adapter; with a null or empty list the adapter gets
                // bookRegisterList as it already stands, which is empty on the first load.
                if (list != null && list.size() > 0) {
                    initRecyclerView();
                    bookRegisterList.clear();
                    bookRegisterList.addAll(list);
                    adapter.setBookings(bookRegisterList);
                    adapter.notifyDataSetChanged();
                } else {
                    initRecyclerView();
                    adapter.setBookings(bookRegisterList);
                    adapter.notifyDataSetChanged();
                }
            }


        });
    }

    /**
     * The extra keys "uuid", "doctorId" and "memberId" must match those read back in initData; the
     * merchant id travels under "uuid".
     */
    public static void start(Context context, String merchantId, String doctorId, long memberId) {
        Intent intent = new Intent(context, DoctorSubscribeRegisterActivity.class);
        intent.putExtra("uuid", merchantId);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    /**
     * Asks the server whether the slot's guId can be booked before leaving the screen. When
     * canOrder is false, a scheduleStatus of "2" shows the fully-booked toast, and any other value
     * shows the one-booking-per-day toast. onFinish is empty, so no loading state is shown while
     * this call runs.
     */
    private void checkOrderable(BookRegisterBean slot) {
        HealthApi2.checkCanOrder(slot.getGuId() + "", new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                boolean canOrder = response.body().canOrder;
                String scheduleStatus = response.body().getScheduleStatus();
                if (canOrder) {
                    // A price counts as free when it is empty or exactly "0", "0.0" or "0.00":
                    // "15" opens the submit screen directly, while "0.00" opens the tip dialog
                    // first.
                    String price = slot.getPrice();
                    // free appointments show the consultation time tip first
                    if (!TextUtils.isEmpty(price) && !price.equals("0") && !price.equals("0.0") && !price.equals("0.00")) {
                        CommitSubscribeInfoActivity.start(DoctorSubscribeRegisterActivity.this, slot, doctorBean, memberId);
                    }else{
                        showAppointmentTip(slot);
                    }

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

    /**
     * The title joins the name and clinical title with three spaces. Without an image URL, sex "0"
     * gets the male default avatar and any other value, null included, gets the female one; with a
     * URL the image loads through ImageLoader.
     */
    private void showDoctorInfo(DoctorBean doctorBean) {
        String titleText = doctorBean.getDoctorName() + "   " + doctorBean.getClinicalJobName();
        tv_doctor_name_pos.setText(titleText);
        tv_hospital.setText(doctorBean.getHospitalName());
        tv_office.setText(doctorBean.getDeptName());
        tv_attend.setText("擅长： " + doctorBean.getAttend());
        String doctorGender = doctorBean.getSex();
        if (TextUtils.isEmpty(doctorBean.getDoctorImgUrl())) {
            if ("0".equals(doctorGender)) {
                ivAvatar.setImageResource(R.drawable.default_avatar_male);
            } else {
                ivAvatar.setImageResource(R.drawable.default_avatar_female);
            }
        } else {
            ImageLoader.getInstance().loadTintedImage(doctorBean.getDoctorImgUrl(), ivAvatar);
        }
    }

    /**
     * Each call creates a new adapter and a vertical LinearLayoutManager. It then sets an item
     * animator whose add, remove, change and move animations each last 500 ms, so expand toggles
     * animate.
     */
    private void initRecyclerView() {
        adapter = new DoctorBookRegAdapter(this, this);
        adapter.setExpandListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(true);
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        animator.setChangeDuration(500);
        animator.setMoveDuration(500);

        recyclerView.setItemAnimator(animator);
    }

    /**
     * Returns without any dialog or booking when the slot is null or lacks a start or end time.
     */
    private void showAppointmentTip(BookRegisterBean bookRegisterBean) {
        if (bookRegisterBean == null
                || TextUtils.isEmpty(bookRegisterBean.getStartTime())
                || TextUtils.isEmpty(bookRegisterBean.getEndTime())) {
            return;
        }

        // timeRange "0", "1" and "2" map to morning, afternoon and evening prefixes; other codes
        // leave the prefix empty. For example, "1" with 14:00 and 16:00 yields the afternoon
        // prefix followed by "14:00-16:00".
        String timeText = "";
        String timeRange = bookRegisterBean.getTimeRange();
        switch (timeRange) {
            case "0":
                timeText = "上午";
                break;
            case "1":
                timeText = "下午";
                break;
            case "2":
                timeText = "晚上";
                break;
        }

        String message = "医生义诊时间是" + timeText
                + bookRegisterBean.getStartTime() + "-" + bookRegisterBean.getEndTime()
                + "，请根据出诊时间挂号咨询";

        DialogUtils.getInstance().showTitleMessageDialog(this,
                "取消", "预约",
                "温馨提示",
                message,
                new DialogUtils.OnDialogActionListener() {
                    // Confirming starts the same submit screen that paid slots reach directly;
                    // cancel only closes the dialog.
                    @Override
                    public void onButtonConfirmClick() {
                        CommitSubscribeInfoActivity.start(DoctorSubscribeRegisterActivity.this, bookRegisterBean, doctorBean, memberId);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_doctor_register_layout;
    }

    /**
     * Makes the status bar transparent with light icons and lets content draw beneath it, while
     * the navigation bar gets the navigation_bar colour with dark icons.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.navigation_bar)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onExpandClick() {
        // Flipping before passing the value means consecutive clicks alternate between expanding
        // and collapsing.
        toggleState = !toggleState;
        adapter.toggleExpand(toggleState);
    }

    @Override
    protected void initData() {
        String merchantId = getIntent().getStringExtra("uuid");
        String doctorId = getIntent().getStringExtra("doctorId");
        memberId = getIntent().getLongExtra("memberId", 0);
        loadSchedule(merchantId, doctorId);
    }

    @Override
    protected void initView() {
        // The base title bar is hidden because this layout provides its own back button, btn_back.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onBookClick(BookRegisterBean slot) {
        // The event carries the doctor name and slot price; doctorBean is read here and is only
        // set once the schedule has loaded.
        Map<String, String> params = new HashMap<>();
        params.put("doctor_name", doctorBean.getDoctorName());
        params.put("price", slot.getPrice());
        AnalyticsUtil.onEvent("A030301", params);

        checkOrderable(slot);
    }


    /**
     * Reached through the generated view binding. The detail button does nothing until doctorBean
     * is loaded, and back simply finishes the activity.
     */
    @OnClick({R.id.btn_doc_detail, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_doc_detail:
                if (doctorBean != null) {
                    DoctorDetailActivity.start(this, doctorBean);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
