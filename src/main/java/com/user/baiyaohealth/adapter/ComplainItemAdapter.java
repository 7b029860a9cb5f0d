/*
 * Lists plain strings as single-choice rows on top of BaseListAdapter, which receives the row
 * layout id and holder factory given here. The chosen row is tracked only as selectedPosition. A
 * tap does not change it; it reports the text and position to the ComplainSelectListener, so the
 * caller makes the choice through setSelectedPosition, and the mark changes when rows are bound
 * again.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;

import java.util.List;

public class ComplainItemAdapter extends BaseListAdapter<String> {

    ComplainSelectListener listener;
    /**
     * -1 matches no row, so no item is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public ComplainItemAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.complain_item_adapter_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, String data, int position) {
        // Holders not created by createViewHolder are left unbound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(data, position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final String text, final int position) {
            tvTitle.setText(text);
            // Example: with selectedPosition 2, row 2 shows sure_orange and every other row shows
            // light_gray_circle.
            int selectedPosition = getSelectedPosition();
            if (selectedPosition == position) {
                ivSelect.setImageResource(R.drawable.sure_orange);
            } else {
                ivSelect.setImageResource(R.drawable.light_gray_circle);
            }

            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(text, position);
                    }
                }
            });
        }
    }


    /**
     * Stores the index without refreshing any row; the caller must notify the adapter for the
     * marks to change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectListener(ComplainSelectListener listener) {
        this.listener = listener;
    }

    public interface ComplainSelectListener {
        public void onItemSelected(String item, int position);
    }
}
