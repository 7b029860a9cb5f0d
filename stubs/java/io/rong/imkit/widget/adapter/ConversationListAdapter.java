/* Stand-in for RongCloud IMKit ConversationListAdapter: shows each conversation through its conversation provider, with an unread badge. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ConversationListAdapter extends BaseAdapter<UIConversation> {
    public ConversationListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        FrameLayout view = new FrameLayout(context);
        ViewHolder holder = new ViewHolder();
        holder.contentView = new FrameLayout(context);
        holder.leftUnReadView = new TextView(context);
        view.addView(holder.contentView);
        view.addView(holder.leftUnReadView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTag(holder);
        return view;
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        IContainerItemProvider.ConversationProvider provider = RongContext.getInstance().getConversationTemplate(data.getConversationType().getName());
        holder.contentView.removeAllViews();
        View item = provider.newView(mContext, holder.contentView);
        holder.contentView.addView(item);
        provider.bindView(item, position, data);
        int count = data.getUnReadMessageCount();
        UIConversation.UnreadRemindType type = data.getUnReadType();
        holder.leftUnReadView.setVisibility(count > 0 && type != UIConversation.UnreadRemindType.NO_REMIND ? View.VISIBLE : View.GONE);
        holder.leftUnReadView.setText(type == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING ? String.valueOf(count) : "");
    }

    public static class ViewHolder {
        public FrameLayout contentView;
        public TextView leftUnReadView;
    }
}
