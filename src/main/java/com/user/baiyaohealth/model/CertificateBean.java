/*
 * A serializable, read-only set of seven text fields about a certification, naming the doctor,
 * hospital and illness. There are no setters, so values arrive only through reflection or
 * deserialization, and the time fields stay text in whatever form they arrive.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CertificateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String certificationTime;
    private String certificationValid;
    private String doctorClinicalJob;
    private String doctorName;
    private String hospitalName;
    private String illnessName;
    private String validCertificationTime;

    public String getCertificationTime() {
        return certificationTime;
    }

    public String getCertificationValid() {
        return certificationValid;
    }

    public String getDoctorClinicalJob() {
        return doctorClinicalJob;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIllnessName() {
        return illnessName;
    }

    public String getValidCertificationTime() {
        return validCertificationTime;
    }
}
