/*
 * Summarises one message category for a list row: its key, title, latest message, creation time
 * and unread count, all read-only.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class MessageTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The category key MessageSortListActivity lists, e.g. "1".
     */
    private String messageType;
    private String messageTitle;
    /**
     * The latest message of the category, with its time.
     */
    private String messageDetails;
    private String createTime;
    /**
     * unreadCount is an int, so it reads 0 when the field was never filled.
     */
    private int unreadCount;

    public String getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageDetails() {
        return messageDetails;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
