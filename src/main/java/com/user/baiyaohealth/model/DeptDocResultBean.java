/*
 * A serializable wrapper that holds only a list of DeptDoctorBean and returns that same list.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class DeptDocResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<DeptDoctorBean> doctors;

    public List<DeptDoctorBean> getDoctors() {
        return doctors;
    }
}
