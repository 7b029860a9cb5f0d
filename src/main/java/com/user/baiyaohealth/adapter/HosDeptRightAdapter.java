/*
 * Shows department names in a list where one row can be marked as selected, and passes a tap on a
 * name to a registered listener. The adapter stores the selected position. setSelectedPosition
 * updates it and rebinds every row. bindViewHolder then sets the title's selected state (through
 * ViewHolder.bind) and the row background from that position. Items, context and inflation of the
 * getLayoutResId layout come from BaseListAdapter, which calls createViewHolder and
 * bindViewHolder.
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

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.DepartmentBean;

import java.util.List;

public class HosDeptRightAdapter extends BaseListAdapter<DepartmentBean> {

    /**
     * -1 matches no row, since adapter positions start at 0, so nothing is highlighted until a
     * position is set.
     */
    private int selectedPosition = -1;
    private OnDepartmentClickListener listener;

    public HosDeptRightAdapter(List dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, DepartmentBean itemData, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(itemData, position);
            // the selected row gets a different background color
            if (position == selectedPosition) {
                viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(2131099735));
            } else {
                viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(2131099980));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hos_dept_right_adapter_view_holder;
    }


    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // All rows are rebound rather than one, so the row selected before also loses its
        // highlight; moving from 2 to 5 must redraw both.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final DepartmentBean bean, final int position) {
            tvTitle.setText(bean.getDepartmentName());
            if (selectedPosition == position) {
                tvTitle.setSelected(true);
            } else {
                tvTitle.setSelected(false);
            }


            // The listener is read at click time, so one set after binding still gets taps; the
            // position passed is the one captured when the row was bound.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDepartmentClick(bean, position);
                    }
                }
            });
        }
    }


    public interface OnDepartmentClickListener {
        void onDepartmentClick(DepartmentBean departmetBean, int Position);
    }

    public void setOnDepartmentClickListener(OnDepartmentClickListener listener) {
        this.listener = listener;
    }
}
