/*
 * Screen for creating or editing a family member: it fills the form from an intent-supplied
 * member, lets the user pick relation, sex, birth date, a medical area with hospital and a
 * five-level residence address, then validates and posts the record to the server. On start a
 * Handler launches one background thread that parses the "province.json" asset, then posts back to
 * build the residence popup; provinces, cities and counties come from that asset, while towns and
 * villages are fetched from the server per county or town. Two id sets coexist:
 * provinceId/cityId/countyId describe the medical area used to list hospitals, while the picked*
 * ids describe the residence sent as customerMemberVipInfo. validateForm copies the form text into
 * fields that submitMember then reads, so it must run first. After a successful save or delete the
 * screen posts EventBus results and finishes.
 */
package com.user.baiyaohealth.ui.mine;

import android.app.Activity;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DistrictAdapter;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.activity.SelectHospitalFromAreaActivity;
import com.user.baiyaohealth.login.activity.SelectMedicalAreaActivity;
import com.user.baiyaohealth.model.AddressCityBean;
import com.user.baiyaohealth.model.AddressCountyBean;
import com.user.baiyaohealth.model.AddressProvinceBean;
import com.user.baiyaohealth.model.AddressTownBean;
import com.user.baiyaohealth.model.AddressVillageBean;
import com.user.baiyaohealth.model.DistrictItem;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.HospitalBean;
import com.user.baiyaohealth.model.MemberVipInfo;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.RateLabelBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.model.areamodel.AreasBean;
import com.user.baiyaohealth.model.areamodel.CityListBean;
import com.user.baiyaohealth.model.areamodel.CountryListBean;
import com.user.baiyaohealth.model.areamodel.TotalAreaBean;
import com.user.baiyaohealth.ui.other.OpenVipServiceActivity;
import com.user.baiyaohealth.util.ClickThrottle;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.AssetReader;
import com.user.baiyaohealth.util.IdCardUtil;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add and edit family members.
 */
public class AddFamilyMembersActivity extends BaseTitleBarActivity implements AdapterView.OnItemClickListener {

