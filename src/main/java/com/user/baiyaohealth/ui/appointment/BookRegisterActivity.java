/*
 * Shows one doctor's profile header and bookable schedule slots, all fetched in one request keyed
 * by the doctorId extra. initData reads the extra and calls loadRegisterInfo. Its success callback
 * fills the header through bindDoctorInfo, then either builds the adapter and fills the list or
 * shows the empty view. Slot taps come back through onBookClick, which branches on the slot's
 * status and price: a free open slot launches InquirySheetActivity for a result, status 4 opens a
 * RongIM private chat, and statuses 1 and 2 show a toast. A matching result shows a confirmation
 * dialog and reloads the schedule. The doctor field, set by each successful load, is shared by the
 * header click, the slot handler and the chat.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BookRegisterAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.model.BookRegisterEntry;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.doctor.DoctorDetailActivity;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.widget.CommonEmptyView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class BookRegisterActivity extends BaseTitleBarActivity implements BookRegisterAdapter.OnBookClickListener {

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
     * Read from the launch intent and used both as the schedule query key and as the RongIM target
     * id for the private chat.
     */
    private String doctorId;
    private BookRegisterAdapter adapter;
    /**
     * Sent as the request code to InquirySheetActivity and also compared against the result code
     * in onActivityResult, so the dialog appears only when that screen finishes with this same
     * value, 1000.
     */
    private int requestCode = 1000;
    /**
     * Null until the first successful schedule load; onViewClicked and openPrivateChat do nothing
     * while it is null.
     */
    private DoctorBean doctor;

    /**
     * The "doctorId" extra key must match the one read in initData.
     */
    public static void start(Context context, String doctorId) {
        Intent intent = new Intent();
        intent.setClass(context, BookRegisterActivity.class);
        intent.putExtra("doctorId", doctorId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        doctorId = getIntent().getStringExtra("doctorId");
        loadRegisterInfo();
    }

    @Override
    protected void initView() {
        setTitleText("预约挂号");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_register;
    }


    /**
     * Replaces the adapter's list with the new rows and redraws every visible row.
     */
    private void setAdapterData(List<BookRegisterBean> data) {
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();

    }

    /**
     * Caches the doctor for later clicks and fills the header, joining hospital and department
     * with four spaces. With no image URL, sex "0" picks ic_doctor_avatar_w and any other value,
     * null included, picks ic_docotr_male. Otherwise the URL is loaded as a circular image.
     */
    private void bindDoctorInfo(DoctorBean doctor) {
        this.doctor = doctor;
        tvName.setText(doctor.getDoctorName());
        tvHospitalDept.setText(doctor.getHospitalName() + "    " + doctor.getDeptName());
        tvPosition.setText(doctor.getClinicalJobName());
        tvDesc.setText(doctor.getAttend());
        String sex = doctor.getSex();
        if (TextUtils.isEmpty(doctor.getDoctorImgUrl())) {
            if ("0".equals(sex)) {
                ivAvatar.setImageResource(R.drawable.ic_doctor_avatar_w);
            } else {
                ivAvatar.setImageResource(R.drawable.ic_docotr_male);
            }
        } else {
            ImageLoader.getInstance().loadCircleImage(doctor.getDoctorImgUrl(), ivAvatar);

        }
    }

    /**
     * Runs on every non-empty load, so a reload after booking builds a fresh adapter and layout
     * manager and registers this activity again as the slot click listener.
     */
    private void initAdapter() {
        adapter = new BookRegisterAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }


    /**
     * On success the doctor header is bound before the list is checked, so the header fills even
     * when there are no slots. onFinish is left empty, so no loading state is cleared here.
     */
    private void loadRegisterInfo() {
        HealthApi2.getDoctorSchedules("", doctorId, new TokenCallback<MyResponse<BookRegisterEntry>>() {
            @Override
            public void onSuccess(Response<MyResponse<BookRegisterEntry>> response) {
                BookRegisterEntry data = response.body().data;
                List<BookRegisterBean> list = data.getList();
                DoctorBean doctorInfo = data.getDoctorInfo();
                bindDoctorInfo(doctorInfo);
                // A null or empty slot list hides the RecyclerView and shows the empty view
                // instead of creating an adapter.
                if (list != null && list.size() > 0) {
                    initAdapter();
                    setAdapterData(list);
                } else {
                    mEmptyView.setEmptyInfo("暂无数据", R.drawable.img_empty_no_data);
                    mEmptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * Both strings are parsed, so a non-numeric status or price throws NumberFormatException. Free
     * means the parsed price equals 0.0 exactly, so "0", "0.0" and "0.00" all count as free.
     * Statuses outside 0 to 4 fall through the switch and do nothing.
     */
    @Override
    public void onBookClick(BookRegisterBean item, int position) {
        String price = item.getPrice();
        String scheduleStatus = item.getScheduleStatus();
        int status = Integer.parseInt(scheduleStatus);
        switch (status) {
            case 0:
                // For example, status "0" with price "0.00" parses to 0 and 0.0 and opens the
                // inquiry sheet. Price "15" shows the paid-booking toast instead.
                if (0.0 == Double.parseDouble(price)) { //免费挂号
                    int inquiryId = item.getGuId();
                    Intent intent = new Intent();
                    intent.setClass(this, InquirySheetActivity.class);
                    intent.putExtra("doctorId", doctor.getDoctorId());
                    // The int guId is sent as a string, so 57 becomes "57" under the "inquiryId"
                    // key.
                    intent.putExtra("inquiryId", inquiryId + "");
                    startActivityForResult(intent, requestCode);
                } else {
                    showToast("此版本不支持付费预约");
                }
                break;
            case 1:
                showToast("已预约时段不可操作");
                break;
            case 2:
                showToast("已预约时段不可操作");
                break;
            // Status 3 takes the same free-or-paid path as status 0.
            case 3:
                if (0.0 == Double.parseDouble(price)) { //免费挂号
                    int inquiryId = item.getGuId();
                    Intent intent = new Intent();
                    intent.setClass(this, InquirySheetActivity.class);
                    intent.putExtra("doctorId", doctor.getDoctorId());
                    intent.putExtra("inquiryId", inquiryId + "");
                    startActivityForResult(intent, requestCode);
                } else {
                    showToast("此版本不支持付费预约");
                }
                break;
            case 4:
                openPrivateChat();
                break;
        }
    }

    /**
     * Both codes must equal 1000, and the returned intent must carry a serialized BookRegisterBean
     * under "bean". Its sequence number and date fill the result dialog, and confirming opens the
     * reservation list with argument 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            if (data != null) {
                BookRegisterBean bean = (BookRegisterBean) data.getSerializableExtra("bean");
                DialogUtils.getInstance().showAppointmentResultDialog(this, false, "问诊编号：" + bean.getSequenceNumber(), "预约时间：" + bean.getDate(), new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onButtonConfirmClick() {
                        MyReservationListNewActivity.start(BookRegisterActivity.this, 0);
                    }
                });
                // Reloads at once, not on confirm, so the booked slot's new status shows behind
                // the dialog.
                loadRegisterInfo();
            }
        }
    }

    /**
     * No ids are listed here; the binding class attaches this handler to rl_item.
     */
    @OnClick
    public void onViewClicked() {
        if (doctor != null)
            DoctorDetailActivity.start(this, doctor);
    }

    /**
     * The doctor's name and portrait are written into RongIM's user cache under doctorId before
     * the chat opens, so the conversation screen has them for that id.
     */
    private void openPrivateChat() {
        if (doctor != null) {
            String doctorImgUrl = doctor.getDoctorImgUrl();
            // a doctor without an avatar gets no portrait
            Uri portraitUri = TextUtils.isEmpty(doctorImgUrl) ? null : Uri.parse(doctorImgUrl);
            UserInfo info = new UserInfo(doctorId, doctor.getDoctorName(), portraitUri);
            RongIM.getInstance().refreshUserInfoCache(info);
            RongIM.getInstance().startPrivateChat(this, doctorId, doctor.getDoctorName());
        }
    }

}
