/*
 * Holds a file's id and two URLs. The only constructor sets netUrl alone, so an instance made in
 * code has fileid 0 and a null smallNetUrl.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class FileInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int fileid;
    private String netUrl;
    private String smallNetUrl;

    public FileInfoModel(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getFileid() {
        return fileid;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public String getSmallNetUrl() {
        return smallNetUrl;
    }
}
