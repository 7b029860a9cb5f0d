/*
 * A read-only, serializable id and name pair for a department, with the id kept as text.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class DepartmentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String departmentId;
    private String departmentName;

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
