/*
 * Wraps the mall's product, cart, order, coupon, refund and payment endpoints as static methods
 * that each build one OkGo GET or POST against baseUrl and pass the caller's callback to execute.
 * Some methods take the library's plain Callback and others TokenCallback, and each request's type
 * parameter matches its callback's response type. Data travels as query or form parameters through
 * params, as a JSON object or array through upJson, or concatenated directly into the URL.
 * Optional arguments are left out when they hold 0, -1 or an empty string, and baseUrl is the only
 * shared state.
 */
package com.user.baiyaohealth.api;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.user.baiyaohealth.model.AuthInfo;
import com.user.baiyaohealth.model.CancelReasonBean;
import com.user.baiyaohealth.model.ConfirmMarketOrderBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.GoodDiscountBean;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MallCommitResultBean;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MarketOrderDetailBean;
import com.user.baiyaohealth.model.MarketOrderListBean;
import com.user.baiyaohealth.model.MyDicsountListResult;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayModel;
import com.user.baiyaohealth.model.cart.CartDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城商品和订单
 */
public class MallApi {
    /**
     * Read at each call to build the URL, so reassigning it moves every later mall request; the
     * other API classes keep their own copy.
     */
    public static String baseUrl = "https://api.health.example/health-api";

    //获取商城商品列表
    public static void listProducts(String operationCategoryId, int order, int pageNum, Callback<ListResponse<MarketGoodsBean>> callback) {
        GetRequest<ListResponse<MarketGoodsBean>> request = OkGo.get(baseUrl + "/mall/product/list");
        // A null or empty category id leaves operationCategoryId out of the query.
        if (!TextUtils.isEmpty(operationCategoryId)) {
            request.params("operationCategoryId", operationCategoryId);
        }
        request.params("order", order);
        request.params("pageNum", pageNum);
        // Page size is fixed at 10 here and in matchProducts; callers only pick pageNum.
        request.params("pageSize", 10);
        request.execute(callback);
    }

    //获取商品规格列表
    public static void getProductSku(String id, Callback<MyResponse<MarketGoodsBean>> callback) {
        // The product id is a path segment appended to listSku/, so a null id would produce the
        // segment null.
        OkGo.<MyResponse<MarketGoodsBean>>get(baseUrl + "/mall/product/listSku/" + id).execute(callback);
    }

    //获取搜索联想商品
    public static void suggestProducts(String words, Callback<ListResponse<MarketGoodsBean>> callback) {
        GetRequest<ListResponse<MarketGoodsBean>> request = OkGo.get(baseUrl + "/mall/search/suggest");
        request.params("words", words);
        request.execute(callback);
    }

    //搜索匹配的商品列表
    public static void matchProducts(String keywords, int order,
                                     int pageNum, Callback<ListResponse<MarketGoodsBean>> callback) {
        GetRequest<ListResponse<MarketGoodsBean>> request = OkGo.get(baseUrl + "/mall/search/match");
        request.params("words", keywords);
        // The sort argument is named order but is sent under the key mode, while listProducts
        // sends it under order.
        request.params("mode", order);
        request.params("pageNum", pageNum);
        request.params("pageSize", 10);
        request.execute(callback);
    }

    //查询热门商品关键词列表
    public static void listHotSearchWords(TokenCallback<MyResponse<List<String>>> callback) {
        // Takes no arguments; the callback receives the hot words as plain strings.
        OkGo.<MyResponse<List<String>>>get(baseUrl + "/mall/manage/hotSearchWord")
                .execute(callback);
    }

    //查看购物车
    public static void listCart(Callback<MyResponse<CartDetailBean>> callback) {
        OkGo.<MyResponse<CartDetailBean>>get(baseUrl + "/mall/cart/list")
                .execute(callback);
    }

    //刷新购物车
    public static void refreshCart(Callback<MyResponse<CartDetailBean>> callback) {
        OkGo.<MyResponse<CartDetailBean>>get(baseUrl + "/mall/cart/refresh")
                .execute(callback);
    }

