/*
 * Shows a bottom sheet of coupons in which tapping one reports its template id. The adapter is
 * built on the shared discounts list with this dialog as its click callback. setDiscounts refills
 * that list, and onDiscountClick forwards the tapped bean's template id to the listener given to
 * the constructor. The sheet closes only through its close view. A tap alone does not dismiss it.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SelectDiscountAdapter;
import com.user.baiyaohealth.model.GoodDiscountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠劵 底部 dialog
 */
public class DiscountSelectDialog extends Dialog implements SelectDiscountAdapter.OnDiscountClickListener {
    private RecyclerView recyclerView;
    private Context context;
    private TextView closeView;

    private List<GoodDiscountBean> discounts = new ArrayList<>();
    private SelectDiscountAdapter adapter;


    private OnDiscountSelectListener listener;

    public interface OnDiscountSelectListener {
        void onSelect(String templateId);
    }

    public DiscountSelectDialog(Context context, OnDiscountSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
        initListeners();
    }


    private void initView() {
        // The dialog itself is the adapter's click callback, so taps arrive in onDiscountClick.
        adapter = new SelectDiscountAdapter(discounts, context, this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select_discount, null, false);
        setContentView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = view.findViewById(R.id.recycler_view);
        closeView = view.findViewById(R.id.tvClose);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        closeView.setOnClickListener(this::onCloseClicked);
        getWindow().setWindowAnimations(R.style.AnimBottom);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void initListeners() {

    }

    @Override
    public void onDiscountClick(GoodDiscountBean bean) {
        // The listener is called without a null check, so it must be non-null. The dialog stays
        // open after the callback, and the caller dismisses it if needed.
        listener.onSelect(bean.getTemplateId());
    }


    public void setDiscounts(List<GoodDiscountBean> list) {
        // A null or empty list is ignored and the earlier rows stay on screen. Non-empty input
        // replaces them in place in the list the adapter holds.
        if (list == null || list.size() == 0) {
            return;
        }

        discounts.clear();
        discounts.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 底部显示
     */
    public void showAtBottom() {
        // Moves the window to the bottom at full width, with height from content and no default
        // background, then shows it.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(null);
        show();
    }
}
