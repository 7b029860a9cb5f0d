/*
 * Shows a single-choice list of order-cancel reasons. selectedIndex marks the one row drawn with
 * the selected icon and starts at 0, so the first reason is preselected. A tap does not change the
 * selection itself: it only passes the reason and position to the ReasonSelectListener. The caller
 * must then call setSelectedIndex, which redraws every row. selectReason restores an earlier
 * choice by matching text but does not redraw, so it belongs before the list is first bound.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import com.user.baiyaohealth.R;

public class MallOrderCancelListAdapter extends RecyclerView.Adapter<MallOrderCancelListAdapter.BottomCancelViewHolder> {

    /**
     * The constructor replaces this with the list it is given, which may be null; getItemCount
     * then reports no rows.
     */
    private List<String> items = new ArrayList<>();
    private Context context;
    ReasonSelectListener listener;
    private int selectedIndex = 0;//选择了哪个取消原因

    public MallOrderCancelListAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BottomCancelViewHolder holder, int position) {
        holder.bindReason(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BottomCancelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_order_cancel_list_adapter_bottom_cancel_view_holder, parent, false);
        return new BottomCancelViewHolder(view);
    }

    class BottomCancelViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131297809)
        TextView tv_cancle_reason;
        @BindView(2131297498)
        RelativeLayout rl_item;
        @BindView(2131296794)
        ImageView iv_select;

        public BottomCancelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindReason(final String reason, final int position) {
            tv_cancle_reason.setText(reason);
            //当position与选定值相等时，显示为选中的图片
            if (position == selectedIndex) {
                iv_select.setImageResource(R.drawable.selected_orange);
            } else {
                iv_select.setImageResource(R.drawable.no_select_bg);
            }

            // 点击事件
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a listener the tap does nothing; the reason and position are the
                    // ones captured when the row was bound.
                    if (listener != null) {
                        listener.onReasonSelected(reason, position);
                    }
                }
            });

        }
    }

    public interface ReasonSelectListener {

        void onReasonSelected(String reason, int position);

    }

    public void setReasonSelectListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // All rows are redrawn, since both the old and the new selected row change their icon.
        notifyDataSetChanged();
    }

    /**
     * 用于传值后，保持上次选择状态
     *
     * @param reason 上次选择的原因
     */
    public void selectReason(String reason) {
        if (reason == null) return;
        // Only the first matching reason is taken; if none matches, selectedIndex keeps its
        // current value.
        for (int i = 0; i < items.size(); i++)
            if (reason.equals(items.get(i))) {
                this.selectedIndex = i;
                break;
            }
    }
}
