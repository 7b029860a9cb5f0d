/*
 * Stand-in for the app's server: the endpoints of the order jobs, answered from the tables of HealthBackend.
 * Tables: prescriptions (a user's prescriptions: prescriptionState "1" valid, "2"/"4" expired, "9" revoked;
 * "drugs": [{hospitalDrugId, num, usage, ...}]), hospitalDrugs, pharmacies (per hospital: fees, "prices" per
 * drug, "homeCountyIds" it delivers to, "healthCenters" [{name, countyIds}] it delivers to a health centre
 * of), diagnosisFees (a prescription's fee order: mainOrderNo, prescriptGuid, price, payStatus) and
 * prescriptionOrders (mainOrderNo, prescriptGuid, pharmacyId, orderPayType "1" online / "2" on delivery,
 * logisticsType "8" pickup / "7" same city / "9" logistics, payStatus, stage "1" placed, "3" shipped, "4"
 * received, "5" cancelled, "logistics" steps). An order's orderStatus is its payStatus and its stage, e.g.
 * "03" shipped unpaid, "13" shipped paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(HealthBackend b) {
        // 快速取药: the user's valid prescriptions not yet received, 5 to a page
        b.on("/prescriptionOrder/getMedicineList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement row : Endpoints.mine(b.table("prescriptions"), call)) {
                JsonObject p = row.getAsJsonObject();
                JsonObject order = orderOf(b, Endpoints.text(p, "guid"));
                if ("1".equals(Endpoints.text(p, "prescriptionState"))
                        && (order == null || !"4".equals(Endpoints.text(order, "stage")))) {
                    list.add(prescription(b, p));
                }
            }
            return page(list, call);
        });
        b.on("/prescription/getPrescriptionState", call -> {
            JsonObject p = prescriptionRow(b, call, call.get("prescriptionId"));
            JsonObject state = new JsonObject();
            for (String key : new String[]{"prescriptionState", "prescriptionNumber", "prescriptionDate", "medicalFeesMainOrderNo", "medicalFeesOrderPrice", "logisticsType"}) {
                state.add(key, p.get(key));
            }
            return state;
        });
        b.on("/prescription/toprescriptionParticulars", call -> prescription(b, prescriptionRow(b, call, call.get("guid"))));
        b.on("/drug/getHospitalDrug", call -> {
            JsonObject drug = Endpoints.find(b.table("hospitalDrugs"), "pharmacyMedicineId", call.get("hospitalDrugId"));
            if (drug == null || !String.valueOf(call.get("hospitalId")).equals(Endpoints.text(drug, "hospitalId"))) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "药品不存在");
            }
            return drug;
        });
        // pharmacies of the hospital; the type sent is the prescription's medicine type
        b.on("/prescription/toHospitalQueryPharmacy", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement row : b.table("pharmacies")) {
                if (String.valueOf(call.get("hospitalId")).equals(Endpoints.text(row.getAsJsonObject(), "hospitalId"))) {
                    list.add(row);
                }
            }
            return list;
        });
        b.on("/prescription/getPharmacyDeliveryInfo", call -> {
            JsonObject pharmacy = pharmacy(b, call.get("pharmacyId"));
            JsonObject range = new JsonObject();
            range.add("homeRange", areas(b, pharmacy.getAsJsonArray("homeCountyIds")));
            JsonArray centres = new JsonArray();
            if (pharmacy.has("healthCenters")) {
                for (JsonElement c : pharmacy.getAsJsonArray("healthCenters")) {
                    JsonObject centre = new JsonObject();
                    centre.add("name", c.getAsJsonObject().get("name"));
                    // a centre with no counties listed has no range
                    if (c.getAsJsonObject().has("countyIds")) {
                        centre.add("healthCenterRange", areas(b, c.getAsJsonObject().getAsJsonArray("countyIds")));
                    }
                    centres.add(centre);
                }
            }
            range.add("healthCenterRangeVos", centres);
            return range;
        });
        // the fees of delivering to an address: same city only within the pharmacy's home range
        b.on("/prescriptionOrder/getPharmacyDistribution", call -> {
            JsonObject pharmacy = pharmacy(b, call.get("pharmacyId"));
            JsonObject address = address(b, call, call.get("addressId"));
            JsonObject fees = new JsonObject();
            fees.addProperty("cityDistributionFee",
                    contains(pharmacy.getAsJsonArray("homeCountyIds"), Endpoints.text(address, "countyId"))
                            ? Endpoints.text(pharmacy, "cityDistributionFee") : "-1");
            fees.add("logisticsDistributionFee", pharmacy.get("logisticsDistributionFee"));
            return fees;
        });
        b.on("/prescriptionOrder/toIdSelectMedicineList", call -> {
            JsonObject pharmacy = pharmacy(b, call.get("drugstoreId"));
            JsonArray list = new JsonArray();
            for (String id : String.valueOf(call.get("platformMedicineGuid")).split(",")) {
                JsonObject drug = Endpoints.find(b.table("hospitalDrugs"), "pharmacyMedicineId", id);
                if (drug != null && pharmacy.getAsJsonObject("prices").has(id)) {
                    JsonObject m = new JsonObject();
                    m.addProperty("pharmacyMedicineId", Long.parseLong(id));
                    m.add("price", pharmacy.getAsJsonObject("prices").get(id));
                    m.add("smallUrl", drug.get("smallUrl"));
                    list.add(m);
                }
            }
            return list;
        });
        // 4 delivers home, 2 only to a health centre (deliverName), 1 out of range
        b.on("/paperPrescription/checkAddress", call -> {
            JsonObject pharmacy = pharmacy(b, call.get("pharmacyId"));
            String county = Endpoints.text(address(b, call, call.get("addressId")), "countyId");
            JsonObject info = new JsonObject();
            info.addProperty("status", "1");
            if (contains(pharmacy.getAsJsonArray("homeCountyIds"), county)) {
                info.addProperty("status", "4");
            } else if (pharmacy.has("healthCenters")) {
                for (JsonElement c : pharmacy.getAsJsonArray("healthCenters")) {
                    if (contains(c.getAsJsonObject().getAsJsonArray("countyIds"), county)) {
                        info.addProperty("status", "2");
                        info.add("deliverName", c.getAsJsonObject().get("name"));
                    }
                }
            }
            return info;
        });
        b.on("/prescriptionOrder/create", call -> {
            JsonObject p = prescriptionRow(b, call, call.get("prescriptionId"));
            if (!"1".equals(Endpoints.text(p, "prescriptionState"))) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "处方已失效");
            }
            if (orderOf(b, Endpoints.text(p, "guid")) != null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "该处方已下单");
            }
            // medicine: "id_num!pharmacyId,id_num,..."
            String[] items = String.valueOf(call.get("medicine")).split(",");
            JsonObject pharmacy = pharmacy(b, items[0].substring(items[0].indexOf('!') + 1));
            double medicinePrice = 0;
            int buyNum = 0;
            for (JsonElement line : lines(b, pharmacy, call.get("medicine"))) {
                medicinePrice += line.getAsJsonObject().get("drugPrice").getAsDouble();
                buyNum += line.getAsJsonObject().get("buyNum").getAsInt();
            }
            String logisticsType = call.get("logisticsType");
            String fee = "7".equals(logisticsType) ? Endpoints.text(pharmacy, "cityDistributionFee")
                    : "9".equals(logisticsType) ? Endpoints.text(pharmacy, "logisticsDistributionFee") : "0";
            JsonObject order = new JsonObject();
            order.addProperty("userId", Endpoints.text(call.user, "uuid"));
            order.addProperty("mainOrderNo", "YP" + System.currentTimeMillis() % 100000000 + b.table("prescriptionOrders").size());
            order.addProperty("prescriptGuid", Endpoints.text(p, "guid"));
            order.add("pharmacyId", pharmacy.get("pharmacyId"));
            order.addProperty("orderPayType", call.get("orderPayType"));
            order.addProperty("logisticsType", logisticsType);
            order.addProperty("customerAddressId", call.get("customerAddressId"));
            order.addProperty("medicine", call.get("medicine"));
            order.addProperty("payStatus", "0");
            order.addProperty("stage", "1");
            order.addProperty("orderType", "1");
            order.addProperty("buyNum", String.valueOf(buyNum));
            order.addProperty("medicinePrice", String.format("%.2f", medicinePrice));
            order.addProperty("logisticsPrice", fee);
            order.addProperty("orderPrice", medicinePrice + Double.parseDouble(fee));
            order.addProperty("price", String.format("%.2f", medicinePrice + Double.parseDouble(fee)));
            order.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.addProperty("payEndTime", System.currentTimeMillis() + 30 * 60 * 1000L);
            order.add("logistics", new JsonArray());
            b.table("prescriptionOrders").add(order);
            call.envelope.add("mainOrderNo", order.get("mainOrderNo"));
            call.envelope.add("orderPrice", order.get("price"));
            return null;
        });
        // the order tabs: dfk unpaid (online payment), dzf pickup, dps delivery, ywc received; 我的处方 asks
        // ywc with isOverdue for the expired prescriptions too
        b.on("/prescriptionOrder/toTypeOrdreSelectList", call -> {
            JsonArray list = new JsonArray();
            String tab = call.get("searchType");
            for (JsonElement row : Endpoints.mine(b.table("prescriptionOrders"), call)) {
                JsonObject order = order(b, row.getAsJsonObject());
                if (tab.equals(tab(order))) {
                    list.add(order);
                }
            }
            // booked appointments are orders of type 2: 我的处方 asks type 1 alone
            if (!"1".equals(call.get("orderType"))) {
                list.addAll(AppointmentEndpoints.bookedOrders(b, call, tab));
            }
            if ("ywc".equals(tab) && "true".equals(call.get("isOverdue"))) {
                for (JsonElement row : Endpoints.mine(b.table("prescriptions"), call)) {
                    String state = Endpoints.text(row.getAsJsonObject(), "prescriptionState");
                    if ("2".equals(state) || "4".equals(state)) {
                        JsonObject p = prescription(b, row.getAsJsonObject());
                        p.addProperty("type", "已失效");
                        list.add(p);
                    }
                }
            }
            return page(list, call);
        });
        b.on("/prescriptionOrder/toOrderIdGetDetails", call -> order(b, orderRow(b, call, call.get("mainOrderNo"))));
        b.on("/prescriptionOrder/getLogisticsInfo", call -> {
            JsonObject row = orderRow(b, call, call.get("mainOrderNo"));
            JsonObject order = order(b, row);
            JsonObject info = new JsonObject();
            for (String key : new String[]{"mainOrderNo", "orderStatus", "logisticsType", "telephone", "deliverySite", "imgUrl"}) {
                info.add(key, order.get(key));
            }
            info.add("count", order.get("buyNum"));
            JsonObject pharmacy = pharmacy(b, Endpoints.text(order, "pharmacyId"));
            info.add("useBefore", pharmacy.get("userBefore"));
            info.add("logisticsMind", pharmacy.get("logisticsMind"));
            JsonArray steps = row.getAsJsonArray("logistics");
            if (steps.size() > 0) {
                JsonObject last = steps.get(steps.size() - 1).getAsJsonObject();
                info.add("action", last.get("action"));
                info.add("actionTime", last.get("actionTime"));
                info.add("logisticsStatus", last.get("logisticsStatus"));
            }
            return info;
        });
        // confirm receipt of a shipped order
        b.on("/prescriptionOrder/confirm/logisticsOrder", call -> {
            JsonObject order = orderRow(b, call, call.get("orderNo"));
            if (!"3".equals(Endpoints.text(order, "stage"))) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "订单未发货");
            }
            order.addProperty("stage", "4");
            JsonObject step = new JsonObject();
            step.addProperty("action", "已签收");
            step.addProperty("actionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            step.addProperty("logisticsStatus", "3");
            order.getAsJsonArray("logistics").add(step);
            return new JsonPrimitive("确认收货成功");
        });
    }

    private static String tab(JsonObject order) {
        switch (Endpoints.text(order, "type")) {
            case "待付款":
                return "dfk";
            case "待自取":
                return "dzf";
            case "配送中":
                return "dps";
            case "已完成":
                return "ywc";
            default:
                return "";
        }
    }

    /** An order as the app reads it: the row with its prescription, pharmacy, address and status. */
    private static JsonObject order(HealthBackend b, JsonObject row) {
        JsonObject order = new JsonObject();
        JsonObject p = Endpoints.find(b.table("prescriptions"), "guid", Endpoints.text(row, "prescriptGuid"));
        if (p != null) {
            for (java.util.Map.Entry<String, JsonElement> e : prescription(b, p).entrySet()) {
                order.add(e.getKey(), e.getValue());
            }
            order.add("prescriptionId", p.get("guid"));
            order.add("prescriptionNo", p.get("prescriptionNumber"));
            order.add("prescriptionDetail", order.get("prescriptionMedicine"));
        }
        for (java.util.Map.Entry<String, JsonElement> e : row.entrySet()) {
            order.add(e.getKey(), e.getValue());
        }
        JsonObject pharmacy = Endpoints.find(b.table("pharmacies"), "pharmacyId", Endpoints.text(row, "pharmacyId"));
        if (pharmacy != null) {
            order.add("pharmacyName", pharmacy.get("pharmacyName"));
            order.add("telephone", pharmacy.get("telephone"));
            order.add("addressDetail", pharmacy.get("address"));
            order.add("deliverySite", pharmacy.get("address"));
            if (row.has("medicine")) {
                order.addProperty("prescriptionDetail", lines(b, pharmacy, Endpoints.text(row, "medicine")).toString());
            }
        }
        JsonObject address = Endpoints.find(b.table("addresses"), "guid", Endpoints.text(row, "customerAddressId"));
        if (address != null && !"8".equals(Endpoints.text(row, "logisticsType"))) {
            order.add("logisticsUserName", address.get("userName"));
            order.add("logisticsMobilePhone", address.get("mobile"));
            order.addProperty("logisticsAddress", Endpoints.text(address, "provinceName") + Endpoints.text(address, "cityName")
                    + Endpoints.text(address, "countyName") + Endpoints.text(address, "address"));
        }
        String paid = "1".equals(Endpoints.text(row, "payStatus")) ? "1" : "0";
        String stage = Endpoints.text(row, "stage");
        order.addProperty("orderStatus", paid + stage);
        String type;
        if ("5".equals(stage)) {
            type = "已取消";
        } else if ("4".equals(stage)) {
            type = "已完成";
        } else if ("1".equals(Endpoints.text(row, "orderPayType")) && "0".equals(paid)) {
            type = "待付款";
        } else {
            type = "8".equals(Endpoints.text(row, "logisticsType")) ? "待自取" : "配送中";
        }
        order.addProperty("type", type);
        order.addProperty("logistics", "3".equals(stage) ? "配送中" : "1".equals(stage) ? "待配送" : "");
        return order;
    }

    /** A prescription as the app reads it: its drugs as the JSON text prescriptionMedicine, its fee order. */
    private static JsonObject prescription(HealthBackend b, JsonObject row) {
        JsonObject p = row.deepCopy();
        String state = Endpoints.text(row, "prescriptionState");
        p.addProperty("prescriptionIsOverdue", "2".equals(state) || "4".equals(state));
        p.addProperty("prescriptGuid", Endpoints.text(row, "guid"));
        if (!row.has("drugs")) {
            return p;
        }
        JsonArray medicines = new JsonArray();
        for (JsonElement d : row.getAsJsonArray("drugs")) {
            JsonObject m = d.getAsJsonObject().deepCopy();
            JsonObject drug = Endpoints.find(b.table("hospitalDrugs"), "pharmacyMedicineId", Endpoints.text(m, "pharmacyMedicineId"));
            for (String key : new String[]{"generalName", "medicineName", "specification", "price", "smallUrl"}) {
                if (drug != null && drug.has(key)) {
                    m.add(key, drug.get(key));
                }
            }
            medicines.add(m);
        }
        p.remove("drugs");
        p.addProperty("prescriptionMedicine", medicines.toString());
        JsonObject order = orderOf(b, Endpoints.text(row, "guid"));
        if (order != null) {
            p.add("mainOrderNo", order.get("mainOrderNo"));
        }
        JsonObject fee = Endpoints.find(b.table("diagnosisFees"), "prescriptGuid", Endpoints.text(row, "guid"));
        boolean unpaid = fee != null && !"1".equals(Endpoints.text(fee, "payStatus"));
        if (fee != null) {
            p.addProperty("prescriptionVisibility", unpaid ? "0" : "1");
        }
        if (unpaid) {
            p.add("medicalFeesMainOrderNo", fee.get("mainOrderNo"));
            p.add("medicalFeesOrderPrice", fee.get("price"));
        }
        return p;
    }

    /** The lines an order bought ("id_num!pharmacyId,id_num,..."), at the pharmacy's prices. */
    private static JsonArray lines(HealthBackend b, JsonObject pharmacy, String medicine) {
        JsonArray lines = new JsonArray();
        for (String item : medicine.split(",")) {
            String[] idNum = item.split("!")[0].split("_");
            JsonObject drug = Endpoints.find(b.table("hospitalDrugs"), "pharmacyMedicineId", idNum[0]);
            double unit = pharmacy.getAsJsonObject("prices").get(idNum[0]).getAsDouble();
            int num = Integer.parseInt(idNum[1]);
            JsonObject line = new JsonObject();
            line.add("medicineName", drug.get("medicineName"));
            line.add("medicineSpecification", drug.get("specification"));
            line.add("smallUrl", drug.get("smallUrl"));
            line.addProperty("medicinePrice", unit);
            line.addProperty("buyNum", num);
            line.addProperty("drugPrice", unit * num);
            lines.add(line);
        }
        return lines;
    }

    private static JsonObject orderOf(HealthBackend b, String prescriptGuid) {
        for (JsonElement row : b.table("prescriptionOrders")) {
            if (prescriptGuid != null && prescriptGuid.equals(Endpoints.text(row.getAsJsonObject(), "prescriptGuid"))
                    && !"5".equals(Endpoints.text(row.getAsJsonObject(), "stage"))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject prescriptionRow(HealthBackend b, HealthBackend.Call call, String guid) {
        return found(Endpoints.mine(b.table("prescriptions"), call), "guid", guid, "处方不存在");
    }

    private static JsonObject orderRow(HealthBackend b, HealthBackend.Call call, String mainOrderNo) {
        return found(Endpoints.mine(b.table("prescriptionOrders"), call), "mainOrderNo", mainOrderNo, "订单不存在");
    }

    private static JsonObject pharmacy(HealthBackend b, String id) {
        return found(b.table("pharmacies"), "pharmacyId", id, "药店不存在");
    }

    private static JsonObject address(HealthBackend b, HealthBackend.Call call, String guid) {
        return found(Endpoints.mine(b.table("addresses"), call), "guid", guid, "收货地址不存在");
    }

    /** The row whose key has this value; a refusal with this text when there is none. */
    private static JsonObject found(JsonArray rows, String key, String value, String missing) {
        JsonObject row = Endpoints.find(rows, key, value);
        if (row == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, missing);
        }
        return row;
    }

    private static boolean contains(JsonArray ids, String id) {
        if (ids != null) {
            for (JsonElement e : ids) {
                if (e.getAsString().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The service areas (province, city, county) cut down to these counties. */
    private static JsonArray areas(HealthBackend b, JsonArray countyIds) {
        JsonArray out = new JsonArray();
        for (JsonElement pe : b.table("serviceAreas")) {
            JsonObject province = pe.getAsJsonObject().deepCopy();
            JsonArray cities = new JsonArray();
            for (JsonElement ce : province.getAsJsonArray("cityList")) {
                JsonObject city = ce.getAsJsonObject();
                JsonArray counties = new JsonArray();
                for (JsonElement county : city.getAsJsonArray("countryList")) {
                    if (contains(countyIds, Endpoints.text(county.getAsJsonObject(), "id"))) {
                        counties.add(county);
                    }
                }
                if (counties.size() > 0) {
                    city.add("countryList", counties);
                    cities.add(city);
                }
            }
            if (cities.size() > 0) {
                province.add("cityList", cities);
                out.add(province);
            }
        }
        return out;
    }

    /** One page (currentPage from 1, showCount rows) of a list. */
    private static JsonArray page(JsonArray list, HealthBackend.Call call) {
        int count = Integer.parseInt(call.get("showCount"));
        int from = (Integer.parseInt(call.get("currentPage")) - 1) * count;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(list.size(), from + count); i++) {
            out.add(list.get(i));
        }
        return out;
    }
}
