/*
 * Shows a bottom sheet with a list of price or discount detail rows, a title, a summary line, a
 * check icon and a confirm button. The rows live in the details list that the adapter was built
 * on, filled either from a list or from exactly-indexed price beans. Taps on the icon and the
 * confirm button go straight to the listener given to the constructor. The checked state is
 * changed only from outside, through setChecked.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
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
import com.user.baiyaohealth.adapter.ShowDiscountDetailAdapter;
import com.user.baiyaohealth.model.DiscountTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠详情 底部 dialog
 */
public class DiscountDetailDialog extends Dialog {
    private RecyclerView recyclerView;
    private Context context;
    private TextView titleView;
    private TextView summaryView;
    private ImageView checkBox;

    private List<DiscountTypeBean> details = new ArrayList<>();
    private ShowDiscountDetailAdapter adapter;
    private TextView confirmView;

    private String title;
    boolean checked  = false;

    /**
     * The listener is called from both click handlers without a null check, so the constructor
     * must be given a non-null listener.
     */
    private final DetailDialogListener listener;

    public interface DetailDialogListener {
        void onCheckChanged(boolean checked);

        void onConfirmClick();
    }


    public DiscountDetailDialog(Context context,DetailDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
        initListeners();
    }


    private void initView() {
        adapter = new ShowDiscountDetailAdapter(details, context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_discount_detail, null, false);
        setContentView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = view.findViewById(R.id.recycler_view);
        titleView = view.findViewById(R.id.tv_title);
        summaryView = view.findViewById(R.id.tvPriceDetail);
        checkBox = view.findViewById(R.id.ivCheck);
        confirmView = view.findViewById(R.id.tvConfirm);

        // The current checked value is reported without being flipped. The caller decides the new
        // state and applies it with setChecked, which also updates the icon.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckChanged(checked);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick();
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        getWindow().setWindowAnimations(R.style.AnimBottom);
    }

    private void initListeners() {

    }

    public void setDetails(List<DiscountTypeBean> list) {
        // A null or empty list is ignored and the rows already shown stay.
        if (list == null || list.size() == 0) {
            return;
        }
        details.clear();
        details.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs at least three beans: the third bean's price becomes the title and the second's goes
     * into the summary, so fewer than three throws ArrayIndexOutOfBoundsException after the rows
     * are already replaced. Example: with beans a, b and c the list shows a, b and c. The title is
     * c's price and the summary reads "店铺减¥ " plus b's price plus "  优惠明细".
     */
    public void setPriceDetails(DiscountTypeBean... beans){
        if (beans == null || beans.length == 0) {
            return;
        }
        details.clear();
        for(DiscountTypeBean bean:beans){
            details.add(bean);
        }
        adapter.notifyDataSetChanged();

        titleView.setText(beans[2].getPrice());
        summaryView.setText("店铺减¥ "+beans[1].getPrice()+"  优惠明细");
    }



    public void setChecked(boolean checked) {
        this.checked = checked;
        // checkBox is assigned only in initView, hence the guard. The icon shows the state through
        // its selected flag.
        if (this.checkBox!=null){
            this.checkBox.setSelected(checked);
        }
    }

    /**
     * Overrides Dialog.setTitle with a String. The text goes into the layout's own title view
     * instead of a window title.
     */
    public void setTitle(String title) {
        this.title = title;
        if(this.titleView!=null){
            titleView.setText(title);
        }
    }

    /**
     * 底部显示
     */
    public void showAtBottom() {
        // Bottom placement at full width and content height, with the default dialog background
        // removed, applied just before showing.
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
