/*
 * A serializable date and weekday, both read-only text, with a select flag that is the only value
 * callers can change, for marking a chosen date.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class DocDateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String date;
    private boolean select;
    private String week;

    public String getDate() {
        return date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getWeek() {
        return week;
    }
}
