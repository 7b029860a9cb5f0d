/*
 * Shows a row of date cells built from DocDateBean items, each with a week label and a formatted
 * date, colored by the item's select flag. The adapter keeps its own copy of the list, which
 * updateDates replaces. A tap only reports the item and its position to the DateSelectListener.
 * Changing which item is selected and refreshing the list are left to the caller.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DocDateBean;
import com.user.baiyaohealth.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class DocListHeadAdapter extends RecyclerView.Adapter<DocListHeadAdapter.HeadViewHolder> {
    /**
     * Owned copy, so later edits to the caller's list are not seen until updateDates runs again.
     */
    private List<DocDateBean> dates = new ArrayList<>();
    private final LayoutInflater inflater;
    DateSelectListener listener;
    private final int selectedBackgroundColor;
    private final int normalTextColor;
    private final int accentColor;

    public void updateDates(List<DocDateBean> dates){
        // A null or empty list is ignored and the previous dates stay on screen, so the header
        // cannot be cleared through this method.
        if (dates != null && dates.size() > 0) {
            this.dates.clear();
            this.dates.addAll(dates);
            notifyDataSetChanged();
        }
    }

    public void setListener(DateSelectListener listener){
        this.listener = listener;
    }

    public DocListHeadAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Read once. A selected cell uses selectedBackgroundColor with accentColor text. An
        // unselected cell uses accentColor as its background with normalTextColor text.
        selectedBackgroundColor = context.getResources().getColor(2131099674);
        accentColor = context.getResources().getColor(2131099980);
        normalTextColor = context.getResources().getColor(2131099782);
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0:dates.size();
    }

    @Override
    public void onBindViewHolder(HeadViewHolder holder, int i) {
        // Passes the position with the item so the click handler can report both.
        holder.bind(dates.get(i),i);
    }

    @Override
    public HeadViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.doc_list_head_adapter_head_view_holder,viewGroup,false);
        return new HeadViewHolder(view);
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_week)
        TextView tv_week;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public HeadViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * Both branches set the background and both text colors, so a holder reused from a
         * selected cell is fully reset.
         */
        public void bind(final DocDateBean dateBean,final int position){
            String week = dateBean.getWeek();
            String dateStr = DateFormatUtil.formatDate(dateBean.getDate());
            tv_week.setText(week);
            tv_date.setText(dateStr);
            boolean is_select = dateBean.isSelect();
            if (is_select) {
                ll_item.setBackgroundColor(selectedBackgroundColor);
                tv_week.setTextColor(accentColor);
                tv_date.setTextColor(accentColor);
            }else{
                ll_item.setBackgroundColor(accentColor);
                tv_date.setTextColor(normalTextColor);
                tv_week.setTextColor(normalTextColor);
            }
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the tap. The listener must update the select flags and rebind
                    // for the highlight to move.
                    if (listener != null)
                        listener.onDateSelected(dateBean,position);
                }
            });
        }

    }

    public interface DateSelectListener{
        void onDateSelected(DocDateBean dateBean,int position);
    }
}
