/*
 * Wraps the health endpoints for areas, hospitals, departments, schedules, doctors and the user's
 * diet, medicine and sport records as static methods. Each method builds one OkGo request against
 * baseUrl, attaches its data and passes the caller's callback to execute, which returns at once
 * and reports the result through that callback. Lookups mostly put their arguments into the query
 * string or form fields. Insert and update methods instead build an org.json JSONObject and send
 * it as the JSON body with upJson. Optional ids are left out when they hold 0 or an empty string,
 * and baseUrl is the only shared state.
 */
package com.user.baiyaohealth.api;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.user.baiyaohealth.model.AddressProvinceBean;
import com.user.baiyaohealth.model.AreaResultBean;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.model.DeptDocResultBean;
import com.user.baiyaohealth.model.DocDateBean;
import com.user.baiyaohealth.model.HospitalBean;
import com.user.baiyaohealth.model.HospitalDepartBean;
import com.user.baiyaohealth.model.MedicalCertificateResult;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.OfflineUrlBean;
import com.user.baiyaohealth.model.SugarMedicineHistoryBean;
import com.user.baiyaohealth.model.UserAreaBean;
import com.user.baiyaohealth.model.areamodel.TotalAreaBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康相关接口：地区、医院、医生、饮食、用药、运动
 */
public class HealthApi {
    /**
     * All URLs in this class are built from this mutable field at call time, so reassigning it
     * affects every later request here but not the other API classes.
     */
    public static String baseUrl = "https://api.health.example/health-api";

    //根据区县ID查询所有村委
    public static void getCountyVillageAreas(int countyId, TokenCallback<MyResponse<List<AddressProvinceBean>>> callback) {
        // Both village lookups hit the same endpoint and differ only in the query key, countyId
        // here versus townId in the next method.
        OkGo.<MyResponse<List<AddressProvinceBean>>>post(baseUrl + "/area/getAllVillageArea?countyId=" + countyId)
                .execute(callback);
    }

    //根据乡镇ID查询所有村委
    public static void getTownVillageAreas(int townId, TokenCallback<MyResponse<List<AddressProvinceBean>>> callback) {
        OkGo.<MyResponse<List<AddressProvinceBean>>>post(baseUrl + "/area/getAllVillageArea?townId=" + townId)
                .execute(callback);
    }

    /**
     * 查询用户历史饮食
     */
    public static void listDiet(TokenCallback<MyResponse<List<CustomDietBean>>> callback) {
        OkGo.<MyResponse<List<CustomDietBean>>>post(baseUrl + "/customer/diet/list")
                .execute(callback);
    }

    /**
     * 查询用户历史用药
     *
     * @param type 药品类型
     */
    public static void listMedicine(String type, TokenCallback<MyResponse<List<CustomMedicineBean>>> callback) {
        PostRequest<MyResponse<List<CustomMedicineBean>>> request = OkGo.post(baseUrl + "/customer/medication/list");
        // The type argument is sent as the form field medicineType.
        request.params("medicineType", type);
        request.execute(callback);
    }

    /**
     * 查询用户历史运动
     */
    public static void listSport(TokenCallback<MyResponse<List<CustomSportBean>>> callback) {
        OkGo.<MyResponse<List<CustomSportBean>>>post(baseUrl + "/customer/sport/list")
                .execute(callback);
    }

    /**
     * 查询用户区域内的医院列表，memberId为0时不传
     */
    public static void listUserHospitals(long memberId, TokenCallback<MyResponse<List<HospitalBean>>> callback) {
        PostRequest<MyResponse<List<HospitalBean>>> request = OkGo.post(baseUrl + "/serviceArea/user/area/hospitalList");
        // A memberId of 0 leaves the field out entirely rather than sending 0; any other value,
        // such as 42, is sent as memberId=42.
        if (memberId != 0) {
            request.params("memberId", memberId);
        }
        request.execute(callback);
    }

    /**
     * 查询用户选中区域
     */
    public static void getUserArea(TokenCallback<MyResponse<UserAreaBean>> callback) {
        OkGo.<MyResponse<UserAreaBean>>post(baseUrl + "/serviceArea/user/area")
                .execute(callback);
    }

