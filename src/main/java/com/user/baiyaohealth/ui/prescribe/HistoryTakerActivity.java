/*
 * Shows prescriptions in five tabs, each a TakerListFragment built with its own status code,
 * inside a LazyViewPager with a MagicIndicator tab strip. initView fills fragments and sets the
 * pager adapter before initMagicIndicator. Tab clicks index into fragments by position, so the
 * titles and fragments must stay the same length and order. Page events from the pager are relayed
 * to the indicator. With the isCreate extra, every other activity on the app's stack is finished
 * except MainActivity and instances of this class.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListFragment2;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.TakerListFragment;
import com.user.baiyaohealth.widget.LazyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HistoryTakerActivity extends BaseTitleBarActivity implements LazyViewPager.OnPageChangeListener {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    LazyViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Titles pair by index with the codes in initView: "djd", "dps", "psz", "finish", and "" for
     * "全部".
     */
    private static final String[] tabTitles = new String[]{"待接单", "待配送", "配送中", "已完成", "全部"};
    private List<String> titleList = Arrays.asList(tabTitles);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titleList gives zero tabs rather than an exception.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(Color.parseColor("#48D2A0"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(position));
                simplePagerTitleView.setNormalColor(Color.parseColor("#9096A6"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap both switches the page and refreshes that tab's list; each
                        // entry of fragments must be a BaseListFragment2, or the cast throws.
                        mViewPager.setCurrentItem(position);
                        ((BaseListFragment2) fragments.get(position)).refresh();
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The activity itself is the page listener and forwards each event to the indicator in the
        // three onPage methods below.
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    protected void initData() {
        boolean isCreate = getIntent().getBooleanExtra("isCreate", false);
        if (isCreate){//重置
            //销毁界面上所有之前的界面
            Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
            if (activityStack!=null){
                // Example: with MainActivity, a detail screen and this activity on the stack, only
                // the detail screen is finished.
                for (Activity activity : activityStack) {
                    boolean keep = activity instanceof MainActivity || activity instanceof HistoryTakerActivity;
                    if (!keep){
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTitleText("我的处方");

        fragments.add(TakerListFragment.newInstance("djd"));
        fragments.add(TakerListFragment.newInstance("dps"));
        fragments.add(TakerListFragment.newInstance("psz"));
        fragments.add(TakerListFragment.newInstance("finish"));
        // The empty status code belongs to the fifth tab, "全部".
        fragments.add(TakerListFragment.newInstance(""));

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Forwarding scroll-state, scroll and selection events keeps the indicator in step with
        // swipes as well as with tab taps.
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
