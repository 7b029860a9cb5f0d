/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a GIF centred in a LinearLayout. The
 * GIF is loaded and stopped when the view is built. The refresh layout then starts it through
 * onStartAnimator and stops it through onFinish, so it plays only while a refresh runs. The other
 * header callbacks are left empty.
 */
package com.user.baiyaohealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.user.baiyaohealth.R;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader, AnimationListener {

    private GifDrawable gifDrawable;
    private ImageView gifImageView;

    /**
     * All three constructors end in initView, so creation from code or from XML builds the same
     * GIF view.
     */
    public CustomRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Held as a plain ImageView; only the drawable reference is used later to control
        // playback.
        gifImageView = new GifImageView(context);
        try {
            // Reading the raw resource can throw IOException. gifDrawable then stays null, which
            // is why onStartAnimator and onFinish check it first.
            gifDrawable = new GifDrawable(getResources(), R.raw.pic_loading_nutri);
            gifImageView.setImageDrawable(gifDrawable);
            // CENTER_CROP fills the image view with the GIF, cropping what overflows instead of
            // leaving borders.
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(gifImageView);
            // Stopped right after loading, so the GIF rests until a refresh begins.
            gifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Registers this view for loop events; onAnimationCompleted receives each one and ignores
        // it.
        gifDrawable.addAnimationListener(this);
    }

    @Override
    public View getView() {
        // Hands the refresh layout this LinearLayout itself as the header view.
        return this;
    }

    // 刷新头部的样式：平移
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content while keeping its height unchanged.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    // 播放加载动画
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        // Tells the refresh layout to allow 500 milliseconds for the finish before it retracts the
        // header.
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    // 刷新状态发生改变的回调
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Reports no horizontal drag support, so onHorizontalDrag is left empty.
        return false;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {

    }

}
