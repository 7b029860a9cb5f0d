/*
 * Describes one payment option: a title, a pay type code, a description and whether it is
 * supported.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String desc;
    private String payType;
    private boolean support;
    private String title;

    public PayTypeBean() {
    }

    /**
     * The arguments run title, payType, support, desc, which is not the field order. Swapping two
     * of the string arguments still compiles but mixes up the fields.
     */
    public PayTypeBean(String title, String payType, boolean support, String desc) {
        this.desc = desc;
        this.payType = payType;
        this.support = support;
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * support has no setter, so it is fixed once the four-argument constructor runs, and the
     * no-argument constructor leaves it false.
     */
    public boolean isSupport() {
        return support;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
