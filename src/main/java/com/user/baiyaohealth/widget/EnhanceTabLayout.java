/*
 * Wraps a Material TabLayout so that each tab shows an inflated custom view with a text label and
 * an underline indicator, styled from XML attributes. addTab keeps customViews in tab order, so
 * index i in the list is the tab at position i. selectTab, updateTabSelection and
 * ViewPagerTabListener restyle every tab by comparing its index with the selected position.
 * Nothing restyles tabs on its own, so a caller registers setupWithViewPager or calls one of these
 * methods from its own listener.
 */
package com.user.baiyaohealth.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.user.baiyaohealth.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout {

    public TabLayout tabLayout;
    private List<String> titles;       //tab显示的文本
    /**
     * removeAllTabs clears this list together with the tabs, so the index match holds.
     */
    private List<View> customViews;

    private int indicatorColor;   //指示器颜色
    private int selectedTextColor;//选中tab颜色
    private int unselectedTextColor;//未选中tab颜色

    private int indicatorHeight;  // 设置指示器的高度
    private int indicatorWidth;   // 设置指示器的宽度，大于 0 时生效
    private int textSize;
    private int tabMode; // 1 为 TabLayout.MODE_FIXED，其余为 TabLayout.MODE_SCROLLABLE

    public EnhanceTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public static View createTabView(Context context, String title, int indicatorWidth, int indicatorHeight, int textSize) {
        View customView = LayoutInflater.from(context).inflate(R.layout.tab_indicator_layout, null);
        TextView textView = customView.findViewById(R.id.tv_tab_indicator);
        // Width and height are applied only when a width above 0 is given; otherwise the indicator
        // keeps its size from tab_indicator_layout. For example, width 40 and height 4 give a 40 x
        // 4 px line.
        if (indicatorWidth > 0) {
            View indicatorView = customView.findViewById(R.id.view_line);
            ViewGroup.LayoutParams lp = indicatorView.getLayoutParams();
            lp.width = indicatorWidth;
            lp.height = indicatorHeight;
            indicatorView.setLayoutParams(lp);
        }
        // Size is in pixels, matching the value read from attributes.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(title);
        return customView;
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes must be read first, because the tab mode set below depends on them.
        readAttributes(context, attrs);
        this.titles = new ArrayList<>();
        customViews = new ArrayList<>();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab, this, true);
        tabLayout = inflate.findViewById(R.id.tab_question_detail);
        //设置模式：tabMode 为 1 时 Tab 固定，否则可滚动
        tabLayout.setTabMode((tabMode == 1) ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        //读取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        // With null attrs, as from the one-argument constructor, each value falls back to its
        // default.
        indicatorColor = a.getColor(R.styleable.EnhanceTabLayout_indicator_color, context.getResources().getColor(R.color.tab_selected));
        unselectedTextColor = a.getColor(R.styleable.EnhanceTabLayout_tab_unselected_text_color, Color.parseColor("#666666"));
        selectedTextColor = a.getColor(R.styleable.EnhanceTabLayout_tab_selected_text_color, context.getResources().getColor(R.color.tab_selected));
        // Defaults are in pixels: a 1 px indicator, width 0 so the layout size is kept, and 13 px
        // text.
        indicatorHeight = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_indicator_height, 1);
        indicatorWidth = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_indicator_width, 0);
        textSize = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tab_text_size, 13);
        tabMode = a.getInt(R.styleable.EnhanceTabLayout_tab_mode, 2);/* 默认 2 即 scrollable ; fixed = 1*/
        a.recycle();
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    public TabLayout.Tab addTab(String title) {
        titles.add(title);
        View customView = createTabView(getContext(), title, indicatorWidth, indicatorHeight, textSize);
        customViews.add(customView);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(customView);
        // false adds the tab without selecting it, so no selection callback fires and the tab
        // keeps its layout styling until a select method runs.
        tabLayout.addTab(tab, false);
        return tab;
    }

    public void selectTab(int position) {
        // Example with three tabs and position 1: tab 1 gets the selected color, bold text and a
        // visible indicator in indicatorColor. Tabs 0 and 2 get the unselected color and an
        // INVISIBLE indicator that still takes its space. A position outside 0..2 leaves every tab
        // unselected.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = tab.getCustomView();
            // A tab without a custom view ends the loop, leaving later tabs unstyled.
            if (customView == null) {
                return;
            }
            TextView textView = customView.findViewById(R.id.tv_tab_indicator);
            View indicatorView = customView.findViewById(R.id.view_line);
            if (i == position) {
                textView.setTextColor(selectedTextColor);
                // Both states use 14 sp, because setTextSize(float) takes sp, replacing the pixel
                // size set at creation.
                textView.setTextSize(14);
                textView.getPaint().setFakeBoldText(true);
                indicatorView.setBackgroundColor(indicatorColor);
                indicatorView.setVisibility(VISIBLE);
            } else {
                textView.setTextColor(unselectedTextColor);
                indicatorView.setVisibility(INVISIBLE);
                textView.setTextSize(14);
                textView.getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     * Same styling as selectTab, keyed on the given tab's position, which suits an
     * OnTabSelectedListener callback.
     */
    public void updateTabSelection(TabLayout.Tab tab) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab currentTab = tabLayout.getTabAt(i);
            View customView = currentTab.getCustomView();
            if (customView == null) {
                return;
            }
            TextView textView = customView.findViewById(R.id.tv_tab_indicator);
            View indicatorView = customView.findViewById(R.id.view_line);
            if (i == tab.getPosition()) {
                textView.setTextColor(selectedTextColor);
                textView.setTextSize(14);
                textView.getPaint().setFakeBoldText(true);
                indicatorView.setBackgroundColor(indicatorColor);
                indicatorView.setVisibility(VISIBLE);
            } else {
                textView.setTextColor(unselectedTextColor);
                indicatorView.setVisibility(INVISIBLE);
                textView.setTextSize(14);
                textView.getPaint().setFakeBoldText(false);
            }
        }
    }


    public void refreshTabView(TabLayout.Tab tab) {
        updateTabSelection(tab);
    }

    public List<View> getCustomViewList() {
        // Returns the list itself, so changes a caller makes are seen by ViewPagerTabListener.
        return customViews;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void removeAllTabs() {
        tabLayout.removeAllTabs();
        titles.clear();
        customViews.clear();
    }

    public void setupWithViewPager(ViewPager viewPager){
        // Selecting a tab moves the pager; paging in the ViewPager selects no tab through this
        // listener.
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager, EnhanceTabLayout.this));
    }

    public static class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {

        private final ViewPager viewPager;
        /**
         * Weak reference: if the layout has been collected, the listener still switches the page
         * but styles nothing.
         */
        private final WeakReference<EnhanceTabLayout> layoutRef;

        public ViewPagerTabListener(ViewPager viewPager, EnhanceTabLayout layout) {
            this.viewPager = viewPager;
            layoutRef = new WeakReference<>(layout);
        }

        // 切换到对应页面并刷新各 tab 的样式
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
            EnhanceTabLayout layout = layoutRef.get();
            if (layout != null) {
                List<View> customViewList = layout.getCustomViewList();
                // Relies on customViews order matching tab positions. An empty list styles
                // nothing, and a null entry stops the loop as in selectTab.
                if (customViewList == null || customViewList.size() == 0) return;
                for (int i = 0; i < customViewList.size(); i++) {
                    View customView = customViewList.get(i);
                    if (customView == null) {
                        return;
                    }
                    TextView textView = customView.findViewById(R.id.tv_tab_indicator);
                    View indicatorView = customView.findViewById(R.id.view_line);
                    // Only the color and the indicator change here; text size and bold stay as a
                    // select method last left them.
                    if (i == tab.getPosition()) {
                        textView.setTextColor(layout.selectedTextColor);
                        indicatorView.setBackgroundColor(layout.indicatorColor);
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        textView.setTextColor(layout.unselectedTextColor);
                        indicatorView.setVisibility(INVISIBLE);
                    }

                }
            }

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    }
}
