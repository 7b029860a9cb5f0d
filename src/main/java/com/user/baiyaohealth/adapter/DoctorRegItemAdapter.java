/*
 * Lists a doctor's bookable schedule slots through BaseListAdapter, which takes its layout from
 * getLayoutResId, its holders from createViewHolder and passes each item to bindViewHolder.
 * getItemCount caps the list at three rows until setShowAll(true) is called. Each row shows date,
 * weekday, period and hours, the outpatient type, a price or a free label, the remaining count and
 * a book button styled by schedule status. Taps on the button reach the BookClickListener given to
 * the constructor, except when the status is 1 or 2 or when both type and price are empty.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.util.DateFormatUtil;

import java.util.List;

public class DoctorRegItemAdapter extends BaseListAdapter<BookRegisterBean> {

    /**
     * May be null, in which case book taps do nothing.
     */
    private BookClickListener listener;
    /**
     * While false, at most three rows are reported.
     */
    private boolean showAll = false;

    public DoctorRegItemAdapter(List<BookRegisterBean> mList, Context context, BookClickListener listener) {
        super(mList, context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new DoctorBookRegisterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // With 5 items this returns 3 while showAll is false and 5 once it is true. With 2 items
        // it returns 2 either way. setShowAll does not notify the adapter, so the new count
        // appears on the next refresh.
        int count = super.getItemCount();
        if(count >= 3){
            if(showAll){
                return count;
            }else{
                return 3;
            }
        }
        return count;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, BookRegisterBean bookRegisterBean, int position) {
        // A null bean or a holder of another type skips binding for that row.
        if(bookRegisterBean != null && holder instanceof DoctorBookRegisterViewHolder){
            ((DoctorBookRegisterViewHolder) holder).bind(bookRegisterBean,position);
        }
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public class DoctorBookRegisterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.tv_free)
        TextView tvFree;

        public DoctorBookRegisterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final BookRegisterBean bean,int position) {
            String periodStr = "";
            String timeRange = bean.getTimeRange();
            // Null becomes "" first because a switch on a null String throws. "0", "1" and "2"
            // give the morning, afternoon and evening labels, and any other value leaves the
            // period empty.
            switch (timeRange == null ? "" : timeRange) {
                case "0":
                    periodStr = "上午";
                    break;
                case "1":
                    periodStr = "下午";
                    break;
                case "2":
                    periodStr = "晚上";
                    break;
                default:
                    break;
            }

            String weekDay = bean.getWeekday();
            String startTime = bean.getStartTime();
            String endTime = bean.getEndTime();

            try{
                // The parts are joined with three-space gaps: date, weekday label, period, then
                // start-end. If building the text throws, tvTime keeps the text it already had.
                String dateTime = bean.getDate() + "   " + DateFormatUtil.formatWeekday(weekDay) + "   " + periodStr + " " + startTime + "-" + endTime;
                tvTime.setText(dateTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            final String outpatientName = bean.getOutpatientName();
            tvType.setText(outpatientName);
            final String price = bean.getPrice();
            // The price label shows when a price is present. Without one, the free label shows
            // instead.
            if(!TextUtils.isEmpty(price)){
                tvPrice.setVisibility(View.VISIBLE);
                tvFree.setVisibility(View.GONE);
                tvPrice.setText(price +"元");
            }else{
                tvPrice.setVisibility(View.GONE);
                tvFree.setVisibility(View.VISIBLE);
            }

            tvNum.setText("剩：" + bean.getSurplusUser());

            String state = bean.getScheduleStatus();
            if(!TextUtils.isEmpty(state)){
                // A status that is not numeric makes parseInt throw NumberFormatException out of
                // bind.
                final int status = Integer.parseInt(state);
                // Statuses 0, 3 and 4 use the active book style. Statuses 1 and 2 use the grey
                // booked and full labels. Any other number leaves the button's previous text and
                // style.
                switch(status){
                    case 0:
                        tvBook.setText("预约");
                        tvBook.setBackgroundResource(R.drawable.appblue_border_bg);
                        tvBook.setTextColor(context.getResources().getColor(2131099685));
                        break;
                    case 1://已约，点击无效
                        tvBook.setText("已约");
                        tvBook.setBackgroundResource(R.drawable.gray_border_radius2);
                        tvBook.setTextColor(context.getResources().getColor(2131099785));
                        break;
                    case 2://约满，点击无效
                        tvBook.setText("约满");
                        tvBook.setBackgroundResource(R.drawable.gray_border_radius2);
                        tvBook.setTextColor(context.getResources().getColor(2131099785));
                        break;
                    case 3:
                    case 4:
                        tvBook.setText("预约");
                        tvBook.setBackgroundResource(R.drawable.appblue_border_bg);
                        tvBook.setTextColor(context.getResources().getColor(2131099685));
                        break;
                }
                // status is captured as final, so the handler tests the value from this bind.
                tvBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(outpatientName) && TextUtils.isEmpty(price)){
                            return;
                        }
                        if(status != 1 && status != 2){//已约、约满不可点击
                            if(listener != null){
                                listener.onBookClick(bean);
                            }
                        }
                    }
                });
            }else{
                // Removing the listener drops a handler left on a recycled row, so a slot with no
                // status has an inert button.
                tvBook.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.doctor_reg_item_adapter_doctor_book_register_view_holder;
    }

    /**
     * Implemented by the screen that performs the booking, and given the whole slot bean.
     */
    public interface BookClickListener{
        void onBookClick(BookRegisterBean bookRegisterBean);
    }

}
