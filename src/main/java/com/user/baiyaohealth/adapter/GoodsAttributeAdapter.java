/*
 * Drives a product option picker of one or two rows: an attribute selector built on
 * SkuSelectScrollView, then a footer with the quantity and controls that report number, add and
 * delete taps. Callers configure it through setters (SKU list, preselected key and attributes,
 * quantity, layout mode, listeners) and let RecyclerView bind it. The content holder loads that
 * data into the selector and reports an already selected SKU to skuSelectListener. The footer
 * forwards taps to OnAttributeActionListener. The last created content holder is kept so callers
 * can query the selector later.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.Sku;
import com.user.baiyaohealth.model.SkuAttribute;
import com.user.baiyaohealth.widget.sku.SkuSelectListener;
import com.user.baiyaohealth.widget.sku.SkuSelectScrollView;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttributeAdapter extends RecyclerView.Adapter {

    /**
     * Quantity shown by the footer; it starts at 1 and changes only through setGoodsNumber, which
     * does not redraw.
     */
    public int getGoodsNumber() {
        return goodsNumber;
    }

    private final LayoutInflater inflater;
    /**
     * Replaced by setSkuList; its size decides the row count, and the content row passes it to the
     * selector.
     */
    List<Sku> skuList = new ArrayList<>();
    /**
     * Applied to the selector on bind only when non-empty.
     */
    List<SkuAttribute> selectedAttributes = new ArrayList<>();
    private int goodsNumber = 1;
    private OnAttributeActionListener listener;
    /**
     * Latest content holder created; it stays null until RecyclerView creates one, so the getters
     * that read it fall back to "" or null.
     */
    private ViewHolderContent contentHolder;
    private String selectedKey;
    private int layoutMode;
    SkuSelectListener skuSelectListener;

    /**
     * One row while the SKU list is empty, otherwise two: content at position 0 and footer at
     * position 1.
     */
    @Override
    public int getItemCount() {
        if (skuList.size() == 0) {
            return 1;
        }
        return 2;
    }


    /**
     * With SKUs present, position 1 maps to the footer type and position 0 to the content type.
     */
    @Override
    public int getItemViewType(int position) {
        if (skuList.size() == 0) {
            return 3;
        } else if (position == 1) {
            return ITEM_VIEW_TYPE_FOOTER;
        } else {
            return ITEM_VIEW_TYPE_ITEM;
        }
    }

    private static final int ITEM_VIEW_TYPE_EMPTY = 1;

    private static final int ITEM_VIEW_TYPE_ITEM = 2;

    private static final int ITEM_VIEW_TYPE_FOOTER = 3;

    /**
     * Only the inflater comes from the context; all data arrives later through setters.
     */
    public GoodsAttributeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Delegates to the selector; before any content row exists it returns an empty string.
     */
    public String getFirstUnselectedAttributeName() {
        if (contentHolder != null) {
            return contentHolder.scrollSkuList.getFirstUnelectedAttributeName();
        }
        return "";
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    /**
     * Returns null until a content row has been created.
     */
    public SkuSelectScrollView getScrollSkuList() {
        if (contentHolder != null) {
            return contentHolder.scrollSkuList;
        }
        return null;
    }

    public String getSelectedKey() {
        return this.selectedKey;
    }

    public void setSelectedAttributes(List<SkuAttribute> selectedAttributes) {
        this.selectedAttributes = selectedAttributes;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setListener(OnAttributeActionListener listener) {
        this.listener = listener;
    }

    public void setSkuSelectListener(SkuSelectListener skuSelectListener) {
        this.skuSelectListener = skuSelectListener;
    }

    /**
     * Dispatch goes by holder class, not by position; any other holder is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderContent) {
            ((ViewHolderContent) holder).bind();
        } else if (holder instanceof ViewHolderFoot) {
            ((ViewHolderFoot) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_EMPTY) {
            inflater.inflate(R.layout.goods_attribute_adapter, parent, false);
            return null;
        } else if (viewType == ITEM_VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.goods_attribute_adapter_view_holder_content, parent, false);
            // Remembered so getScrollSkuList and getFirstUnselectedAttributeName can reach the
            // selector; each new content holder replaces the previous one.
            contentHolder = new ViewHolderContent(view);
            return contentHolder;
        } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.goods_attribute_adapter_view_holder_foot, parent, false);
            return new ViewHolderFoot(view);
        }
        return null;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    /**
     * Stores the list only; the caller has to notify the adapter before the row count and the
     * selector change.
     */
    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.scroll_skuList)
        SkuSelectScrollView scrollSkuList;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Order matters: the listener is attached before the SKU list and key are loaded, and
         * preselected attributes are applied only after the list is loaded. If the selector then
         * reports a selected SKU, it is passed on to skuSelectListener at once.
         */
        public void bind() {
            if (skuSelectListener != null) {
                scrollSkuList.setListener(skuSelectListener);
            }
            scrollSkuList.setSkuList(skuList, getSelectedKey());
            // An empty attribute list skips setSelectedSku entirely.
            if (selectedAttributes.size() > 0) {
                scrollSkuList.setSelectedSku(selectedAttributes);
            }
            Sku selectedSku = scrollSkuList.getSelectedSku();

            if (selectedSku != null) {
                skuSelectListener.onSkuSelected(selectedSku);
            }
        }


    }

    class ViewHolderFoot extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_deleteNumber)
        LinearLayout tvDeleteNumber;
        @BindView(R.id.tv_goodsNum)
        TextView tvGoodsNum;
        @BindView(R.id.tv_addNumber)
        TextView tvAddNumber;
        @BindView(R.id.ll_number)
        LinearLayout llNumber;
        @BindView(R.id.rl_number)
        RelativeLayout rlNumber;

        /**
         * Click handlers are attached once, when the holder is created, not on each bind. They
         * read listener at click time, so a listener set later still gets taps, and with no
         * listener a tap does nothing.
         */
        ViewHolderFoot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Sends the shown quantity as text, e.g. "1" before any change.
                        listener.onNumberClick(tvGoodsNum.getText().toString());
                    }
                }
            });
            tvAddNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
            tvDeleteNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick();
                    }
                }
            });
        }

        /**
         * Shows the current quantity; layout mode 3 removes the quantity block with GONE, and any
         * other mode shows it.
         */
        public void bind() {
            tvGoodsNum.setText(getGoodsNumber() + "");
            if (getLayoutMode() == 3) {
                rlNumber.setVisibility(View.GONE);
            } else {
                rlNumber.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * The adapter never changes goodsNumber on these taps; the quantity on screen changes only
     * after setGoodsNumber and a rebind.
     */
    public interface OnAttributeActionListener {

        void onNumberClick(String num);

        void onAddClick();

        void onDeleteClick();
    }
}
