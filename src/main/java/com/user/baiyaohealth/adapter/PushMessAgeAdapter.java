/*
 * Lists push messages and marks each one with a red or gray icon, depending on whether it is
 * present in the local database. The constructor fetches the message DAO once from the app's
 * DaoSession. convert then wraps each row in a fresh ViewHolder, whose bind fills the texts and
 * picks the icon by reading that DAO on every bind.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.PushMessageBean;
import com.user.baiyaohealth.model.PushMessageBeanDao;

import java.util.List;

public class PushMessAgeAdapter extends BaseQuickAdapter<PushMessageBean, BaseViewHolder> {
    /**
     * Stays null when no DaoSession exists at construction time; bind then shows every message
     * with the red icon.
     */
    private PushMessageBeanDao messageDao;

    public PushMessAgeAdapter() {
        super(R.layout.message_item);
        DaoSession daoSession = AppContext.getInstance().getDaoSession();
        if (daoSession != null) {
            messageDao = daoSession.getPushMessageBeanDao();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessageBean item) {
        View itemView = helper.itemView;
        // A new holder is built over the row's views on each convert; it only writes into them and
        // keeps no state of its own.
        ViewHolder viewHolder=new ViewHolder(itemView);
        viewHolder.bind( item);
    }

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

        public void bind(PushMessageBean item) {
            // The type string must parse as an integer, or parseInt throws NumberFormatException.
            // A value of 1 shows the order label, while 0 and any other number show the system
            // label.
            int type = Integer.parseInt(item.getMessageType());
            switch (type) {
                case 0:
                    tvType.setText("系统消息");
                    break;
                case 1:
                    tvType.setText("订单消息");
                    break;
                default:
                    tvType.setText("系统消息");
                    break;
            }


            tvTitle.setText(item.getMessageTitle());
            tvDesc.setText(item.getMessageDetails());
            tvTime.setText(item.getCreateTime());
            if (messageDao != null) {
                // Loads every stored message on each bind and tests membership with the bean's
                // equals. A message found in the store gets icon_red and one not found gets
                // icon_gray.
                List<PushMessageBean> list = messageDao.queryBuilder().build().list();
                if (list.contains(item)) {
                    ivRed.setImageResource(R.drawable.icon_red);
                } else {
                    ivRed.setImageResource(R.drawable.icon_gray);
                }
            } else {
                ivRed.setImageResource(R.drawable.icon_red);
            }

        }
    }
}
