/*
 * Stand-in for the app's server: the endpoints of the appointment jobs, answered from the tables of HealthBackend.
 * Tables: hospitalDeptGroups (a hospital's department groups), departments (parentId for a sub-department),
 * doctors, schedules (a doctor's slots: dayOffset days from the backend's start, surplusUser places left),
 * reservations (the user's bookings of a schedule per member: visitStatus 0 to consult, 1 cancelled, 2 done,
 * 3 to pay, 4 waiting, 5 in progress, 6 expired; an unpaid one has payEndTime, or payMinutes in the seed, and
 * is paid when its payStatus is "1"; its inquiry sheet is stored on it), myDoctors (a doctor bound to a
 * member), evaluations, complaints; the uploads (of /common/upload) an inquiry sheet lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class AppointmentEndpoints {
    private AppointmentEndpoints() {
    }

    /** The statuses each tab of the appointment list shows, by searchType. */
    private static final String[][] TABS = {{}, {"3"}, {"0"}, {"4", "5"}, {"1", "2", "6"}};
    /** Statuses of a reservation that still holds its place. */
    private static final List<String> ACTIVE = Arrays.asList("0", "3", "4", "5");

    static void register(HealthBackend b) {
        // seed times are relative to the backend's start
        for (JsonElement row : b.table("schedules")) {
            JsonObject s = row.getAsJsonObject();
            if (s.has("dayOffset")) {
                LocalDate day = LocalDate.now().plusDays(s.get("dayOffset").getAsInt());
                s.addProperty("date", day.toString());
                s.addProperty("weekday", String.valueOf(day.getDayOfWeek().getValue()));
            }
        }
        for (JsonElement row : b.table("reservations")) {
            JsonObject r = row.getAsJsonObject();
            if (r.has("payMinutes") && !r.has("payEndTime")) {
                r.addProperty("payEndTime", System.currentTimeMillis() + r.get("payMinutes").getAsLong() * 60_000);
            }
            if (!r.has("orderTime")) {
                r.addProperty("orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            }
        }

        // the member's hospital: set when it exists; "1" lets the booking go on
        b.on("/serviceArea/hospital/add", call -> {
            JsonObject member = member(b, call, call.get("memberId"));
            JsonObject hospital = Endpoints.find(b.table("hospitals"), "hospitalId", call.get("hospitalId"));
            if (member == null || hospital == null) {
                return new JsonPrimitive("0");
            }
            member.addProperty("hospitalId", Integer.parseInt(call.get("hospitalId")));
            member.addProperty("hospitalName", Endpoints.text(hospital, "hospitalName"));
            return new JsonPrimitive("1");
        });
        // binds a doctor to a member; "1" when the doctor works at the member's hospital
        b.on("/serviceArea/doctor/add", call -> {
            JsonObject member = member(b, call, call.get("memberId"));
            JsonObject doctor = Endpoints.doctor(b, call.get("uuid"));
            if (member == null || doctor == null
                    || !String.valueOf(Endpoints.text(member, "hospitalId")).equals(Endpoints.text(doctor, "hospitalId"))) {
                return new JsonPrimitive("0");
            }
            bindDoctor(b, call, Endpoints.text(member, "memberId"), Endpoints.text(doctor, "uuid"));
            return new JsonPrimitive("1");
        });
        b.on("/hospitalDept/listGroup", call -> where(b.table("hospitalDeptGroups"), "hospitalId", call.get("hospitalId")));
        b.on("/hospitalDept/getDepartmentByGroupId", call -> {
            JsonArray parents = new JsonArray();
            for (JsonElement d : where(b.table("departments"), "groupId", call.get("groupId"))) {
                if (!d.getAsJsonObject().has("parentId")) {
                    parents.add(d);
                }
            }
            return parents;
        });
        b.on("/hospitalDept/getDepartmentTwoByGroupId", call -> where(b.table("departments"), "parentId", call.get("departmentId")));
        b.on("/doctor/schedule/getTwoWeeksTimeRange", call -> {
            JsonArray days = new JsonArray();
            for (int i = 0; i < 14; i++) {
                LocalDate day = LocalDate.now().plusDays(i);
                JsonObject d = new JsonObject();
                d.addProperty("date", day.toString());
                d.addProperty("week", "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
                days.add(d);
            }
            return days;
        });
        // the department's doctors with slots on the day, and their places left
        b.on("/doctor/schedule/getScheduleListByGroupDay", call -> {
            JsonArray doctors = new JsonArray();
            for (JsonElement row : where(b.table("doctors"), "deptId", call.get("departmentId"))) {
                int left = 0;
                boolean works = false;
                for (JsonElement s : where(b.table("schedules"), "doctorUuid", Endpoints.text(row.getAsJsonObject(), "uuid"))) {
                    if (call.get("day").equals(Endpoints.text(s.getAsJsonObject(), "date"))) {
                        works = true;
                        left += s.getAsJsonObject().get("surplusUser").getAsInt();
                    }
                }
                if (works) {
                    JsonObject doctor = row.getAsJsonObject().deepCopy();
                    doctor.addProperty("surplus", left);
                    doctors.add(doctor);
                }
            }
            JsonObject result = new JsonObject();
            result.add("doctors", doctors);
            return result;
        });
        b.on("/doctor/schedule/getDoctorList", call -> {
            JsonArray found = new JsonArray();
            String name = call.get("doctorName");
            for (JsonElement row : where(b.table("doctors"), "groupId", call.get("groupId"))) {
                if (name == null || name.isEmpty() || Endpoints.text(row.getAsJsonObject(), "doctorName").contains(name)) {
                    found.add(row);
                }
            }
            return page(found, call);
        });
        // a doctor's slots from today on, each as the user may book it
        b.on("/doctor/schedule/getScheduleListByDoctorId", call -> {
            JsonObject doctor = call.get("uuid") != null ? Endpoints.doctor(b, call.get("uuid"))
                    : Endpoints.find(b.table("doctors"), "doctorId", call.get("doctorId"));
            if (doctor == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "医生不存在");
            }
            JsonArray slots = new JsonArray();
            for (JsonElement row : where(b.table("schedules"), "doctorUuid", Endpoints.text(doctor, "uuid"))) {
                JsonObject s = row.getAsJsonObject();
                if (s.get("date").getAsString().compareTo(LocalDate.now().toString()) >= 0) {
                    JsonObject slot = s.deepCopy();
                    slot.addProperty("scheduleStatus", status(b, call, s));
                    slots.add(slot);
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("doctorInfo", doctor);
            entry.add("list", slots);
            return entry;
        });
        // "2" full, "1" the user has a booking with this doctor that day
        b.on("/doctor/schedule/isCanOrder", call -> {
            String status = status(b, call, schedule(b, call.get("scheduleId")));
            call.envelope.addProperty("canOrder", "0".equals(status));
            call.envelope.addProperty("scheduleStatus", status);
            return null;
        });
        b.on("/doctor/schedule/reserveInquiry", call -> {
            JsonObject s = schedule(b, call.get("scheduleId"));
            String status = status(b, call, s);
            if ("2".equals(status)) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "该时段已约满请选择其他时段");
            } else if ("1".equals(status)) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "该医生一天最多只能预约一次");
            }
            JsonObject member = member(b, call, call.get("memberId"));
            if (member == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "就诊人不存在");
            }
            s.addProperty("surplusUser", s.get("surplusUser").getAsInt() - 1);
            int id = 5001;
            for (JsonElement r : b.table("reservations")) {
                JsonElement guId = r.getAsJsonObject().get("guId");
                if (guId != null && guId.getAsString().matches("\\d+")) {
                    id = Math.max(id, guId.getAsInt() + 1);
                }
            }
            boolean paid = Double.parseDouble(Endpoints.text(s, "price")) > 0;
            JsonObject r = new JsonObject();
            r.addProperty("userId", Endpoints.text(call.user, "uuid"));
            r.addProperty("guId", id);
            r.addProperty("scheduleId", s.get("guId").getAsInt());
            r.add("memberId", member.get("memberId"));
            r.addProperty("visitStatus", paid ? "3" : "0");
            r.addProperty("payStatus", paid ? "0" : "1");
            r.addProperty("price", Endpoints.text(s, "price"));
            if (paid) {
                r.addProperty("payEndTime", System.currentTimeMillis() + 30 * 60_000);
            }
            r.addProperty("mainOrderNo", "YY" + id);
            r.addProperty("visitNo", "V" + id);
            r.addProperty("sequenceNumber", String.format("A%04d", s.get("limitUser").getAsInt() - s.get("surplusUser").getAsInt()));
            r.addProperty("orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            b.table("reservations").add(r);
            bindDoctor(b, call, Endpoints.text(member, "memberId"), Endpoints.text(s, "doctorUuid"));
            JsonObject result = new JsonObject();
            result.addProperty("date", Endpoints.text(s, "date") + " " + Endpoints.text(s, "startTime"));
            result.addProperty("weekday", Endpoints.text(s, "weekday"));
            result.addProperty("timeRange", Endpoints.text(s, "timeRange"));
            result.addProperty("sequenceNumber", Endpoints.text(r, "sequenceNumber"));
            result.addProperty("mainOrder", Endpoints.text(r, "mainOrderNo"));
            JsonArray list = new JsonArray();
            list.add(result);
            return list;
        });
        b.on("/reservation/order/list", call -> {
            List<String> statuses = Arrays.asList(TABS[Integer.parseInt(call.get("searchType"))]);
            JsonArray rows = new JsonArray();
            for (JsonObject r : bookings(b, call)) {
                if (statuses.contains(Endpoints.text(r, "visitStatus"))) {
                    rows.add(appointment(b, r));
                }
            }
            return page(rows, call);
        });
        b.on("/doctor/schedule/cancelMyReservation", call -> {
            String reason = call.get("cancelReason");
            if (reason == null || reason.isEmpty()) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "请选择取消原因");
            }
            for (JsonObject r : bookings(b, call)) {
                if (call.get("scheduleId").equals(Endpoints.text(r, "scheduleId")) && ACTIVE.contains(Endpoints.text(r, "visitStatus"))) {
                    r.addProperty("visitStatus", "1");
                    r.addProperty("cancelReason", reason);
                    JsonObject s = schedule(b, call.get("scheduleId"));
                    s.addProperty("surplusUser", s.get("surplusUser").getAsInt() + 1);
                    return null;
                }
            }
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "预约不存在或不可取消");
        });
        b.on("/doctor/schedule/getReservationDetail", call -> {
            for (JsonObject r : bookings(b, call)) {
                if (call.get("guId").equals(Endpoints.text(r, "guId"))) {
                    JsonArray list = new JsonArray();
                    list.add(detail(b, r));
                    return list;
                }
            }
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "预约不存在");
        });
        b.on("/hospitalDept/getMyDoctors", call -> {
            JsonArray doctors = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement row : Endpoints.mine(b.table("myDoctors"), call)) {
                String uuid = Endpoints.text(row.getAsJsonObject(), "doctorUuid");
                JsonObject doctor = Endpoints.find(b.table("doctors"), "uuid", uuid);
                if (doctor != null && !seen.contains(uuid)) {
                    seen.add(uuid);
                    doctors.add(doctor);
                }
            }
            return doctors;
        });
        b.on("/user/getUserInfo", call -> {
            JsonObject doctor = Endpoints.find(b.table("doctors"), "doctorId", call.get("doctorId"));
            if (doctor == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "医生不存在");
            }
            JsonObject info = doctor.deepCopy();
            info.addProperty("netUrl", Endpoints.text(doctor, "doctorImgUrl"));
            return info;
        });
        // a doctor's evaluations, by tag, with the count of each tag ("全部" first counted)
        b.on("/doctor/evaluation/list", call -> {
            JsonObject doctor = call.get("doctorUUID") != null ? Endpoints.doctor(b, call.get("doctorUUID"))
                    : Endpoints.find(b.table("doctors"), "doctorId", call.get("doctorId"));
            String uuid = Endpoints.text(doctor, "uuid");
            JsonArray all = new JsonArray();
            for (JsonElement row : b.table("evaluations")) {
                if (uuid != null && uuid.equals(evaluatedDoctor(b, row.getAsJsonObject()))) {
                    all.add(row);
                }
            }
            JsonArray tags = new JsonArray();
            tags.add(tag("", "全部", all.size()));
            JsonArray shown = new JsonArray();
            for (JsonElement row : all) {
                JsonObject e = row.getAsJsonObject();
                String t = Endpoints.text(e, "tag");
                JsonObject counted = null;
                for (JsonElement c : tags) {
                    if (String.valueOf(t).equals(Endpoints.text(c.getAsJsonObject(), "tag"))) {
                        counted = c.getAsJsonObject();
                    }
                }
                if (counted == null) {
                    tags.add(tag(t, Endpoints.text(e, "tagValue"), 1));
                } else {
                    counted.addProperty("counts", counted.get("counts").getAsInt() + 1);
                }
                if (call.get("tag") == null || call.get("tag").equals(t)) {
                    shown.add(e);
                }
            }
            call.envelope.add("tagCountsList", tags);
            call.envelope.add("evaluationList", page(shown, call));
            return null;
        });

        // the inquiry sheet of a booking (inquiryId is its scheduleId)
        b.on("/doctorInquiry/getInquiryInfo", call -> {
            JsonObject r = booking(b, call, call.get("inquiryId"));
            JsonObject member = member(b, call, Endpoints.text(r, "memberId"));
            JsonObject doctor = doctorOf(b, r);
            JsonObject sheet = new JsonObject();
            sheet.addProperty("deseasestatementType", Endpoints.text(doctor, "deseasestatementType"));
            sheet.addProperty("memberName", Endpoints.text(member, "name"));
            sheet.addProperty("memberSex", Endpoints.text(member, "sex"));
            sheet.addProperty("memberAge", Endpoints.text(member, "age"));
            // before a sheet is saved: the member's own past history and allergies of the health record
            JsonObject history = member != null && member.has("history") ? member.getAsJsonObject("history") : new JsonObject();
            for (String[] key : new String[][]{{"pastHistory", "UserPastHistory"}, {"allergyHistory", "UserDrugAllergy"}}) {
                if (history.has(key[0])) {
                    sheet.addProperty("json" + key[1], history.get(key[0]).toString());
                    sheet.addProperty(key[1].substring(0, 1).toLowerCase() + key[1].substring(1), labels(history.get(key[0]).toString()));
                }
            }
            if (r.has("statementId")) {
                sheet.addProperty("statementId", Endpoints.text(r, "statementId"));
                sheet.addProperty("illnessSelfReport", Endpoints.text(r, "selfReport"));
                sheet.addProperty("jsonPastHistory", Endpoints.text(r, "pastHistory"));
                sheet.addProperty("pastHistory", labels(Endpoints.text(r, "pastHistory")));
                sheet.addProperty("jsonDrugAllergy", Endpoints.text(r, "drugAllergy"));
                sheet.addProperty("drugAllergy", labels(Endpoints.text(r, "drugAllergy")));
                sheet.add("imageNetUrl", files(b, Endpoints.text(r, "imageIds")));
                sheet.add("faceImageNetUrl", files(b, Endpoints.text(r, "faceIds")));
                sheet.add("tongueImageNetUrl", files(b, Endpoints.text(r, "tongueIds")));
            }
            return sheet;
        });
        b.on("/rongMessage/saveInquiry", call -> {
            JsonObject r = booking(b, call, call.get("inquiryId"));
            if (call.get("selfReport") == null || call.get("selfReport").isEmpty()) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "请输入病情描述");
            }
            r.addProperty("statementId", "S" + Endpoints.text(r, "guId"));
            for (String key : new String[]{"selfReport", "pastHistory", "drugAllergy", "imageIds", "faceIds", "tongueIds"}) {
                r.addProperty(key, call.get(key));
            }
            return null;
        });
        b.on("/complaints/saveOrUpdate", call -> {
            if (call.get("content") == null || call.get("content").isEmpty()) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "请输入投诉内容");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("userId", Endpoints.text(call.user, "uuid"));
            for (String key : new String[]{"complaintCode", "demandCode", "title", "content", "visitNo"}) {
                complaint.addProperty(key, call.get(key));
            }
            b.table("complaints").add(complaint);
            for (JsonObject r : bookings(b, call)) {
                if (String.valueOf(call.get("visitNo")).equals(Endpoints.text(r, "visitNo"))) {
                    r.addProperty("isAlreadyComplaint", "1");
                }
            }
            return null;
        });
    }

    /** The orders' detail (OrderEndpoints) answers a booking's order too: by its mainOrderNo, in the order codes. */
    static void registerShared(HealthBackend b) {
        HealthBackend.Endpoint orders = b.endpoint("/prescriptionOrder/toOrderIdGetDetails");
        b.on("/prescriptionOrder/toOrderIdGetDetails", call -> {
            for (JsonObject r : bookings(b, call)) {
                if (String.valueOf(call.get("mainOrderNo")).equals(Endpoints.text(r, "mainOrderNo"))) {
                    return bookedOrder(b, r);
                }
            }
            if (orders == null) {
                throw new HealthBackend.Refusal(HealthBackend.FAILED, "订单不存在");
            }
            return orders.answer(call);
        });
    }

    /** The user's paid-for bookings as inquiry rows (orderType "2") of the medicine order list's tab: 待付款 (dfk) or 已完成 (ywc). */
    static JsonArray bookedOrders(HealthBackend b, HealthBackend.Call call, String tab) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : bookings(b, call)) {
            String status = Endpoints.text(r, "visitStatus");
            if (r.has("mainOrderNo") && Double.parseDouble(Endpoints.text(schedule(b, Endpoints.text(r, "scheduleId")), "price")) > 0
                    && tab.equals("3".equals(status) ? "dfk" : "ywc")) {
                JsonObject o = bookedOrder(b, r);
                o.addProperty("orderType", "2");
                o.addProperty("type", "3".equals(status) ? "待付款" : "2".equals(status) ? "已完成" : "1".equals(status) || "6".equals(status) ? "已取消" : "已支付");
                o.addProperty("prescriptDoctorName", Endpoints.text(o, "doctorName"));
                o.addProperty("ossFileUrl", Endpoints.text(o, "doctorImgUrl"));
                rows.add(o);
            }
        }
        return rows;
    }

    /** A booking as a booked order: visitStatus 0 to pay, 1 done, 2 waiting, 3 in progress, 4 paid, 5 closed unpaid, 6 cancelled. */
    private static JsonObject bookedOrder(HealthBackend b, JsonObject r) {
        JsonObject o = appointment(b, r);
        boolean paid = "1".equals(Endpoints.text(r, "payStatus"));
        String[] codes = {"4", paid ? "6" : "5", "1", "0", "2", "3", "5"};
        o.addProperty("visitStatus", codes[Integer.parseInt(Endpoints.text(r, "visitStatus"))]);
        o.addProperty("outpatientscheduleId", Endpoints.text(r, "scheduleId"));
        o.addProperty("doctorUuid", Endpoints.text(o, "uuid"));
        o.addProperty("hospitalDepartmentName", Endpoints.text(o, "deptName"));
        o.addProperty("orderPrice", Double.parseDouble(Endpoints.text(o, "price")));
        o.addProperty("memberAge", Endpoints.text(o, "memberAge"));
        o.addProperty("queue", Endpoints.text(r, "queue"));
        o.remove("second");
        o.remove("isToday");
        return o;
    }

    /** The user's bookings of schedules; an unpaid one past its time has expired, a paid one waits to consult. */
    static List<JsonObject> bookings(HealthBackend b, HealthBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : Endpoints.mine(b.table("reservations"), call)) {
            JsonObject r = row.getAsJsonObject();
            if (!r.has("scheduleId")) {
                continue;
            }
            if ("3".equals(Endpoints.text(r, "visitStatus"))) {
                if ("1".equals(Endpoints.text(r, "payStatus"))) {
                    r.addProperty("visitStatus", "0");
                } else if (PayEndpoints.secondsLeft(r) == 0) {
                    r.addProperty("visitStatus", "6");
                    JsonObject s = schedule(b, Endpoints.text(r, "scheduleId"));
                    s.addProperty("surplusUser", s.get("surplusUser").getAsInt() + 1);
                }
            }
            rows.add(r);
        }
        return rows;
    }

    /** The user's booking of this schedule (for this member when given), an active one first. */
    private static JsonObject booking(HealthBackend b, HealthBackend.Call call, String scheduleId) {
        JsonObject found = null;
        String memberId = call.get("memberId");
        for (JsonObject r : bookings(b, call)) {
            if (String.valueOf(scheduleId).equals(Endpoints.text(r, "scheduleId"))
                    && (memberId == null || memberId.isEmpty() || memberId.equals(Endpoints.text(r, "memberId")))
                    && (found == null || ACTIVE.contains(Endpoints.text(r, "visitStatus")))) {
                found = r;
            }
        }
        if (found == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "预约不存在");
        }
        return found;
    }

    /** A booking as a row of the appointment list. */
    private static JsonObject appointment(HealthBackend b, JsonObject r) {
        JsonObject s = schedule(b, Endpoints.text(r, "scheduleId"));
        JsonObject a = r.deepCopy();
        a.remove("userId");
        for (String key : new String[]{"date", "weekday", "timeRange", "startTime", "endTime", "outpatientName", "price"}) {
            if (!a.has(key)) {
                a.add(key, s.get(key));
            }
        }
        JsonObject doctor = doctorOf(b, r);
        for (String key : new String[]{"doctorId", "doctorName", "doctorImgUrl", "clinicalJobName", "hospitalName", "deptName", "sex", "attend", "uuid"}) {
            a.add(key, doctor.get(key));
        }
        JsonObject member = Endpoints.find(b.table("familyMembers"), "memberId", Endpoints.text(r, "memberId"));
        if (member != null) {
            a.addProperty("memberName", Endpoints.text(member, "name"));
            a.addProperty("memberSex", Endpoints.text(member, "sex"));
            a.add("memberAge", member.get("age"));
        }
        a.addProperty("second", "3".equals(Endpoints.text(r, "visitStatus")) ? PayEndpoints.secondsLeft(r) : 0);
        a.addProperty("isToday", LocalDate.now().toString().equals(Endpoints.text(s, "date")));
        return a;
    }

    /** A booking as its detail screen reads it. */
    private static JsonObject detail(HealthBackend b, JsonObject r) {
        JsonObject d = appointment(b, r);
        JsonObject member = Endpoints.find(b.table("familyMembers"), "memberId", Endpoints.text(r, "memberId"));
        d.addProperty("memberPhone", Endpoints.text(member, "phoneNum"));
        d.addProperty("memberIdcard", Endpoints.text(member, "idCard"));
        d.addProperty("orderStatus", Endpoints.text(r, "payStatus"));
        d.addProperty("images", urls(b, Endpoints.text(r, "imageIds")));
        d.addProperty("faceImages", urls(b, Endpoints.text(r, "faceIds")));
        d.addProperty("tongueImages", urls(b, Endpoints.text(r, "tongueIds")));
        d.addProperty("illnessSelfReport", Endpoints.text(r, "selfReport"));
        d.addProperty("scheduleId", Endpoints.text(r, "scheduleId"));
        d.addProperty("isAlreadyComplaint", r.has("isAlreadyComplaint") ? Endpoints.text(r, "isAlreadyComplaint") : "0");
        // its prescriptions (the prescriptions table's rows whose guid it lists), as the detail's prescription rows
        JsonArray prescriptions = new JsonArray();
        if (r.has("prescriptGuids")) {
            for (JsonElement guid : r.getAsJsonArray("prescriptGuids")) {
                JsonObject p = Endpoints.find(b.table("prescriptions"), "guid", guid.getAsString());
                if (p != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("prescriptionId", Endpoints.text(p, "guid"));
                    row.addProperty("prescriptionNo", Endpoints.text(p, "prescriptionNumber"));
                    row.addProperty("prescriptionDate", Endpoints.text(p, "prescriptionDate"));
                    row.addProperty("diagnosticInfo", Endpoints.text(p, "diagnosticInfo"));
                    prescriptions.add(row);
                }
            }
        }
        d.addProperty("prescriptionList", prescriptions.toString());
        return d;
    }

    /** "1" when the user already has an active booking with this doctor that day, "2" when full, else "0". */
    private static String status(HealthBackend b, HealthBackend.Call call, JsonObject s) {
        for (JsonObject r : bookings(b, call)) {
            JsonObject booked = schedule(b, Endpoints.text(r, "scheduleId"));
            if (ACTIVE.contains(Endpoints.text(r, "visitStatus"))
                    && Endpoints.text(booked, "doctorUuid").equals(Endpoints.text(s, "doctorUuid"))
                    && Endpoints.text(booked, "date").equals(Endpoints.text(s, "date"))) {
                return "1";
            }
        }
        return s.get("surplusUser").getAsInt() <= 0 ? "2" : "0";
    }

    private static JsonObject schedule(HealthBackend b, String scheduleId) {
        JsonObject s = Endpoints.find(b.table("schedules"), "guId", scheduleId);
        if (s == null) {
            throw new HealthBackend.Refusal(HealthBackend.FAILED, "号源不存在");
        }
        return s;
    }

    private static JsonObject doctorOf(HealthBackend b, JsonObject r) {
        return Endpoints.find(b.table("doctors"), "uuid", Endpoints.text(schedule(b, Endpoints.text(r, "scheduleId")), "doctorUuid"));
    }

    /** The doctor an evaluation is about: its doctorUuid, else the doctor of its visit. */
    private static String evaluatedDoctor(HealthBackend b, JsonObject e) {
        if (e.has("doctorUuid")) {
            return Endpoints.text(e, "doctorUuid");
        }
        for (String table : new String[]{"reservations", "imStatus"}) {
            JsonObject visit = Endpoints.find(b.table(table), "visitNo", Endpoints.text(e, "visitNo"));
            if (visit != null) {
                if (visit.has("scheduleId")) {
                    return Endpoints.text(schedule(b, Endpoints.text(visit, "scheduleId")), "doctorUuid");
                }
                return visit.has("uuid") ? Endpoints.text(visit, "uuid") : Endpoints.text(visit, "doctorUuid");
            }
        }
        return null;
    }

    /** The user's family member, or null. */
    private static JsonObject member(HealthBackend b, HealthBackend.Call call, String memberId) {
        return Endpoints.find(Endpoints.mine(b.table("familyMembers"), call), "memberId", memberId);
    }

    private static void bindDoctor(HealthBackend b, HealthBackend.Call call, String memberId, String uuid) {
        for (JsonElement row : Endpoints.mine(b.table("myDoctors"), call)) {
            JsonObject bound = row.getAsJsonObject();
            if (uuid.equals(Endpoints.text(bound, "doctorUuid")) && memberId.equals(Endpoints.text(bound, "memberId"))) {
                return;
            }
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("userId", Endpoints.text(call.user, "uuid"));
        bound.addProperty("memberId", Integer.parseInt(memberId));
        bound.addProperty("doctorUuid", uuid);
        b.table("myDoctors").add(bound);
    }

    private static JsonArray where(JsonArray rows, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            if (value != null && value.equals(Endpoints.text(row.getAsJsonObject(), key))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The page currentPage (from 1) of showCount rows. */
    private static JsonArray page(JsonArray rows, HealthBackend.Call call) {
        int size = call.get("showCount") == null ? rows.size() : Integer.parseInt(call.get("showCount"));
        int from = call.get("currentPage") == null ? 0 : (Integer.parseInt(call.get("currentPage")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static JsonObject tag(String tag, String value, int counts) {
        JsonObject t = new JsonObject();
        t.addProperty("tag", tag);
        t.addProperty("tagValue", value);
        t.addProperty("counts", counts);
        return t;
    }

    /** The uploaded files of comma-joined ids. */
    private static JsonArray files(HealthBackend b, String ids) {
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject file = Endpoints.find(b.table("uploads"), "fileid", id.trim());
                if (file != null) {
                    out.add(file);
                }
            }
        }
        return out;
    }

    /** The uploaded files of comma-joined ids, as the JSON list of images the detail reads. */
    private static String urls(HealthBackend b, String ids) {
        JsonArray images = new JsonArray();
        for (JsonElement file : files(b, ids)) {
            JsonObject image = new JsonObject();
            image.add("netUrl", file.getAsJsonObject().get("netUrl"));
            image.add("url", file.getAsJsonObject().get("netUrl"));
            images.add(image);
        }
        return images.toString();
    }

    /** The text of a sheet's history or allergy JSON: its chosen labels and the typed text. */
    private static String labels(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        List<String> words = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement label : e.getValue().getAsJsonArray()) {
                    String desc = label.getAsJsonObject().has("diseaseDesc") ? Endpoints.text(label.getAsJsonObject(), "diseaseDesc")
                            : Endpoints.text(label.getAsJsonObject(), "allergySource");
                    if (desc != null) {
                        words.add(desc);
                    }
                }
            } else if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                words.add(e.getValue().getAsString());
            }
        }
        return String.join("，", words);
    }
}
