/*
 * Builds an order-confirmation list: a header with the address details, a photo and two mode
 * toggles, one row per medicine, and a footer with the summed price. Callers set the list, the
 * single medicine and the address; getItemCount and getItemViewType then map position 0 to the
 * header, the last position to the footer and the rest to rows. onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it, skipping the header until medicine and address
 * are both set. Photo and address clicks in the header go to the TakerConfirmListener given at
 * construction.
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

import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.MoneyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TakerConfirmAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so counts and view types work before setMedicines is called.
     */
    private List<MedicineBean> medicines = new ArrayList<>();
    /**
     * Used only by the header and handed back through onAddressClick; it is not part of the list
     * or the total.
     */
    private MedicineBean medicine;
    private UserAddressBean address;
    private TakerConfirmListener listener;
    private LayoutInflater inflater;

    /**
     * The listener may be null; each click handler checks it before calling.
     */
    public TakerConfirmAdapter(TakerConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * These setters only store references; nothing here refreshes the RecyclerView, so new values
     * show after the caller notifies the adapter.
     */
    public void setMedicine(MedicineBean medicine) {
        this.medicine = medicine;
    }

    public void setAddress(UserAddressBean address) {
        this.address = address;
    }

    /**
     * Must not be null, since getItemCount calls size() on it; the list is kept by reference, so
     * the caller's later changes alter counts and bindings.
     */
    public void setMedicines(List<MedicineBean> medicines) {
        this.medicines = medicines;
    }

    @Override
    public int getItemCount() {
        // One header and one footer around the rows: 3 medicines give 5 items, and an empty list
        // still gives 2.
        return medicines.size() + 2;
    }

    // 0 = header, 2 = footer after the last medicine, 1 = medicine row
    @Override
    public int getItemViewType(int position) {
        int type;
        // With 3 medicines, position 0 is the header, 1 to 3 are rows and 4 (3 + 1) is the footer;
        // with none, position 1 is already the footer.
        if (position == 0) {
            type = 0;
        } else if (position == medicines.size() + 1) {
            type = 2;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TakerConfirmAdapter.ViewHolderHead) {
            // The header keeps its layout defaults until both medicine and address are non-null.
            if (medicine != null && address != null) {
                ((ViewHolderHead) holder).bind(medicine, address);
            }
        } else if (holder instanceof TakerConfirmAdapter.ViewHolderContent) {
            // Rows start at position 1, so position - 1 indexes the list: position 1 shows
            // medicines.get(0).
            if (medicines.size() > 0) {
                ((ViewHolderContent) holder).bind(medicines.get(position - 1), position - 1);
            }
        } else if (holder instanceof TakerConfirmAdapter.ViewHolderFoot) {
            // With no medicines the footer is not bound and keeps whatever text it already has.
            if (medicines.size() > 0) {
                ((ViewHolderFoot) holder).bind(medicines);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context on each call; viewType 0 and 2 pick
        // header and footer, any other value the medicine row.
        inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_taker_head, parent, false);
            return new ViewHolderHead(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_taker_foot, parent, false);
            return new ViewHolderFoot(view);
        } else {
            View view = inflater.inflate(R.layout.item_taker_body, parent, false);
            return new ViewHolderContent(view);
        }
    }

    static class ViewHolderFoot extends RecyclerView.ViewHolder {

        @BindView(R.id.total_pay)
        TextView totalPay;
        @BindView(R.id.tv_true_pay)
        TextView tvTruePay;

        ViewHolderFoot(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sums price times quantity over the list; quantity is getNumber, or getNum when getNumber
         * is 0.
         */
        public void bind(List<MedicineBean> medicines) {

            double totalMoney = 0;
            for (MedicineBean medicine : medicines) {
                int mNum = medicine.getNumber();
                if (mNum == 0) {
                    mNum = medicine.getNum();
                }
                // Example: 12.5 x 2 then 3.0 x 1 adds 25.0 and 3.0 for 28.0; the product uses
                // plain double math, the running sum goes through MoneyUtils.addPrecise.
                totalMoney = MoneyUtils.addPrecise(totalMoney, medicine.getPrice() * mNum);
            }

            // Total and amount to pay show the same value with a "¥" prefix.
            totalPay.setText("¥" + MoneyUtils.formatTwoDecimals(totalMoney));
            tvTruePay.setText("¥" + MoneyUtils.formatTwoDecimals(totalMoney));
        }
    }

    /**
     * Static nested class: it needs no adapter state, only the MedicineBean passed to bind.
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

        ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(MedicineBean medicine, int position) {

            double price = medicine.getPrice();

            String name = medicine.getGeneralName();
            String enterprise = medicine.getEnterprise();
            String specification = medicine.getSpecification();
            // Labels are "生产企业：" (manufacturer) and "规格：" (specification) before the raw bean
            // values; a null value prints as "null".
            tvAddress.setText("生产企业：" + enterprise);
            tvType.setText("规格：" + specification);
            tvPrice.setText("¥" + MoneyUtils.formatTwoDecimals(price));
            tvMedicalName.setText(name);
            // Same quantity rule as the footer total, shown with an "x" prefix, so 2 becomes "x2".
            int num = medicine.getNumber();
            if (num == 0) {
                num = medicine.getNum();
            }
            tvMedicalNum.setText("x" + num);

            // Only the first image is loaded. A null or empty list clears the logo.
            List<ImageBean> images = JsonUtils.parseJsonType(medicine.getImages(),
                    new TypeToken<List<ImageBean>>() {
                    }.getType());
            if (images != null && !images.isEmpty()) {
                String url = images.get(0).getUrl();
                ImageLoader.getInstance().loadImage(url, ivMedicineLogo);
            } else {
                ivMedicineLogo.setImageDrawable(null);
            }
        }
    }

    /**
     * Inner (non-static) class so its click handlers can reach the adapter's listener field.
     */
    public class ViewHolderHead extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_take_self)
        ImageView ivTakeSelf;
        @BindView(R.id.ll_take_self)
        LinearLayout llTakeSelf;
        @BindView(R.id.iv_purse)
        ImageView ivPurse;
        @BindView(R.id.ll_purse)
        LinearLayout llPurse;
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
        @BindView(R.id.tv_adderss_detail)
        RelativeLayout rlAdderssDetail;
        @BindView(R.id.ll_big_taker)
        LinearLayout llBigTaker;
        @BindView(R.id.iv_taker)
        ImageView ivTaker;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(MedicineBean medicine,
                         UserAddressBean address) {

            // The photo list needs at least one entry: get(0) below throws on an empty list, and a
            // null list throws NullPointerException.
            ArrayList<String> photos = address.getmPhotoList();

            tvPhone.setText(address.getMobile());
            tvName.setText(address.getUserName());
            tvAdderss.setText(address.getAddressDetail());

            // Remote photos are loaded by URL, local ones from the file path
            String url = photos.get(0);
            // The test matches "http" anywhere in the string, so both http and https URLs take
            // this branch.
            if (url.contains("http")) {
                ImageLoader.getInstance().loadImage(url, ivTaker);
            } else {
                ImageLoader.getInstance().loadImageFile(new File(url),ivTaker);
            }

            // Listeners are set anew on each bind, so a recycled header reports the photos and
            // medicine captured from its latest bind.
            llBigTaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPhotosClick(photos);
                    }
                }
            });

            rlAdderssDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddressClick(medicine);
                    }
                }
            });

            // The two toggles only change which check icon is visible; the choice is not stored in
            // the adapter or sent to the listener.
            llPurse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPaymentMode(false);
                }
            });

            llTakeSelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPaymentMode(true);
                }
            });
        }

        /**
         * After each call exactly one icon shows: true shows ivTakeSelf and hides ivPurse, false
         * the reverse; bind never calls it, so a new header starts as its layout sets.
         */
        public void setPaymentMode(boolean isTakeSelf) {
            ivPurse.setVisibility(isTakeSelf ? View.GONE : View.VISIBLE);
            ivTakeSelf.setVisibility(isTakeSelf ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * onPhotosClick receives the address's full photo list, and onAddressClick the medicine given
     * through setMedicine.
     */
    public interface TakerConfirmListener {

        void onPhotosClick(ArrayList<String> photos);

        void onAddressClick(MedicineBean medicine);
    }
}
