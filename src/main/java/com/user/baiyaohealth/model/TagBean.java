/*
 * Holds a named value with its unit as three read-only strings. The value is kept as text and
 * never parsed here.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class TagBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String unit;
    private String value;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }
}
