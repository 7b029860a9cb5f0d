/*
 * Shows one appointment slot per row for a list of BookRegisterBean. The list and context go to
 * BaseRecyclerAdapter2. createViewHolder wraps the inflated book_register_item view, and
 * bindViewHolder hands each bean to the holder's bind. bind writes the date, weekday, time-of-day
 * label, outpatient name, price and remaining count into the bound TextViews. BookListAdapter
 * builds one of these for each nested list of slots.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.BookRegisterBean;

import java.util.List;

public class BookItemListAdapter extends BaseRecyclerAdapter2<BookRegisterBean>{
    public BookItemListAdapter(List<BookRegisterBean> list, Context context){
        super(list, context);

    }
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, BookRegisterBean bean, int position) {
        // Holders that were not made by createViewHolder here are skipped and left unbound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.book_register_item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        public void bind(BookRegisterBean bean){
            String time;
            // A switch on a null String throws NullPointerException, so getTimeRange must not
            // return null. The codes "0", "1" and "2" select the 上午, 下午 and 晚上 labels, and any
            // other code gives an empty label. For example, timeRange "1" makes tvTime read the
            // date, three spaces, the weekday, three spaces, then 下午.
            switch (bean.getTimeRange()){
                case "0":
                    time="上午";
                    break;
                case "1":
                    time="下午";
                    break;
                case "2":
                    time="晚上";
                    break;
                    default:
                        time="";
                        break;
            }
            tvTime.setText(bean.getDate() + "   " + bean.getWeekday() + "   " + time);
            tvType.setText(bean.getOutpatientName());
            // String concatenation turns a null price into the text null followed by 元.
            tvPrice.setText(bean.getPrice() + "元");
            // The remaining count comes from getLimitUser, prefixed with 剩：.
            tvNum.setText("剩：" + bean.getLimitUser());
        }
    }
}
