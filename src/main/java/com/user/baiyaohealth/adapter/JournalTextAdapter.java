/*
 * Lists the packed journal lines of one JournalDataAdapter row, one JournalDataPackBean per line.
 * BaseListAdapter takes the layout id and the holder from the two overrides and calls
 * bindViewHolder for each bean. bindData shows the title and description and hides lines that
 * carry no value. Which value counts depends on the type id that JournalDataAdapter set on the
 * bean.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.JournalDataPackBean;

import com.user.baiyaohealth.R;

import java.util.List;

public class JournalTextAdapter extends BaseListAdapter<JournalDataPackBean> {

    public JournalTextAdapter(List<JournalDataPackBean> data, Context context) {
        super(data, context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.journal_text_adapter_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, JournalDataPackBean item, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder newHolder = (ViewHolder) holder;
            newHolder.bindData(item, position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(2131297856)
        TextView tvDesc;
        @BindView(2131296928)
        LinearLayout llItem;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void bindData(JournalDataPackBean data, int position) {


            int num = data.getNumbers();
            String pressure = data.getPressure();
            int type = data.getType();
            // Types 5 and 6 are checked by their string value and every other type by its number.
            // An empty string hides a type 5 line, and a 0 hides a type 1 line even when its
            // description text is not empty.
            if (type == 5 || type == 6) {
                if (TextUtils.isEmpty(pressure)) {
                    llItem.setVisibility(View.GONE);
                } else {
                    llItem.setVisibility(View.VISIBLE);
                }
            } else {
                if (num == 0) {
                    llItem.setVisibility(View.GONE);
                } else {
                    llItem.setVisibility(View.VISIBLE);
                }
            }
            String title = data.getTitle();
            tvTitle.setText(title);
            String desc = data.getDesc();
            tvDesc.setText(desc);
        }
    }
}
