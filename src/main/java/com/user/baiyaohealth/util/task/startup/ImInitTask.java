/*
 * Sets up the RongCloud IM client in the main process only. It sets push options first, then
 * initializes the client. It registers the app's custom message types with their display templates
 * and turns on attached user info, unread icons and read receipts for private, group and
 * discussion chats. It then swaps the default input extension module for the app's own and removes
 * the matching long-press action. Last, it installs the conversation click and list behavior
 * listeners. Everything runs from run, using the task's context as AppContext.
 */
package com.user.baiyaohealth.util.task.startup;

import android.content.Context;
import android.view.View;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.rongcloud.ConversationClickHandler;
import com.user.baiyaohealth.rongcloud.ConversationListBehavior;
import com.user.baiyaohealth.rongcloud.message.FinishMessage;
import com.user.baiyaohealth.rongcloud.message.FinishMsgProvider;
import com.user.baiyaohealth.rongcloud.message.FollowUpAnswerMessage;
import com.user.baiyaohealth.rongcloud.message.FollowUpAnswerProvider;
import com.user.baiyaohealth.rongcloud.message.FollowUpAskMessage;
import com.user.baiyaohealth.rongcloud.message.FollowUpAskProvider;
import com.user.baiyaohealth.rongcloud.message.HelloMessage;
import com.user.baiyaohealth.rongcloud.message.HelloMsgProvider;
import com.user.baiyaohealth.rongcloud.message.InviteRateMessage;
import com.user.baiyaohealth.rongcloud.message.InviteRateProvider;
import com.user.baiyaohealth.rongcloud.message.MassageMessage;
import com.user.baiyaohealth.rongcloud.message.MassageProvider;
import com.user.baiyaohealth.rongcloud.message.PrescribeMessage;
import com.user.baiyaohealth.rongcloud.message.PrescribeProvider;
import com.user.baiyaohealth.rongcloud.message.PrescriptionAuditMessage;
import com.user.baiyaohealth.rongcloud.message.PrescriptionAuditProvider;
import com.user.baiyaohealth.rongcloud.message.TVideoMessage;
import com.user.baiyaohealth.rongcloud.message.TVideoMsgProvider;
import com.user.baiyaohealth.rongcloud.message.UserDataMessage;
import com.user.baiyaohealth.rongcloud.message.UserDataProvider;
import com.user.baiyaohealth.rongcloud.plugin.RongExtensionModule;
import com.user.baiyaohealth.util.task.AsyncTask;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;

public class ImInitTask extends AsyncTask {

    /**
     * Returning true limits this task to the main process, so the IM client is not initialized in
     * other processes of the app.
     */
    @Override
    public boolean isMainProcessOnly() {
        return true;
    }

    private void configurePush() {
        // Builds push options with Huawei push off and Xiaomi push and FCM on, then hands them to
        // RongPushClient.
        PushConfig config = new PushConfig.Builder()
                .enableHWPush(false)
                .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                .enableFCM(true)
                .build();
        RongPushClient.setPushConfig(config);
    }

    /**
     * 初始化IM
     */
    private void initRongIM(Context context) {
        // Push settings are applied before RongIM.init is called.
        configurePush();
        RongIM.init(context, "YOUR_RONG_APP_KEY", true);

        // All registrations share one try block, so an exception in one skips every registration
        // after it, and initialization then continues silently.
        try {
            // Each message class is registered together with the provider that renders it in the
            // conversation view.
            RongIM.registerMessageType(UserDataMessage.class);
            RongIM.registerMessageTemplate(new UserDataProvider());
            RongIM.registerMessageType(PrescribeMessage.class);
            RongIM.registerMessageTemplate(new PrescribeProvider());
            RongIM.registerMessageType(FinishMessage.class);
            RongIM.registerMessageTemplate(new FinishMsgProvider());
            RongIM.registerMessageType(HelloMessage.class);
            RongIM.registerMessageTemplate(new HelloMsgProvider());
            RongIM.registerMessageType(FollowUpAskMessage.class);
            RongIM.registerMessageTemplate(new FollowUpAskProvider());
            RongIM.registerMessageType(FollowUpAnswerMessage.class);
            RongIM.registerMessageTemplate(new FollowUpAnswerProvider());
            RongIM.registerMessageType(PrescriptionAuditMessage.class);
            RongIM.registerMessageTemplate(new PrescriptionAuditProvider());
            RongIM.registerMessageType(TVideoMessage.class);
            RongIM.registerMessageTemplate(new TVideoMsgProvider());
            RongIM.registerMessageTemplate(new InviteRateProvider());
            RongIM.registerMessageType(InviteRateMessage.class);
            RongIM.registerMessageTemplate(new MassageProvider());
            RongIM.registerMessageType(MassageMessage.class);
        } catch (Exception e) {

        }
        RongIM.getInstance().setMessageAttachedUserInfo(true);

        RongIM.getInstance().enableUnreadMessageIcon(true);
        Conversation.ConversationType[] needReadReceiptConversationTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.DISCUSSION};
        RongIM.getInstance().setReadReceiptConversationTypeList(needReadReceiptConversationTypes);
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        // The app's module is registered only when the default module is found. With a null list,
        // or no default module in it, the extension setup stays as it is.
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new RongExtensionModule());
            }
        }
        RongMessageItemLongClickActionManager manager = RongMessageItemLongClickActionManager.getInstance();

        List<MessageItemLongClickAction> messageItemLongClickActions = manager.getMessageItemLongClickActions();
        List<MessageItemLongClickAction> removeItems = new ArrayList<>();
        // Matching actions are collected first and removed after the loop, so the list is not
        // changed while it is being iterated.
        for (MessageItemLongClickAction action : messageItemLongClickActions) {
            // The action is matched on its localized title text, so a different locale string
            // would not match and the action would stay.
            if ("删除消息".equals(action.getTitle(context))) {
                removeItems.add(action);
            }
        }
        for (MessageItemLongClickAction action : removeItems) {
            manager.removeMessageItemLongClickAction(action);
        }
        RongIM.setConversationClickListener(new ConversationClickHandler());
        // The anonymous listener returns false from every callback except long-click, so those
        // events go on to the normal handling.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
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
                // Returns true, marking the long press as handled, only for received messages.
                // Long presses on sent messages return false.
                return message.getMessageDirection() == Message.MessageDirection.RECEIVE;
            }
        });
        RongIM.setConversationListBehaviorListener(new ConversationListBehavior());
    }


    @Override
    public void run() {
        // The cast requires the task's context to be the AppContext application, otherwise a
        // ClassCastException is thrown.
        final AppContext appContext = (AppContext) context;
        initRongIM(appContext);

    }


}
