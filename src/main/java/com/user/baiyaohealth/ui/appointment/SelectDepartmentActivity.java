/*
 * Shows two swipeable pages for booking an appointment at one hospital, one built by
 * SelectDepartmentFragment and one by SelectDoctorFragment, under a tab strip. start packs the
 * hospital id, group id and member id into the intent. initView unpacks them, hands the same three
 * values to both fragments, and installs the pager adapter before wiring the MagicIndicator tabs
 * to that pager. A tab and its page share one index, so the title list and the fragment list must
 * stay in the same order.
 */
package com.user.baiyaohealth.ui.appointment;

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
import com.user.baiyaohealth.fragment.SelectDepartmentFragment;
import com.user.baiyaohealth.fragment.SelectDoctorFragment;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SelectDepartmentActivity extends BaseTitleBarActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * The order here sets the tab order: index 0 labels the department page and index 1 labels the
     * doctor page added in initView.
     */
    private static final String[] tabTitles = {"按科室预约", "按医生预约"};
    private int hospitalId;
    private String groupId;
    private long memberId;
    /**
     * Filled once in initView. Its order must match tabTitles, because a tab click moves the pager
     * to the same index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed-size list view over tabTitles; the navigator adapter reads its size for the tab count
     * and its entries for the titles.
     */
    private List<String> tabTitleList = Arrays.asList(tabTitles);

    @Override
    protected void initView() {
        setTitleText("预约挂号");
        // Missing extras fall back to -1 for hospitalId, 0 for memberId and null for groupId, and
        // those values reach both fragments unchanged.
        hospitalId = getIntent().getIntExtra("hospitalId", -1);
        groupId = getIntent().getStringExtra("groupId");
        memberId = getIntent().getLongExtra("memberId", 0);

        fragments.add(SelectDepartmentFragment.newInstance(hospitalId, groupId, memberId));
        fragments.add(SelectDoctorFragment.newInstance(hospitalId, groupId, memberId));
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        // The pager gets its two pages here, and setupMagicIndicator then binds the tab strip to
        // this same pager.
        mViewPager.setAdapter(fragmentListAdapter);
        setupMagicIndicator();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_department;
    }

    /**
     * The extra keys must match those read in initView. memberId is stored as a long, so it is
     * read back with getLongExtra.
     */
    public static void start(Context context, int hospitalId, String groupId, long memberId) {
        Intent intent = new Intent(context, SelectDepartmentActivity.class);
        intent.putExtra("hospitalId", hospitalId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    private void setupMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs over the full width, and a pivot of 0.5 keeps the selected
        // tab centred while scrolling.
        commonNavigator.setScrollPivotX(0.5F);
        commonNavigator.setLeftPadding(15);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The list holds two entries here, so two tabs are drawn.
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_EXACTLY draws the line at the fixed width set below, which is 10dp
                // converted to pixels, instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(5F);
                //设置配色
                indicator.setColors(Color.parseColor("#272727"));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabTitleList.get(position));
                titleView.setNormalColor(Color.parseColor("#272727"));
                titleView.setSelectedColor(Color.BLACK);
                titleView.setTextSize(14);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final, so each title's listener keeps its own index; tapping
                        // tab 1 selects the doctor page.
                        mViewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scrolls and page changes to the indicator, so a swipe also moves
        // the underline and the selected title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
