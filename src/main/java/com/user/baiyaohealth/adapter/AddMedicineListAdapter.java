/*
 * Shows a list of medicines in which each row holds an editable dose, and reports each change
 * through MedicineEditListener. A row writes the entered dose back into its CustomMedicineBean
 * when the field loses focus or the clear icon is tapped, so the beans in the caller's list carry
 * the latest doses. getItemViewType gives every position its own view type, which keeps each
 * holder and its EditText tied to one position.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;

import java.util.List;

public class AddMedicineListAdapter extends RecyclerView.Adapter<AddMedicineListAdapter.AddMedicineListHolder> {
    private List<CustomMedicineBean> medicines;
    private final LayoutInflater inflater;
    MedicineEditListener listener;
    /**
     * Both colors are resolved once in the constructor. The filled color is used for a row with a
     * dose and the empty color for one without.
     */
    private final int emptyTextColor;
    private final int filledTextColor;
    private Context context;

    /**
     * The list may be null, in which case no rows are shown. The list is kept as given, not
     * copied.
     */
    public AddMedicineListAdapter(List<CustomMedicineBean> medicines, Context context) {
        this.medicines = medicines;
        this.context = context;
        inflater = LayoutInflater.from(context);
        filledTextColor = context.getResources().getColor(R.color.text_black);
        emptyTextColor = context.getResources().getColor(R.color.text_solid_gray3);
    }

    @Override
    public int getItemCount() {
        return medicines == null ? 0 : medicines.size();
    }

    @Override
    public void onBindViewHolder(AddMedicineListHolder holder, int position) {
        holder.bind(medicines.get(position), medicines.size(), position);
    }

    @Override
    public AddMedicineListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.added_medicine_list_item, parent, false);
        return new AddMedicineListHolder(view);
    }

    public void setListener(MedicineEditListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the type equals the position, RecyclerView keeps a separate pool for each
        // position and never recycles a row's holder into another position. onCreateViewHolder
        // ignores the type because every row uses the same layout.
        return position;
    }

    class AddMedicineListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.tv_medicine_name)
        TextView tv_medicine_name;
        @BindView(R.id.et_medicine_dose)
        EditText et_medicine_dose;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.iv_clear)
        ImageView iv_clear;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.bottom_line)
        View bottom_line;
        public AddMedicineListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CustomMedicineBean mCustomMedicineBean, int size,
                         final int position) {
            // The last row, for example position 2 of 3, hides its divider.
            if (position == size - 1) {
                bottom_line.setVisibility(View.GONE);
            } else {
                bottom_line.setVisibility(View.VISIBLE);
            }

            String medicineDose = mCustomMedicineBean.getMedicineDose();
            String medicineName = mCustomMedicineBean.getMedicineName();
            int medicineType = mCustomMedicineBean.getMedicineType();
            // Type 0 shows the unit U; every other value shows 粒.
            if (medicineType == 0) {
                tv_unit.setText("U");
            } else {
                tv_unit.setText("粒");
            }

            if (!TextUtils.isEmpty(medicineName)) {
                tv_medicine_name.setText(medicineName);
            }

            // Clear, edit and unit start hidden on each bind. The unit and the clear icon reappear
            // only for a bean that already has a dose.
            iv_clear.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            tv_unit.setVisibility(View.GONE);
            // A bean that already carries a dose shows it as filled.
            if (!TextUtils.isEmpty(medicineDose)) {
                et_medicine_dose.setText(medicineDose);
                tv_medicine_name.setTextColor(filledTextColor);
                tv_unit.setVisibility(View.VISIBLE);
                iv_clear.setVisibility(View.VISIBLE);
            }
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row makes the dose field focusable, focuses it and
                    // opens the soft keyboard on it, which triggers the focus handler below.
                    et_medicine_dose.setFocusable(true);
                    et_medicine_dose.setFocusableInTouchMode(true);
                    et_medicine_dose.requestFocus();
                    InputMethodManager inputManager =
                            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(et_medicine_dose, 0);
                }
            });

            et_medicine_dose.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus only shows the unit. The bean is not touched until focus
                    // leaves, so typing alone never reaches the listener.
                    if (hasFocus) {
                        tv_unit.setVisibility(View.VISIBLE);
                    } else {
                        // On losing focus, non-empty text is stored as the dose and reported as
                        // filled. Empty text stores "" and is reported as cleared.
                        int length = et_medicine_dose.getText().toString().length();
                        if (length > 0) {
                            tv_unit.setVisibility(View.VISIBLE);
                            tv_medicine_name.setTextColor(outerAdapter().filledTextColor);
                            iv_clear.setVisibility(View.VISIBLE);
                            mCustomMedicineBean.setMedicineDose(et_medicine_dose.getText().toString());
                            if (listener != null) {
                                listener.onMedicineFilled(mCustomMedicineBean);
                            }
                        } else {
                            tv_medicine_name.setTextColor(outerAdapter().emptyTextColor);
                            tv_unit.setVisibility(View.GONE);
                            mCustomMedicineBean.setMedicineDose("");
                            if (listener != null) {
                                listener.onMedicineCleared(mCustomMedicineBean);
                            }
                        }

                    }
                }
            });
            iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing resets the row to its empty look and sets the bean's dose to ""
                    // before the listener hears of it.
                    iv_clear.setVisibility(View.GONE);
                    tv_medicine_name.setTextColor(outerAdapter().emptyTextColor);
                    tv_unit.setVisibility(View.GONE);
                    et_medicine_dose.setText("");
                    mCustomMedicineBean.setMedicineDose("");
                    if (listener != null) {
                        listener.onMedicineCleared(mCustomMedicineBean);
                    }
                }
            });
        }

        /**
         * Returns the enclosing adapter so the handlers can read its color fields.
         */
        final AddMedicineListAdapter outerAdapter() {
            return AddMedicineListAdapter.this;
        }
    }

    /**
     * Both callbacks receive the same bean instance held in the adapter's list, already updated
     * with the new dose.
     */
    public interface MedicineEditListener {
        void onMedicineFilled(CustomMedicineBean mCustomMedicineBean);
        void onMedicineCleared(CustomMedicineBean mCustomMedicineBean);
    }
}
