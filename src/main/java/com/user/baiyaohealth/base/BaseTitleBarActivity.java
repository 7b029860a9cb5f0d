/*
 * Builds each screen's view tree in code: when the content is set, setContentView puts the
 * subclass's content under a generated bar and keeps the bar's views in fields, which the public
 * setters then change. onCreate fixes the order of steps: it sets the context fields, runs
 * loadIntentData, lets the superclass run, and calls initImmersionBar last. Taps on the bar go to
 * overridable hooks. The left hooks back out of or close the screen, and the right hooks do
 * nothing by default. showError and showContent put a tip view over the content inside the same
 * frame, and two static helpers open or close the soft keyboard.
 */
package com.user.baiyaohealth.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.util.DensityUtil;

/**
 * Screen with a title bar (id common_title: back, centred title, right text, right icon) above a
 * FrameLayout that holds the content: the view of createContentView, else the layout of
 * getLayoutId, which defaults to getContentLayoutId and then getLayoutResId.
 */
public abstract class BaseTitleBarActivity extends BaseActivity {
    /**
     * All three hold this activity. They are set first in onCreate, so loadIntentData and the
     * superclass's onCreate can already use them.
     */
    protected Context context;
    protected Context mContext;
    protected Activity activity;
    /**
     * rootView and the bar views below stay null until setContentView runs. Every setter except
     * setTitleText uses them without a null check, so call those setters only after the content is
     * set.
     */
    protected LinearLayout rootView;
    protected RelativeLayout titleBar;
    protected TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivRight;
    private FrameLayout contentLayout;
    private TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        mContext = this;
        activity = this;
        // Runs before any of the superclass's onCreate, so values read from the intent are in
        // place before it starts.
        loadIntentData();
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned, so this hook comes after everything the
        // superclass does in onCreate.
        initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        // The layout lookup falls through getContentLayoutId to getLayoutResId. A subclass may
        // override any one of the three, but an override further down the chain only takes effect
        // while the earlier methods keep these defaults.
        return getContentLayoutId();
    }

    protected int getContentLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        // 0 means no layout. Unless createContentView returns a view, setContentView then inflates
        // resource 0, which throws, so a subclass must supply one or the other.
        return 0;
    }

    /**
     * The content view of view-binding screens; null inflates the layout instead.
     */
    protected View createContentView() {
        return null;
    }

    /**
     * Runs before the content is set, for reading the intent.
     */
    protected void loadIntentData() {
    }

    /**
     * Runs after initView and initData, for status bar styling.
     */
    protected void initImmersionBar() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each call builds a new tree and replaces the view fields, so views the old fields
        // pointed to are no longer on screen.
        rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        titleBar = new RelativeLayout(this);
        titleBar.setId(R.id.common_title);
        titleBar.setBackgroundColor(0xFFFFFFFF);
        // The bar takes the full width and a fixed height from DensityUtil.dp2px(this, 48). The
        // content frame added below takes the rest.
        rootView.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 48)));

        tvLeft = newBarText(DensityUtil.dp2px(this, 15));
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.abc_ic_ab_back_material, 0, 0, 0);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text means a plain back arrow, which is handled like the back key. Once
                // setLeftText gives it text, a tap finishes the screen through onLeftTextViewClick
                // instead.
                if (tvLeft.length() > 0) {
                    onLeftTextViewClick(v);
                } else {
                    onHeadLeftButtonClick(v);
                }
            }
        });
        titleBar.addView(tvLeft, barParams(-2, RelativeLayout.ALIGN_PARENT_LEFT));

        tvTitle = newBarText(0);
        tvTitle.setTextSize(18);
        tvTitle.setSingleLine(true);
        titleBar.addView(tvTitle, barParams(-2, RelativeLayout.CENTER_IN_PARENT));

        tvRight = newBarText(DensityUtil.dp2px(this, 15));
        tvRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTextViewClick(v);
            }
        });
        titleBar.addView(tvRight, barParams(-2, RelativeLayout.ALIGN_PARENT_RIGHT));

        ivRight = new ImageView(this);
        ivRight.setScaleType(ImageView.ScaleType.CENTER);
        ivRight.setVisibility(View.GONE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeadRightIvClick(v);
            }
        });
        // Aligned to the same right edge as tvRight. If both are shown, the icon, added later, is
        // drawn over the text.
        titleBar.addView(ivRight, barParams(DensityUtil.dp2px(this, 48), RelativeLayout.ALIGN_PARENT_RIGHT));

        contentLayout = new FrameLayout(this);
        // Height 0 with weight 1 lets the frame fill all the height left below the bar.
        rootView.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View content = createContentView();
        if (content == null) {
            // Inflating with the frame as parent but attachToRoot false still applies the layout's
            // root layout params. The addView below then attaches the view once.
            content = getLayoutInflater().inflate(layoutResID, contentLayout, false);
        }
        contentLayout.addView(content);
        super.setContentView(rootView);
    }

    private TextView newBarText(int padding) {
        TextView view = new TextView(this);
        view.setTextSize(15);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private RelativeLayout.LayoutParams barParams(int width, int rule) {
        // Width -2 is WRAP_CONTENT and height -1 is MATCH_PARENT, so every bar view fills the
        // bar's height and Gravity.CENTER centres its text vertically.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, -1);
        params.addRule(rule);
        return params;
    }

    /**
     * The back button goes the way of the back key, so an onBackPressed override also covers it.
     */
    public void onHeadLeftButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Calls finish directly, so an onBackPressed override does not run for this tap.
     */
    public void onLeftTextViewClick(View v) {
        finish();
    }

    public void onRightTextViewClick(View v) {
    }

    public void onHeadRightIvClick(View v) {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Mirrors the platform title into the bar. A null title clears the bar text.
        setTitleText(title == null ? null : title.toString());
    }

    public void setTitleText(String title) {
        // Ignores calls made before setContentView has built the bar.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setTitleAlignLeft(boolean alignLeft) {
        RelativeLayout.LayoutParams params = barParams(-2,
                alignLeft ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.CENTER_IN_PARENT);
        // A left-aligned title gets a left margin equal to tvLeft's left padding, so it starts
        // where the back arrow does, still inside tvLeft's area; a centred title gets margin 0.
        params.leftMargin = alignLeft ? tvLeft.getPaddingLeft() : 0;
        tvTitle.setLayoutParams(params);
    }

    public void setTitleBarVisibility(int visibility) {
        titleBar.setVisibility(visibility);
    }

    public void setBackVisible(boolean visible) {
        tvLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the text beside the back arrow; a tap then goes to onLeftTextViewClick.
     */
    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(int colorRes) {
        // colorRes is a colour resource id that is looked up in the resources, not a packed ARGB
        // value.
        tvRight.setTextColor(getResources().getColor(colorRes));
    }

    public void setRightTextVisible(boolean visible) {
        tvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setHeadRightIvImage(int drawableRes) {
        ivRight.setImageResource(drawableRes);
        ivRight.setVisibility(View.VISIBLE);
    }

    public void setHeadRightIvVisibility(int visibility) {
        ivRight.setVisibility(visibility);
    }

    public void showLoading() {
        // Every showLoading variant passes through to showLoadingDialog. The two without an
        // argument use the same fixed message.
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Covers the content with the tip; a tap on it runs the listener (e.g. a reload).
     */
    public void showError(int errorType, String tip, View.OnClickListener listener) {
        // Created once and added after the content, so the frame draws it over the content at full
        // size. Later calls reuse it and only replace the tip and the listener.
        if (errorView == null) {
            errorView = newBarText(0);
            errorView.setBackgroundColor(0xFFF5F5F5);
            contentLayout.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setText(tip);
        errorView.setOnClickListener(listener);
        errorView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        if (errorView != null) {
            // Hidden rather than removed, so the next showError reuses the same view.
            errorView.setVisibility(View.GONE);
        }
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyBoard(EditText editText) {
        // Focus is requested first because the input method opens only for the view that has
        // focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
