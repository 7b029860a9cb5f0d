/*
 * Holds one row of the storage_table table read and written by MyDataDao: numeric id, type and
 * count fields plus name, general name and calories text. The field order matches the column order
 * that the DAO binds and reads.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class MyData implements Serializable {
    /**
     * Fixes the serialization version so saved or passed instances stay readable while this value
     * is unchanged.
     */
    public static final long serialVersionUID = 536871008L;
    private int identifier;
    private int did;
    private int type;
    private String name;
    private String generalname;
    /**
     * Calories are stored as text, not as a number.
     */
    private String calories;
    private int starnum;

    public String getCalories() {
        return calories;
    }

    public int getDid() {
        return did;
    }

    public String getGeneralname() {
        return generalname;
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public int getStarnum() {
        return starnum;
    }

    public int getType() {
        return type;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public void setGeneralname(String generalname) {
        this.generalname = generalname;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStarnum(int starnum) {
        this.starnum = starnum;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Empty constructor leaves ints at 0 and strings null, so setters can fill it in.
     */
    public MyData(){

    }

    /**
     * Argument order matches the DAO's column order; readEntity calls this with columns 0 to 6 in
     * that order.
     */
    public MyData(int identifier, int did, int type, String name,
            String generalname, String calories, int starnum) {
        this.identifier = identifier;
        this.did = did;
        this.type = type;
        this.name = name;
        this.generalname = generalname;
        this.calories = calories;
        this.starnum = starnum;
    }

}
