/*
 * Holds one goods item with two overlapping field sets: name, price, mainImage and id, and
 * productName, productPrice, productPic and productId. Nothing maps one set onto the other, so a
 * reader must use whichever set is filled. Only productAttr and productSkuId have setters, letting
 * a chosen spec be recorded on the item after it is read.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MarketGoodsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String mainImage;
    private String name;
    private String price;
    private String productAttr;
    private String productId;
    private String productName;
    private String productPic;
    private String productPrice;
    /**
     * Two counts, productQuantity and quantity, are kept separately and each defaults to 0.
     */
    private int productQuantity;
    private String productSkuId;
    private int quantity;
    private String sale;
    private String shopName;
    private List<Sku> specList;
    /**
     * stock and sale are text, so comparing stock against quantity needs parsing first.
     */
    private String stock;
    private String subTitle;

    public String getId() {
        return id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSale() {
        return sale;
    }

    public String getShopName() {
        return shopName;
    }

    public List<Sku> getSpecList() {
        return specList;
    }

    public String getStock() {
        return stock;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
