/* Stand-in for RongCloud IMKit MessageListAdapter: shows each message through the provider registered for its content class. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

public class MessageListAdapter extends BaseAdapter<UIMessage> {
    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout view = new LinearLayout(context);
        ViewHolder holder = new ViewHolder();
        holder.readReceipt = new TextView(context);
        holder.contentView = new FrameLayout(context);
        view.addView(holder.readReceipt);
        view.addView(holder.contentView);
        view.setTag(holder);
        return view;
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Read receipts stay hidden, and the tag's showReadState and showPortrait are ignored
        // here, unlike RongCloud's adapter, which shows the portrait, name and send state.
        holder.readReceipt.setVisibility(View.GONE);
        holder.contentView.removeAllViews();
        IContainerItemProvider.MessageProvider provider = RongContext.getInstance().getMessageTemplate(data.getContent().getClass());
        if (provider == null) {
            return;
        }
        ProviderTag tag = RongContext.getInstance().getMessageProviderTag(data.getContent().getClass());
        ((LinearLayout) v).setGravity(tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL
                : data.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        View item = provider.newView(mContext, holder.contentView);
        holder.contentView.addView(item);
        provider.bindView(item, position, data);
        item.setOnClickListener(view -> {
            RongIM.ConversationClickListener l = RongContext.getInstance().getConversationClickListener();
            if (l == null || !l.onMessageClick(view.getContext(), view, data.getMessage())) {
                provider.onItemClick(view, position, data.getContent(), data);
            }
        });
        item.setOnLongClickListener(view -> {
            RongIM.ConversationClickListener l = RongContext.getInstance().getConversationClickListener();
            return l != null && l.onMessageLongClick(view.getContext(), view, data.getMessage());
        });
    }

    protected boolean getNeedEvaluate(UIMessage data) {
        return false;
    }

    public static class ViewHolder {
        public TextView readReceipt;
        public FrameLayout contentView;
    }
}
