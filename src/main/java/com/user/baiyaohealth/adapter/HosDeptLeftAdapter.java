/*
 * Shows a list of department names in which one row is marked as selected. The selected row gets a
 * background colour, wider left padding, the selected state and a visible arrow. bindViewHolder
 * first lets the inner ViewHolder set the text, selected flag, arrow and tap handler, then applies
 * colour and padding itself, all keyed on the shared selectedPosition. A title tap only reports
 * the department and its bound position to the registered OnDepartmentClickListener. The selection
 * moves only when setSelectedPosition is called and the list is rebound.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.DepartmentBean;
import com.user.baiyaohealth.util.DensityUtil;

import com.user.baiyaohealth.R;

import java.util.List;

public class HosDeptLeftAdapter extends BaseListAdapter<DepartmentBean> {
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int selectedPosition = 0;  //手动记录选中的项
    private final int selectedPadding;   //选中时的内边距
    private final int normalPadding;  //未选中时的内边距

    private OnDepartmentClickListener listener;


    public HosDeptLeftAdapter(List items, Context context) {
        super(items, context);
        // Both paddings are computed once from the context here and reused on every bind.
        selectedPadding = DensityUtil.dip2px(context, 32.0F);
        normalPadding = DensityUtil.dip2px(context, 15.0F);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, DepartmentBean item, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(item, position);

            // Colour and padding are set in both branches, so a recycled row never keeps the
            // selected look from an earlier position.
            if (position == selectedPosition) {
                viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(2131099980));
                viewHolder.tvTitle.setPadding(selectedPadding, 0, 0, 0);
            } else {
                viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(2131099735));
                viewHolder.tvTitle.setPadding(normalPadding, 0, 0, 0);
            }
        }
    }

    /**
     * Only stores the index; rows take the new look when they are next bound, which needs a notify
     * call from the caller.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setOnDepartmentClickListener(OnDepartmentClickListener listener) {
        this.listener = listener;
    }

    public interface OnDepartmentClickListener {
        /**
         * Receives the department and the adapter position it was bound at.
         */
        void onDepartmentClick2(DepartmentBean department, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(2131296712)
        ImageView ivArrow;
        @BindView(2131296928)
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(DepartmentBean department, int position) {
            tvTitle.setText(department.getDepartmentName());

            if (selectedPosition == position) {
                tvTitle.setSelected(true);
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setSelected(false);
                ivArrow.setVisibility(View.GONE);
            }

            // A new listener is set on each bind so it captures this bind's department and
            // position; the reported position is the one from the last bind.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDepartmentClick2(department, position);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hos_dept_left_adapter_view_holder;
    }
}
