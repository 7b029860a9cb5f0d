/* Stand-in for RongCloud IMKit PrivateConversationProvider: a conversation row with the peer's name, last message summary and time. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {
    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout view = new LinearLayout(context);
        ViewHolder holder = new ViewHolder();
        holder.title = new TextView(context);
        holder.content = new TextView(context);
        holder.time = new TextView(context);
        holder.notificationBlockImage = new ImageView(context);
        holder.readStatus = new ImageView(context);
        view.addView(holder.title);
        view.addView(holder.content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        view.addView(holder.readStatus);
        view.addView(holder.time);
        view.addView(holder.notificationBlockImage);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(getTitle(data.getConversationTargetId()));
        holder.content.setText(getSummary(data));
        holder.time.setText(DateFormat.format("MM-dd HH:mm", data.getUIConversationTime()));
        // Both are always hidden in this stub, while RongCloud's provider shows them for muted
        // conversations and for read state.
        holder.notificationBlockImage.setVisibility(View.GONE);
        holder.readStatus.setVisibility(View.GONE);
    }

    @Override
    public String getTitle(String targetId) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        return info == null ? targetId : info.getName();
    }

    @Override
    public Uri getPortraitUri(String targetId) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        return info == null ? null : info.getPortraitUri();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Spannable getSummary(UIConversation data) {
        MessageContent content = data.getMessageContent();
        IContainerItemProvider.MessageProvider provider = content == null ? null : RongContext.getInstance().getMessageTemplate(content.getClass());
        return provider == null ? new SpannableString("") : provider.getContentSummary(content);
    }

    public static class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView content;
        public ImageView notificationBlockImage;
        public ImageView readStatus;
    }
}
