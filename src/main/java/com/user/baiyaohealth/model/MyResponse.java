/*
 * Wraps a server reply as a status code, a message and a generic data payload, plus optional
 * top-level extras some replies carry, such as schedule status, evaluations, tags, order details,
 * token and prescription id. Fields are public, so code can read them directly or through the
 * accessors where they exist.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MyResponse<T> implements Serializable {

    /**
     * Status as an int; toString prints it under the label code.
     */
    public int success;
    public String msg;
    /**
     * The payload type is set by the caller's type parameter T.
     */
    public T data;

    public String scheduleStatus;

    public UserAddressBean addressIds;

    public List<EvaluateTag> getTagCountsList() {
        return tagCountsList;
    }
    public void setTagCountsList(List<EvaluateTag> tagCountsList) {
        this.tagCountsList = tagCountsList;
    }

    /**
     * Declared after its accessors; still an ordinary public field.
     */
    public List<EvaluateTag> tagCountsList;

    public  List<EvaluationBean> evaluationList;



    public String getIsAlreadyEvaluation() {
        return isAlreadyEvaluation;
    }

    public void setIsAlreadyEvaluation(String isAlreadyEvaluation) {
        this.isAlreadyEvaluation = isAlreadyEvaluation;
    }

    /**
     * A string, not a boolean, and read through getIsAlreadyEvaluation.
     */
    public String isAlreadyEvaluation;

    public List<EvaluationBean> getEvaluationList() {
        return evaluationList;
    }

    public void setEvaluationList(List<EvaluationBean> evaluationList) {
        this.evaluationList = evaluationList;
    }


    public String getScheduleStatus() {
        return scheduleStatus;
    }

    public UserAddressBean getAddressIds() {
        return addressIds;
    }

    public void setAddressIds(UserAddressBean addressIds) {
        this.addressIds = addressIds;
    }

    public void setScheduleStatus(String scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    /**
     * Defaults to false when the reply leaves it out.
     */
    public boolean canOrder;

    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    /**
     * These fields have no accessors and are read straight from the public field; numbers default
     * to 0 and strings to null.
     */
    public double ratio;
    public String orderPrice;

    public String mainOrderNo;

    public String deliverName;

    public String token;

    public int prescriptionBaseId;

    @Override
    public String toString() {
        // The label printed is LzyResponse, not the class name, and only success, msg and data are
        // shown; data is printed with its own toString.
        return "LzyResponse{" +
                "\n\tcode=" + success +
                "\n\tmsg='" + msg + '\'' +
                "\n\tdata=" + data +
                "\n}";
    }
}
