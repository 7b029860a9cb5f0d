/*
 * Search screen for doctors, with a text box, a clear button, a cancel button and a result list.
 * initView installs a doctor list adapter with its bottom section turned off. initData watches the
 * box for the Enter key and calls onSearchAction when it is pressed. Clicks on clear and cancel
 * both go to onViewClicked.
 */
package com.user.baiyaohealth.ui.doctor;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DoctorListAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class SearchDoctorActivity extends BaseTitleBarActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.common_empty)
    CommonEmptyView commonEmpty;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }


    /**
     * Not an override here; initView calls it once, and the adapter is not kept in a field.
     */
    protected BaseQuickAdapter createAdapter() {
        DoctorListAdapter adapter = new DoctorListAdapter(this);
        adapter.setShowBottom(false);
        return adapter;
    }



    @Override
    protected void initData() {


        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers, so one press runs the search once
                // rather than twice. Returning false lets the EditText still handle the key
                // itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onSearchAction();
                }

                return false;
            }
        });
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this) );
        recyclerView.setAdapter(createAdapter());
    }

    private void onSearchAction(){

    }

    @OnClick({R.id.iv_clean, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Clears only the typed text; nothing in this class touches the result list at
                // this point.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
