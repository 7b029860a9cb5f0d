/*
 * Finds the left and right department lists in the root view and assigns them to the fragment's
 * fields. The call throws if either view is missing or has the wrong type.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectDepartmentFragment_ViewBinding implements Unbinder {

    public SelectDepartmentFragment_ViewBinding(SelectDepartmentFragment target, View source) {
        target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.mRvLeft, "field 'mRvLeft'", RecyclerView.class);
        target.mRvRight = Utils.findRequiredViewAsType(source, R.id.mRvRight, "field 'mRvRight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