    /**
     * 保存用户地区信息
     */
    public static void saveUserArea(int provinceId, int cityId, int currentCountyId, TokenCallback<MyResponse<AreaResultBean>> callback) {
        String url = baseUrl + "/serviceArea/user/area/save";
        // The three ids are sent as a JSON body rather than as form fields; currentCountyId goes
        // out under the key countyId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("provinceId", provinceId);
            jsonObject.put("cityId", cityId);
            jsonObject.put("countyId", currentCountyId);
        } catch (JSONException e) {
            // put with an int value only throws for a null key, so this catch is not reached with
            // these literal keys, and the request below is sent either way.
            e.printStackTrace();
        }
        PostRequest<MyResponse<AreaResultBean>> request = OkGo.post(url);
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 查询医院所在区域
     */
    public static void getHospitalArea(TokenCallback<MyResponse<TotalAreaBean>> callback) {
        OkGo.<MyResponse<TotalAreaBean>>post(baseUrl + "/serviceArea/hospital/area")
                .execute(callback);
    }

    /**
     * 查询用户血糖历史用药
     */
    public static void listSugarMedicineHistory(
            int showCount, int currentPage,
            TokenCallback<MyResponse<List<SugarMedicineHistoryBean>>> callback
    ) {
        // Paging values go in the query string of a POST. For example, showCount=10 and
        // currentPage=2 give "...list?showCount=10&currentPage=2".
        OkGo.<MyResponse<List<SugarMedicineHistoryBean>>>post(baseUrl + "/diabetes/records/medicine/list?showCount="
                + showCount + "&currentPage=" + currentPage)
                .execute(callback);
    }

    /**
     * 删除某个家人
     */
    public static void deleteFamilyRecord(String memberId, TokenCallback<MyResponse<String>> callback) {
        // The memberId argument is placed in the query under the key recordsId.
        OkGo.<MyResponse<String>>post(baseUrl + "/family/info/deleteRecords?recordsId=" + memberId)
                .execute(callback);
    }

    /**
     * 查询医院科室列表
     */
    public static void listHospitalDepartments(int memberId,
                                               TokenCallback<MyResponse<List<HospitalDepartBean>>> callback) {
        // The value passed as memberId is sent under the key hospitalId.
        OkGo.<MyResponse<List<HospitalDepartBean>>>post(baseUrl + "/hospitalDept/listGroup?hospitalId=" + memberId)
                .execute(callback);
    }

    /**
     * 查询区县内的医院列表
     */
    public static void listHospitals(int countyId,
                                     TokenCallback<MyResponse<List<HospitalBean>>> callback) {
        // areaType is fixed at 2 and only countyId varies; countyId 7 gives the query
        // countyId=7&areaType=2.
        OkGo.<MyResponse<List<HospitalBean>>>post(baseUrl + "/serviceArea/area/hospitalList?countyId="
                + countyId + "&areaType=2")
                .execute(callback);
    }

    /**
     * 查询离线链接
     */
    public static void listOfflineUrls(TokenCallback<MyResponse<List<OfflineUrlBean>>> callback) {
        OkGo.<MyResponse<List<OfflineUrlBean>>>post(baseUrl + "/common/canteen/offline")
                .execute(callback);
    }

    /**
     * 查询支付方式
     */
    public static void listPayTypes(String mainOrderNo,
                                    TokenCallback<MyResponse<List<String>>> callback) {
        PostRequest<MyResponse<List<String>>> request = OkGo.post(baseUrl + "/pay/payTypeList");
        // The form field mainOrderNo names the order whose payment types are requested; the
        // callback receives them as plain strings.
        request.params("mainOrderNo", mainOrderNo);
        request.execute(callback);
    }

    /**
     * 查询某科室某天的排班
     */
    public static void getScheduleByDay(String departmentId, String groupId, String day,
                                        TokenCallback<MyResponse<DeptDocResultBean>> callback) {
        PostRequest<MyResponse<DeptDocResultBean>> request =
                OkGo.post(baseUrl + "/doctor/schedule/getScheduleListByGroupDay");
        // day is passed through as a string with no formatting here, so the caller must supply it
        // in the form the server expects.
        request.params("departmentId", departmentId);
        request.params("groupId", groupId);
        request.params("day", day);
        request.execute(callback);
    }

    /**
     * 删除运动
     */
    public static void deleteSport(String sportId,
                                   TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/sport/delete");
        // sportId is a string here, while deleteDiet and deleteMedicine send int ids.
        request.params("sportId", sportId);
        request.execute(callback);
    }

    /**
     * 查询 医生未来两周上班排班
     */
    public static void getTwoWeeksTimeRange(
            TokenCallback<MyResponse<List<DocDateBean>>> callback) {
        // No arguments or parameters are sent; the request is just the URL.
        OkGo.<MyResponse<List<DocDateBean>>>post(baseUrl + "/doctor/schedule/getTwoWeeksTimeRange")
                .execute(callback);
    }

