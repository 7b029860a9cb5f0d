/*
 * Provides a form for a custom exercise's name, duration in minutes and calories, reusing the
 * custom diet layout's three inputs. The launching Intent may carry a CustomSportBean to edit;
 * otherwise a save creates a new one. Watchers on each input copy the text into sportName,
 * sportTime and sportCalories and call updateSaveState, which sets formValid and the save text
 * color. A valid save calls HealthApi to insert or update. It then returns the bean, with calories
 * per minute and an isNew flag, as the RESULT_OK result and finishes.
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

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.model.MyResponse;

public class AddCustomSportActivity extends BaseTitleBarActivity {
  @BindView(R.id.et_sport_calories)     EditText et_sport_calories;
  @BindView(R.id.et_sport_minutes)     EditText et_sport_minutes;
  @BindView(R.id.et_sport_name)     EditText et_sport_name;
  /**
   * Mirror the field texts; sportTime must also parse to a non-zero number for the form to be
   * valid.
   */
  private       String   sportName, sportTime, sportCalories;
  private       boolean  formValid;
  /**
   * Null in create mode; in edit mode it is updated in place on success.
   */
  private CustomSportBean bean;

  @Override protected int getLayoutId()
  {
    // Shares the diet form's layout, so et_sport_minutes holds the duration here.
    return R.layout.add_custom_diet_activity;
  }
  /**
   * Puts each non-empty bean value into its field with the cursor after the text, then copies the
   * values into the strings before evaluating the state; the watchers are not yet bound when this
   * runs.
   */
  private void fillFromBean()
  {
    if (bean == null)
      return;
    String sportCalories = bean.getSportCalories();
    String sportName     = bean.getSportName();
    String sportTime     = bean.getSportTime();
    if (!TextUtils.isEmpty(sportCalories)) {
      int cursorPost = sportCalories.length();
      et_sport_calories.setText(sportCalories);
      et_sport_calories.setSelection(cursorPost);
    }

    if (!TextUtils.isEmpty(sportName)) {
      int cursorPost = sportName.length();
      et_sport_name.setText(sportName);
      et_sport_name.setSelection(cursorPost);
    }
    if (!TextUtils.isEmpty(sportTime)) {
      int cursorPost = sportTime.length();
      et_sport_minutes.setText(sportTime);
      et_sport_minutes.setSelection(cursorPost);
    }

    this.sportName     = sportName;
    this.sportTime     = sportTime;
    this.sportCalories = sportCalories;
    updateSaveState();
  }
  public static void start(Activity context, CustomSportBean bean)
  {
    Intent intent = new Intent();
    intent.putExtra("customSportBean",bean);
    intent.setClass(context, AddCustomSportActivity.class);
    // Request code 111 identifies this result to the launching activity.
    context.startActivityForResult(intent,111);
  }

  private void bindNameWatcher(EditText editText)
  {
    editText.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable editable)
      {
        sportName = editable.toString();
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

  // type 1 is the minutes field, anything else the calories field; values are capped
  private void bindNumberWatcher(EditText editText, int type)
  {
    editText.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable editable)
      {
        String content = editable.toString();
        if (content.length() > 0) {
          // Integer.parseInt needs the text to be an integer. setText re-enters this watcher, and
          // the second pass stores the capped text: entering 1500 minutes stores "1500", sets
          // "999", then stores "999".
          int value = Integer.parseInt(editable.toString());
          if (type == 1) {
            sportTime = content;
            if (value > 999) {
              editText.setText("999");
            } else if (value < 0)
              editText.setText("0");
          } else {
            sportCalories = content;
            if (value > 9999) {
              editText.setText("9999");
            } else if (value < 0)
              editText.setText("0");
          }
          // Restores the cursor to the end, since setText moves it.
          editText.setSelection(editText.getText()
                                        .toString()
                                        .length());
        } else {
          if (type == 1) {
            sportTime = "";
          } else {
            sportCalories = "";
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

  public void updateSaveState()
  {
    // Float.parseFloat runs only after the emptiness check passes; a time of "0" or "00" parses to
    // 0 and leaves the form invalid.
    if (!TextUtils.isEmpty(sportName) && !TextUtils.isEmpty(sportTime) && Float.parseFloat(sportTime) != 0
        && !TextUtils.isEmpty(sportCalories)) {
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
    setTitleText("添加自定义运动");
    setRightText("保存");
    // Starts with the inactive color, which fillFromBean changes when a prefilled bean is already
    // valid.
    setRightTextColor(2131099792);

    Intent intent = getIntent();
    bean = (CustomSportBean) intent.getSerializableExtra("customSportBean");

    fillFromBean();
    bindNumberWatcher(et_sport_minutes, 1);
    bindNumberWatcher(et_sport_calories, 2);
    bindNameWatcher(et_sport_name);
  }
  @Override protected void initData()
  {

  }

  @Override public void onRightTextViewClick(View view)
  {
    hideSoftKeyboard(view);
    if (formValid) {
      // The argument order is name, calories, time, matching both request methods.
      if (bean == null)
        createSport(sportName, sportCalories, sportTime);
      else
        updateSport(sportName, sportCalories, sportTime);
    }
  }

  public void createSport(String sportName, String sportCalories, String sportTime)
  {
    HealthApi.insertSport(sportName, sportCalories, sportTime, new TokenCallback<MyResponse<Integer>>() {
      @Override
      public void onSuccess(Response<MyResponse<Integer>> response) {
        Integer sportId=response.body().data;
        CustomSportBean bean=new CustomSportBean();
        // The returned integer id is stored as a string.
        bean.setSportId(sportId+"");
        bean.setSportName(AddCustomSportActivity.this.sportName);
        bean.setSportTime(AddCustomSportActivity.this.sportTime);
        bean.setSportCalories(AddCustomSportActivity.this.sportCalories);
        bean.setActive(true);
        // Calories per minute: 300 kcal over 60 min gives 5.0; the save gate guarantees a non-zero
        // time.
        bean.setCaloriPerMin(Float.parseFloat(AddCustomSportActivity.this.sportCalories)/Float.parseFloat(AddCustomSportActivity.this.sportTime));
        Intent intent=getIntent();
        intent.putExtra("isNew",true);
        intent.putExtra("customSportBean",bean);
        setResult(RESULT_OK,intent);
        finish();
      }
      @Override
      public void onFinish() {

      }
    });
  }
  public void updateSport(String sportName, String sportCalories, String sportTime)
  {
    // Updates by the passed bean's id, then copies the field values into that bean before
    // returning it.
    HealthApi.updateSport(bean.getSportId(),sportName, sportCalories, sportTime, new TokenCallback<MyResponse<Integer>>() {
      @Override
      public void onSuccess(Response<MyResponse<Integer>> response) {
        bean.setSportName(AddCustomSportActivity.this.sportName);
        bean.setSportTime(AddCustomSportActivity.this.sportTime);
        bean.setSportCalories(AddCustomSportActivity.this.sportCalories);
        bean.setActive(true);
        bean.setCaloriPerMin(Float.parseFloat(AddCustomSportActivity.this.sportCalories)/Float.parseFloat(AddCustomSportActivity.this.sportTime));
        Intent intent=getIntent();
        intent.putExtra("isNew",false);
        intent.putExtra("customSportBean",bean);
        setResult(RESULT_OK,intent);
        finish();
      }
      @Override
      public void onFinish() {

      }
    });
  }

}
