/* Stand-in for RongCloud IMKit RongIM: an in-memory IM (per-user stores, messages encoded and decoded through @MessageTag, delivered on the main thread). */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private static String userId;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();
    private UserInfo currentUserInfo;
    private boolean attachUserInfo;
    private int lastMessageId;

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * Context, app key and push flag are ignored, and only the text and image types and their
     * templates are registered; IMKit starts its client with the app key here.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
        registerMessageType(TextMessage.class);
        registerMessageTemplate(new TextMessageItemProvider());
        registerMessageType(ImageMessage.class);
        registerMessageTemplate(new ImageMessageItemProvider());
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            post(callback::onTokenIncorrect);
        } else {
            // The token itself becomes the current user id handed to onSuccess; RongCloud sends
            // the token to its server and returns the user id bound to it.
            userId = token;
            post(() -> callback.onSuccess(token));
        }
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        types.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        RongContext.getInstance().registerMessageTemplate(provider);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        RongContext.getInstance().setConversationClickListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongContext.getInstance().setConversationListBehaviorListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /**
     * The cache flag is ignored here; IMKit uses it to decide whether fetched user info is cached.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
        RongContext.getInstance().registerConversationTemplate(provider);
    }

    public void setMessageAttachedUserInfo(boolean attach) {
        attachUserInfo = attach;
    }

    /**
     * Empty body: no unread icon is shown in this stub.
     */
    public void enableUnreadMessageIcon(boolean enable) {
    }

    public synchronized void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        readReceiptTypes.clear();
        readReceiptTypes.addAll(Arrays.asList(types));
    }

    public void disconnect() {
        userId = null;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
                .appendPath(type.getName()).appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Push content and data are ignored and nothing leaves the process: the message is kept in
     * memory for the sender and, in a private chat, as a received copy for the target.
     */
    public synchronized void sendMessage(Message message, String pushContent, String pushData,
                                         IRongCallback.ISendMessageCallback callback) {
        String sender = userId;
        MessageContent content = message.getContent();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (attachUserInfo && currentUserInfo != null) {
            content.setUserInfo(currentUserInfo);
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(sender == null ? Message.SentStatus.FAILED : Message.SentStatus.SENT);
        if (callback != null) {
            post(() -> callback.onAttached(message));
        }
        if (sender == null) {
            if (callback != null) {
                post(() -> callback.onError(message, RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID));
            }
            return;
        }
        store(sender, message.getTargetId(), message, tag);
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            Message copy = Message.obtain(sender, message.getConversationType(), decode(tag.value(), content.encode()));
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setSentTime(message.getSentTime());
            copy.setSentStatus(Message.SentStatus.SENT);
            store(message.getTargetId(), sender, copy, tag);
            if (message.getTargetId().equals(userId) && receiveListener != null) {
                RongIMClient.OnReceiveMessageListener listener = receiveListener;
                // The left count is always 0 here; RongCloud passes how many received messages are
                // still to be delivered.
                post(() -> listener.onReceived(copy, 0));
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(message));
        }
    }

    public synchronized void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> e : conversations.entrySet()) {
            if (e.getKey().startsWith(userId + "|")) {
                list.add(e.getValue());
            }
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        post(() -> callback.onSuccess(list));
    }

    public synchronized void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                                int count, RongIMClient.ResultCallback<List<Message>> callback) {
        List<Message> all = messages.get(key(userId, type, targetId));
        List<Message> list = new ArrayList<>();
        for (int i = all == null ? -1 : all.size() - 1; i >= 0 && list.size() < count; i--) {
            if (oldestMessageId <= 0 || all.get(i).getMessageId() < oldestMessageId) {
                list.add(all.get(i));
            }
        }
        post(() -> callback.onSuccess(list));
    }

    public synchronized void getUnreadCount(Conversation.ConversationType type, String targetId,
                                            RongIMClient.ResultCallback<Integer> callback) {
        Conversation c = conversations.get(key(userId, type, targetId));
        int count = c == null ? 0 : c.getUnreadMessageCount();
        post(() -> callback.onSuccess(count));
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                                       RongIMClient.ResultCallback<Boolean> callback) {
        Conversation c = conversations.get(key(userId, type, targetId));
        if (c != null) {
            c.setUnreadMessageCount(0);
        }
        // Clearing unread status here also marks the peer's sent messages as read when the type is
        // in the receipt list; in RongCloud that takes a read receipt message.
        List<Message> peer = messages.get(key(targetId, type, userId));
        if (peer != null && readReceiptTypes.contains(type)) {
            for (Message m : peer) {
                if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentStatus() == Message.SentStatus.SENT) {
                    m.setSentStatus(Message.SentStatus.READ);
                }
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(true));
        }
    }

    private void store(String owner, String targetId, Message message, MessageTag tag) {
        message.setMessageId(++lastMessageId);
        if ((tag.flag() & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        String key = key(owner, message.getConversationType(), targetId);
        Conversation c = conversations.get(key);
        if (c == null) {
            c = new Conversation();
            c.setConversationType(message.getConversationType());
            c.setTargetId(targetId);
            conversations.put(key, c);
        }
        c.setLatestMessage(message.getContent());
        c.setSentTime(message.getSentTime());
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        messages.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
    }

    private static String key(String owner, Conversation.ConversationType type, String targetId) {
        return owner + "|" + type + "|" + targetId;
    }

    private static MessageContent decode(String objectName, byte[] data) {
        try {
            return types.get(objectName).getConstructor(byte[].class).newInstance(data);
        } catch (Exception e) {
            return new UnknownMessage(data);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
