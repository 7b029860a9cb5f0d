/*
 * Holds a key with two value strings, value and value2, all read-only and null until filled.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class RateLabelBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
    private String value2;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getValue2() {
        return value2;
    }
}
