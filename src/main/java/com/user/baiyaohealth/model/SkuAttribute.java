package com.user.baiyaohealth.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One chosen attribute value of a SKU (e.g. a size), read from the SKU's JSON specs. */
public class SkuAttribute implements Parcelable {
    private String value;

    public String getValue() {
        return value;
    }

    protected SkuAttribute(Parcel in) {
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
