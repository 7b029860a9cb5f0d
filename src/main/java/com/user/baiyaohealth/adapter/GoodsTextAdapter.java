/*
 * Lists market goods as plain name rows in a RecyclerView. The base list adapter gets holders over
 * item_goods_text, and each bind sets the name text and a click handler that reports the tapped
 * bean to the OnGoodsNameClickListener, if one has been set through setListener.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.MarketGoodsBean;

import java.util.List;

public class GoodsTextAdapter extends BaseListAdapter<MarketGoodsBean> {
    public GoodsTextAdapter(List<MarketGoodsBean> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, MarketGoodsBean goodsBean, int position) {
        // Non-matching holders are skipped rather than cast.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(goodsBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_text;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        public void bind(final MarketGoodsBean bean){
            tvGoodsName.setText(bean.getName());
            // The handler captures this bind's bean, so a recycled row reports the item it
            // currently shows.
            tvGoodsName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after binding still gets
                    // clicks; with none, taps do nothing.
                    if (listener != null) {
                        listener.onNameClick(bean);
                    }
                }
            });
        }
    }

    public interface OnGoodsNameClickListener {
        void onNameClick(MarketGoodsBean bean);
    }

    OnGoodsNameClickListener listener;

    public void setListener(OnGoodsNameClickListener listener) {
        this.listener = listener;
    }
}
