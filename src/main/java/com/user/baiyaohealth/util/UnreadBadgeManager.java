package com.user.baiyaohealth.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Unread marks of the message center.
 */
public class UnreadBadgeManager {
    /**
     * The code the message center reloads its message types, with their unread counts, on.
     */
    private static final int MESSAGES_CHANGED = 5592405;
    private static final UnreadBadgeManager instance = new UnreadBadgeManager();

    public static UnreadBadgeManager getInstance() {
        return instance;
    }

    /**
     * Called when a push message arrives: an open message center fetches the new counts.
     */
    public void fetchMessageTypeUnread() {
        EventBus.getDefault().post(new CodeResult<>(MESSAGES_CHANGED));
    }
}
