package com.user.baiyaohealth.widget.dialog;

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
import com.user.baiyaohealth.model.SelectItemBean;

/**
 * Bottom list dialog with a title: tapping an item closes it and passes the item to the select
 * listener. It uses the member list dialog's layout, without its confirm button.
 */
public class SelectDialog extends Dialog {
    private final SelectListAdapter adapter;

    public SelectDialog(Context context, String title, SelectListAdapter adapter) {
        super(context);
        this.adapter = adapter;
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_select_members_dialog, null, false);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(2131297416);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        ((TextView) view.findViewById(2131297696)).setText(title);
        view.findViewById(2131296390).setVisibility(View.GONE);
        view.findViewById(2131296727).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setWindowAnimations(2131886344);
    }

    public void setSelectListener(final OnSelectListener<SelectItemBean> listener) {
        adapter.onItemClick = new OnSelectListener<SelectItemBean>() {
            @Override
            public void onSelect(SelectItemBean item) {
                dismiss();
                if (listener != null) listener.onSelect(item);
            }
        };
    }

    /** Shows the dialog full width at the bottom of the screen. */
    public void showBottom() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
        show();
    }

    public interface OnSelectListener<T> {
        void onSelect(T item);
    }
}
