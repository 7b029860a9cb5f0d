/* Stand-in for the app's server: the endpoints, answered from the tables of HealthBackend. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Endpoints {
    private Endpoints() {
    }

    static void register(HealthBackend b) {
        HomeEndpoints.register(b);
        AppointmentEndpoints.register(b);
        MessageEndpoints.register(b);
        OrderEndpoints.register(b);
        PayEndpoints.register(b);
        SugarEndpoints.register(b);
        RecordEndpoints.register(b);
        MineEndpoints.register(b);
        ServiceEndpoints.register(b);
        // paths of other areas that answer the appointments' calls too
        AppointmentEndpoints.registerShared(b);
        // sign-in
        b.onOpen("/common/sms/send", call -> {
            String phone = call.get("phoneNum");
            if (phone == null || phone.length() != 11) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "手机号格式不正确");
            }
            // No SMS goes out in this stub: sendSmsCode only stores a six-digit code for the
            // phone, which smsCode reads and checkSmsCode uses up, while the answer still reports
            // it as sent.
            b.sendSmsCode(phone);
            JsonObject sms = new JsonObject();
            sms.addProperty("phoneNum", phone);
            sms.addProperty("resultMsg", "发送成功");
            return sms;
        });
        b.onOpen("/user/patient/phone/login", call -> {
            String phone = call.get("phoneNum");
            String token = b.signIn(phone, call.get("vcode"));
            JsonObject user = find(b.table("users"), "mobilePhone", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("uuid", String.valueOf(10001 + b.table("users").size()));
                user.addProperty("mobilePhone", phone);
                user.addProperty("isComplete", "0");
                b.table("users").add(user);
            }
            JsonObject answer = user.deepCopy();
            answer.addProperty("token", token);
            return answer;
        });
        b.on("/archives/selectUser", call -> call.user);
        b.on("/archives/savearUser", call -> {
            for (String key : call.params.keySet()) {
                call.user.addProperty(key, call.get(key));
            }
            return null;
        });
        b.on("/user/logout", call -> {
            b.endSession(call.token);
            return null;
        });
        // phone change: the old number's code first, then the new number and its code
        b.on("/user/verifyCode", call -> {
            b.checkSmsCode(call.get("mobilePhone"), call.get("code"));
            return null;
        });
        b.on("/user/patient/phone/updatePhoneNum", call -> {
            String phone = call.get("phoneNum");
            b.checkSmsCode(phone, call.get("verificationCode"));
            if (find(b.table("users"), "mobilePhone", phone) != null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "该手机号已注册");
            }
            call.user.addProperty("mobilePhone", phone);
            b.moveSession(call.token, phone);
            return null;
        });
        b.on("/archives/userVersions", call -> {
            if (b.table("versions").size() == 0) {
                return null;
            }
            // the newest version (by its dotted number, the later row of equal ones) answers; a download
            // address under /files/ is served by this backend
            JsonObject version = b.table("versions").get(0).getAsJsonObject();
            for (JsonElement row : b.table("versions")) {
                if (!newer(text(version, "ysjkVersion"), text(row.getAsJsonObject(), "ysjkVersion"))) {
                    version = row.getAsJsonObject();
                }
            }
            version = version.deepCopy();
            String address = text(version, "ysjkAddress");
            if (address != null && address.startsWith("/files/")) {
                version.addProperty("ysjkAddress", b.url() + address);
            }
            return version;
        });
        // the call SDK's sign-in signature for this user (the call SDK itself is a stand-in)
        b.on("/tencentyun/getUserSig", call -> new JsonPrimitive("sig-" + call.get("uuid")));
        // the IM token: the IM stand-in takes the token as the user's IM id
        b.on("/rongCloudToken/getToken", call -> {
            call.envelope.addProperty("token", text(call.user, "uuid"));
            return null;
        });
        b.on("/thirdServer/saas/generatorUserInfo", call -> {
            JsonObject auth = new JsonObject();
            auth.addProperty("customerId", text(call.user, "uuid"));
            auth.addProperty("phone", text(call.user, "mobilePhone"));
            auth.addProperty("realName", text(call.user, "realName"));
            auth.addProperty("auth", call.token);
            return auth;
        });

        // home tab
        b.on("/archives/userBanner", call -> b.table("banners"));
        b.on("/common/canteen/offline", call -> b.table("offlineUrls"));
        b.on("/medicalRecord/notSyncReportCount", call -> {
            int count = 0;
            for (JsonElement report : mine(b.table("reports"), call)) {
                if (!"1".equals(text(report.getAsJsonObject(), "isSync"))) {
                    count++;
                }
            }
            return new JsonPrimitive(count);
        });

        // areas and hospitals: the home address below the county comes from the areaTowns table
        b.on("/area/getAllVillageArea", call -> {
            JsonArray towns = new JsonArray();
            for (JsonElement row : b.table("areaTowns")) {
                JsonObject town = row.getAsJsonObject();
                if (text(town, "countyId").equals(call.get("countyId")) || text(town, "id").equals(call.get("townId"))) {
                    towns.add(town);
                }
            }
            if (towns.size() == 0) {
                return new JsonArray();
            }
            JsonObject first = towns.get(0).getAsJsonObject();
            JsonObject county = node(first, "countyId");
            county.add("townList", towns);
            JsonObject city = node(first, "cityId");
            city.add("countryList", list(county));
            JsonObject province = node(first, "provinceId");
            province.add("cityList", list(city));
            return list(province);
        });
        b.on("/serviceArea/area/hospitalList", call -> {
            JsonArray hospitals = new JsonArray();
            for (JsonElement row : b.table("hospitals")) {
                if (String.valueOf(call.get("countyId")).equals(text(row.getAsJsonObject(), "countyId"))) {
                    hospitals.add(row);
                }
            }
            return hospitals;
        });
        b.on("/serviceArea/hospital/area", call -> {
            JsonObject total = new JsonObject();
            total.add("areas", b.table("serviceAreas"));
            return total;
        });
        b.on("/serviceArea/user/area/save", call -> {
            JsonArray areas = mine(b.table("userAreas"), call);
            JsonObject area = areas.size() == 0 ? new JsonObject() : areas.get(0).getAsJsonObject();
            if (areas.size() == 0) {
                area.addProperty("userId", text(call.user, "uuid"));
                b.table("userAreas").add(area);
            }
            for (String key : new String[]{"provinceId", "cityId", "countyId"}) {
                area.addProperty(key, Integer.parseInt(call.get(key)));
            }
            area.addProperty("areaAddress", areaName(b, call.get("countyId")));
            return area;
        });

        // family, addresses, area and health tab
        b.on("/paperPrescription/address", call -> mine(b.table("addresses"), call));
        b.on("/family/member/list", call -> mine(b.table("familyMembers"), call));
        // /family/info/details (the members with their health record and case records): RecordEndpoints
        b.on("/serviceArea/user/area", call -> {
            JsonArray areas = mine(b.table("userAreas"), call);
            return areas.size() == 0 ? null : areas.get(0);
        });
        b.on("/diabetes/targetList", call -> b.table("bloodTargets"));
        b.on("/diabetes/records/bloodSugar/lastOne", call -> {
            JsonArray records = mine(b.table("bloodRecords"), call);
            return records.size() == 0 ? null : records.get(records.size() - 1);
        });
    }

    private static JsonObject node(JsonObject row, String idKey) {
        JsonObject node = new JsonObject();
        node.add("id", row.get(idKey));
        return node;
    }

    private static JsonArray list(JsonElement one) {
        JsonArray list = new JsonArray();
        list.add(one);
        return list;
    }

    /** Province, city and county names of a county in the serviceAreas table. */
    static String areaName(HealthBackend b, String countyId) {
        for (JsonElement p : b.table("serviceAreas")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                JsonObject county = find(c.getAsJsonObject().getAsJsonArray("countryList"), "id", countyId);
                if (county != null) {
                    return text(p.getAsJsonObject(), "name") + text(c.getAsJsonObject(), "name") + text(county, "name");
                }
            }
        }
        return "";
    }

    /** Whether version a ("1.10.2") is above version b, part by part. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /** The doctor of this uuid; an IM id carries the visit status after '#' ("20001#2"), which may differ. */
    static JsonObject doctor(HealthBackend b, String uuid) {
        for (JsonElement row : b.table("doctors")) {
            if (uuid != null && uuid.split("#")[0].equals(text(row.getAsJsonObject(), "uuid").split("#")[0])) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first row whose key has this value, or null. */
    static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (value != null && value.equals(text(row.getAsJsonObject(), key))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rows of the signed-in user (column userId holds the user's uuid). */
    static JsonArray mine(JsonArray rows, HealthBackend.Call call) {
        JsonArray out = new JsonArray();
        String uuid = text(call.user, "uuid");
        for (JsonElement row : rows) {
            if (uuid != null && uuid.equals(text(row.getAsJsonObject(), "userId"))) {
                out.add(row);
            }
        }
        return out;
    }

    static String text(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? null : row.get(key).getAsString();
    }
}
