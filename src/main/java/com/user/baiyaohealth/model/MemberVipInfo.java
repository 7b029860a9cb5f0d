/*
 * Holds a VIP mark, a note and a five-level address from province down to village, each level with
 * both a name and an int id. There are getters only, so the object is read as received. An id left
 * unset reads as 0, which a caller cannot tell apart from a real id of 0.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * The VIP card of a family member, as the server sends it inside FamilyMemberBean. greenDAO keeps
 * it as one JSON text column through MemberVipInfoConvert.
 */
public class MemberVipInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after fields change, as long
     * as this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    private String vipMark;
    private String note;
    private String province;
    private int provinceId;
    private String city;
    private int cityId;
    private String county;
    private int countyId;
    private String town;
    private int townId;
    private String village;
    private int villageId;

    public String getVipMark() {
        return this.vipMark;
    }

    public String getNote() {
        return this.note;
    }

    public String getProvince() {
        return this.province;
    }

    public int getProvinceId() {
        return this.provinceId;
    }

    public String getCity() {
        return this.city;
    }

    public int getCityId() {
        return this.cityId;
    }

    public String getCounty() {
        return this.county;
    }

    public int getCountyId() {
        return this.countyId;
    }

    public String getTown() {
        return this.town;
    }

    public int getTownId() {
        return this.townId;
    }

    public String getVillage() {
        return this.village;
    }

    public int getVillageId() {
        return this.villageId;
    }
}
