/*
 * Wraps one discount record as a header plus a body list of item discounts, both set and returned
 * as-is with no copying or checks.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class DiscountRecordBean implements Serializable {
    private List<GoodDiscountBean> body;
    private DiscountHead header;

    public List<GoodDiscountBean> getBody() {
        return body;
    }

    public DiscountHead getHeader() {
        return header;
    }

    public void setBody(List<GoodDiscountBean> body) {
        this.body = body;
    }

    public void setHeader(DiscountHead header) {
        this.header = header;
    }
}
