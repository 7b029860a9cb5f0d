/*
 * Provides a doctor search screen. initView sets up a vertical list backed by the adapter from
 * createAdapter, and initData routes the Enter key from the search box to onSearchSubmit. The
 * clear and cancel controls empty the query or close the screen.
 */
package com.user.baiyaohealth.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DoctorListAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class SearchDoctorActivity extends BaseTitleBarActivity {

    @BindView(R.id.et_search)
    EditText          etSearch;
    @BindView(R.id.iv_clean)
    ImageView         ivClean;
    @BindView(R.id.tv_cancel)
    TextView          tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView      recyclerView;
    @BindView(R.id.common_empty)
    CommonEmptyView   commonEmpty;


    @Override
    protected int getLayoutId() {
        return R.layout.search_doctor_layout;
    }


    /**
     * Builds a DoctorListAdapter bound to this activity and calls setEmptyEnabled(false) on it
     * before returning it; initView is the only caller.
     */
    protected BaseQuickAdapter createAdapter() {
        DoctorListAdapter adapter = new DoctorListAdapter(this);
        adapter.setEmptyEnabled(false);
        return adapter;
    }

    @Override
    protected void initData() {
        // Fires on the down event of Enter only. Returning false lets the EditText still handle
        // the key.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    onSearchSubmit();
                }
                return false;
            }
        });
    }

    //点击键盘的搜索
    private void onSearchSubmit() {
    }

    @Override
    protected void initView() {
        // The RecyclerView lays out no rows until a layout manager is set, so this comes before
        // the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(createAdapter());
    }


    @OnClick({R.id.iv_clean, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Both controls share this handler and are told apart by view id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_clean:
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
