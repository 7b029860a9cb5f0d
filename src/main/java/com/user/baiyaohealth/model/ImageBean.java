/*
 * Holds two URL strings, netUrl and url, read only through getters; nothing relates one to the
 * other.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String netUrl;
    private String url;

    public String getNetUrl() {
        return netUrl;
    }

    public String getUrl() {
        return url;
    }
}
