/*
 * Holds one product line in the shopping cart: product and SKU ids, name, picture, attribute text,
 * price, quantity and a selected flag.
 */
package com.user.baiyaohealth.model.cart;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * price is a double, so sums over many lines can carry rounding error; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double price;
    private String productAttr;
    private long productId;
    private String productName;
    private String productPic;
    private long productSkuId;
    private int quantity;
    private boolean selected;

    public double getPrice() {
        return price;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected is the only writable field, so a cart view can tick lines while everything else
     * stays as received.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
