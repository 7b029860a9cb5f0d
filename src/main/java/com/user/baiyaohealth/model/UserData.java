/*
 * Pairs a user id with a HotWordBean list; equality and hashing use the id alone.
 */
package com.user.baiyaohealth.model;

import java.util.List;
import java.util.Objects;

public class UserData {

    private String userId;

    private List<HotWordBean> listBean;

    public UserData(String userId, List<HotWordBean> listBean) {
        this.userId = userId;
        this.listBean = listBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof admits subclasses. The list is ignored, so same-id instances with different
        // lists are equal, and so are two instances whose ids are both null.
        if (!(o instanceof UserData)) return false;
        UserData userData = (UserData) o;
        return Objects.equals(getUserId(), userData.getUserId());
    }

    public List<HotWordBean> getListBean() {
        return listBean;
    }

    public String getUserId() {
        return userId;
    }

    // Must agree with equals, which compares only the user id
    @Override
    public int hashCode() {
        return Objects.hash(getUserId());
    }

    public void setListBean(List<HotWordBean> listBean) {
        this.listBean = listBean;
    }

    /**
     * Changing the id of an instance held in a hash set or map changes its hash, so lookups there
     * no longer find it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserData() {
    }
}
