/*
 * Drives a RecyclerView with one header row of patient and prescription details, one row per
 * medicine with its price and quantity, and a footer with totals and an add row. getItemCount and
 * getItemViewType lay positions out as header, medicines, footer. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder maps the adapter position to a list index before handing
 * data to a holder. The inner holders read the adapter's medicines list and listener directly. The
 * setters only store values, so the caller must notify the adapter for anything to redraw.
 */
package com.user.baiyaohealth.adapter;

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

import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class AddMedicineAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so before setMedicines the adapter already reports two rows: the
     * header and the footer.
     */
    private List<MedicineBean> medicines;
    private LayoutInflater inflater;
    /**
     * Stays null until setHeadBean is called; until then the header row is left unbound.
     */
    private MedicineBean headBean;
    private MedicineActionListener listener;

    public AddMedicineAdapter() {
        medicines = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // One header and one footer surround the medicines. With 3 medicines the count is 5: the
        // header at 0, medicines at 1 to 3, and the footer at 4.
        return medicines.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header, 2 the footer and 1 a medicine. The footer check uses the
        // current list size, so with an empty list position 1 is the footer, never a medicine row.
        if (position == 0) {
            return 0;
        } else if (position == medicines.size() + 1) {
            return 2;
        } else {
            return 1;
        }
    }

    public void setHeadBean(MedicineBean headBean) {
        this.headBean = headBean;
    }

    public void setListener(MedicineActionListener listener) {
        // Holders read this field when a click happens, not when they bind. A listener set after
        // rows are shown still gets events, and while it is null, taps are dropped.
        this.listener = listener;
    }

    public void bindLabel(TextView textView, String textLabel, String textValue) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the label followed
        // by the fixed placeholder 无 instead of an empty value.
        if(TextUtils.isEmpty(textValue)) {
            textView.setText(textLabel + "无");
        } else {
            textView.setText(textLabel + textValue);
        }
    }

    public class ViewHolderHead extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_birthday)
        TextView tvBirthday;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.ll_user_infos)
        LinearLayout llUserInfos;
        @BindView(R.id.tv_hostipal)
        TextView tvHostipal;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.tv_room_num)
        TextView tvRoomNum;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_taker_num)
        TextView tvTakerNum;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.ll_hostipal_infos)
        LinearLayout llHostipalInfos;
        @BindView(R.id.tv_taker_date)
        TextView tvTakerDate;
        @BindView(R.id.bottom_item)
        View bottomItem;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(MedicineBean medicineBean) {
            String sex = medicineBean.getSex();
            String birthday = medicineBean.getBirthday();
            String nickName = medicineBean.getNickName();
            String phone = medicineBean.getPhoneNum();

            String hostipal = medicineBean.getHospitalName();
            String result = medicineBean.getResult();
            String roomNum = medicineBean.getOutpatientNum();
            String takerNum = medicineBean.getPrescriptionNumber();
            String doctor = medicineBean.getDoctorName();
            String room = medicineBean.getHospitalRoom();
            String takerDate = medicineBean.getPrescriptionDate();

            // The user block hides only when all four of its fields are empty. One filled field,
            // say a phone number, keeps it visible.
            boolean isEmptyUser = TextUtils.isEmpty(nickName) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(birthday) && TextUtils.isEmpty(sex);
            if (isEmptyUser) {
                llUserInfos.setVisibility(View.GONE);
            } else {
                llUserInfos.setVisibility(View.VISIBLE);
            }
            // The hospital block hides only when all seven of its fields are empty.
            boolean isEmptyHostipal = TextUtils.isEmpty(hostipal) && TextUtils.isEmpty(roomNum) && TextUtils.isEmpty(takerNum) && TextUtils.isEmpty(doctor) && TextUtils.isEmpty(room) && TextUtils.isEmpty(result) && TextUtils.isEmpty(takerDate);
            if (isEmptyHostipal) {
                llHostipalInfos.setVisibility(View.GONE);
            } else {
                llHostipalInfos.setVisibility(View.VISIBLE);
            }
            //如果两个信息都没有

            if (isEmptyUser && isEmptyHostipal) {
                bottomItem.setVisibility(View.GONE);
            } else{
                // bottomItem also depends on the medicines list at bind time. It shows only when
                // some header block is visible and at least one medicine exists, so a change to
                // the list needs the header rebound to update it.
                if (medicines.size() == 0) {
                    bottomItem.setVisibility(View.GONE);
                } else {
                    bottomItem.setVisibility(View.VISIBLE);
                }
            }
            // Every label is set on each bind, with empty values showing the placeholder, so a
            // recycled header never keeps text from an earlier bean.
            bindLabel(tvName, "姓名：", nickName);
            bindLabel(tvPhone, "手机号码：", phone);
            bindLabel(tvSex, "性别：", sex);
            bindLabel(tvBirthday, "出生年月：", birthday);

            bindLabel(tvHostipal, "医院：", hostipal);
            bindLabel(tvRoomNum, "门诊号：", roomNum);
            bindLabel(tvTakerNum, "处方号：", takerNum);
            bindLabel(tvDoctor, "医生：", doctor);
            bindLabel(tvTakerDate, "开方日期：", takerDate);
            bindLabel(tvRoom, "科室：", room);
            bindLabel(tvResult, "诊断结果：", result);
        }

    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {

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
        @BindView(R.id.iv_delete_medicine)
        ImageView ivDeleteMedicine;
        @BindView(R.id.tv_medical_num)
        TextView tvMedicalNum;
        @BindView(R.id.iv_add_medicine)
        ImageView ivAddMedicine;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;

        ViewHolderContent(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * position is the index into medicines, not the adapter position. It and the bean are
         * captured by the click handlers below.
         */
        public void bind(MedicineBean medicineBean, final int position) {
            double price = medicineBean.getPrice();
            String medicineName = medicineBean.getGeneralName();
            String addr = medicineBean.getEnterprise();

            // Unlike the header's bindLabel, these lines add no placeholder. A null value prints
            // as the text null through string concatenation.
            tvAddress.setText("生产企业：" + addr);
            tvType.setText("规格：" + medicineBean.getSpecification());
            tvPrice.setText("¥" + MoneyUtils.formatTwoDecimals(price));
            tvMedicalName.setText(medicineName);
            // Appending "" turns the int count into a String. Passing the int directly would
            // select the TextView.setText(int) overload, which treats it as a string resource id.
            tvMedicalNum.setText(medicineBean.getNumber() + "");

            // images holds a JSON list and only the first URL is loaded. If parsing gives null or
            // an empty list, nothing is loaded and the view's image is cleared.
            List<ImageBean> imageBeans = JsonUtils.parseJsonType(medicineBean.getImages(), new TypeToken<List<ImageBean>>() {
            }.getType());
            if (imageBeans != null && !imageBeans.isEmpty()) {
                String url = imageBeans.get(0).getUrl();
                ImageLoader.getInstance().loadImage(url, ivMedicineLogo);
            } else {
                ivMedicineLogo.setImageDrawable(null);
            }
            // Handlers are replaced on every bind, so a recycled row reports the bean and index
            // from its latest bind. Returning true consumes the long press, so no ordinary click
            // follows it.
            llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(medicineBean, position);
                    }
                    return true;
                }
            });
            // The add and delete icons only report the tap. Changing the count, removing the item
            // and refreshing the list are left to the listener.
            ivAddMedicine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick(medicineBean, position);
                    }
                }
            });
            ivDeleteMedicine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick(medicineBean, position);
                    }
                }
            });
        }
    }


    public class ViewHolderFoot extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.ll_medicine)
        LinearLayout llMedicine;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;

        ViewHolderFoot(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The add row carries no per-row data, so its handler is attached once here instead of
            // in bind.
            llAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFootAddClick();
                    }
                }
            });
        }


        /**
         * The totals add number × price for each medicine through MoneyUtils.addPrecise. For
         * example, 2 of a 12.5 item and 1 of a 3.0 item give totalNumber 3 and totalPrice 28.0,
         * which is then passed through formatTwoDecimals and shown with a ¥ sign.
         */
        public void bind(List<MedicineBean> medicines) {
            if (medicines.size() > 0) {
                llMedicine.setVisibility(View.VISIBLE);
                double totalPrice = 0;
                int totalNumber = 0;
                for (MedicineBean medicineBean : medicines) {
                    int number = medicineBean.getNumber();
                    totalNumber = totalNumber + number;
                    double price = medicineBean.getPrice();
                    totalPrice = MoneyUtils.addPrecise(totalPrice, price * number);
                }
                String priceStr = MoneyUtils.formatTwoDecimals(totalPrice);
                tvTotalPrice.setText("¥" + priceStr);
                tvTotalNum.setText("共" + totalNumber + "件药品");
            } else {
                // An empty list hides the totals block without touching its text.
                llMedicine.setVisibility(View.GONE);
            }
        }

    }

    public void setMedicines(List<MedicineBean> medicines) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list show on
        // the next refresh. It must not be null, because getItemCount reads its size.
        this.medicines = medicines;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderHead) {
            if (headBean != null) {
                ((ViewHolderHead) holder).bind(headBean);
            }
        } else if (holder instanceof ViewHolderContent) {
            // Adapter position p maps to medicines index p - 1 because the header sits at 0; for
            // example, position 1 binds medicines.get(0).
            if (medicines.size() > 0) {
                ((ViewHolderContent) holder).bind(medicines.get(position - 1), position - 1);
            }
        } else if (holder instanceof ViewHolderFoot) {
            if (medicines.size() > 0) {
                ((ViewHolderFoot) holder).llMedicine.setVisibility(View.VISIBLE);
                ((ViewHolderFoot) holder).bind(medicines);
            } else {
                ((ViewHolderFoot) holder).llMedicine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the item view itself. The parent
            // is still passed so the layout's params are applied.
            View view = inflater.inflate(R.layout.item_medicine_head, parent, false);
            return new ViewHolderHead(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_medicine_foot, parent, false);
            return new ViewHolderFoot(view);
        } else {
            View view = inflater.inflate(R.layout.item_medicine_content, parent, false);
            return new ViewHolderContent(view);
        }
    }

    /**
     * Callbacks for row actions. Each position argument is the index into the adapter's medicines
     * list, which is one less than the adapter position.
     */
    public interface MedicineActionListener {
        void onItemLongClick(MedicineBean medicineBean, int position);

        void onAddClick(MedicineBean medicineBean, int position);

        void onFootAddClick();

        void onDeleteClick(MedicineBean medicineBean, int position);
    }
}
