/*
 * Wraps the doctor, evaluation, complaint and logistics endpoints as static methods, each building
 * one OkGo request against baseUrl, attaching its data and passing the caller's callback to
 * execute, so the call returns at once and the result arrives through that callback. Data goes out
 * in three ways: form parameters via params, a JSON body built from a map via upJson, or values
 * concatenated into the URL. baseUrl is the only shared state, and the methods need no calling
 * order.
 */
package com.user.baiyaohealth.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.user.baiyaohealth.model.DeptDoctorBean;
import com.user.baiyaohealth.model.LogisticsDetailBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.RateLabelBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 医生、评价、投诉及物流相关接口
 */
public class DoctorApi {
    /**
     * Every method reads this field when it builds its URL, so reassigning it redirects all later
     * requests from this class; it is separate from the same-named fields in the other API
     * classes.
     */
    public static String baseUrl = "https://api.health.example/health-api";

    /**
     * 查询科室下的医生列表
     */
    public static void listDoctors(String doctorName, String groupId, int currentPage,
                                   TokenCallback<MyResponse<List<DeptDoctorBean>>> callback) {
        PostRequest<MyResponse<List<DeptDoctorBean>>> request = OkGo.post(baseUrl + "/doctor/schedule/getDoctorList");
        request.params("groupId", groupId);
        request.params("doctorName", doctorName);
        request.params("currentPage", currentPage);
        // Page size is fixed at 15, so callers only choose currentPage.
        request.params("showCount", 15);
        request.execute(callback);
    }

    /**
     * 确认物流订单
     */
    public static void confirmLogisticsOrder(String orderSn, TokenCallback<MyResponse<String>> callback) {
        PostRequest<MyResponse<String>> request = OkGo.post(baseUrl + "/prescriptionOrder/confirm/logisticsOrder");
        // The parameter is named orderSn here but goes out under the key orderNo.
        request.params("orderNo", orderSn);
        request.execute(callback);
    }

    /**
     * 就诊评分的评论标签
     */
    public static void listEvaluationTags(TokenCallback<MyResponse<List<RateLabelBean>>> callback) {
        // The dictionary code rides in the URL query although the request is a POST with no body
        // parameters; listRelations works the same way with a different code.
        OkGo.<MyResponse<List<RateLabelBean>>>post(baseUrl + "/dict/details?dicCode=d_evaluation_tag")
                .execute(callback);
    }

    /**
     * 获取关系
     */
    public static void listRelations(TokenCallback<MyResponse<List<RateLabelBean>>> callback) {
        OkGo.<MyResponse<List<RateLabelBean>>>post(baseUrl + "/dict/details?dicCode=member_relation")
                .execute(callback);
    }

    /**
     * 保存评价
     */
    public static void saveEvaluation(Map<String, Object> params, TokenCallback<MyResponse<String>> callback) {
        PostRequest<MyResponse<String>> request = OkGo.post(baseUrl + "/doctor/evaluation/saveOrUpdate");
        // The caller's map becomes the whole JSON body, so its keys must match the server's field
        // names; nothing is added or checked here.
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 保存投诉
     */
    public static void saveComplaint(
            int complainerComplaintCode, int complaintDemandCode, String title, String content,
            String visitNo, TokenCallback<MyResponse<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        PostRequest<MyResponse<String>> request = OkGo.post(baseUrl + "/complaints/saveOrUpdate");
        // Arguments are renamed on the way into the body: complainerComplaintCode becomes
        // complaintCode and complaintDemandCode becomes demandCode.
        params.put("complaintCode", complainerComplaintCode);
        params.put("demandCode", complaintDemandCode);
        params.put("title", title);
        params.put("content", content);
        params.put("visitNo", visitNo);
        JSONObject jsonObject = new JSONObject(params);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 判断接诊是否已经评价过
     */
    public static void isEvaluated(String visitNo, TokenCallback<MyResponse<String>> callback) {
        OkGo.<MyResponse<String>>get(baseUrl + "/doctor/evaluation/isAlreadyEvaluation?visitNo=" + visitNo)
                .execute(callback);
    }

    /**
     * 查询接诊的评价
     */
    public static void queryEvaluations(Map<String, Object> params, TokenCallback<MyResponse<String>> callback) {
        GetRequest<MyResponse<String>> request = OkGo.get(baseUrl + "/doctor/evaluation/list");
        for (Map.Entry<String, Object> pair : params.entrySet()) {
            // Each value is turned into a string with toString, so every map value must be
            // non-null; for example an Integer 2 under key page becomes the query pair page=2.
            request.params(pair.getKey(), pair.getValue().toString());
        }
        request.execute(callback);
    }

    /**
     * 查询物流信息
     */
    public static void getLogistics(String orderSn, TokenCallback<MyResponse<LogisticsDetailBean>> callback) {
        PostRequest<MyResponse<LogisticsDetailBean>> request = OkGo.post(baseUrl + "/prescriptionOrder/getLogisticsInfo");
        // The order number is sent under mainOrderNo here, while confirmLogisticsOrder sends it
        // under orderNo.
        request.params("mainOrderNo", orderSn);
        request.execute(callback);
    }
}
