package com.user.baiyaohealth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView with a thin progress line along its top edge while a page loads. With a
 * ProgressWebChromeClient set, the line follows the load and the WebViewLoadListener hears when
 * the page has finished.
 */
public class ProgressWebView extends WebView {
    private final Paint paint = new Paint();
    private final float lineHeight;
    private int progress = 100;
    private WebViewLoadListener onWebViewLoadListener;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff2b7ce9);
        lineHeight = 2 * getResources().getDisplayMetrics().density;
    }

    public void setOnWebViewLoadListener(WebViewLoadListener listener) {
        onWebViewLoadListener = listener;
    }

    void onProgress(int newProgress) {
        progress = newProgress;
        invalidate();
        if (newProgress == 100 && onWebViewLoadListener != null) onWebViewLoadListener.onWebViewLoaded();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 100) {
            // The canvas scrolls with the page, so the line is drawn at the current scroll offset.
            float left = getScrollX();
            canvas.drawRect(left, getScrollY(), left + getWidth() * progress / 100f, getScrollY() + lineHeight, paint);
        }
    }

    /** Passes the page's load progress to the ProgressWebView it is set on. */
    public static class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (view instanceof ProgressWebView) ((ProgressWebView) view).onProgress(newProgress);
        }
    }

    public interface WebViewLoadListener {
        void onWebViewLoaded();
    }
}
