/*
 * Lists HospitalBean items by department name in hos_room_text_item rows, and shows a selected
 * title and a visible arrow on the row whose index equals selectedPosition. BaseRecyclerAdapter2
 * calls the getLayoutId(), createViewHolder() and bindViewHolder() overrides, and bindViewHolder()
 * passes each item to ViewHolder.bind(). A tap on a title goes to the OnItemClickListener given to
 * setListener(). The selection only moves when the caller calls setSelectedPosition() and
 * refreshes the list.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.HospitalBean;

import java.util.List;

/**
 * 科室名称列表适配器，选中项显示箭头
 */

public class HosRoomPopTextAdapter extends BaseRecyclerAdapter2<HospitalBean> {
    private  OnItemClickListener listener;
    /**
     * -1 matches no row index, so no row is marked until a position is set. Only a setter is
     * provided for this field.
     */
    private int selectedPosition=-1;

    public HosRoomPopTextAdapter(List<HospitalBean> modelList, Context context) {
        super(modelList, context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hos_room_text_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, HospitalBean model, int position) {
        // Holders of any other type are skipped without being filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(model, position);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onItemClick(HospitalBean bean, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bind(final HospitalBean bean, final int position) {
            tvTitle.setText(bean.getHospitalDeptName());
            // Both the selected state and the arrow are set in each branch, so a recycled row
            // never keeps the mark of its previous item.
            if (selectedPosition==position){
                tvTitle.setSelected(true);
                ivArrow.setVisibility(View.VISIBLE);
            }else {
                tvTitle.setSelected(false);
                ivArrow.setVisibility(View.GONE);
            }
            // The click listener is replaced on every bind with one that holds this row's bean and
            // position. It checks the adapter's listener at click time.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(bean,position);
                    }
                }
            });
        }
    }

}
