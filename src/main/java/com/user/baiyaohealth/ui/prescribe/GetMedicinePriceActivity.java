/*
 * Screen for medicine prices whose layout holds a list, a total-price text and a submit button.
 * initData reads the serializable "mList" extra into mList, replacing the empty list the field
 * starts with.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.List;

public class GetMedicinePriceActivity extends BaseTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    List<Object> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_medicine_price;
    }

    @Override
    protected void initData() {
        // When the extra is absent, getSerializableExtra returns null and mList becomes null.
        mList = (List<Object>) getIntent().getSerializableExtra("mList");

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
    }
}
