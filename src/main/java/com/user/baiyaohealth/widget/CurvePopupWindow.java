/*
 * Shows a popup of meal slots for a curve chart, in a "before" group and an "after" group, and
 * reports the slot the user taps. The constructor takes a timing code (1 or 2) that picks the
 * visible group and a meal code (1 to 5) that marks one slot in red. onViewClicked sends the same
 * pair of codes back through OnMealSelectListener and closes the popup.
 */
package com.user.baiyaohealth.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.user.baiyaohealth.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CurvePopupWindow extends PopupWindow {
    @BindView(R.id.ll_before)
    LinearLayout llBefore;
    @BindView(R.id.ll_after)
    LinearLayout llAfter;
    @BindView(R.id.tv_lunch_before)
    TextView tvLunchBefore;
    @BindView(R.id.tv_dinner_before)
    TextView tvDinnerBefore;
    @BindView(R.id.tv_breakfast_after)
    TextView tvBreakfastAfter;
    @BindView(R.id.tv_lunch_after)
    TextView tvLunchAfter;
    @BindView(R.id.tv_dinner_after)
    TextView tvDinnerAfter;
    /**
     * Receives the (timing, meal) pair on a tap; when null, taps neither report nor dismiss.
     */
    OnMealSelectListener listener;

    public CurvePopupWindow(Context context, int timing, int meal, OnMealSelectListener listener) {
        super(context);
        this.listener = listener;
        int red = context.getResources().getColor(R.color.red_light);

        //设置外部可点击
        this.setOutsideTouchable(true);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside touchable, with a non-null transparent background, lets a tap
        // outside close the popup without drawing a frame around it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        View view = LayoutInflater.from(context).inflate(R.layout.popup_test_curve_chart, null, false);
        // Binding must come before the switches below, because it assigns the view fields they
        // use.
        ButterKnife.bind(this, view);

        // A timing other than 1 or 2 leaves both groups as the layout declares them.
        switch (timing) {
            case 1:
                llBefore.setVisibility(View.VISIBLE);
                llAfter.setVisibility(View.GONE);
                break;
            case 2:
                llBefore.setVisibility(View.GONE);
                llAfter.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        switch (meal) {
            case 1:
                tvLunchBefore.setTextColor(red);
                break;
            case 2:
                tvDinnerBefore.setTextColor(red);
                break;
            case 3:
                tvBreakfastAfter.setTextColor(red);
                break;
            case 4:
                tvLunchAfter.setTextColor(red);
                break;
            case 5:
                tvDinnerAfter.setTextColor(red);
                break;
            // An unknown meal code marks the first slot of each group: lunch-before and
            // breakfast-after.
            default:
                tvLunchBefore.setTextColor(red);
                tvBreakfastAfter.setTextColor(red);
                break;
        }
        setContentView(view);
    }

    @OnClick({R.id.tv_lunch_before, R.id.tv_dinner_before, R.id.ll_before, R.id.tv_breakfast_after, R.id.tv_lunch_after, R.id.tv_dinner_after, R.id.ll_after})
    public void onViewClicked(View view) {
        // Without a listener the method returns before dismiss, so the popup stays open.
        if (listener == null) return;
        // Codes mirror the constructor. Tapping dinner-after reports (2, 5), which passed back in
        // would show the after group with dinner-after in red. Clicks on the two group containers
        // match no case and only dismiss.
        switch (view.getId()) {
            case R.id.tv_lunch_before:
                listener.onMealSelected(1, 1);
                break;
            case R.id.tv_dinner_before:
                listener.onMealSelected(1, 2);
                break;
            case R.id.tv_breakfast_after:
                listener.onMealSelected(2, 3);
                break;
            case R.id.tv_lunch_after:
                listener.onMealSelected(2, 4);
                break;
            case R.id.tv_dinner_after:
                listener.onMealSelected(2, 5);
                break;
        }
        dismiss();
    }

    public interface OnMealSelectListener {
        void onMealSelected(int timing, int meal);
    }
}
