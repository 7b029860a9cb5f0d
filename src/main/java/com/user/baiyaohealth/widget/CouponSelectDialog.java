/*
 * Shows a bottom sheet of coupons in which one entry is pre-selected and confirmation reports the
 * chosen coupon. setDiscounts fills the shared discounts list, which the adapter was built on. It
 * places a synthetic "no coupon" entry first, then the caller's coupons. It picks the entry whose
 * template id matches the requested one, falling back to that first entry, and syncs the adapter's
 * highlight. Item taps only move the selection in selectedDiscount. The listener hears about it
 * only when the confirm button is pressed.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SelectDiscountListAdapter;
import com.user.baiyaohealth.model.GoodDiscountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券 底部 dialog
 */
public class CouponSelectDialog extends Dialog implements SelectDiscountListAdapter.OnItemClickListener {
    public OnCouponConfirmListener listener;
    /**
     * The adapter keeps this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<GoodDiscountBean> discounts = new ArrayList<>();
    private RecyclerView recyclerView;
    private Context context;
    private ImageView close;
    private TextView confirm;
    private String orderId;
    private SelectDiscountListAdapter adapter;
    private GoodDiscountBean selectedDiscount;
    private CommonEmptyView emptyView;
    private View contentView;

    /*传入需要选中的 template id*/
    private String selectedTemplateId;


    public interface OnCouponConfirmListener {
        void onConfirm(String orderId, String templateId, String couponCode);
    }

    public CouponSelectDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Returns the first position whose template id equals selectedTemplateId, or 0 when nothing
     * matches or either id is empty. Example: for ["", "t1", "t2"] with selectedTemplateId "t2"
     * the result is 2. With "x" or an empty selection it is 0, which is the no-coupon entry that
     * setDiscounts puts first.
     */
    private int indexOfTemplate(List<GoodDiscountBean> list) {
        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            GoodDiscountBean bean = list.get(i);

            String templateId = bean.getTemplateId();
            if (!TextUtils.isEmpty(selectedTemplateId) && !TextUtils.isEmpty(templateId)) {
                if (selectedTemplateId.equals(templateId)) {
                    index = i;
                    break;
                }

            }
        }

        return index;
    }

    private void initView() {
        // The adapter is built on the discounts list field, which setDiscounts later fills.
        adapter = new SelectDiscountListAdapter(discounts, context);
        adapter.setOnItemClickListener(this);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select_discount_list, null, false);
        setContentView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView = view.findViewById(R.id.recycler_view);
        close = view.findViewById(R.id.iv_close);
        contentView = view.findViewById(R.id.contentView);
        emptyView = view.findViewById(R.id.empty_view);
        confirm = view.findViewById(R.id.tv_confirm);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes on confirm either way. The listener is called only when a
                // selection exists. If the no-coupon entry is picked, the template id passed is
                // the empty string.
                dismiss();
                if (listener != null && selectedDiscount != null) {
                    listener.onConfirm(orderId, selectedDiscount.getTemplateId(), selectedDiscount.getCouponCode());
                }
            }
        });

        getWindow().setWindowAnimations(R.style.AnimBottom);

    }

    private void showContent() {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmpty() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyContent("暂无优惠券", R.drawable.yhqicon);
    }

    @Override
    public void onItemClick(GoodDiscountBean bean, int position) {
        adapter.setSelectedPosition(position);
        selectedDiscount = bean;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setDiscounts(String orderId, List<GoodDiscountBean> list, String selectedTemplateId) {

        // A null list is ignored completely, so orderId and selectedTemplateId keep their earlier
        // values.
        if (list == null) {
            return;
        }

        this.selectedTemplateId = selectedTemplateId;

        // For an empty list the empty view replaces the list and no placeholder entry is added.
        if (list.size() == 0) {
            showEmpty();
            this.orderId = orderId;
            discounts.clear();
        } else {
            showContent();
            this.orderId = orderId;
            discounts.clear();

            // leading "no coupon" entry
            GoodDiscountBean noCouponBean = new GoodDiscountBean();
            // The empty template id means indexOfTemplate never matches this entry by id. It is
            // chosen only through that method's fallback to index 0.
            noCouponBean.setTemplateId("");
            noCouponBean.setCategory("03");
            discounts.add(noCouponBean);

            discounts.addAll(list);
            int index = indexOfTemplate(discounts);
            selectedDiscount = discounts.get(index);
            // The adapter's highlighted row is set to the same index as selectedDiscount, so what
            // the user sees matches what confirm will report.
            adapter.setSelectedPosition(index);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnCouponConfirmListener listener) {
        this.listener = listener;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 底部显示
     */
    public void showAtBottom() {
        // Anchors the window to the bottom at full width with content height, and removes the
        // default dialog background before showing.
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
