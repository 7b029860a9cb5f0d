/*
 * Shows service records as list rows and lets each row cancel, pay for or open its record. The
 * adapter inflates item_servicelist and hands each record to its ViewHolder. The holder sets
 * status text, color and button visibility from the service status code, fills in doctor and
 * patient details, and wires the click handlers. Cancelling goes through the CancelReasonDialog2
 * supplied by the owning list and shared by all rows. For unpaid records the holder runs a payment
 * countdown; when it expires it posts an EventBus CodeResult that the list uses to reload.
 */
package com.user.baiyaohealth.ui.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.ServiceRecordBean;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;
import com.user.baiyaohealth.widget.CancelReasonDialog2;

import org.greenrobot.eventbus.EventBus;

public class ServiceListAdapter extends BaseRecyclerAdapter<ServiceRecordBean> {


    /**
     * One dialog instance serves every row; each cancel click rewrites its order id before showing
     * it.
     */
    private CancelReasonDialog2 cancelDialog;

    public ServiceListAdapter(Context context, int loadMode, CancelReasonDialog2 cancelDialog) {
        super(context, loadMode);
        this.cancelDialog = cancelDialog;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_servicelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, ServiceRecordBean item, int position) {
        // Only holders of this inner type are bound; any other holder type from the base adapter
        // is left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindServiceRecord(item, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_servicetype)
        TextView tvServiceType;
        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.tv_job)
        TextView tv_job;
        @BindView(R.id.tv_hospital)
        TextView tv_hospital;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_patient_info)
        TextView tv_patient_info;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_money)
        TextView tv_money;

        @BindView(R.id.ll_nopay)
        LinearLayout ll_nopay;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_gopay)
        TextView tv_gopay;
        @BindView(R.id.tv_canceltime)
        TextView tv_canceltime;

        /**
         * Timer for the record currently shown, kept so a reused holder can stop it before binding
         * another record.
         */
        private CountDownHelper countDownHelper;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void cancelOrder(ServiceRecordBean item, View view) {
            // The dialog passes this record id back to its listener when the user confirms the
            // cancel.
            cancelDialog.setOrderId(item.getServiceRecordId());
            cancelDialog.showAtBottom();
        }

        private void payOrder(ServiceRecordBean item, View view) {
            // Opens payment for this record with its main order number, package price and record
            // id.
            PayTypeNewActivity.start(context, item.getMainOrderNo(), item.getServicePackagePrice(),item.getServiceRecordId(),true);

        }

        private void openOrderDetails(ServiceRecordBean item, View view) {
           ServiceOrderDetailsActivity.Companion.start(context,item.getServiceRecordId());
        }

        public void bindServiceRecord(final ServiceRecordBean item, int position) {
            // Holders are reused for other positions, so the previous record's timer is stopped
            // first. Otherwise it would keep ticking and write another record's time into
            // tv_canceltime.
            if (countDownHelper != null) {
                countDownHelper.cancel();
                countDownHelper = null;
            }
            // Hidden again on every bind, so only the "0" and "1" branches below show the action
            // row and divider, whatever the reused holder showed before.
            ll_nopay.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            // Status "0" (awaiting payment) shows the countdown text and the pay button. Status
            // "1" shows the action row without the pay button, and the countdown text is invisible
            // but still takes space. Any unlisted status gets an empty label.
            if (item.getServiceStatus().equals("0")) {
                ll_nopay.setVisibility(View.VISIBLE);
                tv_canceltime.setVisibility(View.VISIBLE);
                tv_gopay.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tv_status.setText("待支付");
                tv_status.setTextColor(context.getResources().getColor(R.color.c_D9361A));
            } else if (item.getServiceStatus().equals("1")) {
                tv_status.setText("待服务");
                tv_status.setTextColor(context.getResources().getColor(R.color.c_00CC97));
                ll_nopay.setVisibility(View.VISIBLE);
                tv_canceltime.setVisibility(View.INVISIBLE);
                tv_gopay.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
            } else if (item.getServiceStatus().equals("2")) {
                tv_status.setText("已完成");
                tv_status.setTextColor(context.getResources().getColor(R.color.c_9E9E9E));
            } else if (item.getServiceStatus().equals("5")) {
                tv_status.setText("已取消");
                tv_status.setTextColor(context.getResources().getColor(R.color.c_9E9E9E));
            } else if (item.getServiceStatus().equals("7")) {
                tv_status.setText("退款中");
                tv_status.setTextColor(context.getResources().getColor(R.color.c_9E9E9E));
            } else if (item.getServiceStatus().equals("9")) {
                tv_status.setText("已退款");
                tv_status.setTextColor(context.getResources().getColor(R.color.c_9E9E9E));
            } else{
                tv_status.setText("");
            }
            String doctorSex = item.getDoctorSex();
            if (doctorSex.equals("1")) {
            } else {
            }
            ImageLoader.getInstance().loadTintedImage(item.getDoctorHeadImg(), iv_avatar);
            tvServiceType.setText(item.getServicePackageName());
            tv_docname.setText(item.getDoctorName());
            tv_job.setText(item.getDoctorJobTitle());
            tv_hospital.setText(item.getHospitalName() + " | " + item.getDepartmentName());
            tv_no.setText(item.getServiceNo());
            // Code "0" maps to the male label, "1" to female, and any other value to the
            // undisclosed label.
            String sex = item.getSex().equals("0") ? "男" : item.getSex().equals("1") ? "女" : "保密";
            tv_money.setText("￥" + item.getServicePackagePrice());
            tv_patient_info.setText(item.getCustomerUserName() + "  " + sex + "  " + item.getAge() + "岁");

            // Drops the last three characters of each hour string, so "09:30:00" becomes "09:30";
            // each string needs at least three characters.
            String starthour = item.getServiceStartHour().substring(0, item.getServiceStartHour().length() - 3);
            String endhour = item.getServiceEndHour().substring(0, item.getServiceEndHour().length() - 3);

            tv_time.setText(item.getServiceDateTime() + "  " + item.getWeekTime() + "  " + starthour+"-"+endhour);

            // Listeners are set again on each bind so clicks act on the record now shown, not one
            // captured by an earlier bind.
            tv_cancel.setOnClickListener(v -> cancelOrder(item, v));

            tv_gopay.setOnClickListener(v -> payOrder(item, v));

            ll_item.setOnClickListener(v -> openOrderDetails(item, v));

            // 待设置支付时间
            if (item.getServiceStatus().equals("0")) {
                countDownHelper = new CountDownHelper();
                countDownHelper.setListener(new CountDownListener() {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 125500 ms left gives 125 seconds, shown as 2 minutes 5 seconds.
                        long seconds = millisUntilFinished / 1000L;
                        // The remaining time is written back to the record, so a later rebind
                        // restarts the countdown from where it was, not from the original expiry.
                        item.setExpiredSecond(seconds);

                        long minute = seconds / 60L;
                        long second = seconds % 60L;

                        tv_canceltime.setText("请于" + minute + "分" + second + "秒内完成支付");
                    }

                    @Override
                    public void onFinish() {
                        // The list fragment subscribes to this code and reloads, which fetches the
                        // expired order's new status.
                        EventBus.getDefault().post(new CodeResult<>(26728));
                    }
                });
                // Starts from the record's stored expiry, converted from seconds to milliseconds.
                countDownHelper.start(item.getExpiredSecond() * 1000L);
            }
        }
    }
}
