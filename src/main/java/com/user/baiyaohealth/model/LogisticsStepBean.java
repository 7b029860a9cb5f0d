/*
 * Describes one step of a logistics timeline: a name, time and date as Strings, plus a success
 * flag that starts false.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class LogisticsStepBean implements Serializable {

    private String stepName;
    private String stepTime;
    private String stepDate;
    /**
     * The field is isSuccess, but the accessors are isSuccess and setSuccess, so bean
     * introspection sees a property called success.
     */
    private boolean isSuccess;

    public String getStepDate() {
        return stepDate;
    }

    public String getStepName() {
        return stepName;
    }

    public String getStepTime() {
        return stepTime;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setStepDate(String stepDate) {
        this.stepDate = stepDate;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setStepTime(String stepTime) {
        this.stepTime = stepTime;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
