/*
 * Lists the user's orders in four tabs, each a TakerListFragment2 given its own status code, with
 * a MagicIndicator strip driven by page events from a LazyViewPager. The launchers set optional
 * extras: isCreate finishes every stacked activity except MainActivity and MyTakerActivity, and
 * currentPage picks the opening tab. initData also stores a push message id from the push_guid
 * extra in the local greenDAO store. refreshAll and selectPage let other code reload every tab or
 * switch tabs once the screen is built.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListFragment2;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.TakerListFragment2;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.PushMessageBean;
import com.user.baiyaohealth.widget.BoldPagerTitleView;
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

import org.greenrobot.greendao.AbstractDao;

public class MyTakerActivity extends BaseTitleBarActivity implements LazyViewPager.OnPageChangeListener {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    LazyViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Titles match the codes added in initView by index: "dzf", "dps", "dfk", "ywc".
     */
    private static final String[] tabTitles = new String[]{"待自取", "配送中", "待付款", "已完成"};
    private List<String> titleList = Arrays.asList(tabTitles);

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyTakerActivity.class);
        context.startActivity(intent);
    }

    public static void startWithCreateFlag(Context context, boolean isCreate) {
        Intent intent = new Intent();
        intent.setClass(context, MyTakerActivity.class);
        intent.putExtra("isCreate", isCreate);
        context.startActivity(intent);
    }

    /**
     * @param context    context
     * @param isCreate   flag
     * @param toPageFlag 需要数据需要跳转到的页面
     */
    public static void startWithPage(Context context, boolean isCreate, int toPageFlag) {
        Intent intent = new Intent();
        intent.setClass(context, MyTakerActivity.class);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("currentPage", toPageFlag);
        context.startActivity(intent);
    }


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
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // The line is drawn 10 dp wide, converted to pixels for this context, with a 5 px
                // corner radius.
                linePagerIndicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0));
                linePagerIndicator.setRoundRadius(5f);
                linePagerIndicator.setColors(Color.parseColor("#3E7FFA"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(position));
                simplePagerTitleView.setNormalColor(Color.parseColor("#a6000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#d9000000"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches to the tapped tab and refreshes its list; the cast requires
                        // every entry in fragments to be a BaseListFragment2.
                        mViewPager.setCurrentItem(position);
                        ((BaseListFragment2) fragments.get(position)).refresh();
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mViewPager.setOnPageChangeListener(this);
    }

    /**
     * Reloads every tab; entries that are not BaseListFragment2 are skipped instead of cast.
     */
    public void refreshAll() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseListFragment2) {
                ((BaseListFragment2) fragment).refresh();
            }
        }
    }

    /**
     * Changes tabs without refreshing the target list, unlike a tab tap; page must be a valid
     * index from 0 to 3.
     */
    public void selectPage(int page) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mViewPager.getFocusable();
        }
        mViewPager.setCurrentItem(page);
    }

    @Override
    protected void initData() {
        String push_guid = getIntent().getStringExtra("push_guid");
        // push_guid is used only when it is non-empty and not the literal "null". It is parsed as
        // a long, and insertOrReplace replaces any row with the same key instead of adding a
        // second one.
        if (!"null".equals(push_guid) && !TextUtils.isEmpty(push_guid) && push_guid.length() > 0) {
            DaoSession dao = AppContext.getInstance().getDaoSession();
            if (dao != null) {
                AbstractDao<PushMessageBean, Long> pushMessageBeanDao = dao.getPushMessageBeanDao();
                if (pushMessageBeanDao != null) {
                    PushMessageBean bean = new PushMessageBean(Long.parseLong(push_guid));
                    pushMessageBeanDao.insertOrReplace(bean);
                }
            }
        }
        // -1 marks "no tab requested", so the pager keeps its current page.
        int toPage = getIntent().getIntExtra("currentPage", -1);
        if (toPage != -1) {
            mViewPager.setCurrentItem(toPage);
        }
        boolean isCreate = getIntent().getBooleanExtra("isCreate", false);
        // Example: with MainActivity, a payment screen and this activity on the stack, only the
        // payment screen is finished.
        if (isCreate) {//重置
            //销毁界面上所有之前的界面
            Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
            if (activityStack != null) {
                for (Activity activity : activityStack) {
                    boolean keep = activity instanceof MainActivity || activity instanceof MyTakerActivity;
                    if (!keep) {
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTitleText("我的订单");

        // Order matters: position i here must match tabTitles[i], because the tab-click handler
        // refreshes fragments.get(position).
        fragments.add(TakerListFragment2.newInstance("dzf"));
        fragments.add(TakerListFragment2.newInstance("dps"));
        fragments.add(TakerListFragment2.newInstance("dfk"));
        fragments.add(TakerListFragment2.newInstance("ywc"));

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Forwarding all three page events keeps the indicator's underline following swipes as
        // well as taps.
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
