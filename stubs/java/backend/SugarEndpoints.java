/* Stand-in for the app's server: the endpoints of the sugar jobs, answered from the tables of HealthBackend. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Tables: bloodRecords (a reading with its medicines, diets and sports, by recordsId), bloodTargets
 * (the targets by targetType: 1 HbA1c, 2 空腹, 3 餐前, 4 餐后, 5 睡前, 6 凌晨), customMedicines,
 * customDiets, customSports, medicationTaken, platformMedicines, medicineReminds.
 */
final class SugarEndpoints {
    private SugarEndpoints() {
    }

    /** The target type a reading's dayType (1 凌晨 .. 8 睡前) is judged against. */
    private static final int[] TARGET_OF_DAY = {0, 6, 2, 4, 3, 4, 3, 4, 5};

    static void register(HealthBackend b) {
        // blood-sugar readings
        b.on("/diabetes/records/save", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid(call));
            row.addProperty("recordsId", nextId(b.table("bloodRecords"), "recordsId"));
            for (String key : new String[]{"dayType", "measurementDate", "bloodSugar", "weight", "systolicPressure", "diastolicPressure"}) {
                if (call.get(key) != null) {
                    row.addProperty(key, call.get(key));
                }
            }
            for (String key : new String[]{"insulinMedicines", "diabetesMedicines", "diets", "sports"}) {
                row.add(key, array(call.get(key)));
            }
            if (row.get("bloodSugar") == null || row.get("measurementDate") == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "血糖数据不完整");
            }
            b.table("bloodRecords").add(row);
            return null;
        });
        // the journal: the readings of the last 7 days, newest first
        b.on("/diabetes/records/list", call -> newestFirst(since(mine(b, call), 7)));
        b.on("/diabetes/records/details", call -> Endpoints.find(mine(b, call), "recordsId", call.get("recordsId")));
        // the table: per day of the range, that day's readings (the newest first in each slot)
        b.on("/diabetes/records/bloodSugar/between", call -> {
            String begin = call.get("beginTime");
            String end = call.get("endTime");
            JsonArray days = new JsonArray();
            for (JsonElement e : newestFirst(mine(b, call))) {
                JsonObject r = e.getAsJsonObject();
                String day = day(r);
                if (day.compareTo(begin) < 0 || day.compareTo(end) > 0) {
                    continue;
                }
                JsonObject bean = Endpoints.find(days, "measurementDate", day);
                if (bean == null) {
                    bean = new JsonObject();
                    bean.addProperty("measurementDate", day);
                    bean.add("bloodSugarVos", new JsonArray());
                    days.add(bean);
                }
                bean.getAsJsonArray("bloodSugarVos").add(dayItem(r));
            }
            return days;
        });
        // the curve: the readings of the last `days` days by period, oldest first
        b.on("/diabetes/records/bloodSugar/dayType", call -> {
            String[] periods = {null, null, "emptyStomach", "breakfastAfter", "lunchBefore", "lunchAfter", "dinnerBefore", "dinnerAfter", null};
            JsonObject curve = new JsonObject();
            for (String period : periods) {
                if (period != null) {
                    curve.add(period, new JsonArray());
                }
            }
            JsonArray rows = since(mine(b, call), Integer.parseInt(call.get("days")));
            JsonArray oldestFirst = newestFirst(rows);
            for (int i = oldestFirst.size() - 1; i >= 0; i--) {
                JsonObject r = oldestFirst.get(i).getAsJsonObject();
                String period = periods[Integer.parseInt(Endpoints.text(r, "dayType"))];
                if (period != null) {
                    curve.getAsJsonArray(period).add(dayItem(r));
                }
            }
            return curve;
        });
        b.on("/diabetes/records/bloodSugar/statistics", call -> {
            JsonObject pack = new JsonObject();
            pack.add("days7Statistics", statistics(b, since(mine(b, call), 7)));
            pack.add("mon1Statistics", statistics(b, since(mine(b, call), 30)));
            pack.add("mon3Statistics", statistics(b, since(mine(b, call), 90)));
            return pack;
        });
        // the medicines of past readings, newest first, paged
        b.on("/diabetes/records/medicine/list", call -> {
            JsonArray history = new JsonArray();
            for (JsonElement e : newestFirst(mine(b, call))) {
                JsonObject r = e.getAsJsonObject();
                JsonArray medicines = new JsonArray();
                for (String key : new String[]{"insulinMedicines", "diabetesMedicines"}) {
                    if (r.has(key)) {
                        for (JsonElement m : r.getAsJsonArray(key)) {
                            JsonObject medicine = m.getAsJsonObject().deepCopy();
                            medicine.addProperty("medicineType", key.startsWith("insulin") ? 0 : 1);
                            medicines.add(medicine);
                        }
                    }
                }
                if (medicines.size() > 0) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("measurementDate", Endpoints.text(r, "measurementDate"));
                    bean.add("medicines", medicines);
                    history.add(bean);
                }
            }
            return page(history, call.get("currentPage"), call.get("showCount"));
        });

        // control targets: the saved ones replace the rows of their type
        b.on("/diabetes/saveTarget", call -> {
            for (JsonElement e : array(call.get("body"))) {
                JsonObject target = e.getAsJsonObject();
                JsonObject row = Endpoints.find(b.table("bloodTargets"), "targetType", Endpoints.text(target, "targetType"));
                if (row == null) {
                    row = new JsonObject();
                    b.table("bloodTargets").add(row);
                }
                for (String key : target.keySet()) {
                    row.add(key, target.get(key));
                }
            }
            return null;
        });

        // custom medicines (medicineType 0 insulin, 1 oral), diets and sports
        custom(b, "medication", "customMedicines", "medicineId", true);
        custom(b, "diet", "customDiets", "dietId", true);
        custom(b, "sport", "customSports", "sportId", false);
        b.on("/customer/medication/list", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(b.table("customMedicines"), call)) {
                if (String.valueOf(call.get("medicineType")).equals(Endpoints.text(e.getAsJsonObject(), "medicineType"))) {
                    out.add(e);
                }
            }
            return out;
        });

        // medication log
        b.on("/medication/taken/list", call -> page(newestFirst(mine(b.table("medicationTaken"), call), "medicationTakenTime"),
                call.get("currentPage"), call.get("showCount")));
        b.on("/medication/taken/insert", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid(call));
            row.addProperty("medicationTakenRecordId", String.valueOf(nextId(b.table("medicationTaken"), "medicationTakenRecordId")));
            row.addProperty("medicationTakenTime", now());
            takenFields(row, call);
            b.table("medicationTaken").add(row);
            return new JsonPrimitive(Endpoints.text(row, "medicationTakenRecordId"));
        });
        b.on("/medication/taken/update", call -> {
            JsonObject row = owned(b, "medicationTaken", "medicationTakenRecordId", call.get("medicationTakenRecordId"), call);
            takenFields(row, call);
            return new JsonPrimitive(Endpoints.text(row, "medicationTakenRecordId"));
        });
        b.on("/medication/taken/delete", call -> {
            b.table("medicationTaken").remove(owned(b, "medicationTaken", "medicationTakenRecordId", call.get("takenId"), call));
            return null;
        });
        b.on("/medicine/platform/list", call -> {
            JsonArray out = new JsonArray();
            String name = call.get("name") == null ? "" : call.get("name");
            for (JsonElement e : b.table("platformMedicines")) {
                if (String.valueOf(Endpoints.text(e.getAsJsonObject(), "medicineName")).contains(name)) {
                    out.add(e);
                }
            }
            return out;
        });

        // medicine reminders
        b.on("/medicine/remind/list", call -> mine(b.table("medicineReminds"), call));
        b.on("/medicine/remind/switch", call -> {
            JsonObject row = owned(b, "medicineReminds", "remindId", call.get("remindId"), call);
            row.addProperty("isOpen", "0".equals(Endpoints.text(row, "isOpen")) ? "1" : "0");
            return null;
        });
        b.on("/medicine/remind/saveOrUpdate", call -> {
            JsonObject row;
            if (call.get("remindId") == null) {
                row = new JsonObject();
                row.addProperty("userId", uid(call));
                row.addProperty("remindId", nextId(b.table("medicineReminds"), "remindId"));
                b.table("medicineReminds").add(row);
            } else {
                row = owned(b, "medicineReminds", "remindId", call.get("remindId"), call);
            }
            for (String key : new String[]{"medicineName", "type", "way", "isOpen"}) {
                row.addProperty(key, call.get(key));
            }
            row.add("weeks", array(call.get("weeks")));
            row.add("days", array(call.get("days")));
            return null;
        });
        b.on("/medicine/remind/delete", call -> {
            b.table("medicineReminds").remove(owned(b, "medicineReminds", "remindId", call.get("remindId"), call));
            return null;
        });
    }

    /** insert, update, delete and (except for medicines, listed by type) list of a custom kind. */
    private static void custom(HealthBackend b, String kind, String table, String idKey, boolean intId) {
        b.on("/customer/" + kind + "/insert", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid(call));
            int id = nextId(b.table(table), idKey);
            if (intId) {
                row.addProperty(idKey, id);
            } else {
                row.addProperty(idKey, String.valueOf(id));
            }
            copy(row, call, idKey);
            b.table(table).add(row);
            return new JsonPrimitive(id);
        });
        b.on("/customer/" + kind + "/update", call -> {
            copy(owned(b, table, idKey, call.get(idKey), call), call, idKey);
            return new JsonPrimitive(1);
        });
        b.on("/customer/" + kind + "/delete", call -> {
            b.table(table).remove(owned(b, table, idKey, call.get(idKey), call));
            return new JsonPrimitive(1);
        });
        if (!"medication".equals(kind)) {
            b.on("/customer/" + kind + "/list", call -> mine(b.table(table), call));
        }
    }

    private static void copy(JsonObject row, HealthBackend.Call call, String idKey) {
        for (String key : call.params.keySet()) {
            if (!key.equals(idKey)) {
                row.addProperty(key, call.get(key));
            }
        }
    }

    private static void takenFields(JsonObject row, HealthBackend.Call call) {
        row.addProperty("medicationTakenWay", call.get("medicationTakenWay"));
        row.add("customerTakenMedicationList", array(call.get("customerTakenMedicationList")));
    }

    /** The user's row of a table with this id, or a refusal. */
    private static JsonObject owned(HealthBackend b, String table, String idKey, String id, HealthBackend.Call call) {
        JsonObject row = Endpoints.find(mine(b.table(table), call), idKey, id);
        if (row == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "记录不存在");
        }
        return row;
    }

    private static JsonArray mine(HealthBackend b, HealthBackend.Call call) {
        return mine(b.table("bloodRecords"), call);
    }

    private static JsonArray mine(JsonArray rows, HealthBackend.Call call) {
        return Endpoints.mine(rows, call);
    }

    private static int uid(HealthBackend.Call call) {
        return Integer.parseInt(Endpoints.text(call.user, "uuid"));
    }

    private static int nextId(JsonArray rows, String key) {
        int max = 0;
        for (JsonElement row : rows) {
            String id = Endpoints.text(row.getAsJsonObject(), key);
            if (id != null) {
                max = Math.max(max, Integer.parseInt(id));
            }
        }
        return max + 1;
    }

    private static JsonArray array(String json) {
        return json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static String day(JsonObject record) {
        return Endpoints.text(record, "measurementDate").substring(0, 10);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date());
    }

    /** The readings of the last n days, today included. */
    private static JsonArray since(JsonArray records, int days) {
        String from = LocalDate.now().minusDays(days - 1).toString();
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            if (day(e.getAsJsonObject()).compareTo(from) >= 0) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        return newestFirst(rows, "measurementDate");
    }

    private static JsonArray newestFirst(JsonArray rows, String key) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((x, y) -> String.valueOf(Endpoints.text(y.getAsJsonObject(), key))
                .compareTo(String.valueOf(Endpoints.text(x.getAsJsonObject(), key))));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonArray page(JsonArray rows, String currentPage, String showCount) {
        int size = showCount == null ? rows.size() : Integer.parseInt(showCount);
        int from = currentPage == null ? 0 : (Integer.parseInt(currentPage) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static JsonObject dayItem(JsonObject record) {
        JsonObject item = new JsonObject();
        item.add("recordsId", record.get("recordsId"));
        item.addProperty("bloodSugar", Float.parseFloat(Endpoints.text(record, "bloodSugar")));
        item.add("dayType", record.get("dayType"));
        item.add("measurementDate", record.get("measurementDate"));
        return item;
    }

    /** Counts against the target of each reading's period, averages per kind of period, max and min. */
    private static JsonObject statistics(HealthBackend b, JsonArray records) {
        int high = 0, low = 0, normal = 0;
        float max = 0, min = 0;
        int maxType = 0, minType = 0;
        float[] sums = new float[4];
        int[] counts = new int[4];
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            float sugar = Float.parseFloat(Endpoints.text(r, "bloodSugar"));
            int dayType = Integer.parseInt(Endpoints.text(r, "dayType"));
            JsonObject target = Endpoints.find(b.table("bloodTargets"), "targetType", String.valueOf(TARGET_OF_DAY[dayType]));
            if (target != null && sugar < Float.parseFloat(Endpoints.text(target, "targetMin"))) {
                low++;
            } else if (target != null && sugar > Float.parseFloat(Endpoints.text(target, "targetMax"))) {
                high++;
            } else {
                normal++;
            }
            if (normal + high + low == 1 || sugar > max) {
                max = sugar;
                maxType = dayType;
            }
            if (normal + high + low == 1 || sugar < min) {
                min = sugar;
                minType = dayType;
            }
            // 0 空腹, 1 餐前, 2 餐后, 3 睡前
            int kind = dayType == 2 ? 0 : dayType == 4 || dayType == 6 ? 1 : dayType == 3 || dayType == 5 || dayType == 7 ? 2 : dayType == 8 ? 3 : -1;
            if (kind >= 0) {
                sums[kind] += sugar;
                counts[kind]++;
            }
        }
        int total = high + low + normal;
        JsonObject s = new JsonObject();
        s.addProperty("totalCounts", total);
        s.addProperty("highCounts", high);
        s.addProperty("lowCounts", low);
        s.addProperty("normalCounts", normal);
        s.addProperty("highRatio", ratio(high, total));
        s.addProperty("lowRatio", ratio(low, total));
        s.addProperty("normalRatio", ratio(normal, total));
        s.addProperty("max", one(max));
        s.addProperty("min", one(min));
        s.addProperty("maxValueType", maxType);
        s.addProperty("minValueType", minType);
        String[] names = {"avgEmptyStomach", "avgBeforeMeal", "avgAfterMeal", "avgBeforeSleep"};
        for (int i = 0; i < 4; i++) {
            s.addProperty(names[i], one(counts[i] == 0 ? 0 : sums[i] / counts[i]));
        }
        return s;
    }

    private static String ratio(int part, int total) {
        return total == 0 ? "0%" : Math.round(part * 100f / total) + "%";
    }

    private static String one(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
