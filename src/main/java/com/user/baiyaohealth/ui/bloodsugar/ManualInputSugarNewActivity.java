/*
 * Collects one blood-sugar reading, with optional time, blood pressure, weight, medicines, diets
 * and sports, on a single RecyclerView driven by ManualInputPagerAdapter, plus a tab strip whose
 * selected index gives the measurement type. The intent extra pageType picks the mode. With 1, the
 * screen listens on EventBus for added items, and the right title text calls submitRecord, which
 * posts through HealthApi2.saveBloodRecord and then broadcasts a CodeResult. With 3, a follow-up
 * button is shown, and submitFollowUp posts a reply and then sends a RongIM chat message. Three
 * bottom-sheet pickers write formatted strings into the adapter, and both submit methods read
 * those strings back and parse them.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.adapter.ManualInputPagerAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BloodRecordBean;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TotalCommitMedicine;
import com.user.baiyaohealth.rongcloud.message.FollowUpAnswerMessage;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.widget.tabstit.ScaleTransitionPagerTitleView2;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 *  The type Manual input sugar new activity.
 */
public class ManualInputSugarNewActivity extends BaseTitleBarActivity implements ManualInputPagerAdapter.OnActionListener {
    /**
     * The field is injected by ButterKnife, so it is only usable from initView onward, where the
     * layout manager and adapter are attached to it.
     */
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.follow_up_btn)
    View followUpBtn;

    /**
     * Built in initView and shown from onDateTimeClicked. Its selection is written into both the
     * tapped TextView and the adapter.
     */
    private TimePickerView timePicker;
    /**
     * Read from the intent in initView, with 1 as the default. It decides the title, the adapter
     * mode and the EventBus registration, and onDestroy checks it again so that it only
     * unregisters what initView registered.
     */
    private int pageType = 1;//1:普通记录 3：随访记录

    /**
     * Tab titles for the indicator. mealPeriodLabels is static, so it already exists when this
     * instance field is initialised, even though it is declared further down.
     */
    private List<String> mDataList = Arrays.asList(mealPeriodLabels);

    /**
     * Zero-based tab index. Adding 1 gives the level passed to updateRangeColors and the
     * dayType/measureType sent to the server; for example, index 2 is sent as 3. The default of 1
     * matches the handlePageSelected(1) call in initView.
     */
    private int currentIndex = 1;
    private List<TextView> listViews;
    /**
     * Created inside initMagicIndicator, so that method must run before any handlePageSelected
     * call.
     */
    private FragmentContainerHelper mPagerMagicIndicatorHelper;
    private OptionsPickerView pressurePicker;
    /**
     * Wheel contents for the pressure picker. An index from the picker maps back to a value
     * through these lists, so the value is always index + 30.
     */
    private List<String> systolicStr;
    private List<String> diastolicStr;

    private OptionsPickerView weightPicker;
    /**
     * Wheel contents for the weight picker: whole kilograms in the first wheel and a "." + digit
     * suffix in the second.
     */
    private List<String> weightInteger;
    private List<String> weightDecimal;
    private ManualInputPagerAdapter pagerAdapter;
    /**
     * Items chosen on the add screens. Adapter callbacks mutate or remove the same bean objects,
     * and submitRecord sends these lists as they stand at submit time.
     */
    private List<CustomMedicineBean> yidaosuMedicines = new ArrayList<>();
    private List<CustomMedicineBean> koufuyaoMedicines = new ArrayList<>();
    private List<CustomDietBean> diets = new ArrayList<>();
    private List<CustomSportBean> sports = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_input_sugar_new2;
    }

    @Override
    protected void initData() {

    }
    /**
     * @param sourcepage 跳转来源标志
     */
    public static void start(Context context, int sourcepage, int recordId, String followUpRecordId) {
        Intent intent = new Intent(context, ManualInputSugarNewActivity.class);
        intent.putExtra("pageType", sourcepage);
        intent.putExtra("recordId", recordId);
        intent.putExtra("followUpRecordId",followUpRecordId);
        context.startActivity(intent);
    }
    /**
     * Same as start, except it passes targetId instead of recordId. submitFollowUp reads targetId
     * as the private-conversation recipient of the follow-up chat message.
     */
    public static void startWithTarget(Context context, int sourcepage, String targetId, String followUpRecordId) {
        Intent intent = new Intent(context, ManualInputSugarNewActivity.class);
        intent.putExtra("pageType", sourcepage);
        intent.putExtra("targetId", targetId);
        intent.putExtra("followUpRecordId",followUpRecordId);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        pageType = getIntent().getIntExtra("pageType", 1);
        getIntent().getIntExtra("recordId", 0);
        // Stored for submitFollowUp. It may be null when the caller passed none.
        followUpRecordId = getIntent().getStringExtra("followUpRecordId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Typeface tfBold = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface tfNormal = Typeface.defaultFromStyle(Typeface.NORMAL);
        // The adapter must be created and attached before the pickers and range colours are set
        // up, because picker callbacks and updateRangeColors call pagerAdapter. Preselection uses
        // list indices: weight index 30 is "60" (30 + 30), and pressure indices 90 and 50 are 120
        // and 80. updateRangeColors(2, -1) matches the default currentIndex of 1 with no value
        // typed yet.
        if (pageType ==3){
            setTitleText("填写随访数据");
            followUpBtn.setVisibility(View.VISIBLE);
            pagerAdapter = new ManualInputPagerAdapter(this, 3);
            pagerAdapter.setListener(this);
            recyclerView.setAdapter(pagerAdapter);
            initTimePicker();
            initPressurePicker();
            initWeightPicker();
            initMagicIndicator();
            mPagerMagicIndicatorHelper.handlePageSelected(1);
            weightPicker.setSelectOptions(30);
            pressurePicker.setSelectOptions(90, 50);
            updateRangeColors(2, -1);
            // This mode never registers on EventBus, so add-screen results are not received here.
            // That is consistent with onDestroy, which only unregisters for pageType 1.
            return;
        }
        // Any pageType other than 1 or 3 runs neither branch, which leaves pagerAdapter and the
        // pickers null.
        if (pageType == 1) {
            setTitleText("手动录入");
            EventBus.getDefault().register(this);
            setRightText("保存");
            pagerAdapter = new ManualInputPagerAdapter(this, 1);
            pagerAdapter.setListener(this);
            recyclerView.setAdapter(pagerAdapter);
            initTimePicker();
            initPressurePicker();
            initWeightPicker();
            initMagicIndicator();
            mPagerMagicIndicatorHelper.handlePageSelected(1);
            weightPicker.setSelectOptions(30);
            pressurePicker.setSelectOptions(90, 50);
            updateRangeColors(2, -1);
        }

    }

    /**
     * 血压的选择器
     */
    private void initPressurePicker() {
        systolicStr = new ArrayList<>();
        diastolicStr = new ArrayList<>();
        for (int i = 30; i <= 300; i++) {
            systolicStr.add(i + "");
        }
        for (int i = 30; i < 300; i++) {
            diastolicStr.add(i + "");
        }
        OptionsPickerBuilder pressurePickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                // The result is stored as "systolic/diastolic", for example indices 90 and 50 give
                // "120/80". Both submit methods split on "/" to recover the two fields.
                String systolic = systolicStr.get(i);
                String diastolic = diastolicStr.get(i1);
                pagerAdapter.setBloodPressure(systolic + "/" + diastolic);
            }
        });
        pressurePickerBuilder.setLayoutRes(R.layout.manual_input_sugar_new_activity_init_pressure_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // In the custom layout, finish calls returnData, which fires onOptionsSelect above
                // and then closes the dialog. Cancel only closes it, so the adapter keeps its
                // previous value.
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent("A0205010601");
                        pressurePicker.returnData();
                        pressurePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pressurePicker.dismiss();
                    }
                });
            }
        });

        // In dialog mode the picker gets its own Dialog. The code below anchors the container to
        // the bottom and stretches the window to the display width; without the width change the
        // dialog would use the window's default width.
        pressurePickerBuilder.isDialog(true);
        pressurePickerBuilder.setContentTextSize(18);
        pressurePicker = pressurePickerBuilder.build();
        Dialog mDialog = pressurePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pressurePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改底部进出动画
                dialogWindow.setWindowAnimations(R.style.DialogBottomAnimation);
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                //设置弹出的对话框宽度为屏幕宽度
                Display d = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = d.getWidth();
                dialogWindow.setAttributes(lp);
            }
        }

        // Uses setNPicker (non-linked wheels), so the diastolic list does not depend on the
        // systolic choice. The third wheel is null and unused.
        pressurePicker.setNPicker(systolicStr, diastolicStr, null);
    }


    /**
     * 浓度值提示颜色
     */
    private void updateRangeColors(int level, float sugarValue) {
        float[] sugarRanges = DateFormatUtil.getSugarRange(DateFormatUtil.parseMeasureType(level + ""));
        float minValue = sugarRanges[0];
        float maxValue = sugarRanges[1];
        pagerAdapter.setSugarValues(sugarValue, minValue, maxValue);
    }

    /**
     * Builds a scrollable tab strip from mDataList. Tapping a tab updates currentIndex, moves the
     * indicator, and recolours the range using whatever sugar text is currently entered.
     */
    private void initMagicIndicator() {
        listViews = new ArrayList<>();
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        mPagerMagicIndicatorHelper = new FragmentContainerHelper(magicIndicator);
        // Adjust mode is off, so the eight titles keep their natural widths and scroll. A pivot of
        // 0.25 keeps the selected tab about a quarter of the way in from the left while scrolling.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(5);
                indicator.setColors(Color.parseColor("#272727"));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                ScaleTransitionPagerTitleView2 simplePagerTitleView = new ScaleTransitionPagerTitleView2(context);
                // The spaces widen each title, which spreads the tabs and enlarges the tap area.
                simplePagerTitleView.setText("    " + mDataList.get(index) + "    ");
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                listViews.add(simplePagerTitleView);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the captured position of this title, so each tab writes its own
                        // value.
                        currentIndex = index;
                        mPagerMagicIndicatorHelper.handlePageSelected(index);
                        String inputValue = pagerAdapter.getSugarText();
                        if (TextUtils.isEmpty(inputValue)) {
                            updateRangeColors(currentIndex + 1, -1);
                        } else {
                            try {
                                // If the typed text does not parse as a float, the exception is
                                // caught and updateRangeColors is skipped, so the previous colours
                                // remain.
                                updateRangeColors(currentIndex + 1, Float.parseFloat(inputValue));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }
                });
                return simplePagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
    }


    /**
     * 日期和时间的中文
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar selectedDate = Calendar.getInstance();
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A selection later than now shows a toast and returns, leaving both the TextView
                // and the adapter unchanged.
                long currentTimeMillis = new Date().getTime();
                long time = date.getTime();
                //选择时间大于当前时间
                if (time > currentTimeMillis) {
                    showToast("所选时间必须小于当前时间");
                    return;
                }
                // Both submit methods later parse this text as month, "月", day, "日", a space, then
                // hour ":" minute, for example "3月15日 08:30". Changing the format here requires
                // matching changes there.
                String dateTimeText = DateFormatUtil.formatPickerDate(date);
                ((TextView) v).setText(dateTimeText);
                pagerAdapter.setDateTime(dateTimeText, false);
            }
        });

        timePickerBuilder
                .setLayoutRes(R.layout.manual_input_sugar_new_activity_init_time_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {



                    }
                })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setLabel("", "月", "日", ":", "", "")
                .isCenterLabel(true)
                .isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLineSpacingMultiplier(2)
                .setContentTextSize(18);
        timePicker = timePickerBuilder.build();
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改底部进出动画
                dialogWindow.setWindowAnimations(R.style.DialogBottomAnimation);
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * The integer wheel runs 30..150 (121 entries) and the decimal wheel runs ".0"..".9". Joining
     * them, for example indices 30 and 5, gives "60.5". Only the decimal wheel is cyclic, per
     * setCyclic(false, true, false).
     */
    private void initWeightPicker() {
        weightInteger = new ArrayList<>();
        weightDecimal = new ArrayList<>();
        for (int i = 30; i <= 150; i++) {
            weightInteger.add(i + "");
        }
        for (int i = 0; i < 10; i++) {
            weightDecimal.add("." + i);
        }

        OptionsPickerBuilder weightPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                String integerPart = weightInteger.get(i);
                String decimalPart = weightDecimal.get(i1);
                pagerAdapter.setWeight(integerPart + decimalPart);

            }
        });
        weightPickerBuilder.setLayoutRes(R.layout.manual_input_sugar_new_activity_init_weight_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent("A0205010501");
                        weightPicker.returnData();
                        weightPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        weightPicker.dismiss();
                    }
                });
            }
        });
        weightPickerBuilder.isDialog(true);
        weightPickerBuilder.setContentTextSize(18);
        weightPickerBuilder.setCyclic(false, true, false);
        weightPicker = weightPickerBuilder.build();
        Dialog mDialog = weightPicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            weightPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改底部进出动画
                dialogWindow.setWindowAnimations(R.style.DialogBottomAnimation);
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                //设置弹出的对话框宽度为屏幕宽度
                Display d = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = d.getWidth();
                dialogWindow.setAttributes(lp);
            }
        }
        // The wheels are independent and the third is unused, as in the pressure picker.
        weightPicker.setNPicker(weightInteger, weightDecimal, null);
    }

    @Override
    public void onDateTimeClicked(TextView tv) {
        // Passing tv is what makes it arrive as v in onTimeSelect, so the chosen time is written
        // back into the tapped view.
        timePicker.show(tv, true);
    }

    @Override
    public void onExpandClicked(ImageView ivSwitch) {
        // expanded starts true, so the first tap hides the adapter's content and rotates the arrow
        // back to 0 degrees. The next tap shows the content and rotates it to 180.
        expanded = !expanded;
        pagerAdapter.setContentVisible(expanded);
        if (expanded) {
            ivSwitch.animate().rotation(180);
        } else {
            ivSwitch.animate().rotation(0);
        }
    }

    boolean expanded = true;

    @Override
    public void onDestroy() {
        // Unregisters only for pageType 1, the only mode in which initView registers this object.
        super.onDestroy();
        if (pageType == 1) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onWeightClicked(TextView tvWeight) {
        AnalyticsUtil.onEvent("A02050105");
        // Shown anchored to the tapped view. The chosen weight reaches the adapter through the
        // picker's onOptionsSelect.
        weightPicker.show(tvWeight);
    }

    @Override
    public void onBloodPressureClicked(TextView tvWeight) {
        AnalyticsUtil.onEvent("A02050106");

        pressurePicker.show(tvWeight);

    }

    @Override
    public void onAddMedicineClicked(int pageType) {
        // The parameter shadows the pageType field and here means the medicine group. 0 and 1 each
        // open AddBloodMedicineActivity with that group; any other value does nothing. Medicine
        // lists reach this screen through onMessageEvent.
        switch (pageType) {
            case 0:
                AnalyticsUtil.onEvent("A02050101");
                AddBloodMedicineActivity.launch(this, 0);
                break;
            case 1:
                AnalyticsUtil.onEvent("A02050102");
                AddBloodMedicineActivity.launch(this, 1);
                break;
        }
    }

    @Override
    public void onAddFoodClicked() {
        AnalyticsUtil.onEvent("A02050103");
        AddDietActivity.start(this);
    }

    @Override
    public void onAddSportClicked() {
        AnalyticsUtil.onEvent("A02050104");
        AddSportActivity.start(this);
    }

    @Override
    public void onYidaosuDoseChanged(int medicineId, String dose) {
        for (CustomMedicineBean medicine : koufuyaoMedicines) {
            if (medicineId == medicine.getMedicineId()) {
                medicine.setMedicineDose(dose);
                break;
            }
        }
    }

    @Override
    public void onKoufuyaoDoseChanged(int medicineId, String dose) {
        for (CustomMedicineBean medicine : yidaosuMedicines) {
            if (medicineId == medicine.getMedicineId()) {
                medicine.setMedicineDose(dose);
                break;
            }
        }
    }

    @Override
    public void onDietChanged(int dietId, String dose, String calories) {
        for (CustomDietBean diet : diets) {
            if (diet.getDietId() == dietId) {
                diet.setDieDose(dose);
                diet.setDietCalories(calories);
                break;
            }
        }
    }

    @Override
    public void onSportChanged(String sportId, String sportTime, String radioValue) {
        for (CustomSportBean sport : sports) {
            if (sport.getSportId().equals(sportId)) {
                sport.setSportTime(sportTime);
                sport.setSportCalories(radioValue);
                break;
            }
        }
    }

    @Override
    public void onYidaosuMedicineRemoved(CustomMedicineBean medicine) {
        if (koufuyaoMedicines.contains(medicine)) {
            koufuyaoMedicines.remove(medicine);
        }
    }

    @Override
    public void onKoufuyaoMedicineRemoved(CustomMedicineBean medicine) {
        if (yidaosuMedicines.contains(medicine)) {
            yidaosuMedicines.remove(medicine);
        }
    }

    @Override
    public void onDietRemoved(CustomDietBean diet) {
        if (diets.contains(diet)) {
            diets.remove(diet);
        }
    }

    @Override
    public void onSportRemoved(CustomSportBean sport) {
        if (sports.contains(sport)) {
            sports.remove(sport);
        }
    }

    @Override
    public void onRightTextViewClick(View v) {
        AnalyticsUtil.onEvent("A02050107");
        submitRecord();

    }

    /**
     * Validates the sugar value, parses the adapter's time text into a Date, adds pressure and
     * weight only when they differ from their unit placeholders, attaches the four item lists, and
     * posts. It returns early with a toast at the first missing or out-of-range field, before any
     * request is sent.
     */
    public void submitRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("dayType", currentIndex + 1);
        String sugarText = pagerAdapter.getSugarText();
        if (TextUtils.isEmpty(sugarText)) {
            showToast("请输入血糖浓度");
            return;
        }
        float sugarValue = Float.parseFloat(sugarText);
        // The range is inclusive: 1.1 and 35.0 pass, while 1.0 and 35.1 are rejected. The
        // comparison widens the float to double.
        if (sugarValue < 1.1 || sugarValue > 35.0) {
            showToast("血糖浓度值在1.1到35.0之间");
            return;
        }
        params.put("bloodSugar", sugarValue + "");
        //处理时间
        String dateTime = pagerAdapter.getDateTime();
        String[] dateTimes = dateTime.split(" ");
        String date = dateTimes[0];
        String time = dateTimes[1];
        String[] dates = date.split("月");
        String[] times = time.split(":");
        Date myDate = new Date();
        myDate.setMonth(Integer.parseInt(dates[0]) - 1);
        myDate.setDate(Integer.parseInt(dates[1].replace("日", "")));
        myDate.setHours(Integer.parseInt(times[0]));
        myDate.setMinutes(Integer.parseInt(times[1]));
        myDate.setSeconds(0);
        final String measurementDate = DateFormatUtil.formatMeasureDate(myDate);
        if (TextUtils.isEmpty(measurementDate)) {
            showToast("请选择录入时间");
            return;
        } else {
            params.put("measurementDate", measurementDate);
        }
        //处理血压
        String pressureValue = pagerAdapter.getBloodPressure();
        // The adapter returns "mmHg" when no pressure has been chosen. A chosen value like
        // "120/80" splits into the systolic and diastolic fields.
        if (!TextUtils.isEmpty(pressureValue) && !pressureValue.equals("mmHg")) {
            String[] pressures = pressureValue.split("/");
            params.put("systolicPressure", pressures[0]);
            params.put("diastolicPressure", pressures[1]);
        }
        //处理体重
        String weightText = pagerAdapter.getWeight();
        // "kg" is the adapter's unset placeholder, so weight is sent only after a real pick, for
        // example "60.5".
        if (!TextUtils.isEmpty(weightText) && !weightText.equals("kg")) {
            params.put("weight", weightText);
        }
        // The keys map yidaosuMedicines to insulinMedicines and koufuyaoMedicines to
        // diabetesMedicines.
        params.put("insulinMedicines", yidaosuMedicines);
        params.put("diabetesMedicines", koufuyaoMedicines);
        params.put("sports", sports);
        params.put("diets", diets);
        // The dialog is dismissed in onFinish and again in onSuccess.
        showLoadingDialog();
        HealthApi2.saveBloodRecord(params, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                dismissLoadingDialog();
                showToast("保存成功");
                //通知刷新
                BloodRecordBean sugarRecordBean = new BloodRecordBean(currentIndex + 1 + "", measurementDate, sugarValue + "");
                CodeResult<BloodRecordBean> codeResult = new CodeResult<>(78129, sugarRecordBean);
                EventBus.getDefault().post(codeResult);
                finish();
            }
        });
    }

    /**
     * Set in initView from the intent and sent as followRecordId in submitFollowUp.
     */
    private String followUpRecordId;

    /**
     * Follow-up variant. It checks only that sugar text is present, pads a trailing dot, and sends
     * time, type, pressure and weight under different keys than submitRecord. It does not send the
     * medicine, diet or sport lists.
     */
    private void submitFollowUp() {
        Map<String, Object> params = new HashMap<>();
        String sugarText = pagerAdapter.getSugarText();
        if (TextUtils.isEmpty(sugarText)) {
            showToast("请输入血糖浓度");
            return;
        }
        // "6." becomes "6.0", so the value sent as a string is a complete decimal.
        if (sugarText.endsWith(".")) {
            sugarText = sugarText.concat("0");
        }

        //处理时间
        String dateTime = pagerAdapter.getDateTime();
        String[] dateTimes = dateTime.split(" ");
        String date = dateTimes[0];
        String time = dateTimes[1];
        String[] dates = date.split("月");
        String[] times = time.split(":");
        Date myDate = new Date();
        myDate.setMonth(Integer.parseInt(dates[0]) - 1);
        myDate.setDate(Integer.parseInt(dates[1].replace("日", "")));
        myDate.setHours(Integer.parseInt(times[0]));
        myDate.setMinutes(Integer.parseInt(times[1]));
        myDate.setSeconds(0);
        final String measurementDate = DateFormatUtil.formatMeasureDate(myDate);
        if (TextUtils.isEmpty(measurementDate)) {
            showToast("请选择录入时间");
            return;
        }
        String weightText = pagerAdapter.getWeight();
        String pressureValue = pagerAdapter.getBloodPressure();
        if (!TextUtils.isEmpty(pressureValue) && !pressureValue.equals("mmHg")) {
            String[] pressures = pressureValue.split("/");
            params.put("systolicPressure", pressures[0]);
            params.put("diastolicPressure", pressures[1]);
        }
        params.put("measureTime", measurementDate);
        params.put("bloodSugar", sugarText);
        params.put("measureType", "" + (currentIndex + 1));
        if (!TextUtils.isEmpty(weightText) && !weightText.equals("kg")) {
            params.put("weight", weightText);
        }
        params.put("followRecordId", followUpRecordId);
        // The map is serialised to JSON before the request, so the chat message carries exactly
        // the fields sent to the server.
        FollowUpAnswerMessage answerMessage = FollowUpAnswerMessage.obtain(new JSONObject(params).toString());
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Supplied only by startWithTarget. When the activity is opened through start, this extra
        // is null.
        String targetId = getIntent().getStringExtra("targetId");

        IRongCallback.ISendMessageCallback sendMessageCallback = new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        };

        // onFinish is empty and no loading dialog is shown on this path. On failure, the screen
        // stays open and no chat message is sent.
        HealthApi2.replyCustomerFollow(params, new TokenCallback<MyResponse<Integer>>() {

            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                // The chat message goes out only after the request succeeds. Its callbacks do
                // nothing.
                RongIM.getInstance().sendMessage(Message.obtain(targetId,
                        conversationType, answerMessage),
                        "随访", null, sendMessageCallback);
                showToast("提交成功!");
                finish();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @OnClick({R.id.follow_up_btn})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.btn_follow_up:
                submitFollowUp();
                break;
        }
    }

    /**
     * 标签名称
     */
    private static final String[] mealPeriodLabels = {"凌晨", "空腹", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前"};

    /**
     * Delivered on the main thread while the screen is registered, which happens only for pageType
     * 1. The payload is cast without a check, according to the code, and unknown codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        switch (codeResult.getCode()) {
            case 102801:
                addSports((List<CustomSportBean>) codeResult.getData());
                break;

            case 98689:
                addDiets((List<CustomDietBean>) codeResult.getData());
                break;

            case 160370:
                // This code carries one mixed list, so it is filtered twice into group 0 and group
                // 1. Code 94577 instead arrives with the groups already split.
                List<CustomMedicineBean> medicines = (List<CustomMedicineBean>) codeResult.getData();
                addMedicines(filterMedicinesByType(medicines, 0), filterMedicinesByType(medicines, 1));
                break;

            case 94577:
                TotalCommitMedicine commitMedicine = (TotalCommitMedicine) codeResult.getData();
                addMedicines(commitMedicine.getInsulinList(), commitMedicine.getOralList());
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names. Beans not yet present (by equals) are
     * appended, and ones already present are swapped in by id through replaceMedicine. The
     * adapter's yidaosu section is then given koufuyaoMedicines and the koufuyao section is given
     * yidaosuMedicines, which is the pairing the dose and remove callbacks depend on.
     */
    private void addMedicines(List<CustomMedicineBean> yidaosuMedicines, List<CustomMedicineBean> koufuyaoMedicines) {
        for (CustomMedicineBean customMedicineBean : yidaosuMedicines) {
            if (!this.yidaosuMedicines.contains(customMedicineBean)) {
                this.yidaosuMedicines.add(customMedicineBean);
            } else {
                replaceMedicine(0, customMedicineBean);
            }
        }
        for (CustomMedicineBean customMedicineBean : koufuyaoMedicines) {
            if (!this.koufuyaoMedicines.contains(customMedicineBean)) {
                this.koufuyaoMedicines.add(customMedicineBean);
            } else {
                replaceMedicine(1, customMedicineBean);
            }
        }

        pagerAdapter.setYidaosuMedicines(this.koufuyaoMedicines);
        pagerAdapter.setKoufuyaoMedicines(this.yidaosuMedicines);
    }

    /**
     * New diets are appended; an equal one replaces the entry with the same dietId. The whole list
     * is then handed back to the adapter.
     */
    private void addDiets(List<CustomDietBean> customDiets) {
        for (CustomDietBean customDietBean : customDiets) {
            if (!this.diets.contains(customDietBean)) {
                this.diets.add(customDietBean);
            } else {
                replaceDiet(customDietBean);
            }
        }
        pagerAdapter.setDietItems(this.diets);
    }

    /**
     * Same merge as addDiets, matching existing entries by sportId through updateSport.
     */
    private void addSports(List<CustomSportBean> customSports) {
        for (CustomSportBean customSportBean : customSports) {
            if (!sports.contains(customSportBean)) {
                sports.add(customSportBean);
            } else {
                updateSport(customSportBean);
            }
        }
        pagerAdapter.setSportItems(sports);
    }

    /**
     * Builds both groups on every call but returns only the requested one. Type "0" goes to group
     * 0, and any other value is normalised to 1, so each bean's type field is rewritten in place
     * as a side effect.
     */
    private List<CustomMedicineBean> filterMedicinesByType(List<CustomMedicineBean> customMedicineBeans, int medicineType) {
        List<CustomMedicineBean> yidaosu = new ArrayList<>();
        List<CustomMedicineBean> koufuyao = new ArrayList<>();
        for (CustomMedicineBean medicine : customMedicineBeans) {
            String type = medicine.getMedicineType() + "";
            if (!TextUtils.isEmpty(type)) {
                if(type.equals("0")){
                    medicine.setMedicineType(0);
                    yidaosu.add(medicine);
                }else {
                    medicine.setMedicineType(1);
                    koufuyao.add(medicine);
                }
            }
        }
        if (medicineType == 0) {
            return yidaosu;
        } else {
            return koufuyao;
        }
    }

    /**
     * Replaces the first diet with the same dietId. If equals matched in addDiets but no id
     * matches here, the list is left unchanged.
     */
    private void replaceDiet(CustomDietBean customDietBean) {
        int position = 0;
        boolean is = false;
        for (int i = 0; i < diets.size(); i++) {
            CustomDietBean item = diets.get(i);
            if (item.getDietId() == customDietBean.getDietId()) {
                position = i;
                is = true;
                break;
            }
        }
        if (is) {
            diets.set(position, customDietBean);
        }
    }

    /**
     * medicineType 0 searches yidaosuMedicines and any other value searches koufuyaoMedicines.
     * Only the first id match is replaced.
     */
    private void replaceMedicine(int medicineType, CustomMedicineBean customMedicineBean) {
        int position = 0;
        boolean is = false;
        if (medicineType == 0) {
            for (int i = 0; i < yidaosuMedicines.size(); i++) {
                CustomMedicineBean item = yidaosuMedicines.get(i);
                if (item.getMedicineId() == customMedicineBean.getMedicineId()) {
                    position = i;
                    is = true;
                    break;
                }
            }
            if (is) {
                yidaosuMedicines.set(position, customMedicineBean);
            }
        } else {
            for (int i = 0; i < koufuyaoMedicines.size(); i++) {
                CustomMedicineBean item = koufuyaoMedicines.get(i);
                if (item.getMedicineId() == customMedicineBean.getMedicineId()) {
                    position = i;
                    is = true;
                    break;
                }
            }
            if (is) {
                koufuyaoMedicines.set(position, customMedicineBean);
            }
        }
    }

    /**
     * Replaces the first sport whose sportId equals the new one's. If there is no match, the list
     * is left as it was.
     */
    private void updateSport(CustomSportBean customSport) {
        int index = 0;
        boolean is = false;
        for (int i = 0; i < sports.size(); i++) {
            CustomSportBean item = sports.get(i);
            if (item.getSportId().equals(customSport.getSportId())) {
                index = i;
                is = true;
                break;
            }
        }

        if (is) {
            sports.set(index, customSport);
        }
    }


}
