/*
 * Forms the fourth level of the area tree: a town name and its VillageListBean children. Unlike
 * the levels above, a town carries no id.
 */
package com.user.baiyaohealth.model.areamodel;

import java.io.Serializable;
import java.util.List;

public class TownListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private List<VillageListBean> villageList;

    public String getName() {
        return name;
    }

    public List<VillageListBean> getVillageList() {
        return villageList;
    }
}
