/*
 * Holds a category id, image and name, each a String read through a getter; the id is text, so
 * compare it with equals, not ==.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class MallCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String image;
    private String name;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
