/*
 * Stand-in for the app's server: the endpoints of the pay jobs, answered from the tables of HealthBackend.
 * An order to pay is any row of any table that carries "mainOrderNo" (prescription orders, diagnosis
 * fees, appointments, service and VIP orders). Its payment state is its "payStatus": "0" unpaid (or
 * absent), "1" paid; nothing here marks an order paid (there is no WeChat or Alipay to pay with): only a
 * test may set it. Optional fields: "payTypes" (the channels offered, default both: T0101 WeChat, T0111
 * Alipay), "payEndTime" (epoch ms the unpaid order expires) or else "expiredSecond" (seconds left), and
 * "price".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class PayEndpoints {
    private PayEndpoints() {
    }

    static void register(HealthBackend b) {
        b.on("/pay/payTypeList", call -> {
            JsonObject order = order(b, call);
            if (order.has("payTypes")) {
                return order.get("payTypes");
            }
            JsonArray types = new JsonArray();
            types.add("T0101");
            types.add("T0111");
            return types;
        });
        b.on("/pay/wxPay", call -> {
            JsonObject order = unpaid(b, call);
            String no = Endpoints.text(order, "mainOrderNo");
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", call.get("appId"));
            pay.addProperty("partnerId", "1900000109");
            pay.addProperty("prepayId", "wx" + no);
            pay.addProperty("nonceStr", Integer.toHexString(no.hashCode()));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("packageX", "Sign=WXPay");
            pay.addProperty("sign", Integer.toHexString((no + "wx").hashCode()));
            order.addProperty("payChannel", "T0101");
            return pay;
        });
        b.on("/pay/aliPay", call -> {
            JsonObject order = unpaid(b, call);
            JsonObject pay = new JsonObject();
            String price = Endpoints.text(order, "price");
            pay.addProperty("prePayId", "app_id=2021000000000000&biz_content={\"out_trade_no\":\""
                    + Endpoints.text(order, "mainOrderNo") + "\",\"total_amount\":\"" + (price == null ? "0" : price)
                    + "\"}&method=alipay.trade.app.pay");
            order.addProperty("payChannel", "T0111");
            return pay;
        });
        b.on("/pay/getOrderStatus", call -> {
            String status = Endpoints.text(order(b, call), "payStatus");
            return new JsonPrimitive(status == null ? "0" : status);
        });
        // seconds left to pay an unpaid order (0 when paid or expired)
        b.on("/orderapi/getSecond", call -> new JsonPrimitive(secondsLeft(order(b, call))));
    }

    /** Seconds left to pay this order: 0 once paid or past its payEndTime. */
    static int secondsLeft(JsonObject order) {
        if ("1".equals(Endpoints.text(order, "payStatus"))) {
            return 0;
        }
        if (order.has("payEndTime")) {
            return (int) Math.max(0, (order.get("payEndTime").getAsLong() - System.currentTimeMillis()) / 1000);
        }
        return order.has("expiredSecond") ? Math.max(0, order.get("expiredSecond").getAsInt()) : 0;
    }

    /** The order (any table's row) with this mainOrderNo, or null. */
    static JsonObject findOrder(HealthBackend b, String mainOrderNo) {
        for (Map.Entry<String, JsonElement> table : b.tables.entrySet()) {
            if (!table.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                if (row.isJsonObject() && mainOrderNo != null
                        && mainOrderNo.equals(Endpoints.text(row.getAsJsonObject(), "mainOrderNo"))) {
                    return row.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject order(HealthBackend b, HealthBackend.Call call) {
        JsonObject order = findOrder(b, call.get("mainOrderNo"));
        if (order == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "订单不存在");
        }
        return order;
    }

    private static JsonObject unpaid(HealthBackend b, HealthBackend.Call call) {
        JsonObject order = order(b, call);
        if ("1".equals(Endpoints.text(order, "payStatus"))) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "订单已支付");
        }
        if ((order.has("payEndTime") || order.has("expiredSecond")) && secondsLeft(order) == 0) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "订单已过期");
        }
        return order;
    }
}
