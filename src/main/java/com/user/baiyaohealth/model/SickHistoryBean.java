/*
 * Serializable holder of three LabelsListBean values under separate names, with plain getters and
 * setters and no logic linking them.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * '健康档案'中'病史'实体类
 */
public class SickHistoryBean implements Serializable{

    /**
     * All three fields share one type. Getters return the stored references themselves, and each
     * field is null until set.
     */
    private LabelsListBean allergyHistory;
    private LabelsListBean familyHistory;
    private LabelsListBean pastHistory;

    public LabelsListBean getAllergyHistory() {
        return allergyHistory;
    }

    public LabelsListBean getFamilyHistory() {
        return familyHistory;
    }

    public LabelsListBean getPastHistory() {
        return pastHistory;
    }

    public void setAllergyHistory(LabelsListBean allergyHistory) {
        this.allergyHistory = allergyHistory;
    }

    public void setFamilyHistory(LabelsListBean familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setPastHistory(LabelsListBean pastHistory) {
        this.pastHistory = pastHistory;
    }

}
