/*
 * Renders cart goods as RecyclerView rows in one of two modes fixed at construction: edit mode
 * shows the select box, quantity stepper and spec line, while the other mode hides them and shows
 * the tv_vail labels instead. Through the overrides, the base list adapter gets a ViewHolder per
 * item_goods row and hands each GoodsBean with its position to ViewHolder.bind. bind fills image,
 * price, title and spec from the bean, then re-attaches click handlers that forward to the
 * OnGoodsActionListener given by setListener. The select toggle changes the bean itself before
 * notifying, and a row tap opens the goods detail screen directly.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.SkuAttribute;
import com.user.baiyaohealth.model.cart.GoodsBean;
import com.user.baiyaohealth.ui.hypermarket.GoodsDetailActivity;
import com.user.baiyaohealth.util.ColorUtil;
import com.user.baiyaohealth.util.MoneyUtils;
import com.user.baiyaohealth.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class GoodsListAdapter extends BaseListAdapter<GoodsBean> {

    /**
     * Read on every bind to choose which controls are visible; within this class only the
     * constructor sets it.
     */
    boolean editMode;

    public GoodsListAdapter(List<GoodsBean> dataList, Context context, boolean editMode) {
        super(dataList, context);
        this.editMode = editMode;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, GoodsBean goodsBean, int position) {
        // Holders of any other type are left unbound instead of failing the cast.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(goodsBean, position);
    }

    @Override
    public int getLayoutResId() {
        // Every id the ViewHolder binds must exist in this layout, or binding throws when a row is
        // created.
        return R.layout.item_goods;
    }

    /**
     * An inner, non-static class so bind and its click handlers can read the adapter's editMode,
     * listener and context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_specification)
        TextView tvSpecification;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        /**
         * A LinearLayout that acts as the decrement control; its click handler is set in bind.
         */
        @BindView(R.id.tv_delete_number)
        LinearLayout tvDeleteNumber;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_add_number)
        TextView tvAddNumber;
        @BindView(R.id.ll_number)
        LinearLayout llNumber;

        @BindView(R.id.ll_item)
        LinearLayout llItem;

        @BindView(R.id.tv_vail)
        TextView tvVail;

        @BindView(R.id.tv_vail_bottom)
        TextView tvVailBottom;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        /**
         * Skips the request when ivLogo's tag already holds this URL. The tag is cleared when a
         * request starts and set only in onResourceReady, so after a failed or still pending load
         * the next bind requests the image again.
         */
        private void loadImage(final GoodsBean goodsBean) {
            final String imageUrl = goodsBean.getProductPic();
            // 同一图片已加载时不再重复请求
            if (ivLogo.getTag() == null || !ivLogo.getTag().equals(imageUrl)) {
                // Clearing first matters when a recycled row switches URLs: if the new load then
                // fails, a stale tag would make a later bind of the old URL skip loading and keep
                // the error icon instead of the old image.
                ivLogo.setTag(null);
                // Tied to the application context, so the request is not cancelled with the
                // hosting screen's lifecycle; the default icon shows while loading.
                RequestBuilder<Drawable> builder = Glide.with(AppContext.getInstance()).load(imageUrl).placeholder(R.mipmap.default_icon_small);
                RequestBuilder<Drawable> errorSize = builder.error(R.mipmap.default_icon_small).centerCrop();
                errorSize.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable; the tag
                        // stays null so the next bind retries.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Marks ivLogo as holding this URL only once the image is ready; returning
                        // false still lets Glide set the drawable into the view.
                        ivLogo.setTag(imageUrl);
                        return false;
                    }
                });
                // DiskCacheStrategy.NONE keeps the image off Glide's disk cache, so any load not
                // served from memory fetches it again.
                errorSize.diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.NORMAL)
                        .into(ivLogo);
            }
        }

        public void bind(final GoodsBean goodsBean, final int position) {
            // Edit mode swaps the quantity stepper and select box in for the two tv_vail labels;
            // all four visibilities are set on each bind.
            if (editMode) {
                // 编辑模式下，显示选择框
                ivSelect.setVisibility(View.VISIBLE);
                llNumber.setVisibility(View.VISIBLE);
                tvVail.setVisibility(View.GONE);
                tvVailBottom.setVisibility(View.GONE);
            } else {
                // 非编辑模式，隐藏选择框
                llNumber.setVisibility(View.GONE);
                ivSelect.setVisibility(View.GONE);
                tvVail.setVisibility(View.VISIBLE);
                tvVailBottom.setVisibility(View.VISIBLE);
            }
            // Quantity is turned into text here; the quantity click later passes this text, not
            // the bean's value, to the listener.
            tvGoodsNum.setText(goodsBean.getQuantity() + "");
            ivSelect.setSelected(goodsBean.isSelected());

            // 商品图片
            loadImage(goodsBean);

            // 价格
            String text = "¥ " + MoneyUtils.formatTwoDecimals(goodsBean.getPrice());
            tvPrice.setText(ColorUtil.buildSmallDecimalSpan(text));

            // 商品标题
            tvTitle.setText(goodsBean.getProductName());

            // 商品规格
            String attr = goodsBean.getProductAttr();
            // The anonymous TypeToken subclass keeps the List<SkuAttribute> generic type at
            // runtime so Gson builds a typed list.
            Type type = new TypeToken<List<SkuAttribute>>() {
            }.getType();
            Gson gson = new Gson();
            // Gson returns null for a null or empty attr string, which falls to the hidden branch
            // below; malformed JSON throws JsonSyntaxException out of bind.
            List<SkuAttribute> mList = gson.fromJson(attr, type);
            // Spec text appears only in edit mode and only when at least one attribute was parsed.
            if (mList != null && mList.size() > 0 && editMode) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mList.size(); i++) {
                    SkuAttribute skuAttribute = mList.get(i);
                    stringBuilder.append(skuAttribute.getValue());
                    // Separators go between values only: values "Red" and "500ml" give
                    // "Red;500ml", and a single value stands alone.
                    if (i == mList.size() - 1) {
                    } else {
                        stringBuilder.append(";");
                    }
                }
                tvSpecification.setText(stringBuilder);
                tvSpecification.setVisibility(View.VISIBLE);

            } else {
                tvSpecification.setVisibility(View.GONE);
            }
            // Handlers are re-created on every bind so a recycled holder acts on the bean and
            // position it now shows.
            tvGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onQuantityClick(goodsBean, tvGoodsNum.getText().toString());
                    }
                }
            });
            tvDeleteNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At quantity 1 a toast is shown and onReduceClick is not sent; the add button
                    // has no matching check here.
                    if (goodsBean.getQuantity() == 1) {
                        ToastUtils.showMessage("该商品不能再减少了");
                        return;
                    }
                    if (listener != null) {
                        listener.onReduceClick(goodsBean, position);
                    }
                }
            });
            tvAddNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick(goodsBean, position);
                    }
                }
            });
            ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the bean's own flag and the view first, so onSelectClick sees the new
                    // state; the row is not rebound for this.
                    boolean isSelected = !goodsBean.isSelected();
                    goodsBean.setSelected(isSelected);
                    ivSelect.setSelected(isSelected);
                    if (listener != null) {
                        listener.onSelectClick(goodsBean, position);
                    }

                }
            });
            tvSpecification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSpecificationClick(goodsBean, position);
                    }
                }
            });
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen without consulting the listener, passing the product
                    // id as a string.
                    GoodsDetailActivity.start(context, goodsBean.getProductId() + "");
                }
            });
            llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(goodsBean, position);
                    }
                    // Returning true consumes the long press, so llItem does not also get a click
                    // afterwards; it is consumed even with no listener set.
                    return true;
                }
            });

        }
    }

    /**
     * Callbacks for row actions; each receives the bound bean, and all but onQuantityClick also
     * receive the bind-time position.
     */
    public interface OnGoodsActionListener {

        void onSelectClick(GoodsBean goodsBean, int position);

        void onSpecificationClick(GoodsBean goodsBean, int position);

        void onItemLongClick(GoodsBean goodsBean, int position);

        void onAddClick(GoodsBean goodsBean, int position);

        void onReduceClick(GoodsBean goodsBean, int position);

        void onQuantityClick(GoodsBean goodsBean, String quantity);

    }

    /**
     * Null until setListener is called; handlers check it at click time, so clicks before then do
     * nothing apart from the toast and the detail screen.
     */
    private OnGoodsActionListener listener;

    public void setListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }
}
