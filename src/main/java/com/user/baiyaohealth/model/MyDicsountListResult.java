/*
 * Holds one page of discount records together with its paging data: current page, total, page
 * count, page size and a searchCount flag. All counts are kept as strings, and the class only
 * stores and returns them.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MyDicsountListResult implements Serializable {

    /**
     * Paging numbers are strings; callers must parse them before doing arithmetic.
     */
    private String current;
    private String total;
    private String pages;
    /**
     * Defaults to false when not supplied.
     */
    private boolean searchCount;
    private String size;
    /**
     * Null until set; the getter returns this list itself, not a copy.
     */
    private List<DiscountRecordBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<DiscountRecordBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<DiscountRecordBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
