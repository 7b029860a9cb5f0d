/*
 * Describes one card or page entry. It is built either from a local resource id passed to the
 * constructor or from server fields: image URL, index, link, title, type, link type, creation time
 * and guid. Since the only constructor takes localPath, code that creates one must supply that
 * value, and the server fields stay unset until their setters run.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CarePageBean implements Serializable {

    /**
     * An Integer, not an int, so it can be null and so mark an entry that has no local resource.
     */
    private Integer localPath;
    private String path;
    /**
     * The only constructor: new CarePageBean(5) has getLocalPath() 5, getPath() null and
     * getAppIndex() 0 until the setters run.
     */
    public CarePageBean(Integer localPath) {
        this.localPath = localPath;
    }

    private String appImgUrl;
    /**
     * Reads 0 until set, the same as a real index of 0.
     */
    private int appIndex;
    private String appLink;
    private String appTitle;
    private String appType;
    private String createTime;
    private int guid;
    private String linkType;

    public String getAppImgUrl() {
        return appImgUrl;
    }

    public int getAppIndex() {
        return appIndex;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppType() {
        return appType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGuid() {
        return guid;
    }

    public String getLinkType() {
        return linkType;
    }

    public Integer getLocalPath() {
        return localPath;
    }

    public String getPath() {
        return path;
    }

    public void setAppImgUrl(String appImgUrl) {
        this.appImgUrl = appImgUrl;
    }

    public void setAppIndex(int appIndex) {
        this.appIndex = appIndex;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLocalPath(Integer localPath) {
        this.localPath = localPath;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
