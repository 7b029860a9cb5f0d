/*
 * Groups three categories of history labels (disease, family and allergy), each as a pair of a
 * free-text input string and a list of LabelBean entries, in a Serializable record. Because
 * LabelBean equality is by guId, searching or removing within any of these lists matches entries
 * by guId alone. All six fields start null, so callers must guard before iterating a list that was
 * never filled.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class LabelsListBean implements Serializable {

    private String inputDisease;

    private String inputFamily;

    private String inputAllergy;

    /**
     * Each list is stored and returned as the same reference, so edits made through a getter's
     * result change this bean's contents.
     */
    private List<LabelBean> medicalHistoryList;

    private List<LabelBean> familyHistoryList;

    private List<LabelBean> allergyHistoryList;


    public String getInputDisease() {
        return inputDisease;
    }

    public String getInputFamily() {
        return inputFamily;
    }

    public String getInputAllergy() {
        return inputAllergy;
    }

    public void setInputDisease(String inputDisease) {
        this.inputDisease = inputDisease;
    }

    public void setInputFamily(String inputFamily) {
        this.inputFamily = inputFamily;
    }

    public void setInputAllergy(String inputAllergy) {
        this.inputAllergy = inputAllergy;
    }

    public List<LabelBean> getMedicalHistoryList() {
        return medicalHistoryList;
    }

    public List<LabelBean> getFamilyHistoryList() {
        return familyHistoryList;
    }

    public List<LabelBean> getAllergyHistoryList() {
        return allergyHistoryList;
    }

    public void setMedicalHistoryList(List<LabelBean> medicalHistoryList) {
        this.medicalHistoryList = medicalHistoryList;
    }

    public void setFamilyHistoryList(List<LabelBean> familyHistoryList) {
        this.familyHistoryList = familyHistoryList;
    }

    public void setAllergyHistoryList(List<LabelBean> allergyHistoryList) {
        this.allergyHistoryList = allergyHistoryList;
    }
}
