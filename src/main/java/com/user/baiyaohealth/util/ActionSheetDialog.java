/*
 * Builds and shows a list dialog anchored to the bottom-left of the screen, with one tappable text
 * row per added item plus a cancel view. Callers construct it with a Context and call buildView
 * (or builder/build) to inflate the layout and create the Dialog. They may then set cancel
 * behaviour and add items, and finally call show. show turns the queued items into TextViews and
 * displays the dialog. A row click passes the item's 1-based position to its listener and then
 * dismisses the dialog. buildView must run before setCancelable, setCanceledOnTouchOutside and
 * show, because they all use the dialog field it creates.
 */
package com.user.baiyaohealth.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.user.baiyaohealth.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    /**
     * Stays null until the first addItem; rows are built in insertion order, and duplicate texts
     * become separate rows.
     */
    public List<SheetItem> items;
    /**
     * Null when the window service is unavailable; it supplies the minimum width in buildView and
     * the half-height cap in buildItems.
     */
    private Display display;
    //是否有圆角
    private boolean hasRoundedCorners = false;

    /**
     * Assigned by buildView, so it is null until buildView has run.
     */
    public TextView cancelView;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager != null ? windowManager.getDefaultDisplay() : null;
    }

    /**
     * Creates the list lazily and returns this for chaining; the listener must be non-null, since
     * the row click calls it unconditionally.
     */
    public ActionSheetDialog addItem(String strItem, SheetItemColor color,
                                     OnItemClickListener listener) {
        if (items == null) {
            items = new ArrayList<SheetItem>();
        }
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Called from show rather than buildView, so items added after buildView still get rows; with
     * a null or empty list no rows are added.
     */
    private void buildItems() {
        // 添加选择项
        if (items != null && items.size() > 0) {
            int size = items.size();
            // 调整高度
            if (size >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
                params.height = display.getHeight() / 2;
                sLayout_content.setLayoutParams(params);
            }
            // The loop is 1-based, so the first added item reports index 1 to its listener.
            for (int i = 1; i <= size; i++) {
                // A final copy is needed because the anonymous click listener captures it.
                final int index = i;
                SheetItem sheetItem = items.get(i - 1);
                String strItem = sheetItem.text;
                SheetItemColor color = sheetItem.color;
                final OnItemClickListener listener = sheetItem.listener;
                TextView textView = new TextView(context);
                textView.setText(strItem);
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);
                // 背景颜色
                if (size == 1) {
                    if (hasRoundedCorners) {
                        textView.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        textView.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                } else {
                    if (hasRoundedCorners) {
                        if (i >= 1 && i < size) {
                            textView.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            textView.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                    } else {
                        if (i == 1) {
                            textView.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (i < size) {
                            textView.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            textView.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                    }
                }
                // 字体颜色
                if (color == null) {
                    textView.setTextColor(Color.parseColor(SheetItemColor.Blue
                            .getColorValue()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getColorValue()));
                }
                // 高度
                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels with rounding: at density 3.0, 45*3+0.5 = 135.5
                // truncates to 135 px; at density 1.5, 68.
                int height = (int) (45 * scale + 0.5f);
                textView
                        .setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, height));
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener runs before the dialog is dismissed.
                        listener.onClick(index);
                        dialog.dismiss();
                    }
                });

                lLayout_content.addView(textView);
            }
        }
    }

    /**
     * Each call inflates a new view and replaces the dialog and cancelView fields; items are not
     * added here.
     */
    public ActionSheetDialog buildView() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_sheet_dialog, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        sLayout_content = view.findViewById(R.id.sLayout_content);
        lLayout_content = view.findViewById(R.id.lLayout_content);
        TextView titleView = view.findViewById(R.id.txt_title);
        cancelView = view.findViewById(R.id.txt_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only dismisses; no item listener is notified.
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, 2131886081);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Left|bottom gravity with x and y set to 0 pins the window to the bottom-left corner.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);

        return this;
    }

    /**
     * Requires buildView first, because dialog is null before then.
     */
    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Rows are created here, just before showing.
     */
    public void show() {
        buildItems();
        dialog.show();
    }

    /**
     * builder, build, cancelable, canceledOnTouchOutside and addSheetItem only forward to the
     * methods above.
     */
    public ActionSheetDialog builder() {
        return buildView();
    }

    public ActionSheetDialog build() {
        return buildView();
    }

    public ActionSheetDialog cancelable(boolean cancel) {
        return setCancelable(cancel);
    }

    public ActionSheetDialog canceledOnTouchOutside(boolean cancel) {
        return setCanceledOnTouchOutside(cancel);
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnItemClickListener listener) {
        return addItem(strItem, color, listener);
    }

    public interface OnItemClickListener {
        /**
         * which is the 1-based position of the clicked item.
         */
        void onClick(int which);
    }

    /**
     * OnItemClickListener for screens that implement onItemClick instead of onClick.
     */
    public interface OnSheetItemClickListener extends OnItemClickListener {
        /**
         * Routes the dialog's onClick to onItemClick. The default onItemClick is empty, so a
         * listener overriding neither method ignores clicks.
         */
        @Override
        default void onClick(int which) {
            onItemClick(which);
        }

        default void onItemClick(int which) {
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to its dialog; buildItems reads
     * the package-private fields directly.
     */
    public class SheetItem {
        String text;
        OnItemClickListener listener;
        SheetItemColor color;

        public SheetItem(String text, SheetItemColor color,
                         OnItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * Each value's string is passed to Color.parseColor when buildItems sets the text colour.
     */
    public enum SheetItemColor {
        Blue("#27B9E8"), Red("#ff385e"), GRAY("#9e9e9e"), BLACK("#000000");

        private String colorValue;

        SheetItemColor(String colorValue) {
            this.colorValue = colorValue;
        }

        public String getColorValue() {
            return colorValue;
        }
    }

}
