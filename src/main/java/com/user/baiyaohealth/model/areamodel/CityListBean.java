/*
 * Forms the second level of the area tree: a city with an id and a name, its parent province's id
 * and name, and its CountryListBean children.
 */
package com.user.baiyaohealth.model.areamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The field is declared as ArrayList rather than List, so the getter returns a concrete
     * ArrayList.
     */
    private ArrayList<CountryListBean> countryList;
    private int id;
    private String name;
    private int provinceId;
    private String provinceName;

    public ArrayList<CountryListBean> getCountryList() {
        return countryList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    /**
     * Only the province fields have setters, so a caller can stamp the parent province onto a city
     * after reading it.
     */
    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