    /**
     * 添加医生
     */
    public static void addDoctor(Long memberId, String uuid,
                                 TokenCallback<MyResponse<String>> callback) {
        PostRequest<MyResponse<String>> request = OkGo.post(baseUrl + "/serviceArea/doctor/add");
        // TextUtils.isEmpty treats null and empty alike, so either one leaves uuid out.
        if (!TextUtils.isEmpty(uuid)) {
            request.params("uuid", uuid);
        }
        // memberId is unboxed for this comparison, so a null Long throws NullPointerException; 0
        // leaves the field out, and any other value is sent as a primitive long.
        if (memberId != 0) {
            request.params("memberId", memberId.longValue());
        }
        request.execute(callback);
    }

    /**
     * 添加医院
     */
    public static void addHospital(String hospitalId, String memberId,
                                   TokenCallback<MyResponse<String>> callback) {
        // Both ids are concatenated into the query as given, so a null hospitalId becomes the text
        // null.
        OkGo.<MyResponse<String>>post(baseUrl + "/serviceArea/hospital/add?hospitalId=" +
                hospitalId + "&memberId=" + memberId)
                .execute(callback);
    }

    /**
     * 删除饮食
     */
    public static void deleteDiet(int dietId, TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/diet/delete");
        request.params("dietId", dietId);
        request.execute(callback);
    }

    /**
     * 删除用药
     */
    public static void deleteMedicine(int medicineId, TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/medication/delete");
        request.params("medicineId", medicineId);
        request.execute(callback);
    }

    /**
     * 新增饮食
     */
    public static void insertDiet(String dietName,
                                  String dieDose, String dietCalories, TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/diet/insert");
        // org.json's put with a null value removes the key instead of storing null, so a null
        // dietName is simply absent from the body; the same holds for the other String fields
        // below.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dietName", dietName);
            jsonObject.put("dieDose", dieDose);
            // updateDiet writes the same dieDose key, so the two methods must stay in step.
            jsonObject.put("dietCalories", dietCalories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 新增用药
     */
    public static void insertMedicine(int medicineType, String
            medicineDose, String medicineUnit, String medicineName,
                                      TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/medication/insert");
        JSONObject jsonObject = new JSONObject();
        try {
            // medicineType goes out as a JSON number here, whereas listMedicine sends its type
            // filter as a string form field.
            jsonObject.put("medicineType", medicineType);
            jsonObject.put("medicineDose", medicineDose);
            jsonObject.put("medicineUnit", medicineUnit);
            jsonObject.put("medicineName", medicineName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 新增运动
     */
    public static void insertSport(String sportName,
                                   String sportCalories, String sportTime, TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/sport/insert");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sportName", sportName);
            jsonObject.put("sportCalories", sportCalories);
            jsonObject.put("sportTime", sportTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 编辑饮食
     */
    public static void updateDiet(int dietId, String dietName, String dieDose, String dietCalories,
                                  TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/diet/update");
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike insertDiet, the body carries dietId to select the record being overwritten;
            // the other keys match insertDiet.
            jsonObject.put("dietId", dietId);
            jsonObject.put("dietName", dietName);
            jsonObject.put("dieDose", dieDose);
            jsonObject.put("dietCalories", dietCalories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 编辑用药
     */
    public static void updateMedicine(CustomMedicineBean medicineBean, TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/medication/update");
        JSONObject jsonObject = new JSONObject();
        try {
            // All five fields are read through getters, so medicineBean must be non-null;
            // getMedicineId supplies the id of the record being edited.
            jsonObject.put("medicineId", medicineBean.getMedicineId());
            jsonObject.put("medicineType", medicineBean.getMedicineType());
            jsonObject.put("medicineDose", medicineBean.getMedicineDose());
            jsonObject.put("medicineUnit", medicineBean.getMedicineUnit());
            jsonObject.put("medicineName", medicineBean.getMedicineName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 编辑运动
     */
    public static void updateSport(String sportId, String sportName, String sportCalories,
                                   String sportTime, TokenCallback<MyResponse<Integer>> callback) {
        PostRequest<MyResponse<Integer>> request = OkGo.post(baseUrl + "/customer/sport/update");
        JSONObject jsonObject = new JSONObject();
        try {
            // sportId is stored as a JSON string, not a number.
            jsonObject.put("sportId", sportId);
            jsonObject.put("sportName", sportName);
            jsonObject.put("sportCalories", sportCalories);
            jsonObject.put("sportTime", sportTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.upJson(jsonObject);
        request.execute(callback);
    }

    /**
     * 获取用户证明详情
     */
    public static void getMedicalCertificate(TokenCallback<MyResponse<MedicalCertificateResult>> callback) {
        // No parameters are attached, so the POST carries no body fields.
        PostRequest<MyResponse<MedicalCertificateResult>> request = OkGo.post(baseUrl + "/archives/userCertDetails");
        request.execute(callback);
    }
}
