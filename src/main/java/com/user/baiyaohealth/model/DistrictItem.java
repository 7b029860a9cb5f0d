/*
 * A mutable, serializable id and name pair with a no-argument constructor. The id is 0 and the
 * name null until set.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class DistrictItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;

    public DistrictItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
