/*
 * Shows a list of bookable schedule slots through BaseQuickAdapter: each row shows the date,
 * weekday and period, the clinic name, a price or a free label, the remaining count and a booking
 * button styled by slot status. On every bind, convert wraps the row's item view in a new
 * ViewHolder, hides the divider on the last row, then passes the bean to ViewHolder.bind. Taps on
 * the booking button go to the one OnBookClickListener set through setListener, along with the
 * bean and the position captured at bind time.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.util.DateFormatUtil;

public class BookRegisterAdapter extends BaseQuickAdapter<BookRegisterBean, BaseViewHolder> {

    /**
     * Used in bind to resolve text colours, so it must not be null.
     */
    Context context;

    public BookRegisterAdapter(Context context) {
        super(R.layout.item_book_register);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookRegisterBean bean) {
        // A new holder on every bind repeats the ButterKnife view lookups each time a row is
        // shown.
        ViewHolder holder = new ViewHolder(baseViewHolder.itemView);
        int position = baseViewHolder.getAdapterPosition();
        // Only the final row loses its divider; with three items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        if (position == getData().size() - 1) {
            holder.viewBottom.setVisibility(View.GONE);
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
        }
        holder.bind(bean, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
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
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.tv_free)
        TextView tvFree;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final BookRegisterBean bean, final int position) {
            String timeFlag = "";
            String timeRange = bean.getTimeRange();
            // Switching on a String throws NullPointerException if timeRange is null; any code
            // other than "0", "1" or "2" leaves the period label empty.
            switch (timeRange) {
                case "0":
                    timeFlag = "上午";
                    break;
                case "1":
                    timeFlag = "下午";
                    break;
                case "2":
                    timeFlag = "晚上";
                    break;
                default:
                    break;
            }

            String week = bean.getWeekday();
            // Date, weekday text from DateFormatUtil and period label are joined with three spaces
            // between each.
            tvTime.setText(bean.getDate() + "   " + DateFormatUtil.formatWeekday(week) + "   " + timeFlag);
            tvType.setText(bean.getOutpatientName());
            String price = bean.getPrice();
            // A null or empty price, or one that parses to exactly 0.0 (such as "0.00"), shows the
            // free label; a non-numeric price throws NumberFormatException.
            if (TextUtils.isEmpty(price) || 0.0 == Double.parseDouble(price)) {
                tvFree.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                tvFree.setVisibility(View.GONE);
                // A price of "25" is shown as "25元".
                tvPrice.setText(price + "元");
            }
            tvNum.setText("剩：" + bean.getSurplusUser());
            // parseInt throws on a null or non-numeric status; statuses 0, 3 and 4 get the active
            // blue style, 1 and 2 get the grey style, and any other value changes nothing on the
            // button.
            int status = Integer.parseInt(bean.getScheduleStatus());
            switch (status) {
                case 0:
                    tvBook.setText("预约");
                    tvBook.setBackgroundResource(R.drawable.shape_main_4_5);
                    tvBook.setTextColor(context.getResources().getColor(R.color.blue4));
                    break;
                case 1:
                    tvBook.setText("已约");
                    tvBook.setBackgroundResource(R.drawable.shape_gray1_4_5);
                    tvBook.setTextColor(context.getResources().getColor(R.color.text2));
                    break;
                case 2:
                    tvBook.setText("约满");
                    tvBook.setBackgroundResource(R.drawable.shape_gray1_4_5);
                    tvBook.setTextColor(context.getResources().getColor(R.color.text2));
                    break;
                case 4:
                case 3:
                    tvBook.setText("预约");
                    tvBook.setBackgroundResource(R.drawable.shape_main_4_5);
                    tvBook.setTextColor(context.getResources().getColor(R.color.blue4));
                    break;
                default:
                    break;
            }
            // The listener field is read when the button is clicked, so a listener set after
            // binding still receives clicks; position is the value captured when the row was
            // bound.
            tvBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onBookClick(bean, position);
                    }
                }
            });
        }
    }

    /**
     * Holds a single listener; while it is null, clicks on the booking button do nothing.
     */
    OnBookClickListener listener;

    public void setListener(OnBookClickListener listener) {
        this.listener = listener;
    }

    public interface OnBookClickListener {
        void onBookClick(BookRegisterBean bookRegisterBean, int position);
    }

}
