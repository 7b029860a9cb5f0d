/*
 * Collects a delivery address (contact, phone, street detail, default flag) and lets the user pick
 * its region in a popup with up to five tabs, from province down to village, for a new address or
 * an existing one passed in for editing. initData posts message 1, and the handler starts a worker
 * thread that parses the asset province.json into areas; message 2 then marks the data loaded and
 * builds the picker. Province, city and county lists come from that local tree, while town and
 * village lists come from network calls whose nested responses are searched for the chosen county
 * or town. Row taps record ids, names and indexes, then call switchLevel to clear the lower levels
 * and show the next one. Dismissing the popup writes the joined names into the address row, and
 * the save action validates the form and posts the ids.
 */
package com.user.baiyaohealth.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DistrictAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.AddressCityBean;
import com.user.baiyaohealth.model.AddressCountyBean;
import com.user.baiyaohealth.model.AddressProvinceBean;
import com.user.baiyaohealth.model.AddressTownBean;
import com.user.baiyaohealth.model.AddressVillageBean;
import com.user.baiyaohealth.model.DistrictItem;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.model.areamodel.AreasBean;
import com.user.baiyaohealth.model.areamodel.CityListBean;
import com.user.baiyaohealth.model.areamodel.CountryListBean;
import com.user.baiyaohealth.model.areamodel.TotalAreaBean;
import com.user.baiyaohealth.util.AssetReader;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ClickThrottle;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.EnhanceTabLayout;
import com.user.baiyaohealth.widget.LastInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加地址
 */

