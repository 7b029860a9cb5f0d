/*
 * The top level of the address tree, a province holding its cities; the shared fields come from
 * DistrictItem.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class AddressProvinceBean extends DistrictItem implements Serializable {
    private List<AddressCityBean> cityList;

    public List<AddressCityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<AddressCityBean> cityList) {
        this.cityList = cityList;
    }
}
