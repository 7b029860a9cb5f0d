/*
 * Pairs one DoctorBean with the list of BookRegisterBean entries that belong with it.
 */
package com.user.baiyaohealth.model;

import java.util.List;

public class BookRegisterEntry {


    private DoctorBean doctorInfo;
    private List<BookRegisterBean> list;

    public DoctorBean getDoctorInfo() {
        return doctorInfo;
    }

    public List<BookRegisterBean> getList() {
        return list;
    }

    public void setDoctorInfo(DoctorBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setList(List<BookRegisterBean> list) {
        this.list = list;
    }
}
