/*
 * A serializable name and price pair, set once by the constructor and only read afterwards. The
 * price stays text.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class DiscountTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String price;

    public DiscountTypeBean(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
