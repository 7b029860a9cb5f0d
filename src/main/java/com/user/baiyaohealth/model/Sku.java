/*
 * Holds one purchasable variant: its id, image, stock, two prices and its spec attributes. Gson
 * fills it, using SerializedName to map sellableStock and price, and it moves between Android
 * components as a Parcelable. The attribute list comes from the productSpecs JSON string.
 * setProductSpecs parses it at once, while getAttributes parses it on demand when the list is
 * still null, as happens when Gson writes productSpecs straight into the field without calling the
 * setter. The Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.user.baiyaohealth.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Sku implements Parcelable {
    private String id;
    private String mainImage;
    @SerializedName(value = "sellableStock")
    private int stockQuantity;//库存
    private boolean inStock;//是否有货
    @SerializedName(value = "price")
    private String originPrice;//原价
    private long sellingPrice;//折扣价
    private List<SkuAttribute> attributes;//SKU选择自定义属性
    private String productSpecs;//SkuAttribute列表的JSON

    /**
     * If productSpecs is null or empty, parseSku does nothing, so this returns null and checks
     * again on every later call.
     */
    public List<SkuAttribute> getAttributes() {
        if (attributes == null){
            parseSku(productSpecs);
        }
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getProductSpecs() {
        return productSpecs;
    }

    public long getSellingPrice() {
        return sellingPrice;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * An empty or null value keeps any earlier attributes list, because parseSku skips it rather
     * than clearing the list.
     */
    public void setProductSpecs(String productSpecs) {
        this.productSpecs = productSpecs;
        parseSku(productSpecs);
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    /**
     * The TypeToken keeps the generic element type so Gson builds SkuAttribute objects rather than
     * maps; malformed JSON makes fromJson throw.
     */
    private void parseSku(String productSpecs){
        if (!TextUtils.isEmpty(productSpecs)) {
            Type type = new TypeToken<List<SkuAttribute>>() {}.getType();
            Gson gson = new Gson();
            setAttributes(gson.fromJson(productSpecs, type));
        }
    }

    @Override
    public String toString() {
        // productSpecs is left out, and attributes prints the raw field, so a list not yet parsed
        // shows as null.
        return "Sku{" +
                "id='" + id + '\'' +
                ", mainImage='" + mainImage + '\'' +
                ", stockQuantity=" + stockQuantity +
                ", inStock=" + inStock +
                ", originPrice=" + originPrice +
                ", sellingPrice=" + sellingPrice +
                ", attributes=" + attributes +
                '}';
    }

    /**
     * The order must match writeToParcel exactly; one field out of step misreads every field after
     * it.
     */
    protected Sku(Parcel in) {
        id = in.readString();
        mainImage = in.readString();
        stockQuantity = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false.
        inStock = in.readByte() != 0;
        originPrice = in.readString();
        sellingPrice = in.readLong();
        productSpecs = in.readString();
        // A null list written by writeTypedList comes back null here, and getAttributes can then
        // rebuild it from productSpecs.
        attributes = in.createTypedArrayList(SkuAttribute.CREATOR);
    }

    public static final Creator<Sku> CREATOR = new Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel in) {
            return new Sku(in);
        }

        @Override
        public Sku[] newArray(int size) {
            return new Sku[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mainImage);
        dest.writeInt(stockQuantity);
        dest.writeByte((byte) (inStock ? 1 : 0));
        dest.writeString(originPrice);
        dest.writeLong(sellingPrice);
        dest.writeString(productSpecs);
        dest.writeTypedList(attributes);
    }
}
