/*
 * Collects optional prescription details on a form and passes them in a MedicineBean to
 * AddMedicineActivity, together with the address bean from the launching intent. launch stores
 * pharmacyId, prescriptionBaseId and userAddressBean as extras. initData reads them back, fills
 * the prescription date with today's date and creates the bean. initView builds three
 * bottom-anchored pickers that write the user's choice into their TextViews. Next checks the phone
 * number and then copies every field into the bean. Jump skips that check. The same bean is reused
 * across presses, so values stored by one Next press stay in it for later presses.
 */
package com.user.baiyaohealth.ui.other;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.drugs.AddMedicineActivity;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.LastInputEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MoreInfosActivity extends BaseTitleBarActivity {


    @BindView(R.id.et_name)
    LastInputEditText etName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_next3)
    ImageView ivNext3;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_next4)
    ImageView ivNext4;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.et_phone)
    LastInputEditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_hospital)
    LastInputEditText etHospital;
    @BindView(R.id.rl_hospital)
    RelativeLayout rlHospital;
    @BindView(R.id.et_room)
    LastInputEditText etRoom;
    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R.id.et_room_num)
    LastInputEditText etRoomNum;
    @BindView(R.id.rl_room_num)
    RelativeLayout rlRoomNum;
    @BindView(R.id.et_doctor)
    LastInputEditText etDoctor;
    @BindView(R.id.rl_doctor)
    RelativeLayout rlDoctor;
    @BindView(R.id.tv_taker_date)
    TextView tvTakerDate;
    @BindView(R.id.rl_taker_date)
    RelativeLayout rlTakerDate;
    @BindView(R.id.et_taker)
    LastInputEditText etTaker;
    @BindView(R.id.rl_taker)
    RelativeLayout rlTaker;
    @BindView(R.id.et_result)
    LastInputEditText etResult;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Read from the intent in initData; both are 0 when the extra is absent, and both are written
     * into the bean on Next and on Jump.
     */
    private int pharmacyId;
    private int prescriptionBaseId;
    /**
     * Created once in initData and changed in place by each press, so it keeps values from earlier
     * presses.
     */
    private MedicineBean medicine;
    private UserAddressBean userAddress;
    /**
     * Filled in initView before the sex picker is built; the picker's selected index looks up this
     * list, so index 0 gives 男 and index 1 gives 女.
     */
    private List<String> sexOptions = new ArrayList<>();

    /**
     * Each picker is assigned only when its init method runs, so onViewClicked relies on initView
     * having built them before a row can be clicked.
     */
    private OptionsPickerView sexPicker;
    private TimePickerView takerDatePicker;
    private TimePickerView birthdayPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_infos;
    }

    @Override
    protected void initData() {
        DialogUtils.getInstance().attach(this);

        // A missing extra gives null for the address and 0 for both ids.
        userAddress = (UserAddressBean) getIntent().getSerializableExtra("userAddressBean");
        pharmacyId = getIntent().getIntExtra("pharmacyId", 0);
        prescriptionBaseId = getIntent().getIntExtra("prescriptionBaseId", 0);
        // The prescription date starts as today's date in the yyyy.MM.dd form from formatDate, so
        // it already has a value before the picker is opened.
        String takerDate = formatDate(new Date());
        tvTakerDate.setText(takerDate);
        medicine = new MedicineBean();
    }

    @Override
    protected void initView() {
        setTitleText("完善资料");
        // The options must be added before initSexPicker runs, because that method hands this list
        // to setPicker.
        sexOptions.add("男");
        sexOptions.add("女");
        initBirthdayPicker();
        initTakerDatePicker();
        initSexPicker();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Rows with no case below, such as name, phone, hospital and doctor, fall through the switch
     * and do nothing; their EditTexts take typed input directly.
     */
    @OnClick({R.id.rl_name, R.id.rl_birthday, R.id.rl_sex, R.id.rl_phone,
            R.id.rl_hospital, R.id.rl_room, R.id.rl_room_num,
            R.id.rl_taker_date, R.id.rl_doctor, R.id.rl_taker,
            R.id.rl_result, R.id.tv_jump, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_birthday:
                // The clicked row is passed to the picker so that the picker has the view that
                // opened it.
                birthdayPicker.show(view);
                break;
            case R.id.rl_sex:
                sexPicker.show();
                break;
            case R.id.rl_taker_date:
                takerDatePicker.show(view);
                break;
            // This path does not validate: only pharmacyId and the prescription id are set, and
            // any other fields keep whatever an earlier Next press stored.
            case R.id.tv_jump:
                medicine.setPharmacyId(pharmacyId);
                medicine.setPrescriptionId(prescriptionBaseId);
                AddMedicineActivity.launch(this, medicine, userAddress);
                break;
            case R.id.tv_next:
                // When the check fails, nothing is launched and the bean is left as it was,
                // because validateAndFill writes nothing before the check passes.
                if (validateAndFill()) {
                    AddMedicineActivity.launch(this, medicine, userAddress);
                }
                break;
        }
    }

    /**
     * Reads every field as text and rejects only a phone number with the wrong length; otherwise
     * it copies all fields into medicine and returns true. For example, a 10-character phone shows
     * a toast and returns false, while an empty phone passes.
     */
    private boolean validateAndFill() {
        String doctorName = etDoctor.getText().toString();
        String hospitalName = etHospital.getText().toString();
        String nickName = etName.getText().toString();
        String phoneNum = etPhone.getText().toString();
        String result = etResult.getText().toString();
        String hospitalRoom = etRoom.getText().toString();
        String roomNum = etRoomNum.getText().toString();
        String takerNum = etTaker.getText().toString();
        String birthday = tvBirthday.getText().toString();
        String sex = tvSex.getText().toString();
        String takerDate = tvTakerDate.getText().toString();
        // An empty phone is allowed; a non-empty one must be exactly 11 characters, and only its
        // length is checked, not whether the characters are digits.
        if (!TextUtils.isEmpty(phoneNum)) {
            if (phoneNum.length() != 11) {
                showToast("请输入正确手机号");
                return false;
            }
        }
        // Runs only after the phone check, so a rejected press never leaves a half-filled bean.
        medicine.setDoctorName(doctorName);
        medicine.setHospitalName(hospitalName);
        medicine.setNickName(nickName);
        // The outpatient number is taken from the room-number field, etRoomNum.
        medicine.setOutpatientNum(roomNum);
        medicine.setPhoneNum(phoneNum);
        medicine.setResult(result);
        medicine.setHospitalRoom(hospitalRoom);
        medicine.setPharmacyId(pharmacyId);
        medicine.setPrescriptionId(prescriptionBaseId);
        medicine.setTakerNum(takerNum);
        // 请选择 is taken as the unselected placeholder and stored as an empty string; any other
        // text, such as a picked value, is stored as it is shown.
        if ("请选择".equals(sex)) medicine.setSex("");
        else medicine.setSex(sex);

        if ("请选择".equals(birthday)) medicine.setBirthday("");
        else medicine.setBirthday(birthday);

        if ("请选择".equals(takerDate)) medicine.setPrescriptionDate("");
        else medicine.setPrescriptionDate(takerDate);
        return true;
    }

    private void initSexPicker() {
        // The listener runs when returnData is called below and writes the option at the selected
        // wheel index into tvSex.
        OptionsPickerBuilder sexPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String textStr = sexOptions.get(options1);
                tvSex.setText(textStr);
            }
        });
        sexPickerBuilder.setLayoutRes(R.layout.layout_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own confirm and cancel buttons, so the selection
                // is delivered only through the confirm handler.
                TextView tvConfirm = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel position; the
                        // field is read when the button is clicked, and it has been assigned by
                        // build() before then.
                        sexPicker.returnData();
                        sexPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel closes the picker without calling returnData, so tvSex keeps its
                        // previous text.
                        sexPicker.dismiss();
                    }
                });
            }
        });
        // Dialog mode is what makes getDialog below return a dialog that can be restyled.
        sexPickerBuilder.isDialog(true);
        sexPickerBuilder.setContentTextSize(18);
        sexPicker = sexPickerBuilder.build();


        // Dialog setup is applied only when getDialog() returns a dialog. Otherwise the picker keeps its
        // default placement.
        Dialog mDialog = sexPicker.getDialog();
        if (mDialog != null) {
            // Stretches the picker content across the full width and pins it to the bottom with no
            // side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            sexPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Only this picker sets the dialog window width to the display width; the two date
                // pickers set only the animation and gravity.
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = d.getWidth();
                dialogWindow.setAttributes(lp);
            }
        }
        // The options are supplied after build and after the dialog setup.
        sexPicker.setPicker(sexOptions);
    }

    /**
     * Builds a date-only picker with no range limit set here; confirming writes the date,
     * formatted by formatDate, into tvTakerDate, and cancelling leaves the text unchanged.
     */
    private void initTakerDatePicker() {
        TimePickerBuilder takerDatePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeString = formatDate(date);
                tvTakerDate.setText(timeString);
            }

        });
        takerDatePickerBuilder.setLayoutRes(R.layout.layout_time_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvConfirm = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        takerDatePicker.returnData();
                        takerDatePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        takerDatePicker.dismiss();
                    }
                });
            }
        });
        takerDatePickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        //年月日时分秒 的显示与否
        takerDatePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // Labels are given only to the three columns shown above; the hidden hour, minute and
        // second columns get empty labels.
        takerDatePickerBuilder.setLabel("年", "月", "日", "", "", "");

        // As with the sex picker, dialog mode is needed for the getDialog customisation below.
        takerDatePickerBuilder.isDialog(true);
        takerDatePickerBuilder.setLineSpacingMultiplier(2.0f);
        takerDatePickerBuilder.setContentTextSize(18);
        takerDatePicker = takerDatePickerBuilder.build();


        Dialog mDialog = takerDatePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            takerDatePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }

    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by dots, using a new
     * formatter on each call; the same form is shown in both date TextViews and stored in the
     * bean.
     */
    private String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return dateFormat.format(date);
    }

    /**
     * Builds a date-only picker limited to the span from the start of 1900 to the current moment,
     * so no future birthday can be chosen; confirming writes the formatted date into tvBirthday.
     */
    private void initBirthdayPicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January; the time of day stays at the
        // current time.
        startDate.set(1900, 0, 1);
        // Holds the current moment and is used both as the initial wheel position and as the upper
        // bound of the range.
        Calendar endDate = Calendar.getInstance();

        TimePickerBuilder birthdayPickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeString = formatDate(date);
                tvBirthday.setText(timeString);

            }

        });
        birthdayPickerBuilder.setLayoutRes(R.layout.layout_time_picker, new CustomListener() {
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
        });
        birthdayPickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        //年月日时分秒 的显示与否
        birthdayPickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        birthdayPickerBuilder.setLabel("年", "月", "日", "", "", "");

        birthdayPickerBuilder.isDialog(true);
        birthdayPickerBuilder.setDate(endDate);
        //设置可选日期范围
        birthdayPickerBuilder.setRangDate(startDate, endDate);
        birthdayPickerBuilder.setLineSpacingMultiplier(2.0f);
        birthdayPickerBuilder.setContentTextSize(18);
        birthdayPicker = birthdayPickerBuilder.build();
        Dialog mDialog = birthdayPicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }


    }

    /**
     * The extra keys must match the ones initData reads; a null userAddressBean is read back there
     * as null.
     */
    public static void launch(Context context, UserAddressBean userAddressBean, int pharmacyId, int prescriptionBaseId) {
        Intent intent = new Intent();
        intent.setClass(context, MoreInfosActivity.class);
        intent.putExtra("pharmacyId", pharmacyId);
        intent.putExtra("userAddressBean", userAddressBean);
        intent.putExtra("prescriptionBaseId", prescriptionBaseId);
        context.startActivity(intent);
    }
}
