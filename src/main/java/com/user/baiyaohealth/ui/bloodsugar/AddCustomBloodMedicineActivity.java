/*
 * A form for creating or editing one custom medicine: a name, a dose and a type picked from two
 * tags (0 insulin, any other value oral). It is opened with only a type to add a medicine, or
 * through launchEditFromFragment with a customMedicineBean extra to edit one; a non-null
 * editingMedicine selects edit mode, where an overlay blocks changing the type. Text watchers keep
 * nameFilled and doseFilled in step with both fields and recolor the save text. Save calls
 * insertMedicine and posts a code 90465 event, or calls updateMedicine and returns the bean
 * through setResult.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:自定义药品添加or修改页面
 */
public class AddCustomBloodMedicineActivity extends BaseTitleBarActivity {

  @BindView(R.id.fl)
  TagFlowLayout tagFlowLayout;
  private TagAdapter<String> tagAdapter;
  private List<String> tagList;
  @BindView(R.id.tv_left2)
  TextView tv_left2;
  @BindView(R.id.et_medicine_name)
  EditText et_medicine_name;
  @BindView(R.id.et_dose)
  EditText et_dose;
  @BindView(R.id.fl_shadow)
  FrameLayout fl_shadow;
  @BindView(R.id.tv_unit)
  TextView tv_unit;

  /**
   * Save is allowed only when this and doseFilled are both true; the two text watchers, or
   * fillFormFromMedicine in edit mode, set them.
   */
  private boolean nameFilled;//名字是否输入
  private boolean doseFilled;//剂量是否输入
  /**
   * 0 means insulin and any other value means oral; it is -1 when the launching intent has no
   * "medicineType" extra.
   */
  private int medicineType;

  private CustomMedicineBean editingMedicine; // 当前正在编辑的药品
  /**
   * Used only by launchEditFromFragment, so an edit result goes back to the launching fragment.
   */
  private static final int REQUEST_CODE_EDIT_CUSTOM_MEDICINE = 101;

  /*页面打开有两种情况，一种是添加自定义，一种是修改自定义药品，用editingMedicine来区分*/

  private void updateUnitLabels() {
    // Type 0 shows an injection dose in "U"; any other value, including -1, shows an oral dose in
    // "粒".
    if (medicineType == 0) {
      tv_left2.setText("注射剂量");
      tv_unit.setText("U");
    } else {
      tv_left2.setText("服用剂量");
      tv_unit.setText("粒");
    }
  }

  /**
   * Sets both flags directly instead of relying on the text watchers, then places each cursor at
   * the end of its text and recolors the save text.
   */
  private void fillFormFromMedicine() {
    String name = editingMedicine.getMedicineName();
    int endLen = name.length();
    String dose = editingMedicine.getMedicineDose();
    int endLen2 = dose.length();

    nameFilled = true;
    et_medicine_name.setText(name);
    et_medicine_name.setSelection(endLen);
    et_dose.setText(dose);
    doseFilled = true;
    et_dose.setSelection(endLen2);
    updateSubmitButton();
  }

  /**
   * 供其他页面启动 AddCustomBloodMedicineActivity 用
   *
   * @param medicineType 药品类型
   */
  public static void launchFromActivity(Activity activity, int medicineType) {
    Intent intent = new Intent(activity, AddCustomBloodMedicineActivity.class);
    intent.putExtra("medicineType", medicineType);
    activity.startActivity(intent);
  }

  /**
   * The bean travels as a Serializable extra; its presence is what puts the form into edit mode.
   */
  public static void launchEditFromFragment(Fragment fragment,
      CustomMedicineBean customMedicineBean, int medicineType) {
    Intent intent = new Intent(fragment.getActivity(),
        AddCustomBloodMedicineActivity.class);
    intent.putExtra("medicineType", medicineType);
    intent.putExtra("customMedicineBean", customMedicineBean);
    fragment.startActivityForResult(intent, REQUEST_CODE_EDIT_CUSTOM_MEDICINE);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.add_custom_blood_medicine_activity;
  }

