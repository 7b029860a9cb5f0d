/*
 * Hooks RongIM's conversation click events. Returning true consumes an event so RongIM skips its
 * own handling, while false lets that handling run. Only message long-press is acted on, and
 * portrait and message clicks fall through.
 */
package com.user.baiyaohealth.rongcloud;

import android.content.Context;
import android.view.View;

import com.user.baiyaohealth.rongcloud.message.InviteRateMessage;
import com.user.baiyaohealth.rongcloud.message.TVideoMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

public class ConversationClickHandler  implements RongIM.ConversationClickListener {

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {

        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        // Long-press on incoming messages is always consumed, so no menu appears for them.
        if(message.getMessageDirection() == Message.MessageDirection.RECEIVE){
            // 接收的消息直接拦截长按
            return true;
        }
        // For example, a text sent 90 s ago gives 90000 ≤ 120000, so the method returns false and
        // the default menu shows. At 150 s, or for voice, invite-rate, video and image messages,
        // the press is consumed.
        long sendTime = message.getSentTime();
        long timeNow = System.currentTimeMillis();
        // 菜单只允许两分钟以内的消息删除
        if((message.getContent() instanceof VoiceMessage) //如果是语音消息
                || (message.getContent() instanceof InviteRateMessage)
                || (message.getContent() instanceof TVideoMessage)
                || (message.getContent() instanceof ImageMessage)
                || (timeNow - sendTime > 120*1000)){
            return true;
        }
        return false;
    }
}
