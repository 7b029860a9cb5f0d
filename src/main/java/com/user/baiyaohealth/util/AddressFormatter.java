package com.user.baiyaohealth.util;

import android.text.TextUtils;

import com.user.baiyaohealth.model.UserAddressBean;

public class AddressFormatter {

    /**
     * Joins province, city, county, town, village and detail address in that order, with no
     * separator, skipping parts that are null or empty. A null bean or one with every part empty
     * gives "".
     */
    public static String formatAddress(UserAddressBean meber) {
        if(meber == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        String provinceStr = meber.getProvinceName();
        String cityStr = meber.getCityName();
        String placeStr = meber.getCountyName();
        String townStr = meber.getTownName();
        String villageStr = meber.getVillageName();
        String addressStr = meber.getAddress();
        if(!TextUtils.isEmpty(provinceStr)) {
            stringBuilder.append(provinceStr);
        }
        if(!TextUtils.isEmpty(cityStr)) {
            stringBuilder.append(cityStr);
        }
        if(!TextUtils.isEmpty(placeStr)) {
            stringBuilder.append(placeStr);
        }
        if(!TextUtils.isEmpty(townStr)) {
            stringBuilder.append(townStr);
        }
        if(!TextUtils.isEmpty(villageStr)) {
            stringBuilder.append(villageStr);
        }
        if(!TextUtils.isEmpty(addressStr)) {
            stringBuilder.append(addressStr);
        }

        return stringBuilder.toString();
    }
}
