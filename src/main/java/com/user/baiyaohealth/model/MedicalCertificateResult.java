/*
 * Wraps two lists of CertificateBean, one for hospital and one for insurance certifications, in a
 * Serializable record. Both start null and are stored and returned as the same references, so
 * callers must check for null before iterating.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MedicalCertificateResult implements Serializable {

    private List<CertificateBean> hospitalCertificationDetails;
    private List<CertificateBean> insuranceCertificationDetails;

    public List<CertificateBean> getHospitalCertificationDetails() {
        return hospitalCertificationDetails;
    }

    public List<CertificateBean> getInsuranceCertificationDetails() {
        return insuranceCertificationDetails;
    }

    public void setHospitalCertificationDetails(List<CertificateBean> hospitalCertificationDetails) {
        this.hospitalCertificationDetails = hospitalCertificationDetails;
    }

    public void setInsuranceCertificationDetails(List<CertificateBean> insuranceCertificationDetails) {
        this.insuranceCertificationDetails = insuranceCertificationDetails;
    }
}
