/*
 * Opens a chat screen whose title and peer id come from query parameters of the launching intent's
 * data URI. After building the view it shows a loading dialog and asks the server for the peer's
 * IM status. The reply chooses between two layouts: a two-page pager (case list at 0, chat at 1)
 * with a visible tab bar, or a single chat page with the bar hidden. Tab taps and pager swipes
 * both go through updateTabStyle, so the highlighted button follows the current page.
 * refreshCaseList forwards to the case-list page when that page exists.
 */
package com.user.baiyaohealth.rongcloud;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.FragmentListAdapter;
import com.user.baiyaohealth.fragment.MyConversationFragment;
import com.user.baiyaohealth.fragment.UserCaseListFragment;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserImStatusBean;
import com.user.baiyaohealth.rongcloud.message.TextMessageColorProvider;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.widget.LazyViewPager;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class ConversationActivity extends BaseTitleBarActivity implements LazyViewPager.OnPageChangeListener {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.btn_frag1)
    TextView btn_frag1;

    @BindView(R.id.btn_frag2)
    TextView btn_frag2;

    @BindView(R.id.mViewPager)
    LazyViewPager mViewPager;

    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;

    /**
     * Pixel paddings converted from 4dp and 16dp in initView and used by updateTabStyle; both are
     * 0 until initView runs.
     */
    private int verticalPadding;

    private int horizontalPadding;

    /**
     * Stays null unless the status reply has recordStatus "2", and refreshCaseList checks for
     * that.
     */
    private UserCaseListFragment caseListFragment;
    private MyConversationFragment chatFragment;

    /**
     * List order is pager order: with both pages the case list is 0 and chat is 1, and with chat
     * only it is 0.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String title;
    private String targetId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_273466)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initData() {
        // The color template is registered with RongIM every time this screen's data is set up.
        RongIM.registerMessageTemplate(new TextMessageColorProvider());

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1, and setup goes on without waiting for the user's answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // Swipes reach onPageSelected, which restyles the tab buttons to match the new page.
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    protected void initView() {
        // A negative top margin equal to the status bar height pulls the root layout up under the
        // bar. The cast assumes a FrameLayout parent; any exception leaves the layout unchanged,
        // as with this layout, whose LinearLayout root keeps the tab bar's room below the title bar.
        try {
            DensityUtil densityUtil = DensityUtil.getInstance();
            int height = densityUtil.getStatusBarHeight(this);
            //获取到根布局的LayoutParams
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_root.getLayoutParams();
            //修改根布局的marginTop值为状态栏高度的负值
            layoutParams.setMargins(0, -height, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs the Umeng event "D0202" each time this view is set up.
        MobclickAgent.onEvent(this, "D0202");


        // The activity must be started with a data URI, because without one reading title throws.
        // A missing query parameter yields null for title or targetId.
        Uri uri = getIntent().getData();

        title = uri.getQueryParameter("title");
        // Reads the same intent data as uri.
        targetId = getIntent().getData().getQueryParameter("targetId");

        setTitleText(title);

        verticalPadding = DensityUtil.dp2px(this, 4);
        horizontalPadding = DensityUtil.dp2px(this, 16);

        // Dismissed in the callback's onFinish.
        showLoadingDialog();

        // targetId, the chat peer taken from the URI, is the key for the status lookup.
        HealthApi2.getUserImStatus(targetId, new TokenCallback<MyResponse<UserImStatusBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<UserImStatusBean>> response) {
                final UserImStatusBean info = response.body().data;
                String recordStatus = info.getRecordStatus();
                // For example, recordStatus "2" shows the tab bar and builds both pages, while
                // "1", "" or null hides the bar and builds only the chat page.
                if (!TextUtils.isEmpty(recordStatus)) {
                    if (recordStatus.equals("2")) {
                        rl_tab.setVisibility(View.VISIBLE);
                        // The memberId from the reply, not from the URI, is what the case-list
                        // page is built with.
                        ConversationActivity.this.setupTabsWithCaseList(info.getMemberId());
                    } else {
                        rl_tab.setVisibility(View.GONE);
                        ConversationActivity.this.setupChatOnlyTab();
                    }
                } else {
                    rl_tab.setVisibility(View.GONE);
                    ConversationActivity.this.setupChatOnlyTab();
                }
            }
        });

    }

    /**
     * Restyles the buttons at once and then scrolls the pager smoothly to the chosen page.
     */
    @OnClick({R.id.btn_frag1, R.id.btn_frag2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_frag1:
                updateTabStyle(0);
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.btn_frag2:
                updateTabStyle(1);
                mViewPager.setCurrentItem(1, true);
                break;
        }
    }

    /**
     * Both fragments share targetId, and the pager starts on position 1 so that the chat page
     * shows first.
     */
    private void setupTabsWithCaseList(String memberId) {
        caseListFragment = UserCaseListFragment.newInstance(targetId, memberId);
        chatFragment = MyConversationFragment.newInstance(targetId);

        fragments.add(caseListFragment);
        fragments.add(chatFragment);

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentListAdapter);

        mViewPager.setCurrentItem(1);
    }

    /**
     * Only one page exists and the tab bar is hidden, so no tab restyling is needed in this
     * layout.
     */
    private void setupChatOnlyTab() {
        chatFragment = MyConversationFragment.newInstance(targetId);
        fragments.add(chatFragment);
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentListAdapter);
    }

    /**
     * The selected button gets the tab background and 4dp top and bottom padding, and the other
     * loses its background and keeps only 16dp side padding. Any position other than 0 or 1
     * changes nothing.
     */
    private void updateTabStyle(int position) {
        switch (position) {
            case 0:
                btn_frag1.setBackgroundResource(R.drawable.bg_tab_selected);
                btn_frag1.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                btn_frag2.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                btn_frag2.setBackground(null);

                break;

            case 1:
                btn_frag2.setBackgroundResource(R.drawable.bg_tab_selected);
                btn_frag2.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                btn_frag1.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                btn_frag1.setBackground(null);
                break;
        }
    }

    /**
     * Does nothing while caseListFragment is null, that is, before the status reply arrives or
     * when recordStatus was not "2".
     */
    public void refreshCaseList(String memberId) {
        if (caseListFragment != null)
            caseListFragment.refreshForMember(memberId);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the buttons in step with pages changed by swiping.
     */
    @Override
    public void onPageSelected(int position) {
        updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
