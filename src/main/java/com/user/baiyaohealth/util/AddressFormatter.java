/*
 * Joins a user address's parts into one display string in the order province, city, county, town,
 * village, then the detailed address, with no separators between them.
 */
package com.user.baiyaohealth.util;

import android.text.TextUtils;

import com.user.baiyaohealth.model.UserAddressBean;

public class AddressFormatter {

    public static String formatAddress(UserAddressBean addressBean) {
        // A null bean yields an empty string, not null.
        if(addressBean == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        String provinceStr = addressBean.getProvinceName();
        String cityStr = addressBean.getCityName();
        String countyStr = addressBean.getCountyName();
        String townStr = addressBean.getTownName();
        String villageStr = addressBean.getVillageName();
        String addressStr = addressBean.getAddress();
        // Each part is skipped when null or empty, so province "A", city null and address "B" give
        // "AB".
        if(!TextUtils.isEmpty(provinceStr)) {
            stringBuilder.append(provinceStr);
        }
        if(!TextUtils.isEmpty(cityStr)) {
            stringBuilder.append(cityStr);
        }
        if(!TextUtils.isEmpty(countyStr)) {
            stringBuilder.append(countyStr);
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
