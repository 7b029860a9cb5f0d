/*
 * Holds one dose entry of a medicine plan: a day type, a time and a usage. All three are plain
 * strings with setters, so a caller can build an entry one field at a time.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class MedicineDayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dayType;
    private String time;
    private String usage;

    /**
     * The no-argument constructor leaves every field null until the setters run.
     */
    public MedicineDayBean() {
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