    /**
     * Tapping this row hides the keyboard and opens the residence popup; tvLiveAddress below is
     * rewritten by the popup's dismiss listener.
     */
    @BindView(R.id.ll_live_address)
    RelativeLayout rl_live_address;
    @BindView(R.id.rl_switch_default)
    View rl_switch_default;
    @BindView(R.id.rl_area)
    View mRlArea;
    @BindView(R.id.ll_delete)
    View ll_delete;
    @BindView(R.id.rl_sex)
    View mRlSex;
    @BindView(R.id.rl_relation)
    View mRlRelation;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.rl_hospital)
    View mRlHospital;
    /**
     * Marks the member as the default contact; in edit mode each toggle validates and saves at
     * once, while fillForm sets it without firing the listener.
     */
    @BindView(R.id.switchbutton)
    SwitchButton mSwitchIsdefault;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.rl_birthday)
    View mRlBirthday;
    @BindView(R.id.tvRelation)
    TextView tvRelation;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvHospital)
    TextView mTvHospital;
    /**
     * Shown only when creating a member; its click validates the form and saves, guarded by
     * ClickThrottle against repeated taps.
     */
    @BindView(R.id.llScanSave)
    View llScanSave;
    @BindView(R.id.tvLiveAddress)
    TextView tvLiveAddress;

    /**
     * Filled with the two sex labels in setupInputs; pvSex reports the chosen position, which
     * indexes straight back into this list.
     */
    private List<String> sexOptions = new ArrayList<>();

    private OptionsPickerView pvSex;

    private OptionsPickerView pvOptions;

    private TimePickerView pvBirthday;

    /**
     * Every relation label returned by the server, including the first entry, so getRelationName
     * can resolve any member type key.
     */
    private List<RateLabelBean> relationLabels = new ArrayList<>();

    /**
     * The same labels without the first entry; these are the rows the relation picker shows, so
     * picker positions index this list.
     */
    private List<RateLabelBean> relationOptions = new ArrayList<>();

    /**
     * Relation key sent as "memberType"; the value "0" is treated as the account holder, whose
     * relation cannot be changed and who cannot be deleted.
     */
    private String memberType = "";

    private FamilyMemberBean member;

    private String defaultFlag = "0"; //是否默认联系人 1:是 0:不是

    private PopupWindow popupWindow;
    private ImageView closeButton;
    private ListView listView;
    /**
     * Medical-area ids (province, city, county) used to list hospitals and sent as top-level
     * parameters; they are separate from the picked* residence ids below.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    /**
     * Chosen hospital id as a string; an empty value means no hospital is chosen, and validateForm
     * rejects the form in that case.
     */
    private String hospitalId = "";

    /**
     * Tab strip inside the residence popup; tab position equals the area level, 0 for province up
     * to 4 for village.
     */
    private EnhanceTabLayout tabLayout;
    //行政区域选项卡
    private TabLayout.Tab provinceTab, cityTab, countyTab, townTab, villageTab;
    //省、市、县/区、乡镇、村listView适配器
    private DistrictAdapter districtAdapter;
    //创建消息Handler对象
    private Handler handler;
    //加载数据的子线程
    private Thread loadAreaThread;
    /**
     * Rows of each level in the residence popup; they stay null until first loaded and are then
     * reused and cleared rather than replaced.
     */
    private List<DistrictItem> provinceItems, cityItems, countyItems, townItems, villageItems;
    private MemberVipInfo vipInfo;
    /**
     * Residence ids chosen in the popup, 0 meaning "not chosen"; submitMember copies each non-zero
     * one into customerMemberVipInfo.
     */
    private int pickedProvinceId;
    private int pickedCityId;
    private int pickedCountyId;
    private int pickedTownId;
    private int pickedVillageId;
    private String areaName;
    /**
     * Decides which EventBus result a successful save posts: a list refresh when true, the saved
     * member itself otherwise.
     */
    private boolean fromList;
    private boolean isChronic;
    /**
     * True when adding a member; it switches the title, toolbar actions and default values set in
     * initView.
     */
    private boolean isNew;

    /**
     * 打开添加/查看家庭成员页面
     */
    public static void launch(Activity activity, boolean isNew, FamilyMemberBean member, boolean fromList, int usageCount) {
        // The extras written here are read back in loadIntentData and initView under the same
        // keys; "isChronic" is not written, so it reads as false.
        Intent intent = new Intent(activity, AddFamilyMembersActivity.class);
        intent.putExtra("isNew", isNew);
        intent.putExtra("memberBean", member);
        intent.putExtra("fromList", fromList);
        intent.putExtra("usageCount", usageCount);
        activity.startActivity(intent);
    }

    /**
     * 打开添加/查看家庭成员页面，并标记是否慢病入口
     */
    public static void launchChronic(Activity activity, boolean isNew, boolean isChronic, FamilyMemberBean member, boolean fromList, int usageCount) {
        // Same extras as launch plus "isChronic", which, when true, keeps a save from redirecting
        // to the VIP service screen.
        Intent intent = new Intent(activity, AddFamilyMembersActivity.class);
        intent.putExtra("isNew", isNew);
        intent.putExtra("isChronic", isChronic);
        intent.putExtra("memberBean", member);
        intent.putExtra("fromList", fromList);
        intent.putExtra("usageCount", usageCount);
        activity.startActivity(intent);
    }

    /**
     * Returning false turns off the base class's swipe-to-go-back gesture for this screen.
     */
    public Boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void loadIntentData() {
        // Sets up the Handler first, reads the intent extras, then starts loading relation labels;
        // the Handler is bound to the looper of the thread running this method.
        super.loadIntentData();
        //创建Handler对象，处理子线程消息
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // The null check means a second message 1 does not start another thread,
                        // so the asset is parsed at most once per screen.
                        if (loadAreaThread == null) {
                            //创建子线程
                            loadAreaThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    //调用此方法完成读取操作
                                    loadAreasFromAsset();
                                }
                            });
                            //启动子线程
                            loadAreaThread.start();
                        }
                        break;
                    case 2:
                        // Message 2 is sent by the loader thread once the areas list is parsed, so
                        // the popup is built on the Handler's thread after the data exists.
                        showAreaPicker();
                        break;
                }
            }
        };
        // Sending message 1 right away starts the asset load while the rest of the screen is being
        // set up.
        handler.sendEmptyMessage(1);
        isNew = getIntent().getBooleanExtra("isNew", false);
        fromList = getIntent().getBooleanExtra("fromList", false);
        isChronic = getIntent().getBooleanExtra("isChronic", false);
        member = (FamilyMemberBean) getIntent().getSerializableExtra("memberBean");
        // With no member extra (adding a member) memberId stays 0, isVip stays false and
        // memberType stays empty.
        if (null != member) {
            memberId = member.getMemberId();
            MemberVipInfo vipInfo = member.getCustomerMemberVipInfo();
            if (vipInfo != null) {
                String vipMark = vipInfo.getVipMark();
                // Only a vipMark of exactly "1" counts as VIP; any other mark or a missing vip
                // info leaves the member as non-VIP.
                isVip = "1".equals(vipMark);
            } else {
                isVip = false;
            }
            memberType = member.getMemberType();
        }
        //获取关系标签列表
        loadRelationLabels();
    }

    /**
     * Registers the switch listener before fillForm, which sets the switch with
     * setCheckedImmediatelyNoEvent, so filling the form never triggers an automatic save; then
     * builds the birthday picker.
     */
    @Override
    @Deprecated
    protected void initData() {
        //设置滑动开关
        listenSwitchButton();
        //填充表单
        fillForm();
        //出生日期选择
        showBirthdayPicker();

    }

    private void confirmDelete() {
        // A member id of 0 means the record was never saved, so there is nothing to delete and no
        // dialog is shown.
        if (memberId == 0) {
            return;
        }
        //弹出提示
        DialogUtils.getInstance().showDetailChoiceDialog(this, "删除家庭成员", "确定删除家人，删除家人档案信息将会一起删除", "取消", "确认删除", new DialogUtils.OnChoiceListener() {
            @Override
            public void onConfirm() {
                deleteMember();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 身份证号输入
     *
     * @param etIdcard
     */
    private void watchIdCard(EditText etIdcard) {
        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                // Each edit re-checks the whole trimmed text; only a number that IdCardUtil
                // accepts overwrites the birthday and sex labels, so partial input leaves them as
                // they are.
                String idCard = charSequence.toString().trim();
                boolean valid = IdCardUtil.isValid(idCard);
                if (valid) {
                    String birthday = IdCardUtil.getBirthday(idCard);
                    String sex = IdCardUtil.getSex(idCard);
                    setBirthDateText(birthday);
                    setSexText(sex);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 设置滑动开关
     */
    private void listenSwitchButton() {
        mSwitchIsdefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag follows the switch; for an existing member a toggle that passes
                // validateForm saves the whole form at once, while a failed validation only shows
                // its toast.
                if (b) {
                    defaultFlag = "1";
                } else {
                    defaultFlag = "0";
                }
                //如果不是新建
                if (!isNew && validateForm()) {//验证之后提交
                    submitMember();
                }
            }
        });
    }

    /**
     * 填充界面
     */
    private void fillForm() {
        // With no member (add mode) nothing is filled and the placeholders from the layout remain.
        if (member == null) {
            return;
        }
        String memberType = member.getMemberType();
        // The account holder's record (type "0") hides the delete row; every other relation shows
        // it.
        if ("0".equals(memberType)) {
            ll_delete.setVisibility(View.GONE);
        } else {
            ll_delete.setVisibility(View.VISIBLE);
        }
        String areaAddress = member.getAreaAddress();
        setAreaText(areaAddress);
        String hospitalName = member.getHospitalName();
        setHospitalText(hospitalName);
        //与自己关系
        memberType = member.getMemberType();
        String memberName = member.getName();
        setNameText(memberName);
        String idNumber = member.getIdCard();
        setIdCardText(idNumber);
        String sex = member.getSex();
        setSexText(sex);
        String birthDate = member.getBirthDate();
        setBirthDateText(birthDate);
        String phoneNum = member.getPhoneNum();
        setPhoneText(phoneNum);
        provinceId = member.getProvinceId();
        cityId = member.getCityId();
        countyId = member.getCountyId();
        // Concatenating with "" turns the hospital id into text, whatever its type, so it can be
        // sent and checked as a string.
        hospitalId = member.getHospitalId() + "";
        MemberVipInfo vipInfo = member.getCustomerMemberVipInfo();
        // Residence parts are joined with single spaces; empty parts are skipped, and from the
        // city onward the literal text "null" is skipped too, e.g. province "P", city "null",
        // county "C" gives "P C".
        if (vipInfo != null) {
            String province = vipInfo.getProvince();
            String city = vipInfo.getCity();
            String county = vipInfo.getCounty();
            String town = vipInfo.getTown();
            String village = vipInfo.getVillage();
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(province)) {
                sb.append(province);
            }
            if (!TextUtils.isEmpty(city) && !city.equals("null")) {
                sb.append(" " + city);
            }
            if (!TextUtils.isEmpty(county) && !county.equals("null")) {
                sb.append(" " + county);
            }
            if (!TextUtils.isEmpty(town) && !town.equals("null")) {
                sb.append(" " + town);
            }
            if (!TextUtils.isEmpty(village) && !village.equals("null")) {
                sb.append(" " + village);
            }
            tvLiveAddress.setText(sb.toString());
            tvLiveAddress.setTextColor(getResources().getColor(R.color.text_black));
        }
        // An empty flag leaves the switch in its layout state.
        setDefaultSwitch(member.getIsDefault());
    }

    private void setDefaultSwitch(String defaultFlag) {
        if (TextUtils.isEmpty(defaultFlag)){
            return;
        }
        // Setting the state without an event keeps listenSwitchButton's listener from running,
        // which would otherwise validate and submit the form.
        mSwitchIsdefault.setCheckedImmediatelyNoEvent("1".equals(defaultFlag));
    }

    /**
     * 设置出生日期字符串
     *
     * @param birthDate
     */
    private void setBirthDateText(String birthDate) {
        if (TextUtils.isEmpty(birthDate)) {
            return;
        }
        // Turns "1990-05-12" into "1990.05.12"; a value with fewer than three dash parts throws on
        // the index and is shown unchanged instead.
        try {
            String[] dateParts = birthDate.split("-");
            tvBirthday.setText(dateParts[0] + "." + dateParts[1] + "." + dateParts[2]);
        } catch (Exception e) {
            tvBirthday.setText(birthDate);
        }
        tvBirthday.setTextColor(getResources().getColor(R.color.text_black));
    }

    /**
     * 设置人员姓名字符串
     *
     * @param memberName
     */
    private void setNameText(String memberName) {
        if (TextUtils.isEmpty(memberName)) {
            return;
        }
        etName.setText(memberName);
        // Puts the cursor after the filled name so typing continues at the end.
        etName.setSelection(memberName.length());
    }

    /**
     * 设置人员身份证字符串
     *
     * @param idCard
     */
    private void setIdCardText(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return;
        }
        etIdcard.setText(idCard);
    }

    /**
     * 设置人员电话号码字符串
     *
     * @param phoneNum
     */
    private void setPhoneText(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        etPhonenumber.setText(phoneNum);
    }

    /**
     * 设置人员地址字符串
     *
     * @param areaAddress
     */
    private void setAreaText(String areaAddress) {
        if (TextUtils.isEmpty(areaAddress)) {
            return;
        }
        mTvArea.setText(areaAddress);
        mTvArea.setTextColor(getResources().getColor(R.color.text_black));
    }

    /**
     * 设置人员医院名称字符串
     *
     * @param hospitalName
     */
    private void setHospitalText(String hospitalName) {
        if (TextUtils.isEmpty(hospitalName)) {
            return;
        }
        mTvHospital.setText(hospitalName);
        mTvHospital.setTextColor(getResources().getColor(R.color.text_black));
    }

    /**
     * 设置人员性别字符串
     *
     * @param sex
     */
    private void setSexText(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return;
        }
        String show = "";
        // Server code "0" shows as male; any other non-empty code shows as female. submitMember
        // maps the labels back the same way.
        if (sex.equals("0")) {
            show = "男";
        } else {
            show = "女";
        }
        tvSex.setText(show);
        tvSex.setTextColor(getResources().getColor(R.color.text_black));
    }

    @OnClick({R.id.rl_relation, R.id.rl_sex, R.id.ll_delete, R.id.rl_area, R.id.ll_live_address, R.id.ll_scan_save, R.id.rl_birthday, R.id.rl_hospital})
    public void onViewClick(View view) {
        // Any exception thrown while handling a click is caught and dropped, so a click on a
        // picker or popup that is not built yet does nothing.
        try {
            switch (view.getId()) {
                case R.id.rl_hospital:
                    // Hospitals are listed per county, so all three medical-area ids must be set
                    // first; the county id alone is passed to the hospital selector.
                    if (provinceId == 0 || cityId == 0 || countyId == 0) {
                        showToast("请先选择就诊区域~");
                        return;
                    }
                    SelectHospitalFromAreaActivity.start(this, countyId);
                    break;
                case R.id.ll_delete:
                    confirmDelete();
                    break;
                case R.id.ll_scan_save:
                    // validateForm runs first and shows its own toast; the throttle check only
                    // blocks a save when the form is valid and the tap repeats too fast.
                    if (validateForm() && !ClickThrottle.getInstance().isRepeatClick()) {
                        submitMember();
                    }
                    break;
                case R.id.rl_relation:
                    // The account holder's relation is fixed, so the picker is not opened for
                    // member type "0".
                    if (member != null) {
                        String memberType = member.getMemberType();
                        if ("0".equals(memberType)) {
                            return;
                        }
                    }
                    // pvOptions exists only after the relation labels have loaded; before that the
                    // tap does nothing. The current member type is preselected through
                    // getRelationIndex.
                    if (null != pvOptions) {
                        pvOptions.setSelectOptions(getRelationIndex());
                        pvOptions.show();
                    }
                    break;
                case R.id.rl_sex:
                    pvSex.show();
                    break;
                case R.id.rl_area:
                    SelectMedicalAreaActivity.start(this);
                    break;
                case R.id.ll_live_address:
                    // Hides the keyboard first so the bottom popup is not covered; the popup
                    // exists only after the asset thread has posted message 2.
                    hideSoftKeyboard(view);
                    showAreaPopup();
                    break;
                case R.id.rl_birthday:
                    pvBirthday.show();
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 验证表单
     */
    private boolean validateForm() {
        // Checks fields in display order and stops at the first problem with one toast; along the
        // way it stores the trimmed values in the fields submitMember sends.
        String relation = tvRelation.getText().toString().trim();
        if (TextUtils.isEmpty(relation)) {
            ToastUtils.showMessage("请选择与本人关系");
            return false;
        }
        // These assignments are the hand-off to submitMember, which reads name, idCard, sex,
        // birthDate, phoneNum and liveAddress without re-reading the views.
        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessage("请填写姓名");
            return false;
        }
        idCard = etIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showMessage("请填写身份证号");
            return false;
        }
        if (!TextUtils.isEmpty(idCard)) {
            boolean validIdCard = IdCardUtil.isValid(idCard);
            if (!validIdCard) {
                ToastUtils.showMessage("请输入合法身份证号");
                return false;
            }
        }
        sex = tvSex.getText().toString().trim();
        // The picker placeholder text counts as empty, since the label holds it until a value is
        // chosen.
        if (TextUtils.isEmpty(sex) || sex.equals("请选择(必填)")) {
            ToastUtils.showMessage("请选择性别");
            return false;
        }
        birthDate = tvBirthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthDate) || birthDate.equals("请选择(必填)")) {
            ToastUtils.showMessage("请填写出生日期");
            return false;
        }
        // Converts the displayed "1990.05.12" into "1990-05-12" for the server; text without three
        // dot parts throws, the exception is ignored, and birthDate keeps the displayed text.
        try {
            String[] dateParts = birthDate.split("\\.");
            birthDate = dateParts[0] + "-" + dateParts[1] + "-" + dateParts[2];
        } catch (Exception e) {

        }
        phoneNum = etPhonenumber.getText().toString().trim();
        // Accepts exactly eleven characters starting with "1", e.g. "13812345678"; a ten-digit
        // "1381234567" or one starting with "0" is rejected. Characters are not checked to be
        // digits.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11 || !phoneNum.startsWith("1")) {
            ToastUtils.showMessage("请填写正确的手机号");
            return false;
        }
        liveAddress = tvLiveAddress.getText().toString().trim();
        if (TextUtils.isEmpty(liveAddress) || liveAddress.equals("请选择(必填)")) {
            ToastUtils.showMessage("请选择居住地址");
            return false;
        }
        // areaName holds the medical-area label, set either from the member, the add-mode preset
        // or the area selector result.
        areaName = mTvArea.getText().toString().trim();
        if (TextUtils.isEmpty(areaName) || areaName.equals("请选择就诊区域")) {
            ToastUtils.showMessage("请选择就诊区域");
            return false;
        }
        String hospitalName = mTvHospital.getText().toString().trim();
        // Both the label and hospitalId are checked; a cleared selection after an area change sets
        // the label back to the placeholder and hospitalId to "".
        if (hospitalName.equals("请选择医院") || TextUtils.isEmpty(hospitalId)) {
            ToastUtils.showMessage("请选择医院");
            return false;
        }
        return true;
    }

    /**
     * Form values captured by validateForm and consumed by submitMember; they are only current
     * right after a successful validation.
     */
    private String name;
    private String sex;
    private String birthDate;
    private String idCard;
    private String phoneNum;
    private String liveAddress;
    /**
     * Read in submitMember's success branch to decide whether a non-VIP member is sent to the VIP
     * service screen.
     */
    private boolean isVip;

    /**
     * 提交记录
     */
    private void submitMember() {
        // Shows the loading indicator, which the callback's onFinish hides whether the request
        // succeeds or fails. Requires validateForm to have filled the captured fields first.
        showLoading();
        boolean checked = mSwitchIsdefault.isChecked();
        Map<String, Object> params = new HashMap<>();
        params.put("memberType", memberType);
        // A new member has id 0 and is sent without "memberId"; an existing one includes its id as
        // text.
        if (memberId != 0) {
            params.put("memberId", String.valueOf(memberId));
        }
        params.put("name", name);
        // Only the male label maps to "0"; any other text in the sex label, including the raw
        // value an ID-scan event writes there, is sent as "1".
        if (sex.equals("男")) {
            params.put("sex", "0");
        } else {
            params.put("sex", "1");
        }
        params.put("birthDate", birthDate);
        params.put("idCard", idCard);
        params.put("phoneNum", phoneNum);
        // The switch is read again here, so the sent flag always matches what the user sees, even
        // if defaultFlag was last set elsewhere.
        if (checked) {
            defaultFlag = "1";
        } else {
            defaultFlag = "0";
        }
        params.put("isDefault", defaultFlag);
        // The medical-area ids go at the top level, next to hospitalId; the residence ids go in
        // the nested object below.
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("countyId", countyId);
        params.put("hospitalId", hospitalId);
        // The chosen village is also sent on its own under "vipVillageId" when one was picked.
        if (pickedVillageId != 0) {
            params.put("vipVillageId", pickedVillageId);
        }
        // Residence object with only the levels actually chosen; e.g. a pick that stopped at the
        // town (no villages) holds province, city, county and town ids but no villageId.
        JSONObject jsonObject = new JSONObject();
        try {
            if (pickedProvinceId != 0) {
                jsonObject.put("provinceId", pickedProvinceId);
            }
            if (pickedCityId != 0) {
                jsonObject.put("cityId", pickedCityId);
            }
            if (pickedCountyId != 0) {
                jsonObject.put("countyId", pickedCountyId);
            }
            if (pickedTownId != 0) {
                jsonObject.put("townId", pickedTownId);
            }
            if (pickedVillageId != 0) {
                jsonObject.put("villageId", pickedVillageId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("customerMemberVipInfo", jsonObject);
        HealthApi2.saveFamilyMember(params, new TokenCallback<MyResponse<FamilyMemberBean>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<FamilyMemberBean>> response) {
                // The saved member from the response; this local name hides the field of the same
                // name.
                FamilyMemberBean member = response.body().data;
                // A non-VIP member with a village picked and not opened from the chronic entry is
                // sent to the VIP screen; if the response carries no member, nothing is posted and
                // the screen stays open.
                if (!isVip && pickedVillageId != 0 && !isChronic) {//非会员、已选到村级且非慢病入口时，跳转开通会员服务
                    if (member != null) {
                        EventBus.getDefault().postSticky(new CodeResult<>(30583));
                        Long memberId = member.getMemberId();
                        openVipAndFinish(memberId);
                    }
                } else {
                    // From the list, a refresh result is posted; otherwise the saved member is
                    // posted as a sticky result so a later subscriber still gets it.
                    if (fromList) {
                        EventBus.getDefault().post(new CodeResult<>(30583));
                    } else {
                        FamilyMemberBean memberBean = response.body().data;
                        if (memberBean != null) {
                            CodeResult<FamilyMemberBean> codeResult = new CodeResult<>(34952, memberBean);
                            EventBus.getDefault().postSticky(codeResult);
                        }
                    }
                    // Posted as sticky on every path that finishes the screen after a save,
                    // including openVipAndFinish.
                    EventBus.getDefault().postSticky(new CodeResult<>(629145));
                    finish();
                }
            }
        });

    }

    /**
     * 打开会员服务
     *
     * @param memberId
     */
    private void openVipAndFinish(Long memberId) {
        // Starts the VIP screen before finishing this one, so the back stack goes from the VIP
        // screen to whatever launched this screen.
        OpenVipServiceActivity.launch(AddFamilyMembersActivity.this, memberId);
        EventBus.getDefault().postSticky(new CodeResult<>(629145));
        finish();
    }

    /**
     * 删除记录
     */
    private void deleteMember() {
        // Deletes by memberId; on success it posts a list refresh and the same finishing result as
        // a save, then closes the screen. Failure leaves the screen open.
        HealthApi2.deleteFamilyMember(memberId, new TokenCallback<MyResponse<List<FamilyMemberBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<FamilyMemberBean>>> response) {
                EventBus.getDefault().post(new CodeResult<>(30583));
                EventBus.getDefault().post(new CodeResult<>(629145));
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 0 means the member has never been saved; set from the intent's member in loadIntentData.
     */
    private long memberId;

    /**
     * 选择居住地区
     */
    private List<AreasBean> areas = new ArrayList<>();
    /**
     * Names of the chosen residence levels; the popup's dismiss listener joins them into the
     * address, and a name of "" or "null" counts as unchosen.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String townName = "";
    private String villageName = "";
    /**
     * Level shown in the popup list, 0 province to 4 village, -1 before the popup is built;
     * onItemClick uses it to pick which list a tap refers to.
     */
    private int currentLevel = -1;
    /**
     * Positions of the chosen rows in each level's list, -1 for none; they are recomputed from the
     * picked ids whenever a level is shown.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int countyIndex = -1;
    private int townIndex = -1;
    private int villageIndex = -1;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Records the tapped row for the current level, then loads the next level; e.g. tapping
        // row 2 on the city level stores that city's id and name, sets cityIndex to 2 and calls
        // loadArea(2, ...), which lists its counties.
        DistrictItem item;
        switch (currentLevel) {
            case 0:
                item = provinceItems.get(i);
                provinceTab.setText(item.getName());
                pickedProvinceId = item.getId();
                provinceIndex = i;
                districtAdapter.setSelectedIndex(i);
                provinceName = item.getName();
                // The lower names are cleared after loadArea; for levels 0 to 2 the next list is
                // built synchronously and uses only the names above it, so the order is harmless.
                loadArea(1, pickedProvinceId, 0, 0, 0);
                //清空下级城市名
                cityName = "";
                countyName = "";
                townName = "";
                villageName = "";
                break;
            case 1:
                item = cityItems.get(i);
                cityTab.setText(item.getName());
                pickedCityId = item.getId();
                cityIndex = i;
                districtAdapter.setSelectedIndex(i);
                // The county list is built synchronously from the asset data, so the county tab is
                // selected before this method returns.
                cityName = item.getName();
                //加载县/区列表
                loadArea(2, pickedProvinceId, pickedCityId, 0, 0);
                //清空下级城市名
                countyName = "";
                townName = "";
                villageName = "";
                break;
            case 2:
                item = countyItems.get(i);
                countyTab.setText(item.getName());
                pickedCountyId = item.getId();
                countyIndex = i;
                districtAdapter.setSelectedIndex(i);
                countyName = item.getName();
                loadArea(3, pickedProvinceId, pickedCityId, pickedCountyId, 0);
                //清空下级城市名
                townName = "";
                villageName = "";
                break;
            case 3:
                item = townItems.get(i);
                townTab.setText(item.getName());
                pickedTownId = item.getId();
                townIndex = i;
                districtAdapter.setSelectedIndex(i);
                townName = item.getName();
                // Towns (and villages below) come from the server, so this call only starts a
                // request; the tabs change when the response arrives.
                loadArea(4, pickedProvinceId, pickedCityId, pickedCountyId, pickedTownId);
                villageName = "";
                break;
            case 4:
                item = villageItems.get(i);
                String villageNames = item.getName();
                pickedVillageId = item.getId();
                villageTab.setText(villageNames);
                villageIndex = i;
                districtAdapter.setSelectedIndex(i);
                villageName = villageNames;
                // The village is the last level, so choosing one closes the popup, which runs the
                // dismiss listener that writes the address.
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * 加载省市区数据
     */
    private void loadAreasFromAsset() {
        AssetReader assetReader = new AssetReader();
        // Runs on the loader thread; the parsed list replaces areas and message 2 then asks the
        // Handler to build the popup with it.
        String Json = assetReader.readAssetText(getApplicationContext(), "province.json");
        //解析json数据，转变为 TotalAreaBean对象，该对象包含所有数据
        TotalAreaBean totalAreaBean = new Gson().fromJson(Json, new TypeToken<TotalAreaBean>() {
        }.getType());
        //返回省市区列表
        areas = totalAreaBean.getAreas();
        //发送消息到Handler显示PopupWindow
        handler.sendEmptyMessage(2);
    }

    /**
     * 加载县/区列表
     *
     * @param provinceId
     * @param cityId
     */
    private void loadCountyList(int provinceId, int cityId) {
        // Reuses the list object so earlier references to it see the new rows; if the province or
        // city id is not found, the list stays empty.
        if (countyItems != null) {
            countyItems.clear();
        } else {
            countyItems = new ArrayList<>();
        }
        // Walks province, then city, then county, stopping at the first matching province and
        // city, since each id is expected to appear once.
        for (AreasBean areasBean : areas) {
            if (provinceId == areasBean.getId()) {
                List<CityListBean> cityList = areasBean.getCityList();
                for (CityListBean cityListBean : cityList) {
                    if (cityListBean.getId() == cityId) {
                        ArrayList<CountryListBean> countryList = cityListBean.getCountryList();
                        for (int i = 0; i < countryList.size(); i++) {
                            CountryListBean countryListBean = countryList.get(i);
                            DistrictItem districtItem = new DistrictItem();
                            districtItem.setName(countryListBean.getName());
                            districtItem.setId(countryListBean.getId());
                            countyItems.add(districtItem);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * 加载城市列表
     *
     * @param provinceId
     */
    private void loadCityList(int provinceId) {
        // Copies the cities of the matching province into cityItems as name/id rows; an unknown
        // province id leaves the list empty.
        if (cityItems != null) {
            cityItems.clear();
        } else {
            cityItems = new ArrayList<>();
        }
        for (AreasBean areasBean : areas) {
            if (provinceId == areasBean.getId()) {
                List<CityListBean> cityList = areasBean.getCityList();
                for (CityListBean cityListBean : cityList) {
                    DistrictItem districtItem = new DistrictItem();
                    districtItem.setName(cityListBean.getName());
                    districtItem.setId(cityListBean.getId());
                    cityItems.add(districtItem);
                }
                break;
            }
        }
    }

    private Boolean isEmptyOrNull(String name) {
        // Treats the literal text "null" the same as an empty name, since area names can arrive
        // with that text.
        return TextUtils.isEmpty(name) || "null".equals(name);
    }

    /**
     * 加载省一级列表数据
     */
    private void loadProvinceList() {
        // Turns every province in the asset data into a row, in file order; the row position later
        // maps back to the id through getProvinceIndex.
        if (provinceItems != null) {
            provinceItems.clear();
        } else {
            provinceItems = new ArrayList<>();
        }
        for (AreasBean areasBean : areas) {
            DistrictItem districtItem = new DistrictItem();
            districtItem.setName(areasBean.getName());
            districtItem.setId(areasBean.getId());
            provinceItems.add(districtItem);
        }
    }

    /**
     * 重置指定级别及其下级的选择
     *
     * @param level 0:省 1:市 2:县/区 3:乡镇 4:村
     */
    private void resetFromLevel(int level) {
        // Clears the given level and every level below it; it is the first step of loadArea, so
        // stale lower choices never survive a new pick higher up.
        switch (level) {
            case 0:
                resetProvinceLevel();
                break;
            case 1:
                resetCityLevel();
                break;
            case 2:
                resetCountyLevel();
                break;
            case 3:
                resetTownLevel();
                break;
            case 4:
                resetVillageLevel();
                break;
        }
    }

    private void resetCityLevel() {
        // Unchosen city: its id is zeroed and city, county, town and village rows are cleared; the
        // tab is retitled, or added when it was never created.
        pickedCityId = 0;
        if (cityItems != null) {
            cityItems.clear();
        }
        if (countyItems != null) {
            countyItems.clear();
        }
        if (townItems != null) {
            townItems.clear();
        }
        if (villageItems != null) {
            villageItems.clear();
        }
        // EnhanceTabLayout.addTab returns the created tab, which is kept so its text can be
        // changed later.
        if (cityTab != null) {
            cityTab.setText("请选择");
        } else {
            cityTab = tabLayout.addTab("请选择");
        }
    }

    private void resetCountyLevel() {
        // Same as the city reset one level lower: county id zeroed, county, town and village rows
        // cleared.
        pickedCountyId = 0;
        if (countyItems != null) {
            countyItems.clear();
        }
        if (townItems != null) {
            townItems.clear();
        }
        if (villageItems != null) {
            villageItems.clear();
        }
        if (countyTab != null) {
            countyTab.setText("请选择");
        } else {
            countyTab = tabLayout.addTab("请选择");
        }
    }

    private void resetProvinceLevel() {
        // Clears every list and every tab and selection index; unlike the lower levels,
        // pickedProvinceId is left as it is.
        if (provinceItems != null) {
            provinceItems.clear();
        }
        if (cityItems != null) {
            cityItems.clear();
        }
        if (countyItems != null) {
            countyItems.clear();
        }
        if (townItems != null) {
            townItems.clear();
        }
        if (villageItems != null) {
            villageItems.clear();
        }
        // Removing all tabs first means the province tab is the only one left after this reset.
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
        districtAdapter.setSelectedIndex(-1);
    }

    private void resetTownLevel() {
        // Town id zeroed and town and village rows cleared; the province, city and county choices
        // stay.
        pickedTownId = 0;
        if (townItems != null) {
            townItems.clear();
        }
        if (villageItems != null) {
            villageItems.clear();
        }
        if (townTab != null) {
            townTab.setText("请选择");
        } else {
            townTab = tabLayout.addTab("请选择");
        }
    }

    private void resetVillageLevel() {
        // Only the village choice and rows are cleared; higher levels stay.
        pickedVillageId = 0;
        if (villageItems != null) {
            villageItems.clear();
        }
        if (villageTab != null) {
            villageTab.setText("请选择");
        } else {
            villageTab = tabLayout.addTab("请选择");
        }
    }

    /**
     * 按级别加载行政区域列表
     *
     * @param level 0:省 1:市 2:县/区 3:乡镇 4:村
     */
    private void loadArea(int level, int provinceId, int cityId, int countyId, int townId) {
        // Levels 0 to 2 are built synchronously from the asset data and rebuild the tab strip up
        // to the new level; levels 3 and 4 start a server request and leave the tabs to the
        // response handler.
        resetFromLevel(level);
        switch (level) {
            case 0:
                // Province level: lists all provinces and, when a province id is given, highlights
                // its row, e.g. id found at position 5 highlights row 5.
                loadProvinceList();
                currentLevel = 0;
                provinceIndex = -1;
                cityIndex = -1;
                countyIndex = -1;
                townIndex = -1;
                villageIndex = -1;
                provinceTab.select();
                tabLayout.selectTab(0);
                districtAdapter.setItems(provinceItems);
                if (provinceId != 0) {
                    districtAdapter.setSelectedIndex(getProvinceIndex(provinceId));
                } else {
                    districtAdapter.setSelectedIndex(-1);
                }
                break;
            case 1:
                loadCityList(provinceId);
                // Tabs are rebuilt from the stored names, so provinceName must already be set when
                // the city level is loaded.
                tabLayout.removeAllTabs();
                provinceTab = tabLayout.addTab(provinceName);
                cityTab = tabLayout.addTab("请选择");
                currentLevel = 1;
                cityIndex = -1;
                countyIndex = -1;
                townIndex = -1;
                villageIndex = -1;
                cityTab.select();
                districtAdapter.setItems(cityItems);
                if (cityId != 0) {
                    districtAdapter.setSelectedIndex(getCityIndex(cityId));
                } else {
                    districtAdapter.setSelectedIndex(-1);
                }
                break;
            case 2:
                loadCountyList(provinceId, cityId);
                tabLayout.removeAllTabs();
                // The county level needs both provinceName and cityName for its tabs.
                provinceTab = tabLayout.addTab(provinceName);
                cityTab = tabLayout.addTab(cityName);
                countyTab = tabLayout.addTab("请选择");
                countyTab.select();
                districtAdapter.setItems(countyItems);
                currentLevel = 2;
                townIndex = -1;
                villageIndex = -1;
                if (countyId != 0) {
                    districtAdapter.setSelectedIndex(getCountyIndex(countyId));
                } else {
                    districtAdapter.setSelectedIndex(-1);
                }
                break;
            case 3:
                // The list is emptied before the request so the tab listener sees an empty,
                // non-null list while the town response is pending.
                if (townItems == null) {
                    townItems = new ArrayList<>();
                } else {
                    townItems.clear();
                }
                loadTownList(provinceId, cityId, countyId);
                break;
            case 4:
                if (villageItems == null) {
                    villageItems = new ArrayList<>();
                } else {
                    villageItems.clear();
                }
                loadVillageList(provinceId, cityId, countyId, townId);
                break;
        }
        // Scrolls the list back to its top after every level change.
        listView.setSelection(0);
    }

    private int getCountyIndex(int id) {
        // Linear search by id; returns -1 when the list is null or holds no row with that id. The
        // four lookups below work the same way on their own level's list.
        int index = -1;
        if (countyItems == null) {
            return -1;
        }
        for (int i = 0; i < countyItems.size(); i++) {
            if (countyItems.get(i).getId() == id) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int getCityIndex(int id) {
        // City counterpart of getCountyIndex, searching cityItems.
        int index = -1;
        if (cityItems == null) {
            return -1;
        }
        for (int i = 0; i < cityItems.size(); i++) {
            if (id == cityItems.get(i).getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int getProvinceIndex(int id) {
        // Province counterpart of getCountyIndex, searching provinceItems.
        int index = -1;
        if (provinceItems == null) {
            return -1;
        }
        for (int i = 0; i < provinceItems.size(); i++) {
            if (id == provinceItems.get(i).getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int getTownIndex(int id) {
        // Town counterpart of getCountyIndex, searching townItems.
        int index = -1;
        if (townItems == null) {
            return -1;
        }
        for (int i = 0; i < townItems.size(); i++) {
            if (townItems.get(i).getId() == id) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int getVillageIndex(int id) {
        // Village counterpart of getCountyIndex, searching villageItems.
        int index = -1;
        if (villageItems == null) {
            return -1;
        }
        for (int i = 0; i < villageItems.size(); i++) {
            if (villageItems.get(i).getId() == id) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 加载乡镇列表
     *
     * @param provinceId
     * @param cityId
     * @param countyId
     */
    private void loadTownList(int provinceId, int cityId, int countyId) {
        // Asks the server for the county's area tree and walks province, city and county by id to
        // reach its towns; nothing changes if the ids do not match the response.
        HealthApi.getCountyVillageAreas(countyId, new TokenCallback<MyResponse<List<AddressProvinceBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<AddressProvinceBean>>> response) {
                List<AddressProvinceBean> data = response.body().data;
                // The response nests towns inside the full province/city/county chain, so each
                // level must be matched by id before the town list is reached.
                for (AddressProvinceBean provinceBean : data) {
                    int id = provinceBean.getId();
                    if (provinceId == id) {
                        List<AddressCityBean> cityList = provinceBean.getCityList();
                        for (AddressCityBean addressCityBean : cityList) {
                            if (addressCityBean.getId() == cityId) {
                                List<AddressCountyBean> countryList = addressCityBean.getCountryList();
                                for (AddressCountyBean addressCountyBean : countryList) {
                                    if (addressCountyBean.getId() == countyId) {
                                        //加载乡镇列表数据
                                        List<AddressTownBean> townList = addressCountyBean.getTownList();
                                        // A county without towns ends the pick at the county: tabs
                                        // stop at the county, the popup closes and the county list
                                        // stays highlighted.
                                        if (townList == null || townList.size() == 0) {
                                            tabLayout.removeAllTabs();
                                            provinceTab = tabLayout.addTab(provinceName);
                                            cityTab = tabLayout.addTab(cityName);
                                            countyTab = tabLayout.addTab(countyName);
                                            popupWindow.dismiss();
                                            districtAdapter.setItems(countyItems);
                                            if (countyId != 0) {
                                                countyIndex = getCountyIndex(countyId);
                                            } else {
                                                countyIndex = -1;
                                            }
                                            pickedTownId = 0;
                                            districtAdapter.setSelectedIndex(countyIndex);
                                            currentLevel = 2;
                                            countyTab.select();
                                            return;
                                        }
                                        if (townItems == null) {
                                            townItems = new ArrayList<>();
                                        } else {
                                            townItems.clear();
                                        }
                                        // The town beans are added directly to the list of rows
                                        // shown by the adapter.
                                        townItems.addAll(townList);
                                        tabLayout.removeAllTabs();
                                        provinceTab = tabLayout.addTab(provinceName);
                                        cityTab = tabLayout.addTab(cityName);
                                        countyTab = tabLayout.addTab(countyName);
                                        // A name already in townName (e.g. restored when editing)
                                        // titles the tab; otherwise the tab asks for a choice.
                                        if (!TextUtils.isEmpty(townName)) {
                                            townTab = tabLayout.addTab(townName);
                                        } else {
                                            townTab = tabLayout.addTab("请选择");
                                        }
                                        districtAdapter.setItems(townItems);
                                        // pickedTownId was zeroed by resetFromLevel before the
                                        // request, so after a new county pick no town is
                                        // highlighted.
                                        if (pickedTownId != 0) {
                                            townIndex = getTownIndex(pickedTownId);
                                        } else {
                                            townIndex = -1;
                                        }
                                        districtAdapter.setSelectedIndex(townIndex);
                                        currentLevel = 3;
                                        townTab.select();
                                        return;
                                    }

                                }
                            }

                        }

                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 加载村路列表
     *
     * @param provinceId
     * @param cityId
     * @param countyId
     * @param townId
     */
    private void loadVillageList(int provinceId, int cityId, int countyId, int townId) {
        // Asks the server for the town's area tree and walks province, city, county and town by id
        // to reach its villages.
        HealthApi.getTownVillageAreas(townId, new TokenCallback<MyResponse<List<AddressProvinceBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<AddressProvinceBean>>> response) {
                List<AddressProvinceBean> data = response.body().data;
                for (AddressProvinceBean provinceBean : data) {
                    int id = provinceBean.getId();
                    if (provinceId == id) {
                        List<AddressCityBean> cityList = provinceBean.getCityList();
                        for (AddressCityBean addressCityBean : cityList) {
                            if (addressCityBean.getId() == cityId) {
                                List<AddressCountyBean> countryList = addressCityBean.getCountryList();
                                for (AddressCountyBean addressCountyBean : countryList) {
                                    if (addressCountyBean.getId() == countyId) {
                                        List<AddressTownBean> townList = addressCountyBean.getTownList();
                                        for (AddressTownBean addressTownBean : townList) {
                                            if (addressTownBean.getId() == townId) {
                                                //加载村列表数据
                                                List<AddressVillageBean> villageList = addressTownBean.getVillageList();
                                                // A town without villages ends the pick at the town:
                                                // tabs stop at the town, the popup closes and
                                                // pickedVillageId is set to 0.
                                                if (villageList == null || villageList.size() == 0) {
                                                    tabLayout.removeAllTabs();
                                                    provinceTab = tabLayout.addTab(provinceName);
                                                    cityTab = tabLayout.addTab(cityName);
                                                    countyTab = tabLayout.addTab(countyName);
                                                    townTab = tabLayout.addTab(townName);
                                                    popupWindow.dismiss();
                                                    districtAdapter.setItems(townItems);
                                                    if (townId != 0) {
                                                        townIndex = getTownIndex(townId);
                                                    } else {
                                                        townIndex = -1;
                                                    }
                                                    pickedVillageId = 0;
                                                    districtAdapter.setSelectedIndex(townIndex);
                                                    currentLevel = 3;
                                                    townTab.select();
                                                    return;
                                                }
                                                if (villageItems == null) {
                                                    villageItems = new ArrayList<>();
                                                } else {
                                                    villageItems.clear();
                                                }
                                                villageItems.addAll(villageList);
                                                tabLayout.removeAllTabs();
                                                provinceTab = tabLayout.addTab(provinceName);
                                                cityTab = tabLayout.addTab(cityName);
                                                countyTab = tabLayout.addTab(countyName);
                                                townTab = tabLayout.addTab(townName);
                                                // A restored villageName titles the last tab;
                                                // otherwise it asks for a choice.
                                                if (TextUtils.isEmpty(villageName)) {
                                                    villageTab = tabLayout.addTab("请选择");
                                                } else {
                                                    villageTab = tabLayout.addTab(villageName);
                                                }
                                                districtAdapter.setItems(villageItems);
                                                // When the popup is first opened for an existing
                                                // member, showAreaPicker restores pickedVillageId
                                                // after loadArea, so this lookup can highlight the
                                                // saved village.
                                                if (pickedVillageId != 0) {
                                                    villageIndex = getVillageIndex(pickedVillageId);
                                                } else {
                                                    villageIndex = -1;
                                                }
                                                districtAdapter.setSelectedIndex(villageIndex);
                                                currentLevel = 4;
                                                villageTab.select();
                                                return;
                                            }
                                        }
                                    }

                                }
                            }

                        }

                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 加载医院列表
     */
    private void loadHospital() {
        // Picks the first hospital listed for countyId as a default; an empty or null result
        // leaves the placeholder label and hospitalId unchanged.
        HealthApi.listHospitals(countyId, new TokenCallback<MyResponse<List<HospitalBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<HospitalBean>>> response) {
                List<HospitalBean> hospitalBeans = response.body().data;
                // Only the first entry is used; any later hospitals are ignored here and can be
                // chosen through the hospital selector.
                if (hospitalBeans != null && hospitalBeans.size() > 0) {
                    HospitalBean hospitalBean = hospitalBeans.get(0);
                    if (hospitalBean != null) {
                        String hospitalName = hospitalBean.getHospitalName();
                        mTvHospital.setText(hospitalName);
                        hospitalId = hospitalBean.getHospitalId();
                        mTvHospital.setTextColor(getResources().getColor(R.color.text_black));
                    } else {
                        mTvHospital.setText("请选择医院(必填)");
                        mTvHospital.setTextColor(getResources().getColor(R.color.text_black));
                    }
                } else {
                    mTvHospital.setText("请选择医院(必填)");
                    mTvHospital.setTextColor(getResources().getColor(R.color.text_black));
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取关系标签列表
     */
    private void loadRelationLabels() {
        // Loads relation labels, builds the relation picker once they arrive, and then shows the
        // member's relation name.
        DoctorApi.listRelations(new TokenCallback<MyResponse<List<RateLabelBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<RateLabelBean>>> response) {
                MyResponse<List<RateLabelBean>> body = response.body();
                relationLabels.clear();
                // relationLabels gets its own copy of every entry before the response list is
                // trimmed below.
                relationLabels.addAll(body.data);
                //去除自己
                if (body.data != null && body.data.size() > 0) {
                    // Removes the first label from the response list itself, so relationOptions
                    // gets every label but that one while relationLabels still has it.
                    body.data.remove(0);
                }
                relationOptions.addAll(body.data);
                // The picker is built only now, so pvOptions is null until this response has
                // arrived.
                showRelationPicker();
                if (pvOptions != null) {
                    pvOptions.setPicker(relationOptions);
                }
                // Only an existing member has a relation to show; for a new member the field stays
                // empty until a choice is made.
                if (member != null) {
                    tvRelation.setText(getRelationName(memberType));
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private String getRelationName(String key) {
        // Looks the key up in the full label list; returns "" when no label matches.
        if (relationLabels != null) {
            for (int i = 0; i < relationLabels.size(); i++) {
                String labelKey = relationLabels.get(i).getKey();
                if (key.equals(labelKey)) {
                    return relationLabels.get(i).getValue();
                }
            }
        }
        return "";
    }

    private int getRelationIndex() {
        // Returns the picker position of the current member type, or 0 (the first option) when it
        // is not found, e.g. for a new member whose type is still "".
        if (relationOptions != null) {
            for (int i = 0; i < relationOptions.size(); i++) {
                String key = relationOptions.get(i).getKey();
                if (memberType.equals(key)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 设置参数
     */
    private void setupInputs(boolean isNew) {
        // Adding a member gets the sex picker and ID-number auto-fill; otherwise the ID number
        // field cannot be focused.
        if (isNew) {
            //性别选择
            sexOptions.add("男");
            sexOptions.add("女");
            showSexPicker();
            //监听身份证号
            watchIdCard(etIdcard);
        } else {
            // Turning off both focus modes keeps the ID number from being edited.
            etIdcard.setFocusable(false);
            etIdcard.setFocusableInTouchMode(false);
        }

    }

    /**
     * 当弹出popupWindow时调用，显示在底部
     */
    private void showAreaPopup() {
        // Shows the popup at the bottom of rootView and dims the screen to 0.6 alpha while it is
        // visible; the dismiss listener sets the alpha back to 1.0.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //如果菜单显示
        if (popupWindow.isShowing()) {
            //设置透明
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * 初始化地址弹出框布局
     */
    private void showAreaPicker() {
        // Builds the popup once, after the asset data is parsed, then opens the deepest level
        // already chosen so an existing member's residence is shown in place.
        View view = View.inflate(this, R.layout.layout_popup_window_province, null);
        //初始化控件
        tabLayout = view.findViewById(R.id.tabLayout);
        closeButton = view.findViewById(R.id.ivClose);
        listView = view.findViewById(R.id.listView);
        // Full width and a fixed height of 500dp converted to pixels for the device.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(this, 500));
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        //为了点击popupWindow之外部分 关闭菜单
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        //当关闭菜单时
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // On every close, whether by the close button, a final pick or a tap outside, the
                // dim is removed and the address label is recomputed.
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

                // 以下拼装省市区地址
                String addressName = provinceName + cityName + countyName + townName + villageName;
                // Any level whose name is empty or "null" loses its id, so submitMember never
                // sends an id without a name.
                if (isEmptyOrNull(cityName)) {
                    pickedCityId = 0;
                }
                if (isEmptyOrNull(countyName)) {
                    pickedCountyId = 0;
                }
                if (isEmptyOrNull(townName)) {
                    pickedTownId = 0;
                }
                if (isEmptyOrNull(villageName)) {
                    pickedVillageId = 0;
                }
                // If some level has rows loaded but no name chosen, the pick is incomplete and the
                // label goes back to the placeholder; e.g. a loaded county list with countyName ""
                // shows the placeholder.
                if ((villageItems != null && !villageItems.isEmpty()) && isEmptyOrNull(villageName)
                        || (townItems != null && !townItems.isEmpty()) && isEmptyOrNull(townName)
                        || (countyItems != null && !countyItems.isEmpty()) && isEmptyOrNull(countyName)
                        || (cityItems != null && !cityItems.isEmpty()) && isEmptyOrNull(cityName)) {
                    tvLiveAddress.setText("请选择(必填)");
                } else {
                    if (!TextUtils.isEmpty(addressName)) {
                        // Strips any literal "null" text from the joined names before showing
                        // them.
                        tvLiveAddress.setText(addressName.replace("null", ""));
                        tvLiveAddress.setTextColor(getResources().getColor(R.color.text_black));
                    }
                }

            }
        });

        //初始化ListView，并设置数据
        districtAdapter = new DistrictAdapter(provinceItems, this);
        // The adapter starts on provinceItems, which may still be null; loadArea below gives it
        // the list of the level actually shown.
        listView.setAdapter(districtAdapter);
        //设置item点击事件
        listView.setOnItemClickListener(this);
        //选择第一个选项卡
        if (!TextUtils.isEmpty(provinceName)) {
            if (provinceTab != null) {
                provinceTab.setText(provinceName);
            }
        }
        // Opens the deepest chosen level: with a town id the village list is requested, with only
        // a county id the town list, and so on down to the province list.
        if (pickedTownId != 0) {
            // Resetting the village level inside loadArea zeros pickedVillageId, so it is saved
            // and restored for the village response to highlight.
            int savedVillageId = pickedVillageId;
            loadArea(4, pickedProvinceId, pickedCityId, pickedCountyId, pickedTownId);
            pickedVillageId = savedVillageId;
        } else if (pickedCountyId != 0) {
            loadArea(3, pickedProvinceId, pickedCityId, pickedCountyId, 0);
        } else if (pickedCityId != 0) {
            loadArea(2, pickedProvinceId, pickedCityId, 0, 0);
        } else if (pickedProvinceId != 0) {
            loadArea(1, pickedProvinceId, 0, 0, 0);
        } else {
            loadArea(0, 0, 0, 0, 0);
        }

        // Added after the initial loadArea, so tab selections made synchronously there do not
        // reach it; later selections, including those made by server responses, do.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //TabLayout状态改变时处理内容变化
                tabLayout.refreshTabView(tab);
                //设置当前级别
                currentLevel = tab.getPosition();
                // The tab position sets the level; provinces, cities and counties are built from
                // the asset data if never loaded, while towns and villages are requested from the
                // server if their list is null.
                switch (currentLevel) {
                    case 0:
                        if (provinceItems == null) {
                            loadProvinceList();
                        }
                        districtAdapter.setItems(provinceItems);
                        if (pickedProvinceId != 0) {
                            provinceIndex = getProvinceIndex(pickedProvinceId);
                        } else {
                            provinceIndex = -1;
                        }
                        districtAdapter.setSelectedIndex(provinceIndex);
                        // Scrolls to the highlighted row, or to the top when the level has no
                        // choice.
                        listView.setSelection(provinceIndex != -1 ? provinceIndex : 0);
                        break;
                    case 1:
                        if (cityItems == null) {
                            loadCityList(pickedProvinceId);
                        }
                        districtAdapter.setItems(cityItems);
                        if (pickedCityId != 0) {
                            cityIndex = getCityIndex(pickedCityId);
                        } else {
                            cityIndex = -1;
                        }
                        districtAdapter.setSelectedIndex(cityIndex);
                        listView.setSelection(cityIndex != -1 ? cityIndex : 0);
                        break;
                    case 2:
                        if (countyItems == null) {
                            loadCountyList(pickedProvinceId, pickedCityId);
                        }
                        districtAdapter.setItems(countyItems);
                        if (pickedCountyId != 0) {
                            countyIndex = getCountyIndex(pickedCountyId);
                        } else {
                            countyIndex = -1;
                        }
                        districtAdapter.setSelectedIndex(countyIndex);
                        listView.setSelection(countyIndex != -1 ? countyIndex : 0);
                        break;
                    case 3:
                        // A non-null town list, even an empty one, is shown as it is; only a null
                        // list triggers a request.
                        if (townItems != null) {
                            districtAdapter.setItems(townItems);
                            if (pickedTownId != 0) {
                                townIndex = getTownIndex(pickedTownId);
                            } else {
                                townIndex = -1;
                            }
                            districtAdapter.setSelectedIndex(townIndex);
                            listView.setSelection(townIndex != -1 ? townIndex : 0);
                        } else {
                            loadTownList(pickedProvinceId, pickedCityId, pickedCountyId);
                        }
                        break;
                    case 4:
                        if (villageItems != null) {
                            districtAdapter.setItems(villageItems);
                            if (pickedVillageId != 0) {
                                villageIndex = getVillageIndex(pickedVillageId);
                            } else {
                                villageIndex = -1;
                            }
                            districtAdapter.setSelectedIndex(villageIndex);
                            listView.setSelection(villageIndex != -1 ? villageIndex : 0);
                        } else {
                            loadVillageList(pickedProvinceId, pickedCityId, pickedCountyId, pickedTownId);
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        //设置关闭按钮点击事件，关闭菜单
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way runs the same dismiss listener, so the address label is
                // recomputed.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 选择与本人关系选择弹出框
     */
    private void showRelationPicker() {
        // 选项选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes relationOptions, which lacks the first label, so the stored key
                // always comes from the visible options.
                RateLabelBean rateLabelBean = relationOptions.get(options1);
                memberType = rateLabelBean.getKey();
                tvRelation.setText(rateLabelBean.getValue());
                tvRelation.setTextColor(getResources().getColor(R.color.text_black));
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call the select listener above with the
                        // current position; the cancel button only dismisses.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        }).isDialog(true).setContentTextSize(18).build();
        //设置选择器在页面底部
        Dialog pvOptionsDialog = pvOptions.getDialog();
        // Places the picker's content at the bottom with no side margins and sets the bottom
        // animation; the sex picker below repeats the same layout.
        if (pvOptionsDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = pvOptionsDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.PickerAnimationDialog4);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Forces the dialog to the full display width.
                lp.width = display.getWidth();
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * 性别选择弹出框
     */
    private void showSexPicker() {
        // 选项选择器
        pvSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Shows the chosen label; submitMember later maps it to "0" or "1".
                tvSex.setText(sexOptions.get(options1));
                tvSex.setTextColor(getResources().getColor(R.color.text_black));
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvSex.returnData();
                        pvSex.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvSex.dismiss();
                    }
                });
            }
        }).isDialog(true).setContentTextSize(18).build();
        //设置选择器在页面底部
        Dialog pvOptionsDialog = pvSex.getDialog();
        // Same bottom placement and full-width setup as the relation picker, then the two sex
        // labels are loaded into it.
        if (pvOptionsDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvSex.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = pvOptionsDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.PickerAnimationDialog4);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = display.getWidth();
                dialogWindow.setAttributes(lp);
            }
        }
        //设置性别选项
        pvSex.setPicker(sexOptions);
    }

    /**
     * 出生日期弹出框
     */
    private void showBirthdayPicker() {
        //初始选中日期
        Calendar startDate = Calendar.getInstance();
        // Starts at the member's "yyyy-MM-dd" birth date when present, otherwise today; the date
        // parts must be numbers, or parseInt throws.
        Calendar currentDate = Calendar.getInstance();
        if (member != null) {
            String birthDate = member.getBirthDate();
            if (!TextUtils.isEmpty(birthDate) && birthDate.contains("-")) {
                String[] dateParts = birthDate.split("-");
                // Calendar months count from 0, so "1990-05-12" becomes set(1990, 4, 12).
                startDate.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
            } else {
                startDate.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
            }
        } else {
            //默认选中当天
            startDate.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
        }
        //时间选择器
        pvBirthday = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted by DateFormatUtil and shown as is; validateForm
                // later converts dot-separated text back to dashes.
                String time = DateFormatUtil.format(date);
                tvBirthday.setText(time);
                tvBirthday.setTextColor(getResources().getColor(R.color.text_black));
            }
        }).setLayoutRes(R.layout.pickerview_birthday4, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvBirthday.returnData();
                        pvBirthday.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvBirthday.dismiss();
                    }
                });
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").isDialog(true).setDate(startDate).setLineSpacingMultiplier(2.0f).setContentTextSize(18).build();
        //设置选择器在页面底部
        Dialog pvOptionsDialog = pvBirthday.getDialog();
        // Only the bottom placement and animation are set here; unlike the option pickers, the
        // width is left to the dialog.
        if (pvOptionsDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvBirthday.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = pvOptionsDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.PickerAnimationDialog4);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        // Layout inflated by the base activity; the @BindView fields above refer into it.
        return R.layout.activity_add_family_members;
    }

    @Override
    protected void initView() {
        // Always passes true, so the sex picker is built in both modes; the member's state decides
        // the rest below.
        setupInputs(true);
        if (isNew) {
            // Only add mode subscribes to events, so ID-scan results reach onMessageEvent only
            // there; onDestroy unregisters only when registered.
            EventBus.getDefault().register(this);
            setTitle("添加家庭成员");
            setHeadRightIvImage(R.drawable.icon_scan_camera);
            llScanSave.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
            // Add mode starts from preset medical-area ids and a matching preset label, then loads
            // a default hospital for countyId.
            provinceId = 181;
            cityId = 287;
            countyId = 2327;
            setAreaText("云南省 临沧市 云县");
            loadHospital();
        } else {
            setTitle("查看信息");
            setRightText("保存");
            setRightTextColor(R.color.bai_blue);
            ll_delete.setVisibility(View.VISIBLE);
            // Edit mode restores the saved residence names and ids, so the popup can open at the
            // deepest saved level and submitMember resends them unchanged.
            vipInfo = member.getCustomerMemberVipInfo();
            if (vipInfo != null) {
                provinceName = vipInfo.getProvince();
                pickedProvinceId = vipInfo.getProvinceId();
                cityName = vipInfo.getCity();
                pickedCityId = vipInfo.getCityId();
                countyName = vipInfo.getCounty();
                pickedCountyId = vipInfo.getCountyId();
                townName = vipInfo.getTown();
                pickedTownId = vipInfo.getTownId();
                villageName = vipInfo.getVillage();
                pickedVillageId = vipInfo.getVillageId();
            }
            // A usage count of exactly 1 hides the default-contact switch; a missing extra reads
            // as -1 and keeps it visible.
            int usageCount = getIntent().getIntExtra("usageCount", -1);
            if (usageCount == 1) {
                rl_switch_default.setVisibility(View.GONE);
            } else {
                rl_switch_default.setVisibility(View.VISIBLE);
            }
            // The ID number cannot be edited for an existing member.
            etIdcard.setFocusable(false);
            etIdcard.setFocusableInTouchMode(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the medical-area selector: missing id extras read as 0, which later blocks the
        // hospital selector.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            provinceId = data.getIntExtra("selectProvinceId", 0);
            cityId = data.getIntExtra("selectCityId", 0);
            countyId = data.getIntExtra("selectCountryId", 0);
            String selectProvinceName = data.getStringExtra("selectProvinceName");
            String selectCityName = data.getStringExtra("selectCityName");
            String selectCountryName = data.getStringExtra("selectCountryName");
            // The label is replaced only when all three names are present, joined with "-", e.g.
            // "P-C-D".
            if (!TextUtils.isEmpty(selectProvinceName) && !TextUtils.isEmpty(selectCityName) && !TextUtils.isEmpty(selectCountryName)) {
                String area = selectProvinceName + "-" + selectCityName + "-" + selectCountryName;
                mTvArea.setText(area);
                mTvArea.setTextColor(getResources().getColor(R.color.text_black));
            }
            //清空医院重新选择
            if (!TextUtils.isEmpty(hospitalId)) {
                // A new area clears a chosen hospital, since hospitals are listed per county; the
                // grey placeholder makes validateForm ask for one again.
                hospitalId = "";
                mTvHospital.setText("请选择医院");
                mTvHospital.setTextColor(getResources().getColor(R.color.text_999));
            }
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            // Result of the hospital selector: the parcelable extra supplies both the id and the
            // shown name.
            HospitalBean hospitalBean = data.getParcelableExtra("selectHospital");
            hospitalId = hospitalBean.getHospitalId();
            mTvHospital.setText(hospitalBean.getHospitalName());
            mTvHospital.setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    /**
     * 页面销毁时调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将handler中的所有数据清空
        if (null != handler) {
            // Drops pending messages, so a message 2 still queued does not build the popup after
            // the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // Registration happens only in add mode, so this check keeps the unregister from being
        // attempted when it never took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHeadRightIvClick(View view) {
        super.onHeadRightIvClick(view);
        // The scan icon is set only in add mode; it opens the ID-card scanner with request code
        // 1000.
        startActivityForResult(new Intent(this, ScanIdCardActivity.class), 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult<UserInfoBean> event) {
        // Only events with this code carry scanned person data; any other CodeResult delivered
        // here is ignored.
        if (event.getCode() == 22359) {
            UserInfoBean data = event.getData();
            if (data != null) {
                // The sex value is written to the label as received, without the mapping
                // setSexText applies.
                tvSex.setText(data.getSex());
                etName.setText(data.getName());
                etIdcard.setText(data.getIdno());
            }
        }
    }

    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        // The edit-mode "save" text runs the same validate-then-submit path as the add-mode save
        // row, without the click throttle.
        boolean validate = validateForm();
        if (validate) {
            submitMember();
        }
    }

}
