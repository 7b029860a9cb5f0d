/*
 * Draws rows of the private conversation list with a custom layout that adds a role label. newView
 * inflates the row and stores a holder in its tag. bindView lets the base provider fill the shared
 * fields, then sets the label from the target id and hides the read-status icon. The title,
 * summary and portrait overrides only delegate to the base provider.
 */
package com.user.baiyaohealth.rongcloud;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.user.baiyaohealth.R;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

/**
 * Ties this provider to the private conversation type in RongIM's conversation list.
 */
@ConversationProviderTag(
        conversationType = "private",
        portraitPosition = 1
)
public class PrivateConversationItemProvider extends PrivateConversationProvider {

    @Override
    public Uri getPortraitUri(String s) {
        return super.getPortraitUri(s);
    }

    @Override
    public Spannable getSummary(UIConversation uiConversation) {
        return super.getSummary(uiConversation);
    }


    @Override
    public String getTitle(String s) {
        return super.getTitle(s);
    }

    /**
     * Extends the base holder so super.bindView can cast the tag and fill its fields.
     */
    class ConversationViewHolder extends ViewHolder {
        TextView roleLabel;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, so the XML root's layout params are not applied here.
        View result = LayoutInflater.from(context).inflate(R.layout.item_private_conversation, null);
        ConversationViewHolder holder = new ConversationViewHolder();
        holder.title = (TextView) result.findViewById(R.id.tv_conversation_title);
        holder.time = (TextView) result.findViewById(R.id.tv_conversation_time);
        holder.content = (TextView) result.findViewById(R.id.tv_conversation_content);
        holder.notificationBlockImage = (ImageView) result.findViewById(R.id.iv_conversation_block_notification);
        holder.readStatus = (ImageView) result.findViewById(R.id.iv_conversation_readstatus);
        holder.roleLabel = (TextView) result.findViewById(R.id.tv_conversation_role_label);
        // bindView and the base provider both read the holder back from this tag.
        result.setTag(holder);
        return result;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        // The base fields are filled first, and the label and read-status changes below then
        // override that output.
        super.bindView(v, position, data);
        String targetId = data.getConversationTargetId();
        ConversationViewHolder holder = (ConversationViewHolder) v.getTag();
        // The role is the part after the first '#': "abc#1" shows the patient label, "abc#2"
        // doctor and "abc#3" pharmacist. Any other value, or no '#', hides the label. Every branch
        // sets the visibility because a recycled row may carry the previous row's state.
        if (targetId.contains("#")) {
            holder.roleLabel.setVisibility(View.VISIBLE);
            if (targetId.split("#")[1].equals("1")) {
                holder.roleLabel.setText("患者");
            } else if (targetId.split("#")[1].equals("2")) {
                holder.roleLabel.setText("医生");
            } else if (targetId.split("#")[1].equals("3")) {
                holder.roleLabel.setText("药师");
            } else {
                holder.roleLabel.setVisibility(View.GONE);
            }
        } else {
            holder.roleLabel.setVisibility(View.GONE);
        }

        // Hidden after the base bind, so the read-status icon never shows in these rows.
        holder.readStatus.setVisibility(View.GONE);
    }
}
