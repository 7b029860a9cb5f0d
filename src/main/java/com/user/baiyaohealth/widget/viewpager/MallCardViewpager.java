/*
 * Shows a looping carousel of mall banners, with one dot indicator per entry and scaled
 * neighbouring cards. Auto-scroll starts in the constructor, before any data exists, and its task
 * skips ticks until setDataList has assigned the pager and handler. On each tick the handler moves
 * to the next page, and the adapter's Integer.MAX_VALUE count with modulo mapping makes paging
 * endless. Detaching stops the timer, and every attach outside the layout editor starts it again.
 */
package com.user.baiyaohealth.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ShopBannerBean;
import com.user.baiyaohealth.ui.hypermarket.GoodsDetailActivity;
import com.user.baiyaohealth.ui.hypermarket.SearchGoodsActivity;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MallCardViewpager extends FrameLayout {
    /**
     * Holds one indicator per entry of dataList: indicator k marks entry k.
     */
    private List<View> indicators = new ArrayList<>();
    private List<ShopBannerBean> dataList;
    private Context context;
    private ViewPager viewPager;
    private ScheduledExecutorService scheduler;
    /**
     * A new handler is made on each setDataList; the timer task reads this field on every tick, so
     * it posts to the latest one.
     */
    private Handler handler;

    public MallCardViewpager(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Rebuilds everything from dataList and returns to item 0, with the first dot selected to
     * match.
     */
    private void initView(Context context) {

        removeAllViews();
        LayoutInflater.from(context).inflate(R.layout.card_view_layout, this, true);
        LinearLayout indicatorView = findViewById(R.id.indicators);
        indicatorView.removeAllViews();
        indicators.clear();
        for (int i = 0; i < dataList.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtil.dp2px(context, 2.0F);
            params.rightMargin = DensityUtil.dp2px(context, 2.0F);
            indicatorView.addView(imageView, params);
            indicators.add(imageView);
        }
        for (int i = 0; i < indicators.size(); i++) {
            if (i == 0) {
                indicators.get(i).setBackgroundResource(R.drawable.indicator_selected);
            } else {
                indicators.get(i).setBackgroundResource(R.drawable.indicator_normal);
            }
        }
        viewPager = findViewById(R.id.view_pager);
        viewPager.setFocusable(true);
        viewPager.setPageTransformer(true, new CardScaleTransformer());
        // Keeps three pages on each side attached so the scaled neighbours remain visible.
        viewPager.setOffscreenPageLimit(3);
        BannerAdapter bannerAdapter = new BannerAdapter();
        viewPager.setAdapter(bannerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setCurrentItem(0);
        handler = new AutoScrollHandler(viewPager);
    }

    /**
     * 开始自动轮播
     */
    public void startAutoScroll() {
        // The null check stops the constructor and onAttachedToWindow from starting two timers.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // 3秒后启动，间隔3秒
            scheduler.scheduleAtFixedRate(new AutoScrollTask(), 3, 3, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts on every attach, because detach always clears the scheduler; the null check in
        // startAutoScroll keeps this from doubling the timer the constructor started.
        if (!isInEditMode()) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer before the view detaches; clearing the field lets the next attach create
        // a new one.
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
        super.onDetachedFromWindow();
    }

    public void setDataList(List<ShopBannerBean> dataList) {
        this.dataList = dataList;
        initView(context);
    }

    public MallCardViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallCardViewpager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dataList = new ArrayList<>();
        // In the layout editor no context is kept and auto-scroll is not started.
        if (!isInEditMode()) {
            this.context = context;
            startAutoScroll();
        }
    }

    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            // 轮播在构造时已启动，数据设置之前跳过
            if (viewPager == null || handler == null) {
                return;
            }
            // Runs on the scheduler thread and only posts a message; the page change happens on
            // the Looper of the thread that called setDataList.
            synchronized (viewPager) {
                handler.obtainMessage().sendToTarget();
            }
        }
    }


    /**
     * 每收到一条消息，将ViewPager翻到下一页。
     */
    @SuppressLint("HandlerLeak")
    public static class AutoScrollHandler extends Handler {
        private WeakReference<ViewPager> pagerRef;

        public AutoScrollHandler(ViewPager pager) {
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ViewPager pager = pagerRef.get();
            // Moves one page forward. For example, with 4 entries item 9 shows entry 9 % 4 = 1.
            int item = pager.getCurrentItem() + 1;
            pager.setCurrentItem(item);
        }
    }


    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            if (dataList.size() > 0) {
                // Gives the entry index of the selected page; the size check avoids a modulo by
                // zero.
                i %= dataList.size();
                // 更新指示器状态
                for (int j = 0; j < indicators.size(); j++) {
                    if (j == i) {
                        indicators.get(i).setBackgroundResource(R.drawable.indicator_selected);
                    } else {
                        indicators.get(j).setBackgroundResource(R.drawable.indicator_normal);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            if (dataList.size() > 0) {
                i %= dataList.size();
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(context, R.layout.item_banner_view, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            // The default picture shows until the rounded image with radius 10 loads; with no data
            // it is all the page has.
            imageView.setImageResource(R.drawable.ic_card_pic_default);
            int size = dataList.size();
            if (size > 0) {
                // Picks the repeating entry for this unbounded position.
                final ShopBannerBean banner = dataList.get(position % size);
                ImageLoader.getInstance().loadRoundedImage(banner.getImageUrl(), imageView, 10);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /**
                         * linkType跳转类型(1：跳转搜索页 2：跳转商品详情，其他不跳转）
                         */
                        int type = banner.getLinkType();
                        // The same link string is passed to the search page for type 1 and to the
                        // goods detail page for type 2.
                        String content = banner.getLink();
                        switch (type) {
                            case 0:
                                break;
                            case 1:

                                // The 2 is passed through to the search page along with the link.
                                SearchGoodsActivity.start(context, 2, content);
                                break;
                            case 2:
                               GoodsDetailActivity.start(context,content);
                                break;
                            default:
                                break;
                        }


                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // A near-endless count lets entries repeat through the modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are keyed by their own view, so an identity check is enough.
            return view == o;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

    }
}
