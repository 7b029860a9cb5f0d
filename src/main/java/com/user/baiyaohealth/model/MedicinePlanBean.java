/*
 * Holds one medicine reminder plan: a medicine name, a remind id, a type and way, a list of
 * MedicineDayBean dose entries and a list of integers named weeks. Only isOpen has a setter, so a
 * caller can switch the plan's open state but change nothing else through this class.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MedicinePlanBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<MedicineDayBean> days;
    /**
     * isOpen is a string, not a boolean, so callers compare its text.
     */
    private String isOpen;
    private String medicineName;
    private long remindId;
    private String type;
    private String way;
    private List<Integer> weeks;

    public List<MedicineDayBean> getDays() {
        return days;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public long getRemindId() {
        return remindId;
    }

    public String getType() {
        return type;
    }

    public String getWay() {
        return way;
    }

    public List<Integer> getWeeks() {
        return weeks;
    }
}
