/*
 * One level of a nested address tree, province to city to county to town to village: a city
 * holding its counties, with the shared fields inherited from DistrictItem.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class AddressCityBean extends DistrictItem implements Serializable {
    private List<AddressCountyBean> countryList;

    public List<AddressCountyBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<AddressCountyBean> countryList) {
        this.countryList = countryList;
    }
}
