/*
 * Shows medicine search results as a multi-select list whose selections are stored on each
 * MedicineBean. bindViewHolder passes the bean to ViewHolderContent.bind, which fills the name,
 * specification and picture, draws the radio icon from getIsSelect and installs a click handler. A
 * tap flips the bean's flag, asks the adapter to rebind that row, and then tells the
 * MedicineSelectListener if one was given.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.List;

public class SearchMedicineAdapter extends BaseListAdapter<MedicineBean> {

    /**
     * May be null; taps still toggle selection without it.
     */
    MedicineSelectListener listener;


    public SearchMedicineAdapter(List list, Context context, MedicineSelectListener listener) {
        super(list, context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ViewHolderContent(itemView);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder vh, MedicineBean item, int position) {
        if (vh instanceof ViewHolderContent) {
            ((ViewHolderContent) vh).bind(item, position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_medicine_list;
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        RelativeLayout llItem;
        @BindView(R.id.iv_select_radio)
        ImageView ivSelectRadio;
        @BindView(R.id.iv_medicine_avatar)
        ImageView ivMedicineAvatar;
        @BindView(R.id.tv_medicine_name)
        TextView tvMedicineName;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        /**
         * Reset from the bean on every bind, so a recycled holder starts from this row's stored
         * choice rather than another row's.
         */
        boolean selected;

        ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(MedicineBean medicineBean, int position) {
            String medical_name = medicineBean.getGeneralName();
            String guige = medicineBean.getMedicineSpecification();
            tvGuige.setText("规格："+guige);
            tvMedicineName.setText(medical_name);
            String medicineAvatar = medicineBean.getMedicineImageUrl();
            // With no URL the image view is left untouched, so a recycled row keeps the picture it
            // showed before.
            if (!TextUtils.isEmpty(medicineAvatar)) {
                ImageLoader.getInstance().loadImage(medicineAvatar, ivMedicineAvatar);
            }

            selected = medicineBean.getIsSelect();
            if (selected) {
                ivSelectRadio.setImageResource(R.drawable.icon_select);
            } else {
                ivSelectRadio.setImageResource(R.drawable.icon_no_select);
            }
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override


                public void onClick(View view) {
                    // The flag is written back to the bean before notifyItemChanged, so the rebind
                    // draws the new icon. For example, an unselected row becomes selected and
                    // shows icon_select after the rebind.
                    selected = !selected;
                    medicineBean.setIsSelect(selected);
                    // Uses the position captured at bind time, which is the row the bean was drawn
                    // in.
                    notifyItemChanged(position);

                    if (listener != null) {
                        listener.onMedicineSelected(medicineBean, position);
                    }
                }
            });

            // Returning true consumes the long press, so it is not also handled as a click and the
            // selection stays as it was.
            llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }


    /**
     * Called after the bean's flag has changed, so the new state can be read from getIsSelect.
     */
    public interface MedicineSelectListener {
        void onMedicineSelected(MedicineBean medicineBean, int position);
    }
}
