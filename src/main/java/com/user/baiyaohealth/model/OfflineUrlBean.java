/*
 * Pairs a type string with a URL string, both read-only and null until filled.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class OfflineUrlBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
