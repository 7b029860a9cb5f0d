/*
 * RecyclerView adapter that wraps a data list with an optional header row and an optional
 * load-more footer chosen by loadMode, and forwards item clicks to listeners. getItemCount and
 * getItemViewType lay out the positions: header type -1 at position 0, footer type -2 at the last
 * position, and data rows of type 0 in between, with toDataPosition removing the header offset.
 * The header holder comes from a CustomViewTypeHelper, the footer's text and progress bar follow
 * footerState, and subclasses create and bind the data rows. Grid and staggered layouts give the
 * header and footer the full width.
 */
package com.user.baiyaohealth.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.user.baiyaohealth.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 1: header, 2: footer, 3: header and footer, anything else: neither
    public final int loadMode;
    /**
     * Footer state read when the footer binds. States 2 and 8 show the loading text with the
     * progress bar. States 1, 3, 6 and 7 show net_error, not_load_anymore, no_items and
     * pull_to_refresh without it. State 5 hides the footer. Any other value leaves the recycled
     * view as it was.
     */
    protected int footerState;
    private CustomViewTypeHelper customViewTypeHelper;
    private OnItemClickListener onItemClickListener;
    private ItemClickWrapper itemClickWrapper;
    private OnItemLongClickListener onItemLongClickListener;
    private ItemLongClickWrapper itemLongClickWrapper;
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Callers get this same list from getItems; direct changes to it are not reported to the
     * RecyclerView.
     */
    protected List<T> items = new ArrayList<T>();

    public BaseRecyclerAdapter(Context context, int loadMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.loadMode = loadMode;
        // state 5 keeps the footer hidden
        footerState = 5;
        initListeners();
    }

    /**
     * Converts an adapter position to a list index. Example: in loadMode 3 the header takes
     * position 0, so adapter position 1 is list index 0.
     */
    private int toDataPosition(int modelPosition) {
        if (loadMode != 1 && loadMode != 3) {
            return modelPosition;
        } else {
            return modelPosition - 1;
        }
    }

    private void initListeners() {
        // Both wrappers are shared by every data row; each one finds its row through the holder
        // stored as the view's tag.
        itemClickWrapper = new ItemClickWrapper() {

            @Override
            public void handleClick(int modelPosition, long modelId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(modelPosition, modelId);
                }
            }
        };
        itemLongClickWrapper = new ItemLongClickWrapper() {

            @Override
            public boolean handleLongClick(int modelPosition, long modelId) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(modelPosition, modelId);
                    // Returns true only when a listener is set, so an unhandled long press is
                    // reported as not consumed.
                    return true;
                }
                return false;
            }
        };
    }

    @Override
    public int getItemCount() {
        // Example with 4 items: loadMode 0 gives 4, loadMode 1 or 2 gives 5, and loadMode 3 gives
        // 6.
        int itemCount;
        if (loadMode == 2 || loadMode == 1) {
            itemCount = items.size() + 1;
        } else if (loadMode == 3) {
            itemCount = items.size() + 2;
        } else {
            itemCount = items.size();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && (loadMode == 1 || loadMode == 3)) {
            return -1;
        }
        // With 4 items in loadMode 3 the count is 6, so position 5 is the footer. In loadMode 1
        // there is no footer, and the last position stays a data row.
        if (position + 1 == getItemCount() && (loadMode == 2 || loadMode == 3)) {
            return -2;
        }
        return 0;
    }

    public final void addItems(List<T> data) {
        if (data != null) {
            // The range passed starts at the adapter position of the first new row.
            int start = items.size() + ((loadMode == 1 || loadMode == 3) ? 1 : 0);
            this.items.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public final List<T> getItems() {
        return items;
    }

    public final void setItems(List<T> data) {
        if (data != null) {
            // A null list is ignored and the current items stay. Otherwise the list is cleared
            // with a full refresh before the new items are inserted as a range.
            clearItems();
            addItems(data);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Header and footer take every span so they fill the row, and data rows take one span.
            // Staggered grids are handled in onViewAttachedToWindow.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == -1 || getItemViewType(position) == -2 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case -1:
                if (customViewTypeHelper != null) {
                    customViewTypeHelper.onBindCustomViewHolder(holder, position);
                }
                break;
            case -2:
                FooterViewHolder loadMoreViewHolder = (FooterViewHolder) holder;
                // Set visible first because state 5 sets this recycled view to GONE; every other
                // state relies on this reset.
                loadMoreViewHolder.itemView.setVisibility(View.VISIBLE);
                switch (footerState) {
                    case 2:
                    case 8:
                        loadMoreViewHolder.footerText.setText(context.getResources().getString(R.string.footer_loading));
                        loadMoreViewHolder.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        loadMoreViewHolder.footerText.setText(context.getResources().getString(R.string.net_error));
                        loadMoreViewHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case 3:
                        loadMoreViewHolder.footerText.setText(context.getResources().getString(R.string.not_load_anymore));
                        loadMoreViewHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case 5:
                        loadMoreViewHolder.itemView.setVisibility(View.GONE);
                        break;
                    case 6:
                        loadMoreViewHolder.footerText.setText(context.getResources().getString(R.string.no_items));
                        loadMoreViewHolder.progressBar.setVisibility(View.GONE);
                        break;
                    case 7:
                        loadMoreViewHolder.footerText.setText(context.getResources().getString(R.string.pull_to_refresh));
                        loadMoreViewHolder.progressBar.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                // A position beyond the list is still bound, with a null item, so bindItem
                // implementations must accept null.
                int dataPosition = toDataPosition(position);
                if (dataPosition < getItems().size()) {
                    bindItem(holder, getItems().get(dataPosition), toDataPosition(position));
                } else {
                    bindItem(holder, null, toDataPosition(position));
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case -1:
                if (customViewTypeHelper != null) {
                    viewHolder = customViewTypeHelper.onCreateCustomViewHolder(parent);
                } else {
                    // Loading modes with a header need setCustomViewTypeHelper to be called before
                    // the header row is created; otherwise this throws.
                    throw new IllegalArgumentException("you have to impl the interface when using this viewType");
                }
                break;
            case -2:
                View footerView = inflater.inflate(R.layout.layout_load_footer, parent, false);
                viewHolder = new FooterViewHolder(footerView);
                break;
            default:
                viewHolder = createItemViewHolder(parent, viewType);
                if (viewHolder != null) {
                    // The tag links the row view back to its holder for the click wrappers. Header
                    // and footer rows get no click listeners.
                    viewHolder.itemView.setTag(viewHolder);
                    viewHolder.itemView.setOnLongClickListener(itemLongClickWrapper);
                    viewHolder.itemView.setOnClickListener(itemClickWrapper);
                }
                break;
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Staggered grids have no span lookup, so full span is set on each view as it
            // attaches: the header at 0 in loadMode 1, the footer at items.size() in loadMode 2,
            // and either end in loadMode 3.
            if (loadMode == 1) {
                p.setFullSpan(holder.getLayoutPosition() == 0);
            } else if (loadMode == 2) {
                p.setFullSpan(holder.getLayoutPosition() == items.size());
            } else if (loadMode == 3 && (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == items.size() + 1)) {
                p.setFullSpan(true);
            }
        }
    }

    protected abstract void bindItem(RecyclerView.ViewHolder holder, T item, int position);

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final void setCustomViewTypeHelper(CustomViewTypeHelper customViewTypeHelper) {
        this.customViewTypeHelper = customViewTypeHelper;
    }

    /**
     * With changed true, the last adapter position is rebound; that is the footer in loadMode 2
     * and 3. With false, the new state appears the next time the footer binds.
     */
    public void setFooterState(int footerState, boolean changed) {
        this.footerState = footerState;
        if (changed) {
            refreshItem(getItemCount() - 1);
        }
    }

    public void refreshItem(int position) {
        // Out-of-range positions are ignored rather than passed to notifyItemChanged.
        if (getItemCount() > position) {
            notifyItemChanged(position);
        }
    }

    /**
     * Holder for the layout_load_footer view; footerState switches its progress bar and text.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public TextView footerText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading_progress);
            footerText = (TextView) itemView.findViewById(R.id.footer_text);
        }
    }

    /**
     * Supplies the header row, view type -1, for loadMode 1 and 3. The bind receives the adapter
     * position, which is 0 for the header.
     */
    public interface CustomViewTypeHelper {

        RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup parent);

        void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemClickListener {

        void onItemClick(int position, long itemId);
    }

    public interface OnItemLongClickListener {

        void onItemLongClick(int position, long itemId);
    }

    public interface OnDataReadyListener {

        RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);
    }

    public abstract static class ItemClickWrapper implements View.OnClickListener {

        public abstract void handleClick(int position, long modelId);

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            // The position is the adapter position, which still includes the header offset in
            // loadMode 1 and 3, not the list index.
            handleClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    public abstract static class ItemLongClickWrapper implements View.OnLongClickListener {

        public abstract boolean handleLongClick(int position, long modelId);

        @Override
        public boolean onLongClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            return handleLongClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

    }
}
