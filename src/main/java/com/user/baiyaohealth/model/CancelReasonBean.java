/*
 * A serializable, read-only holder of a single name, filled only by deserialization or reflection.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CancelReasonBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }
}
