/*
 * Collects a user's profile (name, ID-card number, sex, birthday, a five-level home address, a
 * service area and a hospital) and submits it. On start, a worker thread parses a bundled area
 * JSON into `areas` and posts back to a main-thread handler, which then builds the address popup.
 * The popup's tabs walk province, city and county from that local data and fetch towns and
 * villages from the server. Each list click resets every deeper level. A valid ID number typed in
 * fills birthday and sex, and a posted event can fill name, sex and ID. Confirm first saves the
 * service area, and only if that request succeeds does it validate the form, post the profile,
 * open the protocol screen and finish.
 */
package com.user.baiyaohealth.login.activity;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DistrictAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.AddressCityBean;
import com.user.baiyaohealth.model.AddressCountyBean;
import com.user.baiyaohealth.model.AddressProvinceBean;
import com.user.baiyaohealth.model.AddressTownBean;
import com.user.baiyaohealth.model.AddressVillageBean;
import com.user.baiyaohealth.model.AreaResultBean;
import com.user.baiyaohealth.model.DistrictItem;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.HospitalBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.model.areamodel.AreasBean;
import com.user.baiyaohealth.model.areamodel.CityListBean;
import com.user.baiyaohealth.model.areamodel.CountryListBean;
import com.user.baiyaohealth.model.areamodel.TotalAreaBean;
import com.user.baiyaohealth.ui.mine.ScanIdCardActivity;
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.util.AssetReader;
import com.user.baiyaohealth.util.ClickThrottle;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.IdCardUtil;
import com.user.baiyaohealth.widget.EnhanceTabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the item-click listener of its own area list. One handler therefore serves all five
 * address levels, and tabIndex tells it which list a clicked position belongs to.
 */
public class CheckImproveInfosActivity extends BaseTitleBarActivity implements AdapterView.OnItemClickListener {

    /**
     * Views of the address popup. They are inflated in initAreaPopup, so they stay null until the
     * area data has been parsed and message 2 has been handled.
     */
    private EnhanceTabLayout areaTabLayout;
    private ImageView closePopupIcon;
    private ListView areaListView;
    private PopupWindow areaPopup;
    private DistrictAdapter districtAdapter;
    /**
     * Handles to the five address tabs. Every rebuild of the tab row with removeAllTabs and addTab
     * reassigns them. The clear*Tabs methods relabel a held handle and add a new tab only when the
     * handle is null.
     */
    private TabLayout.Tab provinceTab;
    private TabLayout.Tab cityTab;
    private TabLayout.Tab countyTab;
    private TabLayout.Tab townTab;
    private TabLayout.Tab villageTab;

    /**
     * Injected by ButterKnife from the layout. et_sex and et_birthday are TextViews, filled by the
     * pickers, by the ID-card watcher or by the posted user-info event.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sex)
    TextView et_sex;
    @BindView(R.id.et_birthday)
    TextView et_birthday;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.et_live_address)
    TextView et_live_address;
    @BindView(R.id.et_service_area)
    TextView et_service_area;
    @BindView(R.id.et_hospital)
    TextView et_hospital;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Built once in initView and shown from onViewClicked. Each picker's custom buttons refer back
     * to these fields, so the fields must be assigned before the picker can be confirmed.
     */
    private TimePickerView birthdayPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView sexPicker;

    /**
     * Set by the default-hospital load or by a hospital picked on another screen (request 112).
     * submitInfo refuses to send while it is empty.
     */
    private String hospitalId;

    /**
     * Rows backing districtAdapter, one list per level. Provinces, cities and counties are copied
     * from `areas`; towns and villages come from server responses. Each list is null until first
     * filled, and later loads clear and refill the same list object.
     */
    private List<DistrictItem> provinces;
    private List<DistrictItem> cities;
    private List<DistrictItem> counties;
    private List<DistrictItem> towns;
    private List<DistrictItem> villages;

    /**
     * Ids selected for the live address. A value of 0 means nothing is chosen at that level.
     * submitInfo sends only the nonzero ones, and initAreaPopup restores the popup to the deepest
     * nonzero level.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    private int townId;
    private int villageId;

    /**
     * Ids of the service area, separate from the live-address ids above. A request-112 result does
     * not touch them; a request-111 result replaces them, and any missing extra becomes 0. They
     * feed the default hospital list, the hospital screen and saveUserArea.
     */
    private int defaultProvinceId = 181;
    private int defaultCityId = 287;
    private int defaultCountyId = 2327;

    /**
     * Order matters: the sex picker maps its selected index straight into this list.
     * setSexFromIdCard and submitInfo compare against these same two strings.
     */
    private List<String> sexList = new ArrayList<>();

    /**
     * Filled on the loader thread. areasLoaded is set only on the main thread after message 2, and
     * until then clicks on the live address are ignored.
     */
    private List<AreasBean> areas = new ArrayList<>();
    private boolean areasLoaded = false;

    /**
     * Names shown in the tabs. The popup's dismiss listener concatenates them into the
     * live-address text, so an empty string means that level adds nothing to it.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String townName = "";
    private String villageName = "";

    /**
     * Level the popup list currently shows: 0 province, 1 city, 2 county, 3 town, 4 village.
     * onItemClick dispatches on it; it is -1 until the popup is first set up.
     */
    private int tabIndex = -1;

