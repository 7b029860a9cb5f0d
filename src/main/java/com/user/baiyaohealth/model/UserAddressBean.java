/*
 * Holds one user address as a plain Serializable bean. Gson fills the annotated fields from JSON
 * keys of the same names, using the default constructor, and callers read or change each field
 * through its getter and setter pair. Region levels from province down to village are each kept as
 * a separate name and numeric id pair, and nothing checks that they agree. Fields missing from the
 * JSON keep Java defaults: null for strings and the list, 0 for ints and false for the flag.
 */
package com.user.baiyaohealth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes older serialized copies fail to load.
 */
public class UserAddressBean implements Serializable {

    @SerializedName("guid")
    private int guid;
    @SerializedName("userName")
    private String userName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("address")
    private String address;
    @SerializedName("addressDetail")
    private String addressDetail;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("provinceId")
    private int provinceId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("countyName")
    private String countyName;
    @SerializedName("countyId")
    private int countyId;
    /**
     * Kept as text rather than a boolean, so callers must compare its string value; Gson copies
     * whatever text the JSON holds.
     */
    @SerializedName("isDefault")
    private String isDefault;
    @SerializedName("customerUserId")
    private int customerUserId;
    @SerializedName("telephone")
    private String telephone;
    private boolean isPharmacy;
    private String userPhone;
    private String townName;
    private int townId;
    private String villageName;
    private int villageId;
    private ArrayList<String> mPhotoList;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public int getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(int customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Only the setter, setPharmacy, drops the field's is prefix. Gson works on the field, not the
     * accessors, so the JSON key stays isPharmacy.
     */
    public boolean isPharmacy() {
        return isPharmacy;
    }

    public void setPharmacy(boolean pharmacy) {
        isPharmacy = pharmacy;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public int getVillageId() {
        return villageId;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it are seen by every
     * holder of this bean; it is null until set.
     */
    public ArrayList<String> getmPhotoList() {
        return mPhotoList;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through getmPhotoList.
     */
    public void setmPhotoList(ArrayList<String> mPhotoList) {
        this.mPhotoList = mPhotoList;
    }
}
