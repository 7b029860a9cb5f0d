package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MessageTypeBean;

import java.util.List;

/**
 * Message categories: name, latest message and its time, and a red dot while any is unread. A tap
 * reports the row's position and category type.
 */
public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.ViewHolder> {
    private final Context context;
    private final List<MessageTypeBean> messageTypes;
    private OnMessageClickListener listener;

    public MessageCenterAdapter(Context context, List<MessageTypeBean> messageTypes) {
        this.context = context;
        this.messageTypes = messageTypes;
    }

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messageTypes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_sort_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MessageTypeBean bean = messageTypes.get(position);
        holder.tvType.setText(bean.getMessageTitle());
        holder.tvDesc.setText(bean.getMessageDetails());
        holder.tvTime.setText(bean.getCreateTime());
        holder.ivRed.setVisibility(bean.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, bean.getMessageType());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvType;
        final TextView tvDesc;
        final TextView tvTime;
        final View ivRed;

        ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvTime = view.findViewById(R.id.tv_time);
            ivRed = view.findViewById(R.id.iv_red);
        }
    }

    public interface OnMessageClickListener {
        void onItemClick(int position, String type);
    }
}
