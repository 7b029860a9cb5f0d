/*
 * Shows one booking's details as a fixed two-row list. Row 0 is a head holder with visit status,
 * doctor, hospital and patient; row 1 is a footer holder with order number, payment and price.
 * Both rows read the same TakerBean given to the constructor, and onBindViewHolder dispatches by
 * holder class. The adapter keeps the head holder it last created so setPayDeadline can rewrite
 * its status text later, and a later bind of row 0 overwrites that text again.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.util.ClipboardUtils;

/**
 * describe：预约详情
 */
public class BookOrderAdapter extends RecyclerView.Adapter {

    Context context;
    TakerBean taker;
    /**
     * Set in onCreateViewHolder for view type 1; stays null until the head row has been created.
     */
    private ViewHolderHead headViewHolder;

    public BookOrderAdapter(Context context, TakerBean taker) {
        this.context = context;
        this.taker = taker;
    }

    /**
     * Has no effect before the head row exists, so a deadline passed in before then is never
     * shown.
     */
    public void setPayDeadline(String payDeadline) {
        if (headViewHolder != null) {
            headViewHolder.showPayDeadline(payDeadline);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no taker, both rows keep whatever the inflated layout shows.
        if (taker == null) {
            return;
        }
        if (holder instanceof ViewHolderHead) {
            ((ViewHolderHead) holder).bindHead(taker);
        } else if (holder instanceof ViewHoldeFoot) {
            ((ViewHoldeFoot) holder).bindFoot(taker);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Types come from getItemViewType: 1 inflates the head layout and records the holder, 2
        // inflates the footer. getItemViewType yields no other value, so the null return is not
        // reached.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.book_order_adapter_view_holder_head, parent, false);
            headViewHolder = new ViewHolderHead(view);
            return headViewHolder;
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.book_order_adapter_view_holde_foot, parent, false);
            return new ViewHoldeFoot(view);
        }
        return null;
    }

    /**
     * The row count is two regardless of taker, including when taker is null.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to head type 1, and every later position maps to footer type 2.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_pay_back)
        TextView tvPayBack;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_year)
        TextView tvYear;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindHead(final TakerBean bean) {
            String sequenceNumber = bean.getSequenceNumber();
            String date = bean.getDate();
            String doctorName = bean.getDoctorName();
            String clinicalJobName = bean.getClinicalJobName();
            String departmentName = bean.getHospitalDepartmentName();
            String hospitalName = bean.getHospitalName();
            // Null parts print as "null"; for example, date D, start 09:00 and end 09:30 give "D
            // 09:00-09:30".
            String visitTime = date + " " + bean.getStartTime() + "-" + bean.getEndTime();

            tvNumber.setText(sequenceNumber);
            tvTime.setText(visitTime);
            tvDoctor.setText(doctorName + "   " + clinicalJobName + "   " + departmentName);
            tvHospital.setText(hospitalName);

            String age = bean.getMemberAge();
            String gender = bean.getMemberSex();
            String patientName = bean.getMemberName();
            String cancelReason = bean.getCancelReason();

            tvName.setText(patientName);
            // Only "0" shows male; any other value, null included, shows female. Age gets the
            // years suffix even when it is null.
            tvSex.setText("0".equals(gender) ? "男" : "女");
            tvYear.setText(age + "岁");

            String status = bean.getVisitStatus();
            // Switching on a null status throws NullPointerException; unknown codes fall through
            // to the completed text in default.
            switch (status) {
                case "0":
                    tvType.setText("待付款");
                    tvDesc.setText("您的预约已提交，请完成支付");
                    break;
                case "1":
                    tvType.setText("问诊已完成");
                    tvDesc.setText("您的预约问诊已完成");
                    break;
                case "2":
                    String queue = bean.getQueue();
                    // Queue must be numeric text or parseLong throws. Zero or negative counts are
                    // shown as 0, so "-2" becomes "0" while "3" stays "3".
                    if (Long.parseLong(queue) <= 0) {
                        queue = "0";
                    }
                    tvType.setText("候诊中  您前面" + queue + "位患者排队");
                    tvDesc.setText("医生将主动邀请您进入诊室，请耐心等待！");
                    break;
                case "3":
                    tvType.setText("进行中");
                    tvDesc.setText("问诊已开始，请及时和问诊医生联系");
                    break;
                case "4":
                    tvType.setText("订单已支付");
                    tvDesc.setText("请在【问诊时间】内准时问诊，不要错过问诊");
                    break;
                // Status 5 always hides the refund line and shows the cancel reason, or the
                // system-close text when the reason is empty.
                case "5":
                    tvType.setText("取消预约");
                    tvDesc.setText("取消原因：系统定时关闭");
                    if (TextUtils.isEmpty(cancelReason)) {
                        tvDesc.setText("取消原因：系统定时关闭");
                        tvPayBack.setVisibility(View.GONE);
                    } else {
                        tvDesc.setText("取消原因：" + cancelReason);
                        tvPayBack.setVisibility(View.GONE);
                    }
                    break;
                // Status 6 shows the refund notice only when a cancel reason exists; cases other
                // than 5 and 6 leave tvPayBack's visibility as it was.
                case "6":
                    tvType.setText("取消预约");
                    if (TextUtils.isEmpty(cancelReason)) {
                        tvDesc.setText("取消原因：系统定时关闭");
                        tvPayBack.setVisibility(View.GONE);
                    } else {
                        tvDesc.setText("取消原因：" + cancelReason);
                        tvPayBack.setText("退款信息：已受理，退款金额将在7个工作日内退回原账户");
                        tvPayBack.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    tvType.setText("问诊已完成");
                    tvDesc.setText("您的预约问诊已完成");
                    break;
            }
        }

        /**
         * Replaces only the type and description lines with pending-payment text that includes the
         * given deadline string; other head fields are unchanged.
         */
        public void showPayDeadline(String payDeadline) {
            tvType.setText("待付款");
            tvDesc.setText("您的预约已提交，请在" + payDeadline + "内完成支付，超时订单自动取消");
        }
    }

    public class ViewHoldeFoot extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_copy)
        TextView tvCopy;

        ViewHoldeFoot(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills order number, optional order time, payment method, transaction number and price.
         * Empty payment fields show a dash placeholder instead of being hidden.
         */
        public void bindFoot(final TakerBean bean) {

            String payType = bean.getPayType();
            String payNo = bean.getPayNo();
            String orderTime = bean.getOrderTime();

            tvOrderNum.setText("订单编号：" + bean.getMainOrderNo());
            // Order time is the only footer line hidden when empty; it is made visible again when
            // present because a holder can be rebound.
            if (TextUtils.isEmpty(orderTime)) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText("下单时间：" + orderTime);
                tvTime.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(payType)) {
                tvPayType.setText("支付方式：——");
            } else {
                tvPayType.setText("支付方式：" + payType);
            }
            // The transaction number is written into the view bound as tvName.
            if (TextUtils.isEmpty(payNo)) {
                tvName.setText("交易单号：——");
            } else {
                tvName.setText("交易单号：" + payNo);
            }
            // Both price views show the same getOrderPrice value.
            tvPayPrice.setText("￥" + bean.getOrderPrice());
            tvTotalPrice.setText("￥" + bean.getOrderPrice());

            // The listener captures this bean and the adapter's context and is replaced on each
            // bind, so a copy uses the order number of the most recent bind.
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copy(context, bean.getMainOrderNo());
                }
            });
        }
    }
}
