/*
 * Shows two diet lists for choosing meals: commonly used diets read from the local DietTable
 * store, and custom diets fetched from the server through HealthApi. The adapters wrap the field
 * lists directly, so each change edits a list in place and then calls notifyDataSetChanged.
 * selectedDiets collects custom diets picked through adapter callbacks or passed in from outside,
 * and each change to it is reported through the DietChangeListener. initData relies on the DAO and
 * adapters set up in initView, so initView has to run first.
 */
package com.user.baiyaohealth.fragment.bloodsugar;

import android.graphics.drawable.Drawable;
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
import com.user.baiyaohealth.adapter.CommonUsedDietAdapter;
import com.user.baiyaohealth.adapter.CustomDietItemAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.DietTable;
import com.user.baiyaohealth.model.DietTableDao;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.bloodsugar.AddCustomDietActivity;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommonDietFragment extends BaseFragment implements CustomDietItemAdapter.DietActionListener, CommonUsedDietAdapter.DietActionListener {


  @BindView(R.id.custom_recyclerview)
  SlideRecyclerView custom_recyclerview;
  @BindView(R.id.rl_custom_top)
  RelativeLayout rl_custom_top;
  @BindView(R.id.common_recyclerview)
  RecyclerView     common_recyclerView;
  @BindView(R.id.ll_show_total_btn)
  LinearLayout ll_show_total_btn;
  @BindView(R.id.tv_expand)
  TextView tv_expand;
  @BindView(R.id.rl_common_top)
  RelativeLayout   rl_common_top;
  private DaoSession daoSession;
  private DietTableDao dietTableDao;
  private CommonUsedDietAdapter commonAdapter;
  /**
   * Backing list shared with commonAdapter; setCommonDiets refills this same instance instead of
   * replacing it, so the adapter keeps seeing the current data.
   */
  private List<DietTable> commonDiets = new ArrayList<>();
  /**
   * Backing list shared with customAdapter, refilled or edited in place for the same reason.
   */
  private List<CustomDietBean> customDiets = new ArrayList<>();
  /**
   * Custom diets the user has chosen; contains checks before each add keep every diet in it at
   * most once.
   */
  private List<CustomDietBean> selectedDiets = new ArrayList<>();
  private CustomDietItemAdapter customAdapter;
  private Drawable expandDrawable;
  private Drawable collapseDrawable;
  /**
   * Whether the custom list shows every item; toggled by the show-all button and handed to
   * customAdapter.setShowAll.
   */
  private boolean expanded=false;


  @Override
  protected int getLayoutId() {
    return R.layout.frag_common_diet_list;
  }

  public static CommonDietFragment newInstance() {
    CommonDietFragment fragment = new CommonDietFragment();
    return fragment;
  }

  /**
   * Returns the live list rather than a copy, so callers see later selections and removals.
   */
  public List<CustomDietBean> getSelectedDiets(){
    return selectedDiets;
  }

  /**
   * A null or empty server result leaves the current customDiets untouched and only refreshes
   * section visibility; otherwise the list is replaced wholesale.
   */
  private void loadCustomDiets(){
    HealthApi.listDiet(new TokenCallback<MyResponse<List<CustomDietBean>>>() {
      @Override
      public void onSuccess(Response<MyResponse<List<CustomDietBean>>> response) {
        List<CustomDietBean> list = response.body().data;
        if (list == null || list.size() == 0) {
            updateCustomVisibility();
            return;
        }
        customDiets.clear();
        customDiets.addAll(list);
        customAdapter.notifyDataSetChanged();
        updateCustomVisibility();
      }
      @Override
      public void onFinish() {
      }
    });
  }

  @Override
  public void initData() {
    // Only rows with Frequency above zero, highest first: frequencies 3, 0, 7 yield [7, 3], and
    // the zero row is left out.
    setCommonDiets(dietTableDao.queryBuilder().where(DietTableDao.Properties.Frequency.gt(0)).orderDesc(DietTableDao.Properties.Frequency).list());
    updateCommonTopVisibility();
    loadCustomDiets();
  }

  @Override
  public void initView(View view) {
    // The DietTable DAO comes from the app's second DAO session.
    daoSession = AppContext.getInstance().getSecondDaoSession();
    dietTableDao = daoSession.getDietTableDao();
    custom_recyclerview.setNestedScrollingEnabled(false);
    common_recyclerView.setNestedScrollingEnabled(false);
    collapseDrawable = getResources().getDrawable(R.mipmap.can_not_expand_icon);
    // setCompoundDrawables in onViewClick draws a drawable only if its bounds are already set, so
    // each icon is sized here to its minimum width and height.
    collapseDrawable.setBounds(0, 0, collapseDrawable.getMinimumWidth(), collapseDrawable.getMinimumHeight());
    expandDrawable = getResources().getDrawable(R.mipmap.can_expand_icon);
    expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumHeight());

    DensityUtil.dp2px(getActivity(), 10.0F);
    RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) common_recyclerView.getLayoutParams();

    // Adapters receive the field lists themselves, so later clear and addAll calls appear after
    // notifyDataSetChanged.
    commonAdapter = new CommonUsedDietAdapter(commonDiets, getActivity());
    commonAdapter.setListener(this);
    common_recyclerView.setAdapter(commonAdapter);
    customAdapter = new CustomDietItemAdapter(customDiets, getActivity());
    customAdapter.setOnDietActionListener(this);
    custom_recyclerview.setAdapter(customAdapter);
  }


  private void hideCustomSection(){
    rl_custom_top.setVisibility(View.GONE);
    custom_recyclerview.setVisibility(View.GONE);
    ll_show_total_btn.setVisibility(View.GONE);
  }


  private void showCustomTop(){
    rl_custom_top.setVisibility(View.VISIBLE);
    custom_recyclerview.setVisibility(View.VISIBLE);
  }

  private void showCustomTopWithTotal(){
    showCustomTop();
    ll_show_total_btn.setVisibility(View.VISIBLE);
  }

  private void showCustomTopHideTotal(){
    showCustomTop();
    ll_show_total_btn.setVisibility(View.GONE);
  }

  /**
   * Callers must have set a listener through setChangeListener before any selection change reaches
   * this point.
   */
  private void notifyDietChanged(){
    changeListener.onDataChanged();
  }

  private void updateCommonTopVisibility(){
    // The common header is hidden when no local diet has a positive frequency.
    if (commonDiets.size()==0){
      rl_common_top.setVisibility(View.GONE);
    }else{
      rl_common_top.setVisibility(View.VISIBLE);
    }
  }

  // The "view all" button only appears when there are more than five custom diets
  private void updateCustomVisibility(){
    int size = customDiets.size();
    // For example, 0 items hides the header, list and button; 3 items shows the header and list
    // only; 6 shows the button as well.
    if (size==0){
      hideCustomSection();
    }else if (size> 0 && size <= 5){
      showCustomTopHideTotal();
    }else{
      showCustomTopWithTotal();
    }
  }

  /**
   * Only after the server call succeeds is the diet marked inactive and removed from customDiets
   * and selectedDiets, with the open slide menu closed. Visibility and the listener are refreshed
   * even if the bean was already gone.
   */
  private void deactivateDiet(CustomDietBean dietBean){
    HealthApi.deleteDiet(dietBean.getDietId(), new TokenCallback<MyResponse<Integer>>() {
      @Override
      public void onSuccess(Response<MyResponse<Integer>> response) {
        if (customDiets.contains(dietBean)) {
          dietBean.setActive(false);
          customDiets.remove(dietBean);
          custom_recyclerview.closeMenu();
          customAdapter.notifyDataSetChanged();
        }
        updateCustomVisibility();
        if (selectedDiets.contains(dietBean)) {
          selectedDiets.remove(dietBean);
        }
        notifyDietChanged();
      }

      @Override
      public void onFinish() {

      }
    });
  }

  @Override
  public void onDeleteTouch(CustomDietBean dietBean, int itemPosition) {
    deactivateDiet(dietBean);
  }

  @Override
  public void onDietSelected(CustomDietBean dietBean) {
    // The listener fires even when the diet was already selected and nothing was added.
    if (!selectedDiets.contains(dietBean)) {
      selectedDiets.add(dietBean);
    }
    notifyDietChanged();
  }

  @Override
  public void onDietDeleted(CustomDietBean dietBean) {
    // Deselecting leaves the diet in customDiets; only the selection changes.
    if (selectedDiets.contains(dietBean)) {
      selectedDiets.remove(dietBean);
    }
    notifyDietChanged();
  }

  @Override
  public void onDietUpdated(CustomDietBean dietBean) {
    if (!selectedDiets.contains(dietBean)){
      selectedDiets.add(dietBean);
    }
    notifyDietChanged();
  }

  @Override
  public void onEdit(CustomDietBean dietBean) {
    AddCustomDietActivity.start(getActivity(),dietBean);
  }

  @Override
  public void onClear(CustomDietBean dietBean) {
    if (selectedDiets.contains(dietBean)) {
      selectedDiets.remove(dietBean);
    }
    notifyDietChanged();
  }

  private void setCommonDiets(List<DietTable> diets) {
    // A null query result leaves the current list unchanged.
    if (diets == null) return;
    commonDiets.clear();
    commonDiets.addAll(diets);
    commonAdapter.notifyDataSetChanged();
  }

  public void addCustomDiet(CustomDietBean dietBean) {
    // A new diet is marked active before it is appended; one already present keeps its state.
    if (!customDiets.contains(dietBean)) {
      dietBean.setActive(true);
      customDiets.add(dietBean);
    }
    customAdapter.notifyDataSetChanged();
    updateCustomVisibility();
    // Every active custom diet is selected here, not only the added one; inactive diets are not
    // added back.
    for (CustomDietBean diet : customDiets) {
      if (diet.isActive() && !selectedDiets.contains(diet)) {
        selectedDiets.add(diet);
      }
    }
    notifyDietChanged();
  }

  // Replaces the custom diet with the same id, if present
  public void updateCustomDiet(CustomDietBean dietBean) {
    boolean isExisting = false;
    int id = dietBean.getDietId();
    int index = 0;
    for (int i = 0; i < customDiets.size(); i++) {
      if (id == customDiets.get(i).getDietId()) {
        isExisting = true;
        index = i;
        break;
      }
    }
    if (isExisting) {
      // indexOf uses the bean's equals. If id 4 sits at customDiets index 2 and selectedDiets
      // index 0, both slots receive the new bean, so it replaces the old one instead of sitting
      // beside it.
      int selectedIndex = selectedDiets.indexOf(customDiets.get(index));
      if (selectedIndex >= 0) {
        selectedDiets.set(selectedIndex, dietBean);
      }
      customDiets.set(index, dietBean);
    }
    // When no diet has the id, nothing is replaced, but the refresh and reselection below still
    // run.
    customAdapter.notifyDataSetChanged();
    updateCustomVisibility();
    for (CustomDietBean diet : customDiets) {
      if (diet.isActive() && !selectedDiets.contains(diet)) {
        selectedDiets.add(diet);
      }
    }
    notifyDietChanged();
  }

  public interface DietChangeListener {
    void onDataChanged();
  }

  /**
   * Package-private, assigned through setChangeListener and called by notifyDietChanged.
   */
  DietChangeListener changeListener;

  @OnClick({R.id.ll_show_total_btn})
  public void onViewClick(View view) {
    switch (view.getId()) {
     case R.id.ll_show_total_btn:
       // Each click flips expanded and sets the matching label and trailing icon before telling
       // the adapter.
       expanded = !expanded;
       if (expanded){
         tv_expand.setText("收起");
         tv_expand.setCompoundDrawables(null,null,collapseDrawable,null);
       }else{
         tv_expand.setText("查看全部");
         tv_expand.setCompoundDrawables(null,null,expandDrawable,null);
       }
         customAdapter.setShowAll(expanded);
         break;

    }
  }

  public void setChangeListener(DietChangeListener listener) {
    changeListener = listener;
  }
}
