/*
 * Basic-profile form with name, phone and weight inputs plus sex and birthday rows. initData fills
 * the sex options and builds both bottom-sheet pickers once, and the row click handler only shows
 * the picker that is already built. A confirmed choice is written into tvSex or tvBirthday and
 * also shown as a toast. Nothing here reads the inputs back or submits them.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.user.baiyaohealth.widget.LastInputEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WriteHealthRecordActivity extends BaseTitleBarActivity {


    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_tell)
    RelativeLayout rlTell;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.reg_button)
    TextView regButton;
    @BindView(R.id.iv_next3)
    ImageView ivNext3;
    @BindView(R.id.iv_next4)
    ImageView ivNext4;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.et_name)
    LastInputEditText etName;
    @BindView(R.id.et_tell)
    LastInputEditText etTell;
    @BindView(R.id.et_weight)
    LastInputEditText etWeight;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    /**
     * Both pickers are built in initData and reused across taps, so onViewClicked depends on
     * initData having run first.
     */
    private OptionsPickerView sexPicker;
    private TimePickerView birthdayPicker;
    /**
     * Holds the two sex labels; the select listener maps the wheel position back through this
     * list.
     */
    private List<String> sexOptions = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_health_record;
    }

    @Override
    protected void initData() {
        setTitleText("基础资料");

        // 设置性别选项
        sexOptions.add("男");
        // Both labels are added before showSexPicker runs below, since that method hands this list
        // to setPicker.
        sexOptions.add("女");

        // 设置出生日期选择器
        showBirthdayPicker();

        // 设置性别选择器
        showSexPicker();
    }

    /**
     * Formats the chosen day with dots and a zero-padded month and day; for example, 5 March 1990
     * becomes "1990.03.05". A new formatter is created on each call.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    @Override
    protected void initView() {

    }

    /**
     * Builds and configures the sex picker without showing it; onViewClicked shows it.
     */
    private void showSexPicker() {

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the wheel position within sexOptions, so 0 gives 男 and 1 gives 女.
                String item = sexOptions.get(options1);

                tvSex.setText(item);

                showToast(item);
            }
        };
        CustomListener aListener = new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These handlers read sexPicker when clicked, which is after build below
                        // has assigned it. returnData passes the wheel position to the listener
                        // above before the dialog closes, while cancel only closes.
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
        };
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, listener);
        builder.setLayoutRes(R.layout.pickerview_custom_options, aListener);
        builder.isDialog(true);
        builder.setContentTextSize(18);

        sexPicker = builder.build();


        // Stretches the dialog to screen width at the bottom with a slide animation. Each step is
        // skipped if the picker has no dialog or no window.
        final Dialog mDialog = sexPicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            sexPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                Display d = getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
                WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
                p.width = d.getWidth(); //宽度设置为屏幕
                dialogWindow.setAttributes(p);
            }
        }
        sexPicker.setPicker(sexOptions);


    }

    /**
     * Builds the birthday picker without showing it. The chosen date is formatted, written into
     * tvBirthday and shown as a toast.
     */
    private void showBirthdayPicker() {
        TimePickerBuilder timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date d, View view) {
                String date = formatDate(d);
                tvBirthday.setText(date);
                showToast(date);
            }
        });
        timePickerView.setLayoutRes(R.layout.manual_input_sugar_new_activity_init_time_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with the sex picker, these handlers read birthdayPicker at click
                        // time, after build has assigned it.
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
        timePickerView.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        });

        // Shows only the year, month and day wheels. The three false flags hide hour, minute and
        // second, and their labels are left empty.
        timePickerView.setType(new boolean[]{true, true, true, false, false, false});
        timePickerView.setLabel("年", "月", "日", "", "", "");
        timePickerView.isDialog(true);
        timePickerView.setLineSpacingMultiplier(2f);
        timePickerView.setContentTextSize(18);

        birthdayPicker = timePickerView.build();


        // Unlike the sex picker, only the animation and gravity are set on the window here, and
        // the window width is left unchanged.
        final Dialog mDialog = birthdayPicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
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

    @OnClick({R.id.rl_sex, R.id.rl_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_birthday:
                // The time picker is shown with the tapped row passed in, while the sex picker is
                // shown without one.
                birthdayPicker.show(view);
                break;
            case R.id.rl_sex:
                sexPicker.show();
                break;
        }
    }
}
