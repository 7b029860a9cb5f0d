// Stand-in for FloatWindow 1.0.9 (com.yhao.floatwindow.FloatWindow): one floating view, in a TYPE_APPLICATION_OVERLAY
// window when the app may draw overlays, else in a TYPE_APPLICATION window of whichever app activity is resumed.
// The user drags it (per MoveType); slide snaps it to the nearer side, back returns it to where it started.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public final class FloatWindow implements Application.ActivityLifecycleCallbacks {
    private static FloatWindow window;
    private final B b;
    private final ViewStateListener state;
    private final boolean overlay;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private WindowManager manager;
    private Activity resumed;
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    private FloatWindow(B b) {
        this.b = b;
        state = b.viewStateListener;
        overlay = Settings.canDrawOverlays(b.context);
        params.width = b.width;
        params.height = b.height;
        params.x = b.x;
        params.y = b.y;
        params.gravity = Gravity.TOP | Gravity.START;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.type = overlay ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_APPLICATION;
        // Without setView, b.view is null and this line throws a NullPointerException; FloatWindow
        // instead checks in build and throws an IllegalArgumentException when no view has been
        // set.
        b.view.setOnTouchListener(this::onTouch);
        ((Application) b.context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        if (b.permissionListener != null) {
            if (overlay) b.permissionListener.onSuccess(); else b.permissionListener.onFail();
        }
        if (overlay) {
            show((WindowManager) b.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        } else if (b.context instanceof Activity) {
            show(((Activity) b.context).getWindowManager());
        }
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static void destroy() {
        if (window == null) return;
        window.hide();
        ((Application) window.b.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(window);
        if (window.state != null) window.state.onDismiss();
        window = null;
    }

    private void show(WindowManager wm) {
        if (manager == wm) return;
        hide();
        wm.addView(b.view, params);
        manager = wm;
        if (state != null) state.onShow();
    }

    private void hide() {
        if (manager == null) return;
        manager.removeViewImmediate(b.view);
        manager = null;
        if (state != null) state.onHide();
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (manager != null) manager.updateViewLayout(b.view, params);
        if (state != null) state.onPositionUpdate(x, y);
    }

    private boolean onTouch(View v, MotionEvent e) {
        if (b.moveType == MoveType.fixed || b.moveType == MoveType.inactive) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getRawX();
                downY = e.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    return false;
                }
                if (!dragging) {
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    v.onTouchEvent(cancel);
                    cancel.recycle();
                }
                moveTo(startX + (int) dx, startY + (int) dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                int screen = v.getResources().getDisplayMetrics().widthPixels;
                if (b.moveType == MoveType.slide) {
                    boolean left = params.x + v.getWidth() / 2 < screen / 2;
                    animateTo(left ? b.slideLeftMargin : screen - v.getWidth() - b.slideRightMargin, params.y);
                } else if (b.moveType == MoveType.back) {
                    animateTo(startX, startY);
                }
                return true;
            default:
                return false;
        }
    }

    private void animateTo(int x, int y) {
        int fromX = params.x, fromY = params.y;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            moveTo(fromX + Math.round((x - fromX) * f), fromY + Math.round((y - fromY) * f));
            if (f == 1f && state != null) state.onMoveAnimEnd();
        });
        if (state != null) state.onMoveAnimStart();
        animator.start();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
        if (!overlay) show(activity.getWindowManager());
        else if (!b.desktopShow && manager == null) show((WindowManager) b.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = null;
        if (!overlay) hide();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!overlay || resumed != null) return;
        if (!b.desktopShow) hide();
        else if (state != null) state.onBackToDesktop();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static final class B {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x, y;
        private int moveType = MoveType.slide;
        private int slideLeftMargin, slideRightMargin;
        private boolean desktopShow;
        private ViewStateListener viewStateListener;
        private PermissionListener permissionListener;

        private B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int screenType, float ratio) {
            DisplayMetrics m = context.getResources().getDisplayMetrics();
            y = (int) ((screenType == Screen.width ? m.widthPixels : m.heightPixels) * ratio);
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            viewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        public void build() {
            // This replaces whatever window was built before, so only one exists at a time;
            // FloatWindow keeps windows by tag and throws an IllegalArgumentException when a
            // second window is built under a tag already in use.
            destroy();
            window = new FloatWindow(this);
        }
    }
}
