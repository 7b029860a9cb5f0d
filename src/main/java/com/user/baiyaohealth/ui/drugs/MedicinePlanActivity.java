/*
 * Edits one medicine reminder plan: a medicine name, one of two methods, selected weekdays, a
 * notify switch, and up to four time and dose slots. When started with a MedicinePlanBean,
 * initView fills the form from it through fillPlan and shows the delete row. Otherwise the form
 * starts blank with notify on and remindId at 0. Saving runs submit, which validates the form and
 * copies it into fields that savePlan sends; with notify on, a permission check can defer the save
 * until onResume. A successful save or delete posts CodeResult 26214 on EventBus and closes the
 * screen.
 */
package com.user.baiyaohealth.ui.drugs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineDayBean;
import com.user.baiyaohealth.model.MedicinePlanBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MedicinePlanActivity extends BaseTitleBarActivity implements OnRefreshListener, TagFlowLayout.OnSelectListener {
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tv_time4)
    TextView tv_time4;
    @BindView(R.id.switch_isNotify)
    SwitchButton switch_isNotify;
    @BindView(R.id.flowlayout_frequency)
    TagFlowLayout flowlayout_frequency;
    @BindView(R.id.mMediMethFlowLayout)
    TagFlowLayout mMediMethFlowLayout;
    @BindView(R.id.tv_dose1)
    EditText tv_dose1;
    @BindView(R.id.tv_dose2)
    EditText tv_dose2;
    @BindView(R.id.tv_dose3)
    EditText tv_dose3;
    @BindView(R.id.tv_dose4)
    EditText tv_dose4;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_medicine_name)
    TextView mTvmedicineName;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.rl_select_medicine)
    RelativeLayout rl_select_medicine;

    private TimePickerView timePicker;
    private TagAdapter<String> weekAdapter;
    private TagAdapter<String> methodAdapter;
    /**
     * Built by submit from the four slots; only slots with a dose are included, each tagged with
     * its slot index "0" to "3" as its day type.
     */
    private List<MedicineDayBean> dailyDoses;
    private List<String> weekOptions;
    private List<String> methodOptions;
    /**
     * Defaults to the first method option and changes through onSelect or fillPlan; savePlan sends
     * it as is.
     */
    private String medicineWay="口服药";
    /**
     * Weekday numbers 1 to 7, one more than the tag position, matching the weeks list that
     * fillPlan converts back by subtracting one.
     */
    private List<Integer> selectedWeeks;
    /**
     * "1" when any weekday tag is selected, else "0"; notifyFlag likewise mirrors the switch as
     * "1" or "0". Like the other submit fields, these hold current values only after submit has
     * run.
     */
    private String hasWeekSelected;
    private String notifyFlag;
    private MedicinePlanBean editingPlan;
    /**
     * Stays 0 for a new plan; fillPlan copies it from the plan being edited, and both savePlan and
     * deletePlan send it.
     */
    private long remindId;
    private String medicineName;
    /**
     * Set when the user agrees to open permission settings during a save; onResume completes the
     * save once the permission is present.
     */
    private boolean waitingPermission;

    /**
     * 设置提交数据
     */
    private void  submit(){
        medicineName = mTvmedicineName.getText().toString().trim();
        // The placeholder text shown when no medicine has been chosen counts as missing, the same
        // as an empty name.
        if (TextUtils.isEmpty(medicineName) || medicineName.equals("选择药品")) {
            showToast("请添加药品");
            return;
        }
        String dose1 = tv_dose1.getText().toString().trim();
        String dose2 = tv_dose2.getText().toString().trim();
        String dose3 = tv_dose3.getText().toString().trim();
        String dose4 = tv_dose4.getText().toString().trim();
        // At least one of the four doses must be filled; each slot's time is read whether or not
        // the user changed it.
        if (TextUtils.isEmpty(dose1) && TextUtils.isEmpty(dose2)&& TextUtils.isEmpty(dose3) && TextUtils.isEmpty(dose4)) {
            showToast("请添加用药剂量");
            return;
        }
        dailyDoses = new ArrayList<>();
        String time1 = tv_time1.getText().toString().trim();
        String time2 = tv_time2.getText().toString().trim();
        String time3 = tv_time3.getText().toString().trim();
        String time4 = tv_time4.getText().toString().trim();
        // Example: doses only in slots 1 and 3 give two entries with day types "0" and "2", so
        // each entry keeps its slot position even though the list itself has no gaps.
        if (!TextUtils.isEmpty(dose1)) {
            MedicineDayBean data1 = new MedicineDayBean();
            data1.setDayType("0");
            data1.setUsage(dose1);
            data1.setTime(time1);
            dailyDoses.add(data1);
        }
        if (!TextUtils.isEmpty(dose2)) {
            MedicineDayBean data2 = new MedicineDayBean();
            data2.setDayType("1");
            data2.setUsage(dose2);
            data2.setTime(time2);
            dailyDoses.add(data2);
        }
        if (!TextUtils.isEmpty(dose3)) {
            MedicineDayBean data3 = new MedicineDayBean();
            data3.setDayType("2");
            data3.setUsage(dose3);
            data3.setTime(time3);
            dailyDoses.add(data3);
        }
        if (!TextUtils.isEmpty(dose4)) {
            MedicineDayBean data4 = new MedicineDayBean();
            data4.setDayType("3");
            data4.setUsage(dose4);
            data4.setTime(time4);
            dailyDoses.add(data4);
        }
        // The selected set holds zero-based tag positions; an empty selection sets the flag to "0"
        // and leaves selectedWeeks empty.
        Set<Integer> selectedWeeksSet = flowlayout_frequency.getSelectedList();
        if (selectedWeeksSet != null && selectedWeeksSet.size() > 0) {
            hasWeekSelected = "1";
        } else {
            hasWeekSelected = "0";
        }
        selectedWeeks = new ArrayList<>();
        // Adding one turns Monday at position 0 into 1 and Sunday at position 6 into 7.
        for (Integer index : selectedWeeksSet) {
            index = index + 1;
            selectedWeeks.add(index);
        }
        if (switch_isNotify.isChecked()) {
            notifyFlag = "1";
        } else {
            notifyFlag = "0";
        }
        // The permission check applies only when notify is on and the device runs KitKat or later;
        // in every other case the plan is saved directly.
        if (notifyFlag.equals("1")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                checkPermissionThenSave();
            } else {
                savePlan();
            }
        } else {
            savePlan();
        }
    }

    private void checkPermissionThenSave() {
        // With the permission missing, cancelling leaves the form open and unsaved, and confirming
        // opens the settings so that onResume can finish the save.
        if (!ClipboardUtils.hasPermission(this)) {
            DialogUtils.getInstance().showPermissionDialog(MedicinePlanActivity.this, new DialogUtils.OnDialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onButtonConfirmClick() {
                    waitingPermission = true;
                    ClipboardUtils.openPermissionSettings(MedicinePlanActivity.this);
                }
            });
        } else {
            savePlan();
        }
    }

    private void deletePlan() {
        // Sends remindId, which holds a plan id only when editing; the delete row is visible only
        // in that case.
        HealthApi2.deleteMedicineRemind(remindId, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Tells MedicineNotifyActivity to reload its list before this screen closes.
                EventBus.getDefault().post(new CodeResult(26214));
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void fillPlan() {
        List<MedicineDayBean> medicineDays = editingPlan.getDays();
        String isOpen = editingPlan.getIsOpen();
        String way = editingPlan.getWay();
        String medicineName = editingPlan.getMedicineName();
        // Kept so a later save updates this reminder and delete removes it, rather than creating a
        // new one.
        remindId = editingPlan.getRemindId();
        List<Integer> weeks = editingPlan.getWeeks();
        if (!TextUtils.isEmpty(way) && methodAdapter != null) {
            // Any method other than the first option selects the second tag and sets medicineWay
            // to it; the first option needs no assignment because medicineWay already defaults to
            // it.
            if (way.equals("口服药")){
                methodAdapter.setCheckedArray(0);
            }else {
                methodAdapter.setCheckedArray(1);
                medicineWay = methodOptions.get(1);
            }
            methodAdapter.notifyDataChanged();
        }
        if (!TextUtils.isEmpty(medicineName)){
            mTvmedicineName.setText(medicineName);
        }
        if (weeks != null) {
            // Server weekdays 1 to 7 map back to tag positions 0 to 6, the reverse of the
            // conversion in submit.
            List<Integer> weekIndex = new ArrayList<>();
            for (Integer item : weeks) {
                weekIndex.add(item - 1);
            }
            if (weekAdapter != null) {
                weekAdapter.setCheckedList(weekIndex);
                weekAdapter.notifyDataChanged();
            }
        }
        // Only "0" turns notify off; null or any other value leaves the switch on.
        if ("0".equals(isOpen)) {
            switch_isNotify.setChecked(false);
        } else {
            switch_isNotify.setChecked(true);
        }
        if (medicineDays != null) {
            for (MedicineDayBean item : medicineDays) {
                String dayType = item.getDayType();
                String time = item.getTime();
                String usage = item.getUsage();
                // Each day type restores the time and dose to the slot it was saved from; day
                // types outside "0" to "3" match no case and are skipped.
                switch (dayType) {
                    case "0":
                        tv_time1.setText(time);
                        tv_dose1.setText(usage);
                        break;
                    case "1":
                        tv_time2.setText(time);
                        tv_dose2.setText(usage);
                        break;
                    case "2":
                        tv_time3.setText(time);
                        tv_dose3.setText(usage);
                        break;
                    case "3":
                        tv_time4.setText(time);
                        tv_dose4.setText(usage);
                        break;
                }
            }
        }
    }

    public static void start(Activity activity, MedicinePlanBean medicinePlanBean) {
        Intent intent = new Intent(activity, MedicinePlanActivity.class);
        // Passing null opens an empty form for a new plan, because initView treats a missing extra
        // as creation.
        intent.putExtra("medicinePlanBean", medicinePlanBean);
        activity.startActivity(intent);
    }

    private void showTimePicker(TextView button) {
        // The button text is expected in "HH:mm" form; its hour and minute seed the picker's
        // starting position.
        String time = button.getText().toString().trim();
        String[] numbers = time.split(":");
        Calendar selectedDate = Calendar.getInstance();
        // Only the hour and minute come from the button; the date part is fixed and the seconds
        // are zero.
        selectedDate.set(1, 2, 11, Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]), 0);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen Date is formatted back to "HH:mm" from its epoch milliseconds, so the
                // button keeps the form that the next opening parses.
                String timeText = DateFormatUtil.format(String.valueOf(date.getTime()), "HH:mm");
                button.setText(timeText);
            }
        });
        pickerBuilder.setLayoutRes(R.layout.medicine_plan_activity_time_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {

                // The custom layout supplies its own confirm and cancel buttons, so a selection
                // reaches onTimeSelect only through returnData in the confirm handler.
                TextView tv_confirm = v.findViewById(2131297912);
                TextView tv_cancel =  v.findViewById(R.id.tv_cancel);

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // timePicker is assigned right after build, so it is set before any of
                        // these buttons can be clicked.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });

            }

        });
        pickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        pickerBuilder.setType(new boolean[]{false, false, true, true, true, true});
        pickerBuilder.setLabel("", "", "", ":", "", "");
        pickerBuilder.isCenterLabel(true);
        pickerBuilder.setTextXOffset(0, 0, 0, 100, -100, 0);
        pickerBuilder.isDialog(true);
        pickerBuilder.isCyclic(true);
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setLineSpacingMultiplier(2.0f);
        pickerBuilder.setContentTextSize(18);
        timePicker = pickerBuilder.build();
        // Must run after build, because the wheels are looked up inside the built picker's
        // container.
        setWheelColors();
        Dialog mDialog = timePicker.getDialog();
        // When the picker has a dialog, its content is stretched to full width and docked at the
        // bottom, with the bottom animation on its window.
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
                dialogWindow.setWindowAnimations(R.style.AnimBottom);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        timePicker.show(button);
    }

    private void savePlan() {
        // Sends the values prepared by submit; the deferred save from onResume also relies on
        // those fields keeping the values submit left them.
        HealthApi2.saveMedicineRemind(remindId,medicineWay,medicineName,hasWeekSelected,notifyFlag,selectedWeeks,dailyDoses,new TokenCallback<MyResponse<EmptyModel>>() {

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Same event as after a delete, so the reminder list reloads whether the plan was
                // created or updated.
                EventBus.getDefault().post(new CodeResult(26214));
                finish();
            }

            @Override
            public void onFinish() {

            }
        });

    }


    private void openMedicineSearch() {
        // A chosen name comes back through onActivityResult, which accepts it only for request and
        // result code 1000.
        SearchMedicineActivity.start(this,null,false);
    }

    private void setWheelColors() {
        // Both the hour and minute wheels get the theme colour for centre and outer text.
        WheelView wheelHour = timePicker.getDialogContainerLayout().findViewById(R.id.hour);
        wheelHour.setTextColorCenter(getResources().getColor(R.color.appTheme));
        wheelHour.setTextColorOut(getResources().getColor(R.color.appTheme));
        WheelView wheelMinute = timePicker.getDialogContainerLayout().findViewById(2131296477);
        wheelMinute.setTextColorCenter(getResources().getColor(R.color.appTheme));
        wheelMinute.setTextColorOut(getResources().getColor(R.color.appTheme));
    }

    private void initMethodFlow() {
        methodOptions = new ArrayList<>();
        methodOptions.add("口服药");
        methodOptions.add("皮内注射");
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Each option is shown as a tag inflated from the shared tag layout and labelled with the
        // option text.
        methodAdapter = new TagAdapter<String>(methodOptions) {
            @Override
            public View getView(FlowLayout parent, int position, String option) {

                TextView tv = (TextView) inflater.inflate(R.layout.edit_medicine_record_adapter_tag, mMediMethFlowLayout, false);
                tv.setText(option);
                return tv;
            }

        };

        if (methodAdapter != null) {
            // Preselects the first option so the display matches medicineWay's default; later taps
            // reach this activity through onSelect.
            methodAdapter.setCheckedArray(0);
        }
        mMediMethFlowLayout.setAdapter(methodAdapter);
        mMediMethFlowLayout.setOnSelectListener(this);
    }

    private void initWeekFlow() {
        weekOptions = new ArrayList<>();
        weekOptions.add("周一");
        weekOptions.add("周二");
        weekOptions.add("周三");
        weekOptions.add("周四");
        weekOptions.add("周五");
        weekOptions.add("周六");
        weekOptions.add("周日");
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Uses the same tag layout as the methods, but no select listener is attached, so weekday
        // choices are read only when submit calls getSelectedList.
        weekAdapter = new TagAdapter<String>(weekOptions) {
            @Override
            public View getView(FlowLayout parent, int position, String option) {
                TextView tv = (TextView) inflater.inflate(R.layout.edit_medicine_record_adapter_tag, flowlayout_frequency, false);
                tv.setText(option);
                return tv;
            }
        };
        flowlayout_frequency.setAdapter(weekAdapter);
    }

    private void onTimeClick(View view) {
        showTimePicker((TextView) view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicine_plan;
    }

    @Override
    protected void initView() {
        setTitleText("添加用药");
        setRightText("保存");
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        // Both adapters must exist before fillPlan runs, since fillPlan skips the method and
        // weekdays when an adapter is missing.
        initMethodFlow();
        initWeekFlow();

        editingPlan = (MedicinePlanBean) getIntent().getSerializableExtra("medicinePlanBean");
        if (null != editingPlan) {
            fillPlan();
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            ll_delete.setVisibility(View.GONE);
            // A new plan starts with notify on, set without firing a change event.
            switch_isNotify.setCheckedImmediatelyNoEvent(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent, such as when the search screen is closed with no choice, leaves
        // the current name unchanged.
        if(data == null ){
            return;
        }
        // An empty returned name resets the field to the placeholder, which submit then rejects.
        if(requestCode == 1000 && resultCode == 1000){
            String medicineName = data.getStringExtra("medicineName");
            if(!TextUtils.isEmpty(medicineName)){
                mTvmedicineName.setText(medicineName);
            }else {
                mTvmedicineName.setText("选择药品");
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh reloads nothing here; it only ends the refresh animation.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Saves only after the user returns from settings with the permission granted; if it is
        // still missing, the flag stays set so a later return can still save.
        if (waitingPermission && ClipboardUtils.hasPermission(this)) {
            waitingPermission = false;
            savePlan();
        }
    }

    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        AnalyticsUtil.onEvent("A020304");
        submit();
    }

    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_time3, R.id.tv_time4, R.id.ll_delete,R.id.rl_select_medicine})
    public void onViewClick(View view){
        // All four time fields open the same picker, which writes the new time into whichever
        // field was tapped.
        switch (view.getId()){
            case R.id.tv_time1:
            case R.id.tv_time2:
            case R.id.tv_time3:
            case R.id.tv_time4:
                onTimeClick(view);
                break;
            case R.id.rl_select_medicine:
                openMedicineSearch();
                break;
            case  R.id.ll_delete:
                AnalyticsUtil.onEvent("A020303");
                deletePlan();
                break;
        }
    }

    @Override
    public void onSelect(Set<Integer> selectedList) {
        try {
            // Takes the first element of the selection set as the chosen method; with an empty
            // set, the exception is caught and medicineWay keeps its previous value.
            Object[] selectedIndexes = selectedList.toArray();
            Integer selectedIndex = (Integer) selectedIndexes[0];
            medicineWay=methodOptions.get(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
