/* Stand-in for the app's server: the endpoints of the message jobs, answered from the tables of HealthBackend. */
package backend;

import static backend.Endpoints.find;
import static backend.Endpoints.mine;
import static backend.Endpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(HealthBackend b) {
        // chat with a doctor: the visit's state between this user and the doctor (IM id)
        b.on("/customer/records/getCurrentUserStatus", call -> {
            JsonObject status = find(mine(b.table("imStatus"), call), "doctorUuid", call.get("doctorUuid"));
            if (status == null) {
                return new JsonObject();
            }
            status = status.deepCopy();
            status.addProperty("isAlreadyEvaluation", evaluated(b, text(status, "visitNo")) ? "1" : "0");
            return status;
        });
        // the case tab of the chat: the member's header and records
        b.on("/medicalRecord/getMedicalRecordListByIM", call -> {
            String memberId = call.get("memberId");
            if (memberId == null || memberId.isEmpty()) {
                memberId = text(find(mine(b.table("imStatus"), call), "doctorUuid", call.get("uuid")), "memberId");
            }
            JsonObject member = find(mine(b.table("familyMembers"), call), "memberId", memberId);
            if (member == null) {
                return null;
            }
            JsonObject result = new JsonObject();
            result.addProperty("memberName", text(member, "name"));
            result.addProperty("memberAge", text(member, "age"));
            result.addProperty("memberSex", text(member, "sex"));
            result.addProperty("portrait", text(member, "portrait"));
            JsonArray records = new JsonArray();
            for (JsonElement row : mine(b.table("medicalRecords"), call)) {
                if (memberId.equals(text(row.getAsJsonObject(), "memberId"))) {
                    records.add(row);
                }
            }
            result.add("memberMedicalRecordVoList", records);
            return result;
        });

        // evaluation of a visit
        b.on("/doctor/evaluation/isAlreadyEvaluation", call -> {
            call.envelope.addProperty("isAlreadyEvaluation", evaluated(b, call.get("visitNo")) ? "1" : "0");
            return null;
        });
        b.on("/doctor/evaluation/saveOrUpdate", call -> {
            String content = call.get("content");
            if (content == null || content.trim().isEmpty()) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "请填写服务评语");
            }
            JsonObject evaluation = find(mine(b.table("evaluations"), call), "visitNo", call.get("visitNo"));
            if (evaluation == null) {
                evaluation = new JsonObject();
                evaluation.addProperty("userId", text(call.user, "uuid"));
                b.table("evaluations").add(evaluation);
            }
            for (String key : new String[]{"visitNo", "star", "tag", "content"}) {
                evaluation.addProperty(key, call.get(key));
            }
            return null;
        });

        // a doctor's follow-up: answered once, the reply is the record
        b.on("/doctor/follow/record/customer/record", call ->
                find(mine(b.table("followUpReplies"), call), "followUpRecordId", call.get("recordId")));
        b.on("/customer/follow/reply", call -> {
            String recordId = call.get("followRecordId");
            if (recordId == null || recordId.isEmpty()) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "随访记录不存在");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("userId", text(call.user, "uuid"));
            reply.addProperty("followUpRecordId", recordId);
            for (String key : new String[]{"bloodSugar", "measureTime", "measureType", "weight", "systolicPressure", "diastolicPressure"}) {
                if (call.get(key) != null) {
                    reply.addProperty(key, call.get(key));
                }
            }
            b.table("followUpReplies").add(reply);
            return new JsonPrimitive(b.table("followUpReplies").size());
        });

        // a prescription's state for the message center's route
        b.on("/prescriptionOrder/toPrescriptionIdGetDetails", call ->
                find(mine(b.table("prescriptions"), call), "guid", call.get("prescription")));
        // a doctor, by the id of their call (and IM) account
        b.on("/user/getUserInfoByUuid", call -> {
            JsonObject doctor = Endpoints.doctor(b, call.get("uuid"));
            return doctor != null ? doctor : find(b.table("doctors"), "doctorId", call.get("uuid"));
        });

        // the message center: categories with the latest message and the unread count
        b.on("/common/recordList", call -> {
            JsonArray types = new JsonArray();
            for (JsonElement t : b.table("messageTypes")) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                JsonArray messages = messagesOfType(b, call, text(type, "messageType"));
                int unread = 0;
                for (JsonElement m : messages) {
                    if (!m.getAsJsonObject().get("read").getAsBoolean()) {
                        unread++;
                    }
                }
                if (messages.size() > 0) {
                    JsonObject latest = messages.get(0).getAsJsonObject();
                    type.addProperty("messageDetails", text(latest, "messageDetails"));
                    type.addProperty("createTime", text(latest, "createTime"));
                }
                type.addProperty("unreadCount", unread);
                types.add(type);
            }
            return types;
        });
        b.on("/common/recordsDetail", call -> messagesOfType(b, call, call.get("type")));
        b.on("/common/readRecord", call -> {
            JsonObject message = find(mine(b.table("messages"), call), "guid", call.get("recordId"));
            if (message == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "消息不存在");
            }
            message.addProperty("read", true);
            return messagesOfType(b, call, text(message, "messageType"));
        });
        b.on("/common/emergencyMsgDetails", call -> find(b.table("emergencyMessages"), "messageId", call.get("messageId")));
    }

    private static boolean evaluated(HealthBackend b, String visitNo) {
        return find(b.table("evaluations"), "visitNo", visitNo) != null;
    }

    /** The user's messages of one category, the newest first. */
    private static JsonArray messagesOfType(HealthBackend b, HealthBackend.Call call, String type) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement row : mine(b.table("messages"), call)) {
            if (String.valueOf(type).equals(text(row.getAsJsonObject(), "messageType"))) {
                list.add(row);
            }
        }
        list.sort((x, y) -> text(y.getAsJsonObject(), "createTime").compareTo(text(x.getAsJsonObject(), "createTime")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
