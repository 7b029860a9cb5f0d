/*
 * Lists SortMessageBean messages in layout_sort_message rows. On each convert, a ButterKnife
 * ViewHolder is built over the row view, and bindMessage writes the message's title, details and
 * creation time. It also picks a read or unread icon from isRead.
 */
package com.user.baiyaohealth.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.SortMessageBean;

/**
 * 描述：分类消息
 */
public class SortMessageAdapter extends BaseQuickAdapter<SortMessageBean, BaseViewHolder> {

    public SortMessageAdapter() {
        super(R.layout.layout_sort_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortMessageBean item) {
        View itemView = helper.itemView;
        // A new ViewHolder is created, and ButterKnife binds again, on every convert call. Nothing
        // is kept between binds except the views themselves.
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.bindMessage(item);
    }


    /**
     * tvTitle and llItem are bound, but bindMessage never changes them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_red)
        ImageView ivRed;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void bindMessage(SortMessageBean bean) {
            String messageTitle = bean.getMessageTitle();
            // Title, details and time are written when non-empty; otherwise the view is cleared
            // so no text carries over from a recycled row.
            if (!TextUtils.isEmpty(messageTitle)) {
                // The message title goes into tvType, not tvTitle.
                tvType.setText(messageTitle);
            } else {
                tvType.setText("");
            }
            String messageDetails = bean.getMessageDetails();
            if (!TextUtils.isEmpty(messageDetails)) {
                tvDesc.setText(messageDetails);
            } else {
                tvDesc.setText("");
            }
            String createTime = bean.getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                tvTime.setText(createTime);
            } else {
                tvTime.setText("");
            }
            // Each bind sets one of the two icons, so a recycled row never keeps the read state of
            // the row it showed before.
            if (bean.isRead()) {
                ivRed.setImageResource(R.drawable.icon_read);
            } else {
                ivRed.setImageResource(R.drawable.icon_no_read);
            }
        }
    }
}
