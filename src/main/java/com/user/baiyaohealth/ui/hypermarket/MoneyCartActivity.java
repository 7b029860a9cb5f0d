/*
 * Shows the shopping cart screen, kept in sync with the server. Each user action (select, select
 * all, change quantity, change SKU, delete) calls a MallApi endpoint. Every cart-returning
 * response goes through refreshCart, which rebuilds the shared goodsList, the adapter, the totals
 * bar and the discount dialog, and recomputes allSelected. Certain error message codes trigger
 * reloadCart, which fetches a fresh cart; for some codes it then opens the order confirmation
 * screen. Checkout asks the server to build a confirm order and, on success, opens
 * MarketConfirmOrderActivity with type 2.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MoneyCartAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ConfirmMarketOrderBean;
import com.user.baiyaohealth.model.DiscountTypeBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.GoodDiscountBean;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.cart.CartDetailBean;
import com.user.baiyaohealth.model.cart.GoodsBean;
import com.user.baiyaohealth.model.cart.GoodsDetailBean;
import com.user.baiyaohealth.util.ColorUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.MoneyUtils;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.CommonEmptyView;
import com.user.baiyaohealth.widget.DiscountDetailDialog;
import com.user.baiyaohealth.widget.DiscountSelectDialog;
import com.user.baiyaohealth.widget.GoodsSkuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the adapter's goods and shop callbacks and for both discount dialogs,
 * so every UI callback funnels into the server calls defined here.
 */
public class MoneyCartActivity extends BaseTitleBarActivity implements OnRefreshLoadMoreListener, MoneyCartAdapter.OnGoodsActionListener, MoneyCartAdapter.OnShopDiscountListener, DiscountSelectDialog.OnDiscountSelectListener, DiscountDetailDialog.DetailDialogListener {