public class AddAdressActivity extends BaseTitleBarActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.et_contact)
    LastInputEditText etContact;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.et_phone)
    LastInputEditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_next5)
    ImageView ivNext5;
    @BindView(R.id.rl_adderss)
    RelativeLayout rlAdderss;
    @BindView(R.id.et_detail_adrress)
    LastInputEditText etDetailAdrress;
    @BindView(R.id.sb_default)
    SwitchButton sbDefault;
    @BindView(R.id.rl_adderss_default)
    RelativeLayout rlAdderssDefault;
    @BindView(R.id.regButton)
    TextView regButton;
    /**
     * Serves both as the request code when launching this screen and as the result code given to
     * setResult after a save or a delete, so the caller sees the same number in both places.
     */
    private static int requestCode = 1000;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Assigned only in initView when an edit bundle carries a bean; the delete flow reads its
     * guid.
     */
    private UserAddressBean address;
    /**
     * Cleared just before the save request and restored in its onFinish, so a second save tap
     * while the request is pending sends nothing.
     */
    private boolean canSubmit = true;
    /**
     * For all five ids, zero means no choice at that level. submit requires the first three to be
     * non-zero and sends the town and village ids only when they are non-zero.
     */
    private int provinceId;//省份id
    private int cityId;//城市id
    private int countyId;//区县id
    private int townId;//城镇id
    private int villageId;//农村id
    /**
     * Static, so it holds the value from the latest call of start or startForEdit, and initView
     * sets it again when an edit bundle is present; submit sends guid only when it is true.
     */
    private static boolean isEditMode;//是否是编辑地址模式
    /**
     * Read from the bundle key guid, defaulting to 0, and sent with the save request only while
     * isEditMode is true.
     */
    private int guid;//编辑地址的guid
    /**
     * Parsed region tree: provinces, each with cities, each with counties. It is replaced by the
     * worker thread and stays an empty list until then, so the local loaders yield empty lists
     * before parsing ends.
     */
    private List<AreasBean> areas = new ArrayList<>();
    /**
     * Set on the main thread when message 2 arrives; the address row opens the popup only when
     * this is true, because popupWindow is built at that same moment.
     */
    private boolean dataLoaded = false;//数据是否加载
    /**
     * Kept so that a repeated message 1 does not start a second parse.
     */
    private Thread loadThread;
    /**
     * Names default to empty strings so the concatenation in the dismiss listener skips levels
     * that have not been chosen.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String townName = "";
    private String villageName = "";
    /**
     * Each list is created on first load and then cleared and refilled. Provinces, cities and
     * counties are built from areas; towns and villages are filled from network responses.
     */
    private List<DistrictItem> provinces;
    private List<DistrictItem> cities;
    private List<DistrictItem> counties;
    private List<DistrictItem> towns;
    private List<DistrictItem> villages;
    /**
     * Tabs are added in province-to-village order, so a tab's position equals its level (0 to 4);
     * onTabSelected depends on this.
     */
    private EnhanceTabLayout tabLayout;
    private TabLayout.Tab provinceTab;//省份的tab
    private TabLayout.Tab cityTab;//城市tab
    private TabLayout.Tab countyTab;//县区tab
    private TabLayout.Tab townTab;//城镇tab
    private TabLayout.Tab villageTab;//村庄tab
    private ListView listView;
    private PopupWindow popupWindow;
    private DistrictAdapter adapter;
    private ImageView closeIcon;

    /**
     * -1 until the picker first switches level, then 0 to 4 for province through village;
     * onItemClick uses it to decide which list a tapped position indexes.
     */
    private int currentLevel = -1;

    /**
     * Row positions highlighted in the adapter; -1 means no highlight.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int countyIndex = -1;
    private int townIndex = -1;
    private int villageIndex = -1;

    /**
     * Clears the edit flag and opens the form empty, expecting a result under requestCode.
     */
    public static void start(Activity activity) {
        isEditMode = false;
        Intent intent = new Intent();
        intent.setClass(activity, AddAdressActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Wraps the caller's bundle under the extra key data. initView reads bean, name, phone,
     * isDefault, guid and the five region ids from it, with countryId holding the county id.
     */
    public static void startForEdit(Activity activity, Bundle bundle) {
        isEditMode = true;
        Intent intent = new Intent();
        intent.putExtra("data", bundle);
        intent.setClass(activity, AddAdressActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_adress;
    }

    /**
     * Built on the main thread, so both messages are handled there. Message 1 starts the
     * background parse; message 2 comes from the worker after areas is set and builds the picker
     * views, which must not be touched off the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadAreasFromJson();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case 2:
                    dataLoaded = true;
                    showAreaPicker();
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * Runs on the worker thread and touches no views. It reads province.json from assets, parses
     * it with Gson into TotalAreaBean, swaps in its area list, and then hands control back to the
     * main thread through message 2.
     */
    private void loadAreasFromJson() {
        AssetReader reader = new AssetReader();
        String config = reader.readAssetFile(this, "province.json");
        TotalAreaBean areaBean = new Gson().fromJson(config, new TypeToken<TotalAreaBean>() {
        }.getType());
        areas = areaBean.getAreas();

        handler.sendEmptyMessage(2);

    }

    /**
     * Builds the picker popup: a full-width window 500 dp high holding a tab strip, a close icon
     * and a list. It then opens at the deepest level that already has an id. For a new address all
     * ids are 0, so the picker starts at level 0 with provinces. For an edited address with a
     * county but no town, it starts at switchLevel(3), which requests that county's towns.
     */
    private void showAreaPicker() {
        View inflate = View.inflate(this, R.layout.popup_sortselect, null);
        tabLayout = inflate.findViewById(R.id.tab_layout);
        closeIcon = inflate.findViewById(R.id.close_icon);
        listView = inflate.findViewById(R.id.listview);

        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(this, 500.0F));
        //设置动画
        popupWindow.setAnimationStyle(R.style.popup_animation);
        //设置焦点
        popupWindow.setFocusable(true);
        // A background drawable together with focusable lets a touch outside the popup or the back
        // key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Runs on every dismissal, whether from the close icon, a final pick or a touch outside,
        // so the address row always reflects the current names.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.6 dim applied by showPopup.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
                // Joins names without separators. Province A, city B and county C with no town or
                // village give "ABC". When all names are empty, the row gets the placeholder text
                // and its colour is left unchanged.
                String name = provinceName + cityName + countyName + townName + villageName;
                if (!TextUtils.isEmpty(name)) {
                    tvAddress.setText(name);
                    tvAddress.setTextColor(getResources().getColor(R.color.black_333));
                } else {
                    tvAddress.setText("请选择地址");
                }

            }
        });
        //设置listview的数据
        adapter = new DistrictAdapter(provinces, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        if (!TextUtils.isEmpty(provinceName) && provinceTab != null) {
            //回显
            provinceTab.setText(provinceName);
        }
        // Picks the starting level from the deepest non-zero id. Town 0 with county 5 gives level
        // 3, so towns for county 5 are fetched next.
        if (townId != 0) {
            switchLevel(4, provinceId, cityId, countyId, townId);
        } else if (countyId != 0) {
            switchLevel(3, provinceId, cityId, countyId, 0);
        } else if (cityId != 0) {
            switchLevel(2, provinceId, cityId, 0, 0);
        } else if (provinceId != 0) {
            switchLevel(1, provinceId, 0, 0, 0);
        } else {
            switchLevel(0, 0, 0, 0, 0);
        }

        // Registered after the initial switchLevel, so the tab changes made while first building
        // the picker do not reach it. Later select calls made by switchLevel and the loaders do
        // reach it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // tab selected: show the list of that level
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout.updateTabSelection(tab);

                // The tab position is the level, because tabs are always rebuilt from province
                // downward.
                currentLevel = tab.getPosition();
                switch (currentLevel) {
                    case 0://省份
                        // Provinces are built only if never loaded. The highlight comes from
                        // looking up the stored id, so it survives rebuilt lists; the list then
                        // scrolls to the highlight, or to the top when nothing matches.
                        if (provinces == null) {
                            loadProvinces();
                        }
                        adapter.setItems(provinces);
                        if (provinceId != 0) {
                            provinceIndex = indexOfProvince(provinceId);
                        } else {
                            provinceIndex = -1;
                        }
                        adapter.setSelectedIndex(provinceIndex);
                        listView.setSelection(provinceIndex != -1 ? provinceIndex : 0);
                        break;
                    case 1://城市
                        // Cities are built from the stored provinceId only if they were never
                        // loaded; otherwise the list already held is shown again.
                        if (cities == null) {
                            loadCities(provinceId);
                        }
                        adapter.setItems(cities);
                        if (cityId != 0) {
                            cityIndex = indexOfCity(cityId);
                        } else {
                            cityIndex = -1;
                        }

                        adapter.setSelectedIndex(cityIndex);
                        listView.setSelection(cityIndex != -1 ? cityIndex : 0);
                        break;
                    case 2://县区

                        // Same pattern as cities, keyed by the stored province and city ids.
                        if (counties == null) {
                            loadCounties(provinceId, cityId);
                        }
                        adapter.setItems(counties);

                        if (countyId != 0) {
                            countyIndex = indexOfCounty(countyId);
                        } else {
                            countyIndex = -1;
                        }

                        adapter.setSelectedIndex(countyIndex);

                        listView.setSelection(countyIndex != -1 ? countyIndex : 0);
                        break;
                    case 3://城镇
                        // When no town list exists, the asynchronous load sets the adapter, tabs
                        // and level itself in its callback, so nothing else is done here.
                        // Otherwise the list already held is shown with the stored town
                        // highlighted.
                        if (towns == null) {
                            loadTowns(provinceId, cityId, countyId);

                        } else {
                            adapter.setItems(towns);
                            if (townId != 0) {
                                townIndex = indexOfTown(townId);
                            } else {
                                townIndex = -1;
                            }

                            adapter.setSelectedIndex(townIndex);
                            listView.setSelection(townIndex != -1 ? townIndex : 0);
                        }

                        break;
                    case 4://农村
                        // Same split as towns: a missing list triggers the network load, while an
                        // existing list is shown right away with the stored village highlighted.
                        if (villages == null) {
                            loadVillages(provinceId, cityId, countyId, townId);
                        } else {
                            adapter.setItems(villages);
                            if (villageId != 0) {
                                villageIndex = indexOfVillage(villageId);
                            } else {
                                villageIndex = -1;
                            }
                            adapter.setSelectedIndex(villageIndex);
                            listView.setSelection(villageIndex != -1 ? villageIndex : 0);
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

        // Dismissing here also runs the dismiss listener, which restores the window alpha and
        // writes the address text.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the given level. clearLevel first empties that level and every deeper list. Levels 0
     * to 2 then fill synchronously from areas, rebuild the tabs up to that level with a
     * placeholder on the last one, and highlight the passed id. Levels 3 and 4 only empty their
     * list and start a network load whose callback does the rest. The id parameters hide the
     * fields of the same names, so onItemClick can pass 0 for lower levels before it resets those
     * fields.
     */
    private void switchLevel(int level, int provinceId, int cityId, int countyId, int townId) {
        clearLevel(level);
        switch (level) {
            case 1://城市
                loadCities(provinceId);
                // Tabs are rebuilt rather than edited, so the tab count always equals level + 1
                // after this step.
                tabLayout.removeAllTabs();
                provinceTab = tabLayout.addTab(provinceName);
                cityTab = tabLayout.addTab("请选择");
                currentLevel = 1;
                countyIndex = -1;
                townIndex = -1;
                villageIndex = -1;
                cityIndex = -1;
                cityTab.select();
                adapter.setItems(cities);
                if (cityId != 0) {
                    adapter.setSelectedIndex(indexOfCity(cityId));
                } else {
                    adapter.setSelectedIndex(-1);
                }
                break;
            case 2://县区
                loadCounties(provinceId, cityId);
                tabLayout.removeAllTabs();
                provinceTab = tabLayout.addTab(provinceName);
                cityTab = tabLayout.addTab(cityName);
                countyTab = tabLayout.addTab("请选择");
                countyTab.select();
                adapter.setItems(counties);
                currentLevel = 2;
                townIndex = -1;
                villageIndex = -1;
                if (countyId != 0) {
                    adapter.setSelectedIndex(indexOfCounty(countyId));
                } else {
                    adapter.setSelectedIndex(-1);
                }
                break;

            case 3://城镇
                // Emptied before the request, so lookups and the tab listener see no stale towns
                // while it is pending.
                if (towns == null) {
                    towns = new ArrayList<>();

                } else {
                    towns.clear();
                }
                loadTowns(provinceId, cityId, countyId);

                break;

            case 4:
                // Same as towns: emptied before the request for the given town's villages.
                if (villages == null) {
                    villages = new ArrayList<>();
                } else {
                    villages.clear();
                }
                loadVillages(provinceId, cityId, countyId, townId);
                break;

            // clearProvinces has already removed every tab and left a single placeholder province
            // tab; this branch reloads every province from areas.
            case 0:
                loadProvinces();

                currentLevel = 0;
                provinceIndex = -1;
                cityIndex = -1;
                countyIndex = -1;
                townIndex = -1;
                villageIndex = -1;
                provinceTab.select();
                tabLayout.selectTab(0);
                adapter.setItems(provinces);
                if (provinceId != 0) {
                    adapter.setSelectedIndex(indexOfProvince(provinceId));
                } else {
                    adapter.setSelectedIndex(-1);
                }
                break;

        }

        // Every switch scrolls to the top; the tab listener instead scrolls to the highlighted
        // row.
        listView.setSelection(0);
    }

    /**
     * Linear search by id. It returns -1 when the list is null or has no match, and the callers
     * pass that straight to setSelectedIndex to mean no highlight.
     */
    private int indexOfTown(int townId) {
        if (towns == null) {
            return -1;
        }
        for (int i = 0; i < towns.size(); i++) {
            if (towns.get(i).getId() == townId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The heavy JSON parse is handed to the handler, which runs it off the main thread.
     */
    @Override
    protected void initData() {
        handler.sendEmptyMessage(1);
    }

    /**
     * Sets the new-address title and save label. With an edit bundle it switches to edit mode and
     * fills the fields, then restores the ids and names so the picker later opens at the deepest
     * stored level. A bundle without a bean returns early after setting the flag, keeping the
     * new-address layout.
     */
    @Override
    protected void initView() {
        setTitleText("添加新地址");
        setRightText("保存");
        AnalyticsUtil.onEvent("A0701");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            isEditMode = true;
            UserAddressBean address = (UserAddressBean) bundle.getSerializable("bean");
            if (address == null) {
                return;
            }

            setTitleText("编辑收货地址");
            tvDelete.setVisibility(View.VISIBLE);
            String name = bundle.getString("name");
            String phone = bundle.getString("phone");
            String isDefault = bundle.getString("isDefault");

            // A missing guid key yields 0.
            guid = bundle.getInt("guid", 0);
            tvAddress.setText(formatAddress(address));
            tvAddress.setTextColor(getResources().getColor(R.color.black_333));
            etContact.setText(name);
            etPhone.setText(phone);
            etDetailAdrress.setText(address.getAddress());
            // Only the exact string "1" turns the switch on; null or any other value leaves it
            // off.
            if ("1".equals(isDefault)) {
                sbDefault.setChecked(true);
            } else {
                sbDefault.setChecked(false);
            }
            this.address = address;

            //回显位置
            provinceName = address.getProvinceName();
            cityName = address.getCityName();
            countyName = address.getCountyName();
            // Town and village names are copied only when non-empty, so they stay as empty strings
            // for the concatenation in the dismiss listener.
            if (!TextUtils.isEmpty(address.getTownName())) {
                townName = address.getTownName();
            }
            if (!TextUtils.isEmpty(address.getVillageName())) {
                villageName = address.getVillageName();
            }

            // Zero defaults mark levels the bundle does not carry; a zero town id makes the picker
            // stop at the county level.
            provinceId = bundle.getInt("provinceId", 0);
            cityId = bundle.getInt("cityId", 0);
            countyId = bundle.getInt("countryId", 0);
            townId = bundle.getInt("townId", 0);
            villageId = bundle.getInt("villageId", 0);

        }

    }

    /**
     * Delete asks for confirmation, sends the stored address guid as a string, then sets the
     * result, posts a sticky CodeResult carrying that guid to EventBus and closes. A tap on the
     * address row hides the keyboard and opens the picker, but is ignored until the region data
     * has loaded.
     */
    @OnClick({R.id.rl_adderss, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                DialogUtils.getInstance().showTitleTipDialog(this, "确定要删除地址吗？", new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onButtonConfirmClick() {

                        HealthApi2.deleteAddress(address.getGuid() + "", new TokenCallback<ListResponse<UserAddressBean>>() {
                            @Override
                            public void onSuccess(Response<ListResponse<UserAddressBean>> response) {
                                showToast("删除成功");
                                setResult(requestCode);
                                EventBus.getDefault().postSticky(new CodeResult<>(18247, Integer.valueOf(address.getGuid())));
                                finish();
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }
                });
                break;
            case R.id.rl_adderss:
                hideSoftKeyboard(view);
                //城市选择框
                if (dataLoaded) {
                    showPopup();
                }

                break;
            default:
                break;
        }

    }

    /**
     * Logs the tap, then drops repeat clicks reported by ClickThrottle and any tap made while a
     * save is still in flight.
     */
    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        AnalyticsUtil.onEvent("A0702");
        if (ClickThrottle.getInstance().isRepeatClick()) return;
        if (canSubmit) {
            submit();
        }

    }

    /**
     * Drops any handler message still queued, so the picker is not built for a destroyed screen
     * from a message already in the queue.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: contact, phone present, phone
     * starting with 1, street detail, province, city and county chosen, then phone length of
     * exactly 11. For example, "23800000000" fails the prefix check and "138" fails the length
     * check. All values are sent as strings.
     */
    private void submit() {
        String address = etDetailAdrress.getText().toString();
        String contact = etContact.getText().toString();
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(contact)) {
            showToast("请填写联系人");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号");
            return;
        }
        if (!TextUtils.isEmpty(phone) && !phone.startsWith("1")) {
            showToast("不是有效手机号");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请填写详细地址");
            return;
        }

        if (provinceId == 0 || cityId == 0 || countyId == 0) {
            showToast("请选择地区");
            return;
        }
        if (phone.length() != 11) {
            showToast("手机号不合法");
            return;
        }
        // Blocks resubmission and shows progress; onFinish undoes both whatever the outcome.
        canSubmit = false;
        showLoading("保存中..");
        Map<String, String> params = new HashMap<>();
        params.put("userName", contact);
        params.put("userPhone", phone);
        if (isEditMode) {
            params.put("guid", guid + "");
        }
        params.put("provinceId", provinceId + "");
        params.put("cityId", cityId + "");
        params.put("countyId", countyId + "");
        // Town and village are optional: a zero id leaves the key out of the request entirely.
        if (townId != 0) {
            params.put("townId", townId + "");
        }
        if (villageId != 0) {
            params.put("villageId", villageId + "");
        }
        params.put("address", address);
        // Sent as "true" or "false" from the switch, not the "1" form read in initView.
        params.put("isDefault", String.valueOf(sbDefault.isChecked()));
        HealthApi2.saveUserAddress(params, new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                // Success sets the same result code used by delete and closes, so the caller can
                // reload its list.
                showToast("添加成功");
                setResult(requestCode);
                finish();
            }

            @Override
            public void onFinish() {
                canSubmit = true;
                hideLoading();
            }
        });


    }

    /**
     * Dispatches on currentLevel. Each case stores the tapped row's id, name and index, highlights
     * it and moves on to the next level, passing 0 for deeper ids. The deeper id and name fields
     * are cleared only after switchLevel returns. A village tap is final and dismisses the popup,
     * which writes the full address.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (currentLevel) {
            case 0://省份
                DistrictItem provinceItem = provinces.get(position);
                provinceTab.setText(provinceItem.getName());
                provinceId = provinceItem.getId();

                provinceIndex = position;
                adapter.setSelectedIndex(position);
                provinceName = provinceItem.getName();
                // A new province invalidates everything below it, hence the resets after the
                // switch.
                switchLevel(1, provinceId, 0, 0, 0);
                cityId = 0;
                countyId = 0;
                townId = 0;
                villageId = 0;
                cityName = "";
                countyName = "";
                townName = "";
                villageName = "";
                break;
            case 1://城市
                DistrictItem cityItem = cities.get(position);
                cityTab.setText(cityItem.getName());
                cityId = cityItem.getId();
                cityIndex = position;
                adapter.setSelectedIndex(position);
                cityName = cityItem.getName();
                switchLevel(2, provinceId, cityId, 0, 0);
                countyId = 0;
                townId = 0;
                villageId = 0;
                countyName = "";
                townName = "";
                villageName = "";
                break;
            case 2://县区
                DistrictItem countyItem = counties.get(position);
                countyTab.setText(countyItem.getName());
                countyId = countyItem.getId();
                countyIndex = position;
                adapter.setSelectedIndex(position);
                countyName = countyItem.getName();
                // The town list is fetched asynchronously; if the county has no towns, the loader
                // dismisses the popup itself.
                switchLevel(3, provinceId, cityId, countyId, 0);
                townId = 0;
                villageId = 0;
                townName = "";
                villageName = "";
                break;
            case 3://城镇
                DistrictItem townItem = towns.get(position);
                townTab.setText(townItem.getName());
                townId = townItem.getId();
                townIndex = position;
                adapter.setSelectedIndex(position);
                townName = townItem.getName();
                // townId is already set here, so the village callback can highlight and label the
                // chosen town.
                switchLevel(4, provinceId, cityId, countyId, townId);
                villageId = 0;
                villageName = "";
                break;
            case 4://村庄
                DistrictItem villageItem = villages.get(position);
                villageName = villageItem.getName();
                villageId = villageItem.getId();
                villageTab.setText(villageName);
                villageIndex = position;
                adapter.setSelectedIndex(position);
                // Dismissal runs the listener that joins all five names into the address row.
                villageName = villageItem.getName();
                popupWindow.dismiss();
                break;
        }

    }

    /**
     * Anchors the popup under the common_title view and dims the window to 0.6 alpha only if the
     * popup actually showed; the dismiss listener restores it.
     */
    private void showPopup() {


        popupWindow.showAsDropDown(findViewById(R.id.common_title));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (popupWindow.isShowing()) {
            params.alpha = 0.6f;
            getWindow().setAttributes(params);
        }
    }


    /**
     * Each clear method empties its own level and every deeper list; levels outside 0 to 4 do
     * nothing.
     */
    private void clearLevel(int level) {
        switch (level) {
            case 0:
                clearProvinces();
                break;
            case 1:
                clearCities();
                break;
            case 2:
                clearCounties();
                break;
            case 3:
                clearTowns();
                break;
            case 4:
                clearVillages();
                break;

        }
    }

    /**
     * Empties cities and every deeper list and puts the placeholder on the city tab, creating that
     * tab when none exists yet.
     */
    private void clearCities() {
        if (cities != null) {
            cities.clear();
        }
        if (counties != null) {
            counties.clear();
        }
        if (towns != null) {
            towns.clear();
        }
        if (villages != null) {
            villages.clear();
        }
        if (cityTab != null) {
            cityTab.setText("请选择");
        } else {
            cityTab = tabLayout.addTab("请选择");
        }
    }

    /**
     * Same as clearCities, one level down: counties, towns and villages are emptied and the county
     * tab is reset.
     */
    private void clearCounties() {
        if (counties != null) {
            counties.clear();
        }
        if (towns != null) {
            towns.clear();
        }
        if (villages != null) {
            villages.clear();
        }
        if (countyTab != null) {
            countyTab.setText("请选择");
        } else {
            countyTab = tabLayout.addTab("请选择");
        }
    }

    /**
     * The full reset: it empties all five lists, removes every tab, leaves one selected
     * placeholder province tab, sets all indexes to -1 and clears the adapter highlight.
     */
    private void clearProvinces() {
        if (provinces != null) {
            provinces.clear();
        }
        if (cities != null) {
            cities.clear();
        }
        if (counties != null) {
            counties.clear();
        }
        if (towns != null) {
            towns.clear();
        }
        if (villages != null) {
            villages.clear();
        }
        tabLayout.removeAllTabs();
        if (provinceTab != null) {
            provinceTab.setText("请选择");
        } else {
            provinceTab = tabLayout.addTab("请选择");
        }
        provinceTab.select();
        provinceIndex = -1;
        cityIndex = -1;
        countyIndex = -1;
        townIndex = -1;
        villageIndex = -1;
        adapter.setSelectedIndex(-1);


    }


    /**
     * Empties towns and villages and resets the town tab, adding it if it is missing.
     */
    private void clearTowns() {
        if (towns != null) {
            towns.clear();
        }
        if (villages != null) {
            villages.clear();
        }
        if (townTab != null) {
            townTab.setText("请选择");
        } else {
            townTab = tabLayout.addTab("请选择");
        }


    }

    /**
     * Empties villages and resets the village tab, adding it if it is missing.
     */
    private void clearVillages() {
        if (villages != null) {
            villages.clear();
        }
        if (villageTab != null) {
            villageTab.setText("请选择");
        } else {
            villageTab = tabLayout.addTab("请选择");
        }

    }

    /**
     * Copies the cities of the first province whose id matches into DistrictItems and stops there;
     * an unknown id leaves the list empty.
     */
    private void loadCities(int provinceId) {

        if (cities != null) {
            cities.clear();
        } else {
            cities = new ArrayList<>();
        }
        for (AreasBean bean : areas) {
            if (provinceId == bean.getId()) {
                for (CityListBean cityListBean : bean.getCityList()) {
                    DistrictItem city = new DistrictItem();
                    city.setName(cityListBean.getName());
                    city.setId(cityListBean.getId());
                    cities.add(city);
                }
                break;
            }
        }
    }

    /**
     * Searches the matching province, then the matching city, and copies its counties. Either
     * return ends the search after the first matching province, so a city that is not found leaves
     * the list empty.
     */
    private void loadCounties(int provinceId, int cityId) {

        if (counties == null) {
            counties = new ArrayList<>();
        } else {
            counties.clear();
        }
        for (AreasBean bean : areas) {
            if (bean.getId() == provinceId) {
                for (CityListBean cityBean : bean.getCityList()) {
                    if (cityBean.getId() == cityId) {
                        ArrayList<CountryListBean> countryList = cityBean.getCountryList();
                        for (int i = 0; i < countryList.size(); i++) {
                            CountryListBean countryListBean = countryList.get(i);
                            DistrictItem county = new DistrictItem();
                            county.setName(countryListBean.getName());
                            county.setId(countryListBean.getId());
                            counties.add(county);
                        }
                        return;
                    }
                }
                return;
            }

        }


    }

    /**
     * Every top-level area becomes one item, in the order it appears in the parsed file.
     */
    private void loadProvinces() {

        if (provinces == null) {
            provinces = new ArrayList<>();
        } else {
            provinces.clear();
        }

        for (AreasBean bean : areas) {
            DistrictItem province = new DistrictItem();
            province.setName(bean.getName());
            province.setId(bean.getId());
            provinces.add(province);
        }


    }

    /**
     * Asks the server for the county's town data. The reply is a province-to-county tree, walked
     * using the ids captured when the call was made. If the county has no towns, it becomes the
     * deepest level: the tabs are rebuilt to three, the popup is dismissed so the address text is
     * written, and the list returns to counties with the county highlighted. Otherwise it fills
     * towns, adds a fourth tab showing the stored town name or a placeholder, highlights the
     * stored town and sets the level to 3.
     */
    private void loadTowns(final int provinceId, final int cityId, final int countyId) {
        HealthApi.getCountyVillageAreas(countyId, new TokenCallback<MyResponse<List<AddressProvinceBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<AddressProvinceBean>>> response) {
                List<AddressProvinceBean> lists = response.body().data;
                for (AddressProvinceBean bean : lists) {
                    if (provinceId == bean.getId()) {
                        for (AddressCityBean cityBean : bean.getCityList()) {
                            if (cityBean.getId() == cityId) {
                                for (AddressCountyBean countryBean : cityBean.getCountryList()) {
                                    if (countryBean.getId() == countyId) {
                                        List<AddressTownBean> townList = countryBean.getTownList();
                                        if (townList == null || townList.size() == 0) {
                                            tabLayout.removeAllTabs();
                                            provinceTab = tabLayout.addTab(provinceName);
                                            cityTab = tabLayout.addTab(cityName);
                                            countyTab = tabLayout.addTab(countyName);
                                            popupWindow.dismiss();
                                            adapter.setItems(counties);
                                            if (countyId != 0) {
                                                countyIndex = indexOfCounty(countyId);

                                            } else {
                                                countyIndex = -1;
                                            }
                                            // No town exists under this county, so no town id may
                                            // be submitted.
                                            townId = 0;
                                            adapter.setSelectedIndex(countyIndex);
                                            currentLevel = 2;
                                            countyTab.select();

                                        } else {
                                            if (towns == null) {
                                                towns = new ArrayList<>();
                                            } else {
                                                towns.clear();
                                            }

                                            towns.addAll(townList);

                                            tabLayout.removeAllTabs();
                                            provinceTab = tabLayout.addTab(provinceName);
                                            cityTab = tabLayout.addTab(cityName);
                                            countyTab = tabLayout.addTab(countyName);
                                            if (TextUtils.isEmpty(townName)) {
                                                townTab = tabLayout.addTab("请选择");
                                            } else {
                                                townTab = tabLayout.addTab(townName);
                                            }


                                            adapter.setItems(towns);
                                            if (townId != 0) {
                                                townIndex = indexOfTown(townId);
                                            } else {
                                                townIndex = -1;
                                            }
                                            adapter.setSelectedIndex(townIndex);
                                            currentLevel = 3;
                                            townTab.select();
                                        }
                                        // Each level stops at its first id match; the rest of the
                                        // reply is ignored.
                                        return;
                                    }

                                }
                                return;
                            }

                        }
                        return;
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });


    }

    /**
     * Same walk as loadTowns, one level deeper, keyed by the town id. A town without villages
     * becomes the deepest level: four tabs, popup dismissed, town list shown again with the town
     * highlighted and the village id cleared. Otherwise villages are filled, a fifth tab shows the
     * stored village name or a placeholder, and the level becomes 4.
     */
    private void loadVillages(final int provinceId, final int cityId, final int countyId, final int townId) {
        HealthApi.getTownVillageAreas(townId, new TokenCallback<MyResponse<List<AddressProvinceBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<AddressProvinceBean>>> response) {
                List<AddressProvinceBean> lists = response.body().data;

                for (AddressProvinceBean bean : lists) {
                    if (provinceId == bean.getId()) {
                        for (AddressCityBean cityBean : bean.getCityList()) {
                            if (cityBean.getId() == cityId) {
                                for (AddressCountyBean countryBean : cityBean.getCountryList()) {
                                    if (countryBean.getId() == countyId) {
                                        List<AddressTownBean> townList = countryBean.getTownList();
                                        for (AddressTownBean townBean : townList) {
                                            if (townBean.getId() == townId) {
                                                List<AddressVillageBean> villageList = townBean.getVillageList();
                                                if (villageList == null || villageList.size() == 0) {
                                                    //初始化tab
                                                    tabLayout.removeAllTabs();
                                                    provinceTab = tabLayout.addTab(provinceName);
                                                    cityTab = tabLayout.addTab(cityName);
                                                    countyTab = tabLayout.addTab(countyName);
                                                    townTab = tabLayout.addTab(townName);
                                                    popupWindow.dismiss();
                                                    adapter.setItems(towns);
                                                    if (townId != 0) {
                                                        townIndex = indexOfTown(townId);
                                                    } else {
                                                        townIndex = -1;
                                                    }
                                                    villageId = 0;
                                                    adapter.setSelectedIndex(townIndex);
                                                    currentLevel = 3;
                                                    townTab.select();
                                                } else {
                                                    //显示村庄
                                                    if (villages == null) {
                                                        villages = new ArrayList<>();
                                                    } else {
                                                        villages.clear();
                                                    }
                                                    villages.addAll(villageList);
                                                    //添加tab
                                                    tabLayout.removeAllTabs();
                                                    provinceTab = tabLayout.addTab(provinceName);
                                                    cityTab = tabLayout.addTab(cityName);
                                                    countyTab = tabLayout.addTab(countyName);
                                                    townTab = tabLayout.addTab(townName);
                                                    if (TextUtils.isEmpty(villageName)) {
                                                        villageTab = tabLayout.addTab("请选择");
                                                    } else {
                                                        villageTab = tabLayout.addTab(villageName);
                                                    }
                                                    adapter.setItems(villages);
                                                    if (villageId != 0) {
                                                        villageIndex = indexOfVillage(villageId);
                                                    } else {
                                                        villageIndex = -1;
                                                    }
                                                    adapter.setSelectedIndex(villageIndex);
                                                    currentLevel = 4;
                                                    villageTab.select();
                                                }
                                                return;
                                            }
                                        }
                                        return;
                                    }

                                }
                                return;
                            }

                        }
                        return;
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Joins the non-empty names in order without separators. Province A, city B, county C and an
     * empty town and village give "ABC"; null parts are skipped.
     */
    private String formatAddress(UserAddressBean address) {
        String province = address.getProvinceName();
        String city = address.getCityName();
        String county = address.getCountyName();
        String town = address.getTownName();
        String village = address.getVillageName();
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(province)) {
            sb.append(province);
        }

        if (!TextUtils.isEmpty(city)) {
            sb.append(city);
        }

        if (!TextUtils.isEmpty(county)) {
            sb.append(county);
        }

        if (!TextUtils.isEmpty(town)) {
            sb.append(town);
        }
        if (!TextUtils.isEmpty(village)) {
            sb.append(village);
        }
        return sb.toString();
    }

    /**
     * Linear search by id; it returns -1 when counties is null or has no match.
     */
    private int indexOfCounty(int countyId) {
        if (counties == null) {
            return -1;
        }
        for (int i = 0; i < counties.size(); i++) {
            if (counties.get(i).getId() == countyId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linear search by id over the city list, with -1 for a null list or no match.
     */
    private int indexOfCity(int cityId) {
        if (cities == null) {
            return -1;
        }
        for (int i = 0; i < cities.size(); i++) {
            if (cityId == cities.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linear search by id over the province list, with -1 for a null list or no match.
     */
    private int indexOfProvince(int provinceId) {
        if (provinces == null) {
            return -1;
        }
        for (int i = 0; i < provinces.size(); i++) {
            if (provinceId == provinces.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linear search by id over the village list, with -1 for a null list or no match.
     */
    private int indexOfVillage(int villageId) {
        if (villages == null) {
            return -1;
        }
        for (int i = 0; i < villages.size(); i++) {
            if (villages.get(i).getId() == villageId) {
                return i;
            }
        }
        return -1;
    }
}
