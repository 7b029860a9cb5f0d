/*
 * Conversation fragment that supplies ReadReceiptAdapter, so its message list shows the read and
 * unread labels.
 */
package com.user.baiyaohealth.rongcloud;

import android.content.Context;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class RongConversationFragment extends ConversationFragment {

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new ReadReceiptAdapter(context);
    }
}
