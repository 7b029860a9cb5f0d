/*
 * Drives a RecyclerView that shows one order as a header with the delivery address, one row per
 * medicine, and a footer with totals and payment details. getItemViewType sorts positions into
 * those three kinds, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * each holder from the shared medicines list and address field. Taps on the address and send-type
 * areas go back to the owner through OrderActionListener. The footer holder is kept in a field so
 * setPayInfo can write into it directly.
 */
package com.user.baiyaohealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页
 */

public class OrderDetailAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount gives 2 (header and footer) before setMedicines is called.
     */
    private List<MedicineBean> medicines = new ArrayList<>();
    /**
     * Null means no address yet; the header then shows the add-address prompt instead of the
     * details.
     */
    private UserAddressBean address;
    private OrderActionListener listener;
    private LayoutInflater inflater;
    /**
     * The footer holder most recently built by onCreateViewHolder. It stays null until the footer
     * is first created.
     */
    private ViewHolderFoot footHolder;

    /**
     * Callbacks for the header's address areas and the footer's send-type row. Every call site
     * checks the listener for null, so a null listener just ignores taps.
     */
    public interface OrderActionListener {
        void onAddressClick();

        void onSendTypeClick();
    }

    public OrderDetailAdapter(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 for the header, 2 for the footer and 1 otherwise. With three medicines the count
     * is 5: position 0 is the header, 1 to 3 are medicines, and 4 (size + 1) is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == medicines.size() + 1) {
            return 2;
        }
        return 1;
    }

    /**
     * Two rows beyond the medicines, so an empty list still yields a header and a footer.
     */
    @Override
    public int getItemCount() {
        return medicines.size() + 2;
    }

    /**
     * Static, so it reaches no adapter state and takes everything from the bean passed to
     * bindItem.
     */
    static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        RelativeLayout llItem;
        @BindView(R.id.iv_medicine_logo)
        ImageView ivMedicineLogo;
        @BindView(R.id.tv_medical_name)
        TextView tvMedicalName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_medical_num)
        TextView tvMedicalNum;

        ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Labels the enterprise and specification, shows the price with a yen sign and two
         * decimals, and prefixes the getNum quantity with x.
         */
        public void bindItem(MedicineBean bean, int position) {
            double price = bean.getPrice();
            String name = bean.getGeneralName();
            String s = bean.getEnterprise();
            String t = bean.getSpecification();
            tvAddress.setText("生产企业：" + s);
            tvType.setText("规格：" + t);
            tvPrice.setText("\u00a5" + MoneyUtils.formatTwoDecimals(price));
            tvMedicalName.setText(name);
            String imageUrl = bean.getSmallUrl();
            int num = bean.getNum();
            tvMedicalNum.setText("x" + num);
            ImageLoader.getInstance().loadImage(imageUrl, ivMedicineLogo);
        }
    }

    /**
     * Inner, so bindHead can fill it. It writes only the three address strings; visibility and
     * clicks are set by bindHead.
     */
    public class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_add_address)
        LinearLayout llAddAddress;
        @BindView(R.id.iv_local)
        ImageView ivLocal;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.ll_infos)
        LinearLayout llInfos;
        @BindView(R.id.tv_adderss)
        TextView tvAdderss;
        @BindView(R.id.rl_adderss_detail)
        RelativeLayout rlAdderssDetail;

        ViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindAddress(UserAddressBean bean) {
            String mobile = bean.getMobile();
            String name = bean.getUserName();
            String detail = bean.getAddressDetail();
            tvPhone.setText(mobile);
            tvName.setText(name);
            tvAdderss.setText(detail);
        }
    }

    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        @BindView(R.id.total_pay)
        TextView totalPay;
        @BindView(R.id.tv_true_pay)
        TextView tvTruePay;
        @BindView(R.id.iv_taker)
        ImageView ivTaker;
        @BindView(R.id.ll_big_taker)
        LinearLayout llBigTaker;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_next)
        ImageView ivNext;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.ll_medicine)
        LinearLayout llMedicine;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.rl_send_type)
        RelativeLayout rlSendType;

        ViewHolderFoot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the send-type click first. It then shows the medicine block with the total count
         * and price, or hides the block for an empty list.
         */
        public void bindSummary(List<MedicineBean> medicineBeans) {
            rlSendType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSendTypeClick();
                    }
                }
            });
            if (medicineBeans.size() > 0) {
                llMedicine.setVisibility(View.VISIBLE);
                // 计算合计
                double totalPrice = 0;
                int totalNum = 0;
                for (MedicineBean medicine : medicineBeans) {
                    // The quantity comes from getNumber, falling back to getNum when that is 0.
                    // Example: price 12.5, getNumber 0 and getNum 2 give num 2, adding 2 to the
                    // count and 25.0 to the total.
                    int num = medicine.getNumber();
                    if (num == 0){
                        num = medicine.getNum();
                    }
                    totalNum += num;
                    double price = medicine.getPrice();
                    // Each subtotal, price * num, is accumulated through MoneyUtils.addPrecise
                    // rather than plain double addition.
                    totalPrice = MoneyUtils.addPrecise(totalPrice, price * num);
                }
                tvTotalPrice.setText("\u00a5" + MoneyUtils.formatTwoDecimals(totalPrice));
                tvTotalNum.setText("共" + totalNum + "件药品");
            } else {
                llMedicine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The layout is chosen by view type: 0 is the header, 2 the footer, and anything else a
     * content row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View rootView = inflater.inflate(R.layout.order_detail_adapter_view_holder_head, parent, false);
            return new ViewHolderHead(rootView);
        } else if (viewType == 2) {
            View rootView = inflater.inflate(R.layout.order_detail_adapter_view_holder_foot, parent, false);
            // If another footer holder is ever created, the field moves to the newest one.
            footHolder = new ViewHolderFoot(rootView);
            return footHolder;
        } else {
            View rootView = inflater.inflate(R.layout.order_detail_adapter_view_holder_content, parent, false);
            return new ViewHolderContent(rootView);
        }
    }

    /**
     * Writes straight into the footer views without a rebind. It needs the footer to have been
     * created first, since footHolder is null until then; bindSummary never touches these two
     * views.
     */
    public void setPayInfo(String payType, String provider) {
        footHolder.tvPayType.setText(payType);
        footHolder.tvShopName.setText(provider);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderHead) {
            bindHead((ViewHolderHead) holder);
        } else if (holder instanceof ViewHolderContent) {
            if (medicines.size() > 0) {
                // The header occupies position 0, so position 1 maps to medicines.get(0).
                int medicinePos = position - 1;
                MedicineBean medicineBean = medicines.get(medicinePos);
                ((ViewHolderContent) holder).bindItem(medicineBean, medicinePos);
            }
        } else if (holder instanceof ViewHolderFoot) {
            // The footer is bound only when at least one medicine exists, so its send-type click
            // and totals are set only then.
            if (medicines.size() > 0) {
                ((ViewHolderFoot) holder).bindSummary(medicines);
            }
        }
    }

    /**
     * Both address areas report onAddressClick. Exactly one of them is visible: the details when
     * an address is set, the prompt when it is null.
     */
    private void bindHead(ViewHolderHead holder) {
        holder.llAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddressClick();
                }

            }
        });
        holder.rlAdderssDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddressClick();
                }
            }
        });
        if (address != null) {
            holder.bindAddress(address);
            holder.llAddAddress.setVisibility(View.GONE);
            holder.rlAdderssDetail.setVisibility(View.VISIBLE);
        } else {
            holder.llAddAddress.setVisibility(View.VISIBLE);
            holder.rlAdderssDetail.setVisibility(View.GONE);
        }

    }

    /**
     * Only stores the value; the header reflects it after the next bind, which the caller has to
     * trigger.
     */
    public void setAddress(UserAddressBean address) {
        this.address = address;
    }

    /**
     * Keeps the caller's list itself, not a copy. Count and positions are read from it on every
     * call.
     */
    public void setMedicines(List<MedicineBean> medicines) {
        this.medicines = medicines;
    }
}
