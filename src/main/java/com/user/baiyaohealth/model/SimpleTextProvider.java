/*
 * Declares one method through which an implementing type supplies a title string.
 */
package com.user.baiyaohealth.model;

public interface SimpleTextProvider {
    public String getTitle();
}
