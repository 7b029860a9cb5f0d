/*
 * Lets the user collect diets from two fragments stacked in one container. One is a search-results
 * page and the other a common-diets page, and the view switches between them by whether the search
 * box has text. Both fragments call back into refreshSaveButton, which pulls each fragment's
 * current selection, shows the total on the save text and sets formValid. Saving merges the two
 * selections without duplicates and posts them on the default EventBus before finishing. The
 * custom-diet row opens AddCustomDietActivity, whose result is handed to the common-diets
 * fragment.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.fragment.bloodsugar.CommonDietFragment;
import com.user.baiyaohealth.fragment.bloodsugar.DietSearchFragment;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddDietActivity extends BaseTitleBarActivity implements DietSearchFragment.DietListListener, CommonDietFragment.DietChangeListener {

    private DietSearchFragment  searchFragment;
    private CommonDietFragment commonFragment;

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.et_search)
    EditText    etSearch;
    @BindView(R.id.ll_add_custom)
    LinearLayout ll_add_custom;
    /**
     * True only while at least one diet is selected across both fragments.
     */
    private boolean formValid;

    /**
     * Null until the first refreshSaveButton call fills these from the fragments.
     */
    private List<CustomDietBean> searchedDiets;
    private List<CustomDietBean> commonDiets;
    /**
     * Rebuilt on each save: cleared first, then refilled by publishSelection.
     */
    private List<CustomDietBean> selectedDiets = new ArrayList<>();

    @Override
    public void onDataChanged() {
        refreshSaveButton();
    }

    @Override
    public void onDietListChanged() {
        refreshSaveButton();
    }

    /**
     * Appends the common diets and then the searched ones, skipping any already present by equals,
     * and posts the list. With common [A, B] and searched [B, C], the posted list is [A, B, C].
     */
    private void publishSelection() {
        for (CustomDietBean bean : commonDiets
                ) {
            if (!selectedDiets.contains(bean)) {
                selectedDiets.add(bean);
            }
        }

        for (CustomDietBean bean : searchedDiets
                ) {
            if (!selectedDiets.contains(bean)) {
                selectedDiets.add(bean);
            }
        }
        EventBus.getDefault().post(new CodeResult<List<CustomDietBean>>(98689, selectedDiets));
    }

    /**
     * Reads both fragments, so it relies on initView having created them. For example, 2 searched
     * plus 1 common diet shows 保存(3).
     */
    private void refreshSaveButton() {
        searchedDiets = searchFragment.getCustomDiets();
        commonDiets = commonFragment.getSelectedDiets();
        int selectedCounts = searchedDiets.size() + commonDiets.size();
        if (selectedCounts > 0) {
            setRightTextColor(2131099794);
            setRightText("保存(" + selectedCounts + ")");
            formValid = true;
        } else {
            setRightTextColor(2131099792);
            setRightText("保存");
            formValid = false;
        }

    }

    /**
     * Opens the custom form in create mode; its result arrives in onActivityResult.
     */
    @OnClick(R.id.ll_add_custom)
    public void onViewClicked(View source) {
        int id = source.getId();
        if (id == R.id.ll_add_custom) {
            AddCustomDietActivity.start(this,null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_diet_activity;
    }


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddDietActivity.class);
        context.startActivity(intent);
    }

    /**
     * Switches to the results page before querying, so the results appear there.
     */
    private void search(String search) {
        showPage(0);
        searchFragment.search(search);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (null != searchFragment)
            transaction.hide(searchFragment);
        if (null != commonFragment)
            transaction.hide(commonFragment);
    }
    private void setAddCustomVisible(boolean visible)
    {
        if (visible) {
            ll_add_custom.setVisibility(View.VISIBLE);
        } else {
            ll_add_custom.setVisibility(View.GONE);
        }
    }
    // 0 shows the search results page, 1 the common diets page
    public void showPage(int index) {
        // Hides both fragments, then adds the requested one on first use or shows it otherwise;
        // any other index leaves both hidden. commitAllowingStateLoss lets the commit go through
        // after the state is saved, at the cost of losing it if the activity is restored.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                setAddCustomVisible(false);
                if (null == searchFragment) {
                    searchFragment = DietSearchFragment.newInstance();
                    searchFragment.setListener(this);
                    transaction.add(R.id.container, searchFragment);
                } else
                    transaction.show(searchFragment);
                break;
            case 1:
                setAddCustomVisible(true);
                if (null == commonFragment) {
                    commonFragment = CommonDietFragment.newInstance();
                    commonFragment.setChangeListener(this);

                    transaction.add(R.id.container, commonFragment);

                } else
                    transaction.show(commonFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text runs a search on each keystroke; clearing the box returns to the common
                // page and hides the keyboard.
                String title = s.toString();
                if (title.length() > 0) {
                    search(title);
                } else {
                    showPage(1);
                    hideSoftKeyboard(etSearch);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("添加饮食");
        setRightText("保存");
        setRightTextColor(2131099792);

        // Calling both pages creates and adds both fragments in order, leaving the common page
        // visible and the search page hidden.
        showPage(0);
        showPage(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches AddCustomDietActivity.start; isNew defaults to false, so a missing flag is
        // treated as an edit.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if(data!=null){
                CustomDietBean bean = (CustomDietBean) data.getSerializableExtra("customDietBean");
                boolean               isNew = data.getBooleanExtra("isNew",false);
                if(bean!=null){
                    if(isNew) {
                        commonFragment.addCustomDiet(bean);
                    }else{
                        commonFragment.updateCustomDiet(bean);
                    }
                }
            }
        }
    }

    @Override
    public void onRightTextViewClick(View view) {
        // Logs the event even when nothing is selected.
        AnalyticsUtil.onEvent("A0205010301");
        if (formValid) {
            // The search fragment saves its selection before the lists are merged and posted;
            // clearing first keeps an earlier merge out of the post.
            searchFragment.saveSelectedDiets();
            selectedDiets.clear();
            publishSelection();
            finish();
        }
    }
}
