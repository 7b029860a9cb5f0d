/*
 * Shows the get_medicine_layout screen with a list, a total price and a submit button, and takes
 * its medicines from the serializable "mList" extra.
 */
package com.user.baiyaohealth.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineBean;

import java.util.ArrayList;
import java.util.List;

public class GetMedicinePriceActivity extends BaseTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    List<MedicineBean> medicines = new ArrayList<>();

    @Override
    protected void initData() {
        // The cast is unchecked, so the extra must hold a serializable List of MedicineBean. A
        // missing extra sets medicines to null, replacing the empty list.
        medicines= (List<MedicineBean>) getIntent().getSerializableExtra("mList");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.get_medicine_layout;
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

    }
}
