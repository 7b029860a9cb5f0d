/*
 * Holds one push message kept on the device: the server message id, the user it belongs to and
 * that user's type, a scene id, and the title, details, type, URL and creation time. Three
 * constructors serve greenDAO and callers: an empty one, one that takes only the key, and one that
 * takes every field in declaration order. Every field has a setter, so a stored entry can be
 * changed in place before it is written back.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * A push message kept on the device, as greenDAO stores it in PUSH_MESSAGE_BEAN.
 */
public class PushMessageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * guid is a boxed Long, so unlike the int ids it can be null, which greenDAO treats as a key
     * still to be assigned on insert. The int ids read 0 when unset.
     */
    private Long guid;
    private int customerMessageId;
    private int customerUserId;
    private String customerUserType;
    private int sceneId;
    private String messageTitle;
    private String messageDetails;
    private String messageType;
    private String messageUrl;
    private String createTime;

    public PushMessageBean() {
    }

    /**
     * Builds an entry carrying only its key, so every other field stays null or 0.
     */
    public PushMessageBean(Long guid) {
        this.guid = guid;
    }

    /**
     * customerMessageId and customerUserId are adjacent int parameters, so passing them in the
     * wrong order compiles silently and stores each in the other's field.
     */
    public PushMessageBean(Long guid, int customerMessageId, int customerUserId, String customerUserType, int sceneId, String messageTitle, String messageDetails, String messageType, String messageUrl, String createTime) {
        this.guid = guid;
        this.customerMessageId = customerMessageId;
        this.customerUserId = customerUserId;
        this.customerUserType = customerUserType;
        this.sceneId = sceneId;
        this.messageTitle = messageTitle;
        this.messageDetails = messageDetails;
        this.messageType = messageType;
        this.messageUrl = messageUrl;
        this.createTime = createTime;
    }

    public Long getGuid() {
        return this.guid;
    }

    /**
     * greenDAO finds a stored row by this key, so changing it changes which row an update or
     * delete targets.
     */
    public void setGuid(Long guid) {
        this.guid = guid;
    }

    public int getCustomerMessageId() {
        return this.customerMessageId;
    }

    public void setCustomerMessageId(int customerMessageId) {
        this.customerMessageId = customerMessageId;
    }

    public int getCustomerUserId() {
        return this.customerUserId;
    }

    public void setCustomerUserId(int customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getCustomerUserType() {
        return this.customerUserType;
    }

    public void setCustomerUserType(String customerUserType) {
        this.customerUserType = customerUserType;
    }

    public int getSceneId() {
        return this.sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getMessageTitle() {
        return this.messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageDetails() {
        return this.messageDetails;
    }

    public void setMessageDetails(String messageDetails) {
        this.messageDetails = messageDetails;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageUrl() {
        return this.messageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
