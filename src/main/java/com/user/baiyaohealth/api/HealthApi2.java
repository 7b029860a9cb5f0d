/*
 * Wraps the app's server endpoints as static methods. Each method builds one OkGo GET or POST
 * request, attaches its inputs and starts it with execute, handing the parsed response to the
 * caller's callback. The only exception is uploadFile, which returns without executing when its
 * file is missing. Inputs reach the server in three shapes: form or query fields through params, a
 * JSON body through upJson (built from a map or assembled by hand), or text concatenated straight
 * into the URL. The only shared state is the two public static URL fields, which are read each
 * time a URL is built. Methods return as soon as the request is queued, so results and errors
 * reach the caller only through the callback.
 */
package com.user.baiyaohealth.api;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.user.baiyaohealth.login.model.SmsBean;
import com.user.baiyaohealth.model.AppointDayDataBean;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.model.BaseResponse;
import com.user.baiyaohealth.model.BloodRecordBean;
import com.user.baiyaohealth.model.BloodTargetBean;
import com.user.baiyaohealth.model.BloodsugarBean;
import com.user.baiyaohealth.model.BookRegisterEntry;
import com.user.baiyaohealth.model.CarePageBean;
import com.user.baiyaohealth.model.CaseHistoryBean;
import com.user.baiyaohealth.model.CommitRevResultBean;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.model.DeliverInfoBean;
import com.user.baiyaohealth.model.DeliverRangeBean;
import com.user.baiyaohealth.model.DepartmentBean;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.DoctorPickInfo;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.FollowUpListBean;
import com.user.baiyaohealth.model.InquerySheetBean;
import com.user.baiyaohealth.model.JournalDataBean;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.LabelsListBean;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MallPayModel;
import com.user.baiyaohealth.model.MassageAppointmentDetail;
import com.user.baiyaohealth.model.MassageAppointmentResult;
import com.user.baiyaohealth.model.MassageDetail;
import com.user.baiyaohealth.model.MedicalRecordResultBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineDayBean;
import com.user.baiyaohealth.model.MedicinePlanBean;
import com.user.baiyaohealth.model.MedicineRecordBean;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MessageTypeBean;
import com.user.baiyaohealth.model.MultipleTakerBean;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.model.MyCaseHisBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayModel;
import com.user.baiyaohealth.model.PayOrderDetailBean;
import com.user.baiyaohealth.model.PrescriptionStateBean;
import com.user.baiyaohealth.model.PushMessageBean;
import com.user.baiyaohealth.model.RecordDetail;
import com.user.baiyaohealth.model.ReportInfoBean;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.model.ServiceRecordBean;
import com.user.baiyaohealth.model.SortMessageBean;
import com.user.baiyaohealth.model.StatisticsDataPackageBean;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.model.TakerDetailBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.model.UserImStatusBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.model.VersionBean;
import com.user.baiyaohealth.model.VipOrderBean;
import com.user.baiyaohealth.util.JsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members. Every call is asynchronous: OkGo's execute queues the request and
 * returns, so a caller must not expect the response to be available when the method returns.
 */
public class HealthApi2 {
        /**
         * Public, static and not final. Every method reads it while building its URL, so assigning
         * a new value redirects all later requests. The exception is getPaymentApp, which asks the
         * mall store's own server, at storeUrl.
         */
        public static String baseUrl="https://api.healthapp.example/health-api";
        /**
         * Every path appended to the URL fields starts with a slash, so a replacement value must
         * not end with one. For example, "…/api/" plus "/applet/pay/getPaymentApp" would produce a
         * double slash.
         */
        public static String storeUrl="https://store.healthapp.example/api";


