/*
 * Holds the list of AreasBean that Gson reads from the JSON key "areas", which @SerializedName
 * keeps fixed even if the field is renamed.
 */
package com.user.baiyaohealth.model.areamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TotalAreaBean {

    @SerializedName("areas")
    private ArrayList<AreasBean> areas;

    public ArrayList<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<AreasBean> areas) {
        this.areas = areas;
    }
}
