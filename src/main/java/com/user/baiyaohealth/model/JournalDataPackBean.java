package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * One line of a blood-sugar journal day: type (1 insulin, 2 oral medicine, 3 diet, ...), title,
 * description, and either a number (doses, calories) or a text such as a blood pressure.
 */
public class JournalDataPackBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private String title;
    private String desc;
    private int numbers;
    private String pressure;

    public JournalDataPackBean(int type, String title, String desc, int numbers) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.numbers = numbers;
    }

    public JournalDataPackBean(int type, String title, String desc, String pressure) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.pressure = pressure;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getNumbers() {
        return numbers;
    }

    public String getPressure() {
        return pressure;
    }
}
