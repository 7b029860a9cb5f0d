/*
 * Stand-in for the app's server: the endpoints of the home jobs, answered from the tables of HealthBackend.
 * 综合查询: a member's health archive (table healthArchives, matched by the member's idCard) with its
 * village doctor and assisting doctor (tables villageDoctors, helpDoctors, by village); the member's
 * reports (table reports, memberId) not yet synced are the abnormal ones. VIP orders go to table
 * vipOrders, which PayEndpoints pays from (mainOrderNo).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(HealthBackend b) {
        b.on("/medicalRecord/getMemberReportInfo", call -> {
            JsonObject member = member(b, call, call.get("memberId"));
            JsonArray archives = new JsonArray();
            for (JsonElement row : b.table("healthArchives")) {
                String idCard = Endpoints.text(member, "idCard");
                if (idCard != null && idCard.equals(Endpoints.text(row.getAsJsonObject(), "idCardNo"))) {
                    archives.add(row);
                }
            }
            int abnormal = 0;
            for (JsonElement report : Endpoints.mine(b.table("reports"), call)) {
                JsonObject r = report.getAsJsonObject();
                if (call.get("memberId").equals(Endpoints.text(r, "memberId")) && !"1".equals(Endpoints.text(r, "isSync"))) {
                    abnormal++;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("exceptionReportNum", abnormal);
            if (archives.size() > 0) {
                info.add("healthManagementServiceUrl", archives.get(0).getAsJsonObject().get("healthManagementServiceUrl"));
            }
            info.add("memberInfoList", archives);
            return info;
        });
        // the member's reports are read: they are synced and no longer count
        b.on("/medicalRecord/syncReportInfo", call -> {
            member(b, call, call.get("memberId"));
            for (JsonElement report : Endpoints.mine(b.table("reports"), call)) {
                JsonObject r = report.getAsJsonObject();
                if (call.get("memberId").equals(Endpoints.text(r, "memberId"))) {
                    r.addProperty("isSync", "1");
                }
            }
            return null;
        });
        b.on("/customer/doctor/getVillageDoctors", call -> byVillage(b.table("villageDoctors"), call.get("village")));
        b.on("/customer/doctor/getHelpDoctors", call -> byVillage(b.table("helpDoctors"), call.get("village")));
        b.on("/customer/doctor/updateVillageDoctor", call -> {
            JsonObject archive = archive(b, call);
            JsonObject doctor = doctor(b.table("villageDoctors"), call.get("doctorPk"), archive);
            archive.addProperty("doctorName", Endpoints.text(doctor, "doctorName"));
            archive.addProperty("dphone", Endpoints.text(doctor, "phone"));
            archive.addProperty("dhospitalName", Endpoints.text(doctor, "hospitalName"));
            return null;
        });
        b.on("/customer/doctor/updateHelpDoctor", call -> {
            JsonObject archive = archive(b, call);
            JsonObject doctor = doctor(b.table("helpDoctors"), call.get("helpDoctorPk"), archive);
            archive.addProperty("helpDoctorName", Endpoints.text(doctor, "doctorName"));
            archive.addProperty("hphone", Endpoints.text(doctor, "phone"));
            archive.addProperty("hhospitalName", Endpoints.text(doctor, "hospitalName"));
            return null;
        });
        b.on("/orderapi/createVipOrder", call -> {
            JsonObject member = member(b, call, call.get("memberId"));
            JsonObject vip = member.getAsJsonObject("customerMemberVipInfo");
            if (vip != null && "1".equals(Endpoints.text(vip, "vipMark"))) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "该成员已开通VIP服务");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", Endpoints.text(call.user, "uuid"));
            order.addProperty("memberId", member.get("memberId").getAsLong());
            order.addProperty("mainOrderNo", "VIP" + (100001 + b.table("vipOrders").size()));
            order.addProperty("orderPrice", "365.00");
            order.addProperty("price", "365.00");
            order.addProperty("orderType", "4");
            order.addProperty("payStatus", "0");
            b.table("vipOrders").add(order);
            return order;
        });
    }

    /** The signed-in user's family member with this id. */
    private static JsonObject member(HealthBackend b, HealthBackend.Call call, String memberId) {
        for (JsonElement row : Endpoints.mine(b.table("familyMembers"), call)) {
            if (memberId != null && memberId.equals(Endpoints.text(row.getAsJsonObject(), "memberId"))) {
                return row.getAsJsonObject();
            }
        }
        throw new HealthBackend.Refusal(HealthBackend.FAILED, "成员不存在");
    }

    /** The archive of the idCardNo sent, which must be one of the user's family members'. */
    private static JsonObject archive(HealthBackend b, HealthBackend.Call call) {
        String idCard = call.get("idCardNo");
        if (Endpoints.find(Endpoints.mine(b.table("familyMembers"), call), "idCard", idCard) == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "成员不存在");
        }
        JsonObject archive = Endpoints.find(b.table("healthArchives"), "idCardNo", idCard);
        if (archive == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "未查询到健康档案");
        }
        return archive;
    }

    /** The doctor with this pk, who must serve the archive's village. */
    private static JsonObject doctor(JsonArray doctors, String pk, JsonObject archive) {
        JsonObject doctor = Endpoints.find(doctors, "pk", pk);
        if (doctor == null || !Endpoints.text(doctor, "village").equals(Endpoints.text(archive, "village"))) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "医生不存在");
        }
        return doctor;
    }

    private static JsonArray byVillage(JsonArray doctors, String village) {
        JsonArray out = new JsonArray();
        for (JsonElement row : doctors) {
            if (village != null && village.equals(Endpoints.text(row.getAsJsonObject(), "village"))) {
                out.add(row);
            }
        }
        return out;
    }
}
