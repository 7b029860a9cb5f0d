/*
 * Holds a tag text, a tag value and a count, read only through getters; fields nothing assigns
 * stay null or 0.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class EvaluateTag implements Serializable {
    private static final long serialVersionUID = 1L;

    private int counts;
    private String tag;
    private String tagValue;

    public int getCounts() {
        return counts;
    }

    public String getTag() {
        return tag;
    }

    public String getTagValue() {
        return tagValue;
    }
}