    //获取订单详情
    public static void getOrderDetail(long id, Callback<MyResponse<MarketOrderDetailBean>> callback) {
        GetRequest<MyResponse<MarketOrderDetailBean>> request = OkGo.get(baseUrl + "/mall/order/orderDetail");
        // GET params become query pairs, so id 123 gives orderDetail?id=123.
        request.params("id", id);
        request.execute(callback);
    }

    //获取订单列表
    public static void listOrders(long id, String orderSn, int orderStatus, int pageNum,
                                  int pageSize, TokenCallback<MyResponse<List<MarketOrderListBean>>> callback) {
        PostRequest<MyResponse<List<MarketOrderListBean>>> request = OkGo.post(baseUrl + "/mall/order/list");
        JSONObject jsonObject = new JSONObject();
        try {
            // Filters are optional: id 0, a null or empty orderSn, and orderStatus -1 each leave
            // their key out of the body. For example id 0, orderSn empty, orderStatus 2, pageNum 1
            // and pageSize 20 send only orderStatus, pageNum and pageSize.
            if (id != 0) {
                jsonObject.put("orderId", id);
            };
            if (!TextUtils.isEmpty(orderSn)){
                jsonObject.put("orderSn", orderSn);
            }
            if (orderStatus != -1) {
                jsonObject.put("orderStatus", orderStatus);
            }
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // put with int and long values only fails on a null key, so this catch is not reached
            // with these literal keys.
            e.printStackTrace();
        }
        request.upJson(jsonObject);
        request.execute(callback);
    }

    //获取优惠券列表
    public static void listCoupons(int status, int pageNum, int pageSize,
                                   TokenCallback<MyResponse<MyDicsountListResult>> callback) {
        GetRequest<MyResponse<MyDicsountListResult>> request = OkGo.get(baseUrl + "/mall/coupon");
        // status, pageNum and pageSize all go as query parameters; unlike listProducts, the page
        // size comes from the caller.
        request.params("status", status);
        request.params("pageNum", pageNum);
        request.params("pageSize", pageSize);
        request.execute(callback);
    }

    //结算
    public static void immediatePay(String orderId,
                                    TokenCallback<MyResponse<MallCommitResultBean>> callback) {
        // orderId is concatenated straight into the query, unlike the param-based GETs in this
        // class.
        OkGo.<MyResponse<MallCommitResultBean>>get(baseUrl + "/mall/order/immediatePay?orderId=" + orderId)
                .execute(callback);
    }

    //全选或取消全选购物车
    public static void updateAllSelected(boolean status, Callback<MyResponse<CartDetailBean>> callback) {
        // String concatenation turns the boolean into true or false in the query.
        OkGo.<MyResponse<CartDetailBean>>post(baseUrl + "/mall/cart/update/status?selectedAll=" + status)
                .execute(callback);
    }

