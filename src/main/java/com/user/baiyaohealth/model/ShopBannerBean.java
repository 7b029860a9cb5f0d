/*
 * Holds a banner's image URL, its link and an int link type. All three are read-only, and the link
 * type reads 0 when unset.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class ShopBannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String imageUrl;
    private String link;
    private int linkType;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }
}
