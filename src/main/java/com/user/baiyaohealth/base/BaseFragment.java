/*
 * Base fragment that inflates its layout once and reuses it when the view is recreated, runs the
 * subclass hooks initBundle, initView and initData in a fixed order, and provides two loading
 * dialogs, a reused toast and keyboard hiding. onCreate reads the arguments and builds both
 * dialogs. onCreateView inflates the layout, binds ButterKnife and calls initView then initData,
 * but only when no root is cached. onDestroy dismisses both dialogs, unregisters the fragment from
 * the default EventBus, cancels OkGo requests tagged with this fragment and drops the cached root,
 * so the next view creation starts from scratch.
 */
package com.user.baiyaohealth.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lzy.okgo.OkGo;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.MessageDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends SimpleImmersionFragment {

    /**
     * Cached root view. It is non-null from the first onCreateView until onDestroy, and while it
     * is set initView and initData do not run again.
     */
    protected View mRoot;
    public Activity mContext;
    protected Bundle mBundle;
    /**
     * Plain dialog showing the loading_dialog_progress layout, separate from the MessageDialog
     * used by showWaitDialog; back press and an outside touch both close it.
     */
    public Dialog mNativeLoadingDialog;
    /**
     * Single toast reused by ShowToast, so later messages update the same toast's text.
     */
    Toast mToast;
    private MessageDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new MessageDialog(getActivity());
        mBundle = getArguments();
        // 初始化参数
        initBundle(mBundle);
        // mContext is assigned only after initBundle, so an initBundle override sees it null on
        // first creation; initLoadingDialog needs mContext, so it must run after this line.
        mContext = getActivity();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        mNativeLoadingDialog = new Dialog(mContext, R.style.DialogStyle);
        mNativeLoadingDialog.setCancelable(true);
        mNativeLoadingDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The content view is passed only so the layout gets proper params; attachToRoot is false,
        // and setContentView below does the attaching.
        View layout = inflater.inflate(R.layout.loading_dialog_progress, (ViewGroup) mNativeLoadingDialog.getWindow().getDecorView().findViewById(android.R.id.content), false);
        mNativeLoadingDialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 关闭等待对话框
     */
    public void hideWaitDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * @return 返回布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化参数
     *
     * @param bundle binlde
     */
    protected void initBundle(Bundle bundle) {
    }

    /**
     * 初始化控件
     */
    public abstract void initView(View root);

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 刷新布局
     */
    public void refresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment's view is recreated, the cached root may still be attached to its old
        // container, and a view that already has a parent cannot be added to a new one, so it is
        // detached first.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            // First creation only: ButterKnife binds before initView so the injected fields are
            // ready, then initData loads the data.
            mRoot = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, mRoot);
            initView(mRoot);
            initData();
        }
        return mRoot;
    }
    /**
     * 显示等待对话框
     */
    public void showWaitDialog() {
        showWaitDialog(R.string.loading);
    }

    /**
     * 显示等待对话框
     *
     * @param textRid 文字资源
     */
    public void showWaitDialog(int textRid) {
        // Does nothing while the dialog is already showing, so repeated calls do not replace the
        // current message.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.setMessage(getString(textRid));
            mDialog.show();
        }
    }

    /**
     * 显示等待对话框
     *
     * @param text 文字
     */
    public void showWaitDialog(String text) {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.setMessage(text);
            mDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // 关闭等待框
        if (mNativeLoadingDialog != null) {
            mNativeLoadingDialog.dismiss();
        }
        hideWaitDialog();
        super.onDestroy();
        // Subclasses may or may not register with EventBus; unregistering only when registered
        // covers both cases.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        //添加销毁之前需要取消okGo请求
        OkGo.getInstance().cancelTag(this);
        // Clearing mRoot makes the next onCreateView inflate and initialise again; mBundle is read
        // again in onCreate.
        mRoot = null;
        mBundle = null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.base_while)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色，还有一些重载方法
                .navigationBarColor(R.color.base_while)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * Null or empty messages are ignored. The first message creates the toast from the host
     * activity, and later ones only swap its text.
     */
    public void ShowToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (mToast == null)
                mToast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
            else
                mToast.setText(message);
            mToast.show();
        }
    }

    public void showNativeLoading() {
        if (mNativeLoadingDialog != null) {
            if (!mNativeLoadingDialog.isShowing()) {
                mNativeLoadingDialog.show();
            }
        }
    }

    public void hideNativeLoading() {
        // Also skipped once the host activity is destroyed; mContext is set in onCreate, so this
        // expects onCreate to have run.
        if (mNativeLoadingDialog != null && !mContext.isDestroyed() && mNativeLoadingDialog.isShowing()) {
            mNativeLoadingDialog.dismiss();
        }
    }


    /**
     * Hides the keyboard for the focused view's window. If v's context is an Activity, that
     * Activity's current focus is used instead of v, even when v is an EditText. Focus is cleared
     * first, and nothing happens when no focused view is found.
     */
    public void hideSoftKeyboard(View v) {
        if (v == null) {
            return;
        }
        View focusedView = null;
        if (v instanceof EditText) {
            focusedView = v;
        }
        Context context = v.getContext();
        if (context != null && (context instanceof Activity)) {
            focusedView = ((Activity) context).getCurrentFocus();
        }
        if (focusedView != null) {
            if (focusedView.isFocused()) {
                focusedView.clearFocus();
            }
            InputMethodManager inputMethodManager = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            inputMethodManager.hideSoftInputFromInputMethod(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
