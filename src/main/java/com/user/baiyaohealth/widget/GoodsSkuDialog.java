/*
 * Keeps one selection state for the dialog. Each event from the SKU list runs updateSelection,
 * which re-reads the chosen SKU into selectedSku and refreshes the tip, price and stock.
 * changeCount and submit then work from that cached SKU. setGoods must come before show, because
 * updateSelection reads goods. setType and setSelectType must also come before show, since show
 * reads them to lay out the dialog. submit sends one of two cart requests and closes the dialog
 * only when that request succeeds.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.Sku;
import com.user.baiyaohealth.model.SkuAttribute;
import com.user.baiyaohealth.model.cart.CartDetailBean;
import com.user.baiyaohealth.ui.hypermarket.MarketConfirmOrderActivity;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.sku.SkuSelectScrollView;

/**
 * Bottom dialog to pick a product's SKU and count. selectType 1 buys at once (the SKU goes into
 * the cart as an immediate purchase, type 1, and the confirm order screen opens); selectType 2 adds
 * it to the cart and tells the GoodsSkuDialogListener. type 3 changes the SKU of a cart item
 * instead (no count) and passes the updated cart to the SkuSelectListener.
 */
public class GoodsSkuDialog extends Dialog {
    private final ImageView ivLogo;
    private final TextView tvPrice;
    private final TextView tvRemain;
    private final TextView tvSelectTip;
    private final TextView tvGoodsNum;
    private final SkuSelectScrollView scrollSkuList;
    private MarketGoodsBean goods;
    private Sku selectedSku;
    /**
     * Starts at 1, and changeCount never lets it fall below 1.
     */
    private int count = 1;
    /**
     * Only the value 3 is tested: it hides the count row and switches submit to the SKU update.
     */
    private int type;
    /**
     * Value 1 means buy at once; any other value is treated as add to cart. It is also passed
     * through to addToCart.
     */
    private int selectType;
    private GoodsSkuDialogListener listener;
    private SkuSelectListener skuSelectListener;

