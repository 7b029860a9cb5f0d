/*
 * Lists HospitalBean items by hospital name in simple_text_item rows, and marks the row whose
 * index equals selectedPosition with a selected title and a visible arrow. getLayoutId(),
 * createViewHolder() and bindViewHolder() are the hooks BaseRecyclerAdapter2 calls, and
 * bindViewHolder() hands each item to ViewHolder.bind(). A tap on a title is passed to the
 * OnItemClickListener from setListener(). The adapter never changes selectedPosition on a tap, so
 * the caller must call setSelectedPosition() and refresh the list to move the arrow.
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
 * 医院名称列表适配器，选中项显示箭头
 */

public class HosPopTextAdapter extends BaseRecyclerAdapter2<HospitalBean> {
    private OnItemClickListener listener;
    /**
     * Index of the marked row. -1 matches no row, so at first no row is marked.
     */
    private int selectedPosition=-1;

    public HosPopTextAdapter(List<HospitalBean> modelList, Context context) {
        super(modelList, context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_text_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, HospitalBean model, int position) {
        // Only this class's own ViewHolder is filled; any other holder type is left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(model, position);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. Rows already on screen keep their old look until they are bound
     * again.
     */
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
            tvTitle.setText(bean.getHospitalName());
            context.getResources().getDrawable(R.drawable.blue_arrow);
            // Both branches set the title state and the arrow, because a recycled row may still
            // show the state of the item it held before.
            if (selectedPosition==position){
                tvTitle.setSelected(true);
                ivArrow.setVisibility(View.VISIBLE);
            }else {
                tvTitle.setSelected(false);
                ivArrow.setVisibility(View.GONE);
            }
            // A new click listener is attached on each bind and captures this row's bean and
            // position. It reads the adapter's listener field at click time, so a listener set
            // after binding is still reached.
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
