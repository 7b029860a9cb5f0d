/*
 * Hosts four fragments in a ViewPager with a tab strip above it. initView creates the fragments,
 * sets the pager adapter and then calls initIndicator. initIndicator builds one titled tab per
 * entry in the title list and binds the strip to the pager, so swipes and tab taps stay in step. A
 * tab's index is used directly as the page index, so the title order and the fragment order must
 * match.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.CurveDataFragment;
import com.user.baiyaohealth.fragment.FormDataFragment;
import com.user.baiyaohealth.fragment.JournalDataFragment;
import com.user.baiyaohealth.fragment.StatisticsDataFragment;
import com.user.baiyaohealth.widget.BoldPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 血糖数据
 */
public class BloodSugarActivity extends BaseTitleBarActivity {

    /**
     * No extras are needed, because all pages are created inside the activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BloodSugarActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles by index: entry i must describe fragments.get(i).
     */
    private static final String[] TAB_TITLES = new String[]{"日志","表格","曲线","统计"};
    private List<String> titles = Arrays.asList(TAB_TITLES);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bloodsugar;
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the four tabs across the full width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, which has four entries.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Draws a 10dp line with rounded ends under the selected tab.
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(5.0f);
                indicator.setColors(Color.parseColor("#3E7FFA"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldPagerTitleView titleView = new BoldPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#a6000000"));
                titleView.setSelectedColor(Color.parseColor("#d9000000"));
                titleView.setTextSize(15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped index is used as the page index, which relies on the matching
                        // order.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so it follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void initView() {
        setTitle("血糖数据");

        // Added in the same order as TAB_TITLES.
        fragments.add(JournalDataFragment.newInstance("dzf"));
        fragments.add(FormDataFragment.newInstance("dzf"));
        fragments.add(CurveDataFragment.newInstance("dfk"));
        fragments.add(StatisticsDataFragment.newInstance("ywc"));

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentListAdapter);
        // A limit of 4 keeps all other pages of the four in memory, so they are not rebuilt when
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);

        // Called after the adapter is set, so the strip is bound to a pager that already has its
        // pages.
        initIndicator();
    }
}
