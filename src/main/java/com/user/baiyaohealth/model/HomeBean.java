/*
 * Pairs a section title with a list of InfosCardBean cards; the only constructor takes both, and
 * the setters can replace either later.
 */
package com.user.baiyaohealth.model;

import java.util.List;

public class HomeBean {

    public HomeBean(String title, List<InfosCardBean> list) {
        this.title = title;
        this.list = list;
    }

    private String title;
    /**
     * Stored and returned as the same reference, with no copy.
     */
    private List<InfosCardBean> list;

    public List<InfosCardBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<InfosCardBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
