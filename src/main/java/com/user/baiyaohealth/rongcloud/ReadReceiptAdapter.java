/*
 * Message list adapter that adds a read or unread label under the user's own text and image
 * messages. bindView lets the base adapter bind the row, then finds the provider tag for the
 * message type the way a template is chosen for it. It then sets the label from the message's sent
 * status. RongConversationFragment plugs this adapter into the conversation screen.
 */
package com.user.baiyaohealth.rongcloud;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class ReadReceiptAdapter extends MessageListAdapter {

    public ReadReceiptAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, final int position, UIMessage data) {
        super.bindView(v, position, data);
        // The holder comes from the row tag set by the base adapter.
        MessageListAdapter.ViewHolder holder = (MessageListAdapter.ViewHolder) v.getTag();

        ProviderTag tag ;
        // Messages that need evaluation take their tag directly from the content class.
        if (getNeedEvaluate(data)) {
            RongContext.getInstance().getEvaluateProvider();
            tag  = RongContext.getInstance().getMessageProviderTag(data.getContent().getClass());
        } else {
            // With no RongContext or no content, the row keeps the base binding and no label is
            // changed.
            if (RongContext.getInstance() == null || data.getContent() == null) {
                RLog.e("MessageListAdapter", "Message is null !");
                return ;
            }

            // Falls back to the UnknownMessage template and tag when the content class has no
            // template, and returns if that fallback is missing too.
            IContainerItemProvider.MessageProvider provider = RongContext.getInstance().getMessageTemplate(data.getContent().getClass());
            if (provider == null) {
                provider = RongContext.getInstance().getMessageTemplate(UnknownMessage.class);
                tag = RongContext.getInstance().getMessageProviderTag(UnknownMessage.class);
            }else {
                tag = RongContext.getInstance().getMessageProviderTag(data.getContent().getClass());
            }
            if (provider == null)
                return ;
        }

        // Received messages and other message types keep whatever the base adapter set for
        // readReceipt.
        if ((data.getContent() instanceof TextMessage || data.getContent() instanceof ImageMessage) && data.getMessageDirection() == Message.MessageDirection.SEND) {
            // A message only delivered shows the unread label in orange-red.
            if(data.getSentStatus() == Message.SentStatus.SENT){
                holder.readReceipt.setText("未读");
                holder.readReceipt.setTextColor(Color.parseColor("#F05522"));
                holder.readReceipt.setVisibility(View.VISIBLE);
            }else if (data.getSentStatus() == Message.SentStatus.READ) {
                // A read message shows the grey read label only in private chats whose tag allows
                // read state, and otherwise still shows unread.
                if (data.getConversationType().equals(Conversation.ConversationType.PRIVATE) && tag.showReadState()) {
                    holder.readReceipt.setText("已读");
                    holder.readReceipt.setTextColor(Color.parseColor("#ACB3BF"));
                    holder.readReceipt.setVisibility(View.VISIBLE);
                } else {
                    holder.readReceipt.setText("未读");
                    holder.readReceipt.setTextColor(Color.parseColor("#F05522"));
                    holder.readReceipt.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other sent status hides the label.
                holder.readReceipt.setText("已读");
                holder.readReceipt.setTextColor(Color.parseColor("#ACB3BF"));
                holder.readReceipt.setVisibility(View.GONE);
            }
        }
    }
}
