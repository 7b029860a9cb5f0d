/*
 * Shows a product's detail page in a WebView and drives the native purchase actions around it:
 * buying and adding to the cart through a SKU dialog, a cart badge, and coupon claiming. initData
 * reads the product id, loads the page and requests the product's SKU data. The success callback
 * stores goods and builds skuDialog, which the buy and add-to-cart buttons need. The page reaches
 * native code through a PayWebBridge registered in initView. The callbacks onCouponReceived and
 * onCartChanged open the coupon dialog and refresh the badge, and onSelect claims the coupon
 * picked in the dialog. The badge is also refreshed on every resume.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.GoodDiscountBean;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.PayWebBridge;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.DiscountSelectDialog;
import com.user.baiyaohealth.widget.GoodsSkuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailActivity extends BaseTitleBarActivity implements DiscountSelectDialog.OnDiscountSelectListener, GoodsSkuDialog.GoodsSkuDialogListener, PayWebBridge.CouponListener {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_cart_count)
    TextView tv_cart_count;
    private PayWebBridge jsBridge;
    private String goodsId;
    private MarketGoodsBean goods;
    private GoodsSkuDialog skuDialog;
    private DiscountSelectDialog discountDialog;
    /**
     * Cache of the last coupon list fetched, so reopening the coupon dialog can skip a request;
     * stays null until a fetch returns data.
     */
    private List<GoodDiscountBean> discountList;
    private String logTag = "GoodDetailActivi";

    /**
     * 初始化优惠券弹窗
     */
    private void initDiscountDialog() {
        // Builds the dialog up front, seeded with two empty GoodDiscountBean entries.
        // showDiscountList replaces them with the fetched list before each display.
        discountDialog = new DiscountSelectDialog(this, this);
        List<GoodDiscountBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            list.add(new GoodDiscountBean());
        }
        discountDialog.setDiscounts(list);
    }

    /**
     * 请求购物车数量
     */
    private void loadCartCount() {
        MallApi.getCartCornerNum(new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                String number = response.body().data;
                // Null, empty or "0" hide the badge; any other text, such as "3", is shown as is.
                if (TextUtils.isEmpty(number) || (number != null && number.equals("0"))) {
                    tv_cart_count.setVisibility(View.GONE);
                } else {
                    tv_cart_count.setVisibility(View.VISIBLE);
                    tv_cart_count.setText(number);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 加载优惠券列表
     */
    private void loadCoupons() {
        MallApi.listShopCoupons("", goodsId, new TokenCallback<MyResponse<List<GoodDiscountBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<GoodDiscountBean>>> response) {
                List<GoodDiscountBean> list = response.body().data;
                // A null list shows a failure toast and leaves discountList unchanged, so the next
                // coupon request fetches again.
                if (list == null) {
                    ToastUtils.showMessage("获取优惠券失败");
                    return;
                }
                Log.i(logTag, "getcouponList: " + Thread.currentThread().getName());
                // Caching before showing lets onCouponReceived reopen the dialog from memory next
                // time.
                discountList = list;
                showDiscountList(discountList);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Callers open the page through this method so the product id travels under the "id" key that
     * initData reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 显示优惠券弹窗
     */
    private void showDiscountList(List<GoodDiscountBean> discountList) {
        Log.i(logTag, "showDiscountList: " + Thread.currentThread().getName());
        discountDialog.setDiscounts(discountList);
        discountDialog.showAtBottom();
    }

    @Override
    public void onCartChanged() {
        loadCartCount();
    }

    /**
     * 点击优惠券领取
     */
    @Override
    public void onSelect(String id) {
        // The coupon is claimed by its template id; only success is reported to the user.
        Map<String, String> params = new HashMap<>();
        params.put("templateId", id);
        MallApi.receiveCoupon(params, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                ToastUtils.showMessage("领取成功");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void initData() {
        // The page URL and the SKU request are built from the same id, so both describe one
        // product.
        goodsId = getIntent().getStringExtra("id");
        String url = "https://shop.example/fmall/?id=" + goodsId;
        webView.loadUrl(url);

        MallApi.getProductSku(goodsId, new TokenCallback<MyResponse<MarketGoodsBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MarketGoodsBean>> response) {
                goods = response.body().data;
                // skuDialog is created only here, after goods is assigned, so a non-null goods in
                // onViewClicked means the dialog has been built.
                skuDialog = new GoodsSkuDialog(activity);
                skuDialog.setListener(GoodsDetailActivity.this);
                skuDialog.setGoods(goods);
            }

            @Override
            public void onFinish() {
            }
        });

        // Runs right after the SKU request is issued, without waiting for it, so the coupon dialog
        // exists before any bridge callback can ask for it.
        initDiscountDialog();
    }

    @Override
    protected void initView() {
        setTitleColor(8);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings .LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        jsBridge = new PayWebBridge(this, webView, this);
        // Page scripts reach the bridge under the name ynbyAndroid, so the page must use exactly
        // that name.
        webView.addJavascriptInterface(jsBridge, "ynbyAndroid");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, compatibility mode lets a secure page load some insecure
            // content, as the platform decides.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation the page starts, so links inside it
                // never leave the product page.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and released before super.onDestroy, so they are not left showing
        // on a window that is going away.
        if (null != discountDialog) {
            discountDialog.dismiss();
            discountDialog = null;
        }

        if (null != skuDialog) {
            skuDialog.dismiss();
            skuDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge each time the page comes back to the foreground, for example after
        // leaving the cart screen.
        loadCartCount();
    }

    @OnClick({R.id.iv_back, R.id.iv_shop_cart, R.id.iv_share, R.id.tv_add_cart, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shop_cart:
                MoneyCartActivity.start(activity);
                break;
            case R.id.tv_add_cart:
                if (goods != null) {
                    // Add-cart taps pass select type 2 and buy taps pass 1 to the same dialog.
                    // Taps made before the SKU request succeeds are ignored.
                    skuDialog.setSelectType(2);
                    skuDialog.show();
                }
                break;
            case R.id.tv_buy:
                if (goods != null) {
                    skuDialog.setSelectType(1);
                    skuDialog.show();
                }
                break;
        }
    }

    @Override
    public void onCouponReceived() {
        // Reuses a cached non-empty list. A null or empty cache triggers loadCoupons, so an empty
        // result is fetched again on each request.
        if(null != discountList && discountList.size() > 0) {
            Log.i(logTag, "onReceiveCoupon: " + Thread.currentThread().getName());
            showDiscountList(discountList);
        } else {
            loadCoupons();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail_new;
    }
}
