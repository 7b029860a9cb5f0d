/*
 * Holds a group's id, name and logo URL, all Strings read through getters; no method assigns them,
 * so unset ones read as null.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class HospitalDepartBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupId;
    private String groupName;
    private String logoUrl;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
