/*
 * Lists CustomMedicineBean entries as plain RecyclerView rows showing a medicine's name and dose.
 * The adapter inflates a row, MyHolder binds one bean, and a tap on any row calls the
 * DrugItemClickListener set through setItemClickListener without saying which row was tapped. The
 * constructor keeps the list it is given by reference, so later changes the owner makes to that
 * list show up after a notify call.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;

import java.util.List;

public class CommonDrugItemAdapter extends RecyclerView.Adapter<CommonDrugItemAdapter.MyHolder> {
    private List<CustomMedicineBean> medicines;
    private Context context;
    /**
     * Package-private and null until setItemClickListener is called; CommonDrugsAdapter sets it to
     * its own row holder.
     */
    DrugItemClickListener listener;

    public CommonDrugItemAdapter(List<CustomMedicineBean> medicines, Context context) {
        this.medicines = medicines;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.bind(medicines.get(position));
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_drug_item_adapter_my_holder, parent, false);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return medicines == null ? 0 : medicines.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.medicinename)
        TextView medicinename;
        @BindView(R.id.medicinedose)
        TextView medicinedose;
        @BindView(R.id.rl_medicine_item)
        RelativeLayout rl_medicine_item;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CustomMedicineBean bean) {
            medicinename.setText(bean.getMedicineName());
            // Dose and unit are joined with no separator: a dose of 5 and a unit of mg show as
            // 5mg.
            medicinedose.setText(bean.getMedicineDose() + bean.getMedicineUnit());

            rl_medicine_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick();
                    }
                }
            });
        }
    }

    public void setItemClickListener(DrugItemClickListener listener) {
        this.listener = listener;
    }

    public interface DrugItemClickListener {
        public void onItemClick();
    }

}
