/*
 * Drives the mall order-confirmation screen: it asks the server to price the cart, shows the
 * address, item count and total, lets the user pick one coupon per shop, and then submits the
 * order. The price preview is rebuilt from shared state each time. That state is userAddress,
 * shopCouponMap and selectedCoupons, and it is rebuilt after an address is picked or deleted or a
 * coupon is confirmed. Each preview reply writes the coupons the server applied back into that
 * state. Submitting sends the address and selectedCoupons and, on success, opens the payment
 * screen with the result.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MarketConfirmOrderAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ConfirmMarketOrderBean;
import com.user.baiyaohealth.model.CouponWithShopBean;
import com.user.baiyaohealth.model.GoodDiscountBean;
import com.user.baiyaohealth.model.MallCommitResultBean;
import com.user.baiyaohealth.model.MarketOrderBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.OrderCalcAmount;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.mine.AddressListActivity;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.CouponSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//商城-确认订单页面
public class MarketConfirmOrderActivity extends BaseTitleBarActivity implements MarketConfirmOrderAdapter.OnOrderActionListener, CouponSelectDialog.OnCouponConfirmListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_total_pro_num)
    TextView tvTotalProNum;//共几件商品

    @BindView(R.id.tv_total_price_integer)
    TextView tvTotalPriceInteger;//合计金额

    @BindView(R.id.tv_total_price_decimal)
    TextView tvTotalPriceDecimal;//合计金额

    @BindView(R.id.btn_commit_order)
    TextView btnCommitOrder;//提交按钮

    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;//添加收获地址

    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    private MarketConfirmOrderAdapter orderAdapter;

    private List<MarketOrderBean> marketOrders;

    private int requestCode = 1000;

    private UserAddressBean userAddress;

    private CouponSelectDialog couponPopup;

    /**
     * Order type read from the launching intent, defaulting to 0, and sent unchanged with the
     * preview, the submit and the per-shop coupon list requests.
     */
    private int type;

    /**
     * Maps shop id to coupon template id, one entry per shop; loadOrderInfo sends a coupon array
     * only when this map is non-empty, and it treats a value of "-1" as a shop with no couponId.
     */
    private  Map<String,String> shopCouponMap=new HashMap<>();

    /**
     * Coupons sent on submit, with at most one per shop, because every add is preceded by
     * removeCouponByShop for the same shop.
     */
    private Set<CouponWithShopBean> selectedCoupons=new HashSet<>();

    @Override
    protected void initData() {
        // Read before loadOrderInfo, which puts it in the first preview request.
        type=getIntent().getIntExtra("type",0);
        loadOrderInfo();
        // onAction does nothing while couponPopup is still null.
        initCouponPopup();
    }

    /**
     * Stops with a toast until an address exists, then posts the address id and type. When any
     * coupon was chosen, it also posts each coupon as an object with shopId, couponCode and
     * couponId, leaving couponId out when it is empty.
     */
    private void submitOrder() {

        UserAddressBean address = userAddress;
        if (address == null) {
            ToastUtils.showMessage("请选择或填写收货地址");
            return;
        }
        int addressId = address.getGuid();

        Map<String, Object> params = new HashMap<>();
        params.put("memberReceiveAddressId", addressId);
        params.put("type",type);
        if(selectedCoupons.size()>0){
            JSONArray coupons =  new JSONArray();
            for(CouponWithShopBean item:selectedCoupons){
                String couponId=item.getCouponId();
                String shopId=item.getShopId();
                String couponCode=item.getCouponCode();
                JSONObject json = new JSONObject();
                try {
                    if(!TextUtils.isEmpty(couponId)){
                        json.put("couponId",couponId);
                    }
                    json.put("shopId",shopId);
                    json.put("couponCode",couponCode);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                coupons.put(json);
            }

            params.put("coupon",coupons);
        }

        showLoadingDialog();
        MallApi.generateOrder(params, new TokenCallback<MyResponse<MallCommitResultBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MallCommitResultBean>> response) {
                MallCommitResultBean orderData = response.body().data;
                // A reply without data leaves the screen unchanged; onFinish still closes the
                // loading dialog.
                if (orderData == null) {
                    return;
                }
                PayMarketOrderActivity.start3(MarketConfirmOrderActivity.this, orderData);
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });

    }


    /**
     * Requests a priced preview for the current address and coupon choices. Using -1 as the
     * no-address marker means receiveAddressId is left out of the request. Whatever address the
     * reply carries, including null, then becomes the current one through setAddress.
     */
    private void loadOrderInfo() {
        showLoadingDialog();

        int addressId;
        UserAddressBean address = userAddress;
        if (address == null) {
            addressId = -1;
        } else {
            addressId = address.getGuid();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (addressId != -1) {
            params.put("receiveAddressId", addressId);
        }

        if(shopCouponMap.size()>0){//表示设置过优惠券
            JSONArray coupons =  new JSONArray();
            for(Map.Entry<String,String> item:shopCouponMap.entrySet()){
                String shopId=item.getKey();
                String couponId=item.getValue();

                JSONObject json = new JSONObject();
                try {
                    // For example, a map {"s1":"-1"} is sent as [{"shopId":"s1"}], while
                    // {"s1":"c2"} is sent as [{"couponId":"c2","shopId":"s1"}].
                    if(!couponId.equals("-1")){
                        json.put("couponId", couponId);
                    }
                    json.put("shopId", shopId);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                coupons.put(json);
            }
            params.put("coupon",coupons);
        }

        MallApi.generateConfirmOrder(params, new TokenCallback<MyResponse<ConfirmMarketOrderBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<ConfirmMarketOrderBean>> response) {
                ConfirmMarketOrderBean confirmOrderBean = response.body().data;
                if (confirmOrderBean == null) {
                    return;
                }

                UserAddressBean customerUserAddress = confirmOrderBean.getCustomerUserAddress();
                // Replaces userAddress even with null, which shows the add-address row again.
                setAddress(customerUserAddress);

                String totalAmount = confirmOrderBean.getTotalAmount();
                String totalQty=confirmOrderBean.getTotalQuantity();
                // For example, a totalQty of "3" shows "共3件，合计金额:".
                tvTotalProNum.setText("共"+totalQty+"件，合计金额:");
                //拆分金额的整数与小数部分
                if (!(totalAmount == null)) {
                    try {
                        // For example "12.50" shows "12" and ".50". Without a dot, the decimal
                        // text is cleared.
                        String[] arr = totalAmount.split("\\.");
                        String intStr = arr[0];
                        tvTotalPriceInteger.setText(intStr);
                        String decStr = arr.length > 1 ? "." + arr[1] : "";
                        tvTotalPriceDecimal.setText(decStr);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                List<MarketOrderBean> allOrderList = confirmOrderBean.getCartList();
                // Copies the coupon the server applied for each shop into both collections, so the
                // popup's preselection and a later submit match the prices shown. A shop whose
                // reply has no coupon or an empty template id keeps its earlier entries.
                for(MarketOrderBean item:allOrderList){
                    String shopId=item.getShopId();
                    OrderCalcAmount calcAmount=item.getCalcAmount();
                    if(calcAmount!=null){
                        GoodDiscountBean coupon=calcAmount.getCoupon();
                        if(coupon!=null){
                            String couponId=coupon.getTemplateId();
                            String couponCode=coupon.getCouponCode();
                            if(!TextUtils.isEmpty(couponId)){
                                shopCouponMap.put(shopId,couponId);

                                CouponWithShopBean couponWithShopBean=new CouponWithShopBean(couponId,shopId,couponCode);
                                // Drops the shop's previous entry first so the set keeps one
                                // coupon per shop.
                                removeCouponByShop(shopId);
                                selectedCoupons.add(couponWithShopBean);
                            }
                        }
                    }
                }

                // The adapter draws the shop list from the whole reply; this activity keeps no
                // copy of the cart besides the empty marketOrders list.
                orderAdapter.setConfirmOrder(confirmOrderBean);
            }

            @Override
            public void onStart(Request<MyResponse<ConfirmMarketOrderBean>, ? extends Request> request) {
                // Only this preview request has its Content-Type header set to JSON.
                request.headers("Content-Type", "application/json;encoding=utf-8");
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Response<MyResponse<ConfirmMarketOrderBean>> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Fetches the user's coupons usable at one shop for the current type and opens the popup with
     * TemplateId preselected. The popup opens only when the reply carries a list.
     */
    private void loadShopDiscounts(final String shopId,String TemplateId){
        showLoadingDialog();
        MallApi.listUserShopCoupons(shopId,type, new TokenCallback<MyResponse<List<GoodDiscountBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<GoodDiscountBean>>> response) {
                List<GoodDiscountBean> discountBeans = response.body().data;
                if (discountBeans == null) {
                    return;
                }

                couponPopup.setDiscounts(shopId,discountBeans,TemplateId);
                couponPopup.showAtBottom();
            }

            @Override
            public void onError(Response<MyResponse<List<GoodDiscountBean>>> response) {
                super.onError(response);
                dismissLoadingDialog();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_confirm_order;
    }

    @Override
    protected void initView() {

        setTitleText("填写订单");
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the screen exists.
        EventBus.getDefault().register(this);

        marketOrders = new ArrayList<>();
        // The adapter starts empty and is filled through setConfirmOrder after the preview loads;
        // passing this as the listener routes its coupon taps to onAction.
        orderAdapter = new MarketConfirmOrderAdapter(marketOrders, this, this);
        recyclerView.setAdapter(orderAdapter);

    }

    /**
     * Launches the screen with the order type that initData reads back.
     */
    public static void start(Context context,int type){
        Intent intent=new Intent();
        intent.setClass(context,MarketConfirmOrderActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    private void initCouponPopup() {
        couponPopup = new CouponSelectDialog(this);
        // A confirmed choice in the popup comes back through onConfirm.
        couponPopup.setListener(this);
    }

    @OnClick({R.id.btn_commit_order, R.id.tv_add_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit_order:
                submitOrder();
                break;
            case R.id.tv_add_address:
                // The picked address returns through onActivityResult.
                AddressListActivity.startPick(this);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal the requestCode field, 1000, for
        // the pick to be applied.
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            onAddressPicked(data);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Removes the first entry found for the shop. The loop breaks right after the removal, so the
     * iteration never continues over a set that was just changed.
     */
    private void removeCouponByShop(String shopId){
        for(CouponWithShopBean item:selectedCoupons){
            if(shopId.equals(item.getShopId())){
                selectedCoupons.remove(item);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        int code = codeResult.getCode();
        // Code 18247 carries an Integer address id. When it matches the current address, the
        // address is cleared and the preview reloads without receiveAddressId.
        if (code == 18247) {
            int addressId = (Integer) codeResult.getData();
            UserAddressBean address = userAddress;
            if (address == null) {
                return;
            }
            if (addressId == address.getGuid()) {
                userAddress = null;
                loadOrderInfo();
            }
        }
    }

    /**
     * The add-address row is visible only while no address is set.
     */
    private void setAddress(UserAddressBean address) {
        this.userAddress = address;
        if (address == null) {
            rlAddAddress.setVisibility(View.VISIBLE);
        } else {
            rlAddAddress.setVisibility(View.GONE);
        }
    }

    private void onAddressPicked(Intent intent) {
        // A null intent is ignored; otherwise the "bean" extra becomes the address, even if
        // absent, and the cart is repriced for it.
        if (intent != null) {
            UserAddressBean address = (UserAddressBean) intent.getSerializableExtra("bean");
            userAddress=address;
            loadOrderInfo();
        }
    }

    /**
     * For example, choosing coupon c2 for shop s1 replaces any earlier s1 entry in both the map
     * and the set, and loadOrderInfo then sends s1 with c2 for repricing.
     */
    @Override
    public void onConfirm(String shopId,String couponId,String couponCode) {
        //形成 couponId，shopId的对象
        CouponWithShopBean couponWithShopBean=new CouponWithShopBean();
        couponWithShopBean.setCouponId(couponId);
        couponWithShopBean.setShopId(shopId);
        couponWithShopBean.setCouponCode(couponCode);

        shopCouponMap.put(shopId,couponId);
        //将原先的shopId的coupon删除，然后保存新coupon
        removeCouponByShop(shopId);
        selectedCoupons.add(couponWithShopBean);
        loadOrderInfo();
    }

    /**
     * The id received is used both as the popup's order id and as the shopCouponMap key, so the
     * coupon already set for it is preselected, or "" when none is set.
     */
    @Override
    public void onAction(String orderId) {
        if (couponPopup != null) {
            couponPopup.setOrderId(orderId);
            //查询订单的优惠券详情
            String currentTemId="";
            if(shopCouponMap.containsKey(orderId)){
                currentTemId=shopCouponMap.get(orderId);
            }
            loadShopDiscounts(orderId,currentTemId);
        }
    }
}