    /**
     * Form-posts the id under the key articleId. markArticleRead and favoriteArticle send an
     * article id under articlesId instead, so the key cannot be shared between these calls.
     */
    public static void getArticleDetail(String articlesId, TokenCallback<MyResponse<ArticlesBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<ArticlesBean>>post(baseUrl + "/article/userArticleDetails");
        postRequest.params("articleId", articlesId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Takes a JsonCallback rather than the TokenCallback most methods use. The phone number is the
     * single form field phoneNum.
     */
    public static void sendSmsCode(String phoneNum, String type, String ext, JsonCallback<MyResponse<SmsBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<SmsBean>>post(baseUrl + "/common/sms/send")
                .params("phoneNum", phoneNum);
        postRequest.execute(jsonCallback);

    }

    /**
     * Sends the same kind of id as getArticleDetail but under the key articlesId. The response is
     * parsed as an ArticlesBean.
     */
    public static void markArticleRead(String articlesId, TokenCallback<MyResponse<ArticlesBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<ArticlesBean>>post(baseUrl + "/article/userRead");
        postRequest.params("articlesId", articlesId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends an empty body and expects a single statistics package rather than a list, unlike
     * getBloodSugarRecords, which takes a time range.
     */
    public static void getBloodSugarStatistics(TokenCallback<MyResponse<StatisticsDataPackageBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<StatisticsDataPackageBean>>post(baseUrl + "/diabetes/records/bloodSugar/statistics");
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends no parameters. The list parsed here holds the same BloodTargetBean type that
     * saveBloodTargets uploads, so a fetched list can be edited and sent back.
     */
    public static void getBloodTargets(TokenCallback<MyResponse<List<BloodTargetBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<BloodTargetBean>>>post(baseUrl + "/diabetes/targetList");
        postRequest.execute(jsonCallback);
    }

    /**
     * Uses the same endpoint and key as getTakerDetail. Only the parsed type differs
     * (PayOrderDetailBean here, TakerBean there), and this method accepts any OkGo Callback rather
     * than requiring a TokenCallback.
     */
    public static void getPayOrderDetail(String orderNum, Callback<MyResponse<PayOrderDetailBean>> myResponseCallback) {
        PostRequest postRequest = OkGo.<MyResponse<PayOrderDetailBean>>post(baseUrl + "/prescriptionOrder/toOrderIdGetDetails");
        postRequest.params("mainOrderNo", orderNum);
        postRequest.execute(myResponseCallback);
    }

    /**
     * Both bounds go out as form fields exactly as the caller formatted them. Nothing here parses
     * or orders them, so a beginTime later than endTime is passed through unchanged.
     */
    public static void getBloodSugarRecords(String beginTime, String endTime, TokenCallback<MyResponse<List<BloodsugarBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<BloodsugarBean>>>post(baseUrl + "/diabetes/records/bloodSugar/between");
        postRequest.params("beginTime", beginTime);
        postRequest.params("endTime", endTime);
        postRequest.execute(jsonCallback);
    }

    /**
     * Copies every map entry into a form field, in the map's iteration order. An empty map sends a
     * request with no fields, and a null map throws NullPointerException before execute is
     * reached. The result arrives as a ListResponse rather than a MyResponse.
     */
    public static void getTakerOrderList(Map<String, String> postParams, Callback<ListResponse<TakerBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<ListResponse<TakerBean>>post(baseUrl + "/orderapi/list");

        for (Map.Entry<String, String> entry : postParams.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }

        postRequest.execute(jsonCallback);
    }

    /**
     * Same request as getPayOrderDetail (the mainOrderNo key on toOrderIdGetDetails), parsed as a
     * TakerBean through a TokenCallback.
     */
    public static void getTakerDetail(String orderId, TokenCallback<MyResponse<TakerBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<TakerBean>>post(baseUrl + "/prescriptionOrder/toOrderIdGetDetails");
        postRequest.params("mainOrderNo", orderId);
        postRequest.execute(jsonCallback);
    }

    /**
     * A GET request, so the uuid is added to the URL's query string rather than to a body.
     */
    public static void getTencentUserSig(String uuid, TokenCallback<MyResponse<String>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<String>>get(baseUrl + "/tencentyun/getUserSig");
        getRequest.params("uuid", uuid);
        getRequest.execute(jsonCallback);
    }

    /**
     * The id is posted under recordsId, the same key getJournalDetail uses for its own endpoint.
     */
    public static void getCaseHistoryDetail(String recordsId, TokenCallback<MyResponse<CaseHistoryBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<CaseHistoryBean>>post(baseUrl + "/family/info/recordsDetails");
        postRequest.params("recordsId", recordsId);
        postRequest.execute(jsonCallback);
    }

    public static void getCareBanners(TokenCallback<MyResponse<List<CarePageBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<CarePageBean>>>post(baseUrl + "/archives/userBanner");
        postRequest.execute(jsonCallback);
    }

    public static void getMyDoctors(TokenCallback<MyResponse<List<DoctorBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<DoctorBean>>>post(baseUrl + "/hospitalDept/getMyDoctors");
        postRequest.execute(jsonCallback);
    }

    /**
     * Takes a plain Callback and parses a ListResponse of addresses. deleteAddress parses into the
     * same ListResponse<UserAddressBean> type, so one handler shape fits both calls.
     */
    public static void getUserAddresses(Callback<ListResponse<UserAddressBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<ListResponse<UserAddressBean>>post(baseUrl + "/paperPrescription/address");
        postRequest.execute(jsonCallback);
    }

    /**
     * The pharmaId argument is posted under the key pharmacyId.
     */
    public static void getDeliveryRange(String pharmaId, TokenCallback<MyResponse<DeliverRangeBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<DeliverRangeBean>>post(baseUrl + "/prescription/getPharmacyDeliveryInfo");
        postRequest.params("pharmacyId", pharmaId);
        postRequest.execute(jsonCallback);
    }

    public static void getCurrentUserInfo(TokenCallback<MyResponse<UserInfoBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<UserInfoBean>>post(baseUrl + "/archives/selectUser");
        postRequest.execute(jsonCallback);

    }

    /**
     * groupId is concatenated into the query string with no encoding, so the caller must pass a
     * URL-safe value. Java string concatenation turns a null groupId into the text "null", which
     * is then sent.
     */
    public static void getDepartmentsByGroup(String groupId, TokenCallback<MyResponse<List<DepartmentBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<DepartmentBean>>>post(baseUrl + "/hospitalDept/getDepartmentByGroupId" + "?groupId=" + groupId);
        postRequest.execute(jsonCallback);
    }

    /**
     * All three values are added with no emptiness check, unlike getMedicalRecordList and
     * getDoctorSchedules, which drop empty ids.
     */
    public static void getInquiryInfo(String uuid,String inquiryId,
                                      String memberId, TokenCallback<MyResponse<InquerySheetBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<InquerySheetBean>>post(baseUrl + "/doctorInquiry/getInquiryInfo");
        postRequest.params("uuid", uuid);
        postRequest.params("inquiryId", inquiryId);
        postRequest.params("memberId", memberId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Builds a three-part query by hand in the order departmentId, hospitalId, groupId. For
     * example, ids 7, 3 and 12 give "?departmentId=7&hospitalId=3&groupId=12". The same encoding
     * and null behavior as getDepartmentsByGroup applies to each value.
     */
    public static void getSubDepartments(String hospitalId, String departmentId, String groupId, TokenCallback<MyResponse<List<DepartmentBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<DepartmentBean>>>post(baseUrl + "/hospitalDept/getDepartmentTwoByGroupId" +
                "?departmentId=" + departmentId + "&hospitalId=" + hospitalId + "&groupId=" + groupId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The page size is fixed at 15 and only the page number comes from the caller.
     * getArticleInformation and getReservationOrders use the same size of 15.
     */
    public static void getArticleList(int pageNum, TokenCallback<MyResponse<List<ArticlesBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<ArticlesBean>>>post(baseUrl + "/article/userArticleList");
        postRequest.params("showCount", 15);
        postRequest.params("currentPage", pageNum);
        postRequest.execute(jsonCallback);
    }

    /**
     * The doctorId argument goes into the GET query under the key uuid.
     */
    public static void getDoctorByUuid(String doctorId, TokenCallback<MyResponse<DoctorBean>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<DoctorBean>>get(baseUrl + "/user/getUserInfoByUuid");
        getRequest.params("uuid", doctorId);
        getRequest.execute(jsonCallback);
    }

    /**
     * hospitalDm is concatenated into the URL as the village value with no encoding.
     * getHelpDoctors builds the same kind of URL and differs only in its path.
     */
    public static void getVillageDoctors(String hospitalDm, TokenCallback<MyResponse<List<DoctorPickInfo>>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<List<DoctorPickInfo>>>get(baseUrl + "/customer/doctor/getVillageDoctors?village=" + hospitalDm);
        getRequest.execute(jsonCallback);
    }

    /**
     * Posts the doctorId and parses the result as a UserInfoBean, the same type getCurrentUserInfo
     * returns.
     */
    public static void getUserInfoByDoctor(String doctorId, TokenCallback<MyResponse<UserInfoBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<UserInfoBean>>post(baseUrl + "/user/getUserInfo");
        postRequest.params("doctorId", doctorId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends the order number together with a fixed app id literal. The callback receives a
     * PayModel, the same type payByAlipay returns, although that method sends only the order
     * number.
     */
    public static void payByWechat(String mainOrderNo, TokenCallback<MyResponse<PayModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<PayModel>>post(baseUrl + "/pay/wxPay");
        postRequest.params("mainOrderNo", mainOrderNo);
        postRequest.params("appId", "YOUR_WECHAT_APP_ID");
        postRequest.execute(jsonCallback);

    }

    /**
     * Each id is added only when TextUtils.isEmpty is false, which excludes both null and "". If
     * both are empty, the request goes out with no fields at all.
     */
    public static void getDoctorSchedules(String uuid, String doctorId, TokenCallback<MyResponse<BookRegisterEntry>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<BookRegisterEntry>>post(baseUrl + "/doctor/schedule/getScheduleListByDoctorId");
        if (!TextUtils.isEmpty(uuid)) {
            postRequest.params("uuid", uuid);
        }
        if (!TextUtils.isEmpty(doctorId)) {
            postRequest.params("doctorId", doctorId);
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * The schedule id is a String here, while cancelReservation takes a long for the same-named
     * field, so callers may need to convert between the two.
     */
    public static void checkCanOrder(String scheduleId, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/doctor/schedule/isCanOrder");
        postRequest.params("scheduleId", scheduleId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The takerId argument is posted under the key guid.
     */
    public static void getPrescriptionDetail(String takerId, TokenCallback<MyResponse<TakerBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<TakerBean>>post(baseUrl + "/prescription/toprescriptionParticulars");
        postRequest.params("guid", takerId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The doctor's uuid is posted under the key doctorUuid. The response is parsed as a
     * UserImStatusBean.
     */
    public static void getUserImStatus(String doctorUuid, TokenCallback<MyResponse<UserImStatusBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<UserImStatusBean>>post(baseUrl + "/customer/records/getCurrentUserStatus");
        postRequest.params("doctorUuid", doctorUuid);
        postRequest.execute(jsonCallback);
    }

    /**
     * Copies the map into form fields in the same way as getTakerOrderList, with the same
     * empty-map and null-map behavior, but against a different list endpoint.
     */
    public static void getPrescriptionOrderList(Map<String, String> paramsMap, Callback<ListResponse<TakerBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<ListResponse<TakerBean>>post(baseUrl + "/prescriptionOrder/toTypeOrdreSelectList");

        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * Copies the map into form fields in the same way, but the list arrives inside MyResponse
     * rather than ListResponse.
     */
    public static void getMedicinesById(Map<String, String> paramsMap, TokenCallback<MyResponse<List<MedicineBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MedicineBean>>>post(baseUrl + "/prescriptionOrder/toIdSelectMedicineList");

        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);

    }

    /**
     * Sends no parameters and parses a list of LabelBean, the same type syncReportInfo returns for
     * a single item.
     */
    public static void getFamilyDetails(TokenCallback<MyResponse<List<LabelBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<LabelBean>>>post(baseUrl + "/family/info/details");
        postRequest.execute(jsonCallback);

    }

    /**
     * Uploads the map as one JSON object body instead of form fields. The JSONObject(Map)
     * constructor throws NullPointerException on a null key, before execute is reached.
     */
    public static void saveFamilyHistory(Map<String, String> paramsMap, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/family/info/saveHistory");
        postRequest.upJson(new JSONObject(paramsMap));
        postRequest.execute(jsonCallback);

    }

    public static void getFamilyMembers(TokenCallback<MyResponse<List<FamilyMemberBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<FamilyMemberBean>>>post(baseUrl + "/family/member/list");
        postRequest.execute(jsonCallback);

    }

    /**
     * Serializes the targets by hand into a JSON array, one object per bean in list order,
     * carrying only targetType, targetMin and targetMax. An empty list uploads "[]", and a null
     * list throws NullPointerException before execute is reached.
     */
    public static void saveBloodTargets(List<BloodTargetBean> targets, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/diabetes/saveTarget");
        JSONArray jsonArray = new JSONArray();

        for (BloodTargetBean bean : targets) {
            JSONObject itemJson = new JSONObject();
            // If a put throws JSONException, the stack trace is printed. The object keeps whatever
            // fields were set before the failure and is still appended, so the batch is sent
            // rather than dropped.
            try {
                itemJson.put("targetType", bean.getTargetType());
                itemJson.put("targetMin", bean.getTargetMin());
                itemJson.put("targetMax", bean.getTargetMax());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(itemJson);
        }

        // The array itself is the whole request body; there is no wrapping object and no form
        // field.
        postRequest.upJson(jsonArray);
        postRequest.execute(jsonCallback);

    }

    /**
     * Posts a single recordId and parses a FollowUpListBean.
     */
    public static void getFollowUpRecord(String recordId, TokenCallback<MyResponse<FollowUpListBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<FollowUpListBean>>post(baseUrl + "/doctor/follow/record/customer/record");
        postRequest.params("recordId", recordId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Uploads the map as JSON. Because the map's values are Objects, numbers and booleans keep
     * their JSON types here instead of becoming text, as they would as form params. The reply is
     * parsed as an Integer.
     */
    public static void replyCustomerFollow(Map<String, Object> paramMap, TokenCallback<MyResponse<Integer>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<Integer>>post(baseUrl + "/customer/follow/reply");
        postRequest.upJson(new JSONObject(paramMap));
        postRequest.execute(jsonCallback);
    }

    /**
     * The int journalId is posted under the key recordsId; OkGo's int overload sends it as decimal
     * text.
     */
    public static void getJournalDetail(int journalId, TokenCallback<MyResponse<JournalDataBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<JournalDataBean>>post(baseUrl + "/diabetes/records/details");
        postRequest.params("recordsId", journalId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Same map-to-JSON-body upload as saveFamilyHistory, but the map takes Object values, so
     * nested or numeric values are allowed.
     */
    public static void saveFamilyHabit(Map<String, Object> paramMap, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/family/info/saveHabit");
        postRequest.upJson(new JSONObject(paramMap));
        postRequest.execute(jsonCallback);
    }

    /**
     * hospitalDm is concatenated unencoded as the village value, exactly as in getVillageDoctors.
     */
    public static void getHelpDoctors(String hospitalDm, TokenCallback<MyResponse<List<DoctorPickInfo>>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<List<DoctorPickInfo>>>get(baseUrl + "/customer/doctor/getHelpDoctors?village=" + hospitalDm);
        getRequest.execute(jsonCallback);
    }

    /**
     * Uploads the String map as a JSON object body. A null key throws NullPointerException before
     * execute is reached.
     */
    public static void saveFamilyHealth(Map<String, String> paramMap, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/family/info/saveHealth");
        postRequest.upJson(new JSONObject(paramMap));
        postRequest.execute(jsonCallback);
    }

    public static void getJournalList(TokenCallback<MyResponse<List<JournalDataBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<JournalDataBean>>>post(baseUrl + "/diabetes/records/list");
        postRequest.execute(jsonCallback);
    }

    /**
     * Copies each map entry into a form field; nothing here turns the map into JSON.
     */
    public static void saveInquiry(Map<String, String> paramMap, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/rongMessage/saveInquiry");
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends no parameters and expects a single BloodRecordBean, not a list.
     */
    public static void getLastBloodRecord(TokenCallback<MyResponse<BloodRecordBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<BloodRecordBean>>post(baseUrl + "/diabetes/records/bloodSugar/lastOne");
        postRequest.execute(jsonCallback);
    }

    /**
     * Uploads the map as a JSON object body with Object values, like saveFamilyHabit.
     */
    public static void saveFamilyRecords(Map<String, Object> paramMap, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/family/info/saveRecords");
        postRequest.upJson(new JSONObject(paramMap));
        postRequest.execute(jsonCallback);
    }

    /**
     * Builds the form from a local map of three entries: the name entry is a fixed literal rather
     * than a caller value, and phone and code travel as phoneNum and vcode. updatePhoneNum sends
     * its code as verificationCode and verifyCode sends it as code, so the keys are specific to
     * each endpoint.
     */
    public static void loginByPhone(String phone, String code, TokenCallback<MyResponse<UserInfoBean>> jsonCallback) {
        String url = baseUrl + "/user/patient/phone/login";
        Map<String, String> loginParams = new HashMap<>();
        PostRequest postRequest = OkGo.<MyResponse<UserInfoBean>>post(url);

        loginParams.put("name", "123");
        loginParams.put("phoneNum", phone);
        loginParams.put("vcode", code);


        for (Map.Entry<String, String> entry : loginParams.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);

    }

    /**
     * Flattens the record map into one JSON object: six scalar fields are copied by key, then four
     * lists are rebuilt item by item into arrays. Each list key must be present. A missing key
     * yields null, the for-each then throws NullPointerException, the JSONException catch does not
     * handle it, and the exception reaches the caller with nothing sent.
     */
    public static void saveBloodRecord(Map<String, Object> recordMap, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/diabetes/records/save");
        JSONObject itemJson = new JSONObject();
        try {
            // Scalar values are copied as whatever objects the map holds. A missing key yields
            // null, and JSONObject.put with a null value removes the name, so that field is simply
            // absent from the body.
            itemJson.put("dayType", recordMap.get("dayType"));
            itemJson.put("measurementDate", recordMap.get("measurementDate"));
            itemJson.put("weight", recordMap.get("weight"));
            itemJson.put("bloodSugar", recordMap.get("bloodSugar"));
            itemJson.put("diastolicPressure", recordMap.get("diastolicPressure"));
            itemJson.put("systolicPressure", recordMap.get("systolicPressure"));

            //处理insulinMedicines
            List<CustomMedicineBean> insulinMedicines = (List<CustomMedicineBean>) recordMap.get("insulinMedicines");
            // The cast above is unchecked. A list holding another element type gets past it and
            // fails with ClassCastException when the loop reads the first element.
            JSONArray insulinArray = new JSONArray();
            for (CustomMedicineBean insMed : insulinMedicines) {
                JSONObject insObj = new JSONObject();

                // Insulin entries always get the unit "U", whatever the bean holds. The next loop
                // fixes a different unit for its entries, so an item's unit depends on which list
                // it is in, not on the item itself.
                insObj.put("medicineUnit", "U");
                insObj.put("medicineId", insMed.getMedicineId());
                insObj.put("medicineDose", insMed.getMedicineDose());
                insObj.put("medicineName", insMed.getMedicineName());

                insulinArray.put(insObj);
            }
            itemJson.put("insulinMedicines", insulinArray);

            //处理diabetesMedicines
            List<CustomMedicineBean> diabetesMedicines = (List<CustomMedicineBean>) recordMap.get("diabetesMedicines");
            JSONArray diabetesArray = new JSONArray();
            for (CustomMedicineBean diaMed : diabetesMedicines) {
                JSONObject diaObj = new JSONObject();

                diaObj.put("medicineId", diaMed.getMedicineId());
                // Every entry from the diabetesMedicines list gets this fixed unit string; the
                // bean's own data never sets the unit.
                diaObj.put("medicineUnit", "粒");
                diaObj.put("medicineDose", diaMed.getMedicineDose());
                diaObj.put("medicineName", diaMed.getMedicineName());

                diabetesArray.put(diaObj);

            }
            itemJson.put("diabetesMedicines", diabetesArray);

            // The sports and diets lists follow the same pattern: an unchecked cast, a mandatory
            // key and a fresh JSON object per item, copied field by field.
            List<CustomSportBean> sports = (List<CustomSportBean>) recordMap.get("sports");
            JSONArray sportArray = new JSONArray();
            for (CustomSportBean sport : sports) {
                JSONObject sportObj = new JSONObject();

                sportObj.put("sportId", sport.getSportId());
                sportObj.put("sportName", sport.getSportName());
                sportObj.put("sportTime", sport.getSportTime());
                sportObj.put("sportCalories", sport.getSportCalories());

                sportArray.put(sportObj);
            }
            itemJson.put("sports", sportArray);

            List<CustomDietBean> diets = (List<CustomDietBean>) recordMap.get("diets");
            JSONArray dietArray = new JSONArray();
            for (CustomDietBean diet : diets) {
                JSONObject dietObj = new JSONObject();
                dietObj.put("dietId", diet.getDietId());
                dietObj.put("dietName", diet.getDietName());
                dietObj.put("dieDose", diet.getDieDose());
                dietObj.put("dietCalories", diet.getDietCalories());
                dietArray.put(dietObj);
            }

            // The last of the four arrays. After this, the object holds the six scalar fields plus
            // the four arrays.
            itemJson.put("diets", dietArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        postRequest.upJson(itemJson);
        postRequest.execute(jsonCallback);

    }

    /**
     * Sends both ids as strings. checkAddress takes the same pair of ids as ints for its own
     * endpoint.
     */
    public static void getPharmacyDistribution(String pharmacyId, String addressId, TokenCallback<MyResponse<MedicineShopBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<MedicineShopBean>>post(baseUrl + "/prescriptionOrder/getPharmacyDistribution");
        postRequest.params("pharmacyId", pharmacyId);
        postRequest.params("addressId", addressId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Converts the whole map into the JSON body. The response parses the saved member as a
     * FamilyMemberBean.
     */
    public static void saveFamilyMember(Map<String, Object> memberMap, TokenCallback<MyResponse<FamilyMemberBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<FamilyMemberBean>>post(baseUrl + "/family/member/saveOrUpdate");
        JSONObject itemObject = new JSONObject(memberMap);
        postRequest.upJson(itemObject);
        postRequest.execute(jsonCallback);
    }

    /**
     * The only call that targets storeUrl and parses BaseResponse instead of MyResponse. Its JSON
     * body carries appId as a fixed literal and orderId as a JSON number. For example, orderId 42
     * yields an orderId value of 42 (not "42"), with key order left to the HashMap.
     */
    public static void getPaymentApp(int orderId, TokenCallback<BaseResponse<MallPayModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<BaseResponse<MallPayModel>>post(storeUrl + "/applet/pay/getPaymentApp");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("appId", "YOUR_WECHAT_APP_ID");
        paramMap.put("orderId", orderId);

        JSONObject object = new JSONObject(paramMap);
        postRequest.upJson(object);
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends a JSON body, while savePrescriptionFirst posts form fields to the neighboring
     * save/first path. The two calls cannot share one parameter style.
     */
    public static void savePrescriptionInfo(Map<String, String> mapParams, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/prescriptionApi/save/info");
        JSONObject jsonObject = new JSONObject(mapParams);
        postRequest.upJson(jsonObject);
        postRequest.execute(jsonCallback);
    }

    /**
     * A GET request with guid in the query; the argument name's capitalization does not affect the
     * key.
     */
    public static void getMassageDetail(String guId, TokenCallback<MyResponse<MassageDetail>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<MassageDetail>>get(baseUrl + "/customer/reservation/service/preRecordDetail");
        getRequest.params("guid", guId);
        getRequest.execute(jsonCallback);
    }

    /**
     * medicineName is concatenated into the URL of a POST with an empty body. Spaces, non-ASCII
     * names or & are not encoded by this method, so the caller must pass a URL-safe value.
     */
    public static void searchPlatformMedicine(String medicineName, TokenCallback<MyResponse<List<MedicineBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MedicineBean>>>post(baseUrl + "/medicine/platform/list?name=" + medicineName);
        postRequest.execute(jsonCallback);
    }

    /**
     * The caller supplies the finished JSON body; this method adds nothing to it, just like
     * updateMedicationTaken.
     */
    public static void insertMedicationTaken(JSONObject jsonObject, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/medication/taken/insert");
        postRequest.upJson(jsonObject);
        postRequest.execute(jsonCallback);
    }

    /**
     * Uses the same optional-field rule as getDoctorSchedules: null or empty uuid and memberId are
     * left out.
     */
    public static void getMedicalRecordList(String uuid, String memberId, TokenCallback<MyResponse<MedicalRecordResultBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<MedicalRecordResultBean>>post(baseUrl + "/medicalRecord/getMedicalRecordListByIM");
        if (!TextUtils.isEmpty(uuid)) {
            postRequest.params("uuid", uuid);
        }
        if (!TextUtils.isEmpty(memberId)) {
            postRequest.params("memberId", memberId);
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * Copies the map into form fields. An empty map sends a bare request; a null map throws before
     * execute is reached.
     */
    public static void createOrder(Map<String, String> mapParams, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/orderapi/create");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * Assembles the JSON body from individual arguments. A remindId of 0 leaves the key out, and
     * any other value, negatives included, is sent as a number.
     */
    public static void saveMedicineRemind(long remindId, String way,
                                          String medicineName,
                                          String type,
                                          String isOpen,
                                          List<Integer> weeks,
                                          List<MedicineDayBean> days,
                                          TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/medicine/remind/saveOrUpdate");
        Map<String, Object> mapParams = new HashMap<String, Object>();
        if (remindId != 0) {
            mapParams.put("remindId", remindId);
        }
        mapParams.put("medicineName", medicineName);
        mapParams.put("type", type);
        mapParams.put("way", way);
        mapParams.put("isOpen", isOpen);
        // weeks is placed in the map as the list object itself, while days first passes through
        // JsonUtils.medicineDaysToJsonArray. The two arrays are therefore built by different
        // routes.
        mapParams.put("weeks", weeks);
        mapParams.put("days", JsonUtils.medicineDaysToJsonArray(days));

        JSONObject object = new JSONObject(mapParams);
        postRequest.upJson(object);
        postRequest.execute(jsonCallback);
    }

    /**
     * Posts both ids as form fields and parses a single MedicineBean.
     */
    public static void getHospitalDrug(String hospitalDrugId, String hospitalId, TokenCallback<MyResponse<MedicineBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<MedicineBean>>post(baseUrl + "/drug/getHospitalDrug");
        postRequest.params("hospitalDrugId", hospitalDrugId);
        postRequest.params("hospitalId", hospitalId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Same form-copy pattern as createOrder, against the createNoMedicineOrder path.
     */
    public static void createNoMedicineOrder(Map<String, String> mapParams, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/orderapi/createNoMedicineOrder");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);

    }

    /**
     * Form-posts the map, unlike savePrescriptionInfo, which sends JSON.
     */
    public static void savePrescriptionFirst(Map<String, String> mapParams, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/prescriptionApi/save/first");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * Asks for page 1 with 1000 rows, so at most 1000 pharmacies arrive in one response. The
     * counts are strings here, unlike the int page values elsewhere; getAllPharmacies sends the
     * same pair.
     */
    public static void queryPharmacies(String hospitalId, String type, TokenCallback<MyResponse<List<MedicineShopBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MedicineShopBean>>>post(baseUrl + "/prescription/toHospitalQueryPharmacy");
        postRequest.params("hospitalId", hospitalId);
        postRequest.params("type", type);
        postRequest.params("currentPage", "1");
        postRequest.params("showCount", "1000");

        postRequest.execute(jsonCallback);
    }

    /**
     * The guid argument is posted under the key serviceRecordId, the key the service record detail
     * lookups also use.
     */
    public static void cancelMassageReservation(String guid, String cancelReason, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/customer/reservation/service/cancel");
        postRequest.params("serviceRecordId", guid);
        postRequest.params("cancelReason", cancelReason);
        postRequest.execute(jsonCallback);
    }

    /**
     * Copies the address fields from the map into the form. The response is parsed as a
     * UserInfoBean.
     */
    public static void saveUserAddress(Map<String, String> mapParmas, TokenCallback<MyResponse<UserInfoBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<UserInfoBean>>post(baseUrl + "/paperPrescription/saveUserAddress");
        for (Map.Entry<String, String> entry : mapParmas.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }

        postRequest.execute(jsonCallback);
    }

    public static void getMedicineList(Map<String, String> paramsMap, TokenCallback<MyResponse<List<TakerBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<TakerBean>>>post(baseUrl + "/prescriptionOrder/getMedicineList");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);

    }

    /**
     * Sends only the reminder id, with no target on/off value, so the resulting state is decided
     * outside this method.
     */
    public static void switchMedicineRemind(long remindId, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/medicine/remind/switch");
        postRequest.params("remindId", remindId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Copies the map into form fields, like saveUserAddress.
     */
    public static void saveArchivesUser(Map<String, String> mapParams, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/archives/savearUser");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);
    }

    public static void getMedicineRemindList(TokenCallback<MyResponse<List<MedicinePlanBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MedicinePlanBean>>>post(baseUrl + "/medicine/remind/list");
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends pk and memberId as a two-field JSON object body. Both are strings, so they arrive as
     * JSON strings.
     */
    public static void syncReportInfo(String memberId, String pk, TokenCallback<MyResponse<LabelBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<LabelBean>>post(baseUrl + "/medicalRecord/syncReportInfo");

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pk", pk);
        paramsMap.put("memberId", memberId);
        postRequest.upJson(new JSONObject(paramsMap));
        postRequest.execute(jsonCallback);
    }

    /**
     * The scheduleId is a long here, while checkCanOrder and reserveInquiry take a String; the
     * cancel reason is posted alongside it.
     */
    public static void cancelReservation(long scheduleId, String cancelReason, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/doctor/schedule/cancelMyReservation");
        postRequest.params("scheduleId", scheduleId);
        postRequest.params("cancelReason", cancelReason);
        postRequest.execute(jsonCallback);
    }

    /**
     * A GET request, so the caller-chosen page and size become query parameters.
     */
    public static void getMedicationTakenList(int currentPage, int showCount, TokenCallback<MyResponse<List<MedicineRecordBean>>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<List<MedicineRecordBean>>>get(baseUrl + "/medication/taken/list");
        getRequest.params("currentPage", currentPage);
        getRequest.params("showCount", showCount);
        getRequest.execute(jsonCallback);
    }

    /**
     * Attaching the file under updateFile makes OkGo send a multipart body. If no file exists at
     * filePath, the method returns without executing, so the callback is never invoked and the
     * caller receives neither success nor error.
     */
    public static void uploadFile(String filePath, TokenCallback<MyResponse<FileInfoModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<FileInfoModel>>post(baseUrl + "/common/upload");
        File file = new File(filePath);
        if (file.exists()) {
            postRequest.params("updateFile", file);
            postRequest.execute(jsonCallback);
        }
    }

    /**
     * The phone and code are posted as phoneNum and verificationCode.
     */
    public static void updatePhoneNum(String phone, String code, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/user/patient/phone/updatePhoneNum");
        postRequest.params("phoneNum", phone);
        postRequest.params("verificationCode", code);
        postRequest.execute(jsonCallback);

    }


    /**
     * The long memberId is sent as its decimal text through OkGo's long overload.
     */
    public static void getMemberOffline(long memberId, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/family/member/getMemberOffline");
        postRequest.params("memberId", memberId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Maps four fields of DoctorPickInfo to help-prefixed keys in a JSON body; updateVillageDoctor
     * sends the same four getters under doctor-prefixed keys. A null info throws
     * NullPointerException before execute is reached.
     */
    public static void updateHelpDoctor(String idCardNo, DoctorPickInfo info, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/customer/doctor/updateHelpDoctor");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("idCardNo", idCardNo);
        paramsMap.put("helpDoctorYydm", info.getYydm());
        paramsMap.put("helpDoctorPk", info.getPk());
        paramsMap.put("helpDoctorName", info.getDoctorName());
        paramsMap.put("helpDoctorCode", info.getDoctorCode());

        postRequest.upJson(new JSONObject(paramsMap));
        postRequest.execute(jsonCallback);
    }

    /**
     * Takes int ids for the same pharmacy and address pair that getPharmacyDistribution takes as
     * strings.
     */
    public static void checkAddress(int pharmacyId, int addressId, TokenCallback<MyResponse<DeliverInfoBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<DeliverInfoBean>>post(baseUrl + "/paperPrescription/checkAddress");
        postRequest.params("pharmacyId", pharmacyId);
        postRequest.params("addressId", addressId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Posts memberId and parses a ReportInfoBean.
     */
    public static void getMemberReportInfo(String memberId, TokenCallback<MyResponse<ReportInfoBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<ReportInfoBean>>post(baseUrl + "/medicalRecord/getMemberReportInfo");
        postRequest.params("memberId", memberId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Returns a list of SortMessageBean, the same type getRecordsDetail returns.
     */
    public static void readRecord(long recordId, TokenCallback<MyResponse<List<SortMessageBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<SortMessageBean>>>post(baseUrl + "/common/readRecord");
        postRequest.params("recordId", recordId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The phone number goes under the key mobilePhone, not phoneNum.
     */
    public static void verifyCode(String phone, String code, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/user/verifyCode");
        postRequest.params("mobilePhone", phone);
        postRequest.params("code", code);
        postRequest.execute(jsonCallback);
    }

    /**
     * Posts type and parses a list of SortMessageBean.
     */
    public static void getRecordsDetail(String type, TokenCallback<MyResponse<List<SortMessageBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<SortMessageBean>>>post(baseUrl + "/common/recordsDetail");
        postRequest.params("type", type);
        postRequest.execute(jsonCallback);
    }

    /**
     * Uploads the caller's JSONObject unchanged, like insertMedicationTaken.
     */
    public static void updateMedicationTaken(JSONObject jsonObject, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/medication/taken/update");
        postRequest.upJson(jsonObject);
        postRequest.execute(jsonCallback);

    }

    public static void getAppVersions(TokenCallback<MyResponse<VersionBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<VersionBean>>post(baseUrl + "/archives/userVersions");
        postRequest.execute(jsonCallback);

    }

    public static void getMessageTypes(TokenCallback<MyResponse<List<MessageTypeBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MessageTypeBean>>>post(baseUrl + "/common/recordList");
        postRequest.execute(jsonCallback);
    }

    /**
     * The counterpart of updateHelpDoctor: the same getters, sent under doctor-prefixed keys
     * instead of help-prefixed ones.
     */
    public static void updateVillageDoctor(String idCardNo, DoctorPickInfo info, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/customer/doctor/updateVillageDoctor");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("idCardNo", idCardNo);
        paramsMap.put("doctorYydm", info.getYydm());
        paramsMap.put("doctorPk", info.getPk());
        paramsMap.put("doctorName", info.getDoctorName());
        paramsMap.put("doctorCode", info.getDoctorCode());

        postRequest.upJson(new JSONObject(paramsMap));
        postRequest.execute(jsonCallback);
    }

    /**
     * A single endpoint handles both directions. The boolean is sent through OkGo's boolean
     * overload as the text "true" or "false" under the key flag.
     */
    public static void favoriteArticle(String articlesId, boolean isFavorite, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/article/userFavorites");
        postRequest.params("articlesId", articlesId);
        postRequest.params("flag", isFavorite);
        postRequest.execute(jsonCallback);
    }

    public static void getMyReservations(TokenCallback<MyResponse<List<MyAppointmentBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MyAppointmentBean>>>post(baseUrl + "/doctor/schedule/getMyReservationList");
        postRequest.execute(jsonCallback);
    }

    /**
     * The int argument is posted under the key portraitId.
     */
    public static void uploadPortrait(int portraitType, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/portrait/upload");
        postRequest.params("portraitId", portraitType);
        postRequest.execute(jsonCallback);

    }

    /**
     * A memberId of 0 omits the key. For example, memberId 5 sends scheduleId and memberId=5,
     * while 0 sends scheduleId alone.
     */
    public static void reserveInquiry(String scheduleId, long memberId, TokenCallback<MyResponse<List<CommitRevResultBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<CommitRevResultBean>>>post(baseUrl + "/doctor/schedule/reserveInquiry");
        postRequest.params("scheduleId", scheduleId);
        if (memberId != 0) {
            postRequest.params("memberId", memberId);
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * Posts the uuid with no emptiness check, unlike getMedicalRecordList, which skips an empty
     * uuid.
     */
    public static void getMedicalRecords(String uuid, TokenCallback<MyResponse<MyCaseHisBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<MyCaseHisBean>>post(baseUrl + "/medicalRecord/getMedicalRecordList");
        postRequest.params("uuid", uuid);
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends no parameters and clears nothing locally; any local session cleanup has to happen in
     * the caller or the callback.
     */
    public static void logout(TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/user/logout");
        postRequest.execute(jsonCallback);
    }

    /**
     * Requires a HashMap rather than a Map and uploads it as a JSON object body.
     */
    public static void createMassageReservation(HashMap<String, String> data, TokenCallback<MyResponse<MassageAppointmentResult>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<MassageAppointmentResult>>post(baseUrl + "/customer/reservation/service");

        postRequest.upJson(new JSONObject(data));
        postRequest.execute(jsonCallback);
    }

    /**
     * Uses the fixed page size of 15, with the caller's page number and type.
     */
    public static void getArticleInformation(int currentPage, String type, TokenCallback<MyResponse<List<ArticlesBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<ArticlesBean>>>post(baseUrl + "/article/userInformation");
        postRequest.params("showCount", 15);
        postRequest.params("currentPage", currentPage);
        postRequest.params("type", type);
        postRequest.execute(jsonCallback);

    }

    /**
     * The url argument is posted under customerUserImgId, next to the suggestion text.
     */
    public static void saveSuggestion(String content, String url, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/archives/savearSuggest");
        postRequest.params("customerSuggest", content);
        postRequest.params("customerUserImgId", url);
        postRequest.execute(jsonCallback);
    }

    /**
     * Form-copies the map to the prescription order create endpoint.
     */
    public static void createPrescriptionOrder(Map<String, String> mapParams, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/prescriptionOrder/create");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postRequest.params(entry.getKey(), entry.getValue());
        }
        postRequest.execute(jsonCallback);
    }

    /**
     * Prepends a PNG data-URI prefix, so the base64 argument must be the bare encoded image. A
     * string that already starts with "data:" would carry the prefix twice. imgCategory is always
     * sent as 0.
     */
    public static void recognizeIdCardOcr(String base64, TokenCallback<MyResponse<UserInfoBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<UserInfoBean>>post(baseUrl + "/ocr/image");
        postRequest.params("imgCategory", 0);
        postRequest.params("imgCode", "data:image/png;base64," + base64);
        postRequest.execute(jsonCallback);

    }

    /**
     * Posts only the member id and parses a VipOrderBean.
     */
    public static void createVipOrder(long memberId, TokenCallback<MyResponse<VipOrderBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<VipOrderBean>>post(baseUrl + "/orderapi/createVipOrder");
        postRequest.params("memberId", memberId);
        postRequest.execute(jsonCallback);

    }

    /**
     * Sends exactly the same request as getSecondOrderCount; both parse an Integer.
     */
    public static void getSecondOrder(String mainOrderId, TokenCallback<MyResponse<Integer>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<Integer>>post(baseUrl + "/orderapi/getSecond");
        postRequest.params("mainOrderNo", mainOrderId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The response is parsed as a list of FamilyMemberBean rather than an empty model.
     */
    public static void deleteFamilyMember(long memberId, TokenCallback<MyResponse<List<FamilyMemberBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<FamilyMemberBean>>>post(baseUrl + "/family/member/delete");
        postRequest.params("memberId", memberId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Posts the order code under mainOrderNo and parses the result as a String.
     */
    public static void getOrderStatus(String orderCode, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/pay/getOrderStatus");
        postRequest.params("mainOrderNo", orderCode);
        postRequest.execute(jsonCallback);
    }

    /**
     * Posts the long remindId, the same key that switchMedicineRemind and saveMedicineRemind use.
     */
    public static void deleteMedicineRemind(long remindId, TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/medicine/remind/delete");
        postRequest.params("remindId", remindId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The orderId argument is posted under the key prescription.
     */
    public static void getPrescriptionDetailById(String orderId, TokenCallback<MyResponse<TakerDetailBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<TakerDetailBean>>post(baseUrl + "/prescriptionOrder/toPrescriptionIdGetDetails");
        postRequest.params("prescription", orderId);
        postRequest.execute(jsonCallback);
    }

    /**
     * Posts takenId and parses the result as a String.
     */
    public static void deleteMedicationTaken(String takenId, TokenCallback<MyResponse<String>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<String>>post(baseUrl + "/medication/taken/delete");
        postRequest.params("takenId", takenId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The orderId argument is posted under the key prescriptionId.
     */
    public static void getPrescriptionState(String orderId, TokenCallback<MyResponse<PrescriptionStateBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<PrescriptionStateBean>>post(baseUrl + "/prescription/getPrescriptionState");
        postRequest.params("prescriptionId", orderId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The addressId argument is posted under the key guid.
     */
    public static void deleteAddress(String addressId, TokenCallback<ListResponse<UserAddressBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<ListResponse<UserAddressBean>>post(baseUrl + "/paperPrescription/delAddress");
        postRequest.params("guid", addressId);
        postRequest.execute(jsonCallback);
    }


    public static void getUserMessages(TokenCallback<MyResponse<List<PushMessageBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<PushMessageBean>>>post(baseUrl + "/archives/userMessage");
        postRequest.execute(jsonCallback);
    }

    /**
     * The orderId becomes a path segment, so "abc" gives ".../customer/emr/abc". No encoding is
     * applied, so a slash in the id would add a path level.
     */
    public static void getEmrDetail(String orderId, TokenCallback<MyResponse<MultipleTakerBean>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<MultipleTakerBean>>get(baseUrl + "/customer/emr/" + orderId);
        getRequest.execute(jsonCallback);
    }

    /**
     * Uses the same endpoint and key as getMassageAppointmentDetail and differs only in the parsed
     * type (RecordDetail versus MassageAppointmentDetail).
     */
    public static void getServiceRecordDetail(String takerId, TokenCallback<MyResponse<RecordDetail>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<RecordDetail>>get(baseUrl + "/customer/reservation/service/recordDetail");
        getRequest.params("serviceRecordId", takerId);
        getRequest.execute(jsonCallback);
    }

    /**
     * The emergencyId argument is posted under the key messageId.
     */
    public static void getEmergencyMessageDetail(String emergencyId, TokenCallback<MyResponse<SortMessageBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<SortMessageBean>>post(baseUrl + "/common/emergencyMsgDetails");
        postRequest.params("messageId", emergencyId);
        postRequest.execute(jsonCallback);
    }

    /**
     * The uuid argument is posted under the key guId, with this capitalization.
     */
    public static void getReservationDetail(String uuid, TokenCallback<MyResponse<List<ReservationBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<ReservationBean>>>post(baseUrl + "/doctor/schedule/getReservationDetail");
        postRequest.params("guId", uuid);
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends only the order number, with no app id, unlike payByWechat.
     */
    public static void payByAlipay(String orderCode, TokenCallback<MyResponse<PayModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<PayModel>>post(baseUrl + "/pay/aliPay");
        postRequest.params("mainOrderNo", orderCode);
        postRequest.execute(jsonCallback);
    }

    /**
     * orderType travels as searchType, with the fixed page size of 15.
     */
    public static void getReservationOrders(String orderType, int currentPage, TokenCallback<MyResponse<List<MyAppointmentBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MyAppointmentBean>>>post(baseUrl + "/reservation/order/list");
        postRequest.params("searchType", orderType);
        postRequest.params("currentPage", currentPage);
        postRequest.params("showCount", 15);
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends no parameters and parses a LabelsListBean.
     */
    public static void getHealthLabels(TokenCallback<MyResponse<LabelsListBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<LabelsListBean>>post(baseUrl + "/medicalHistory/getLabel");
        postRequest.execute(jsonCallback);

    }

    /**
     * Identical to getSecondOrder: same path, same key, same Integer result.
     */
    public static void getSecondOrderCount(String mainOrderBo, TokenCallback<MyResponse<Integer>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<Integer>>post(baseUrl + "/orderapi/getSecond");
        postRequest.params("mainOrderNo", mainOrderBo);
        postRequest.execute(jsonCallback);
    }

    /**
     * Requests page 1 with 1000 rows, the same pair queryPharmacies sends, but with no hospital or
     * type filter.
     */
    public static void getAllPharmacies(TokenCallback<MyResponse<List<MedicineShopBean>>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<List<MedicineShopBean>>>post(baseUrl + "/prescription/getAllHospitalPharmacy");
        postRequest.params("currentPage", "1");
        postRequest.params("showCount", "1000");
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends no parameters; the result is parsed as an EmptyModel.
     */
    public static void getRongCloudToken(TokenCallback<MyResponse<EmptyModel>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<EmptyModel>>post(baseUrl + "/rongCloudToken/getToken");
        postRequest.execute(jsonCallback);
    }

    /**
     * Sends no parameters and parses an Integer.
     */
    public static void getNotSyncReportCount(TokenCallback<MyResponse<Integer>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<Integer>>post(baseUrl + "/medicalRecord/notSyncReportCount");
        postRequest.execute(jsonCallback);
    }

    /**
     * Uses the same GET endpoint and query key as getServiceRecordDetail, parsed as a
     * MassageAppointmentDetail.
     */
    public static void getMassageAppointmentDetail(String guid, TokenCallback<MyResponse<MassageAppointmentDetail>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<MassageAppointmentDetail>>get(baseUrl + "/customer/reservation/service/recordDetail");
        getRequest.params("serviceRecordId", guid);
        getRequest.execute(jsonCallback);
    }

    /**
     * The int days argument is posted as decimal text.
     */
    public static void getBloodSugarDayType(int days, TokenCallback<MyResponse<AppointDayDataBean>> jsonCallback) {
        PostRequest postRequest = OkGo.<MyResponse<AppointDayDataBean>>post(baseUrl + "/diabetes/records/bloodSugar/dayType");
        postRequest.params("days", days);
        postRequest.execute(jsonCallback);
    }

    /**
     * Because this is a GET, the map entries become query parameters rather than body fields. A
     * null map throws before execute is reached.
     */
    public static void getServiceRecordList(Map<String, String> mapParams, TokenCallback<MyResponse<List<ServiceRecordBean>>> jsonCallback) {
        GetRequest getRequest = OkGo.<MyResponse<List<ServiceRecordBean>>>get(baseUrl + "/customer/reservation/service/recordList");

        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            getRequest.params(entry.getKey(), entry.getValue());
        }
        getRequest.execute(jsonCallback);
    }
}
