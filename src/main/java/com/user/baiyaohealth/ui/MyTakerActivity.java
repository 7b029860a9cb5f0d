/*
 * Shows the user's orders as four tabbed pages. initView fills a ViewPager with one order-list
 * fragment per status and ties a MagicIndicator tab strip to it. initData applies the extras
 * passed by the start overloads: it can record a push message, jump to a requested page and, when
 * isCreate is true, finish the other open activities except MainActivity and MyTakerActivity
 * instances. The titles list and the fragments list must keep the same order and length, because
 * tab index i both labels and selects pager page i.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.Refreshable;
import com.user.baiyaohealth.base.TabFragmentAdapter;
import com.user.baiyaohealth.fragment.OrderFragmentFactory;
import com.user.baiyaohealth.model.PushMessageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyTakerActivity extends BaseTitleBarActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Pager pages in tab order; filled once in initView and then handed to the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, index-aligned with the four fragments added in initView.
     */
    private static final String[] statusTitles = {"待自取", "配送中", "待付款", "已完成"};
    private List<String> titles;

    /**
     * Opens the screen with no extras, so initData sees isCreate as false and currentPage as -1,
     * and does neither step.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyTakerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as start(Context), but also passes isCreate; currentPage stays absent and resolves to
     * -1.
     */
    public static void start(Context context, boolean isCreate) {
        Intent intent = new Intent();
        intent.setClass(context, MyTakerActivity.class);
        intent.putExtra("isCreate", isCreate);
        context.startActivity(intent);
    }

    /**
     * Opens with both extras; currentPage is a zero-based tab index, e.g. PayFailActivity passes 2
     * to land on the third tab.
     */
    public static void start(Context context, boolean isCreate, int currentPage) {
        Intent intent = new Intent();
        intent.setClass(context, MyTakerActivity.class);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("currentPage", currentPage);
        context.startActivity(intent);
    }

    /**
     * Arrays.asList gives a fixed-size list backed by statusTitles, so titles cannot grow or
     * shrink.
     */
    public MyTakerActivity() {
        titles = Arrays.asList(statusTitles);
    }

    @Override
    protected void initData() {
        // When present, the push guid must be a decimal number, since Long.parseLong throws
        // otherwise; the literal string "null" counts as absent. insertOrReplace keyed by that id
        // means a repeated guid overwrites its row instead of adding a second one.
        String guid = getIntent().getStringExtra("push_guid");
        if (!"null".equals(guid) && !TextUtils.isEmpty(guid) && guid.length() > 0) {
            AppContext.getInstance().getDaoSession().getPushMessageBeanDao().insertOrReplace(new PushMessageBean(Long.parseLong(guid)));
        }

        // -1 means no page was requested; any other value goes straight to the pager as a tab
        // index.
        int currentPage = getIntent().getIntExtra("currentPage", -1);
        if (currentPage != -1) {
            mViewPager.setCurrentItem(currentPage);
        }

        // With isCreate true, every activity on the app stack that is not a MainActivity or
        // MyTakerActivity is finished.
        boolean isCreate = getIntent().getBooleanExtra("isCreate", false);
        if (isCreate) {
            Stack<Activity> mActivityStack = AppContext.getInstance().getActivityStack();
            if (mActivityStack != null) {
                for (Activity activity : mActivityStack) {
                    boolean isMainActivity = activity instanceof MainActivity || activity instanceof MyTakerActivity;
                    if (!isMainActivity) {
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * Asks each page to reload; every fragment must implement Refreshable, or the cast throws
     * ClassCastException.
     */
    public void refreshAll() {
        for (Fragment fragment : fragments) {
            ((Refreshable) fragment).refresh();
        }
    }

    public void setCurrentPage(int currentPage) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.O) {
            mViewPager.getFocusable();
        }

        // Switches the pager to the given zero-based tab index.
        mViewPager.setCurrentItem(currentPage);
    }

    @Override
    protected void initView() {
        setTitleText("我的订单");

        // Order matters: positions 0 to 3 must match statusTitles, because the indicator labels
        // tab i with titles.get(i) and clicking it selects page i.
        fragments.add(OrderFragmentFactory.newInstance("dzf"));  //待自取
        fragments.add(OrderFragmentFactory.newInstance("dps"));  //待配送
        fragments.add(OrderFragmentFactory.newInstance("dfk"));  //待支付
        fragments.add(OrderFragmentFactory.newInstance("ywc"));  //已完成

        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);

        // Runs after the adapter is set, because ViewPagerHelper.bind attaches the indicator to
        // the pager's page changes.
        initIndicator();
    }

    /**
     * 动态设置tab
     */
    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode fits all titles into the strip's width instead of making the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows titles, so the strip shows four tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#9096A6"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setTextSize(15);
                // index is final, so each title's listener selects its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text rather than to the whole
                // tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#48D2A0"));

                return linePagerIndicator;
            }

        });

        magicIndicator.setNavigator(commonNavigator);
        // Keeps indicator and pager in step: swiping moves the underline, and the click handlers
        // above move the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_taker_layout;
    }
}
