/*
 * Provides a form for entering a custom food's name, weight in grams and calories. The form starts
 * blank, or prefilled from a CustomDietBean passed in the launching Intent. Text watchers copy
 * each field into dietName, dietDose and dietCalories and then re-run updateSaveState, which sets
 * formValid and the save text color. When the form is valid, a save calls HealthApi to insert a
 * new diet or update the passed one. It then returns the bean, with calories per 100 grams and an
 * isNew flag, as the RESULT_OK result and finishes.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import com.user.baiyaohealth.R;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.MyResponse;

public class AddCustomDietActivity extends BaseTitleBarActivity {
  @BindView(R.id.et_sport_calories)     EditText et_sport_calories;
  @BindView(R.id.et_sport_minutes)     EditText et_sport_minutes;
  @BindView(R.id.et_sport_name)     EditText et_sport_name;
  @BindView(R.id.tv_left1)     TextView tv_left1;
  @BindView(R.id.tv_left2)     TextView tv_left2;
  @BindView(R.id.tv_left3)     TextView tv_left3;
  @BindView(R.id.tv_minutes)     TextView tv_minutes;
  /**
   * Current text of the name, weight and calories fields; updateSaveState requires all three to be
   * non-empty.
   */
  private       String   dietName, dietDose, dietCalories;
  /**
   * Set only by updateSaveState; onRightTextViewClick submits only while it is true.
   */
  private       boolean  formValid;

  @Override protected int getLayoutId()
  {
    return R.layout.add_custom_diet_activity;
  }

  /**
   * Bean from the launching Intent; null means create mode, otherwise a save updates this bean in
   * place.
   */
  private CustomDietBean bean;

  /**
   * Copies the bean's non-empty values into the fields and the matching strings, then re-evaluates
   * the save state. It runs before initView binds the watchers, so setText here does not reach
   * them and the strings must be assigned directly.
   */
  private void fillFromBean()
  {
    if (bean == null)
      return;
    String dietCalories = bean.getDietCalories();
    String dietName     = bean.getDietName();
    String dietDose     = bean.getDieDose();
    if (!TextUtils.isEmpty(dietCalories)) {
      et_sport_calories.setText(dietCalories);
    }

    if (!TextUtils.isEmpty(dietName)) {
      et_sport_name.setText(dietName);
    }
    if (!TextUtils.isEmpty(dietDose)) {
      et_sport_minutes.setText(dietDose);
    }

    this.dietName     = dietName;
    this.dietDose     = dietDose;
    this.dietCalories = dietCalories;
    updateSaveState();
  }
  /**
   * Opens the form with request code 111, the code AddDietActivity's onActivityResult checks; pass
   * null to create a new diet.
   */
  public static void start(Activity context, CustomDietBean bean)
  {
    Intent intent = new Intent();
    intent.putExtra("customDietBean",bean);
    intent.setClass(context, AddCustomDietActivity.class);
    context.startActivityForResult(intent,111);
  }

  private void bindNameWatcher(EditText editText)
  {
    editText.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable editable)
      {
        dietName = editable.toString();
        updateSaveState();
      }

      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
      {

      }

      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
      {

      }
    });
  }

  // type 1 is the weight field, anything else the calories field; values are capped and zero is removed
  private void bindNumberWatcher(EditText editText, int type)
  {
    editText.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable editable)
      {
        String content   = editable.toString();
        int    strLength = content.length();
        if (strLength > 0) {
          // Parses the whole text as an int, so the content must be digits only. Edits made
          // through editable.replace fire this watcher again, and that second pass stores the
          // corrected text: typing 1200 in the weight field first stores "1200", replaces it with
          // "999", and the re-entry stores "999".
          int value = Integer.parseInt(editable.toString());
          if (type == 1) {
            dietDose = content;
            if (value > 999) {
              editable.replace(0, strLength, "999");
            } else if (value <= 0) {
              // Deletes a leading zero: "0" becomes empty, and the re-entry clears dietDose, so
              // the weight cannot begin with 0.
              editable.replace(0, 1, "");
            }
          } else {
            dietCalories = content;
            if (value > 9999) {
              editable.replace(0, strLength, "9999");
            } else if (value <= 0) {
              editable.replace(0, 1, "");
            }
          }

          // Moves the cursor back to the end after any replacement.
          editText.setSelection(editText.getText()
                                        .toString()
                                        .length());
        } else {
          if (type == 1) {
            dietDose = "";
          } else {
            dietCalories = "";
          }
        }
        updateSaveState();
      }

      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
      {

      }

      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
      {

      }
    });
  }

  /**
   * Valid only when all three strings are non-empty; one color id is applied to the save text when
   * valid and another otherwise.
   */
  public void updateSaveState()
  {
    if (!TextUtils.isEmpty(dietName) && !TextUtils.isEmpty(dietDose) && !TextUtils.isEmpty(dietCalories)) {
      setRightTextColor(2131099794);
      formValid = true;
    } else {
      setRightTextColor(2131099792);
      formValid = false;
    }
  }

  @Override protected void initView()
  {
    setRightTextVisible(true);
    setRightText("保存");
    setTitleText("添加自定义饮食");

    tv_left1.setText("食物名称");
    tv_left2.setText("食物重量");
    tv_left3.setText("食物热量");
    et_sport_name.setHint("请填写食品名称");
    tv_minutes.setText("克");

    Intent intent = getIntent();
    bean = (CustomDietBean) intent.getSerializableExtra("customDietBean");

    fillFromBean();


    // Needed when bean is null, because fillFromBean then returns before evaluating the state.
    updateSaveState();
    // The weight field uses type 1; any other type, here 2, routes to the calories field.
    bindNumberWatcher(et_sport_minutes, 1);
    bindNumberWatcher(et_sport_calories, 2);
    bindNameWatcher(et_sport_name);
  }
  @Override protected void initData()
  {

  }
  /**
   * Hides the keyboard first, then does nothing unless formValid; bean decides between insert and
   * update.
   */
  @Override public void onRightTextViewClick(View view)
  {
    hideSoftKeyboard(view);
    if (formValid) {
      if (bean == null)
        createDiet(dietName, dietDose, dietCalories);
      else
        updateDiet(dietName, dietDose, dietCalories);
    }
  }
  /**
   * The parameters go into the request, but the success callback reads the activity's fields,
   * reaching dietName through AddCustomDietActivity.this because the parameter shadows it.
   */
  public void createDiet(String dietName, String dose, String kcal)
  {
    HealthApi.insertDiet(dietName, dose, kcal, new TokenCallback<MyResponse<Integer>>() {
      @Override
      public void onSuccess(Response<MyResponse<Integer>> response) {
        // The id returned by the server becomes the new bean's dietId.
        Integer dietId=response.body().data;
        // Reuses the launching Intent as the result, replacing its customDietBean extra.
        Intent intent = getIntent();
        CustomDietBean bean=new CustomDietBean();
        bean.setDietId(dietId);
        bean.setDietName(AddCustomDietActivity.this.dietName);
        bean.setDieDose(dietDose);
        bean.setDietCalories(dietCalories);
        bean.setActive(true);
        // Calories per 100 grams: 250 kcal over 200 g gives 250/200*100 = 125.
        bean.setCaloriPer100Gram(Float.parseFloat(dietCalories)/Float.parseFloat(dietDose)*100);
        intent.putExtra("isNew",true);
        intent.putExtra("customDietBean",bean);
        setResult(RESULT_OK,intent);
        finish();
      }

      @Override
      public void onFinish() {

      }
    });
  }

  /**
   * Sends the existing bean's id with the new values, and on success mutates that same bean and
   * returns it with isNew false.
   */
  public void updateDiet(String dietName, String dose, String kcal)
  {
    HealthApi.updateDiet(bean.getDietId(),dietName, dose, kcal, new TokenCallback<MyResponse<Integer>>() {
      @Override
      public void onSuccess(Response<MyResponse<Integer>> response) {
        Integer dietId=response.body().data;
        Intent intent = getIntent();
        bean.setDietName(AddCustomDietActivity.this.dietName);
        bean.setDieDose(dietDose);
        bean.setDietCalories(dietCalories);
        bean.setActive(true);
        // Recomputed from the edited values in the same way as on create.
        bean.setCaloriPer100Gram(Float.parseFloat(dietCalories)/Float.parseFloat(dietDose)*100);
        intent.putExtra("isNew",false);
        intent.putExtra("customDietBean",bean);
        setResult(RESULT_OK,intent);
        finish();
      }

      @Override
      public void onFinish() {

      }
    });
  }


}
