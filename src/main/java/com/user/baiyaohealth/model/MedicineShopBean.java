/*
 * Describes one pharmacy an order can go to: its name, id, address, phone, pay type and the
 * delivery options with their fees, all strings except the int id. It implements IPickerViewData,
 * so a list of shops can feed the Android-PickerView library, which shows getPickerViewText for
 * each entry.
 */
package com.user.baiyaohealth.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class MedicineShopBean implements Serializable, IPickerViewData {
    private static final long serialVersionUID = 1L;

    private String address;
    private String carryType;
    private String cityDistribution;
    /**
     * Fees are strings, so any arithmetic on them needs parsing first and must handle null or
     * non-numeric text.
     */
    private String cityDistributionFee;
    private String expressDelivery;
    private String logisticsDistributionFee;
    private String payType;
    private int pharmacyId;
    private String pharmacyName;
    private String takeOneself;
    private String telephone;
    private String userBefore;

    public String getAddress() {
        return address;
    }

    public String getCarryType() {
        return carryType;
    }

    public String getCityDistribution() {
        return cityDistribution;
    }

    public String getCityDistributionFee() {
        return cityDistributionFee;
    }

    public String getExpressDelivery() {
        return expressDelivery;
    }

    public String getLogisticsDistributionFee() {
        return logisticsDistributionFee;
    }

    public String getPayType() {
        return payType;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getTakeOneself() {
        return takeOneself;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserBefore() {
        return userBefore;
    }

    /**
     * The picker label is the pharmacy name, and this returns null while that name is unset.
     */
    @Override
    public String getPickerViewText() {
        return pharmacyName;
    }
}
