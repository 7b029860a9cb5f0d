/*
 * Holds one message record: its title, name, type, details, link, sender, send and creation times,
 * an emergency type and a read flag. It is plain data, with getters and setters that only read or
 * assign a field, so nothing checks or converts values on the way in or out. Implementing
 * Serializable lets the whole record be passed or stored as one object.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields can stop older serialized copies from reading back.
 */
public class SortMessageBean implements Serializable {
    /**
     * Times stay as strings exactly as given; nothing here parses them or checks their format.
     */
    private String createTime;
    private String details;
    private String emergencyType;
    /**
     * Boxed Long, so the identifier can be null, unlike a primitive that would default to 0.
     */
    private Long guid;
    private String messageDetails;
    private String messageName;
    private String messageTitle;
    private String messageType;
    private String messageUrl;
    /**
     * Defaults to false, meaning unread, until set.
     */
    private boolean read;
    private String sendTime;
    private String sendUser;

    public String getCreateTime() {
        return createTime;
    }

    public String getDetails() {
        return details;
    }

    public String getEmergencyType() {
        return emergencyType;
    }

    public Long getGuid() {
        return guid;
    }

    public String getMessageDetails() {
        return messageDetails;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendUser() {
        return sendUser;
    }

    public boolean isRead() {
        return read;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEmergencyType(String emergencyType) {
        this.emergencyType = emergencyType;
    }

    public void setGuid(Long guid) {
        this.guid = guid;
    }

    public void setMessageDetails(String messageDetails) {
        this.messageDetails = messageDetails;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }
}
