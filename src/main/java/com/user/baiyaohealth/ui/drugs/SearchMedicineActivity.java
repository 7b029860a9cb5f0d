/*
 * Lets the user pick a medicine and returns it to the calling activity through setResult. At start
 * it shows the medicines already saved in the local greenDAO table, with their selection flags
 * cleared. Pressing Enter in the search box replaces that list with platform search results. When
 * the adapter reports a selection, the bean is saved locally and packed into the result in one of
 * three shapes, chosen by pharmacyId, isBloodSugar and isMedicineRecord, and the activity
 * finishes. It also finishes on EventBus code 74017, and in blood-sugar mode its right text
 * switches to CommonDrugsActivity.
 */
package com.user.baiyaohealth.ui.drugs;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SearchMedicineAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineBeanDao;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.widget.CommonEmptyView;
import com.user.baiyaohealth.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMedicineActivity extends BaseTitleBarActivity implements SearchMedicineAdapter.MedicineSelectListener {
    private SearchMedicineAdapter adapter;
    /**
     * This is the list handed to the adapter. Every update changes it in place and then calls
     * notifyDataSetChanged; the field is never reassigned.
     */
    List<MedicineBean> medicineList = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null when AppContext has no DaoSession or the session has no DAO; every use checks for
     * null.
     */
    private MedicineBeanDao medicineBeanDao;
    private String pharmacyId;
    private boolean isBloodSugar;
    private boolean isMedicineRecord;
    /**
     * Read from the intent in initView and only passed on to CommonDrugsActivity.
     */
    private int oldCount;
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_medicine;
    }

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.common_empty)
    CommonEmptyView commonEmpty;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_show_search)
    LinearLayout ll_show_search;

    /**
     * Opens for a result with request code 0x3e8. isMedicineRecord and oldCount are not sent, so
     * initView reads false and 0 for them.
     */
    public static void start(Activity activity, String pharmacyId, boolean isBloodSugar) {
        Intent intent = new Intent();
        intent.putExtra("pharmacyId",pharmacyId);
        intent.putExtra("isBloodSugar",isBloodSugar);
        intent.setClass(activity, SearchMedicineActivity.class);
        activity.startActivityForResult(intent, 0x3e8);
    }

    /**
     * Same as start but also sends isMedicineRecord and oldCount, which change the result shape
     * and are passed on to CommonDrugsActivity.
     */
    public static void startWithOptions(Activity activity, String pharmacyId, boolean isBloodSugar,
                                        boolean isMedicineRecord, int oldCount) {
        Intent intent = new Intent();
        intent.putExtra("pharmacyId",pharmacyId);
        intent.putExtra("isBloodSugar",isBloodSugar);
        intent.putExtra("isMedicineRecord", isMedicineRecord);
        intent.putExtra("oldCount", oldCount);
        intent.setClass(activity, SearchMedicineActivity.class);
        activity.startActivityForResult(intent, 0x3e8);
    }


    @Override
    public void initData() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is checked, so one Enter press searches once rather than on
                // both down and up. Returning false lets the key event go on to its default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // search medicine
                    searchMedicine();
                }
                return false;
            }
        });
    }

    private void searchMedicine() {
        String queryStr= etSearch.getText().toString();
        // An empty query sends no request and leaves the current list as it is.
        if(TextUtils.isEmpty(queryStr)) {
            return;
        }
        HealthApi2.searchPlatformMedicine(queryStr, new TokenCallback<MyResponse<List<MedicineBean>>>(){
            @Override
            public void onSuccess(Response<MyResponse<List<MedicineBean>>> response) {
                try {
                    // Only a success value of 1000 changes the list. Any other value leaves the
                    // previous list and views untouched.
                    if(response.body().success == 1000) {
                        // The list is cleared first so results replace the old ones. A null or
                        // empty data list then leads to the "暂无药品" empty state.
                        medicineList.clear();
                        List<MedicineBean> medicineListNew = response.body().data;

                        if(medicineListNew != null && medicineListNew.size()>0) {
                            medicineList.addAll(medicineListNew);
                        }
                        adapter.notifyDataSetChanged();
                        if(medicineList.size() == 0) {
                            commonEmpty.setEmptyContent("暂无药品", R.drawable.ic_empty_cement);
                            commonEmpty.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        } else {
                            commonEmpty.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the response, such as from a null body,
                    // falls back to the empty state. medicineList keeps whatever it held when the
                    // failure happened.
                    commonEmpty.setEmptyContent("暂无药品", R.drawable.ic_empty_cement);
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
        setTitleText("添加药品");
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        isBloodSugar = getIntent().getBooleanExtra("isBloodSugar",false);
        isMedicineRecord = getIntent().getBooleanExtra("isMedicineRecord", false);
        oldCount = getIntent().getIntExtra("oldCount", 0);
        if(isBloodSugar) {
            setRightText("常用药品");
        }
        DaoSession daoSession = AppContext.getInstance().getDaoSession();
        List<MedicineBean> list = null;
        if(daoSession!= null){
            medicineBeanDao = daoSession.getMedicineBeanDao();
            if(medicineBeanDao != null) {
                // Loads every saved medicine; if the session or DAO is missing, list stays null
                // and the screen starts empty.
                list = medicineBeanDao.queryBuilder().build().list();
            }
        }
        pharmacyId = getIntent().getStringExtra("pharmacyId");
        // Pull-to-refresh is turned off; the layout only hosts the list.
        mRefreshLayout.setEnabled(false);
        adapter = new SearchMedicineAdapter(medicineList,this,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if(list!= null && list.size() >0){
            for (MedicineBean bean: list) {
                // Clears isSelect only on the in-memory copies; nothing is written back to the DAO
                // here.
                if(bean.getIsSelect()){
                    bean.setIsSelect(false);
                }
                medicineList.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
        // This message differs from the search one, so the user can tell "nothing saved yet" from
        // "no search match".
        if (medicineList.size() ==0) {
            commonEmpty.setEmptyContent("您还没有添加过药品噢～", R.drawable.ic_empty_cement);
            commonEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onMedicineSelected(MedicineBean bean, int position) {
        Intent intent = new Intent();
        if(medicineBeanDao != null) {
            // insertOrReplace saves the pick, and initView lists every row of this DAO, so the
            // medicine shows up next time the screen opens.
            medicineBeanDao.insertOrReplace(bean);
        }
        // With a pharmacyId, the full MedicineBean goes back as "bean". Without one, either flag
        // sends a CustomMedicineBean holding the general name and id as "bean"; otherwise only the
        // name goes back as "medicineName". For example, start(activity, null, true) gives the
        // CustomMedicineBean form.
        if(TextUtils.isEmpty(pharmacyId)) {
            if(isBloodSugar || isMedicineRecord) {
                CustomMedicineBean customMedicineBean = new CustomMedicineBean();
                customMedicineBean.setMedicineName(bean.getGeneralName());
                customMedicineBean.setMedicineId(bean.getMedicineId());
                intent.putExtra("bean", customMedicineBean);
            } else {
                intent.putExtra("medicineName", bean.getGeneralName());
            }
        } else {
            intent.putExtra("bean", bean);
        }
        // The result code is the same value as the request code used by both start methods.
        setResult(0x3e8, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        // Only code 74017 closes the screen; other codes are ignored.
        if(codeResult.getCode() == 74017) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightTextViewClick(View v) {
        super.onRightTextViewClick(v);
        // Replaces this screen with CommonDrugsActivity and passes on oldCount. The right text
        // that leads here is only set when isBloodSugar is true.
        CommonDrugsActivity.launch(this, oldCount);
        finish();
    }

    /**
     * Receives clicks from ll_show_search, iv_clean and tv_cancel through the listeners set in the
     * view binding, and tells them apart by id.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_show_search:
                ll_show_search.setVisibility(View.GONE);
                ll_search.setVisibility(View.VISIBLE);
                setTitleBarVisibility(View.GONE);
                // Focus and the soft keyboard are requested 500 ms after the layout switch instead
                // of at once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        etSearch.requestFocus();
                        showSoftKeyBoard(etSearch);
                    }
                },500);
                break;
            case R.id.iv_clean:
                // Clearing the text does not rerun the search or bring back the saved list.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                // Reverses the ll_show_search case: the keyboard is hidden, and the title bar and
                // collapsed bar come back. The query text and results are kept.
                hideSoftKeyboard(etSearch);
                ll_search.setVisibility(View.GONE);
                ll_show_search.setVisibility(View.VISIBLE);
                setTitleBarVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
