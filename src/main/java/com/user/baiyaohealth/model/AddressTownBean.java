/*
 * The town level of the address tree, holding its villages; the shared fields come from
 * DistrictItem.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class AddressTownBean extends DistrictItem implements Serializable {
    private List<AddressVillageBean> villageList;

    public List<AddressVillageBean> getVillageList() {
        return villageList;
    }

    public void setVillageList(List<AddressVillageBean> villageList) {
        this.villageList = villageList;
    }
}
