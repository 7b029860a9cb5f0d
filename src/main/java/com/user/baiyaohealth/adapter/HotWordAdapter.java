/*
 * Shows search suggestions as rows of tag chips: position 0 holds the hot words and every later
 * position a block of search history, each row backed by one list of strings. Tapping a tag
 * reports its word through OnHotWordListener. The history row's delete icon asks the listener to
 * clear the history. The history rows share one expanded flag, and toggling it rebinds all rows.
 * Each rebind passes the flag to the flow layout, reruns a delayed overflow check that shows or
 * hides the more toggle, and turns the arrow.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HotWordAdapter extends RecyclerView.Adapter {

    /**
     * One entry per row. The constructor keeps this empty list when given null, so getItemCount
     * returns 0 instead of failing.
     */
    private List<List<String>> data = new ArrayList<>();
    Context context;
    private String tag = HotWordAdapter.class.getSimpleName();
    /**
     * Shared by every history row and read at bind time, so one toggle changes all of them after
     * notifyDataSetChanged.
     */
    boolean expanded = true;
    /**
     * May stay null; each click handler checks it before calling.
     */
    OnHotWordListener listener;


    public HotWordAdapter(Context context, List<List<String>> data) {
        this.context = context;
        if (data != null) {
            this.data = data;
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (viewHolder instanceof ViewHotWordHolder) {
            ((ViewHotWordHolder) viewHolder).bind(data.get(pos));
        } else if (viewHolder instanceof ViewHistoryWordHolder) {
            if (data.size() > 1) {
                ((ViewHistoryWordHolder) viewHolder).bind(data.get(pos));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view types come from getItemViewType. Any other value throws, so a new row kind
        // needs a case here.
        switch (viewType) {
            case 1:
                return new ViewHotWordHolder(inflater.inflate(R.layout.hot_word_adapter_view_history_word_holder, parent, false));
            case 2:
                return new ViewHistoryWordHolder(inflater.inflate(R.layout.hot_word_adapter_view_history_word_holder, parent, false));
            default:
                throw new IllegalArgumentException("Unknown type");
        }
    }

    // the first item shows hot words, all others the search history
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    class ViewHotWordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.flowlayout)
        TagFlowLayout flowlayout;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.ll_more)
        LinearLayout llMore;

        ViewHotWordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The title is set once per holder because RecyclerView only reuses a holder for its
            // own view type.
            tvTitle.setText("热门搜索");
        }


        public void bind(List<String> data) {
            bindTags(flowlayout, data);
        }

    }

    class ViewHistoryWordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.flowlayout)
        TagFlowLayout flowlayout;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.ll_more)
        LinearLayout llMore;

        ViewHistoryWordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvTitle.setText("搜索历史");
            ivDelete.setVisibility(View.VISIBLE);
        }


        public void bind(List<String> data) {
            flowlayout.setMaxLineLimit(expanded);
            bindTags(flowlayout, data);
            // The overflow check is posted with a 500 ms delay instead of run at once, since the
            // tags just given to the layout are measured on a later layout pass.
            flowlayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isOverFlow = flowlayout.isOverflow();
                    Log.e(tag, "run: " + isOverFlow);
                    if (isOverFlow) {
                        llMore.setVisibility(View.VISIBLE);
                    } else {
                        llMore.setVisibility(View.GONE);
                    }

                }
            }, 500);
            // The arrow follows the shared flag: 180 degrees while expanded and 0 when collapsed,
            // so one tap from the initial true turns it back to 0.
            if (expanded) {
                ivMore.setRotation(180);
            } else {
                ivMore.setRotation(0);
            }
            llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expanded = !expanded;
                    // A full refresh is used because the flag is shared, so every history row is
                    // rebound with the new value.
                    notifyDataSetChanged();
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClearHistory();
                    }
                }
            });
        }

    }

    private void bindTags(TagFlowLayout flowlayout, final List<String> data) {
        // The click handler captures this row's list, so position indexes the words of the row as
        // it was last bound.
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnSelectListener2() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (listener != null) {
                    listener.onWordClick(data.get(position));
                }
                return true;
            }
        });
        final LayoutInflater mInflater = LayoutInflater.from(context);
        flowlayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The tag layout's root must be a TextView for this cast. flowlayout is passed as
                // parent only to build layout params; attachToRoot is false, so the view is not
                // attached here.
                TextView tv = (TextView) mInflater.inflate(R.layout.hot_word_adapter,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    public interface OnHotWordListener {
        void onWordClick(String word);

        void onClearHistory();
    }


    public void setOnHotWordListener(OnHotWordListener l) {
        listener = l;
    }
}