    //更新购物车商品，skuId为0时不传
    public static void updateCartItem(boolean checked, long goodsId, long skuId,
                                      double count, Callback<MyResponse<CartDetailBean>> callback) {
        PostRequest<MyResponse<CartDetailBean>> request = OkGo.post(baseUrl + "/mall/cart/update");
        // A map is used so that productSkuId can be left out when skuId is 0; quantity is a
        // double, while addToCart sends an int.
        Map<String, Object> params = new HashMap<>();
        params.put("isSelected", checked);
        params.put("productId", goodsId);
        if (skuId != 0) {
            params.put("productSkuId", skuId);
        }
        params.put("quantity", count);
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    //更新购物车商品规格
    public static void updateCartSku(String goodsId, String skuIdOld,
                                     String skuIdNew, Callback<MyResponse<CartDetailBean>> callback) {
        PostRequest<MyResponse<CartDetailBean>> request = OkGo.post(baseUrl + "/mall/cart/updateProductSku");
        Map<String, Object> params = new HashMap<>();
        params.put("productId", goodsId);
        // The body names the product plus the sku being replaced and its replacement, all as
        // strings.
        params.put("productSkuIdOld", skuIdOld);
        params.put("productSkuIdNew", skuIdNew);
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 添加到购物车，productSkuId为空时不传
     */
    public static void addToCart(boolean isSelected, String productId,
                                 String productSkuId, int quantity,
                                 int type, Callback<MyResponse<CartDetailBean>> callback) {
        PostRequest<MyResponse<CartDetailBean>> request = OkGo.post(baseUrl + "/mall/cart/add");
        Map<String, Object> params = new HashMap<>();
        params.put("isSelected", isSelected);
        params.put("productId", productId);
        // productSkuId is omitted when null or empty, matching updateCartItem's skuId 0 rule; type
        // is always sent.
        if (!TextUtils.isEmpty(productSkuId)) {
            params.put("productSkuId", productSkuId);
        }
        params.put("quantity", quantity);
        params.put("type", type);

        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    //批量删除订单
    public static void deleteOrders(long[] ids, TokenCallback<MyResponse<String>> callback) {
        PostRequest<MyResponse<String>> request = OkGo.post(baseUrl + "/mall/order/delete");
        JSONArray jsonArray = null;
        try {
            // The JSONArray constructor accepts a primitive long array and turns each id into an
            // element, so ids 5 and 9 become the body [5,9].
            jsonArray = new JSONArray(ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.upJson(jsonArray);
        request.execute(callback);
    }

    //删除购物车项
    public static void deleteCartItems(JSONArray jsonArray, Callback<MyResponse<CartDetailBean>> callback) {
        PostRequest<MyResponse<CartDetailBean>> request = OkGo.post(baseUrl + "/mall/cart/deleteBatch");
        // The caller builds the array, so its element shape must match what the endpoint expects;
        // nothing is checked here.
        request.upJson(jsonArray);
        request.execute(callback);
    }

    /**
     * 以支付方式T0111支付订单
     */
    public static void payOrderByTypeT0111(String orderId, TokenCallback<MyResponse<PayModel>> callback) {
        // The payment type is hard-coded as T0111, and payOrderByTypeT0101 is identical apart from
        // that value; the order number goes out under orderSn although the parameter is named
        // orderId.
        OkGo.<MyResponse<PayModel>>get(baseUrl + "/mall/order/pay?orderSn=" + orderId + "&payType=T0111")
                .execute(callback);
    }

    /**
     * 生成SAAS标识用户身份的参数
     */
    public static void generateSaasUserInfo(Callback<MyResponse<AuthInfo>> callback) {
        // A POST with no parameters; the response carries an AuthInfo.
        OkGo.<MyResponse<AuthInfo>>post(baseUrl + "/thirdServer/saas/generatorUserInfo")
                .execute(callback);
    }

    /**
     * 生成确认订单
     */
    public static void generateConfirmOrder(Map<String, Object> params,
                                            TokenCallback<MyResponse<ConfirmMarketOrderBean>> callback) {
        PostRequest<MyResponse<ConfirmMarketOrderBean>> request = OkGo.post(baseUrl + "/mall/order/generateConfirmOrder/v2");
        // As with generateOrder and refundOrder, the caller's map is the entire JSON body, so its
        // keys define the request fields.
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 生成订单
     */
    public static void generateOrder(Map<String, Object> params,
                                     TokenCallback<MyResponse<MallCommitResultBean>> callback) {
        PostRequest<MyResponse<MallCommitResultBean>> request = OkGo.post(baseUrl + "/mall/order/generateOrder");
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 申请退款
     */
    public static void refundOrder(Map<String, Object> params,
                                   TokenCallback<MyResponse<MarketOrderDetailBean>> callback) {
        PostRequest<MyResponse<MarketOrderDetailBean>> request = OkGo.post(baseUrl + "/mall/order/refund");
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(long orderId, String reason,
                                   Callback<MyResponse<String>> callback) {
        GetRequest<MyResponse<String>> request = OkGo.get(baseUrl + "/mall/order/cancel");
        // Both values are query parameters on a GET, so the reason text travels in the URL.
        request.params("orderId", orderId);
        request.params("reason", reason);
        request.execute(callback);
    }

    /**
     * 确认收货
     */
    public static void confirmReceipt(String orderId, TokenCallback<MyResponse<String>> callback) {
        GetRequest<MyResponse<String>> request = OkGo.get(baseUrl + "/mall/order/confirmReceipt");
        // Here orderId is a String, whereas cancelOrder takes a long.
        request.params("orderId", orderId);
        request.execute(callback);
    }

    /**
     * 领取优惠券
     */
    public static void receiveCoupon(Map<String, String> params,
                                     TokenCallback<MyResponse<EmptyModel>> callback) {
        PostRequest<MyResponse<EmptyModel>> request = OkGo.post(baseUrl + "/mall/coupon/receive");
        // The map has only String values, so every field arrives as a JSON string.
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 取消退货申请
     */
    public static void cancelRefund(String orderId, TokenCallback<MyResponse<EmptyModel>> callback) {
        // orderId is appended as a path segment, not a query parameter.
        OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/mall/order/refundCancel/" + orderId)
                .execute(callback);
    }

    /**
     * 获取退货原因列表
     */
    public static void listReturnReasons(TokenCallback<MyResponse<List<CancelReasonBean>>> callback) {
        OkGo.<MyResponse<List<CancelReasonBean>>>get(baseUrl + "/mall/order/returnReason")
                .execute(callback);
    }

    /**
     * 获取取消订单原因列表
     */
    public static void listCancelReasons(TokenCallback<MyResponse<List<CancelReasonBean>>> callback) {
        OkGo.<MyResponse<List<CancelReasonBean>>>get(baseUrl + "/mall/order/cancelReason")
                .execute(callback);
    }

    /**
     * 获取购物车角标数目
     */
    public static void getCartCornerNum(TokenCallback<MyResponse<String>> callback) {
        OkGo.<MyResponse<String>>get(baseUrl + "/mall/cart/cornerNum")
                .execute(callback);
    }

    /**
     * 获取店铺优惠券
     */
    public static void listShopCoupons(String shopId, String productId,
                                       TokenCallback<MyResponse<List<GoodDiscountBean>>> callback) {
        GetRequest<MyResponse<List<GoodDiscountBean>>> request = OkGo.get(baseUrl + "/mall/coupon/shop");
        // Each filter is optional and omitted when null or empty; with both empty the request has
        // no query string.
        if (!TextUtils.isEmpty(shopId)) {
            request.params("shopId", shopId);
        }
        if (!TextUtils.isEmpty(productId)) {
            request.params("productId", productId);
        }
        request.execute(callback);
    }

    /**
     * 获取退款详情
     */
    public static void getRefundDetail(long orderId, Callback<MyResponse<MarketOrderDetailBean>> callback) {
        GetRequest<MyResponse<MarketOrderDetailBean>> request = OkGo.get(baseUrl + "/mall/order/refundDetail");
        // getRefundDetail and getRefundInfo take the same long id under the key id and differ only
        // in endpoint.
        request.params("id", orderId);
        request.execute(callback);
    }

    /**
     * 获取退款信息
     */
    public static void getRefundInfo(long orderId, Callback<MyResponse<MarketOrderDetailBean>> callback) {
        GetRequest<MyResponse<MarketOrderDetailBean>> request = OkGo.get(baseUrl + "/mall/order/refundInfo");
        request.params("id", orderId);
        request.execute(callback);
    }

    /**
     * 获取用户优惠券
     */
    public static void listUserShopCoupons(String shopId, int type, TokenCallback<MyResponse<List<GoodDiscountBean>>> callback) {
        GetRequest<MyResponse<List<GoodDiscountBean>>> request = OkGo.get(baseUrl + "/mall/order/userShopCoupon");
        // Unlike listShopCoupons, shopId is always sent here, even when empty.
        request.params("shopId", shopId);
        request.params("type", type);
        request.execute(callback);
    }

    /**
     * 以支付方式T0101支付订单
     */
    public static void payOrderByTypeT0101(String orderId, TokenCallback<MyResponse<PayModel>> callback) {
        // Same as payOrderByTypeT0111 except for the fixed payment type T0101.
        OkGo.<MyResponse<PayModel>>get(baseUrl + "/mall/order/pay?orderSn=" + orderId + "&payType=T0101")
                .execute(callback);
    }
}
