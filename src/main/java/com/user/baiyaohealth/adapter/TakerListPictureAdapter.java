/*
 * Binds order rows for a RecyclerView. Each TakerBean is shown either as a medicine order, with a
 * horizontal strip of image thumbnails, fees and logistics buttons, or as a booking order, with a
 * doctor line. orderType decides which: empty or "1" gives a medicine order and "2" gives a
 * booking. The status text in type then decides which of the pay button, the handle buttons and
 * the bottom bar show. Taps open PayTypeActivity or MedicineLogisticsTrackActivity, or report to
 * the listener set with setListener. inflater and context come from BaseRecyclerAdapter.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.order.MedicineLogisticsTrackActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.MoneyUtils;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 挂号药品订单列表
 *
 */

public class TakerListPictureAdapter extends BaseRecyclerAdapter<TakerBean> {
    /**
     * Receives the main order number when the confirm-receipt button of a medicine row is tapped.
     */
    public interface OnSureReceiveListener{
        void onSureReceive(String mainOrderNo);
    }

    OnSureReceiveListener listener;

    /**
     * This must be called before a confirm-receipt tap can happen, because that click calls the
     * listener without a null check.
     */
    public void setListener(OnSureReceiveListener listener) {
        this.listener = listener;
    }

    public TakerListPictureAdapter(Context context, CancelReasonDialog dialog) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // One layout holds both the medicine and the booking sections, and bind shows one section
        // and hides the other.
        View view = inflater.inflate(R.layout.adapter_taker_list3, parent, false);
        return new ViewHolderPicture(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, TakerBean bean, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof ViewHolderPicture) {
            ((ViewHolderPicture) holder).bind(bean);
        }
    }

    /**
     * The fields are filled by ButterKnife through
     * TakerListPictureAdapter$ViewHolderPicture_ViewBinding.
     */
    public class ViewHolderPicture extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_book)
        LinearLayout llBook;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_taker_num)
        TextView tvTakerNum;
        @BindView(R.id.tv_deliver_way)
        TextView tv_deliver_way;
        //物流费
        @BindView(R.id.tv_logistic_price)
        TextView tv_logistic_price;
        @BindView(R.id.tv_medicine_price)
        TextView tv_medicine_price;
        @BindView(R.id.ll_handle_btns)
        LinearLayout ll_handle_btns;
        @BindView(R.id.tv_look_logistics)
        TextView tv_look_logistics;
        @BindView(R.id.tv_sure_receive)
        TextView tv_sure_receive;
        @BindView(R.id.rl_bottom)
        View rl_bottom;

        ViewHolderPicture(View itemView) {
            super(itemView);
            // This binding must come first, because recyclerView is still null until it runs.
            ButterKnife.bind(this, itemView);
            // Each holder gets its horizontal layout manager once, here. bindMedicineInfo only
            // swaps the strip's adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        public void bind(TakerBean bean) {
            tvTakerNum.setText("订单号：" + bean.getMainOrderNo());
            String ossFileUrl = bean.getOssFileUrl();
            // For booking rows, bindBookingInfo sets the avatar again after this call, with a
            // rounded image or a default head.
            ImageLoader.getInstance().loadCircleImage(ossFileUrl, ivAvatar);
            // A null or empty orderType becomes "", because a switch on a null String throws a
            // NullPointerException. For example, null follows the medicine case.
            String orderType = "";
            if (!TextUtils.isEmpty(bean.getOrderType())) {
                orderType = bean.getOrderType();
            }
            switch (orderType) {
                case "":
                case "1":
                    //没有orderType时按药品订单处理
                    recyclerView.setVisibility(View.VISIBLE);
                    llBook.setVisibility(View.GONE);
                    bindMedicineInfo(bean);
                    break;
                // Values other than "", "1" and "2" match no case, so neither section's visibility
                // or text is set for that row.
                case "2":
                    recyclerView.setVisibility(View.GONE);
                    llBook.setVisibility(View.VISIBLE);
                    bindBookingInfo(bean);
                    break;
            }
            // Any non-empty value sets the delivery text: "9" gives 物流配送 (logistics delivery), "7"
            // and "10" give 同城配送 (same-city delivery), "8" clears the text, and any other value
            // gives logistics delivery. A null or empty value leaves the text unchanged.
            String logisticsType = bean.getLogisticsType();
            if (!TextUtils.isEmpty(logisticsType)) {
                if (logisticsType.equals("9")) {
                    tv_deliver_way.setText("配送方式：物流配送");
                } else if (logisticsType.equals("10")) {
                    tv_deliver_way.setText("配送方式：同城配送");
                } else if (logisticsType.equals("7")) {
                    tv_deliver_way.setText("配送方式：同城配送");
                } else if (logisticsType.equals("8")) {
                    tv_deliver_way.setText("");
                }else{
                    tv_deliver_way.setText("配送方式：物流配送");
                }
            }
        }

        private void bindMedicineInfo(final TakerBean bean) {
            // The pay button starts hidden, and only the 待付款 case below shows it again.
            tvPay.setVisibility(View.GONE);
            tvShopName.setText(bean.getPharmacyName());
            tvTime.setText("下单时间：" + bean.getOrderTime());
            tvStatus.setText(bean.getType());
            String medicineType = bean.getMedicineType();
            // medicineType "3" counts kinds (种), and every other value, including null, counts
            // items (件). For example, buyNum 2 with type "3" reads 共2种商品.
            if (medicineType != null && medicineType.equals("3")) {
                tvTotal.setText("共" + bean.getBuyNum() + "种商品");
            } else {
                tvTotal.setText("共" + bean.getBuyNum() + "件商品");
            }
            // The formatted price is shown here and is also passed to the payment screen when the
            // pay button is tapped.
            final String price = MoneyUtils.formatTwoDecimals(bean.getOrderPrice());
            tvPrice.setText("¥" + price + "元");

            String logisticsPrice = bean.getLogisticsPrice();
            // The fees are written only when present. Otherwise the fee text is cleared.
            if (!TextUtils.isEmpty(logisticsPrice)) {
                tv_logistic_price.setText("物流费¥" + logisticsPrice+"元");
            } else {
                tv_logistic_price.setText("");
            }
            String medicinePrice = bean.getMedicinePrice();
            if (!TextUtils.isEmpty(medicinePrice)) {
                tv_medicine_price.setText("药品费¥" + medicinePrice+"元");
            } else {
                tv_medicine_price.setText("");
            }

            // images is a JSON list of ImageBean, and only each netUrl reaches the strip, in list
            // order. If the text is empty or parses to null, the strip is left empty.
            String images = bean.getImages();
            Type type = new TypeToken<List<ImageBean>>() {
            }.getType();
            // Clearing the adapter first stops a recycled row from showing the previous order's
            // thumbnails when this order has none.
            recyclerView.setAdapter(null);
            if (!TextUtils.isEmpty(images)) {
                List<ImageBean> list = JsonUtils.parseJsonType(images, type);
                if (list != null) {
                    List<String> cloneList = new ArrayList<>();
                    for (ImageBean bean1 : list) {
                        cloneList.add(bean1.getNetUrl());
                    }
                    // A new thumbnail adapter is made on every bind, holding only the URLs for
                    // this order.
                    TakerPictureAdapter pictureAdapter = new TakerPictureAdapter(cloneList, context);
                    recyclerView.setAdapter(pictureAdapter);
                }
            }

            String logisticsType = bean.getLogisticsType();
            final String type1 = bean.getType();
            String orderStatus = bean.getOrderStatus();
            // A null or empty status becomes "" and goes to the default case. The status is
            // matched against the shown Chinese texts.
            switch (TextUtils.isEmpty(type1) ? "" : type1) {
                // 已支付 (paid) hides the pay button, the handle buttons and the bottom bar.
                case "已支付":
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.GONE);
                    break;
                case "待付款": {
                    //待支付 显示支付按钮，隐藏掉确认收货按钮
                    tvPay.setVisibility(View.VISIBLE);
                    ll_handle_btns.setVisibility(View.GONE);
                    break;
                }
                case "待自取":
                    //待自取，隐藏确认收货
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.GONE);
                    break;
                // 配送中 (in delivery) shows the handle buttons and the bottom bar. Confirm-receipt
                // shows only when logisticsType is "9" and orderStatus is "03" or "13". For
                // example, logisticsType "10" with status "03" hides it.
                case "配送中":
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.VISIBLE);
                    rl_bottom.setVisibility(View.VISIBLE);
                    //物流配送，显示确认收货
                    if (!TextUtils.isEmpty(logisticsType)) {
                        if (logisticsType.equals("9") && orderStatus!=null && (orderStatus.equals("03") || orderStatus.equals("13"))) {
                            tv_sure_receive.setVisibility(View.VISIBLE);
                        } else {
                            tv_sure_receive.setVisibility(View.GONE);
                        }
                    } else {
                        tv_sure_receive.setVisibility(View.GONE);
                    }
                    break;
                case "已完成":
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.GONE);
                    break;
                case "已取消":
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.GONE);
                    break;
                // rl_bottom is set only in the 已支付, 待自取, 配送中, 已完成 and 已取消 cases. Here and in 待付款
                // it keeps its current visibility.
                default:
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    break;
            }
            // The order number and logistics type are read from the bean at tap time. The price is
            // the formatted string captured above.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mainOrderNo = bean.getMainOrderNo();
                    String logisticsType = bean.getLogisticsType();
                    PayTypeActivity.startLogisticsPay(context, 100000, mainOrderNo, price, logisticsType);
                }
            });
            //查看物流
            tv_look_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MedicineLogisticsTrackActivity.start(context,bean.getMainOrderNo());
                }
            });
            // Calls the listener directly, so setListener must have been called first.
            tv_sure_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  listener.onSureReceive(bean.getMainOrderNo());
                }
            });
        }

        /**
         * Fills the booking section. Unlike the medicine branch, the price is shown as returned by
         * getOrderPrice, without two-decimal formatting.
         */
        private void bindBookingInfo(final TakerBean bean) {
            String type = bean.getType();
            // A null status becomes "" so the switch below cannot throw.
            type = TextUtils.isEmpty(type) ? "" : type;
            tvShopName.setText(bean.getHospitalName());
            tvTime.setText("下单时间：" + bean.getOrderTime());
            tvStatus.setText(type);
            tvPrice.setText("¥" + bean.getOrderPrice() + "元");
            tvName.setText(bean.getPrescriptDoctorName() + "-预约挂号服务");
            String sex = bean.getSex();
            String ossFileUrl = bean.getOssFileUrl();
            // With no avatar URL, sex "0" picks the male default head and any other value,
            // including null, picks the female one.
            if (TextUtils.isEmpty(ossFileUrl)) {
                if ("0".equals(sex)) {
                    ivAvatar.setImageResource(R.mipmap.head_default_male);
                } else {
                    ivAvatar.setImageResource(R.mipmap.head_default_female);
                }
            } else {
                ImageLoader.getInstance().loadRoundedImageDefault(ossFileUrl, ivAvatar, 5);
            }

            // The handle buttons are hidden in every case here. Only 待付款 (awaiting payment) shows
            // the pay button.
            switch (type) {
                case "已支付":
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    break;
                case "待付款": {
                    //待支付 显示支付按钮，隐藏掉确认/取消按钮
                    tvPay.setVisibility(View.VISIBLE);
                    ll_handle_btns.setVisibility(View.GONE);
                    break;
                }
                case "已完成":
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    break;
                case "已取消":
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    break;
                default:
                    tvPay.setVisibility(View.GONE);
                    ll_handle_btns.setVisibility(View.GONE);
                    break;
            }
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String date = bean.getDate();
                    String startTime = bean.getStartTime();
                    String endTime = bean.getEndTime();
                    // The booking slot is sent as the date, a space, then the start and end times
                    // joined by a dash.
                    String time = date + " " + startTime + "-" + endTime;
                    PayTypeActivity.startInquiryPay(context, time, bean.getSequenceNumber(), bean.getMainOrderNo(),
                            bean.getOrderPrice() + "", 200000, bean.getOutpatientscheduleId(),
                            bean.getDoctorId(), bean.getMemberId(),true);
                }
            });
            tv_look_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the logistics track screen for this order's main order number.
                    MedicineLogisticsTrackActivity.start(context,bean.getMainOrderNo());
                }
            });
        }
    }
}
