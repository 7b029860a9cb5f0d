package com.user.baiyaohealth.util.task.startup;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.util.task.InitTask;
import com.user.baiyaohealth.widget.BallPulseHeader;

/**
 * Installs the process-wide defaults for SmartRefreshLayout: the initializer, the header creator
 * and the footer creator.
 */
public class RefreshInitTask extends InitTask {

    @Override
    public void run() {
        final AppContext appContext = (AppContext) context;
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                layout.u(true);
                layout.q(true);
                layout.f(false);
                layout.b(true);
                layout.a(false);
                layout.t(true);
                // Values are passed as they stand: 80.0, 0.7, 1.3 and 0.5.
                layout.s(80.0f);
                layout.r(0.7f);
                layout.e(1.3f);
                layout.i(0.5f);
            }
        });
        // Header and footer are built from the application context captured above, not from the
        // context passed in.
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
