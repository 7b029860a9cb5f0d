/*
 * Shows the user's coupons in three swipeable pages, one per coupon status, with a tab strip above
 * the pager. initView builds the three fragments and the pager adapter, and then initIndicator
 * builds the tabs. The tab strip and the pager are kept in step in both directions: a tab click
 * moves the pager, and pager callbacks are forwarded to the indicator through this activity's
 * OnPageChangeListener methods.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.MyDiscountFragment;
import com.user.baiyaohealth.widget.LazyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyDiscountListActivity extends BaseTitleBarActivity implements LazyViewPager.OnPageChangeListener {

    /**
     * Fragment i, status label i and the argument i given to MyDiscountFragment.newInstance must
     * stay in the same order, since the tab at index i moves the pager to page i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private static final String[] statusLabels = new String[]{"未使用", "已使用", "已过期"};
    private List<String> titles = Arrays.asList(statusLabels);
    private FragmentContainerHelper indicatorHelper;

    @BindView(2131296683)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    LazyViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.my_discount_list_activity;
    }

    @Override
    protected void initView() {
        setTitleText("我的优惠券");

        // Arguments 0 to 2 line up by position with the three entries of statusLabels.
        fragments.add(MyDiscountFragment.newInstance(0));
        fragments.add(MyDiscountFragment.newInstance(1));
        fragments.add(MyDiscountFragment.newInstance(2));
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        initIndicator();
    }

    /**
     * Runs after the pager has its adapter, so the page listener and the tab clicks set here act
     * on a pager that already holds the three fragments.
     */
    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        indicatorHelper = new FragmentContainerHelper(magicIndicator);
        // Adjust mode spreads the three titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, which holds three entries, so tabs and
                // fragments match. The null check only guards the adapter against an unset list.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line width is 10dp converted to pixels, with rounded ends, and it is drawn
                // in the same colour as the unselected titles.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10));
                linePagerIndicator.setRoundRadius(5);
                linePagerIndicator.setColors(Color.parseColor("#272727"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                commonPagerTitleView.setText(titles.get(index));
                commonPagerTitleView.setNormalColor(Color.parseColor("#272727"));
                commonPagerTitleView.setSelectedColor(Color.BLACK);
                commonPagerTitleView.setTextSize(14);
                // A tab click updates the indicator through indicatorHelper and then moves the
                // pager. The pager callback that follows also reaches magicIndicator, through
                // onPageSelected.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        indicatorHelper.handlePageSelected(index);
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Registers this activity so that the three callbacks below forward every scroll and
        // selection of the pager to the indicator, which keeps the underline following a swipe.
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        magicIndicator.onPageScrollStateChanged(arg0);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        magicIndicator.onPageScrolled(arg0, arg1, arg2);
    }

    @Override
    public void onPageSelected(int arg0) {
        magicIndicator.onPageSelected(arg0);
    }

}
