/*
 * Shows five status tabs in a pager, with a tab indicator kept in step with it. initView builds
 * one fragment per tab and gives them to the pager adapter, then builds the indicator, whose
 * titles come from the titles list. Tab i's title and fragment i are paired only by position, so
 * both lists must keep the same order and length. When the screen is launched with the isCreate
 * extra set, initData also finishes every stacked activity that is neither the main screen nor
 * this one.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.TabFragmentAdapter;
import com.user.baiyaohealth.fragment.FragmentFactory;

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

public class HistoryTakerActivity extends BaseTitleBarActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Filled in initView in tab order; the adapter gets pages from it by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private static final String[] tabTitles =  {
            "待接单",
            "待配送",
            "配送中",
            "已完成",
            "全部"
    };
    /**
     * A fixed-size view over tabTitles. getCount and getTitleView both read it, so its length sets
     * how many indicator titles are shown.
     */
    private List<String> titles = Arrays.asList(tabTitles);

    @Override
    protected void initData() {
        // Defaults to false, so a plain launch leaves the activity stack untouched.
        boolean isCreate = getIntent().getBooleanExtra("isCreate", false);
        if (isCreate) {
            // Close everything except the main screen and this one
            Stack<Activity> stack = AppContext.getInstance().getActivityStack();
            if (stack != null) {
                for (Activity activity : stack) {
                    // Instances of either class are kept. For a stack of [MainActivity, A, B,
                    // HistoryTakerActivity], only A and B get finish().
                    boolean isFinish = activity instanceof MainActivity || activity instanceof HistoryTakerActivity;
                    if (!isFinish) {
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTitleText("我的处方");
        fragments.add(FragmentFactory.create("djd"));
        fragments.add(FragmentFactory.create("dps"));
        fragments.add(FragmentFactory.create("psz"));
        fragments.add(FragmentFactory.create("finish"));
        // The empty key pairs with the fifth title, "全部" (all), at index 4.
        fragments.add(FragmentFactory.create(""));
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        initIndicator();
    }

    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25F);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the navigator shows no tabs instead of
                // failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#9096A6"));
                titleView.setSelectedColor(Color.parseColor("#272727"));
                titleView.setTextSize(15);
                // Each title keeps its own index, so tapping the third title moves the pager to
                // item 2.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#48D2A0"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Binding makes pager scrolls and page changes move the indicator. Title taps move the
        // pager through the click listener above.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_taker_layout;
    }
}
