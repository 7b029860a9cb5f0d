/*
 * Shows a doctor's bookings as two fixed rows. Position 0 holds a nested list driven by
 * DoctorRegItemAdapter, or a placeholder when there are no bookings, and position 1 holds an
 * expand/collapse footer. One holder of each kind is created and kept, which lets toggleExpand
 * reach the nested adapter and the footer's label and arrow directly. The footer only reports taps
 * to ExpandListener, and the caller then calls toggleExpand with the new state. Booking clicks go
 * to the BookClickListener handed to the nested adapter.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.BookRegisterBean;

import java.util.ArrayList;
import java.util.List;

public class DoctorBookRegAdapter extends RecyclerView.Adapter {

    private Context context;
    ExpandListener listener;
    /**
     * Starts empty, so binding before setBookings shows the placeholder and hides the expand area.
     */
    private List<BookRegisterBean> bookings = new ArrayList<>();
    private ViewHolderFoot footHolder;
    private ViewHolderContent contentHolder;
    private DoctorRegItemAdapter.BookClickListener itemListener;
    private LayoutInflater inflater;

    public void setBookings(List<BookRegisterBean> bookings){
        // Keeps the caller's list object and does not notify. The rows reflect it only after the
        // next rebind.
        this.bookings = bookings;
    }

    /**
     * Reads both cached holders, so it needs the list to have been laid out first. Passes the flag
     * to the nested adapter's setShowAll and refreshes it. It then sets the footer label and turns
     * the arrow to 180 degrees when expanded, or back to 0 when collapsed.
     */
    public void toggleExpand(boolean on){
        contentHolder.itemAdapter.setShowAll(on);
        if (on){
            contentHolder.itemAdapter.notifyDataSetChanged();
            footHolder.tvExpand.setText("收起");
            footHolder.ivExpand.animate().rotation(180);
        }else{
            contentHolder.itemAdapter.notifyDataSetChanged();
            // Collapsing also rebinds position 0. That runs ViewHolderContent.bind, which replaces
            // the nested adapter with a new one built from bookings.
            notifyItemChanged(0);
            footHolder.tvExpand.setText("展开");
            footHolder.ivExpand.animate().rotation(0);
        }
    }

    public DoctorBookRegAdapter(Context context,DoctorRegItemAdapter.BookClickListener listener){
        this.context = context;
        this.itemListener = listener;
    }

    public void setExpandListener(ExpandListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolderContent) {
            ((ViewHolderContent) viewHolder).bind(bookings);
        }else if (viewHolder instanceof ViewHolderFoot) {
            ((ViewHolderFoot)viewHolder).bind(bookings);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Taken from the parent's context on each call.
        inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            // At most one holder per type is ever created, and later calls return that same
            // instance. This fits a list where each type appears exactly once.
            if (contentHolder == null){
                view = inflater.inflate(R.layout.doctor_book_reg_adapter_view_holder_content, viewGroup, false);
                contentHolder = new ViewHolderContent(view);
            }
            return contentHolder;
        }else{
            if (footHolder == null){
                view = inflater.inflate(R.layout.doctor_book_reg_adapter_view_holder_foot, viewGroup, false);
                footHolder = new ViewHolderFoot(view);
            }
            return footHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows, even with no bookings: the content or its placeholder, then the footer.
        return 2;
    }

    // Position 0 is the content list, position 1 the footer
    @Override
    public int getItemViewType(int position) {
        // Any position other than 1 maps to type 0, the content holder.
        return position == 1 ? 1:0;
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder{
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.empty_view)
        public LinearLayout empty_view;
        public DoctorRegItemAdapter itemAdapter;

        public ViewHolderContent(View view){
            super(view);
            ButterKnife.bind(this,view);
            // Set up once here. Because the holder is cached, the layout manager and the 500 ms
            // add, remove, change and move animations persist across rebinds.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DefaultItemAnimator animator = new DefaultItemAnimator();
            animator.setSupportsChangeAnimations(true);
            animator.setAddDuration(500);
            animator.setRemoveDuration(500);
            animator.setChangeDuration(500);
            animator.setMoveDuration(500);
            recyclerView.setItemAnimator(animator);
        }

        public void bind(List<BookRegisterBean> bookRegisterBeans){
            // Zero bookings swaps the list for the placeholder. Otherwise a new
            // DoctorRegItemAdapter is built on every bind, so anything set on the previous one,
            // such as setShowAll, does not carry over.
            if (bookRegisterBeans.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                itemAdapter = new DoctorRegItemAdapter(bookRegisterBeans,context,itemListener);
                recyclerView.setAdapter(itemAdapter);
            }
        }
    }

    public class ViewHolderFoot extends RecyclerView.ViewHolder{
        @BindView(R.id.llExpand)
        LinearLayout llExpand;
        @BindView(R.id.ll_foot)
        LinearLayout ll_foot;
        @BindView(R.id.tvExpand)
        TextView tvExpand;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;

        public ViewHolderFoot(View view){
            super(view);
            ButterKnife.bind(this,view);
            // Kept out of the recycled pool, so RecyclerView keeps using this one footer instance,
            // matching the single cached footHolder.
            setIsRecyclable(false);
        }

        public void bind(List<BookRegisterBean> bookings){
            // Three or fewer bookings hide the expand area. For example, 3 bookings hide it and 4
            // show it.
            if (bookings.size() <=3){
                llExpand.setVisibility(View.GONE);
            }else{
                llExpand.setVisibility(View.VISIBLE);
            }
            // listener is read at tap time, so setExpandListener may be called after binding.
            llExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onExpandClick();
                    }
                }
            });
        }
    }

    public interface ExpandListener{
        void onExpandClick();
    }
}
