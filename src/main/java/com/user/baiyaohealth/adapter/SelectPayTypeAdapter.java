/*
 * Lists payment types for BaseListAdapter, which this class feeds a row layout and a holder
 * factory, and which calls back into bindViewHolder with each item and its position. A row is
 * drawn as selected when its position equals selectedIndex. A tap only reports the position to the
 * listener. Changing selectedIndex does not refresh the rows by itself.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.PayTypeBean;

import com.user.baiyaohealth.R;

import java.util.List;

public class SelectPayTypeAdapter extends BaseListAdapter<PayTypeBean> {
    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(int position);
    }

    private OnPayTypeSelectedListener listener;
    /**
     * -1 matches no position, so no row starts out selected.
     */
    private int selectedIndex = -1;

    public SelectPayTypeAdapter(List list, Context context) {
        super(list, context);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Does not notify, so the rows show the new selection only after the caller refreshes
        // them.
        this.selectedIndex = selectedIndex;
    }

    public void setOnPayTypeSelectedListener(OnPayTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_pay_type_adapter_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, PayTypeBean info, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(info, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(PayTypeBean info, final int position) {
            tvTitle.setText(info.getTitle());
            // The selected state is set or cleared on every bind, so a recycled row cannot keep a
            // stale highlight.
            if (selectedIndex == position) {
                tvTitle.setSelected(true);
            } else {
                tvTitle.setSelected(false);
            }

            // Reports the position captured at bind time. selectedIndex is not updated here.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPayTypeSelected(position);
                    }
                }
            });
        }
    }
}
