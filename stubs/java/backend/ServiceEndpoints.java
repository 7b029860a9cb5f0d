/*
 * Stand-in for the app's server: the endpoints of the service jobs (massage/tuina packages a doctor
 * recommends, their reservations and records), answered from the tables of HealthBackend.
 * servicePackages: a package with its doctor, hospital, price and notice. serviceRecords: a package
 * recommended to a user for a time (no serviceStatus yet: the chat card's guid finds it); booking it
 * gives it a mainOrderNo (paid through PayEndpoints), a service number and status "0" to pay
 * (payEndTime: 15 minutes), or "1" to be served when free. A paid order moves to "1", an unpaid one
 * past its payEndTime to "5" cancelled, as does a cancel with its reason.
 */
package backend;

import static backend.Endpoints.find;
import static backend.Endpoints.mine;
import static backend.Endpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Date;

final class ServiceEndpoints {
    /** Time to pay a booked service. */
    static final int PAY_SECONDS = 15 * 60;

    private ServiceEndpoints() {
    }

    static void register(HealthBackend b) {
        // a seed row's seconds left to pay start counting when the backend starts
        for (JsonElement row : b.table("serviceRecords")) {
            JsonObject record = row.getAsJsonObject();
            if (record.has("expiredSecond")) {
                record.addProperty("payEndTime", System.currentTimeMillis() + record.get("expiredSecond").getAsLong() * 1000);
                record.remove("expiredSecond");
            }
        }
        // the recommended package, by the guid of the chat card
        b.on("/customer/reservation/service/preRecordDetail", call -> {
            JsonObject record = find(mine(b.table("serviceRecords"), call), "guid", call.get("guid"));
            if (record == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "推荐不存在");
            }
            JsonObject detail = view(b, record);
            detail.addProperty("isEffective", !record.has("serviceStatus"));
            return detail;
        });
        b.on("/customer/reservation/service/recordDetail", call -> view(b, record(b, call, call.get("serviceRecordId"))));
        b.on("/customer/reservation/service", call -> {
            JsonObject record = record(b, call, call.get("recordServiceId"));
            if (record.has("serviceStatus")) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "该推荐已预约");
            }
            JsonObject pkg = find(b.table("servicePackages"), "servicePackageId", text(record, "servicePackageId"));
            String price = text(pkg, "servicePackagePrice");
            String id = text(record, "serviceRecordId");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            record.addProperty("mainOrderNo", "S" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            record.addProperty("price", price);
            record.addProperty("servicePackagePrice", price);
            record.addProperty("servicePackageOriginalPrice", text(pkg, "servicePackageOriginalPrice"));
            record.addProperty("serviceNo", "FW" + new SimpleDateFormat("yyyy").format(new Date()) + String.format("%06d", Integer.parseInt(id)));
            record.addProperty("serviceQrCode", text(record, "serviceNo"));
            record.addProperty("createTime", now);
            boolean free = new BigDecimal(price).signum() == 0;
            record.addProperty("payStatus", free ? "1" : "0");
            record.addProperty("serviceStatus", free ? "1" : "0");
            if (free) {
                record.addProperty("verificationCode", "8" + String.format("%07d", Integer.parseInt(id)));
            } else {
                record.addProperty("payEndTime", System.currentTimeMillis() + PAY_SECONDS * 1000L);
            }
            JsonObject result = new JsonObject();
            result.addProperty("mainOrderNo", text(record, "mainOrderNo"));
            result.addProperty("orderTime", now);
            return result;
        });
        b.on("/customer/reservation/service/recordList", call -> {
            String status = call.get("serviceStatus");
            List<JsonObject> booked = new ArrayList<>();
            for (JsonElement row : mine(b.table("serviceRecords"), call)) {
                if (row.getAsJsonObject().has("serviceStatus")) {
                    JsonObject record = view(b, row.getAsJsonObject());
                    if (status == null || status.isEmpty() || status.equals(text(record, "serviceStatus"))) {
                        booked.add(record);
                    }
                }
            }
            // the latest booked first
            booked.sort(Comparator.comparing((JsonObject record) -> text(record, "createTime")).reversed());
            int count = Integer.parseInt(call.get("showCount"));
            int from = (Integer.parseInt(call.get("currentPage")) - 1) * count;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(booked.size(), from + count); i++) {
                page.add(booked.get(i));
            }
            return page;
        });
        b.on("/customer/reservation/service/cancel", call -> {
            JsonObject record = record(b, call, call.get("serviceRecordId"));
            view(b, record);
            String status = text(record, "serviceStatus");
            if (!"0".equals(status) && !"1".equals(status)) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "该服务不能取消");
            }
            String reason = call.get("cancelReason");
            if (reason == null || reason.isEmpty()) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "请选择取消原因");
            }
            record.addProperty("serviceStatus", "5");
            record.addProperty("cancelReason", reason);
            return null;
        });
    }

    /** Seconds left to pay a booked record. */
    private static long secondsLeft(JsonObject record) {
        return Math.max(0, (record.get("payEndTime").getAsLong() - System.currentTimeMillis()) / 1000);
    }

    /** The user's service record with this id. */
    private static JsonObject record(HealthBackend b, HealthBackend.Call call, String id) {
        JsonObject record = find(mine(b.table("serviceRecords"), call), "serviceRecordId", id);
        if (record == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "服务记录不存在");
        }
        return record;
    }

    /**
     * The record as the app reads it: moved on by its payment (paid: to be served; past its time:
     * cancelled), with its package and doctor, and the seconds left to pay.
     */
    private static JsonObject view(HealthBackend b, JsonObject record) {
        if ("0".equals(text(record, "serviceStatus"))) {
            if ("1".equals(text(record, "payStatus"))) {
                record.addProperty("serviceStatus", "1");
                record.addProperty("verificationCode", "8" + String.format("%07d", record.get("serviceRecordId").getAsInt()));
            } else if (secondsLeft(record) == 0) {
                record.addProperty("serviceStatus", "5");
                record.addProperty("cancelReason", "超时未支付");
            }
        }
        JsonObject view = find(b.table("servicePackages"), "servicePackageId", text(record, "servicePackageId")).deepCopy();
        for (String key : record.keySet()) {
            view.add(key, record.get(key));
        }
        view.addProperty("expiredSecond", "0".equals(text(record, "serviceStatus")) ? secondsLeft(record) : 0);
        return view;
    }
}
