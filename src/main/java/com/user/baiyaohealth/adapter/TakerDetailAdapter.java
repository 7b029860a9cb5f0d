/*
 * Shows an order's details in a RecyclerView as one header row, one row per medicine and one
 * footer row. getItemCount and getItemViewType map positions to these three layouts, and
 * onCreateViewHolder inflates the matching one. onBindViewHolder then fills each row from shared
 * adapter state: medicine and address feed the header, the medicines list feeds the rows and the
 * footer total, and medicine feeds the footer labels. Header photo taps go to the listener given
 * at construction, and the footer's copy button puts the order number text on the clipboard.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.MoneyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TakerDetailAdapter extends RecyclerView.Adapter {
    /**
     * Used as the clipboard context by the footer's copy button; item views are inflated with the
     * parent's context instead.
     */
    private Context context;
    /**
     * Order-level data for the header and footer; neither row is bound while this is null.
     */
    private MedicineBean medicine;
    /**
     * Starts empty and is never null; its size sets the number of middle rows.
     */
    private List<MedicineBean> medicines = new ArrayList<>();
    /**
     * Recipient details for the header, which is bound only when both this and medicine are
     * non-null.
     */
    private UserAddressBean address;
    /**
     * May be null; the header's photo click checks it before calling.
     */
    private OnPhotoClickListener listener;
    private LayoutInflater inflater;

    /**
     * Stores only the context and listener, so medicine and address start null and medicines
     * starts empty.
     */
    public TakerDetailAdapter(Context context, OnPhotoClickListener listener) {
        this.listener = listener;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        // A fixed header and footer surround the medicine rows, so 3 medicines give 5 items and an
        // empty list still gives 2.
        return medicines.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header at position 0, type 2 is the footer at size + 1, and type 1 is
        // every row between; with 3 medicines, positions 1 to 3 are rows and 4 is the footer.
        if (position == 0) {
            return 0;
        } else if (position == medicines.size() + 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, not the view type, so it relies on onCreateViewHolder
        // pairing each type with its holder.
        if (holder instanceof ViewHolderHead) {
            // If either value is null, the header keeps its inflated or last-bound content.
            if (medicine != null && address != null)
                ((ViewHolderHead) holder).bindHead(medicine, address);
        } else if (holder instanceof ViewHolderContent) {
            // Rows start at position 1, behind the header, so position - 1 is the list index;
            // position 2 reads medicines.get(1).
            if (medicines.size() > 0)
                ((ViewHolderContent) holder).bindContent(medicines.get(position - 1), position - 1);
        } else if (holder instanceof ViewHolderFoot) {
            if (medicine != null)
                ((ViewHolderFoot) holder).bindFoot(medicine);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView adds the view itself; any type other than
        // 0 or 2 gets the medicine row layout.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_person_head, parent, false);
            return new ViewHolderHead(v);
        } else if (viewType == 2) {
            View v = inflater.inflate(R.layout.item_person_foot, parent, false);
            return new ViewHolderFoot(v);
        } else {
            View v = inflater.inflate(R.layout.item_person_content, parent, false);
            return new ViewHolderContent(v);
        }


    }

    /**
     * Static because a row needs no adapter state; the header and footer holders are inner classes
     * so they can reach listener, context and medicines.
     */
    static class ViewHolderContent extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_item)
        RelativeLayout llItem;

        ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindContent(MedicineBean bean, int pos) {

            double price = bean.getPrice();
            String name = bean.getGeneralName();
            String enterprise = bean.getEnterprise();
            String type = bean.getSpecification();
            String url = bean.getSmallUrl();
            int number = bean.getNumber();
            // The shown quantity prefers number and falls back to num when number is 0: number 0
            // with num 3 shows x3, and number 2 with num 3 shows x2.
            int num = bean.getNum();
            //数量
            if (number == 0) {
                tvMedicalNum.setText("x" + num);
            } else {
                tvMedicalNum.setText("x" + number);
            }
            //生产企业
            tvAddress.setText("生产企业：" + enterprise);
            //规格
            tvType.setText("规格：" + type);
            //价格
            tvPrice.setText("¥" + MoneyUtils.formatTwoDecimals(price));
            //名称
            tvMedicalName.setText(name);
            //图片
            ImageLoader.getInstance().loadImage(url, ivMedicineLogo);
        }

    }

    public class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_type)
        ImageView ivType;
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
        @BindView(R.id.ll_big_taker)
        LinearLayout llBigTaker;
        @BindView(R.id.iv_taker)
        ImageView ivTaker;

        ViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Picks the status icon, then fills the recipient fields and the photo from address.
         * getOrderStatus must be non-null because isEmpty is called on it directly; an empty
         * status leaves ivType unchanged.
         */
        public void bindHead(MedicineBean bean, UserAddressBean address) {

            String logisticsStatus = bean.getOrderStatus();
            String logistics = bean.getLogistics();
            if (!logisticsStatus.isEmpty()) {
                // Only the first character counts, so status "12" is handled as "1".
                String status = logisticsStatus.substring(0, 1);
                String payType = bean.getOrderPayType();
                if ("1".equals(status)) {
                    if (bean.getLogisticsType() != null) {

                        // With a logistics type, 7 or below shows ic_zhuceie and anything above
                        // shows the shipped icon, so "8" gives shipped; a non-numeric value makes
                        // Integer.valueOf throw NumberFormatException.
                        if (Integer.valueOf(bean.getLogisticsType()) <= 7) {
                            ivType.setImageResource(R.drawable.ic_zhuceie);
                        } else {
                            ivType.setImageResource(R.drawable.ic_shipped_icon);
                        }
                    } else {
                        ivType.setImageResource(R.drawable.ic_shipped_icon);
                    }
                } else if ("0".equals(status)) {

                    // A null pay type also falls to the unshipped icon.
                    if ("2".equals(payType)) {
                        ivType.setImageResource(R.drawable.ic_zhuceie);
                    } else {
                        ivType.setImageResource(R.drawable.ic_unshipped_icon);
                    }
                } else {
                    ivType.setImageResource(R.drawable.ic_unshipped_icon);
                }
            }

            tvType.setText(logistics);
            // Only the first photo is displayed, but the click passes the whole list.
            ArrayList<String> photos = address.getmPhotoList();
            tvPhone.setText(address.getMobile());
            tvName.setText(address.getUserName());
            tvAdderss.setText(address.getAddressDetail());
            if (photos != null && photos.size() > 0) {
                String path = photos.get(0);
                if (!TextUtils.isEmpty(path)) {
                    // Any path containing "http" loads as a URL, and anything else loads as a
                    // local file.
                    if (path.contains("http")) {
                        ImageLoader.getInstance().loadImage(photos.get(0), ivTaker);
                    } else {
                        ImageLoader.getInstance().loadImageFile(new File(path), ivTaker);
                    }

                } else {
                    // An empty first path hides the block even if later entries exist.
                    llBigTaker.setVisibility(View.GONE);
                }
            } else {
                llBigTaker.setVisibility(View.GONE);
            }

            // Set on every bind, so a tap sends the photo list from the latest bind, which may be
            // null.
            llBigTaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onPhotosClick(photos);
                }
            });

        }
    }

    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        @BindView(R.id.totalPay)
        TextView totalPay;
        @BindView(R.id.tv_true_pay)
        TextView tvTruePay;

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_copy)
        TextView tvCopy;

        @BindView(R.id.tv_pay_type)
        TextView tvPayType;

        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolderFoot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder; it copies whatever tvOrderNum shows at click time,
            // including the label prefix that bindFoot adds.
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardUtils.copyText(context, tvOrderNum.getText().toString());
                }
            });

        }

        /**
         * The total is computed from the adapter's medicines list, not from bean.
         */
        public void bindFoot(MedicineBean bean) {
            // 创建时间
            String orderTime = bean.getOrderTime();
            // An empty order time falls back to DateFormatUtil.now().
            if (TextUtils.isEmpty(orderTime)) {
                tvTime.setText("创建时间：" + DateFormatUtil.now());
            } else {
                tvTime.setText("创建时间：" + orderTime);
            }
            // 总计
            double totalPrice = 0;
            // Sums num times price through addPrecise, using num as the quantity: 2 at 12.50 plus
            // 1 at 3.00 gives 28.00, shown as ¥28.00.
            for (MedicineBean bean2 : medicines) {
                int num = bean2.getNum();
                double price = bean2.getPrice();
                totalPrice = MoneyUtils.addPrecise(totalPrice, num * price);
            }
            String formatPrice = MoneyUtils.formatTwoDecimals(totalPrice);

            totalPay.setText("¥" + formatPrice);
            // Total and amount paid always show the same figure.
            tvTruePay.setText("¥" + formatPrice);

            tvOrderNum.setText("订单号：" + bean.getMainOrderNo());
            // 地址
            tvAddress.setText("药店地址：" + bean.getAddressDetail());
            // 支付配送方式：
            StringBuffer typeBuffer = new StringBuffer();
            String orderPayType = bean.getOrderPayType();
            String logisticsType = bean.getLogisticsType();
            if (!TextUtils.isEmpty(orderPayType)) {
                // Any non-empty value other than "1" or "2" appends nothing, so the text then
                // starts with the dash.
                switch (orderPayType) {
                    // 在线支付
                    case "1":
                        typeBuffer.append("在线支付");
                        break;
                    // 货到付款
                    case "2":
                        typeBuffer.append("货到付款");
                        break;
                }
                typeBuffer.append("-");
                // Every logistics type except "8", null included, counts as store delivery; pay
                // type "2" with "8" gives 货到付款-网订店取.
                if ("8".equals(logisticsType)) {
                    typeBuffer.append("网订店取");
                } else {
                    typeBuffer.append("网订店送");
                }
                setLabelText(tvPayType, "支付配送方式：", new String(typeBuffer));
            } else {
                setLabelText(tvPayType, "支付配送方式：", "");
            }
        }

        /**
         * Shows the label followed by 无 when text is null or empty.
         */
        public void setLabelText(TextView tv, String label, String text) {
            if (TextUtils.isEmpty(text)) {
                tv.setText(label + "无");
            } else {
                tv.setText(label + text);
            }
        }
    }

    /**
     * Receives the header's full photo list, which may be null.
     */
    public interface OnPhotoClickListener {
        void onPhotosClick(ArrayList<String> path);
    }
}