    public GoodsSkuDialog(Context context) {
        super(context);
        setContentView(R.layout.activity_goods_attribute);
        ivLogo = findViewById(R.id.iv_logo);
        tvPrice = findViewById(R.id.tv_price);
        tvRemain = findViewById(R.id.tv_remain);
        tvSelectTip = findViewById(R.id.tv_select_tip);
        tvGoodsNum = findViewById(R.id.tv_goods_num);
        scrollSkuList = findViewById(R.id.scroll_sku_list);
        // All three events, including an unselect, go through updateSelection, so selectedSku
        // always matches what the list has chosen.
        scrollSkuList.setListener(new com.user.baiyaohealth.widget.sku.SkuSelectListener() {
            @Override
            public void onAttributeSelected(SkuAttribute skuAttribute) {
                updateSelection();
            }

            @Override
            public void onAttributeUnselected(SkuAttribute skuAttribute) {
                updateSelection();
            }

            @Override
            public void onSkuSelected(Sku sku) {
                updateSelection();
            }
        });
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    dismiss();
                } else if (id == R.id.tv_delete_number) {
                    changeCount(-1);
                } else if (id == R.id.tv_add_number) {
                    changeCount(1);
                } else if (id == R.id.tv_submit) {
                    submit();
                }
            }
        };
        // One shared listener serves the four buttons and tells them apart by view id.
        for (int id : new int[]{R.id.iv_close, R.id.tv_delete_number, R.id.tv_add_number, R.id.tv_submit}) {
            findViewById(id).setOnClickListener(clicks);
        }
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A full-width sheet at the bottom that is as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The product to pick for; its productSkuId, when set, is the SKU selected at first. */
    public void setGoods(MarketGoodsBean goods) {
        this.goods = goods;
        // Each new product starts again from a count of 1.
        count = 1;
        ImageLoader.getInstance().loadImage(goods.getMainImage(), ivLogo);
        // The specs are set before updateSelection runs, so an initial productSkuId is already
        // reflected in selectedSku.
        scrollSkuList.setSpecs(goods.getSpecList(), goods.getProductSkuId());
        updateSelection();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setListener(GoodsSkuDialogListener listener) {
        this.listener = listener;
    }

    public void setSkuSelectListener(SkuSelectListener skuSelectListener) {
        this.skuSelectListener = skuSelectListener;
    }

    @Override
    public void show() {
        // This is decided here rather than in the setters, so it uses whatever type and selectType
        // hold when the dialog is shown.
        findViewById(R.id.ll_number).setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_submit)).setText(type == 3 ? "确定" : selectType == 1 ? "立即购买" : "加入购物车");
        super.show();
    }

    /** Shows the chosen SKU's price and stock, or the product's while none is chosen. */
    private void updateSelection() {
        selectedSku = scrollSkuList.getSelectedSku();
        // The count is refreshed here too, so the reset made in setGoods is shown.
        tvGoodsNum.setText(String.valueOf(count));
        if (selectedSku == null) {
            tvSelectTip.setText("请选择：" + scrollSkuList.getFirstUnelectedAttributeName());
            tvPrice.setText("¥ " + goods.getPrice());
            tvRemain.setText("库存" + goods.getStock());
            return;
        }
        StringBuilder sb = new StringBuilder("已选：");
        if (selectedSku.getAttributes() != null) {
            for (SkuAttribute attribute : selectedSku.getAttributes()) {
                // For attribute values red and XL this builds 已选："red" "XL" , and trim then drops
                // the trailing space.
                sb.append('"').append(attribute.getValue()).append("\" ");
            }
        }
        tvSelectTip.setText(sb.toString().trim());
        tvPrice.setText("¥ " + selectedSku.getOriginPrice());
        tvRemain.setText("库存" + selectedSku.getStockQuantity());
    }

    private void changeCount(int delta) {
        // From 1 with delta -1 this gives max(1, 0) = 1.
        count = Math.max(1, count + delta);
        // Clamps only once a SKU is chosen. With stock 3, a count of 3 plus 1 gives min(4, 3) = 3.
        // With stock 0 it gives max(1, 0) = 1, and submit then refuses that count.
        if (selectedSku != null) count = Math.min(count, Math.max(1, selectedSku.getStockQuantity()));
        tvGoodsNum.setText(String.valueOf(count));
    }

    private void submit() {
        // A product without attributes has no SKU to choose and goes without one.
        if (selectedSku == null && !TextUtils.isEmpty(scrollSkuList.getFirstUnelectedAttributeName())) {
            ToastUtils.showMessage("请选择商品属性");
            return;
        }
        String skuId = selectedSku == null ? null : selectedSku.getId();
        // Checked again at submit because the count can be raised before a SKU is chosen, and
        // updateSelection does not clamp it when the SKU changes.
        if (selectedSku != null && type != 3 && count > selectedSku.getStockQuantity()) {
            ToastUtils.showMessage("商品数量超出库存，请修改数量");
            return;
        }
        if (type == 3) {
            // Sends the item's current SKU from goods and the newly chosen skuId; no count is
            // sent.
            MallApi.updateCartSku(goods.getId(), goods.getProductSkuId(), skuId, new TokenCallback<MyResponse<CartDetailBean>>() {
                @Override
                public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                    // If the request does not succeed, the dialog stays open with the same
                    // selection.
                    dismiss();
                    if (skuSelectListener != null) skuSelectListener.onSkuChanged(response.body().data);
                }
            });
            return;
        }
        // skuId is null for a product without attributes, as allowed by the check at the top of
        // submit.
        MallApi.addToCart(true, goods.getId(), skuId, count, selectType, new TokenCallback<MyResponse<CartDetailBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                dismiss();
                if (selectType == 1) {
                    // Buying at once leaves the cart listener uncalled and opens the confirm-order
                    // screen with 1.
                    MarketConfirmOrderActivity.start(getContext(), 1);
                } else {
                    ToastUtils.showMessage("已加入购物车");
                    if (listener != null) listener.onCartChanged();
                }
            }
        });
    }

    public interface GoodsSkuDialogListener {
        void onCartChanged();
    }

    public interface SkuSelectListener {
        void onSkuChanged(CartDetailBean detail);
    }
}
