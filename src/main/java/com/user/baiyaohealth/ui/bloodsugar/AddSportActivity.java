/*
 * Lets the user pick sports and hands the chosen ones back as one list. A fixed set of sports is
 * read from a local database into one adapter. User-defined sports are loaded from the server into
 * a second, swipeable list. Both adapters report choices through listener callbacks that add to or
 * remove from selectedSports. Every change to that list goes through updateSaveButton, which keeps
 * the title-bar save text and hasSelection in step. Tapping save posts the selection on EventBus
 * and closes the screen, and results from the custom-sport editor add or replace entries and
 * select them.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CustomSportItemAdapter;
import com.user.baiyaohealth.adapter.SportNormalItemAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.model.MyData;
import com.user.baiyaohealth.model.MyDataDao;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSportActivity extends BaseTitleBarActivity implements CustomSportItemAdapter.OnSportActionListener, SportNormalItemAdapter.OnItemActionListener {
    @BindView(R.id.normal_recyclerView)
    RecyclerView normal_recyclerView;
    @BindView(R.id.custom_recyclerview)
    SlideRecyclerView custom_recyclerview;
    @BindView(R.id.ll_add_custom)
    LinearLayout ll_add_custom;
    @BindView(R.id.ll_show_total_btn)
    LinearLayout ll_show_total_btn;
    @BindView(R.id.rl_custom_top)
    View rl_custom_top;
    @BindView(R.id.tv_expand)
    TextView tv_expand;

    /**
     * Mirrors whether selectedSports is non-empty; only updateSaveButton sets it, and the save tap
     * checks it before posting anything.
     */
    private boolean hasSelection;
    /**
     * Flipped by the show-all button and passed to customAdapter.setExpanded.
     */
    private boolean expanded = false;
    /**
     * Top margin in pixels for the normal list, 10dp converted once in initView; applied only
     * while the custom section is visible.
     */
    private int marginPx;
    private CustomSportItemAdapter customAdapter;
    /**
     * The normal list's own LayoutParams object, so updateNormalMargin edits its margins in place
     * and then sets it back on the view.
     */
    private RelativeLayout.LayoutParams normalLayoutParams;
    private SportNormalItemAdapter normalAdapter;
    private MyDataDao myDataDao;
    private List<MyData> queriedData;
    private List<MyData> normalSports = new ArrayList<>();
    private Drawable expandIcon;
    private Drawable collapseIcon;
    private List<CustomSportBean> customSports = new ArrayList<>();
    /**
     * Sports chosen from both lists; each add is guarded by contains, so whether a bean counts as
     * a duplicate depends on CustomSportBean's equals.
     */
    private List<CustomSportBean> selectedSports = new ArrayList<>();

    /**
     * Example: with three selected sports the right text reads "保存(3)" in colorPrimary and
     * hasSelection becomes true; with none it falls back to plain "保存" in color_666666 and saving
     * is blocked.
     */
    private void updateSaveButton() {
        int count = selectedSports.size();
        if (count > 0) {
            setRightTextColor(R.color.colorPrimary);
            setRightText("保存(" + count + ")");
            hasSelection = true;
        } else {
            setRightTextColor(R.color.color_666666);
            setRightText("保存");
            hasSelection = false;
        }
    }

    /**
     * The server delete runs first, and the bean leaves the list and the selection only on
     * success. The two separate contains checks let one call clear a sport that is listed,
     * selected, or both.
     */
    private void deleteCustomSport(String sportId, CustomSportBean customSportBean) {
        HealthApi.deleteSport(sportId, new TokenCallback<MyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                if (customSports.contains(customSportBean)) {
                    customSports.remove(customSportBean);
                    custom_recyclerview.closeMenu();
                    customAdapter.notifyDataSetChanged();
                    refreshCustomVisibility();
                }
                if (selectedSports.contains(customSportBean)) {
                    selectedSports.remove(customSportBean);
                    updateSaveButton();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fetches the user's custom sports. A null or empty reply leaves customSports as it was and
     * only re-runs refreshCustomVisibility, so a screen that starts with no custom sports hides
     * that section.
     */
    private void loadCustomSports() {
        HealthApi.listSport(new TokenCallback<MyResponse<List<CustomSportBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<CustomSportBean>>> response) {
                List<CustomSportBean> data = response.body().data;
                if (data == null || data.size() == 0) {
                    refreshCustomVisibility();
                    return;
                }
                customSports.clear();
                customSports.addAll(data);
                customAdapter.notifyDataSetChanged();
                refreshCustomVisibility();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Plain launch with no extras and not for a result.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddSportActivity.class);
        context.startActivity(intent);
    }

    private void hideCustomSection() {
        rl_custom_top.setVisibility(View.GONE);
        custom_recyclerview.setVisibility(View.GONE);
        ll_show_total_btn.setVisibility(View.GONE);
        updateNormalMargin(false);
    }

    private void showCustomListCompact() {
        showCustomTop();
        ll_show_total_btn.setVisibility(View.GONE);
    }

    /**
     * Picks one of three layouts by count: 0 hides the section, 1 to 5 shows the list without the
     * show-all button, 6 or more adds the button. For example, 7 custom sports lead to
     * showAllCustom.
     */
    private void refreshCustomVisibility() {
        int n = customSports.size();
        if (n == 0) {
            hideCustomSection();
        } else if (n > 0 && n <= 5) {
            showCustomListCompact();
        } else {
            showAllCustom();
        }
    }

    /**
     * Removes only the first selected sport whose name equals sportName. Matching is by name
     * because the normal-list delete callback gives a MyData, not the bean built in
     * onItemDurationSet.
     */
    private void removeSelectedByName(String sportName) {
        if (selectedSports.size() == 0) {
            return;
        }
        boolean iscontains = false;
        int containsIndex = 0;
        for (int i = 0; i < selectedSports.size(); i++) {
            CustomSportBean customSportBean = selectedSports.get(i);
            if (customSportBean.getSportName().equals(sportName)) {
                iscontains = true;
                containsIndex = i;
                break;
            }
        }
        if (!iscontains) {
            return;
        }
        selectedSports.remove(containsIndex);
    }

    /**
     * Puts the edited bean at the index whose sportId matches; if no entry matches, the list is
     * left unchanged.
     */
    private void replaceCustomSport(CustomSportBean bean) {
        String sportId = bean.getSportId();
        boolean ifcontains = false;
        int ifcontainsIndex = 0;
        for (int i = 0; i < customSports.size(); i++) {
            CustomSportBean customSport = customSports.get(i);
            if (sportId.equals(customSport.getSportId())) {
                ifcontains = true;
                ifcontainsIndex = i;
                break;
            }
        }
        if (ifcontains) {
            customSports.set(ifcontainsIndex, bean);
        }
    }

    private void setupCustomRecycler() {
        custom_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        customAdapter = new CustomSportItemAdapter(customSports, this);
        customAdapter.setOnItemActionListener(this);
        custom_recyclerview.setAdapter(customAdapter);
    }

    /**
     * Adds marginPx above the normal list while the custom header shows and removes it otherwise;
     * setLayoutParams is called again so the new margins take effect.
     */
    private void updateNormalMargin(boolean hasCustomTop) {
        if (hasCustomTop) {
            normalLayoutParams.setMargins(0, marginPx, 0, 0);
        } else {
            normalLayoutParams.setMargins(0, 0, 0, 0);
        }
        this.normal_recyclerView.setLayoutParams(normalLayoutParams);
    }

    private void showCustomTop() {
        rl_custom_top.setVisibility(View.VISIBLE);
        custom_recyclerview.setVisibility(View.VISIBLE);
        updateNormalMargin(true);
    }

    private void showAllCustom() {
        showCustomTop();
        ll_show_total_btn.setVisibility(View.VISIBLE);
    }

    /**
     * position is not used; a null bean is ignored.
     */
    @Override
    public void onDeleteTouched(CustomSportBean customSportBean, int position) {

        if (customSportBean != null) {
            deleteCustomSport(customSportBean.getSportId(), customSportBean);
        }
    }

    /**
     * Adds the bean once; the save text refreshes only when something was actually added.
     */
    @Override
    public void onSportSet(CustomSportBean bean) {
        if (!selectedSports.contains(bean)) {
            selectedSports.add(bean);
            updateSaveButton();
        }
    }

    @Override
    public void onClearClicked(CustomSportBean bean) {
        // The bean is marked inactive even when it was not in the selection.
        bean.setActive(false);
        if (selectedSports.contains(bean)) {
            selectedSports.remove(bean);
            updateSaveButton();
        }
    }

    /**
     * Loads the normal sports whose Did lies between 2001 and 2024 inclusive. It notifies
     * normalAdapter, so that adapter must already exist from initView.
     */
    @Override
    protected void initData() {
        myDataDao = AppContext.getInstance().getSecondDaoSession().getMyDataDao();
        queriedData = myDataDao.queryBuilder().where(MyDataDao.Properties.Did.ge(2001))
                .where(MyDataDao.Properties.Did.le(2024)).build().list();
        if (queriedData != null) {
            normalSports.clear();
            normalSports.addAll(queriedData);
            normalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the title bar, both recycler views and the expand/collapse icons, and starts the
     * server load last so both adapters exist when its callback arrives.
     */
    @Override
    protected void initView() {
        setTitleText("添加运动");
        setRightTextVisible(true);
        setRightText("保存");
        normalLayoutParams = (RelativeLayout.LayoutParams) normal_recyclerView.getLayoutParams();
        marginPx = DensityUtil.dp2px(this, 10.0F);


        normal_recyclerView.setNestedScrollingEnabled(false);
        custom_recyclerview.setNestedScrollingEnabled(false);

        setupCustomRecycler();


        // setCompoundDrawables draws an icon at the bounds already on it, so each icon gets its
        // minimum size as bounds once here.
        collapseIcon = getResources().getDrawable(R.drawable.ic_btn_sport_shouqi);
        collapseIcon.setBounds(0, 0, collapseIcon.getMinimumWidth(), collapseIcon.getMinimumHeight());
        expandIcon = getResources().getDrawable(R.drawable.ic_btn_sport_zhankai);
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());

        normalAdapter = new SportNormalItemAdapter(normalSports, this);
        normalAdapter.setListener(this);
        normal_recyclerView.setAdapter(normalAdapter);
        loadCustomSports();
    }

    /**
     * Builds a bean from a normal sport with the chosen minutes, total calories and per-minute
     * burn. updateSaveButton runs even when the bean was already selected.
     */
    @Override
    public void onItemDurationSet(MyData myData, double burn, String minutes, int calories) {
        if (myData == null) {
            return;
        }
        // Calories and Did are stored as strings; for example, Did 2003 becomes sportId "2003".
        CustomSportBean bean = new CustomSportBean(myData.getGeneralname(), minutes, calories + "");
        bean.setCaloriPerMin(burn);
        bean.setSportId(myData.getDid() + "");
        if (!selectedSports.contains(bean)) {
            selectedSports.add(bean);
        }
        updateSaveButton();
    }

    @Override
    public void onItemDeleted(MyData myData) {
        // A null item is ignored; otherwise the selection is matched by the sport's general name.
        if (myData == null) {
            return;
        }
        removeSelectedByName(myData.getGeneralname());
        updateSaveButton();
    }

    /**
     * A new bean is appended and an edited one replaces the entry with the same sportId. Either
     * way, the section layout is refreshed and the bean is selected unless it already is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111: result from the custom sport editor
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            // 通过Intent取出自定义运动页面传回的参数
            CustomSportBean customSportBean = (CustomSportBean) data.getSerializableExtra("customSportBean");
            boolean isNew = data.getBooleanExtra("isNew", false);
            if (isNew) {
                if (customSportBean != null) {
                    customSports.add(customSportBean);
                    customAdapter.notifyDataSetChanged();
                    refreshCustomVisibility();
                    if (!selectedSports.contains(customSportBean)) {
                        selectedSports.add(customSportBean);
                        updateSaveButton();
                    }
                }
            } else {
                if (customSportBean != null) {
                    replaceCustomSport(customSportBean);
                    customAdapter.notifyDataSetChanged();
                    refreshCustomVisibility();
                    if (!selectedSports.contains(customSportBean)) {
                        selectedSports.add(customSportBean);
                        updateSaveButton();
                    }
                }
            }
        }
    }

    @Override
    public void onRightTextViewClick(View v) {
        // The analytics event is logged on every tap. With nothing selected, nothing else happens
        // and the screen stays open.
        AnalyticsUtil.onEvent("A0205010401");
        if (hasSelection) {
            // 102801: event code carrying the selected sports
            EventBus.getDefault().post(new CodeResult<>(102801, selectedSports));
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sport;
    }

    /**
     * ll_add_custom opens the editor with a null bean. The show-all button flips expanded, swaps
     * the label and icon to match, and tells the adapter.
     */
    @OnClick({R.id.ll_add_custom, R.id.ll_show_total_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_custom:
                AddCustomSportActivity.start(this,null);
                break;
            case R.id.ll_show_total_btn:
                expanded = !expanded;
                if (expanded) {
                    tv_expand.setText("收起");
                    tv_expand.setCompoundDrawables(null, null, collapseIcon, null);
                } else {
                    tv_expand.setText("查看全部");
                    tv_expand.setCompoundDrawables(null, null, expandIcon, null);
                }
                customAdapter.setExpanded(expanded);
                break;
        }
    }

    /**
     * Opens the editor with the existing bean rather than null.
     */
    @Override
    public void onEditClicked(CustomSportBean customSportBean) {
        AddCustomSportActivity.start(this,customSportBean);
    }
}
