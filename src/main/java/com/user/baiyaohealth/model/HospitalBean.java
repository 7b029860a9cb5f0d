/*
 * Carries one hospital and department pairing as seven String fields and makes it Parcelable, so
 * it can be placed in an Intent or Bundle. writeToParcel writes the fields in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Adding, removing or reordering a field must change both methods identically, or values land in
 * the wrong fields. Instances can also be built empty and filled through setters, or all at once
 * through the seven-argument constructor.
 */
package com.user.baiyaohealth.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalBean implements Parcelable {

    private String hospitalId;
    private String hospitalDeptId;
    private String hospitalName;
    private String hospitalDeptName;
    private String hospitalType;
    private String hospitalGrade;
    private String hospitalLogUrl;

    /**
     * The empty constructor leaves every field null. The other constructors replace the implicit
     * default, so this one must stay for plain construction.
     */
    public HospitalBean() {
    }

    public String getHospitalDeptId() {
        return hospitalDeptId;
    }

    public String getHospitalDeptName() {
        return hospitalDeptName;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalLogUrl() {
        return hospitalLogUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalType() {
        return hospitalType;
    }

    public void setHospitalDeptId(String hospitalDeptId) {
        this.hospitalDeptId = hospitalDeptId;
    }

    public void setHospitalDeptName(String hospitalDeptName) {
        this.hospitalDeptName = hospitalDeptName;
    }

    public void setHospitalGrade(String hospitalGrade) {
        this.hospitalGrade = hospitalGrade;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalLogUrl(String hospitalLogUrl) {
        this.hospitalLogUrl = hospitalLogUrl;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalType(String hospitalType) {
        this.hospitalType = hospitalType;
    }

    /**
     * Android requires this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray only allocates a null-filled array of the requested size.
     */
    public static final Creator<HospitalBean> CREATOR = new Creator<HospitalBean>() {
        @Override
        public HospitalBean createFromParcel(Parcel source) {
            return new HospitalBean(source);
        }

        @Override
        public HospitalBean[] newArray(int size) {
            return new HospitalBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, from hospitalId
        // first to hospitalLogUrl last. Null strings are written and read back as null.
        dest.writeString(this.hospitalId);
        dest.writeString(this.hospitalDeptId);
        dest.writeString(this.hospitalName);
        dest.writeString(this.hospitalDeptName);
        dest.writeString(this.hospitalType);
        dest.writeString(this.hospitalGrade);
        dest.writeString(this.hospitalLogUrl);
    }

    public HospitalBean(String hospitalId, String hospitalDeptId, String hospitalName, String hospitalDeptName, String hospitalType, String hospitalGrade, String hospitalLogUrl) {
        this.hospitalId = hospitalId;
        this.hospitalDeptId = hospitalDeptId;
        this.hospitalName = hospitalName;
        this.hospitalDeptName = hospitalDeptName;
        this.hospitalType = hospitalType;
        this.hospitalGrade = hospitalGrade;
        this.hospitalLogUrl = hospitalLogUrl;
    }

    protected HospitalBean(Parcel in) {
        this.hospitalId = in.readString();
        this.hospitalDeptId = in.readString();
        this.hospitalName = in.readString();
        this.hospitalDeptName = in.readString();
        this.hospitalType = in.readString();
        this.hospitalGrade = in.readString();
        this.hospitalLogUrl = in.readString();
    }
}
