/*
 * Basic-profile form whose sex and birthday values are chosen from bottom dialogs instead of being
 * typed. initTitle fills the two sex options and builds both pickers, so they exist before any
 * click reaches onViewClicked. The options picker receives the list at the end of its setup. Each
 * picker's selection callback writes the chosen value into its TextView and shows it as a message.
 * The custom layouts' finish and cancel labels are hooked to the picker inside the layout
 * callback.
 */
package com.user.baiyaohealth.ui;

import android.app.Dialog;
import android.util.Log;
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

import com.bigkoo.pickerview.d.a;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.b;
import com.bigkoo.pickerview.f.c;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.widget.LastInputEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WriteHealthRecordActivity extends BaseTitleBarActivity {

    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.iv_next_3)
    ImageView ivNext3;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_tell)
    RelativeLayout rlTell;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.et_name)
    LastInputEditText etName;
    @BindView(R.id.iv_next_4)
    ImageView ivNext4;
    @BindView(R.id.et_weight)
    LastInputEditText etWeight;
    @BindView(R.id.et_tell)
    LastInputEditText etTell;
    @BindView(R.id.reg_button)
    TextView regButton;
    //时间选择器与条件选择器
    private c timePicker;
    private b optionsPicker;
    /**
     * The options callback reads this list by the returned index, so 0 gives 男 and 1 gives 女, and
     * the order here decides what each row writes.
     */
    private List<String> sexOptions = new ArrayList<>();

    @Override
    protected void initTitle() {
        setTitleText("基础资料");
        //初始化选择器数据
        sexOptions.add("男");
        sexOptions.add("女");
        //初始化时间选择器
        initTimePicker();
        //初始化条件选择器
        initOptionsPicker();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.write_health_record_layout;
    }


    @OnClick({R.id.rl_birthday, R.id.rl_sex, R.id.reg_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sex:
                //弹出条件选择器
                optionsPicker.d();
                break;
            case R.id.rl_birthday:
                //弹出时间选择器,传按钮对象当前位置
                timePicker.a(view);
                break;
            case R.id.reg_button:
                break;
        }
    }


    /**
     * Builds the birthday picker with a custom layout. Then, if k() yields a Dialog, it restyles
     * that dialog to sit full-width at the bottom of the screen with a slide animation.
     */
    private void initTimePicker() {
        timePicker = new com.bigkoo.pickerview.b.b(this, new g() {
            @Override
            public void a(Date date, View v) {//选中事件回调
                // The date is formatted as year.month.day, so 5 March 1990 becomes 1990.03.05, and
                // is shown in the birthday field.
                String newDate = formatDate(date);
                tvBirthday.setText(newDate);
                showMessage(newDate);
            }
        }).a(R.layout.pickerview_custom_time, new a() {
            @Override
            public void a(View v) {
                // These labels come from pickerview_custom_time, so that layout must contain
                // tv_finish and tv_cancel. Otherwise a lookup returns null and setOnClickListener
                // throws.
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);
                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.m();
                        timePicker.f();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.f();
                    }
                });

            }
        })
                .a(new f() {
                    @Override
                    public void a(Date date) {
                        // Scroll changes are only logged, and the field is updated only by the
                        // selection callback above.
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .a(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否
                .a("年", "月", "日", "", "", "")
                .a(true)
                .a(2.0F)
                .a(18)
                .a();
        Dialog mBottomSheetDialog = timePicker.k();
        if (mBottomSheetDialog != null) {
            // Match-parent width with zero side margins and bottom gravity makes the picker
            // content span the screen from edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.j().setLayoutParams(params);
            Window dialogWindow = mBottomSheetDialog.getWindow();
            // The animation and gravity changes are skipped when getWindow returns null.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    private void initOptionsPicker() {//条件选择器初始化，自定义布局
        // The callback receives three positions, but only the first is used because a single sex
        // column is supplied.
        optionsPicker = new com.bigkoo.pickerview.b.a(this, new e() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String sex = sexOptions.get(options1);
                tvSex.setText(sex);
                showMessage(sex);

            }
        }).a(R.layout.pickerview_custom_options, new a() {
            @Override
            public void a(View v) {

                // The same tv_finish and tv_cancel requirement applies here to
                // pickerview_custom_options.
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);
                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //返回
                        optionsPicker.m();
                        optionsPicker.f();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        optionsPicker.f();
                    }
                });
            }
        }).a(true)
                .a(18)
                .a();
        Dialog mBottomSheetDialog = optionsPicker.k();
        if (mBottomSheetDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPicker.j().setLayoutParams(params);
            Window dialogWindow = mBottomSheetDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Unlike the time picker, this dialog window is also forced to the display width
                // in pixels, for example 1080 on a screen 1080 pixels wide.
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = display.getWidth(); // 设置宽度
                dialogWindow.setAttributes(lp);
            }
        }
        // The list is supplied after the dialog setup and already holds both entries from
        // initTitle.
        optionsPicker.a(sexOptions);//设置性别选项
    }

    /**
     * A new formatter is created on each call, using the default locale and time zone, and the raw
     * millis are logged before formatting.
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

}
