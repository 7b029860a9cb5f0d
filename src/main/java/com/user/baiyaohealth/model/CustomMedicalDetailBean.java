/*
 * A read-only, serializable record naming the doctor, hospital and department, with a creation
 * time and an images field. images is one String, not a list.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CustomMedicalDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String createTime;
    private String doctorName;
    private String hospitalDepartmentName;
    private String hospitalName;
    private String images;

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalDepartmentName() {
        return hospitalDepartmentName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getImages() {
        return images;
    }
}
