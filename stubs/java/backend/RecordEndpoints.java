/* Stand-in for the app's server: the endpoints of the record jobs, answered from the tables of HealthBackend. */
package backend;

import static backend.Endpoints.find;
import static backend.Endpoints.mine;
import static backend.Endpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class RecordEndpoints {
    private RecordEndpoints() {
    }

    static void register(HealthBackend b) {
        // the members with their health record (health, history, habit) and their case records
        b.on("/family/info/details", call -> {
            JsonArray details = new JsonArray();
            for (JsonElement row : mine(b.table("familyMembers"), call)) {
                JsonObject member = row.getAsJsonObject().deepCopy();
                JsonArray records = records(b, call, text(member, "memberId"));
                member.add("recordVoList", records);
                member.addProperty("records", records.size());
                details.add(member);
            }
            return details;
        });
        // a section counts as filled in once anything in it is given
        b.on("/family/info/saveHealth", call -> {
            JsonObject member = member(b, call);
            JsonObject health = section(call, "height", "weight", "marriageStatus", "educationLevel", "professional", "medicareType", "medicareCard");
            member.add("health", health);
            member.addProperty("completeHealth", health.size() > 0);
            // the avatar: a file stored by /common/upload
            JsonObject portrait = upload(b, call, given(call, "portraitId"));
            if (portrait != null) {
                member.addProperty("portrait", text(portrait, "netUrl"));
            }
            return null;
        });
        b.on("/family/info/saveHabit", call -> {
            JsonObject member = member(b, call);
            JsonObject habit = section(call, "elementPreference", "tastePreference", "mealsLaw", "smokingFrequency", "drinkingFrequency", "insomniaFrequency");
            member.add("habit", habit);
            member.addProperty("completeHabit", habit.size() > 0);
            return null;
        });
        // each section comes as the JSON text of its tags (guId and text) and its free text
        b.on("/family/info/saveHistory", call -> {
            JsonObject member = member(b, call);
            JsonObject history = new JsonObject();
            boolean any = false;
            for (String[] key : new String[][]{{"pastHistory", "medicalHistoryList", "inputDisease"},
                    {"allergyHistory", "allergyHistoryList", "inputAllergy"}, {"familyHistory", "familyHistoryList", "inputFamily"}}) {
                JsonObject section = JsonParser.parseString(call.get(key[0])).getAsJsonObject();
                history.add(key[0], section);
                any |= section.getAsJsonArray(key[1]).size() > 0 || text(section, key[2]) != null && !text(section, key[2]).trim().isEmpty();
            }
            member.add("history", history);
            member.addProperty("completeHistory", any);
            return null;
        });
        // the tag catalogue of the three history sections
        b.on("/medicalHistory/getLabel", call -> {
            JsonObject labels = new JsonObject();
            for (String list : new String[]{"medicalHistoryList", "allergyHistoryList", "familyHistoryList"}) {
                JsonArray tags = new JsonArray();
                for (JsonElement row : b.table("healthLabels")) {
                    if (list.equals(text(row.getAsJsonObject(), "list"))) {
                        tags.add(row);
                    }
                }
                labels.add(list, tags);
            }
            return labels;
        });

        // self-uploaded cases (isOnline 0) beside the EMR, hospital and inquiry records in medicalRecords
        // the photos are files stored by /common/upload, sent by their ids
        b.on("/family/info/saveRecords", call -> {
            JsonObject member = member(b, call);
            JsonArray rows = b.table("medicalRecords");
            JsonObject record = given(call, "medicalRecordId") == null ? null : record(b, call, call.get("medicalRecordId"));
            if (record == null) {
                record = new JsonObject();
                record.addProperty("userId", Integer.parseInt(text(call.user, "uuid")));
                int n = 1;
                while (find(rows, "medicalRecordId", "C" + n) != null) {
                    n++;
                }
                String id = "C" + n;
                record.addProperty("medicalRecordId", id);
                record.addProperty("guId", id);
                record.addProperty("isOnline", "0");
                rows.add(record);
            }
            record.addProperty("memberId", text(member, "memberId"));
            for (String key : new String[]{"hospitalName", "departmentName", "doctorName", "medicalDate"}) {
                record.addProperty(key, call.get(key));
            }
            JsonArray images = new JsonArray();
            for (String fileId : String.valueOf(given(call, "ossFileIds")).split(",")) {
                JsonObject image = upload(b, call, fileId);
                if (image != null) {
                    images.add(image);
                }
            }
            record.add("recordsImgs", images);
            return null;
        });
        b.on("/family/info/recordsDetails", call -> record(b, call, call.get("recordsId")));
        b.on("/family/info/deleteRecords", call -> {
            b.table("medicalRecords").remove(record(b, call, call.get("recordsId")));
            return null;
        });
        // the electronic medical records (written by doctors, not by this app), one path each: /customer/emr/<medicalRecordId>
        for (JsonElement row : b.table("emrs")) {
            String id = text(row.getAsJsonObject(), "medicalRecordId");
            b.on("/customer/emr/" + id, call -> {
                JsonObject emr = find(mine(b.table("emrs"), call), "medicalRecordId", id);
                if (emr == null) {
                    throw new HealthBackend.Refusal(HealthBackend.FAILED, "病历不存在");
                }
                return emr;
            });
        }
        b.on("/archives/userCertDetails", call -> {
            JsonObject result = new JsonObject();
            result.add("hospitalCertificationDetails", new JsonArray());
            result.add("insuranceCertificationDetails", new JsonArray());
            for (JsonElement row : mine(b.table("certificates"), call)) {
                result.getAsJsonArray(text(row.getAsJsonObject(), "kind") + "CertificationDetails").add(row);
            }
            return result;
        });
    }

    /** The member of the call's memberId, if it is one of the user's. */
    private static JsonObject member(HealthBackend b, HealthBackend.Call call) {
        JsonObject member = find(mine(b.table("familyMembers"), call), "memberId", given(call, "memberId"));
        if (member == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "成员不存在");
        }
        return member;
    }

    /** A file of the user stored by /common/upload (its rows are in uploads or files, by the stand-in that answers it). */
    private static JsonObject upload(HealthBackend b, HealthBackend.Call call, String fileId) {
        JsonObject file = find(mine(b.table("uploads"), call), "fileid", fileId);
        return file != null ? file : find(mine(b.table("files"), call), "fileid", fileId);
    }

    private static JsonArray records(HealthBackend b, HealthBackend.Call call, String memberId) {
        JsonArray records = new JsonArray();
        for (JsonElement row : mine(b.table("medicalRecords"), call)) {
            if (memberId.equals(text(row.getAsJsonObject(), "memberId"))) {
                records.add(row);
            }
        }
        return records;
    }

    private static JsonObject record(HealthBackend b, HealthBackend.Call call, String id) {
        JsonObject record = find(mine(b.table("medicalRecords"), call), "medicalRecordId", id);
        if (record == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "病历不存在");
        }
        return record;
    }

    /** The fields of a section that the app sent with a value. */
    private static JsonObject section(HealthBackend.Call call, String... keys) {
        JsonObject section = new JsonObject();
        for (String key : keys) {
            if (given(call, key) != null) {
                section.addProperty(key, call.get(key));
            }
        }
        return section;
    }

    /** A parameter's value; null when missing, empty or sent as JSON null. */
    private static String given(HealthBackend.Call call, String key) {
        String value = call.get(key);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }
}
