/*
 * Forms the last level of the area tree: a village with only a name.
 */
package com.user.baiyaohealth.model.areamodel;

import java.io.Serializable;

public class VillageListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }
}
