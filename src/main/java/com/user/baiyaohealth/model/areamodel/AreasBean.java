/*
 * Forms the top level of a nested area tree: an id, a name and its CityListBean children, each of
 * which nests counties, towns and villages in turn.
 */
package com.user.baiyaohealth.model.areamodel;

import java.io.Serializable;
import java.util.List;

public class AreasBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CityListBean> cityList;
    private int id;
    private String name;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
