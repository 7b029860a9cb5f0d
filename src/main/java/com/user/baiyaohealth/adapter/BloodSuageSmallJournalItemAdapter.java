/*
 * Shows journal entries as small icon-and-value rows on top of BaseListAdapter, supplying the row
 * layout id, the holder factory and the bind step. bindViewHolder passes each entry to
 * ViewHolder.bind, which picks one of two icons for the entry type and writes the value to show.
 * Types 1 to 4 show the count and choose the icon by whether it is zero. Types 5 and 6 show the
 * pressure text and choose the icon by whether it is empty.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.JournalDataPackBean;

import java.util.List;

public class BloodSuageSmallJournalItemAdapter extends BaseListAdapter<JournalDataPackBean> {

    public BloodSuageSmallJournalItemAdapter(List<JournalDataPackBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, JournalDataPackBean data, int position) {
        // Holders of any other class are left untouched.
        if (holder instanceof ViewHolder){
            ((ViewHolder)holder).bind(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.blood_suage_small_journal_item_adapter_view_holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.iv_nsulin)
        ImageView ivNsulin;
        @BindView(R.id.tv_insulin)
        TextView tvInsulin;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        public void bind(JournalDataPackBean data) {
            String desc = data.getDesc();
            int numbers = data.getNumbers();
            String pressure = data.getPressure();
            // The count is written first, so types 1 to 4, and any type outside 1 to 6, show it.
            // Cases 5 and 6 overwrite it below.
            tvInsulin.setText(""+numbers);
            int type = data.getType();
            // A type outside 1 to 6 matches no case, so the icon keeps whatever image the view
            // already had.
            switch (type) {
                case 1:
                    // For example, a count of 0 selects sport1 and a count of 3 selects sport1s.
                    setIcon(ivNsulin, R.drawable.sport1,R.drawable.sport1s,numbers==0);
                    break;
                case 2:
                    setIcon(ivNsulin, R.drawable.sport2,R.drawable.sport2s,numbers==0);
                    break;
                case 3:
                    setIcon(ivNsulin, R.drawable.sport3,R.drawable.sport3s,numbers==0);
                    break;
                case 4 :
                    setIcon(ivNsulin, R.drawable.sport4,R.drawable.sport4s,numbers==0);
                    break;
                case 5 :
                    setIcon(ivNsulin, R.drawable.sport5,R.drawable.sport5s,TextUtils.isEmpty(pressure));
                    if (!TextUtils.isEmpty(pressure)){
                        tvInsulin.setText(pressure);
                    }else {
                        tvInsulin.setText("0");
                    }
                    break;
                case 6 :
                    setIcon(ivNsulin, R.drawable.sport6,R.drawable.sport6s,TextUtils.isEmpty(pressure));
                    if (!TextUtils.isEmpty(pressure)){
                        tvInsulin.setText(pressure);
                    }else {
                        tvInsulin.setText("0");
                    }
                    break;
            }
        }

        /**
         * Shows the first resource when the flag is true and the second otherwise.
         */
        public void setIcon(ImageView imageView, int heightIconRid,int lowIconRid,boolean isHeight) {

            if (isHeight){
                imageView.setImageResource(heightIconRid);
            }else {
                imageView.setImageResource(lowIconRid);
            }
        }
    }
}
