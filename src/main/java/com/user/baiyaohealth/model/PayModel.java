/*
 * Holds the fields a payment call needs: app id, partner id, prepay id, nonce, timestamp, package
 * and signature, all read-only strings.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class PayModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;
    private String nonceStr;
    private String packageX;
    /**
     * The field is named packageX because package is a Java keyword and cannot be a field name.
     */
    private String partnerId;
    /**
     * prePayId and prepayId are two separate fields that differ only in letter case, so a caller
     * must read the one that was filled.
     */
    private String prePayId;
    private String prepayId;
    private String sign;
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrePayId() {
        return prePayId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
