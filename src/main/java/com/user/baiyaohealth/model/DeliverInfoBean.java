/*
 * A read-only, serializable delivery record of four text fields: deliverName, deliverySite, status
 * and logisticsMind. They are filled only from outside, by reflection or deserialization.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class DeliverInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deliverName;
    private String deliverySite;
    private String logisticsMind;
    private String status;

    public String getDeliverName() {
        return deliverName;
    }

    public String getDeliverySite() {
        return deliverySite;
    }

    public String getLogisticsMind() {
        return logisticsMind;
    }

    public String getStatus() {
        return status;
    }
}
