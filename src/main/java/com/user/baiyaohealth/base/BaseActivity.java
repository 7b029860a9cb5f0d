/*
 * Base for every screen here. onCreate hides the action bar, sets the subclass's layout, binds
 * views, tints the status bar, then runs initView and then initData, so both hooks see bound
 * views. Each activity keeps one loading dialog for the show and dismiss helpers, and onDestroy
 * releases it along with any requests tagged with the activity.
 */
package com.user.baiyaohealth.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.user.baiyaohealth.util.StatusBarUtil;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.MessageDialog;

public abstract class BaseActivity extends AppCompatActivity {
    private MessageDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // A layout id of 0 skips setContentView and leaves the content to the subclass.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        loadingDialog = new MessageDialog(this);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor2(this, 2131099980);
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests whose tag is this activity instance.
        OkGo.getInstance().cancelTag(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Once this is null, both dialog helpers do nothing, because each checks for null
            // first.
            loadingDialog = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for touches that no child view consumed. On finger-up with a focused view
        // it hides the keyboard and returns that result, skipping the default handling.
        if (getCurrentFocus() != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // failures while dismissing are ignored
        }
    }

    public void showToast(String msg) {
        ToastUtils.showMessage(msg);
    }

    public void showLoadingDialog(String msg) {
        // If the dialog is already showing, the new message is dropped rather than replacing the
        // shown one.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        }
    }
}
