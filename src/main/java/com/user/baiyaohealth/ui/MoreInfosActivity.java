/*
 * Collects optional patient and prescription details before a medicine is added. launch passes an
 * address bean, a pharmacy id and a prescription id as extras, and initData reads them back,
 * creates an empty MedicineBean and sets the taker date to today. initViews fills the sex labels
 * and builds three pickers that open at the bottom of the screen; their callbacks write the chosen
 * value into a text view. Next runs checkAndFillMedicine, which checks the phone length and copies
 * the form into medicine before AddMedicineActivity receives it with the address. Jump forwards
 * the same bean without reading the form.
 */
package com.user.baiyaohealth.ui;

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

import com.bigkoo.pickerview.d.a;
import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.b;
import com.bigkoo.pickerview.f.c;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.DialogHelper;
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
    @BindView(R.id.rl_taker_date)
    RelativeLayout rlTakerDate;
    @BindView(R.id.tv_taker_date)
    TextView tvTakerDate;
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
     * Built once in initViews and reused on every tap. Their button listeners read these fields
     * when a click occurs.
     */
    private c takerDatePicker;
    private c birthdayPicker;
    private b sexPicker;
    /**
     * Labels for the sex picker. Its callback maps the chosen index into this list, so index 0
     * gives 男 and index 1 gives 女.
     */
    private List<String> sexOptions = new ArrayList<>();

    private int pharmacyId;
    /**
     * A single bean is reused for every hand-off to AddMedicineActivity. Each valid tap overwrites
     * its fields instead of starting from a new bean.
     */
    private MedicineBean medicine;
    private UserAddressBean addressBean;
    private int prescriptionBaseId;

    /**
     * Starts the screen normally, with no result expected. Both ids are read back with 0 as the
     * default when absent.
     */
    public static void launch(Context context, UserAddressBean
            userAddressBean, int pharmacyId, int prescriptionBaseId) {
        Intent intent = new Intent();
        intent.setClass(context, MoreInfosActivity.class);
        intent.putExtra("pharmacyId", pharmacyId);
        intent.putExtra("userAddressBean", userAddressBean);
        intent.putExtra("prescriptionBaseId", prescriptionBaseId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        DialogHelper.getInstance().register(this);
        addressBean = (UserAddressBean) getIntent().getSerializableExtra("userAddressBean");
        pharmacyId = getIntent().getIntExtra("pharmacyId", 0);
        prescriptionBaseId = getIntent().getIntExtra("prescriptionBaseId", 0);
        // The taker date starts as today in yyyy.MM.dd form. Unless the picker replaces it,
        // checkAndFillMedicine stores today's date.
        String time = formatDate(new Date());
        tvTakerDate.setText(time);
        medicine = new MedicineBean();
    }

    @Override
    protected void initViews() {
        setTitleText("完善资料");
        // The list must be filled before setupSexPicker runs, because that method hands the same
        // list to the picker and its callback indexes into it.
        sexOptions.add("男");
        sexOptions.add("女");
        setupBirthdayPicker();
        setupTakerDatePicker();
        setupSexPicker();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.more_infos_activity;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reads every form field as text and rejects the form only on phone length. Otherwise it
     * writes all values into medicine and returns true. A rejected form leaves medicine untouched
     * because the check comes before any setter.
     */
    private boolean checkAndFillMedicine() {
        String doctorName = etDoctor.getText().toString();
        String hospitalName = etHospital.getText().toString();
        String nickName = etName.getText().toString();
        String phoneNumber = etPhone.getText().toString();
        String result = etResult.getText().toString();
        String hospitalRoom = etRoom.getText().toString();
        String outPatientNum = etRoomNum.getText().toString();
        String takerNum = etTaker.getText().toString();
        String birth = tvBirthday.getText().toString();
        String sex = tvSex.getText().toString();
        String takerDate = tvTakerDate.getText().toString();

        //判断手机长度
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() != 11) {
            // An empty phone passes. A non-empty one must be exactly 11 characters, and only the
            // length is tested: 10 digits fail, while any 11 characters pass, letters included.
            showToast("请输入正确手机号");
            return false;
        }

        //填充medicine信息
        medicine.setDoctorName(doctorName);
        // Typed fields are copied as entered, so an empty input becomes an empty string on the
        // bean.
        medicine.setHospitalName(hospitalName);
        medicine.setNickName(nickName);
        medicine.setOutpatientNum(outPatientNum);
        medicine.setPhoneNum(phoneNumber);
        medicine.setResult(result);
        medicine.setHospitalRoom(hospitalRoom);
        medicine.setPharmacyId(pharmacyId);
        medicine.setPrescriptionId(prescriptionBaseId);
        medicine.setTakerNum(takerNum);

        // A picker text that still reads 请选择 is stored as an empty string instead of that
        // placeholder. The same rule applies to the birthday and the taker date below.
        if ("请选择".equals(sex)) {
            medicine.setSex("");
        } else {
            medicine.setSex(sex);
        }
        if ("请选择".equals(birth)) {
            medicine.setBirthday("");
        } else {
            medicine.setBirthday(birth);
        }
        if ("请选择".equals(takerDate)) {
            medicine.setPrescriptionDate("");
        } else {
            medicine.setPrescriptionDate(takerDate);
        }
        return true;
    }

    /**
     * 生日选择器
     */
    private void setupBirthdayPicker() {
        // 时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 0 here means January.
        startDate.set(1900, 0, 1);
        // startDate and endDate are passed to the builder only in this picker; the taker-date
        // picker receives neither.
        Calendar endDate = Calendar.getInstance();

        // The callback formats the date it receives with formatDate and writes it to tvBirthday,
        // where checkAndFillMedicine later reads it back.
        birthdayPicker = new com.bigkoo.pickerview.b.b(this, new g() {
            @Override
            public void a(Date date, View view) { // 选中事件回调
                String formatDate = formatDate(date);
                tvBirthday.setText(formatDate);
            }
        })
                .a(R.layout.pickerview_custom_time, new a() {
                    @Override
                    public void a(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Submit calls m() and then f(), while cancel calls only f(). The
                                // field is read at tap time, and by then the builder chain has
                                // returned and assigned it.
                                birthdayPicker.m();
                                birthdayPicker.f();

                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.f();
                            }
                        });
                    }
                })
                .a(new f() {
                    @Override
                    public void a(Date date) {
                    }
                })
                .a(new boolean[]{true, true, true, false, false, false})
                .a("年", "月", "日", "", "", "") // 设置单位
                .a(true)
                .a(endDate)
                .a(startDate, endDate)
                .a(2.0F)
                .a(18)
                .a();

        // k() yields a Dialog. When it is non-null, the view from j() is stretched to full width
        // and pinned to the bottom with zero side margins, and the window gets the slide animation
        // and bottom gravity. When it is null, the layout is left untouched.
        Dialog mDialog = birthdayPicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            birthdayPicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    private void setupTakerDatePicker() {
        // Same setup as the birthday picker, except that no date range or initial date is passed
        // and the result goes to tvTakerDate.
        takerDatePicker = new com.bigkoo.pickerview.b.b(this, new g() {
            @Override
            public void a(Date date, View view) { // 选中事件回调
                String formatDate = formatDate(date);
                tvTakerDate.setText(formatDate);
            }
        })
                .a(R.layout.pickerview_custom_time, new a() {
                    @Override
                    public void a(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Same call order as in the birthday picker: submit calls m() and
                                // then f(), and cancel calls only f().
                                takerDatePicker.m();
                                takerDatePicker.f();

                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                takerDatePicker.f();
                            }
                        });
                    }
                })
                .a(new f() {
                    @Override
                    public void a(Date date) {
                    }
                })
                .a(new boolean[]{true, true, true, false, false, false})
                .a("年", "月", "日", "", "", "") // 设置单位
                .a(true)
                .a(2.0F)
                .a(18)
                .a();

        Dialog mDialog = takerDatePicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            takerDatePicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    private void setupSexPicker() {
        // The callback uses only the first index to pick the label from sexOptions; option2 and
        // options3 are ignored.
        sexPicker = new com.bigkoo.pickerview.b.a(this, new com.bigkoo.pickerview.d.e() {
            @Override
            public void a(int options1, int option2, int options3, View v) { // 选中事件回调
                String s = sexOptions.get(options1);
                tvSex.setText(s);
            }
        })
                .a(R.layout.pickerview_custom_options, new a() {
                    @Override
                    public void a(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                sexPicker.m();
                                sexPicker.f();

                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sexPicker.f();
                            }
                        });
                    }
                })
                .a(true)
                .a(18)
                .a();

        Dialog mDialog = sexPicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            sexPicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);

                // Unlike the two date pickers, this window's width is also set to the full display
                // width.
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                //宽度
                lp.width = display.getWidth();

                dialogWindow.setAttributes(lp);
            }
        }
        // This is the same list object the callback indexes, so the labels shown and the labels
        // written always agree.
        sexPicker.a(sexOptions);
    }

    /**
     * A new SimpleDateFormat is made on each call because the class is not safe to share across
     * threads. The pattern gives a four-digit year and a two-digit month and day joined by dots,
     * in the default time zone.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy.MM.dd");
        return sdf4.format(date);
    }


    @OnClick({R.id.rl_name, R.id.rl_birthday, R.id.rl_sex, R.id.rl_phone, R.id.rl_hospital, R.id.rl_room,
            R.id.rl_room_num, R.id.rl_doctor, R.id.rl_taker_date, R.id.rl_taker, R.id.rl_result,
            R.id.tv_jump, R.id.tv_next})
    public void onViewClicked(View view) {
        // Every bound row and button reaches this handler through the binding class, and the
        // switch branches on the view id.
        switch (view.getId()) {
            case R.id.rl_birthday:
                birthdayPicker.a(view);
                break;
            case R.id.rl_sex:
                // The sex picker is called with d() and no argument, while the two date pickers
                // are given the tapped row view.
                sexPicker.d();
                break;
            case R.id.rl_taker_date:
                takerDatePicker.a(view);
                break;
            case R.id.tv_jump:
                // This path skips checkAndFillMedicine. Only pharmacyId and the prescription id are
                // set, and the other fields keep whatever an earlier valid tap wrote, or their defaults.
                medicine.setPharmacyId(pharmacyId);
                medicine.setPrescriptionId(prescriptionBaseId);
                AddMedicineActivity.launch(MoreInfosActivity.this,
                        medicine, addressBean);
                break;
            case R.id.tv_next:
                //添加药品前进行选项的判断，这里就检查一下手机号
                boolean isVaLidate = checkAndFillMedicine();
                // On failure the toast has already been shown and the user stays on this screen,
                // with medicine still holding its earlier values.
                if (isVaLidate) {
                    AddMedicineActivity.launch(MoreInfosActivity.this,
                            medicine, addressBean);
                }
                break;
        }
    }
}
