/*
 * Hosts five tabs of visit records in a LazyViewPager, with a MagicIndicator title bar above it.
 * initView creates the fragments in tab order, sets the adapter and then builds the indicator.
 * initData can then jump to a page given in the launch intent. Pager events are passed to the
 * indicator so its line follows swipes, and tapping a title selects that page. Position i in
 * tabTitles labels fragments.get(i), so the two lists must stay in the same order.
 */
package com.user.baiyaohealth.ui.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.BookDoctorFragment;
import com.user.baiyaohealth.fragment.MyReservationFragment;
import com.user.baiyaohealth.widget.BoldPagerTitleView;
import com.user.baiyaohealth.widget.LazyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyReservationListNewActivity extends BaseTitleBarActivity implements LazyViewPager.OnPageChangeListener{

    @BindView(2131297027)
    MagicIndicator magicIndicator;
    @BindView(2131298280)
    LazyViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Index order matches the fragments added in initView; for example, index 2, "待付款", is
     * MyReservationFragment.newInstance(1).
     */
    private static final String[] tabTitles = new String[]{"进行中","待问诊","待付款","已完成","我的医生"};

    private List<String> titles = Arrays.asList(tabTitles);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_reservation_list_new;
    }

    /**
     * currentPage is a tab index read by initData; for example, 2 opens the third tab, and leaving
     * the extra out keeps the first tab.
     */
    public static void start(Activity activity, int currentPage) {
        Intent intent = new Intent();
        intent.setClass(activity, MyReservationListNewActivity.class);
        intent.putExtra("currentPage", currentPage);
        activity.startActivity(intent);
    }

    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setLeftPadding(15);
        // Adjust mode lays the titles out to fill the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so it has to match the number of fragments.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The line width is given as 10dp and converted to pixels for the current screen.
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(5f);
                indicator.setColors(Color.parseColor("#3E7FFA"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView pagerTitleView = new BoldPagerTitleView(context);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setNormalColor(Color.parseColor("#a6000000"));
                pagerTitleView.setSelectedColor(Color.parseColor("#d9000000"));
                pagerTitleView.setTextSize(14);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so each title's click listener selects its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Registers this activity for pager events; the three callbacks below forward each one to
        // the indicator.
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    protected void initData() {
      // -1 means the extra is absent, and the pager then stays on page 0; the value is not
      // range-checked against the five pages (0 to 4).
      int currentPage =   getIntent().getIntExtra("currentPage", -1);
      if (currentPage != -1){
          mViewPager.setCurrentItem(currentPage);
      }


    }

    @Override
    protected void initView() {
        setTitleText("就诊记录");
        // The arguments 3, 2, 1, 4 and "5" are passed as they stand; the order of these adds
        // decides which title labels which page.
        fragments.add(MyReservationFragment.newInstance(3));
        fragments.add(MyReservationFragment.newInstance(2));
        fragments.add(MyReservationFragment.newInstance(1));
        fragments.add(MyReservationFragment.newInstance(4));
        fragments.add(BookDoctorFragment.newInstance("5"));

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        // Runs after setAdapter, so the pager already has its pages when the indicator and the
        // page listener are attached.
        initIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        magicIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        magicIndicator.onPageSelected(position);
    }
}
