/*
 * Edits one family member's lifestyle habits, passed in as a LabelBean extra: diet type, taste,
 * regular meals, smoking, drinking and insomnia. initData reads the stored habit codes and shows
 * the matching labels. Each row tap opens a bottom option picker that writes the chosen label back
 * into that row's text view. The 保存 title-bar action turns the visible labels back into codes and
 * posts them with HealthApi2.saveFamilyHabit. The text views are the only record of the current
 * selection, so loading, picking and saving all meet there.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.CodeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LifeHabitActivity extends BaseTitleBarActivity {


    /**
     * Holds the most recently built picker. The confirm and cancel handlers read this field when
     * clicked, so they act on whichever picker is open.
     */
    private OptionsPickerView pickerView;
    @BindView(R.id.tv_meat_vagetable)
    TextView tvMeatVagetable;
    @BindView(R.id.rl_meat_vagetable)
    RelativeLayout rlMeatVagetable;
    @BindView(R.id.tv_taste)
    TextView tvTaste;
    @BindView(R.id.rl_taste)
    RelativeLayout rlTaste;
    @BindView(R.id.tv_meals)
    TextView tvMeals;
    @BindView(R.id.rl_meals)
    RelativeLayout rlMeals;
    @BindView(R.id.tv_smoke)
    TextView tvSmoke;
    @BindView(R.id.rl_smoke)
    RelativeLayout rlSmoke;
    @BindView(R.id.tv_drink)
    TextView tvDrink;
    @BindView(R.id.rl_drink)
    RelativeLayout rlDrink;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.rl_sleep)
    RelativeLayout rlSleep;
    /**
     * For every row except meals, the lists are position-coded: a label's index plus one is the
     * code sent to and read from the server. Reordering or inserting entries changes what stored
     * codes mean.
     */
    private List<String> elementOptions = new ArrayList<>();
    private List<String> tasteOptions = new ArrayList<>();
    private List<String> mealOptions = new ArrayList<>();
    private List<String> habitOptions = new ArrayList<>();
    private LabelBean label;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_habit;
    }

    /**
     * Must run before any picker or showSelectedOption call, since both read these lists. It is
     * called once from initData; a second call would duplicate every entry.
     */
    private void initOptionLists() {
        elementOptions.add("素食为主");
        elementOptions.add("荤食为主");
        elementOptions.add("荤素均衡");

        // 重淡
        tasteOptions.add("偏咸");
        tasteOptions.add("偏油");
        tasteOptions.add("喜好甜食");
        tasteOptions.add("饮食清淡");

        // 规律
        mealOptions.add("是");
        mealOptions.add("否");
        // 频率
        habitOptions.add("从不");
        habitOptions.add("偶尔");
        habitOptions.add("经常");
        habitOptions.add("每天");
    }

    /**
     * Stores the member's LabelBean under "bean". initData reads it without a null check, so the
     * screen needs that extra.
     */
    public static void start(Context context, LabelBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, LifeHabitActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);

    }

    /**
     * A new picker is built on every row tap rather than reused, so each one is tied to the given
     * list and text view.
     */
    private void showOptionPicker(final List<String> options, final TextView textView) {
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the wheel position in the same list the picker was filled with, so
                // it indexes straight into options.
                String text = options.get(options1);
                textView.setText(text);
                textView.setTextColor(Color.parseColor("#5A5A5A"));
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
                        // returnData hands the current wheel position to the select listener above
                        // before the dialog closes. Cancel only closes, leaving the text
                        // unchanged.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        };
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, listener);
        builder.setLayoutRes(R.layout.pickerview_custom_options, aListener);
        builder.isDialog(true);
        builder.setContentTextSize(18);

        pickerView = builder.build();


        // Stretches the dialog to full screen width, anchors it at the bottom and gives it a slide
        // animation. The two null checks skip this styling when the picker has no dialog or no
        // window.
        final Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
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
        pickerView.setPicker(options);
        // Preselects the wheel at the row's current label. A row that is empty or still shows the
        // placeholder 请选择 keeps the picker's default position.
        String sexText = textView.getText().toString();
        if (!TextUtils.isEmpty(sexText) && !sexText.equals("请选择")) {
            int index = options.indexOf(sexText);
            pickerView.setSelectOptions(index);
        }
        pickerView.show();


    }

    @Override
    protected void initData() {
        setRightTextVisible(true);
        initOptionLists();
        label = (LabelBean) getIntent().getSerializableExtra("bean");
        // When the member has no stored habit, every row keeps the text it already has.
        UserInfoBean habit = label.getHabit();
        if (habit != null) {
            String elementPreference = habit.getElementPreference();
            String tastePreference = habit.getTastePreference();
            String mealsLaw = habit.getMealsLaw();
            String smokingFrequency = habit.getSmokingFrequency();
            String drinkingFrequency = habit.getDrinkingFrequency();
            String insomniaFrequency = habit.getInsomniaFrequency();

            showSelectedOption(tvMeatVagetable, elementOptions, elementPreference);
            showSelectedOption(tvTaste, tasteOptions, tastePreference);

            // Meals use a yes/no code rather than a position code: "1" shows 是, "0" shows 否, and
            // any other value shows the placeholder 请选择.
            if ("1".equals(mealsLaw)) {
                tvMeals.setText("是");
                tvMeals.setTextColor(Color.parseColor("#5A5A5A"));
            } else if ("0".equals(mealsLaw)) {
                tvMeals.setText("否");
                tvMeals.setTextColor(Color.parseColor("#5A5A5A"));
            } else {
                tvMeals.setText("请选择");
            }

            showSelectedOption(tvSmoke, habitOptions, smokingFrequency);
            showSelectedOption(tvDrink, habitOptions, drinkingFrequency);
            showSelectedOption(tvSleep, habitOptions, insomniaFrequency);


        }
    }

    @Override
    protected void initView() {
        setTitleText("生活习惯");
        setRightText("保存");
    }

    /**
     * The right title-bar text triggers the save. It is labelled in initView and made visible in
     * initData.
     */
    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);

        saveHabit();
    }


    private void saveHabit() {
        Map<String, Object> params = new HashMap<>();
        // memberId is sent as a string; for example, a member id of 12 becomes "12".
        params.put("memberId", "" + label.getMemberId());

        // getTextOrNull turns an unset row into null, and indexOf(null) on these lists returns -1.
        // The puts below map -1 to a null value.
        int selectedIndex1 = elementOptions.indexOf(getTextOrNull(tvMeatVagetable));
        int selectedIndex2 = tasteOptions.indexOf(getTextOrNull(tvTaste));
        int selectedIndex3 = mealOptions.indexOf(getTextOrNull(tvMeals));
        int selectedIndex4 = habitOptions.indexOf(getTextOrNull(tvSmoke));
        int selectedIndex5 = habitOptions.indexOf(getTextOrNull(tvDrink));
        int selectedIndex6 = habitOptions.indexOf(getTextOrNull(tvSleep));


        // For example, a taste row showing 饮食清淡 is at index 3 and is sent as "4". A smoking row
        // showing 经常 is at index 2 and is sent as "3".
        params.put("elementPreference", selectedIndex1 == -1 ? null : "" + (selectedIndex1 + 1));
        params.put("tastePreference", selectedIndex2 == -1 ? null : "" + (selectedIndex2 + 1));
        // "否" (index 1) sends "0", "是" sends "1", and an unset row (-1) sends null.
        params.put("mealsLaw", selectedIndex3 == -1 ? null : (selectedIndex3 == 1 ? "0" : "1"));
        params.put("smokingFrequency", selectedIndex4 == -1 ? null : "" + (selectedIndex4 + 1));
        params.put("drinkingFrequency", selectedIndex5 == -1 ? null : "" + (selectedIndex5 + 1));
        params.put("insomniaFrequency", selectedIndex6 == -1 ? null : "" + (selectedIndex6 + 1));


        HealthApi2.saveFamilyHabit(params, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Only a successful response posts the CodeResult event and closes the screen.
                EventBus.getDefault().post(new CodeResult<>(629145));
                LifeHabitActivity.this.finish();
                LifeHabitActivity.this.showToast("保存成功!");
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Strips the placeholder and returns null if nothing remains. For example, 请选择 gives null,
     * while 偶尔 comes back unchanged.
     */
    public String getTextOrNull(TextView textView) {
        String text = textView.getText().toString().replace("请选择", "");
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * Reverses the save encoding by parsing the code and subtracting one to get the label index,
     * so "2" on habitOptions shows 偶尔. Codes outside 1 to the list size leave the text alone, and
     * a non-numeric code throws NumberFormatException.
     */
    public void showSelectedOption(TextView textView, List<String> labels, String option) {
        if (!TextUtils.isEmpty(option)) {
            Integer code = Integer.valueOf(option);
            int index = code - 1;
            if (index >= 0 && index < labels.size()) {
                textView.setText(labels.get(index));
                textView.setTextColor(Color.parseColor("#5A5A5A"));
            }
        }
    }

    @OnClick({R.id.rl_meat_vagetable, R.id.rl_taste, R.id.rl_meals, R.id.rl_smoke, R.id.rl_drink, R.id.rl_sleep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_meat_vagetable:

                showOptionPicker(elementOptions, tvMeatVagetable);
                break;
            case R.id.rl_taste:

                showOptionPicker(tasteOptions, tvTaste);
                break;
            case R.id.rl_meals:
                showOptionPicker(mealOptions, tvMeals);
                break;
            case R.id.rl_smoke:

                showOptionPicker(habitOptions, tvSmoke);
                break;
            case R.id.rl_drink:

                showOptionPicker(habitOptions, tvDrink);
                break;
            case R.id.rl_sleep:

                showOptionPicker(habitOptions, tvSleep);
                break;
        }
    }
}
