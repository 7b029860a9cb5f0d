/*
 * Outer list in which each item is itself a List<BookRegisterBean>. Each row holds a title and a
 * nested RecyclerView. Binding a row builds a new BookItemListAdapter over that row's list and
 * shows it vertically through a LinearLayoutManager, so each group of slots scrolls as its own
 * inner list.
 */
package com.user.baiyaohealth.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.BookRegisterBean;

import java.util.List;

public class BookListAdapter extends BaseRecyclerAdapter2<List<BookRegisterBean>>{
    @Override
    public int getLayoutId() {
        return R.layout.book_list_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, List<BookRegisterBean> bookings, int position) {
        // Only holders created by this adapter are bound. Any other holder is left untouched.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(bookings);
        }
    }

    /**
     * Protected. The base class receives null for both its list and its context.
     */
    protected BookListAdapter() {
        super(null, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        public void bind(List<BookRegisterBean> bookings) {
            // The adapter and layout manager are rebuilt on every bind, including when a recycled
            // holder is rebound. This makes the inner list show the bookings for the current
            // position rather than the position the holder last served. context is the field
            // inherited from BaseRecyclerAdapter2.
            BookItemListAdapter adapter = new BookItemListAdapter(bookings, context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
    }
}
