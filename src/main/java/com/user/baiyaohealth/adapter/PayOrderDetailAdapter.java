/*
 * Shows a payment order detail as a fixed three-row list: a header with status, delivery tip,
 * recipient and photo, a content row holding a nested medicine list, and a footer with order
 * number, pay and delivery method, totals and an expand toggle. Callers push data through the
 * setters, and the holders read it from the outer fields when they are bound. The content and
 * footer holders are kept after creation so setExpanded can switch the nested list and rotate the
 * footer arrow. Clicks go back out through PayOrderDetailListener.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DeliverInfoBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.PayOrderDetailBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.order.MedicineLogisticsTrackActivity;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.MoneyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PayOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private PayOrderDetailListener listener;
    /**
     * The latest content and footer holders created; setExpanded works on both, so it can only act
     * once those rows exist.
     */
    private ViewHolderContent contentHolder;
    private ViewHolderFoot footHolder;
    private Context context;
    /**
     * Shared by reference with the nested adapter built in setupAdapter and read by the footer
     * totals; setMedicines swaps it without redrawing.
     */
    private List<MedicineBean> medicines = new ArrayList<>();
    /**
     * The string "3" selects herbal mode throughout this adapter; any other value, null included,
     * gives the regular medicine layout.
     */
    private String orderType;
    private PayOrderDetailBean orderDetail;
    private UserAddressBean userAddress;
    private LayoutInflater inflater;

    public PayOrderDetailAdapter(Context context, PayOrderDetailListener listener, String orderType) {
        this.listener = listener;
        this.context = context;
        this.orderType = orderType;
    }

    /**
     * Position 0 is the header and position 2 the footer. Position 1 is -2 in herbal mode and 1
     * otherwise, e.g. with orderType "3" it yields -2. onCreateViewHolder still treats that as a
     * content row, since it only matches 0 and 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 2) {
            return 2;
        } else {
            if (!TextUtils.isEmpty(orderType) && orderType.equals("3")) {
                return -2;
            }
            return 1;
        }
    }

    /**
     * Switches the nested list between its short and full form and turns the footer arrow to 180
     * or 0 degrees. It returns early when there are no medicines or no content row yet, because
     * the nested adapters are only built by setupAdapter for a non-empty list. The branch taken
     * must match the orderType the content row was bound with, since only that adapter field gets
     * set.
     */
    public void setExpanded(boolean expanded) {
        if (medicines.size() == 0) {
            return;
        }
        if (contentHolder == null) {
            return;
        }
        if (!TextUtils.isEmpty(orderType) && orderType.equals("3")) {
            contentHolder.herbalAdapter.setExpanded(expanded);
            if (expanded) {
                // After the nested flag changes, row 0 is rebound and the nested list is refreshed
                // so it redraws in the new mode.
                notifyItemChanged(0);
                footHolder.iv_expand.animate().rotation(180);
                contentHolder.herbalAdapter.notifyDataSetChanged();
            } else {
                footHolder.iv_expand.animate().rotation(0);
                notifyItemChanged(0);
                contentHolder.herbalAdapter.notifyDataSetChanged();
            }
        } else {
            // The regular list uses setShowAll for the same switch, and the steps after it mirror
            // the herbal branch.
            contentHolder.medicineAdapter.setShowAll(expanded);
            if (expanded) {
                notifyItemChanged(0);
                footHolder.iv_expand.animate().rotation(180);
                contentHolder.medicineAdapter.notifyDataSetChanged();
            } else {
                footHolder.iv_expand.animate().rotation(0);
                notifyItemChanged(0);
                contentHolder.medicineAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setOrderDetail(PayOrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setUserAddress(UserAddressBean userAddress) {
        this.userAddress = userAddress;
    }

    public void setMedicines(List<MedicineBean> medicines) {
        this.medicines = medicines;
    }

    /**
     * Each row binds only once its data is present. The header needs both the order detail and the
     * address, the content row needs at least one medicine, and the footer needs the order detail;
     * otherwise the row keeps what it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderHead) {
            if (orderDetail != null && userAddress != null) {
                ((ViewHolderHead) holder).bindHeader(orderDetail, userAddress);
            }
        } else if (holder instanceof ViewHolderContent) {
            // Every bind of the content row builds a fresh nested adapter over the current
            // medicines list.
            if (medicines.size() > 0) {
                ((ViewHolderContent) holder).setupAdapter();
            }
        } else if (holder instanceof ViewHolderFoot) {
            if (orderDetail != null) {
                ((ViewHolderFoot) holder).bindOrder(orderDetail);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.layout_order_stats, parent, false);
            return new ViewHolderHead(view);

        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_pay_foot, parent, false);
            // Stored so setExpanded can rotate the footer arrow.
            footHolder = new ViewHolderFoot(view);
            return footHolder;
        } else {
            // Any type other than 0 and 2, including -2 for herbal orders, inflates the same
            // content layout.
            View view = inflater.inflate(R.layout.item_pay, parent, false);
            contentHolder = new ViewHolderContent(view);
            return contentHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever data is set; rows whose data is missing are left unbound.
        return 3;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        private MedicineItemAdapter medicineAdapter;
        private HerbalMedicineItemAdapter herbalAdapter;

        /**
         * The nested list scrolls vertically and animates adds, removes, moves and changes over
         * 500 ms each, with change animations on, so expanding and collapsing are animated.
         */
        ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DefaultItemAnimator animator = new DefaultItemAnimator();
            animator.setSupportsChangeAnimations(true);
            animator.setAddDuration(500);
            animator.setRemoveDuration(500);
            animator.setChangeDuration(500);
            animator.setMoveDuration(500);
            recyclerView.setItemAnimator(animator);
        }

        /**
         * Herbal orders get a HerbalMedicineItemAdapter and all others a MedicineItemAdapter, each
         * over the shared medicines list; only the field for the chosen kind is assigned.
         */
        public void setupAdapter() {
            if (!TextUtils.isEmpty(orderType) && orderType.equals("3")) {
                herbalAdapter = new HerbalMedicineItemAdapter(medicines, context, "", true);
                recyclerView.setAdapter(herbalAdapter);
            } else {
                medicineAdapter = new MedicineItemAdapter(medicines, context, true);
                recyclerView.setAdapter(medicineAdapter);
            }
        }
    }

    public class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.ivLocal)
        ImageView ivLocal;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.llInfos)
        LinearLayout llInfos;
        @BindView(R.id.tv_adderss)
        TextView tvAdderss;
        @BindView(R.id.rlAdderssDetail)
        RelativeLayout rlAdderssDetail;
        @BindView(R.id.llBigTaker)
        LinearLayout llBigTaker;
        @BindView(R.id.ivTaker)
        ImageView ivTaker;
        @BindView(R.id.tvTipDesc)
        TextView tvTipDesc;
        @BindView(R.id.llTip)
        LinearLayout llTip;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.llLogistics)
        LinearLayout llLogistics;

        ViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The delivery tip comes from the JSON in deliveryOrgMsg. The status icon and logistics
         * link come from the logistics status text, and the photo strip comes from the address's
         * photo list.
         */
        public void bindHeader(PayOrderDetailBean orderBean, UserAddressBean userAddress) {
            String orderStatus = orderBean.getLogistics();
            String deliveryOrgMsg = orderBean.getDeliveryOrgMsg();
            if (!TextUtils.isEmpty(deliveryOrgMsg)) {
                // deliverySite "1" gives the fixed home-delivery reminder; any other value shows
                // the parsed logisticsMind text after the reminder prefix. An empty message hides
                // the tip row instead.
                DeliverInfoBean deliverInfoBean = JsonUtils.parseJson(deliveryOrgMsg, DeliverInfoBean.class);
                if ("1".equals(deliverInfoBean.getDeliverySite())) {
                    tvTipDesc.setText("配送提醒：配送到家，请注意查收！");
                } else {
                    tvTipDesc.setText("配送提醒：" + deliverInfoBean.getLogisticsMind());
                }
            } else {
                llTip.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(orderStatus)) {
                // The line and logistics link start hidden and are shown only for the three
                // delivery statuses: to be delivered, delivering and delivered. Unknown statuses
                // get the self-pickup icon. An empty status skips this block and leaves visibility
                // and icon as they were.
                viewLine.setVisibility(View.GONE);
                llLogistics.setVisibility(View.GONE);
                if (orderStatus.equals("待配送") ||
                        orderStatus.equals("配送中") || orderStatus.equals("已送达")) {
                    llLogistics.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    ivType.setImageResource(R.drawable.icon_deliv);
                } else if (orderStatus.equals("待自取")) {
                    ivType.setImageResource(R.drawable.icon_self);
                } else if (orderStatus.equals("待付款")) {
                    ivType.setImageResource(R.drawable.icon_wait);
                } else if (orderStatus.equals("已完成")) {
                    ivType.setImageResource(R.drawable.icon_completed);
                } else {
                    ivType.setImageResource(R.drawable.icon_self);
                }
            }
            tvType.setText(orderStatus);
            tvPhone.setText(userAddress.getMobile());
            if (userAddress.isPharmacy()) {
                tvAdderss.setText("药店地址: " + userAddress.getAddressDetail());
            } else {
                tvAdderss.setText(userAddress.getAddressDetail());
            }
            tvName.setText(userAddress.getUserName());
            ArrayList<String> photos = userAddress.getmPhotoList();
            if (photos != null && photos.size() > 0) {
                llBigTaker.setVisibility(View.VISIBLE);
                // Only the first photo is previewed: a path containing "http" is loaded as a URL,
                // and any other path as a local file.
                String path = photos.get(0);
                if (path.contains("http")) {
                    ImageLoader.getInstance().loadImage(path, ivTaker);
                } else {
                    ImageLoader.getInstance().loadImageFile(new File(path), ivTaker);
                }
            } else {
                llBigTaker.setVisibility(View.GONE);
            }
            // The click hands the whole photo list to the listener, and the listener is attached
            // even when the photo row is hidden.
            llBigTaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPhotoClick(photos);
                    }
                }
            });
            llLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MedicineLogisticsTrackActivity.start(context, orderBean.getMainOrderNo());
                }
            });
        }

    }

    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tv_pay_type)
        TextView tv_pay_type;
        @BindView(R.id.iv_expand)
        ImageView iv_expand;
        @BindView(R.id.tvTotalNum)
        TextView tvTotalNum;
        @BindView(R.id.ll_expand)
        LinearLayout ll_expand;
        @BindView(R.id.rl_usage)
        RelativeLayout rl_usage;
        @BindView(R.id.tv_per_types)
        TextView tv_per_types;
        @BindView(R.id.tv_per_price)
        TextView tv_per_price;
        @BindView(R.id.tv_total_dose)
        TextView tv_total_dose;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;
        @BindView(R.id.rl_total)
        View rl_total;
        @BindView(R.id.tvDeliverRange)
        TextView tvDeliverRange;

        ViewHolderFoot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Kept out of recycling so RecyclerView does not reuse this footer for another
            // position while the adapter's footHolder still points at it.
            setIsRecyclable(false);
        }

        /**
         * When the order has no time, the current time is shown. Totals are computed from the
         * medicines list in herbal or regular mode, and the expand arrow appears only for lists
         * longer than two.
         */
        public void bindOrder(PayOrderDetailBean order) {
            String logistics = order.getOrderTime();
            if (TextUtils.isEmpty(logistics)) {
                tvTime.setText("订单时间：" + DateFormatUtil.getCurrentTime());
            } else {
                tvTime.setText("订单时间：" + logistics);
            }
            tvOrderNum.setText("订单编号：" + order.getMainOrderNo());
            StringBuffer stringBuffer = new StringBuffer();
            // Builds "pay-delivery", e.g. pay type "1" with logistics "7" gives 在线支付-同城配送. Unknown
            // codes add nothing, so pay type "3" with logistics "8" gives -网订店取. Types 7 and 10
            // read the same, and with no pay type the label shows 无.
            if (!TextUtils.isEmpty(order.getOrderPayType())) {
                switch (order.getOrderPayType()) {
                    case "1": {
                        stringBuffer.append("在线支付");
                        break;
                    }
                    case "2": {
                        stringBuffer.append("货到付款");
                        break;
                    }
                }
                stringBuffer.append("-");
                String type = order.getLogisticsType();
                if ("7".equals(type)) {
                    stringBuffer.append("同城配送");
                } else if ("8".equals(type)) {
                    stringBuffer.append("网订店取");
                } else if ("9".equals(type)) {
                    stringBuffer.append("物流配送");
                } else if ("10".equals(type)) {
                    stringBuffer.append("同城配送");
                }
                setLabelText(tv_pay_type, "支付配送方式：", new String(stringBuffer));
            } else {
                setLabelText(tv_pay_type, "支付配送方式：", "");
            }
            double sum = 0.00;
            if (!TextUtils.isEmpty(orderType) && orderType.equals("3")) {
                // The herbal footer pads rl_total by 14 dp on top, right and bottom; the regular
                // footer below drops the top padding.
                rl_total.setPadding(0,
                        DensityUtil.dp2px(context, 14),
                        DensityUtil.dp2px(context, 14),
                        DensityUtil.dp2px(context, 14));

                rl_usage.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                sb.append(medicines == null ? "" : medicines.size());
                tv_per_types.setText(sb.toString());
                tvTotalNum.setText("共" + medicines.size() + "种药材");
                int totalDose = 0;
                // Sum is price × buy count × weight, summed over all herbs. Herbs at 2.5 with
                // weight "10" and at 1.0 with weight "5", each bought 3 times, give 75 + 15 = 90,
                // so the per-dose price is 90 / 3 = 30. Weight must be an integer string for
                // Integer.parseInt.
                for (MedicineBean medicine : medicines) {
                    // every herb carries the same dose count, so the last one's count is kept
                    sum += medicine.getMedicinePrice() * (totalDose = medicine.getBuyNum())
                            * Integer.parseInt(medicine.getWeight());
                }
                // The herbal total shows the order's own price, not the computed sum.
                String orderPrice = MoneyUtils.formatTwoDecimals(order.getOrderPrice());
                tvTotalPrice.setText("¥" + orderPrice);
                // A zero dose count, as with an empty list, skips the per-dose price and leaves
                // its text unchanged.
                if (totalDose != 0) {
                    tv_per_price.setText(MoneyUtils.formatTwoDecimals(sum / totalDose));
                }
                tv_total_dose.setText(totalDose + "");
            } else {
                rl_usage.setVisibility(View.GONE);
                rl_total.setPadding(0,
                        0,
                        DensityUtil.dp2px(context, 14),
                        DensityUtil.dp2px(context, 14));
                double price = 0;
                int totalCount = 0;
                // Regular totals add buy counts and drug prices through MoneyUtils.addPrecise, and
                // the shown total is this sum, e.g. prices 12.5 and 3.2 give ¥15.70.
                if (medicines != null && medicines.size() > 0) {
                    for (MedicineBean medicine : medicines) {
                        totalCount += medicine.getBuyNum();
                        price = MoneyUtils.addPrecise(price, medicine.getDrugPrice());
                    }
                }
                String totalPrice = MoneyUtils.formatTwoDecimals(price);
                MoneyUtils.formatTwoDecimals(order.getOrderPrice());
                tvTotalPrice.setText("¥" + totalPrice);
                tvTotalNum.setText("共" + totalCount + "件药品");
            }
            // With two or fewer medicines the arrow is hidden and the click listener cleared, so
            // the footer cannot trigger expansion.
            if (medicines.size() <= 2) {
                iv_expand.setVisibility(View.GONE);
                ll_expand.setOnClickListener(null);
            } else {
                iv_expand.setVisibility(View.VISIBLE);
                ll_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onExpandClick();
                        }
                    }
                });
            }
        }

        /**
         * An empty or null value shows the label followed by 无; otherwise the label and value are
         * joined.
         */
        public void setLabelText(TextView textView, String text, String value) {
            if (TextUtils.isEmpty(value)) {
                textView.setText(text + "无");
            } else {
                textView.setText(text + value);
            }
        }
    }

    /**
     * Callbacks for footer expand clicks and header photo clicks; the photo list passed may be
     * null when the address has none.
     */
    public interface PayOrderDetailListener {
        void onExpandClick();

        void onPhotoClick(ArrayList<String> photoList);
    }
}