  /**
   * Each watcher recalculates both flags from both fields' current text, so typing "a" into the
   * name while the dose is empty gives nameFilled true and doseFilled false, and the save text
   * stays in its incomplete color.
   */
  private void bindTextWatchers() {
    et_medicine_name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        String text = s.toString();
        String doseText = et_dose.getText().toString();
        if (text.length() > 0) {
          nameFilled = true;
          if (!TextUtils.isEmpty(doseText)) {
            doseFilled = true;
          } else {
            doseFilled = false;
          }
          updateSubmitButton();
        } else {
          nameFilled = false;
          updateSubmitButton();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    et_dose.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        String text = s.toString();
        String nameText = et_medicine_name.getText().toString();
        if (text.length() > 0) {
          doseFilled = true;
          if (!TextUtils.isEmpty(nameText)) {
            nameFilled = true;
          } else {
            nameFilled = false;
          }
          updateSubmitButton();
        } else {
          doseFilled = false;
          updateSubmitButton();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * Tag positions 0 and 1 line up with the medicineType values; this reads medicineType and
   * editingMedicine, so initView must have loaded them from the intent first.
   */
  private void initTagFlow() {
    tagList = new ArrayList<>();
    tagList.add("胰岛素");
    tagList.add("口服药");
    final LayoutInflater mInflater = LayoutInflater.from(this);
    tagAdapter = new TagAdapter<String>(tagList) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) mInflater
            .inflate(R.layout.edit_medicine_record_adapter_tag, tagFlowLayout,
                false);
        tv.setText(s);
        return tv;
      }
    };
    // Preselects the tag whose position equals the current type.
    tagAdapter.setCheckedArray(medicineType);
    tagFlowLayout.setAdapter(tagAdapter);
    if (editingMedicine != null) {
      /*有遮罩层，且不响应点击事件，意味着层级上，这个遮罩层在最上面*/
      fl_shadow.setVisibility(View.VISIBLE);
      // 这里是修改自定义药品，没办法修改分类
      fl_shadow.setOnClickListener(null);
    } else {
      // Only in add mode is the overlay hidden and a select listener attached, so only new
      // medicines can change type.
      fl_shadow.setVisibility(View.GONE);
      tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
        @Override
        public void onSelect(Set<Integer> selectPosSet) {
          // Takes the first selected position; an empty set keeps the current type.
          if (selectPosSet.isEmpty()) {
            return;
          }
          // Takes the first element in the set's iteration order as the new type, then updates the
          // dose label and unit.
          Integer i = (Integer) selectPosSet.toArray()[0];
          medicineType = i;
          updateUnitLabels();
        }
      });
    }
  }

  //表单是否填写完整
  private boolean isFormValid() {
    return nameFilled && doseFilled;
  }

  private void updateSubmitButton() {
    // Uses one color resource id while either field is empty and another once both are filled.
    if (!doseFilled || !nameFilled) {
      setRightTextColor(2131099792);
    } else {
      setRightTextColor(2131099794);
    }
  }

  @Override
  protected void initData() {
    initTagFlow();
    bindTextWatchers();
  }

  @Override
  protected void initView() {
    setTitleText("添加自定义药品");
    setRightText("保存");
    setRightTextColor(2131099792);
    // Read before updateUnitLabels and before initTagFlow preselects a tag.
    medicineType = getIntent().getIntExtra("medicineType", -1);
    editingMedicine = (CustomMedicineBean) getIntent()
        .getSerializableExtra("customMedicineBean");
    if (editingMedicine != null) {
      fillFormFromMedicine();
    }
    updateUnitLabels();
  }

  /**
   * Builds the returned bean from the activity field medicineType; onRightTextViewClick passes
   * that same value as the parameter.
   */
  public void addMedicine(int medicineType, String medicineDose,
      String medicineUnit, String medicineName) {
    //这里是添加自定义用药
    HealthApi.insertMedicine(medicineType, medicineDose, medicineUnit, medicineName,
        new TokenCallback<MyResponse<Integer>>() {
          @Override
          public void onSuccess(Response<MyResponse<Integer>> response) {
            // The response data is the id of the new medicine and becomes the bean's medicineId.
            Integer id = response.body().data;
            CustomMedicineBean customMedicineBean = new CustomMedicineBean();
            customMedicineBean.setMedicineId(id);
            customMedicineBean.setMedicineDose(medicineDose);
            customMedicineBean.setMedicineName(medicineName);
            customMedicineBean.setMedicineType(AddCustomBloodMedicineActivity.this.medicineType);
            customMedicineBean.setActive(true);
            // 通知用药页面：自定义药品已添加
            EventBus.getDefault()
                .post(new CodeResult<CustomMedicineBean>(90465,
                    customMedicineBean));
            finish();
          }

          @Override
          public void onFinish() {

          }
        });
  }

  public void updateMedicine(int medicineType, String medicineDose,
      String medicineUnit, String medicineName) {
    //这里是修改自定义用药, 编辑后修改时重置状态为active
    editingMedicine.setMedicineType(medicineType);
    // editingMedicine is changed before the request is sent; the screen closes only when the
    // returned data is above 0, and otherwise stays open holding the edited values.
    editingMedicine.setMedicineDose(medicineDose);
    editingMedicine.setMedicineUnit(medicineUnit);
    editingMedicine.setMedicineName(medicineName);
    editingMedicine.setActive(true);
    HealthApi.updateMedicine(editingMedicine,
        new TokenCallback<MyResponse<Integer>>() {
          @Override
          public void onSuccess(Response<MyResponse<Integer>> response) {
            if (response.body().data > 0) {
              // 把更新后的 editingMedicine 带回去
              Intent intent = getIntent();
              intent.putExtra("customMedicineBean", editingMedicine);
              setResult(RESULT_OK, intent);
              finish();
            }
          }

          @Override
          public void onFinish() {

          }
        });
  }

  @Override
  public void onRightTextViewClick(View view) {
    // When either field is empty, the click does nothing and shows no message.
    if (isFormValid()) {
      hideSoftKeyboard(view);
      String medicineName = et_medicine_name.getText().toString();
      String medicineDose = et_dose.getText().toString();
      int medicineType = this.medicineType;
      // Type 0 is sent with unit "U" and any other type with "粒"; a null editingMedicine selects
      // insert, otherwise update.
      if (medicineType == 0) {
        //胰岛素
        if (editingMedicine == null) {
          this
              .addMedicine(medicineType, medicineDose, "U", medicineName);
        } else
        //修改胰岛素
        {
          this
              .updateMedicine(medicineType, medicineDose, "U", medicineName);
        }

      } else {
        //口服药
        if (editingMedicine == null) {
          //新增口服药
          this.addMedicine(medicineType, medicineDose, "粒", medicineName);
        } else {
          //修改口服药
          this.updateMedicine(medicineType, medicineDose, "粒", medicineName);
        }
      }
    }
  }

}
