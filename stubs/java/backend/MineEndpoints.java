/* Stand-in for the app's server: the endpoints of the mine jobs, answered from the tables of HealthBackend. */
package backend;

import static backend.Endpoints.find;
import static backend.Endpoints.mine;
import static backend.Endpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.UUID;

final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(HealthBackend b) {
        // delivery addresses (the list is /paperPrescription/address in Endpoints)
        b.on("/paperPrescription/saveUserAddress", call -> {
            JsonArray rows = b.table("addresses");
            JsonObject address = call.get("guid") == null ? null : find(mine(rows, call), "guid", call.get("guid"));
            if (address == null) {
                address = new JsonObject();
                address.addProperty("userId", Integer.parseInt(text(call.user, "uuid")));
                address.addProperty("guid", nextId(rows, "guid"));
                rows.add(address);
            }
            address.addProperty("userName", call.get("userName"));
            address.addProperty("mobile", call.get("userPhone"));
            address.addProperty("address", call.get("address"));
            for (String key : new String[]{"townId", "villageId", "townName", "villageName"}) {
                address.remove(key);
            }
            String[] names = regionNames(b, call.get("provinceId"), call.get("cityId"), call.get("countyId"), call.get("townId"), call.get("villageId"));
            String[] keys = {"province", "city", "county", "town", "village"};
            for (int i = 0; i < keys.length; i++) {
                if (call.get(keys[i] + "Id") != null) {
                    address.addProperty(keys[i] + "Id", Integer.parseInt(call.get(keys[i] + "Id")));
                    address.addProperty(keys[i] + "Name", names[i]);
                }
            }
            // the app sends the default flag as "1" or as "true"/"false"
            boolean isDefault = "1".equals(call.get("isDefault")) || "true".equals(call.get("isDefault"));
            if (isDefault) {
                for (JsonElement other : mine(rows, call)) {
                    other.getAsJsonObject().addProperty("isDefault", "0");
                }
            }
            address.addProperty("isDefault", isDefault ? "1" : "0");
            return null;
        });
        b.on("/paperPrescription/delAddress", call -> {
            JsonObject address = find(mine(b.table("addresses"), call), "guid", call.get("guid"));
            if (address == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "地址不存在");
            }
            b.table("addresses").remove(address);
            return mine(b.table("addresses"), call);
        });
        // family members (the list is /family/member/list in Endpoints)
        b.on("/family/member/saveOrUpdate", call -> {
            JsonArray rows = b.table("familyMembers");
            JsonObject member = call.get("memberId") == null ? null : find(mine(rows, call), "memberId", call.get("memberId"));
            if (member == null) {
                member = new JsonObject();
                member.addProperty("userId", Integer.parseInt(text(call.user, "uuid")));
                member.addProperty("memberId", nextId(rows, "memberId"));
                rows.add(member);
            }
            for (String key : new String[]{"memberType", "name", "sex", "birthDate", "idCard", "phoneNum", "isDefault"}) {
                member.addProperty(key, call.get(key));
            }
            // the age in whole years, from the birth date, as of today
            member.addProperty("age", Period.between(LocalDate.parse(call.get("birthDate")), LocalDate.now()).getYears());
            for (String key : new String[]{"provinceId", "cityId", "countyId", "hospitalId"}) {
                member.addProperty(key, Integer.parseInt(call.get(key)));
            }
            member.addProperty("hospitalName", text(find(b.table("hospitals"), "hospitalId", call.get("hospitalId")), "hospitalName"));
            if ("1".equals(call.get("isDefault"))) {
                for (JsonElement other : mine(rows, call)) {
                    if (other != member) {
                        other.getAsJsonObject().addProperty("isDefault", "0");
                    }
                }
            }
            member.addProperty("areaAddress", Endpoints.areaName(b, call.get("countyId")));
            // the home address, down to the village; an edit that picks none keeps the stored one
            JsonObject live = JsonParser.parseString(call.get("customerMemberVipInfo")).getAsJsonObject();
            JsonObject info = member.has("customerMemberVipInfo") ? member.getAsJsonObject("customerMemberVipInfo") : new JsonObject();
            if (live.size() == 0) {
                live = info.deepCopy();
            }
            String[] names = regionNames(b, text(live, "provinceId"), text(live, "cityId"), text(live, "countyId"), text(live, "townId"), text(live, "villageId"));
            String[] keys = {"province", "city", "county", "town", "village"};
            for (int i = 0; i < keys.length; i++) {
                info.remove(keys[i] + "Id");
                info.remove(keys[i]);
                if (live.has(keys[i] + "Id")) {
                    info.add(keys[i] + "Id", live.get(keys[i] + "Id"));
                    info.addProperty(keys[i], names[i]);
                }
            }
            if (!info.has("vipMark")) {
                info.addProperty("vipMark", "0");
            }
            member.add("customerMemberVipInfo", info);
            return member;
        });
        b.on("/family/member/delete", call -> {
            JsonObject member = find(mine(b.table("familyMembers"), call), "memberId", call.get("memberId"));
            if (member == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "成员不存在");
            }
            b.table("familyMembers").remove(member);
            return mine(b.table("familyMembers"), call);
        });
        // dictionaries (member_relation: the relations to the account holder, key = memberType)
        b.on("/dict/details", call -> {
            JsonArray entries = new JsonArray();
            for (JsonElement row : b.table("dicts")) {
                if (String.valueOf(call.get("dicCode")).equals(text(row.getAsJsonObject(), "dicCode"))) {
                    entries.add(row);
                }
            }
            return entries;
        });
        // uploads: the file is kept and served under /files/; the portrait points at one
        b.on("/common/upload", call -> {
            String body = new String(call.body, StandardCharsets.ISO_8859_1);
            String boundary = body.substring(0, body.indexOf("\r\n"));
            int start = body.indexOf("\r\n\r\n") + 4;
            int end = body.indexOf("\r\n" + boundary, start);
            if (start < 4 || end < 0) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "没有文件");
            }
            JsonArray rows = b.table("uploads");
            int id = nextId(rows, "fileid");
            String name = "upload-" + id + ".jpg";
            b.files.put(name, Arrays.copyOfRange(call.body, start, end));
            JsonObject file = new JsonObject();
            file.addProperty("fileid", id);
            file.addProperty("userId", Integer.parseInt(text(call.user, "uuid")));
            file.addProperty("netUrl", b.url() + "/files/" + name);
            file.addProperty("smallNetUrl", b.url() + "/files/" + name);
            rows.add(file);
            return file;
        });
        b.on("/portrait/upload", call -> {
            JsonObject file = find(mine(b.table("uploads"), call), "fileid", call.get("portraitId"));
            if (file == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "文件不存在");
            }
            call.user.addProperty("portraitUrl", text(file, "netUrl"));
            return null;
        });
        // feedback: the text and the uploaded images' ids
        b.on("/archives/savearSuggest", call -> {
            if (call.get("customerSuggest") == null || call.get("customerSuggest").isEmpty()) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "请输入反馈内容");
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("userId", Integer.parseInt(text(call.user, "uuid")));
            suggestion.addProperty("customerSuggest", call.get("customerSuggest"));
            suggestion.addProperty("customerUserImgId", call.get("customerUserImgId"));
            b.table("suggestions").add(suggestion);
            return null;
        });
        // articles: the user's collected ones (paged), the detail with its collect mark, read marks
        b.on("/article/userArticleList", call -> {
            JsonArray collected = new JsonArray();
            for (JsonElement row : b.table("articles")) {
                if (collected(b, call, text(row.getAsJsonObject(), "guId")) != null) {
                    JsonObject article = row.getAsJsonObject().deepCopy();
                    article.addProperty("favorites", "true");
                    collected.add(article);
                }
            }
            int size = Integer.parseInt(call.get("showCount"));
            int from = (Integer.parseInt(call.get("currentPage")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, collected.size()); i++) {
                page.add(collected.get(i));
            }
            return page;
        });
        b.on("/article/userArticleDetails", call -> {
            JsonObject article = find(b.table("articles"), "guId", call.get("articleId"));
            if (article == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "文章不存在");
            }
            article = article.deepCopy();
            article.addProperty("favorites", String.valueOf(collected(b, call, call.get("articleId")) != null));
            return article;
        });
        b.on("/article/userFavorites", call -> {
            JsonObject mark = collected(b, call, call.get("articlesId"));
            if ("true".equals(call.get("flag")) && mark == null) {
                mark = new JsonObject();
                mark.addProperty("userId", Integer.parseInt(text(call.user, "uuid")));
                mark.addProperty("articlesId", Integer.parseInt(call.get("articlesId")));
                b.table("articleFavorites").add(mark);
            } else if ("false".equals(call.get("flag")) && mark != null) {
                b.table("articleFavorites").remove(mark);
            }
            return null;
        });
        // the mall store's server: WeChat prepay parameters for one of the user's mall orders
        b.on("/applet/pay/getPaymentApp", call -> {
            JsonObject order = find(mine(b.table("mallOrders"), call), "orderId", call.get("orderId"));
            if (order == null || "1".equals(text(order, "payStatus"))) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "订单不存在或已支付");
            }
            // The prepay id and the sign are only made up here: WeChat Pay issues the prepay id
            // from its order API for a real merchant order, and the app's pay request must carry a
            // sign computed over its parameters with the merchant's key, not a hash code of two
            // strings.
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            order.addProperty("prepayId", prepayId);
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", call.get("appId"));
            pay.addProperty("partner_id", "1900000001");
            pay.addProperty("prepay_id", prepayId);
            pay.addProperty("nonce_str", UUID.randomUUID().toString().substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("packageString", "Sign=WXPay");
            pay.addProperty("out_trade_no", text(order, "orderNo"));
            pay.addProperty("sign", Integer.toHexString((prepayId + text(order, "orderNo")).hashCode()));
            pay.addProperty("return_code", "SUCCESS");
            pay.addProperty("result_code", "SUCCESS");
            return pay;
        });
        b.on("/article/userRead", call -> {
            JsonObject read = new JsonObject();
            read.addProperty("userId", Integer.parseInt(text(call.user, "uuid")));
            read.addProperty("articlesId", Integer.parseInt(call.get("articlesId")));
            b.table("articleReads").add(read);
            return find(b.table("articles"), "guId", call.get("articlesId"));
        });
    }

    /** The user's collect mark of this article, or null. */
    static JsonObject collected(HealthBackend b, HealthBackend.Call call, String articleId) {
        return find(mine(b.table("articleFavorites"), call), "articlesId", articleId);
    }

    /** One more than the largest id in the column. */
    static int nextId(JsonArray rows, String key) {
        int max = 0;
        for (JsonElement row : rows) {
            String id = text(row.getAsJsonObject(), key);
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id));
            }
        }
        return max + 1;
    }

    /** Province, city, county (regions table), town and village (areaTowns table) names of these ids. */
    static String[] regionNames(HealthBackend b, String provinceId, String cityId, String countyId, String townId, String villageId) {
        String[] names = new String[5];
        JsonObject province = find(b.table("regions"), "id", provinceId);
        JsonObject city = province == null ? null : find(province.getAsJsonArray("cityList"), "id", cityId);
        JsonObject county = city == null ? null : find(city.getAsJsonArray("countryList"), "id", countyId);
        JsonObject town = find(b.table("areaTowns"), "id", townId);
        JsonObject village = town == null ? null : find(town.getAsJsonArray("villageList"), "id", villageId);
        JsonObject[] nodes = {province, city, county, town, village};
        for (int i = 0; i < nodes.length; i++) {
            names[i] = text(nodes[i], "name");
        }
        return names;
    }
}
