/*
 * Holds one evaluation's content, creation time, phone, star and tag value, read only through
 * getters. Every field is a String, star included, so a numeric rating must be parsed by the
 * reader.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class EvaluationBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private String createTime;
    private String mobilePhone;
    private String star;
    private String tagValue;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getStar() {
        return star;
    }

    public String getTagValue() {
        return tagValue;
    }
}
