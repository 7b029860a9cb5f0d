/*
 * Shows a looping carousel of care-page banners, with one dot indicator per entry and neighbouring
 * cards scaled by CardScaleTransformer. setDataList rebuilds the layout, indicators, adapter and
 * handler. startAutoScroll then starts a background timer, and on each tick the handler moves the
 * pager to the next page. The adapter reports Integer.MAX_VALUE pages and maps each position to an
 * entry by modulo, so paging forward effectively never ends. Detaching stops the timer, and
 * attaching again restarts it only if it had been running.
 */
package com.user.baiyaohealth.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.user.baiyaohealth.model.CarePageBean;
import com.user.baiyaohealth.ui.other.WebviewActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CardViewpager extends FrameLayout {
    /**
     * Holds one indicator per entry of dataList, in the same order; onPageSelected indexes this
     * list by entry position.
     */
    private List<View> indicators = new ArrayList<>();
    private List<CarePageBean> dataList;
    private Context context;
    private ViewPager viewPager;
    private ScheduledExecutorService scheduler;
    /**
     * This is set only when a running timer is stopped on detach, so re-attaching restarts
     * auto-scroll only for carousels that were already scrolling.
     */
    private boolean autoScrollStoppedOnDetach;
    /**
     * A new handler is made on each setDataList; the timer task reads this field on every tick, so
     * it always posts to the latest one.
     */
    private Handler handler;

    public CardViewpager(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Rebuilds the whole view from dataList, so a second setDataList call resets the carousel to
     * item 0. The first dot is marked selected to match setCurrentItem(0).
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
        // Keeps three pages on each side attached so the scaled neighbouring cards stay drawn
        // beside the current one.
        viewPager.setOffscreenPageLimit(3);
        BannerAdapter bannerAdapter = new BannerAdapter();
        viewPager.setAdapter(bannerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setCurrentItem(0);
        // The handler is created here, so its messages run on the Looper of the thread that calls
        // setDataList.
        handler = new AutoScrollHandler(viewPager);
    }

    /**
     * 开始自动轮播
     */
    public void startAutoScroll() {
        // The null check keeps repeated calls from starting a second executor. The scheduler is
        // shut down on detach and started again on re-attach.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // 4秒后启动，间隔10秒
            scheduler.scheduleAtFixedRate(new AutoScrollTask(), 4, 10, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollStoppedOnDetach) {
            autoScrollStoppedOnDetach = false;
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
            autoScrollStoppedOnDetach = true;
        }
    }

    /**
     * Must run before the first timer tick, because the task uses viewPager and handler, which
     * only initView assigns.
     */
    public void setDataList(List<CarePageBean> dataList) {
        this.dataList = dataList;
        initView(context);
    }

    public CardViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardViewpager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dataList = new ArrayList<>();
        // context stays null in the layout editor preview.
        if (!isInEditMode()) {
            this.context = context;
        }
    }

    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            // Runs on the scheduler thread and only posts an empty message, so the page change
            // happens on the handler's thread.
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
            // Steps one page forward; the index keeps growing and the modulo maps it back. For
            // example, item 5 with 3 entries shows entry 2.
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
                // Maps the pager position to an entry: position 7 with 3 entries selects indicator
                // 1. The size check avoids a modulo by zero on an empty list.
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
            // A new view is inflated for every position and shows the default picture until the
            // rounded image with radius 10 loads.
            View view = View.inflate(context, R.layout.item_banner_view, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            imageView.setImageResource(R.drawable.ic_card_pic_default);

            int size = dataList.size();
            if (size > 0) {
                // With an empty list the page keeps only the default picture and gets no click
                // action.
                final CarePageBean banner = dataList.get(position % size);
                ImageLoader.getInstance().loadRoundedImage(banner.getAppImgUrl(), imageView,10);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = banner.getAppLink();
                        // Only links starting with http, which covers https, open the in-app web
                        // page, after an analytics event with the banner title is recorded.
                        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                            AnalyticsUtil.onEvent("A0101","title",banner.getAppTitle());
                            WebviewActivity.start(context, url);
                        }

                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // An effectively unbounded count lets the user keep paging forward while entries
            // repeat through the modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself, so an identity check matches a page to
            // its key.
            return view == o;
        }

        /**
         * This override is empty, so any saved pager state passed in is not applied.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

    }
}