    /**
     * Row of the highlighted item in each level's list, or -1 for none. They are recomputed from
     * the ids whenever a tab is shown.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int countyIndex = -1;
    private int townIndex = -1;
    private int villageIndex = -1;


    public Boolean isLoginRequired() {
        return false;
    }

    /**
     * Moves the picker to the date already shown, expecting dot-separated year, month and day. For
     * example, "1990.05.20" gives year 1990, month 4 (Calendar months start at 0) and day 20.
     * Empty text returns early. Text with fewer than three parts or non-numeric parts throws
     * inside the try, and the picker keeps its previous date.
     */
    private void syncBirthdayPicker() {
        String birthday = et_birthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) return;

        Calendar c = Calendar.getInstance();

        try {
            String[] arr = birthday.split("\\.");
            int year = Integer.parseInt(arr[0]);
            int month = Integer.parseInt(arr[1]) - 1;
            int dayOfMonth = Integer.parseInt(arr[2]);

            c.set(year, month, dayOfMonth);

            birthdayPicker.setDate(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search by id, returning the row or -1 when the list is null or holds no such id.
     * findTownIndex, findVillageIndex, findCountyIndex and findCityIndex follow the same rule for
     * their own lists.
     */
    private int findProvinceIndex(int id) {
        if (provinces == null) return -1;

        for (int i = 0; i < provinces.size(); i++) {
            DistrictItem item = provinces.get(i);
            if (id == item.getId()) {
                return i;
            }
        }
        return -1;
    }


    private int findTownIndex(int id) {
        if (towns == null) return -1;

        for (int i = 0; i < towns.size(); i++) {
            DistrictItem item = towns.get(i);
            if (item.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private int findVillageIndex(int id) {
        if (villages == null) return -1;

        for (int i = 0; i < villages.size(); i++) {
            DistrictItem item = villages.get(i);
            if (item.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a year-month-day picker that opens at today's date. It uses a custom layout whose
     * buttons call back into birthdayPicker, so the result is assigned to the field before any
     * button can be pressed.
     */
    private void initBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);
        int currMonth = calendar.get(Calendar.MONTH);
        int currDay = calendar.get(Calendar.DATE);
        calendar.set(currYear, currMonth, currDay);

        // Fires only through returnData, which the custom confirm button calls. The formatted date
        // is then written into et_birthday, where syncBirthdayPicker and submitInfo read it back.
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(CheckImproveInfosActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String data = DateFormatUtil.formatDate(date);
                et_birthday.setText(data);
            }
        }).setLayoutRes(R.layout.pickerview_birthday, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvConfirm = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birthdayPicker.returnData();
                        birthdayPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birthdayPicker.dismiss();
                    }
                });
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").isDialog(true).setDate(calendar).setLineSpacingMultiplier(2.0f).setContentTextSize(18);

        birthdayPicker = builder.build();
        // The dialog exists because isDialog(true) is set. Its content container is stretched to
        // full width with no side margins and pinned to the bottom, and the window slides in from
        // the bottom.
        Dialog dialog = birthdayPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    // 加载默认医院，并监听身份证号输入以填充生日和性别
    private void bindIdCardWatcher() {
        // The default hospital request starts here, once per initData, using defaultCountyId as
        // initialised. A later service-area result triggers it again from onActivityResult.
        loadDefaultHospital();

        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String idCard = s.toString().trim();
                if (IdCardUtil.isValid(idCard)) {
                    String birthday = IdCardUtil.getBirthday(idCard);
                    String sex = IdCardUtil.getSex(idCard);
                    setBirthday(birthday);
                    setSexFromIdCard(sex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    // 解析完身份证后，填充生日
    private void setBirthday(String birthday) {
        // An empty parse result leaves the current birthday text unchanged.
        if (TextUtils.isEmpty(birthday)) return;
        et_birthday.setText(birthday);
    }

    // 填充性别（注意，性别显示需要和弹窗选项一致）
    private void setSexFromIdCard(String sex) {
        // "0" maps to the first sex option and any other non-empty value to the second, mirroring
        // submitInfo, which sends "0" for the first option and "1" otherwise.
        if (TextUtils.isEmpty(sex)) return;
        if (sex.equals("0")) {
            et_sex.setText("男");
        } else {
            et_sex.setText("女");
        }
    }

    /**
     * Rebuilds cities from the first province in `areas` whose id matches. The list is cleared
     * first, so an unknown province id leaves it empty instead of holding another province's
     * cities.
     */
    private void loadCities(int provinceId) {
        if (cities != null) {
            cities.clear();
        } else {
            cities = new ArrayList<>();
        }

        for (AreasBean p : areas) {
            if (provinceId == p.getId()) {
                List<CityListBean> cityList = p.getCityList();
                for (CityListBean city : cityList) {
                    DistrictItem item = new DistrictItem();
                    item.setName(city.getName());
                    item.setId(city.getId());
                    cities.add(item);
                }
                break;
            }
        }
    }

    /**
     * Walks province then city in `areas` and copies that city's counties. The outer break follows
     * the first matching province even when no city matched, leaving counties empty in that case.
     */
    private void loadCounties(int provinceId, int cityId) {
        if (counties == null) {
            counties = new ArrayList<>();
        } else {
            counties.clear();
        }

        for (AreasBean p : areas) {
            if (p.getId() == provinceId) {
                List<CityListBean> cityList = p.getCityList();
                for (CityListBean city : cityList) {
                    if (city.getId() == cityId) {
                        ArrayList<CountryListBean> countryList = city.getCountryList();
                        for (int i = 0; i < countryList.size(); i++) {
                            CountryListBean countryListBean = countryList.get(i);
                            DistrictItem item = new DistrictItem();
                            item.setName(countryListBean.getName());
                            item.setId(countryListBean.getId());
                            counties.add(item);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * One row per parsed area entry, kept in the JSON's order, so list positions match the order
     * of `areas`.
     */
    private void loadProvinces() {
        if (provinces == null) {
            provinces = new ArrayList<>();
        } else {
            provinces.clear();
        }

        for (AreasBean p : areas) {
            DistrictItem item = new DistrictItem();
            item.setName(p.getName());
            item.setId(p.getId());
            provinces.add(item);
        }
    }

    /**
     * Asks the server for the tree under the chosen county and walks province, city and county in
     * the response to find that county's towns. There are two outcomes. With no towns, the county
     * becomes the deepest level and the popup closes. Otherwise towns are loaded and the town tab
     * is shown. If the walk finds no match, nothing changes.
     */
    private void fetchTowns(int provinceId, int cityId, int selectedCountyId) {
        HealthApi.getCountyVillageAreas(selectedCountyId,
                new TokenCallback<MyResponse<List<AddressProvinceBean>>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<List<AddressProvinceBean>>> response) {
                        MyResponse<List<AddressProvinceBean>> body = response.body();
                        List<AddressProvinceBean> list = body.data;

                        for (AddressProvinceBean p : list) {
                            int provinceId2 = p.getId();

                            if (provinceId == provinceId2) {
                                List<AddressCityBean> cityList = p.getCityList();
                                for (AddressCityBean c : cityList) {
                                    if (c.getId() != cityId) continue;

                                    List<AddressCountyBean> countyList = c.getCountryList();
                                    for (AddressCountyBean county : countyList) {
                                        if (county.getId() != selectedCountyId) continue;

                                        List<AddressTownBean> groups = county.getTownList();
                                        // No towns: tabs are rebuilt with only the three names,
                                        // and the popup is dismissed, so its dismiss listener
                                        // writes the address ending at the county. The list
                                        // switches back to counties with the county highlighted,
                                        // and townId is reset to 0.
                                        if ((groups == null) || groups.size() == 0) {
                                            areaTabLayout.removeAllTabs();
                                            provinceTab = areaTabLayout.addTab(provinceName);
                                            cityTab = areaTabLayout.addTab(cityName);
                                            countyTab = areaTabLayout.addTab(countyName);

                                            areaPopup.dismiss();
                                            districtAdapter.setItems(counties);

                                            int selectedCountyIndex = -1;
                                            if (selectedCountyId != 0) {
                                                selectedCountyIndex = findCountyIndex(selectedCountyId);
                                            }

                                            countyIndex = selectedCountyIndex;
                                            townId = 0;
                                            districtAdapter.setSelectedIndex(selectedCountyIndex);

                                            tabIndex = 2;
                                            countyTab.select();

                                            return;
                                        }

                                        if (towns == null) {
                                            towns = new ArrayList<>();
                                        } else {
                                            towns.clear();
                                        }

                                        // The response's town entries become the list rows
                                        // directly, replacing the previous contents.
                                        towns.addAll(groups);

                                        areaTabLayout.removeAllTabs();
                                        provinceTab = areaTabLayout.addTab(provinceName);
                                        cityTab = areaTabLayout.addTab(cityName);
                                        countyTab = areaTabLayout.addTab(countyName);
                                        // townName is non-empty when the town level is reopened
                                        // for an existing choice; otherwise the new tab shows the
                                        // placeholder.
                                        if (!TextUtils.isEmpty(townName)) {
                                            townTab = areaTabLayout.addTab(townName);
                                        } else {
                                            townTab = areaTabLayout.addTab("请选择");
                                        }

                                        districtAdapter.setItems(towns);
                                        // selectedProvinceIndex here holds the row of townId
                                        // within the new towns, or -1 when townId is 0 or not in
                                        // the list.
                                        int selectedProvinceIndex = -1;
                                        if (townId != 0) {
                                            selectedProvinceIndex = findTownIndex(townId);
                                        }

                                        townIndex = selectedProvinceIndex;

                                        districtAdapter.setSelectedIndex(townIndex);

                                        // Selecting townTab fires the tab listener's case 3, which
                                        // finds towns non-null and shows them again with the same
                                        // highlight.
                                        tabIndex = 3;
                                        townTab.select();

                                        return;
                                    }

                                    // After the matching city has been searched, the walk stops
                                    // whether or not the county was found. The outer break below
                                    // does the same for the province.
                                    break;
                                }

                                break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same shape as fetchTowns, one level deeper. It finds the chosen town inside the returned
     * tree and either ends the address at the town or loads villages and shows the village tab.
     */
    private void fetchVillages(int provinceId, int cityId, int selectedCountyId, int selectedTownId) {
        HealthApi.getTownVillageAreas(selectedTownId,
                new TokenCallback<MyResponse<List<AddressProvinceBean>>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<List<AddressProvinceBean>>> response) {
                        MyResponse<List<AddressProvinceBean>> body = response.body();
                        List<AddressProvinceBean> list = body.data;

                        for (AddressProvinceBean p : list) {
                            if (p.getId() == provinceId) {
                                List<AddressCityBean> cityList = p.getCityList();
                                for (AddressCityBean c : cityList) {
                                    if (c.getId() != cityId) continue;

                                    List<AddressCountyBean> countyList = c.getCountryList();
                                    for (AddressCountyBean county : countyList) {
                                        if (county.getId() != selectedCountyId) continue;

                                        List<AddressTownBean> townList = county.getTownList();
                                        for (AddressTownBean town : townList) {
                                            if (town.getId() != selectedTownId) continue;

                                            List<AddressVillageBean> villageList = town.getVillageList();
                                            // No villages: the town becomes the deepest level. The
                                            // four named tabs are rebuilt and the popup is
                                            // dismissed, which writes the address. The list goes
                                            // back to towns with the town highlighted, and
                                            // villageId becomes 0.
                                            if ((villageList == null) || villageList.size() == 0) {
                                                areaTabLayout.removeAllTabs();
                                                provinceTab = areaTabLayout.addTab(provinceName);
                                                cityTab = areaTabLayout.addTab(cityName);
                                                countyTab = areaTabLayout.addTab(countyName);
                                                townTab = areaTabLayout.addTab(townName);

                                                areaPopup.dismiss();
                                                districtAdapter.setItems(towns);

                                                int selectedTownIndex = -1;
                                                if (selectedTownId != 0) {
                                                    selectedTownIndex = findTownIndex(selectedTownId);
                                                }

                                                townIndex = selectedTownIndex;
                                                villageId = 0;
                                                districtAdapter.setSelectedIndex(selectedTownIndex);

                                                tabIndex = 3;
                                                townTab.select();

                                                return;
                                            }

                                            if (villages == null) {
                                                villages = new ArrayList<>();
                                            } else {
                                                villages.clear();
                                            }

                                            villages.addAll(villageList);

                                            areaTabLayout.removeAllTabs();
                                            provinceTab = areaTabLayout.addTab(provinceName);
                                            cityTab = areaTabLayout.addTab(cityName);
                                            countyTab = areaTabLayout.addTab(countyName);
                                            townTab = areaTabLayout.addTab(townName);
                                            // An empty villageName gives the placeholder tab. A
                                            // name is present only when a village was picked
                                            // before and the level is restored.
                                            if (TextUtils.isEmpty(villageName)) {
                                                villageTab = areaTabLayout.addTab("请选择");
                                            } else {
                                                villageTab = areaTabLayout.addTab(villageName);
                                            }

                                            districtAdapter.setItems(villages);
                                            // A village id kept from an earlier pick is looked up
                                            // in the new list; it yields -1 if that village is not
                                            // among the returned rows.
                                            if (villageId != 0) {
                                                villageIndex = findVillageIndex(villageId);
                                            } else {
                                                villageIndex = -1;
                                            }

                                            districtAdapter.setSelectedIndex(villageIndex);

                                            tabIndex = 4;
                                            villageTab.select();

                                            return;
                                        }

                                        break;
                                    }

                                    break;
                                }

                                break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private int findCountyIndex(int id) {
        if (counties == null) return -1;

        for (int i = 0; i < counties.size(); i++) {
            DistrictItem item = counties.get(i);
            if (item.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private int findCityIndex(int id) {
        if (cities == null) return -1;

        for (int i = 0; i < cities.size(); i++) {
            DistrictItem item = cities.get(i);
            if (id == item.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Requests hospitals for defaultCountyId and preselects the first one, setting both the shown
     * name and hospitalId. An empty list or a null first entry shows the placeholder instead;
     * submitInfo rejects that exact text.
     */
    private void loadDefaultHospital() {
        HealthApi.listHospitals(defaultCountyId,
                new TokenCallback<MyResponse<List<HospitalBean>>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<List<HospitalBean>>> response) {
                        MyResponse<List<HospitalBean>> body = response.body();
                        List<HospitalBean> list = body.data;
                        if (list != null && list.size() > 0) {
                            HospitalBean hospitalBean = list.get(0);
                            if (hospitalBean != null) {
                                String hospitalNames = hospitalBean.getHospitalName();
                                et_hospital.setText(hospitalNames);
                                hospitalId = hospitalBean.getHospitalId();
                            } else {
                                et_hospital.setText("请选择医院(必填)");
                                et_hospital.setTextColor(getResources().getColor(R.color.color_333333));
                            }
                        } else {
                            et_hospital.setText("请选择医院(必填)");
                            et_hospital.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These locals hide the live-address name fields, so only the service-area text is built
        // from them. Missing id extras become 0. The default hospital is then reloaded for the new
        // area.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String provinceName = data.getStringExtra("selectProvinceName");
            String cityName = data.getStringExtra("selectCityName");
            String countyName = data.getStringExtra("selectCountryName");
            et_service_area.setText(provinceName + cityName + countyName);
            et_service_area.setTextColor(getResources().getColor(R.color.color_333333));
            defaultProvinceId = data.getIntExtra("selectProvinceId", 0);
            defaultCityId = data.getIntExtra("selectCityId", 0);
            defaultCountyId = data.getIntExtra("selectCountryId", 0);

            loadDefaultHospital();

        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            HospitalBean hospitalBean = data.getParcelableExtra("selectHospital");
            hospitalId = hospitalBean.getHospitalId();
            et_hospital.setText(hospitalBean.getHospitalName());
            et_hospital.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Message 1 starts the JSON loader thread; the loadThread check keeps it to one start even if
     * message 1 arrives again. Message 2, posted by that thread after parsing, runs here on the
     * main thread, so the popup views are created on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case 2:
                    areasLoaded = true;
                    initAreaPopup();
                    break;
            }
        }
    };
    /**
     * Non-null once the loader has been started, which is what the message-1 guard checks.
     */
    private Thread loadThread;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_improve_info;
    }

    @Override
    protected void initData() {
        // Parsing is started through the handler rather than directly, so it runs on the worker
        // thread created in message 1. The ID watcher is then bound, and that call also fires the
        // default hospital request.
        handler.sendEmptyMessage(1);
        bindIdCardWatcher();
    }


    /**
     * Runs on the loader thread. It reads province.json from assets, parses it with Gson into
     * TotalAreaBean and stores the area list. Only then does it post message 2. If reading or
     * parsing throws, the thread ends before message 2, areasLoaded stays false and live-address
     * clicks do nothing.
     */
    private void loadProvinceData() {
        AssetReader reader = new AssetReader();
        // 读取assets目录下的province.json文件
        String message = reader.readAssetFile(getApplicationContext(), "province.json");
        Gson gson = new Gson();
        Type totalAreaType = new TypeToken<TotalAreaBean>() {
        }.getType();
        TotalAreaBean totalArea = gson.fromJson(message, totalAreaType);
        areas = totalArea.getAreas();

        handler.sendEmptyMessage(2);
    }


    @Override
    protected void initView() {
        // The title bar is hidden for this screen.
        setTitleBarVisibility(View.GONE);

        // Both options must be in sexList before initSexPicker, whose last step hands this list to
        // the picker.
        sexList.add("男");
        sexList.add("女");
        initBirthdayPicker();
        initSexPicker();

        // Needed for onMessageEvent to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the address popup once, after the area data is ready. It inflates the tab row and
     * list, sizes the window to full width and 500dp tall, wires dismissal to write the address
     * text, and then restores the tabs to the deepest level that already has an id.
     */
    private void initAreaPopup() {
        View popView = View.inflate(this, R.layout.layout_area_popup, null);

        areaTabLayout = popView.findViewById(R.id.areaTabLayout);
        closePopupIcon = popView.findViewById(R.id.iv_close);
        areaListView = popView.findViewById(R.id.districtListView);

        areaPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(this, 500f));

        areaPopup.setAnimationStyle(R.style.service_pop_anim_style);
        // Focusable, with a background drawable set, so a touch outside or the back key dismisses
        // the popup. Each such dismissal also runs the listener below.
        areaPopup.setFocusable(true);
        areaPopup.setBackgroundDrawable(new ColorDrawable());
        areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.6 alpha dimming that showAreaPopup applies to the activity window.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1;
                getWindow().setAttributes(params);
                // For example, a province "P", city "C" and county "K" with empty town and village
                // give "PCK". All five empty gives the placeholder, which submitInfo treats as no
                // address.
                String addressDetail = provinceName + cityName + countyName + townName + villageName;
                if (!TextUtils.isEmpty(addressDetail)) {
                    et_live_address.setText(addressDetail);
                    et_live_address.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    et_live_address.setText("请选择地址");
                }
            }
        });

        // On the first build provinces is still null. restoreAreaTabs level 0 below fills it and
        // passes it to setItems.
        districtAdapter = new DistrictAdapter(provinces, this);
        areaListView.setAdapter(districtAdapter);
        areaListView.setOnItemClickListener(this);
        // provinceTab is null on the first build, so this applies only when the handle already
        // exists.
        if (!TextUtils.isEmpty(provinceName) && provinceTab != null) {
            provinceTab.setText(provinceName);
        }


        // The deepest nonzero id picks the restore level; a town id restores to the village level.
        // On the first build all ids are 0, so level 0 shows provinces.
        if (townId != 0) {
            restoreAreaTabs(4, provinceId, cityId, countyId, townId);
        } else if (countyId != 0) {
            restoreAreaTabs(3, provinceId, cityId, countyId, 0);
        } else if (cityId != 0) {
            restoreAreaTabs(2, provinceId, cityId, 0, 0);
        } else if (provinceId != 0) {
            restoreAreaTabs(1, provinceId, 0, 0, 0);
        } else {
            restoreAreaTabs(0, 0, 0, 0, 0);
        }

        // Registered after the initial restore, so that restore's tab selections do not reach it.
        // Later selections made by onItemClick and by the fetch callbacks do, and each case
        // reloads the level's list and its highlight from the stored ids.
        areaTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                areaTabLayout.updateTabSelection(tab);
                tabIndex = tab.getPosition();
                switch (tabIndex) {
                    case 0:
                        if (provinces == null) {
                            loadProvinces();
                        }
                        districtAdapter.setItems(provinces);

                        if (provinceId != 0) {
                            provinceIndex = findProvinceIndex(provinceId);
                        } else {
                            provinceIndex = -1;
                        }

                        districtAdapter.setSelectedIndex(provinceIndex);
                        // Scrolls to the highlighted row, or to the top when nothing is selected.
                        areaListView.setSelection(provinceIndex != -1 ? provinceIndex : 0);
                        break;

                    case 1:
                        // Lists derived from `areas` are rebuilt only when null; a list that is
                        // empty but not null is shown as it is.
                        if (cities == null) {
                            loadCities(provinceId);
                        }
                        districtAdapter.setItems(cities);

                        if (cityId != 0) {
                            cityIndex = findCityIndex(cityId);
                        } else {
                            cityIndex = -1;
                        }

                        districtAdapter.setSelectedIndex(cityIndex);
                        areaListView.setSelection(cityIndex != -1 ? cityIndex : 0);
                        break;

                    case 2:
                        if (counties == null) {
                            loadCounties(provinceId, cityId);
                        }

                        districtAdapter.setItems(counties);
                        if (countyId != 0) {
                            countyIndex = findCountyIndex(countyId);
                        } else {
                            countyIndex = -1;
                        }

                        districtAdapter.setSelectedIndex(countyIndex);
                        areaListView.setSelection(countyIndex != -1 ? countyIndex : 0);
                        break;

                    case 3:
                        // Towns and villages exist only from the server. A null list triggers a
                        // fetch, while a list that was cleared but not null is shown as it is.
                        if (towns != null) {
                            districtAdapter.setItems(towns);

                            if (townId != 0) {
                                townIndex = findTownIndex(townId);
                            } else {
                                townIndex = -1;
                            }

                            districtAdapter.setSelectedIndex(townIndex);
                            areaListView.setSelection(townIndex != -1 ? townIndex : 0);
                        } else {
                            fetchTowns(provinceId, cityId, countyId);
                        }
                        break;
                    case 4:
                        if (villages != null) {
                            districtAdapter.setItems(villages);

                            if (villageId != 0) {
                                villageIndex = findVillageIndex(villageId);
                            } else {
                                villageIndex = -1;
                            }

                            districtAdapter.setSelectedIndex(villageIndex);
                            areaListView.setSelection(villageIndex != -1 ? villageIndex : 0);
                        } else {
                            fetchVillages(provinceId, cityId, countyId, townId);
                        }
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        closePopupIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaPopup.dismiss();
            }
        });
    }


    /**
     * Builds a single-column picker over sexList. The selected index picks the text written into
     * et_sex, and the custom confirm and cancel buttons behave as they do in the birthday picker.
     */
    private void initSexPicker() {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder options = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(CheckImproveInfosActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String sex = sexList.get(options1);
                et_sex.setText(sex);
            }
        }).setLayoutRes(R.layout.pickerview_sex, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvConfirm = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexPicker.returnData();
                        sexPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexPicker.dismiss();
                    }
                });
            }
        }).isDialog(true).setContentTextSize(18);

        sexPicker = options.build();
        Dialog dialog = sexPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            sexPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Besides the bottom gravity, the window width is forced to the display width.
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = display.getWidth(); //设置宽度
                dialogWindow.setAttributes(lp);
            }
        }
        // Options are supplied after build; without this call the picker has no rows to show.
        sexPicker.setPicker(sexList);
    }


    @OnClick({R.id.et_sex, R.id.et_birthday, R.id.iv_scan,
            R.id.tv_confirm, R.id.et_live_address, R.id.et_hospital, R.id.et_service_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_sex:
                sexPicker.show();
                break;
            case R.id.et_birthday:
                // Syncing first makes the picker open at the date already in the field rather than
                // at the one it last held.
                syncBirthdayPicker();
                if (birthdayPicker != null) {
                    birthdayPicker.show();
                }
                break;
            case R.id.iv_scan:
                ScanIdCardActivity.start(context);
                break;
            case R.id.tv_confirm:
                // Rapid repeated taps are dropped. The field checks in submitInfo run only after
                // the service-area request succeeds, so the area is saved even when the form is
                // later rejected.
                if (!ClickThrottle.getInstance().isFastClick()) {
                    loadHospitalsByArea(defaultProvinceId, defaultCityId, defaultCountyId);
                }
                break;
            case R.id.et_live_address:
                hideSoftKeyboard(view);
                // Clicks before the loader thread finishes and message 2 is handled do nothing,
                // because the popup does not exist yet.
                if (areasLoaded) {
                    showAreaPopup();
                }
                break;
            case R.id.et_hospital:
                // The hospital screen receives the current service-area county, which a
                // request-111 result may have changed.
                SelectHospitalFromAreaActivity.start(this, defaultCountyId);
                break;
            case R.id.et_service_area:
                SelectMedicalAreaActivity.start(this);
                break;
        }
    }

    /**
     * Sends the service-area ids through saveUserArea. Success hides the loader and continues into
     * submitInfo. An error only hides it, so the form stays open. onFinish is empty, so each path
     * hides the loader itself.
     */
    private void loadHospitalsByArea(int provinceId, int cityId, int countyId) {
        showLoading();
        HealthApi.saveUserArea(provinceId, cityId, countyId,
                new TokenCallback<MyResponse<AreaResultBean>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<AreaResultBean>> response) {
                        hideLoading();
                        submitInfo();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Response<MyResponse<AreaResultBean>> response) {
                        super.onError(response);
                        hideLoading();
                    }

                });
    }

    //确定提交
    private void submitInfo() {
        // Checks run in order, and the first failure shows a toast and stops: name, ID present, ID
        // valid, live address, hospital. Sex and birthday are optional.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        String idcard = etIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idcard)) {
            showToast("请输入身份证号");
            return;
        }
        if (!IdCardUtil.isValid(idcard)) {
            showToast("请输入正确的身份证号");
            return;
        }
        String birthday = et_birthday.getText().toString().trim();
        String sex = et_sex.getText().toString().trim();
        String liveAddress = et_live_address.getText().toString().trim();
        // Text equal to "请选择(必填)" or "请选择地址" counts as no address.
        if (TextUtils.isEmpty(liveAddress) || liveAddress.equals("请选择(必填)") || liveAddress.equals("请选择地址")) {
            showToast("请完善五级地址");
            return;
        }
        String serviceArea = et_service_area.getText().toString().trim();
        String hospital = et_hospital.getText().toString().trim();
        // Both the placeholder text and an empty hospitalId count as no hospital, so a name
        // without an id is rejected too.
        if (hospital.equals("请选择医院(必填)") || TextUtils.isEmpty(hospitalId)) {
            showToast("请选择医院");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("realName", name);
        map.put("idCard", idcard);
        // "男" is sent as "0" and any other non-empty text as "1"; empty sex is left out of the
        // map.
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                map.put("sex", "0");
            } else {
                map.put("sex", "1");
            }
        }
        if (!TextUtils.isEmpty(birthday)) {
            try {
                // Dots become dashes, for example "1990.05.20" gives "1990-05-20". An empty
                // birthday is left out.
                map.put("birthDate", birthday.replace(".", "-"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        map.put("hospitalId", hospitalId);
        map.put("isComplete", "1");

        // Only levels with a nonzero id are sent. An address that ends at a county without towns
        // sends just the province, city and county ids.
        if (provinceId != 0) {
            map.put("vipProvinceId", provinceId + "");
        }
        if (cityId != 0) {
            map.put("vipCityId", cityId + "");
        }
        if (countyId != 0) {
            map.put("vipCountryId", countyId + "");
        }
        if (townId != 0) {
            map.put("vipTownId", townId + "");
        }
        if (villageId != 0) {
            map.put("vipVillageId", villageId + "");
        }
        showLoading();
        // hideLoading sits in onFinish, not in onSuccess, unlike loadHospitalsByArea.
        HealthApi2.saveArchivesUser(map,
                new TokenCallback<MyResponse<EmptyModel>>() {
                    @Override
                    public void onFinish() {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                        final MyResponse<EmptyModel> body = response.body();
                        // The completion flag is stored before leaving, and then this screen opens
                        // the protocol screen and finishes.
                        AppContext.instance.putValue("isComplete", "1");
                        SignDoctorProtocolActivity.start(CheckImproveInfosActivity.this);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages, including a pending message 2, so the popup is not built after
        // destroy. This pairs with the register call in initView.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    private void showAreaPopup() {
        // Shown at the bottom of the root view. The window is dimmed only if the popup actually
        // opened, and the dismiss listener restores alpha 1.
        areaPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        if (areaPopup.isShowing()) {
            params.alpha = 0.6f;
            getWindow().setAttributes(params);
        }
    }

    /**
     * Resets the popup to show the given level. It first clears that level's list and the lists
     * below it through clearTabsFrom. Levels 0 to 2 rebuild tabs and rows from `areas` at once.
     * Levels 3 and 4 empty the list and start a fetch whose callback rebuilds the tabs later. The
     * ids arrive as arguments, so callers can pass zeros before the fields are reset.
     */
    private void restoreAreaTabs(int level, int provinceId, int cityId, int countyId, int townId) {
        clearTabsFrom(level);

        switch (level) {
            case 0:
                // 仅选中省级
                loadProvinces();

                tabIndex = 0;
                provinceIndex = -1;
                cityIndex = -1;
                countyIndex = -1;
                townIndex = -1;
                villageIndex = -1;

                provinceTab.select();
                areaTabLayout.selectTab(0);

                districtAdapter.setItems(provinces);

                if (provinceId != 0) {
                    districtAdapter.setSelectedIndex(findProvinceIndex(provinceId));
                } else {
                    districtAdapter.setSelectedIndex(-1);
                }

                break;

            case 1:
                // 选择省后，自动定位到城市tab
                loadCities(provinceId);

                areaTabLayout.removeAllTabs();
                provinceTab = areaTabLayout.addTab(provinceName);
                cityTab = areaTabLayout.addTab("请选择");

                tabIndex = 1;
                cityIndex = -1;
                countyIndex = -1;
                townIndex = -1;
                villageIndex = -1;

                cityTab.select();

                districtAdapter.setItems(cities);

                if (cityId != 0) {
                    districtAdapter.setSelectedIndex(findCityIndex(cityId));
                } else {
                    districtAdapter.setSelectedIndex(-1);
                }

                break;

            case 2:
                // 选择市后，自动定位到县tab
                loadCounties(provinceId, cityId);

                areaTabLayout.removeAllTabs();
                provinceTab = areaTabLayout.addTab(provinceName);
                cityTab = areaTabLayout.addTab(cityName);
                countyTab = areaTabLayout.addTab("请选择");

                countyTab.select();

                districtAdapter.setItems(counties);

                tabIndex = 2;
                townIndex = -1;
                villageIndex = -1;

                if (countyId != 0) {
                    districtAdapter.setSelectedIndex(findCountyIndex(countyId));
                } else {
                    districtAdapter.setSelectedIndex(-1);
                }

                break;

            case 3:
                // 请求乡镇数据
                if (towns == null) {
                    towns = new ArrayList<>();
                } else {
                    towns.clear();
                }

                fetchTowns(provinceId, cityId, countyId);
                break;

            case 4:
                // 请求村级数据
                if (villages == null) {
                    villages = new ArrayList<>();
                } else {
                    villages.clear();
                }

                fetchVillages(provinceId, cityId, countyId, townId);
                break;
        }

        // 列表滚动回顶部
        areaListView.setSelection(0);
    }

    /**
     * Maps a level to its clear method. Each clears that level's list and every deeper list and
     * relabels that level's tab with the placeholder, adding the tab if no handle is held.
     */
    private void clearTabsFrom(int level) {
        switch (level) {
            case 0:
                clearAllTabs();
                break;
            case 1:
                clearCityTabs();
                break;
            case 2:
                clearCountyTabs();
                break;
            case 3:
                clearTownTabs();
                break;
            case 4:
                clearVillageTabs();
                break;
        }
    }


    /**
     * Clears cities, counties, towns and villages, keeping provinces.
     */
    private void clearCityTabs() {
        if (cities != null) cities.clear();
        if (counties != null) counties.clear();
        if (towns != null) towns.clear();
        if (villages != null) villages.clear();

        if (cityTab != null) {
            cityTab.setText("请选择");
        } else {
            cityTab = areaTabLayout.addTab("请选择");
        }
    }

    private void clearCountyTabs() {
        if (counties != null) counties.clear();
        if (towns != null) towns.clear();
        if (villages != null) villages.clear();
        if (countyTab != null) {
            countyTab.setText("请选择");
        } else {
            countyTab = areaTabLayout.addTab("请选择");
        }
    }

    /**
     * The only clear step that removes tabs and resets every index and the adapter highlight,
     * leaving one province tab selected.
     */
    private void clearAllTabs() {
        if (provinces != null) provinces.clear();
        if (cities != null) cities.clear();
        if (counties != null) counties.clear();
        if (towns != null) towns.clear();
        if (villages != null) villages.clear();
        areaTabLayout.removeAllTabs();
        if (provinceTab != null) {
            provinceTab.setText("请选择");
        } else {
            provinceTab = areaTabLayout.addTab("请选择");
        }

        provinceTab.select();

        provinceIndex = -1;
        cityIndex = -1;
        countyIndex = -1;
        townIndex = -1;
        villageIndex = -1;

        districtAdapter.setSelectedIndex(-1);
    }

    private void clearTownTabs() {
        if (towns != null) towns.clear();
        if (villages != null) villages.clear();

        if (townTab != null) {
            townTab.setText("请选择");
        } else {
            townTab = areaTabLayout.addTab("请选择");
        }
    }

    private void clearVillageTabs() {
        if (villages != null) villages.clear();

        if (villageTab != null) {
            villageTab.setText("请选择");
        } else {
            villageTab = areaTabLayout.addTab("请选择");
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (tabIndex) {
            case 0:
                DistrictItem province = provinces.get(position);
                // The local name hides the field, so the field is written through
                // CheckImproveInfosActivity.this. The city, county, town and village cases do the
                // same.
                String provinceName = province.getName();
                provinceTab.setText(provinceName);
                provinceId = province.getId();
                provinceIndex = position;
                districtAdapter.setSelectedIndex(position);

                CheckImproveInfosActivity.this.provinceName = provinceName;
                restoreAreaTabs(1, provinceId, 0, 0, 0);
                // Zeroed only after restoreAreaTabs returns. restoreAreaTabs gets zeros through
                // its arguments, but a tab listener it triggers reads these fields while they
                // still hold the previous selection.
                cityId = countyId = townId = villageId = 0;
                cityName = "";
                countyName = "";
                townName = "";
                villageName = "";
                break;
            case 1:
                DistrictItem city = cities.get(position);
                String cityName = city.getName();
                cityTab.setText(cityName);
                cityId = city.getId();
                cityIndex = position;
                districtAdapter.setSelectedIndex(position);
                CheckImproveInfosActivity.this.cityName = cityName;
                restoreAreaTabs(2, provinceId, cityId, 0, 0);
                countyId = townId = villageId = 0;
                countyName = "";
                townName = "";
                villageName = "";
                break;
            case 2:
                DistrictItem county = counties.get(position);
                String countyName = county.getName();
                countyTab.setText(countyName);
                countyId = county.getId();
                countyIndex = position;
                districtAdapter.setSelectedIndex(position);
                CheckImproveInfosActivity.this.countyName = countyName;
                restoreAreaTabs(3, provinceId, cityId, countyId, 0);
                townId = villageId = 0;
                townName = "";
                villageName = "";

                break;

            case 3:
                // Only the village name is cleared here. fetchVillages, started by restoreAreaTabs
                // level 4, looks the current villageId up in the new list.
                DistrictItem town = towns.get(position);
                String townName = town.getName();
                townTab.setText(townName);
                townId = town.getId();
                townIndex = position;
                districtAdapter.setSelectedIndex(position);
                CheckImproveInfosActivity.this.townName = townName;
                restoreAreaTabs(4, provinceId, cityId, countyId, townId);
                villageName = "";

                break;

            case 4:
                // The village is the deepest level. Dismissing the popup lets the dismiss listener
                // write the full five-part address.
                DistrictItem village = villages.get(position);
                String villageName = village.getName();
                villageId = village.getId();
                villageTab.setText(villageName);
                villageIndex = position;
                districtAdapter.setSelectedIndex(position);
                CheckImproveInfosActivity.this.villageName = villageName;
                areaPopup.dismiss();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult<UserInfoBean> codeResult) {
        if (codeResult.getCode() == 22359) {
            UserInfoBean data = codeResult.getData();
            if (data != null) {
                et_sex.setText(data.getSex());
                et_name.setText(data.getName());
                etIdcard.setText(data.getIdno());
            }
        }
    }
}
