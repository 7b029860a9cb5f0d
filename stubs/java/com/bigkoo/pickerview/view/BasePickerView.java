// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView): holds the picker content (the app's
// layout from setLayoutRes, or a Cancel/OK bar built here) and shows it in a Dialog or over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    protected View clickView;
    private ViewGroup rootView;
    private LinearLayout wheelRow;
    private Dialog mDialog;

    /**
     * The context argument is ignored and views are built from mPickerOptions.context, unlike the
     * library's BasePickerView, which keeps the context it is given.
     */
    public BasePickerView(Context context) {
    }

    protected View initViews(Runnable onSubmit) {
        Context c = mPickerOptions.context;
        rootView = new FrameLayout(c);
        contentContainer = new FrameLayout(c);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM));
        if (mPickerOptions.isDialog) {
            mDialog = new Dialog(c);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            if (mDialog.getWindow() != null) mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) dismiss();
            });
        }
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(box, new FrameLayout.LayoutParams(MATCH, WRAP));
        View content;
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(c).inflate(mPickerOptions.layoutRes, box, false);
            box.addView(content);
            if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(content);
        } else {
            LinearLayout bar = new LinearLayout(c);
            bar.addView(button(c, "取消", v -> dismiss()));
            bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(button(c, "确定", v -> {
                onSubmit.run();
                dismiss();
            }));
            content = bar;
            box.addView(bar, new LinearLayout.LayoutParams(MATCH, WRAP));
        }
        wheelRow = new LinearLayout(c);
        box.addView(wheelRow, new LinearLayout.LayoutParams(MATCH, WRAP));
        return content;
    }

    private static TextView button(Context c, String text, View.OnClickListener l) {
        TextView tv = new TextView(c);
        int p = (int) (15 * c.getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        tv.setText(text);
        tv.setOnClickListener(l);
        return tv;
    }

    protected WheelView wheel(View content, String idName, int index) {
        Context c = mPickerOptions.context;
        int id = c.getResources().getIdentifier(idName, "id", c.getPackageName());
        View found = id == 0 ? null : content.findViewById(id);
        WheelView w;
        if (found instanceof WheelView) {
            w = (WheelView) found;
        } else {
            w = new WheelView(c);
            wheelRow.addView(w, new LinearLayout.LayoutParams(0, WRAP, 1f));
        }
        w.setTextSize(mPickerOptions.textSizeContent);
        w.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        w.isCenterLabel(mPickerOptions.isCenterLabel);
        w.setCyclic(mPickerOptions.cyclic[index]);
        return w;
    }

    /**
     * withAnim is ignored and the picker appears with no enter animation, unlike the library,
     * which animates the content in when withAnim is true.
     */
    public void show(View v, boolean withAnim) {
        show(v);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (!isShowing()) {
            ViewGroup decor = ((Activity) mPickerOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(MATCH, MATCH));
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
