/*
 * Holds a key and value pair as a Parcelable, so Android can pass it between components in an
 * Intent or Bundle.
 */
package com.user.baiyaohealth.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One attribute of a SKU, a key and its value (e.g. 尺码: L), read from the SKU's JSON specs. */
public class SkuAttribute implements Parcelable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Reads key and then value, the same order writeToParcel writes them. Changing one order
     * without the other swaps the two strings.
     */
    protected SkuAttribute(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract needs this public static CREATOR field, which Android looks up by
     * name when it unparcels a SkuAttribute.
     */
    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel in) {
            return new SkuAttribute(in);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };
}
