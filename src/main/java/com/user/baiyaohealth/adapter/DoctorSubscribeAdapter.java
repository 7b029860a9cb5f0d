/*
 * Lists a doctor's appointment slots with a trailing footer row that reports taps to an
 * OnExpandListener. getItemCount works out how many rows show and stores that number in
 * displayCount. getItemViewType reads displayCount to mark the last row as the footer (type 1), so
 * getItemCount must run before view types are requested for the footer position to be current.
 * onCreateViewHolder inflates a slot row or a footer by type. onBindViewHolder fills slot rows
 * from items by position, or attaches the footer's click handler.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.util.DateFormatUtil;

import java.util.List;

/**
 * 医生预约
 */
public class DoctorSubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the caller's list object, so changes made to that list appear at the next
     * getItemCount.
     */
    private List<BookRegisterBean> items; // 数据源
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the footer holder created most recently. Each footer inflation replaces it.
     */
    private FooterViewHolder footerHolder;

    /**
     * Total row count including the footer, as last computed by getItemCount. It is 0 until the
     * first call.
     */
    private int displayCount; // 显示的数量

    /**
     * When true, every item shows before the footer. When false, at most three items show.
     */
    private boolean showExpand = false; // 绑定到RecyclerView时是否可以展开
    private OnExpandListener expandListener;

    public DoctorSubscribeAdapter(Context context, List<BookRegisterBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is a slot row. Any other type is treated as the footer.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.book_register_item, parent, false);
            return new NormalViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.book_reg_foot, parent, false);

            footerHolder = new FooterViewHolder(view);

            return footerHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Slot positions always fall below displayCount - 1, which is at most the list size, so
        // items.get stays in range.
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder)holder).bind(items.get(position), position);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder)holder).bindExpandClick();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 items and showExpand false, the count is 3, so position 2 is the footer and
        // positions 0 and 1 are slots. Before any count is computed, displayCount is 0, no
        // position matches and every row is a slot row.
        if (position == displayCount - 1) {
            return 1;
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        // With 5 items and showExpand set, the count is 6 and the footer sits at position 5. With
        // showExpand unset, the count is size + 1 capped at 4, and the last position is the footer. An empty list
        // gives 0.
        int size = items.size();

        displayCount = size;

        if (size == 0) {
            displayCount = 0;

            return 0;
        }
        if (showExpand) {
            displayCount = size + 1;

            return displayCount;
        }

        // With 10 items the count is 4: slots at positions 0 to 2 and the footer at 3, so the
        // remaining seven items stay hidden.
        displayCount = Math.min(size + 1, 4);

        return displayCount;
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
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

        public NormalViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(BookRegisterBean bean, int position) {
            String time;
            // A null time range throws NullPointerException. Codes other than "0", "1" and "2"
            // give an empty label.
            switch (bean.getTimeRange()) {
                case "0":
                    time = "上午";
                    break;
                case "1":
                    time = "下午";
                    break;
                case "2":
                    time = "晚上";
                    break;
                default:
                    time = "";
                    break;
            }
            String week = bean.getWeekday();
            tvTime.setText(bean.getDate() + "   " + DateFormatUtil.formatWeekday(week) + "   " + time);
            tvType.setText(bean.getOutpatientName());
            String price = bean.getPrice();
            // A present price shows the price label; an empty price shows the free label.
            if (!TextUtils.isEmpty(price)) {
                // Both labels have their visibility set in each branch because holders are reused.
                // Without this, a row that last showed the free label would keep it.
                tvPrice.setVisibility(View.VISIBLE);
                tvFree.setVisibility(View.GONE);
                tvPrice.setText(price + "元");
            } else {
                tvPrice.setVisibility(View.GONE);
                tvFree.setVisibility(View.VISIBLE);
            }
            // The remaining count here comes from getSurplusUser.
            tvNum.setText("剩：" + bean.getSurplusUser());

            // parseInt throws NumberFormatException on a null or non-numeric status. Status 0, 3
            // and 4 show 预约 with the blue border and main color. Status 1 shows 已约 and status 2
            // shows 约满, both grey. Any other number leaves tvBook's text and style as this holder
            // last showed them.
            switch (Integer.parseInt(bean.getScheduleStatus())) {
                case 0:
                    tvBook.setText("预约");
                    tvBook.setBackgroundResource(R.drawable.appblue_border_bg);
                    tvBook.setTextColor(context.getResources().getColor(R.color.app_main_color));
                    break;
                case 1:
                    tvBook.setText("已约");
                    tvBook.setBackgroundResource(R.drawable.gray_border_radius_2);
                    tvBook.setTextColor(context.getResources().getColor(R.color.font_desc_color3));
                    break;
                case 2:
                    tvBook.setText("约满");
                    tvBook.setBackgroundResource(R.drawable.gray_border_radius_2);
                    tvBook.setTextColor(context.getResources().getColor(R.color.font_desc_color3));
                    break;
                case 3:
                case 4:
                    tvBook.setText("预约");
                    tvBook.setBackgroundResource(R.drawable.appblue_border_bg);
                    tvBook.setTextColor(context.getResources().getColor(R.color.app_main_color));
                    break;
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_expand)
        LinearLayout ll_expand;
        @BindView(R.id.tv_expand)
        TextView tv_expand;
        @BindView(R.id.iv_expand)
        ImageView iv_expand;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marks the footer holder as not recyclable, so RecyclerView does not place it in the
            // recycle pool for reuse at another position.
            setIsRecyclable(false);
        }

        public void bindExpandClick() {
            // Each bind installs a new listener that replaces the old one. expandListener is read
            // at tap time, so a listener set after binding still gets the tap. With no listener
            // set, the tap does nothing.
            ll_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expandListener != null) {
                        expandListener.onExpand();
                    }
                }
            });
        }
    }

    /**
     * Callback for taps on the footer's expand area. onExpand takes no arguments.
     */
    public interface OnExpandListener{
        void onExpand();
    }
}
