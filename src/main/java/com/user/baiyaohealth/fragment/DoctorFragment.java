/*
 * Declares the views of a doctor search and list screen for DoctorFragment_ViewBinding to fill.
 * That class routes clicks on the clear icon and two other views to onViewClicked. initView,
 * initData and the popup onDismiss callback have empty bodies, so loading, the list content and
 * popup handling happen nowhere in this class.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class DoctorFragment extends BaseFragment implements PopupWindow.OnDismissListener {


    @BindView(2131296569)
    EditText etSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(2131297469)
    RelativeLayout rlBottom;
    @BindView(2131296981)
    LinearLayout llRoot;
    @BindView(2131296783)
    ImageView ivPop;
    @BindView(2131297579)
    RecyclerView rvDoctor;
    @BindView(2131297958)
    TextView tvHostipalRoom;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    /**
     * This id list matches the three views whose click listeners DoctorFragment_ViewBinding wires
     * to this method.
     */
    @OnClick({R.id.iv_clean, 2131297469, 2131296783})
    public void onViewClicked(View view) {
        throw null;
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    public void initView(View root) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDismiss() {

    }
}
