/*
 * Lets the user pick a medicine for a given pharmacy. The screen opens with medicines previously
 * chosen and stored locally for that pharmacy, searches the server by name on Enter, and pages
 * further results through loadNextPage. Choosing an item saves it to the local DAO and returns it
 * to the caller as the result; deleting one removes it from both the list and the DAO. Each change
 * to medicineList is followed by notifyDataSetChanged. After a server reply, a check swaps between
 * the list and the empty view.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.SearchMedicineAdapter;
import com.user.baiyaohealth.base.BaseActivity;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineBeanDao;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.widget.CommonEmptyView;
import com.user.baiyaohealth.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMedicineActivity extends BaseActivity implements SearchMedicineAdapter.ItemActionListener, RecyclerRefreshLayout.OnRefreshListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.common_empty)
    CommonEmptyView commonEmpty;

    /**
     * Holds local items at the start and server results later; a first-page search clears it.
     */
    List<MedicineBean> medicineList = new ArrayList<>();
    private SearchMedicineAdapter adapter;
    private String pharmacyId;
    private MedicineBeanDao medicineDao;

    @Override
    public int getLayoutId() {
        return R.layout.search_medicine_layout;
    }

    /**
     * Started for a result with request code 1000; onItemChoose answers with result code 1000 and
     * the chosen bean under "bean".
     */
    public static void start(Activity context, String pharmacyId) {
        Intent intent = new Intent();
        intent.putExtra("pharmacyId", pharmacyId);
        intent.setClass(context, SearchMedicineActivity.class);
        context.startActivityForResult(intent,1000);
    }


    @Override
    public void initListeners() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Any event with the Enter key code starts a fresh first-page search with the
                // current text; returning false leaves the key to the EditText.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    loadMedicines(true);
                }
                return false;
            }
        });
    }

    //加载药品列表
    private void loadMedicines(final boolean loadFirst) {
        String keywords = etSearch.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("pharmacyId", pharmacyId);
        // The page size is fixed at 15 and the page number comes from the inherited currentPage
        // field, so a call from loadNextPage after page 1 sends currentPage=2.
        params.put("showCount", "15");
        if (loadFirst) {
            currentPage = 1;
        }
        params.put("currentPage", "" + currentPage);
        params.put("name", keywords);

        ApiClient.searchMedicines(params, new ResponseCallback<MyResponse<List<MedicineBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MedicineBean>>> response) {
                try{
                    if (response.body().success == 1000) {
                        if (loadFirst) {
                            // Resetting again on the reply keeps the page at 1 even if
                            // loadNextPage bumped it while this request was running.
                            currentPage = 1;
                            // Clearing here drops the local items shown at the start, so search
                            // results replace them rather than follow them.
                            medicineList.clear();
                        }
                        List<MedicineBean> data = response.body().data;
                        if (data!=null&&data.size()>0){
                            medicineList.addAll(data);
                        }
                        adapter.notifyDataSetChanged();

                            if (medicineList.size() == 0) {
                                commonEmpty.a("暂无药品", R.drawable.emptytwo);
                                commonEmpty.setVisibility(View.VISIBLE);
                                mRefreshLayout.setVisibility(View.GONE);
                            } else {
                                commonEmpty.setVisibility(View.GONE);
                                mRefreshLayout.setVisibility(View.VISIBLE);
                            }

                    }
                }catch (Exception e){
                    commonEmpty.a("暂无药品", R.drawable.emptytwo);
                    commonEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void initView() {
        //获取已添加的药品
        medicineDao = AppContext.a().b().getMedicineBeanDao();
        List<MedicineBean> localList = medicineDao.queryBuilder().build().list();//本地药品

        //从上一页面传过来的药房id
        pharmacyId = getIntent().getStringExtra("pharmacyId");
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mRefreshLayout.setEnabled(false);
        adapter = new SearchMedicineAdapter(medicineList, this,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        //添加本地数据
        if (localList!=null&&localList.size()>0){
            for (MedicineBean bean:localList){
                // Only stored medicines of this pharmacy are kept; pharmacyId is parsed for each
                // item, so a missing or non-numeric id throws NumberFormatException here.
                if (bean.getPharmacyId()==Integer.parseInt(pharmacyId)){
                    medicineList.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
        }

        // An empty start uses a different message from the one shown after a search returns
        // nothing.
        if (medicineList.size()==0){
            commonEmpty.a("您还没有添加过药品噢～", R.drawable.emptytwo);
            commonEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }

    }



    @OnClick({R.id.iv_clean, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void loadNextPage() {
        currentPage++;
        loadMedicines(false);
    }

    @Override
    public void onItemClick(MedicineBean medicine, int position) {
        MedicineDetailActivity.launch(this, medicine.getPharmacyMedicineId().longValue());
    }

    @Override
    public void onItemChoose(MedicineBean medicine, int position) {
        // insertOrReplace keeps one stored row per key, so choosing the same medicine again does
        // not duplicate it among the local items next time.
        medicineDao.insertOrReplace(medicine);
        Intent intent = new Intent();
        intent.putExtra("bean",medicine);
        setResult(1000,intent);
        finish();
    }



    @Override
    public void onItemDelete(final MedicineBean medicine, int position) {
        DialogHelper.getInstance().showConfirm(this, "确定删除吗", new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                medicineList.remove(medicine);
                // The stored row is removed by pharmacyMedicineId, the same id used to open the
                // detail screen.
                medicineDao.deleteByKey(medicine.getPharmacyMedicineId());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {

    }


}
