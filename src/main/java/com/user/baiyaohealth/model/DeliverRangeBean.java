/*
 * A serializable, read-only range record with a name, two lists of AreasBean and a list of nested
 * DeliverRangeBean, so ranges can form a tree of any depth. Each getter returns its stored list
 * itself, which may be null.
 */
package com.user.baiyaohealth.model;

import com.user.baiyaohealth.model.areamodel.AreasBean;

import java.io.Serializable;
import java.util.List;

public class DeliverRangeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<AreasBean> healthCenterRange;
    private List<DeliverRangeBean> healthCenterRangeVos;
    private List<AreasBean> homeRange;
    private String name;

    public List<AreasBean> getHealthCenterRange() {
        return healthCenterRange;
    }

    public List<DeliverRangeBean> getHealthCenterRangeVos() {
        return healthCenterRangeVos;
    }

    public List<AreasBean> getHomeRange() {
        return homeRange;
    }

    public String getName() {
        return name;
    }
}
