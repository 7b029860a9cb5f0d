/*
 * Sets process-wide defaults for SmartRefreshLayout. It installs an initializer that sets scroll,
 * bounce, auto-load and header-size behavior on each layout, plus creators that give each layout a
 * BallPulseHeader and a ClassicsFooter. Only layouts created after run get these defaults, so this
 * task needs to finish before screens with refresh layouts are built.
 */
package com.user.baiyaohealth.util.task.startup;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.util.task.InitTask;
import com.user.baiyaohealth.widget.BallPulseHeader;

public class RefreshInitTask extends InitTask {

    @Override
    public void run() {
        // The header and footer are built with the application context, not the context passed to
        // each creator.
        final AppContext appContext = (AppContext) context;
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                // Load-more is allowed even when the content does not fill the screen, and
                // auto-load runs when the list is scrolled to the end.
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableHeaderTranslationContent(true);
                layout.setEnableOverScrollBounce(false);
                layout.setEnableAutoLoadMore(true);
                layout.setEnableOverScrollDrag(false);
                layout.setEnableScrollContentWhenLoaded(true);
                layout.setHeaderHeight(80.0f);
                // The trigger and max-drag rates scale the header height: with a height of 80,
                // refresh triggers after dragging 56 (0.7 × 80), and the drag stops at 104 (1.3 ×
                // 80).
                layout.setHeaderTriggerRate(0.7f);
                layout.setHeaderMaxDragRate(1.3f);
                // A drag rate of 0.5 moves the content half as far as the finger travels.
                layout.setDragRate(0.5f);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new BallPulseHeader(appContext);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(appContext);
            }
        });
    }
}
