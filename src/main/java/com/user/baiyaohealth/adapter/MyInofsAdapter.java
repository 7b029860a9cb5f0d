/*
 * Drives a two-row profile list: position 0 is a header with the user's name, avatar, chronic-care
 * badge, service area and order shortcuts, and position 1 is a card with entry grids, a
 * health-record pager and an empty or loading panel. The host pushes data in through setUserInfo,
 * setLabels, setLoadState and setServiceArea; only setServiceArea triggers a rebind, so after the
 * others the host must notify a change itself. onBindViewHolder routes each holder to its own bind
 * steps, which read these shared fields. Taps start other screens from the stored Activity, and
 * the retry button calls back through OnRetryListener.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.login.activity.UserInfosActivity;
import com.user.baiyaohealth.model.InfosCardBean;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.ui.healthrecord.HealthInfoActivity;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.ui.mine.ChronicMaintainActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.ui.setting.UserSettingActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.widget.tabstit.ScaleRoundNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MyInofsAdapter extends RecyclerView.Adapter {

    /**
     * Card ids handed to InfosCardBean entries in the grids. They are a separate set from the
     * view-type values MY_HEAD and MY_CARD, even where the numbers overlap.
     */
    private static final int MY_DOCTOR = 3;
    private static final int MY_PRESCRIPTION = 2;
    private static final int MY_REMIND = 7;
    private static final int MY_FAMILY = 4;
    private static final int MY_COLLECT = 8;


    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int MY_HEAD = 0;
    private static final int MY_CARD = 1;
    /**
     * More card ids. SELF_TEST_SUGGESTION and AUTO_CONSULT_RECORD are used by the header grid, not
     * the card grids.
     */
    private static final int VIP_SERVICE = 14;
    private static final int SELF_TEST_SUGGESTION = 15;
    private static final int AUTO_CONSULT_RECORD = 16;
    /**
     * Used to inflate rows, to build layout managers and grid adapters, and as the Context for
     * every screen launch.
     */
    Activity activity;
    /**
     * Shared by the pager adapter, the indicator dot count and the add-member check. It starts as
     * an empty list, so size() works before setLabels is called.
     */
    private List<LabelBean> labels = new ArrayList<>();
    UserInfoBean userInfo;
    private OnRetryListener listener;
    /**
     * Read only when the header is bound; a null or empty value blanks the area line.
     */
    private String serviceArea;

    public int getLoadState() {
        return loadState;
    }

    /**
     * Starts at -1, which matches no case in updateEmptyView. Until the host sets a state, the
     * health section and empty panel keep the visibility given in the layout.
     */
    private int loadState = -1;

    public MyInofsAdapter(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.activity.getResources().getDrawable(R.drawable.ic_mine_right);
    }


    /**
     * Fired by the empty panel's retry button, and only when a listener has been set.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Does not rebind; the header shows the new user only on its next bind.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Position 0 is the header, so only that row is rebound to refresh the area line.
     */
    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
        notifyItemChanged(0);
    }

    /**
     * Does not rebind; row 1 picks up the state the next time onBindViewHolder runs for it.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setListener(OnRetryListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, without a rebind. Later changes to that list show up on the
     * next card bind.
     */
    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // While userInfo is null the header is skipped, so its views keep whatever they showed
        // before.
        if (holder instanceof ViewHolderHead) {
            if (userInfo != null) {
                ((ViewHolderHead) holder).bindUserInfo();
            }
        } else if (holder instanceof ViewHolderCard) {
            // Every bind rebuilds both grid adapters and the pager, then applies the load state.
            // setupHealthPager must give the pager an adapter before updateGoHealthText or a tap
            // reads its count.
            ViewHolderCard viewHolderCard = (ViewHolderCard) holder;
            viewHolderCard.setupCardLists();
            viewHolderCard.setupHealthPager(labels);
            viewHolderCard.updateEmptyView(getLoadState());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only MY_HEAD or MY_CARD, so one of the two branches always sets
        // holder.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view;
        switch (viewType) {
            case MY_HEAD:
                view = inflater.inflate(R.layout.item_myinfo_head, parent, false);
                holder = new ViewHolderHead(view);
                break;
            case MY_CARD:
                view = inflater.inflate(R.layout.item_myinfo_card, parent, false);
                holder = new ViewHolderCard(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, the header and the card, whatever the labels or load state.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (0 == position) {
            return MY_HEAD;
        } else {
            return MY_CARD;
        }
    }

    /**
     * Header row: profile details, order-status shortcuts and an eight-entry grid. All taps except
     * the badge and the area line go through onClick below.
     */
    public class ViewHolderHead extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_maintain)
        TextView mTvMaintain;
        @BindView(R.id.tv_service_area)
        TextView tvServiceArea;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_take)
        ImageView ivTake;
        @BindView(R.id.ll_take)
        LinearLayout llTake;
        @BindView(R.id.iv_logistics)
        ImageView ivLogistics;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;
        @BindView(R.id.iv_pay)
        ImageView ivPay;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;
        @BindView(R.id.iv_finish)
        ImageView ivFinish;
        @BindView(R.id.ll_finish)
        LinearLayout llFinish;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        ViewHolderHead(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivRight.setOnClickListener(this);
            ivAvatar.setOnClickListener(this);
            llTake.setOnClickListener(this);
            llLogistics.setOnClickListener(this);
            llPay.setOnClickListener(this);
            llFinish.setOnClickListener(this);
            // The grid depends on no user data, so it is built once per holder rather than on
            // every bind. At four columns the eight entries fill two rows of four, and the last
            // entry, with a blank icon and empty text, completes the second row.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            List<InfosCardBean> list = new ArrayList<>();
            list.add(new InfosCardBean(R.drawable.ic_mine_consult_record, "药品订单", 11));
            list.add(new InfosCardBean(R.drawable.ic_mine_press_record, "就诊记录", 1));
            list.add(new InfosCardBean(R.drawable.ic_mine_order, "商城订单", 13));
            list.add(new InfosCardBean(R.drawable.ic_mine_coupon, "优惠劵", SELF_TEST_SUGGESTION));
            list.add(new InfosCardBean(R.drawable.ic_mine_auto_consult_record, "服务记录", AUTO_CONSULT_RECORD));
            list.add(new InfosCardBean(R.drawable.ic_mine_evaluate, "商品评价", 17));
            list.add(new InfosCardBean(R.drawable.ic_mine_address, "收货地址", 18));
            list.add(new InfosCardBean(R.drawable.ic_mine_blank, "", "", 19));
            recyclerView.setAdapter(new MyinfosCardAdapter(list, activity));
        }

        /**
         * Expects userInfo to be non-null, which onBindViewHolder checks before calling.
         */
        public void bindUserInfo() {
            String name = userInfo.getRealName();
            ImageLoader.getInstance().loadCircleImage(userInfo.getPortraitUrl(), ivAvatar);
            String chronicDiseasesType = userInfo.getChronicDiseasesType();
            // Only the exact value "1" gets the recognised text and maintain background. Null,
            // empty or any other value falls to the same unrecognised text and background.
            if (!TextUtils.isEmpty(chronicDiseasesType)) {
                if (chronicDiseasesType.equals("1")) {
                    mTvMaintain.setText("已认定");
                    mTvMaintain.setBackgroundResource(R.drawable.selector_bg_chronic_maintain);
                } else {
                    mTvMaintain.setText("未认定");
                    mTvMaintain.setBackgroundResource(R.drawable.selector_bg_chronic_unmain);
                }
            }else {
                mTvMaintain.setText("未认定");
                mTvMaintain.setBackgroundResource(R.drawable.selector_bg_chronic_unmain);
            }
            // A new listener is set on each bind and replaces the one set before.
            mTvMaintain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtil.onEvent("A0402");
                    ChronicMaintainActivity.start(activity);
                }
            });


            // The same name fills both the title bar and the name line.
            tvName.setText(name);
            tvTitle.setText(name);
            // The else branch blanks the line, so a recycled header never keeps an earlier area.
            if (!TextUtils.isEmpty(serviceArea)) {
                tvServiceArea.setText("当前就诊区域：" + serviceArea);
            } else {
                tvServiceArea.setText("");
            }
            tvServiceArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * Only the six views registered in the constructor reach this method. The four order rows
         * open the same screen, each passing its own page index to startWithPage.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_avatar:
                    AnalyticsUtil.onEvent("A0401");
                    UserInfosActivity.start(activity);
                    break;
                case R.id.iv_right:
                    UserSettingActivity.start(activity);
                    break;
                case R.id.ll_take:
                    MyTakerActivity.startWithPage(activity, false, 3);
                    break;
                case R.id.ll_logistics:
                    MyTakerActivity.startWithPage(activity, false, 1);
                    break;
                case R.id.ll_pay:
                    MyTakerActivity.startWithPage(activity, false, 2);
                    break;
                case R.id.ll_finish:
                    MyTakerActivity.startWithPage(activity, false, 0);
                    break;
            }
        }
    }

    /**
     * Card row. It holds two entry grids, the health pager with its indicator, and an empty panel
     * that updateEmptyView switches against the health section.
     */
    public class ViewHolderCard extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.mViewPager)
        ViewPager mViewPager;
        @BindView(R.id.goHealth)
        TextView goHealth;
        @BindView(R.id.magicIndicator)
        MagicIndicator magicIndicator;
        @BindView(R.id.ll_health)
        LinearLayout llHealth;
        @BindView(R.id.empty_view_loading)
        LottieAnimationView emptyViewLoading;
        @BindView(R.id.empty_view_title_animation)
        TextView emptyViewTitleAnimation;
        @BindView(R.id.empty_view_iv)
        ImageView emptyViewIv;
        @BindView(R.id.empty_view_title)
        TextView emptyViewTitle;
        @BindView(R.id.empty_view_button)
        Button emptyViewButton;
        @BindView(R.id.ll_empty)
        LinearLayout llEmpty;
        @BindView(R.id.recycler_view_more)
        RecyclerView recyclerViewMore;
        @BindView(R.id.rl_empty)
        RelativeLayout rlEmpty;

        /**
         * Layout managers and listeners are set once here. setupCardLists and setupHealthPager
         * attach fresh adapters on every bind.
         */
        ViewHolderCard(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerViewMore.setLayoutManager(new GridLayoutManager(activity, 4));
            goHealth.setOnClickListener(this);
            emptyViewButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.empty_view_button:
                    if (listener != null) {
                        listener.onRetry();
                    }
                    break;
                // goHealth is the only other view registered, so it lands here. While there are
                // fewer than 10 labels, the last pager page means adding a family member. For
                // example, with 3 labels and an adapter count of 4, page 3 launches
                // AddFamilyMembersActivity, while pages 0 to 2 open HealthInfoActivity at that
                // page index. With 10 or more labels, every page opens the health record.
                default:
                    int size = mViewPager.getAdapter().getCount();
                    if (mViewPager.getCurrentItem() == size - 1 && labels.size() < 10) {
                        AnalyticsUtil.onEvent("A0404", "tab_name", "添加家庭成员");
                        AddFamilyMembersActivity.launch(activity, true, null, false, -1);
                    } else {
                        AnalyticsUtil.onEvent("A0404", "tab_name", "查看健康档案");
                        HealthInfoActivity.start(activity, mViewPager.getCurrentItem());
                    }
                    break;
            }
        }

        /**
         * Uses the same test as onClick, so the label matches what a tap will do. Both read the
         * adapter's labels field, not the list passed to setupHealthPager.
         */
        private void updateGoHealthText() {
            int size = mViewPager.getAdapter().getCount();
            if (mViewPager.getCurrentItem() == size - 1 && labels.size() < 10) {
                goHealth.setText("添加家庭成员");
            } else {
                goHealth.setText("查看健康档案");
            }
        }

        /**
         * Runs on every bind, so the pager adapter, navigator and listeners are rebuilt each time.
         */
        public void setupHealthPager(List<LabelBean> labels) {
            HealthCardAdapter adapter = new HealthCardAdapter(activity, labels);
            mViewPager.setAdapter(adapter);
            ScaleRoundNavigator commonNavigator =
                    new ScaleRoundNavigator(activity);
            int size = labels.size();
            // One extra dot is added for the add-member page while there are fewer than 10 labels.
            // For example, 3 labels give 4 dots, while 10 labels give 10.
            commonNavigator.setCircleCount(size < 10 ? size + 1 : size);
            commonNavigator.setNormalCircleColor(0xffcccccc);
            commonNavigator.setSelectedCircleColor(0xff444444);
            commonNavigator.setCircleClickListener(new ScaleRoundNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                    // Tapping a dot moves the pager to that page, and the page listener below then
                    // updates the button text.
                    mViewPager.setCurrentItem(index);
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Without this, each rebind would stack another listener on the same pager. It must
            // run before ViewPagerHelper.bind, which adds the listener that moves the indicator,
            // or that listener would be removed too.
            mViewPager.clearOnPageChangeListeners();
            ViewPagerHelper.bind(magicIndicator, mViewPager);
            // Sets the text for the page showing now, because onPageSelected fires only on later
            // page changes.
            updateGoHealthText();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the button label in step with the page the user swipes to.
                    updateGoHealthText();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        /**
         * Builds two fixed four-entry lists, so each grid fills one row at four columns. The
         * entries depend only on constants, so rebuilding them on each bind gives the same grids.
         */
        public void setupCardLists() {
            List<InfosCardBean> cards = new ArrayList<>();
            List<InfosCardBean> cardsMore = new ArrayList<>();
            cards.add(new InfosCardBean(R.drawable.ic_mine_doctor, "我的医生", MY_DOCTOR));
            cards.add(new InfosCardBean(R.drawable.ic_mine_prescription, "我的处方", MY_PRESCRIPTION));
            cards.add(new InfosCardBean(R.drawable.ic_mine_press_remind, "我的提醒", MY_REMIND));
            cards.add(new InfosCardBean(R.drawable.ic_mine_vip, "VIP服务", VIP_SERVICE));

            cardsMore.add(new InfosCardBean(R.drawable.ic_mine_family, "家庭成员", MY_FAMILY));
            cardsMore.add(new InfosCardBean(R.drawable.ic_mine_collect, "我的收藏", MY_COLLECT));
            cardsMore.add(new InfosCardBean(R.drawable.ic_mine_ship_address, "收货地址", 9));
            cardsMore.add(new InfosCardBean(R.drawable.ic_mine_more_setting, "更多设置", 10));
            recyclerView.setAdapter(new MyinfosCardAdapter(cards, activity));
            recyclerViewMore.setAdapter(new MyinfosCardAdapter(cardsMore, activity));
        }

        /**
         * 根据加载状态切换空视图：1 暂无内容，3 网络加载失败，7 数据加载失败，8 数据加载中，9 显示健康卡片
         *
         * @param option 加载状态
         */

        public void updateEmptyView(int option) {
            switch (option) {
                case 1:
                    llHealth.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    emptyViewTitle.setText("暂无内容～");
                    emptyViewIv.setImageResource(R.drawable.iv_no_content);
                    emptyViewIv.setVisibility(View.VISIBLE);
                    emptyViewTitle.setVisibility(View.VISIBLE);
                    emptyViewButton.setVisibility(View.GONE);
                    emptyViewLoading.setVisibility(View.GONE);
                    emptyViewTitleAnimation.setVisibility(View.GONE);
                    break;
                // The network and data failure states show the retry button; the no-content state
                // hides it.
                case 3:
                    llHealth.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    emptyViewTitle.setText("网络加载失败～");
                    emptyViewIv.setImageResource(R.drawable.iv_bad_net);
                    emptyViewIv.setVisibility(View.VISIBLE);
                    emptyViewTitle.setVisibility(View.VISIBLE);
                    emptyViewButton.setVisibility(View.VISIBLE);
                    emptyViewLoading.setVisibility(View.GONE);
                    emptyViewTitleAnimation.setVisibility(View.GONE);
                    break;
                case 7:
                    llHealth.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    emptyViewTitle.setText("数据加载失败～");
                    emptyViewIv.setImageResource(R.drawable.iv_data_fail);
                    emptyViewIv.setVisibility(View.VISIBLE);

                    emptyViewTitle.setVisibility(View.VISIBLE);
                    emptyViewButton.setVisibility(View.VISIBLE);
                    emptyViewLoading.setVisibility(View.GONE);
                    emptyViewTitleAnimation.setVisibility(View.GONE);
                    break;

                // INVISIBLE keeps the button's space in the layout, unlike GONE. The Lottie
                // loading view is shown, and the animation title gets text but stays hidden.
                case 8:
                    llHealth.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    emptyViewTitleAnimation.setText("数据加载中…");
                    emptyViewTitle.setText("数据加载中…");
                    emptyViewIv.setVisibility(View.GONE);
                    emptyViewButton.setVisibility(View.INVISIBLE);
                    emptyViewTitle.setVisibility(View.VISIBLE);
                    emptyViewLoading.setVisibility(View.VISIBLE);
                    emptyViewTitleAnimation.setVisibility(View.GONE);
                    break;
                // Only the two containers switch here, so the inner panel views keep what an
                // earlier state set. Any value without a case, such as the initial -1, changes
                // nothing.
                case 9:
                    llHealth.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);

            }
        }
    }
}
