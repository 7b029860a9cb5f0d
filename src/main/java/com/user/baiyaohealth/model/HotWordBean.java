/*
 * Pairs a search word with the time it was added. equals and hashCode use only the text, while
 * compareTo looks only at addTime, so hash-based collections keep one entry per word.
 */
package com.user.baiyaohealth.model;

import java.util.Objects;

public class HotWordBean implements Comparable<HotWordBean> {
    private String text;
    private long addTime;

    public HotWordBean(String text, long addTime) {
        this.text = text;
        this.addTime = addTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HotWordBean)) return false;
        HotWordBean that = (HotWordBean) o;
        // Only text is compared, so the same word with a different addTime counts as equal, and
        // two null texts equal each other.
        return Objects.equals(getText(), that.getText());
    }

    public long getAddTime() {
        return addTime;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Hashes text alone, so changing addTime through the setter leaves a bean findable in a
        // hash set.
        return Objects.hash(getText());
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Newest first: addTime 200 sorts ahead of 100. Only addTime is compared, so two equal beans
     * can still compare nonzero. A null argument throws.
     */
    @Override
    public int compareTo(HotWordBean other) {
        if (other.addTime < this.addTime) {
            return -1;//排在前
        } else if (other.addTime > this.addTime) {
            return 1;//排在后
        } else {
            return 0;
        }
    }
}
