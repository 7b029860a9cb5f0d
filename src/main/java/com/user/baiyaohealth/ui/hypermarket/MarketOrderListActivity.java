/*
 * Shows mall orders in six swipeable tabs, each a list fragment filtered by one status value,
 * under a scrollable title strip. Titles and fragments are matched by index, so the title at
 * position i must describe the fragment added i-th. The strip and the pager stay in step both
 * ways: tapping a title selects the page, and the pager's scroll and selection callbacks are
 * forwarded to the indicator. An optional currentPage extra picks the starting tab.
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
import com.user.baiyaohealth.fragment.MarketOrderListFragment;
import com.user.baiyaohealth.widget.BoldPagerTitleView;
import com.user.baiyaohealth.widget.LazyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MarketOrderListActivity extends BaseTitleBarActivity implements LazyViewPager.OnPageChangeListener {
    /**
     * All, awaiting payment, awaiting shipment, awaiting receipt, completed, and
     * refund/after-sales, in fragment order.
     */
    private static final String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "已完成", "退款售后"};
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = Arrays.asList(tabTitles);
    /**
     * Used only when a title is tapped, to move the indicator to that index at once.
     */
    private net.lucode.hackware.magicindicator.FragmentContainerHelper navigatorHelper;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    LazyViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.act_market_order_list;
    }


    @Override
    protected void initView() {
        setTitleText("商城订单");
        // Status per tab: -1 for all, 0 to 3 for the four stages, 6 for refunds, so a tab index is
        // not its status value.
        fragments.add(MarketOrderListFragment.newInstance(-1));
        fragments.add(MarketOrderListFragment.newInstance(0));
        fragments.add(MarketOrderListFragment.newInstance(1));
        fragments.add(MarketOrderListFragment.newInstance(2));
        fragments.add(MarketOrderListFragment.newInstance(3));
        fragments.add(MarketOrderListFragment.newInstance(6));
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        initIndicator();
    }

    @Override
    protected void initData() {
        // -1 or a missing extra keeps the first tab; e.g. 3 opens the awaiting-receipt tab, whose
        // fragment filters status 2.
        int currentPage = getIntent().getIntExtra("currentPage", -1);
        if (currentPage != -1) {
            mViewPager.setCurrentItem(currentPage);
        }
    }

    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        navigatorHelper = new net.lucode.hackware.magicindicator.FragmentContainerHelper(magicIndicator);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode off lets titles keep their natural widths and scroll rather than being
        // fitted to the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // 10 dp is converted to pixels for the device density.
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0));//指示器宽度
                indicator.setRoundRadius(5);//指示器横线圆角值
                indicator.setColors(Color.parseColor("#3E7FFA"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView titleView = new BoldPagerTitleView(context);
                // Four spaces on each side widen every title and its tap area.
                titleView.setText("    " + titles.get(index) + "    ");
                titleView.setNormalColor(Color.parseColor("#a6000000"));
                titleView.setSelectedColor(Color.parseColor("#d9000000"));
                titleView.setTextSize(15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved directly as well as the pager, so the highlight
                        // follows the tap.
                        navigatorHelper.handlePageSelected(index);
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Without these forwarded callbacks the indicator would not follow swipes.
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        magicIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        magicIndicator.onPageSelected(position);
    }

}
