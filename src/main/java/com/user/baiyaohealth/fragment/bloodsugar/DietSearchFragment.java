/*
 * Searches a local diet table by keyword and tracks the foods the user has weighed. The tracked
 * foods are kept in two parallel lists: CustomDietBean entries for the caller, and the matching
 * DietTable rows. search runs a DAO query, and showResults either refills the list shared with the
 * adapter or shows an empty view offering to add a custom food. The adapter callbacks
 * onWeightConfirmed and onDelete add to or remove from both lists and then notify the
 * DietListListener, so setListener has to be called before any of them fire. saveSelectedDiets
 * later increments and writes back the frequency of each selected row.
 */
package com.user.baiyaohealth.fragment.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DietNormalItemAdapter;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.DietTable;
import com.user.baiyaohealth.model.DietTableDao;
import com.user.baiyaohealth.ui.bloodsugar.AddCustomDietActivity;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.util.ArrayList;
import java.util.List;

public class DietSearchFragment extends Fragment implements DietNormalItemAdapter.ItemActionListener {
    CommonEmptyView emptyView;
    RecyclerView recyclerView;
    DietListListener listener;

    /**
     * Filled by weight confirmations; getCustomDiets returns this live list itself, so callers see
     * later changes.
     */
    private List<CustomDietBean> customDiets = new ArrayList<>();
    private DietNormalItemAdapter adapter;
    /**
     * The same list object is handed to the adapter in onCreate, so results are changed in place
     * and never reassigned.
     */
    private List<DietTable> searchResults = new ArrayList<>();
    private DaoSession daoSession;
    private DietTableDao dietTableDao;
    // 选中的饮食条件
    private List<DietTable> selectedDiets = new ArrayList<>();

    public static DietSearchFragment newInstance() {
        return new DietSearchFragment();
    }

    /**
     * Both branches call the listener, so any change is reported whatever the list size; the
     * listener must already be set.
     */
    private void notifyDietListChanged() {
        if (customDiets.size() > 0) {
            listener.onDietListChanged();
        } else {
            listener.onDietListChanged();
        }
    }

    /**
     * Matches the bean's diet name against the row's name and removes only the first hit; if
     * nothing matches the list is left alone. Example: names ["rice", "egg"], deleting "egg" finds
     * index 1 and removes it.
     */
    private void removeCustomDiet(DietTable dietTable) {
        boolean isReplace = false;
        int index = 0;
        for (int i = 0, size = customDiets.size(); i < size; i++) {
            if (customDiets.get(i).getDietName().equals(dietTable.getName())) {
                isReplace = true;
                index = i;
                break;
            }

        }
        if (isReplace) {
            customDiets.remove(index);
        }
    }

    /**
     * The action button opens AddCustomDietActivity with null, so the user starts a new custom
     * food entry.
     */
    private void showEmptyView(String keyword) {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setEmptyContent("没有搜索到" + keyword, R.drawable.icon_no_program);
        emptyView.setReloadAction("添加自定义", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCustomDietActivity.start(getActivity(), null);
            }
        });
    }

    private void showResults(String keyword, List<DietTable> list) {
        // Cleared before branching so old results are dropped on both paths; the empty path hides
        // the list instead of notifying the adapter.
        searchResults.clear();
        if (list == null || (list != null && list.size() == 0)) {
            showEmptyView(keyword);
        } else {
            hideEmpty();
            searchResults.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void hideEmpty() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public List<CustomDietBean> getCustomDiets() {
        return customDiets;
    }

    /**
     * Uses the app's second DAO session; search and onCreate call this lazily whenever the DAO is
     * still null.
     */
    public void initDao() {
        daoSession = AppContext.getInstance().getSecondDaoSession();
        dietTableDao = daoSession.getDietTableDao();
    }

    /**
     * Each call adds one to every selected row's frequency and writes it back with
     * insertOrReplace, so a frequency of 3 becomes 4; calling twice counts twice.
     */
    public void saveSelectedDiets() {
        if (selectedDiets.size() == 0) return;
        for (DietTable dietTable : selectedDiets){
            dietTable.setFrequency(dietTable.getFrequency()+1);
            dietTableDao.insertOrReplace(dietTable);
        }
    }

    /**
     * The keyword is wrapped in % on both sides for a substring match, e.g. "rice" becomes
     * "%rice%", and rows with food calories of zero or less are excluded.
     */
    public void search(String keyword) {
        if (dietTableDao == null) initDao();
        List<DietTable> dietTableList = dietTableDao.queryBuilder()
                .where(DietTableDao.Properties.Name.like("%" + keyword + "%"))
                .where(DietTableDao.Properties.Food_calorie.gt(0))
                .list();
        showResults(keyword, dietTableList);
    }

    public void setListener(DietListListener listener) {
        this.listener = listener;
    }

    /**
     * Views are looked up here, after onCreateView has inflated the layout, and the adapter built
     * in onCreate is attached; search relies on these views existing.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        emptyView = view.findViewById(R.id.emptyView);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dietTableDao == null) initDao();
        // The adapter is created before any view exists and shares searchResults, so later
        // searches only need notifyDataSetChanged.
        adapter = new DietNormalItemAdapter(searchResults, getActivity());
        adapter.setItemActionListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_diet_search, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDelete(DietTable dietTable) {
        // The row is removed from selectedDiets by equality and the bean by name, keeping the two
        // lists in step.
        if (selectedDiets.contains(dietTable))selectedDiets.remove(dietTable);
        removeCustomDiet(dietTable);
        notifyDietListChanged();
    }

    @Override
    public void onWeightConfirmed(DietTable dietTable, double ratio, String dose, int calories) {
        CustomDietBean customDietBean = new CustomDietBean();
        customDietBean.setDietName(dietTable.getName());
        customDietBean.setDieDose(dose);
        customDietBean.setDietId(dietTable.getIdentifier());
        customDietBean.setDietCalories(calories + "");
        customDietBean.setCaloriPer100Gram(ratio);
        if (!customDiets.contains(customDietBean)) customDiets.add(customDietBean);
        notifyDietListChanged();
        if (!selectedDiets.contains(dietTable))selectedDiets.add(dietTable);
    }

    public interface DietListListener {
        void onDietListChanged();
    }
}