    @BindView(R.id.commonEmpty)
    CommonEmptyView commonEmpty;
    @BindView(R.id.iv_close_tip)
    ImageView ivCloseTip;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.ivSelectAllEdit)
    ImageView ivSelectAllEdit;
    @BindView(R.id.llCalculation)
    LinearLayout llCalculation;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_discount)
    RelativeLayout rl_no_discount;
    @BindView(R.id.rl_show_discount)
    RelativeLayout rl_show_discount;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;
    @BindView(R.id.tvSelectAllEdit)
    TextView tvSelectAllEdit;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalPrice2)
    TextView tvTotalPrice2;

    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    /**
     * Shop coupon picker; its list is swapped in by showCoupons each time a shop's coupons are
     * shown.
     */
    private DiscountSelectDialog couponDialog;
    /**
     * Mirrors isAllSelected() after each refreshCart; toggleSelectAll sends its negation to the
     * server.
     */
    boolean allSelected = false;
    /**
     * Switches the bottom bar between the price/checkout row and the edit/delete row; flipped by
     * the title bar's right text.
     */
    private boolean editMode = false;
    private GoodsSkuDialog skuDialog;
    /**
     * Last cart loaded by loadCart or reloadCart; refreshCart appends the invalid-goods group into
     * its valids list in place.
     */
    private CartDetailBean cartDetail;
    private MoneyCartAdapter adapter;
    /**
     * Backing list shared with the adapter; refreshCart clears and refills it, so the adapter must
     * not get its own copy.
     */
    List<GoodsDetailBean> goodsList = new ArrayList<>();
    /**
     * Price breakdown dialog; refreshCart fills its rows only when the cart carries a coupon
     * amount.
     */
    private DiscountDetailDialog discountDialog;
    /**
     * Coupon lists keyed by shop id. Entries are only added here, so each shop's coupons are
     * fetched at most once per activity instance.
     */
    private HashMap<String, List<GoodDiscountBean>> couponCache = new HashMap<>();

    /**
     * Starts the cart screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MoneyCartActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_cart;
    }

    /**
     * Load-more is turned off because the cart comes back whole in one response; only
     * pull-to-refresh is wired.
     */
    @Override
    protected void initView() {
        setTitleText("购物车");
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MoneyCartAdapter(goodsList, this);
        // Zero durations and no change animations let the frequent notifyDataSetChanged calls
        // after server updates redraw rows without fades or moves.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        adapter.setShopListener(this);
    }

    /**
     * autoRefresh triggers onRefresh, which calls loadCart. The SKU dialog reports the cart
     * returned after a SKU change, which is rendered through refreshCart like any other update.
     */
    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
        skuDialog = new GoodsSkuDialog(mContext);
        skuDialog.setType(3);
        skuDialog.setSkuSelectListener(new GoodsSkuDialog.SkuSelectListener() {
            @Override
            public void onSkuChanged(CartDetailBean detail) {
                refreshCart(detail);
            }
        });
        initCouponDialog();
        initDiscountDialog();
    }

    /**
     * Creates the coupon picker with this activity as both context and select listener.
     */
    private void initCouponDialog() {
        couponDialog = new DiscountSelectDialog(this, this);
        List<GoodDiscountBean> discounts = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            discounts.add(new GoodDiscountBean());
        }
    }

    /**
     * Starts the breakdown dialog with no detail rows; refreshCart later supplies its price rows.
     */
    private void initDiscountDialog() {
        discountDialog = new DiscountDetailDialog(this, this);
        ArrayList<DiscountTypeBean> details = new ArrayList<>();
        discountDialog.setDetails(details);
    }

    /**
     * The four select-all views share one action, and the delete button asks for confirmation
     * before sending anything.
     */
    @OnClick({R.id.ivSelectAll, R.id.tvSubmit, R.id.ivSelectAllEdit, R.id.tvSelectAllEdit, R.id.tvSelectAll,
            R.id.tvDelete, R.id.iv_close_tip, R.id.tv_coupon_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSelectAll:
            case R.id.ivSelectAllEdit:
            case R.id.tvSelectAll:
            case R.id.tvSelectAllEdit:
                selectAllIfNotEmpty();
                break;
            case R.id.tv_submit:
                if (goodsList.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                // Only products in valid groups count here, because getSelectedGoods skips the
                // invalid group.
                List<GoodsBean> selectedGoods = getSelectedGoods();
                if (selectedGoods.size() == 0) {
                    showToast("请选择购买的商品");
                    return;
                }
                checkout();
                break;
            case R.id.tvDelete:
                // On confirmation, every selected product is deleted, including selected products
                // in the invalid group.
                DialogUtils.getInstance().showConfirmTextDialog(mContext, "删除商品", "确定要删除所选商品吗？", () -> {
                    deleteSelected();
                });
                break;
            case R.id.iv_close_tip:
                llTip.setVisibility(View.GONE);
                break;
            // The coupon price text doubles as the entry point to the breakdown dialog.
            case R.id.tv_coupon_price:
                // 显示优惠明细
                if (discountDialog != null)
                    discountDialog.showAtBottom();
                break;
        }
    }

    /**
     * finishRefresh sits in onFinish, so the pull-to-refresh spinner stops whether the request
     * succeeds or fails.
     */
    private void loadCart() {
        MallApi.listCart(new TokenCallback<MyResponse<CartDetailBean>>() {
            @Override
            public void onFinish() {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                cartDetail = response.body().data;
                refreshCart(cartDetail);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the cart again from the refresh endpoint after an error code. The message decides
     * what happens next: for "8102" or "8104", MarketConfirmOrderActivity opens once the request
     * finishes, whether or not it succeeded.
     */
    public void reloadCart(final String message) {
        showLoadingDialog();
        MallApi.refreshCart(new TokenCallback<MyResponse<CartDetailBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
                // The switch runs on a non-null string. checkout passes "" when the error message
                // is null, and the other callers pass only matched codes.
                switch (message) {
                    case "8102":
                    case "8104":
                        MarketConfirmOrderActivity.start(mContext, 2);
                        break;
                }
            }

            @Override
            public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                cartDetail = response.body().data;
                refreshCart(cartDetail);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void deleteSelected() {
        deleteGoods(goodsList);
    }

    private void selectAllIfNotEmpty() {
        if (goodsList.size() == 0) {
            showToast("请添加商品");
            return;
        }
        toggleSelectAll();
    }

    /**
     * Sends only type 2; the server is expected to build the order from the selected cart items.
     * The JSON content type is set in onStart, before the request is sent.
     */
    private void checkout() {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        MallApi.generateConfirmOrder(params, new TokenCallback<MyResponse<ConfirmMarketOrderBean>>() {
            @Override
            public void onError(Response<MyResponse<ConfirmMarketOrderBean>> response) {
                // Any error message is passed on to reloadCart, a null one as an empty string.
                super.onError(response);
                String message = response.getException().getMessage();
                reloadCart(message == null ? "" : message);
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onStart(Request<MyResponse<ConfirmMarketOrderBean>, ? extends Request> request) {
                request.headers("Content-Type", "application/json;encoding=utf-8");
            }

            @Override
            public void onSuccess(Response<MyResponse<ConfirmMarketOrderBean>> response) {
                // The confirm screen is opened with the same type 2 that was sent in the request.
                MarketConfirmOrderActivity.start(mContext, 2);
            }
        });


    }

    /**
     * Builds one JSON entry per selected product across all groups, as {productId, productSkuId?,
     * type: 2}. An empty result is rejected in deleteItems without a request.
     */
    private void deleteGoods(List<GoodsDetailBean> editedGoods) {
        JSONArray cartItems = new JSONArray();
        for (GoodsDetailBean item : editedGoods) {
            List<GoodsBean> products = item.getProducts();
            for (GoodsBean goods : products) {
                if (goods.isSelected()) {
                    JSONObject itemJson = new JSONObject();
                    try {
                        itemJson.put("productId", goods.getProductId());
                        // A SKU id of 0 means the product has no SKU, so the key is left out of
                        // the entry rather than sent as 0.
                        if (goods.getProductSkuId() != 0) {
                            itemJson.put("productSkuId", goods.getProductSkuId());
                        }
                        itemJson.put("type", 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    cartItems.put(itemJson);
                }
            }
        }
        deleteItems(cartItems);
    }

    /**
     * Collects selected products from valid groups only; the synthetic invalid group added by
     * refreshCart is skipped.
     */
    public List<GoodsBean> getSelectedGoods() {
        List<GoodsBean> selectedGoods = new ArrayList<>();
        for (GoodsDetailBean item : goodsList) {
            if (item.isVaild()) {
                List<GoodsBean> products = item.getProducts();
                for (GoodsBean goods : products) {
                    if (goods.isSelected()) {
                        selectedGoods.add(goods);
                    }
                }
            }

        }
        return selectedGoods;
    }

    /**
     * The breakdown dialog's title copies tvTotalPrice, which is only rewritten when the cart has
     * a coupon amount.
     */
    private void updateSelectAllState() {
        ivSelectAll.setSelected(allSelected);
        ivSelectAllEdit.setSelected(allSelected);
        if (discountDialog != null) {
            discountDialog.setChecked(allSelected);
            discountDialog.setTitle(tvTotalPrice.getText().toString());
        }
    }

    /**
     * The right title text reads "完成" in edit mode and "编辑" otherwise, and each mode shows one
     * bottom bar and hides the other.
     */
    private void updateEditMode() {
        if (editMode) {
            setRightText("完成");
            llCalculation.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
        } else {
            setRightText("编辑");
            llCalculation.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Never called while load-more stays disabled in initView.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadCart();
    }

    /**
     * The argument is ignored; the toggle always flips the current allSelected through the server.
     */
    @Override
    public void onCheckChanged(boolean allChecked) {
        selectAllIfNotEmpty();
    }

    /**
     * Called from the breakdown dialog's confirm button; it checks out without the empty or
     * selection checks that the submit button applies.
     */
    @Override
    public void onConfirmClick() {
        checkout();
    }

    /**
     * Sends the product's current selected flag, its ids and the new count. The server replies
     * with the whole cart, which replaces the screen state.
     */
    private void updateCartQuantity(GoodsBean goods, double count) {
        MallApi.updateCartItem(goods.isSelected(), goods.getProductId(), goods.getProductSkuId(), count, new TokenCallback<MyResponse<CartDetailBean>>() {

            @Override
            public void onError(Response<MyResponse<CartDetailBean>> response) {
                super.onError(response);
                String message = response.getException().getMessage();
                // Only the codes "8101" and "8102" lead to a reload; any other error leaves the
                // screen as it was.
                if ("8101".equals(message) || "8102".equals(message)) {
                    reloadCart(message);
                }
            }

            @Override
            public void onFinish() {
                // The loading dialog is closed 500 ms after the request ends, which keeps it on
                // screen briefly even when the response is fast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                }, 500);
            }

            @Override
            public void onStart(Request<MyResponse<CartDetailBean>, ? extends Request> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                CartDetailBean detail = response.body().data;
                refreshCart(detail);
            }
        });
    }

    // 重新刷新购物车，更新页面
    private void refreshCart(CartDetailBean detail) {
        double totalPrice = detail.getTotalPrice();
        List<GoodsDetailBean> valids = detail.getValids();
        List<GoodsBean> inValids = detail.getInValids();
        // Products the server marks invalid are grouped into a synthetic group that is not valid.
        // For example, 3 invalid items become a group titled "失效宝贝3件", placed after all valid
        // groups.
        if (inValids != null && inValids.size() > 0) {
            GoodsDetailBean bean = new GoodsDetailBean();
            bean.setShopName("失效宝贝" + inValids.size() + "件");
            bean.setProducts(inValids);
            bean.setVaild(false);
            // The group is added to the response's own list, so a cartDetail kept from loadCart
            // holds it too.
            valids.add(valids.size(), bean);
        }
        goodsList.clear();
        goodsList.addAll(valids);
        adapter.notifyDataSetChanged();
        // Must run after goodsList is refilled, since isAllSelected reads goodsList.
        allSelected = isAllSelected();
        // An empty cart hides the edit button, both bottom bars and the list, and shows an empty
        // view whose button goes home.
        if (goodsList.size() == 0) {
            setRightTextVisible(false);
            llCalculation.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            commonEmpty.setVisibility(View.VISIBLE);
            commonEmpty.showEmpty("购物车暂无商品", R.mipmap.ic_empty_cart, "随便逛逛", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppContext.getInstance().goHome();
                }
            });
        } else {
            updateEditMode();
            recyclerView.setVisibility(View.VISIBLE);
            commonEmpty.setVisibility(View.GONE);
        }
        String couponAmount = detail.getCouponAmount();
        String payAmount = detail.getPayAmount();
        // A non-empty couponAmount switches the bar to pay amount plus discount details. For
        // example, couponAmount "10" makes the link read "店铺减¥10  优惠明细", and the dialog rows
        // become goods total, minus shop discount, and pay total.
        if (!TextUtils.isEmpty(couponAmount)) {
            rl_no_discount.setVisibility(View.GONE);
            rl_show_discount.setVisibility(View.VISIBLE);
            tvTotalPrice.setText(ColorUtil.buildSmallDecimalSpan("¥ " + MoneyUtils.formatTwoDecimalsString(payAmount)));
            tv_coupon_price.setText("店铺减¥" + couponAmount + "  优惠明细");
            DiscountTypeBean goodsTotal = new DiscountTypeBean("商品总计", "¥ " + MoneyUtils.formatTwoDecimals(totalPrice));
            DiscountTypeBean shopDiscount = new DiscountTypeBean("店铺优惠", "- ¥ " + MoneyUtils.formatTwoDecimalsString(couponAmount));
            DiscountTypeBean payTotal = new DiscountTypeBean("合计", "¥ " + MoneyUtils.formatTwoDecimalsString(payAmount));
            discountDialog.setPriceDetails(goodsTotal, shopDiscount, payTotal);
        } else {
            // Without a coupon, the plain total from getTotalPrice is shown in the second price
            // view.
            rl_no_discount.setVisibility(View.VISIBLE);
            rl_show_discount.setVisibility(View.GONE);
            tvTotalPrice2.setText(ColorUtil.buildSmallDecimalSpan("¥ " + MoneyUtils.formatTwoDecimals(totalPrice)));
        }
        // Runs last, so the select-all icons and the dialog title reflect the freshly computed
        // state and price text.
        updateSelectAllState();
    }

    /**
     * Sends the opposite of the current state; the local flag is only changed when refreshCart
     * recomputes it from the returned cart.
     */
    private void toggleSelectAll() {
        boolean selected = !allSelected;
        MallApi.updateAllSelected(selected, new TokenCallback<MyResponse<CartDetailBean>>() {
            @Override
            public void onError(Response<MyResponse<CartDetailBean>> response) {
                super.onError(response);
                String message = response.getException().getMessage();
                if (TextUtils.equals("8101", message) || TextUtils.equals("8102", message)) {
                    reloadCart(message);
                }
            }

            @Override
            public void onFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                }, 500);
            }

            @Override
            public void onStart(Request<MyResponse<CartDetailBean>, ? extends Request> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                CartDetailBean detail = response.body().data;
                refreshCart(detail);
            }
        });
    }

    /**
     * Raises the product's quantity by one.
     */
    @Override
    public void onGoodsChecked(GoodsBean goods, int position) {
        updateCartQuantity(goods, goods.getQuantity() + 1);
    }

    /**
     * Pushes the product's selected flag, already toggled by the adapter, with its current
     * quantity.
     */
    @Override
    public void onGoodsSelect(GoodsBean goods, int position) {
        MallApi.updateCartItem(goods.isSelected(), goods.getProductId(), goods.getProductSkuId(), goods.getQuantity(), new TokenCallback<MyResponse<CartDetailBean>>() {

            @Override
            public void onError(Response<MyResponse<CartDetailBean>> response) {
                super.onError(response);
                String message = response.getException().getMessage();
                // For errors other than "8101" and "8102", the product is unselected locally; for
                // those two codes, the cart is reloaded instead.
                if (!"8101".equals(message) && !"8102".equals(message)) {
                    goods.setSelected(false);
                    adapter.notifyDataSetChanged();
                } else {
                    reloadCart(message);
                }
            }

            @Override
            public void onFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                }, 500);
            }

            @Override
            public void onStart(Request<MyResponse<CartDetailBean>, ? extends Request> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                CartDetailBean detail = response.body().data;
                refreshCart(detail);
            }
        });
    }

    /**
     * Opens the SKU picker for this product, with the current attributes and SKU id taken from the
     * cart item and preset on the fetched product.
     */
    @Override
    public void onGoodsRemove(GoodsBean goods, final int position) {
        // Read before the request, so the callback uses the values the item had when it was
        // tapped.
        String attr = goods.getProductAttr();
        long skuId = goods.getProductSkuId();
        MallApi.getProductSku(goods.getProductId() + "", new TokenCallback<MyResponse<MarketGoodsBean>>() {

            @Override
            public void onError(Response<MyResponse<MarketGoodsBean>> response) {
                super.onError(response);
                String message = response.getException().getMessage();
                if ("8101".equals(message) || "8102".equals(message)) {
                    reloadCart(message);
                }
            }

            @Override
            public void onFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                }, 500);
            }

            @Override
            public void onStart(Request<MyResponse<MarketGoodsBean>, ? extends Request> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<MarketGoodsBean>> response) {
                MarketGoodsBean data = response.body().data;
                data.setProductAttr(attr);
                // The SKU id is stored as a string on the product bean.
                data.setProductSkuId(skuId + "");
                skuDialog.setGoods(data);
                skuDialog.show();
            }
        });
    }

    /**
     * Deletes a single product after confirmation, using the same JSON entry shape as deleteGoods.
     */
    @Override
    public void onGoodsDelete(GoodsBean goods, int position) {
        DialogUtils.getInstance().showConfirmTextDialog(mContext, "删除商品", "确定要删除所选商品吗？", new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
                JSONArray cartItems = new JSONArray();
                JSONObject e = new JSONObject();
                try {
                    e.put("productId", goods.getProductId());
                    if (goods.getProductSkuId() != 0) {
                        e.put("productSkuId", goods.getProductSkuId());
                    }
                    e.put("type", 2);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                cartItems.put(e);
                deleteItems(cartItems);
            }
        });
    }

    /**
     * An empty array shows a toast and sends nothing; otherwise the cart returned after the delete
     * replaces the screen state.
     */
    private void deleteItems(JSONArray cartItems) {
        if (cartItems.length() == 0) {
            showToast("您还没有选择商品");
            return;
        }
        MallApi.deleteCartItems(cartItems, new TokenCallback<MyResponse<CartDetailBean>>() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                }, 500);
            }

            @Override
            public void onStart(Request<MyResponse<CartDetailBean>, ? extends Request> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<CartDetailBean>> response) {
                refreshCart(response.body().data);
            }
        });
    }

    /**
     * Lowers the quantity by one. No minimum is checked here, so that limit is left to the server
     * or the adapter.
     */
    @Override
    public void onCountChange(GoodsBean goods, int position) {
        updateCartQuantity(goods, goods.getQuantity() - 1);

    }

    /**
     * The text typed in the dialog, parsed as a double, becomes the new quantity for the product.
     */
    @Override
    public void onRemarkChange(GoodsBean goods, String remark) {
        DialogUtils.getInstance().showEditDialog(mContext, remark, new DialogUtils.OnInputConfirmListener() {
            @Override
            public void onInputConfirm(String input) {
                updateCartQuantity(goods, Double.parseDouble(input));
            }
        });

    }

    /**
     * Returns false for an empty list and otherwise checks only valid groups. A list holding just
     * the invalid group therefore returns true, because no valid product is unselected.
     */
    public boolean isAllSelected() {
        if (goodsList.size() == 0) {
            return false;
        }
        for (GoodsDetailBean item : goodsList) {
            if (item.isVaild()) {
                List<GoodsBean> goods = item.getProducts();
                for (GoodsBean good : goods) {
                    if (!good.isSelected()) {
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Each tap flips between normal and edit mode.
     */
    @Override
    public void onRightTextViewClick(View v) {
        super.onRightTextViewClick(v);
        editMode = !editMode;
        updateEditMode();
    }

    // region 获取优惠券
    @Override
    public void onShopClick(String shopId) {
        List<GoodDiscountBean> discounts = couponCache.get(shopId);
        if (discounts != null) {
            showCoupons(discounts);
        } else {
            loadCoupons(shopId);
        }
    }

    /**
     * Coupons are listed with an empty second argument. A null list shows a failure toast and is
     * not cached, so the next tap retries.
     */
    private void loadCoupons(final String shopId) {
        showLoadingDialog();
        MallApi.listShopCoupons(shopId, "", new TokenCallback<MyResponse<List<GoodDiscountBean>>>() {
            @Override
            public void onError(Response<MyResponse<List<GoodDiscountBean>>> response) {
                super.onError(response);
                dismissLoadingDialog();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<GoodDiscountBean>>> response) {
                List<GoodDiscountBean> discounts = response.body().data;
                if (discounts == null) {
                    ToastUtils.showToast("获取优惠券失败");
                    return;
                }
                couponCache.put(shopId, discounts);
                showCoupons(discounts);
            }
        });
    }

    /**
     * Replaces the dialog's list before showing it, so one dialog instance serves every shop.
     */
    private void showCoupons(List<GoodDiscountBean> discounts) {
        couponDialog.setDiscounts(discounts);
        couponDialog.showAtBottom();
    }

    /**
     * Claims the chosen coupon template. Success only shows a toast; cached coupon lists are not
     * updated.
     */
    @Override
    public void onSelect(String templateId) {
        Map<String, String> params = new HashMap<>();
        params.put("templateId", templateId);
        MallApi.receiveCoupon(params, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                ToastUtils.showToast("领取成功");
            }
        });
    }
    // endregion
}
