/*
 * Forms the third level of the area tree: an id, a name and its TownListBean children, all
 * read-only. The list is null when it was never filled.
 */
package com.user.baiyaohealth.model.areamodel;

import java.io.Serializable;
import java.util.List;

public class CountryListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private List<TownListBean> townList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TownListBean> getTownList() {
        return townList;
    }
}
