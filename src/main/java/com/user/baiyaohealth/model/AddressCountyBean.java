/*
 * The county level of the address tree, holding its towns; the shared fields come from
 * DistrictItem.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class AddressCountyBean extends DistrictItem implements Serializable {
    private List<AddressTownBean> townList;

    public List<AddressTownBean> getTownList() {
        return townList;
    }

    public void setTownList(List<AddressTownBean> townList) {
        this.townList = townList;
    }
}
