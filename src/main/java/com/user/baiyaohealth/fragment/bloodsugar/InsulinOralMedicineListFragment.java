/*
 * Shows two medicine lists for one medicine type, taken from the "type" argument: common medicines
 * read from the local MyData table within a fixed id range, and the user's custom medicines loaded
 * through HealthApi. Both adapters report dose entry, clearing, editing and deleting back to this
 * fragment. The fragment keeps selectedMedicines across both lists and tells the optional
 * SelectionListener after each change. The size of the custom list decides whether the custom
 * panel and its expand toggle are shown. initView sets the type, the DAO and the adapters that
 * initData uses, so it has to run first.
 */
package com.user.baiyaohealth.fragment.bloodsugar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.AddCumtomMedicineListAdapter;
import com.user.baiyaohealth.adapter.AddMedicineListAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.MyData;
import com.user.baiyaohealth.model.MyDataDao;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.bloodsugar.AddCustomBloodMedicineActivity;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InsulinOralMedicineListFragment extends BaseFragment implements AddCumtomMedicineListAdapter.OnMedicineActionListener, AddMedicineListAdapter.MedicineEditListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mNormalRecyclerView; // 常用药物
    @BindView(R.id.rl_custom_top)
    RelativeLayout rl_custom_top;
    @BindView(R.id.mCustomRecyclerView)
    SlideRecyclerView mCustomRecyclerView;
    @BindView(R.id.ll_show_total_btn)
    LinearLayout ll_show_total_btn;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    /**
     * Built only from local rows by addNormalMedicines, and shared with normalAdapter.
     */
    private List<CustomMedicineBean> normalMedicines = new ArrayList<>(); // 常用药物
    private MyDataDao myDataDao;
    private AddMedicineListAdapter normalAdapter;
    /**
     * Flipped by the show-all button and passed to customAdapter.setShowAll.
     */
    private boolean expanded = false;
    private Drawable collapseDrawable, expandDrawable;
    /**
     * Captured once in initView; setNormalListMargin changes this object and reassigns it.
     */
    private RelativeLayout.LayoutParams normalLayoutParams;
    private int expandMarginTop;
    /**
     * A value of 0 picks the insulin id range and any other value picks the oral range. It is also
     * sent to the server as a string and compared against edited results.
     */
    private int medicineType;

    private List<CustomMedicineBean> customMedicines = new ArrayList<>(); // 自定义药物


    /**
     * Holds beans from both lists. Contains checks keep out duplicates, so CustomMedicineBean
     * equality decides what counts as the same medicine.
     */
    private List<CustomMedicineBean> selectedMedicines = new ArrayList<>();

    SelectionListener listener;


    /**
     * The listener is optional here and is checked before each call.
     */
    private void notifyListChanged() {
        if (null != listener) {
            listener.onSelectionChanged();
        }
    }

    /**
     * Results of another type are ignored, e.g. a type 1 result in a type 0 fragment does nothing.
     * Otherwise the bean replaces the entry with the same id, is marked selected, and the panel is
     * refreshed.
     */
    private void refreshCustomMedicine(CustomMedicineBean result) {
        int medicineType = result.getMedicineType();
        if (this.medicineType != medicineType) return;
        if (result != null) {
            replaceOrAddCustom(result);
            customAdapter.notifyDataSetChanged();
            mCustomRecyclerView.closeMenu();
            updateTotalVisibility();
        }
    }

    private void loadCustomMedicines() {
        // Sends the type as a string, e.g. "0". The callback replaces the custom list only when
        // the server returns a non-empty list; otherwise the current list stays and only the
        // visibility is updated.
        HealthApi.listMedicine(medicineType + "", new TokenCallback<MyResponse<List<CustomMedicineBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<CustomMedicineBean>>> response) {
                List<CustomMedicineBean> customMedicineBeans = response.body().data;
                if (customMedicineBeans != null && (customMedicineBeans == null || customMedicineBeans.size() != 0)) {
                    customMedicines.clear();
                    customMedicines.addAll(customMedicineBeans);
                    customAdapter.notifyDataSetChanged();
                    updateTotalVisibility();
                } else {
                    updateTotalVisibility();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private AddCumtomMedicineListAdapter customAdapter;

    /**
     * The type is stored under "type", which initView reads back.
     */
    public static InsulinOralMedicineListFragment newInstance(int type) {

        Bundle args = new Bundle();

        InsulinOralMedicineListFragment fragment = new InsulinOralMedicineListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        List<MyData> myDataList;
        // 胰岛素
        if (medicineType == 0) {
            myDataList = myDataDao.queryBuilder()
                    .where(MyDataDao.Properties.Did.ge(10001))
                    .where(MyDataDao.Properties.Did.le(10025))
                    .list();
        } else {
            // 口服药
            myDataList = myDataDao.queryBuilder()
                    .where(MyDataDao.Properties.Did.ge(11001))
                    .where(MyDataDao.Properties.Did.le(11047))
                    .list();
        }
        addNormalMedicines(myDataList);
        // 加载自定义的药物数据
        loadCustomMedicines();
    }

    /**
     * Each row becomes a bean with this fragment's type, the row's general name and its did as the
     * id. Beans are appended, so running this twice would list the rows twice; an empty or null
     * result leaves the adapter untouched.
     */
    private void addNormalMedicines(List<MyData> myDataList) {
        if (myDataList == null || myDataList.size() == 0) {
            return;
        }
        for (MyData myData : myDataList) {
            String medicineName = myData.getGeneralname();
            int did = myData.getDid();
            CustomMedicineBean customMedicineBean = new CustomMedicineBean();
            customMedicineBean.setMedicineType(medicineType);
            customMedicineBean.setMedicineName(medicineName);
            customMedicineBean.setMedicineId(did);
            normalMedicines.add(customMedicineBean);
        }
        normalAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insulin_oral_medicine_list;
    }

    @Override
    public void initView(View rootView) {
        medicineType = getArguments().getInt("type");
        myDataDao = AppContext.getInstance().getSecondDaoSession().getMyDataDao();

        mNormalRecyclerView.setNestedScrollingEnabled(false);
        mCustomRecyclerView.setNestedScrollingEnabled(false);
        collapseDrawable = getResources().getDrawable(R.drawable.arrow_up_btn);
        collapseDrawable.setBounds(0, 0, collapseDrawable.getMinimumWidth(), collapseDrawable.getMinimumHeight());

        expandDrawable = getResources().getDrawable(R.drawable.arrow_down_btn);
        expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumHeight());
        customAdapter = new AddCumtomMedicineListAdapter(customMedicines, getActivity());
        customAdapter.setListener(this);
        mCustomRecyclerView.setAdapter(customAdapter);
        normalAdapter = new AddMedicineListAdapter(normalMedicines, getActivity());
        normalAdapter.setListener(this);
        mNormalRecyclerView.setAdapter(normalAdapter);
        normalLayoutParams = (RelativeLayout.LayoutParams) mNormalRecyclerView.getLayoutParams();
        expandMarginTop = DensityUtil.dp2px(getActivity(), 10);
    }

    @Override
    public void onDoseChanged(CustomMedicineBean customMedicineBean) {
        if (!selectedMedicines.contains(customMedicineBean)) selectedMedicines.add(customMedicineBean);
        notifyListChanged();
    }

    @Override
    public void onEdit(CustomMedicineBean customMedicineBean) {
        AddCustomBloodMedicineActivity.launchEditFromFragment(this, customMedicineBean, medicineType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            CustomMedicineBean customMedicineBean = (CustomMedicineBean) data.getSerializableExtra("customMedicineBean");
            refreshCustomMedicine(customMedicineBean);
        }
    }

    @Override
    public void onMedicineCleared(CustomMedicineBean customMedicineBean) {
        if (selectedMedicines.contains(customMedicineBean)) selectedMedicines.remove(customMedicineBean);
        notifyListChanged();
    }

    @Override
    public void onMedicineFilled(CustomMedicineBean customMedicineBean) {
        if (!selectedMedicines.contains(customMedicineBean)) selectedMedicines.add(customMedicineBean);
        notifyListChanged();
    }

    public List<CustomMedicineBean> getSelectedMedicines() {
        return selectedMedicines;
    }

    /**
     * A new medicine goes to the top at index 0 and is then selected through onDoseChanged; null
     * is ignored.
     */
    public void addCustomMedicine(CustomMedicineBean customMedicineBean) {
        if (customMedicineBean != null) {
            customMedicines.add(0, customMedicineBean);
            customAdapter.notifyDataSetChanged();
            mCustomRecyclerView.closeMenu();
            updateTotalVisibility();
            onDoseChanged(customMedicineBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Size 0 hides the custom panel, 1 to 5 shows it without the toggle, and 6 or more also shows
     * the toggle. For example, 6 items lead to showExpandAll.
     */
    private void updateTotalVisibility() {
        int size = customMedicines.size();
        if (size == 0) {
            // 隐藏自定义模块
            hideCustomPanel();
        } else if (size > 0 && size <= 5) {
            // 显示自定义模块
            showCustomPanelWithoutTotal();
            // 隐藏展开全部
        } else {
            // 显示自定义模块
            // 显示展开全部
            showExpandAll();
        }
    }

    private void hideCustomPanel() {
        rl_custom_top.setVisibility(View.GONE);
        mCustomRecyclerView.setVisibility(View.GONE);
        ll_show_total_btn.setVisibility(View.GONE);
        setNormalListMargin(false);
    }

    private void showCustomPanelWithoutTotal() {
        showCustomPanel();
        ll_show_total_btn.setVisibility(View.GONE);
    }

    private void showExpandAll() {
        showCustomPanel();
        ll_show_total_btn.setVisibility(View.VISIBLE);
    }

    private void showCustomPanel() {
        rl_custom_top.setVisibility(View.VISIBLE);
        mCustomRecyclerView.setVisibility(View.VISIBLE);
        setNormalListMargin(true);
    }

    /**
     * Only the top margin changes: expandMarginTop while the custom panel is visible and 0
     * otherwise. The params are set again so the change is laid out.
     */
    private void setNormalListMargin(boolean expand) {
        if (expand) {
            normalLayoutParams.setMargins(0, expandMarginTop, 0, 0);
        } else {
            normalLayoutParams.setMargins(0, 0, 0, 0);
        }
        mNormalRecyclerView.setLayoutParams(normalLayoutParams);
    }


    @OnClick(R.id.ll_show_total_btn)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_show_total_btn:
                expanded = !expanded;
                if (expanded) {
                    tv_expand.setText("收起");
                    tv_expand.setCompoundDrawables(null, null, collapseDrawable, null);
                } else {
                    tv_expand.setText("查看全部");
                    tv_expand.setCompoundDrawables(null, null, expandDrawable, null);
                }
                customAdapter.setShowAll(expanded);
                break;
        }
    }

    private void deleteCustomMedicine(CustomMedicineBean customMedicineBean) {
        // The local list changes only inside the success callback, after the server call returns.
        // The medicine is then deselected through onClear whether or not it was still listed.
        HealthApi.deleteMedicine(customMedicineBean.getMedicineId(), new TokenCallback<MyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                if (customMedicines.contains(customMedicineBean)) {
                    customMedicines.remove(customMedicineBean);
                    customAdapter.notifyDataSetChanged();
                    mCustomRecyclerView.closeMenu();
                    updateTotalVisibility();
                }
                onClear(customMedicineBean);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onDelete(CustomMedicineBean customMedicineBean) {
        deleteCustomMedicine(customMedicineBean);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClear(CustomMedicineBean customMedicineBean) {
        if (selectedMedicines.contains(customMedicineBean)) selectedMedicines.remove(customMedicineBean);
        notifyListChanged();
    }

    /**
     * Looks for the entry with the same medicineId and replaces it in place if found. Example: ids
     * [5, 9] and a result with id 9 replace index 1. If no entry matches, the list is unchanged,
     * but the bean is still marked selected.
     */
    private void replaceOrAddCustom(CustomMedicineBean customMedicineBean) {
        int medicineId = customMedicineBean.getMedicineId();
        boolean isReplace = false;
        int index = 0;
        for (int i = 0, size = customMedicines.size(); i < size; i++) {
            if (medicineId == customMedicines.get(i).getMedicineId()) {
                isReplace = true;
                index = i;
                break;
            }
        }
        if (isReplace) {
            customMedicines.set(index, customMedicineBean);
        }
        onDoseChanged(customMedicineBean);
    }

    /**
     * Notified after every change to selectedMedicines; read the current selection with
     * getSelectedMedicines.
     */
    public interface SelectionListener {
        void onSelectionChanged();
    }
}
