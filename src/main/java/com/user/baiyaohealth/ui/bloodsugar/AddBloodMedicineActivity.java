/*
 * Hosts a three-tab pager (insulin list, oral-medicine list, history) where the user picks
 * medicines and saves them together. The two InsulinOralMedicineListFragment instances call
 * onSelectionChanged, which copies both selected lists and shows the combined count on the save
 * text. Save posts both lists over EventBus under code 94577 and closes the screen. A custom
 * medicine created in AddCustomBloodMedicineActivity comes back as a code 90465 event and is added
 * to the list whose type matches. The currentPage field is shared by tab clicks, the keyboard
 * listener, the add-custom launch and the analytics event.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.MedicineHistoryRecordFragment;
import com.user.baiyaohealth.fragment.bloodsugar.InsulinOralMedicineListFragment;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.TotalCommitMedicine;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.widget.LazyViewPager;
import com.user.baiyaohealth.widget.NoscrollLazyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:添加/修改  用药页面（添加胰岛素  口服药   自定义药品）
 */
public class AddBloodMedicineActivity extends BaseTitleBarActivity implements
    InsulinOralMedicineListFragment.SelectionListener, LazyViewPager.OnPageChangeListener {

  /**
   * Order must match the fragments added in initView: index 0 insulin, 1 oral, 2 history; the
   * index-2 checks elsewhere assume history is last.
   */
  private static final String[] tabTitleArray = {"胰岛素", "口服药", "历史记录"};
  /**
   * Replaced with the insulin fragment's current selection on every selection change; handed to
   * TotalCommitMedicine on save.
   */
  private List<CustomMedicineBean> insulinMedicines = new ArrayList<>();
  private List<CustomMedicineBean> oralMedicines = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * Fixed-size list view over the array; the indicator adapter reads its size (3) and titles by
   * index.
   */
  private List<String> tabTitles = Arrays.asList(tabTitleArray);

  @BindView(R.id.magicIndicator)
  MagicIndicator magicIndicator;
  private CommonNavigator commonNavigator;
  @BindView(R.id.ll_add_custom)
  LinearLayout ll_add_custom;
  @BindView(R.id.viewpager)
  NoscrollLazyViewPager mViewPager;
  @BindView(R.id.root_layout)
  View root_layout;

  private InsulinOralMedicineListFragment insulinFragment;
  private InsulinOralMedicineListFragment oralFragment;
  private MedicineHistoryRecordFragment historyFragment;

  /**
   * Written only by initData and by tab-title clicks; swipe callbacks and the custom-medicine
   * event change the pager page without updating it.
   */
  private int currentPage; //当前活跃页的下标

  /**
   * 监听键盘弹起与隐藏, 键盘显示时隐藏添加自定义药品按钮
   */
  private void listenKeyboardVisibility() {
    final View decorView = getWindow().getDecorView();
    decorView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            // The visible-frame height is compared with the full decor height; for example, 1400
            // px visible of 2000 px gives 0.7, below 0.8, so the keyboard is treated as shown and
            // the add button is hidden, while 1900 of 2000 (0.95) shows it again.
            int screenHeight = decorView.getHeight();//屏幕的高度
            int heightDifference = r.bottom - r.top;
            float ratio = (float) heightDifference / (float) screenHeight;
            if (ratio < 0.8) { // 键盘显示
              ll_add_custom.setVisibility(View.GONE);
            } else if (currentPage != 2) {//键盘隐藏，历史记录页不显示添加按钮
              ll_add_custom.setVisibility(View.VISIBLE);
            }
          }
        });
  }

  /**
   * Sum of both fragments' selections; the delayed save task checks it to decide between
   * submitting and the toast.
   */
  private int selectedCount;

  /**
   * For example, a count of 3 shows "保存(3)" and a count of 0 shows plain "保存".
   */
  private void updateSaveButton(int count) {
    selectedCount = count;
    String title = "保存";
    if (count > 0) {
      title = title + "(" + count + ")";
    }
    setRightText(title);
  }

  private int getStatusBarHeight() {
    WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
    Point outSize = new Point();
    manager.getDefaultDisplay().getSize(outSize);
    // Looks up the platform's status_bar_height dimension by name; if it is not found, resourceId
    // is 0 and the method returns 0.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    int statusBarHeight = 0;
    if (resourceId > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(resourceId);
    }
    return statusBarHeight;
  }

  /**
   * 供其他页面启动AddBloodMedicineActivity用
   *
   * @param type 当前活跃页
   */
  public static void launch(Context context, int type) {
    Intent intent = new Intent();
    intent.setClass(context, AddBloodMedicineActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.add_blood_medicine_activity;
  }

  @Override
  protected void initData() {
    // -1 when the extra is absent; that value is passed to setCurrentItem and stored in
    // currentPage as is.
    int position = getIntent().getIntExtra("type", -1);
    mViewPager.setCurrentItem(position, false);
    currentPage = position;
  }

  @Override
  protected void initView() {
    // Needed for onMessageEvent to receive events; balanced by the unregister in onDestroy.
    EventBus.getDefault().register(this);
    setTitleText("胰岛素/口服药");
    setRightText("保存");
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root_layout
        .getLayoutParams();
    int statusBarHeight = getStatusBarHeight();
    // A negative top margin equal to the status-bar height shifts the root layout up by that
    // amount.
    params.setMargins(0, -statusBarHeight, 0, 0);
    root_layout.setLayoutParams(params);

    // Argument 0 builds the insulin list and 1 the oral list, the same values onMessageEvent tests
    // on medicineType; the listener makes both report to onSelectionChanged.
    insulinFragment = InsulinOralMedicineListFragment.newInstance(0);
    insulinFragment.setListener(this);
    oralFragment = InsulinOralMedicineListFragment.newInstance(1);
    oralFragment.setListener(this);
    historyFragment = MedicineHistoryRecordFragment.newInstance();
    // Insertion order fixes the page indices used by tab titles, launch types and the history
    // check.
    fragments.add(insulinFragment);
    fragments.add(oralFragment);
    fragments.add(historyFragment);
    FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(),
        fragments);
    mViewPager.setAdapter(fragmentAdapter);
    listenKeyboardVisibility();
    initIndicator();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  //自定义药品添加成功后
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CodeResult event) {
    // Code 90465 is posted by AddCustomBloodMedicineActivity.addMedicine after a successful
    // insert; any other code is ignored here.
    if (event.getCode() == 90465) {
      CustomMedicineBean customMedicineBean = (CustomMedicineBean) event
          .getData();
      // Type 0 goes to the insulin tab; every other value goes to the oral tab, whose page is
      // shown first.
      if (customMedicineBean.getMedicineType() == 0) {
        //胰岛素
        mViewPager.setCurrentItem(0, false);
        insulinFragment.addCustomMedicine(customMedicineBean);
      } else {
        //口服药
        mViewPager.setCurrentItem(1, false);
        oralFragment.addCustomMedicine(customMedicineBean);
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // The three pager callbacks forward to the indicator so the underline and title colors follow
    // the pager.
    magicIndicator.onPageScrollStateChanged(state);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
    magicIndicator.onPageScrolled(position,
        positionOffset, positionOffsetPixels);

  }

  @Override
  public void onPageSelected(int position) {
    magicIndicator.onPageSelected(position);
  }

  private void initIndicator() {
    magicIndicator.setBackgroundColor(Color.WHITE);
    commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the three titles evenly across the indicator width.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setScrollPivotX(0.25f);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws a fixed 24 dp underline, 2 dp thick, instead of matching the title
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil
            .dip2px(context, 24.0));
        indicator.setLineHeight(UIUtil
            .dip2px(context, 2.0));
        indicator.setRoundRadius(5);
        indicator.setColors(Color.parseColor("#272727"));
        return indicator;
      }

      @Override
      public IPagerTitleView getTitleView(final Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(
            context);
        colorTransitionPagerTitleView.setText(tabTitles.get(index));
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FF9096A6"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF272727"));
        colorTransitionPagerTitleView.setTextSize(15);
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // A title click is the only path that updates both the page and currentPage and shows
            // or hides the add button; index 2 (history) hides it.
            mViewPager.setCurrentItem(index);
            currentPage = index;
            if (index == 2) {
              hideCustomAddButton();
            } else {
              showCustomAddButton();
            }
          }
        });
        return colorTransitionPagerTitleView;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    mViewPager.setOnPageChangeListener(this);
  }

  private void hideCustomAddButton() {
    ll_add_custom.setVisibility(View.GONE);
  }

  private void showCustomAddButton() {
    ll_add_custom.setVisibility(View.VISIBLE);
  }

  @OnClick({R.id.ll_add_custom})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.ll_add_custom:
        // currentPage is passed as the medicine type, so tab 0 opens the form with insulin
        // preselected and tab 1 with oral.
        AddCustomBloodMedicineActivity.launchFromActivity(this, currentPage);
        break;
    }
  }

  @Override
  public void onSelectionChanged() {
    // Both fragments are read on each change so the count covers both tabs; for example, 2 insulin
    // plus 1 oral gives 3.
    insulinMedicines = insulinFragment.getSelectedMedicines();
    oralMedicines = oralFragment.getSelectedMedicines();
    updateSaveButton(insulinMedicines.size() + oralMedicines.size());
  }

  @Override
  public void onRightTextViewClick(final View view) {
    // Only page 1 logs the oral event; any other page, including history, logs the insulin event.
    if (1 == currentPage) {//口服药
      AnalyticsUtil.onEvent("A0205010201");
    } else {//胰岛素
      AnalyticsUtil.onEvent("A0205010101");
    }
    // Moving focus onto the tapped view takes it away from any text field before the keyboard is
    // hidden.
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    // The submit runs 200 ms later on this thread's Handler, after the focus change above.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        hideSoftKeyboard(view);
        // With nothing selected, only a toast is shown and the screen stays open.
        if (selectedCount > 0) {
          TotalCommitMedicine totalCommitMedicine = new TotalCommitMedicine(
              insulinMedicines,
              oralMedicines);
          // 把所选的胰岛素和口服药发送出去
          EventBus.getDefault()
              .post(new CodeResult<TotalCommitMedicine>(94577,
                  totalCommitMedicine));
          finish();
        } else {
          showToast("请选择药品");
        }
      }
    }, 200);
  }
}
