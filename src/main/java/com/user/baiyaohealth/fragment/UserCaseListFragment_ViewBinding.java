/*
 * Binds the seven view fields of UserCaseListFragment by finding each id under the given root view
 * and casting it to the field's type. Utils.findRequiredViewAsType fails with a message naming the
 * field when a view is missing or has the wrong type. The fields are package-visible so this class
 * can assign them directly.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class UserCaseListFragment_ViewBinding implements Unbinder {

    /**
     * Clears nothing, so the fragment's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {

    }

    /**
     * All seven lookups run in the constructor, so the fragment's fields are set once this object
     * exists.
     */
    public UserCaseListFragment_ViewBinding(UserCaseListFragment target, View source) {
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.commonEmpty = Utils.findRequiredViewAsType(source, R.id.commonEmpty, "field 'commonEmpty'", CommonEmptyView.class);
        target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_user_gender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'tv_user_gender'", TextView.class);
    }
}
