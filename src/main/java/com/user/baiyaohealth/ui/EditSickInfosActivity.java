/*
 * Edits the user's medical history and allergy history, each made of selectable tags plus free
 * text. initData first fetches a record holding the saved medical history, and fillSickInfo then
 * fetches the saved allergy history. Each history is parsed into a text field and a list of
 * preselected tags. loadLabelLists then fetches every available tag and builds the two tag layouts
 * with those preselections. Saving posts the medical history first, and only once that succeeds
 * posts the allergy history, then returns result 1000 and closes.
 */
package com.user.baiyaohealth.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.LabelsListBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.GsonUtils;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditSickInfosActivity extends BaseTitleBarActivity {

    @BindView(R.id.past_flowlayout)
    TagFlowLayout pastFlowlayout;
    @BindView(R.id.allergy_flowlayout)
    TagFlowLayout allergyFlowlayout;
    @BindView(R.id.et_history)
    EditText etHistory;
    @BindView(R.id.et_allergy)
    EditText etAllergy;

    /**
     * Passed to setResult only after both saves succeed.
     */
    private int resultCode = 1000;
    /**
     * Filled by loadLabelLists with every available allergy tag, in server order. The positions
     * selected in allergyFlowlayout are indexes into this list, and medicalHistoryList plays the
     * same role for pastFlowlayout.
     */
    private List<LabelBean> allergyList;
    private List<LabelBean> medicalHistoryList;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_sick_layout;
    }

    @Override
    protected void initData() {
        ApiClient.getLabelOptions(new ResponseCallback<MyResponse<LabelBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<LabelBean>> response) {
                LabelBean labelBean = response.body().data;
                // With no record, both preselection lists are empty, so every tag starts
                // unselected and the allergy-history request is skipped.
                if (labelBean == null) {
                    List<LabelBean> medicalHistoryList = new ArrayList<>();
                    List<LabelBean> allergyList = new ArrayList<>();
                    loadLabelLists(medicalHistoryList, allergyList);
                } else {
                    fillSickInfo(labelBean);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void fillSickInfo(LabelBean labelBean) {

        // Captured here and read inside the nested callback below, after the allergy history
        // arrives.
        String medicalHistory = labelBean.getMyMedicalHistory();

        ApiClient.getMyHistory(new ResponseCallback<MyResponse<LabelBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<LabelBean>> response) {
                LabelBean bean = response.body().data;
                // bean is null when no allergy history is stored.
                String allergyHistory = bean == null ? null : bean.getMyAllergyHistory();


                List<LabelBean> medicalHistoryList = new ArrayList<>();
                List<LabelBean> allergyList = new ArrayList<>();

                // Each saved history is a JSON string parsed into LabelsListBean, which gives the
                // free text for the edit box and the tags chosen before. An empty string or a null
                // parse result leaves the box untouched and the list empty.
                if (!TextUtils.isEmpty(medicalHistory)) {
                    LabelsListBean medicalHistoryBean = GsonUtils.fromJson(medicalHistory, LabelsListBean.class);
                    if (medicalHistoryBean != null) {
                        etHistory.setText(medicalHistoryBean.getInputDisease());
                        medicalHistoryList = medicalHistoryBean.getMedicalHistoryList();
                    }
                }
                if (!TextUtils.isEmpty(allergyHistory)) {
                    LabelsListBean allergyHistoryBean = GsonUtils.fromJson(allergyHistory, LabelsListBean.class);
                    if (allergyHistoryBean != null) {
                        etAllergy.setText(allergyHistoryBean.getInputAllergy());
                        allergyList = allergyHistoryBean.getAllergyHistoryList();
                    }
                }

                loadLabelLists(medicalHistoryList, allergyList);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void loadLabelLists(List<LabelBean> medicalHistoryList, List<LabelBean> allergyList) {
        ApiClient.getLabelLists(new ResponseCallback<MyResponse<List<LabelsListBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<LabelsListBean>>> response) {
                List<LabelsListBean> data = response.body().data;

                // The response is read by position: element 0 supplies the medical-history tags
                // and element 1 the allergy tags. The list needs at least two entries in that
                // order.
                LabelsListBean medicalBean = data.get(0);
                LabelsListBean allergyBean = data.get(1);

                //过敏源
                EditSickInfosActivity.this.allergyList = allergyBean.getAllergyHistoryList();
                //病史
                EditSickInfosActivity.this.medicalHistoryList = medicalBean.getMedicalHistoryList();

                // Type 1 labels tags by diseaseDesc and type 2 by allergySource. The third
                // argument is what gets shown; the fourth only decides which of the shown tags
                // start selected.
                setupFlowLayout(1, pastFlowlayout, EditSickInfosActivity.this.medicalHistoryList, medicalHistoryList);
                setupFlowLayout(2, allergyFlowlayout, EditSickInfosActivity.this.allergyList, allergyList);
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed 500 ms after the request ends, through a Handler bound
                // to the current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                }, 500);
            }
        });
    }

    private void setupFlowLayout(int type, TagFlowLayout flowLayout, List<LabelBean> list, List<LabelBean> selectedList) {
        LayoutInflater inflater = LayoutInflater.from(this);
        TagAdapter<LabelBean> flowAdapter = new TagAdapter<LabelBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean s) {
                TextView tv = (TextView) inflater.inflate(R.layout.flow_text_item,
                        flowLayout, false);
                if (type == 1) {
                    tv.setText(s.getDiseaseDesc());
                } else {
                    tv.setText(s.getAllergySource());
                }
                return tv;
            }
        };

        // A tag is preselected when the saved list holds an equal LabelBean, so matching relies on
        // LabelBean.equals. For example, tags [A, B, C] with saved [C] select position 2.
        Set<Integer> selectedPositions = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            if (selectedList.contains(list.get(i))) {
                selectedPositions.add(i);
            }
        }

        flowAdapter.setSelectedList(selectedPositions);
        flowLayout.setAdapter(flowAdapter);
        flowAdapter.notifyDataChanged();
    }

    @Override
    protected void initTitleBar() {
        setTitleText("健康信息");
        setRightText("保存");
        setTitleBarStyle(R.color.white, true, true);
    }

    /**
     * Both text fields are read once here and carried through both requests.
     */
    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);

        String inputDisease = etHistory.getText().toString();
        String inputAllergy = etAllergy.getText().toString();
        saveMedicalHistory(inputDisease, inputAllergy);
    }

    /**
     * Each selected position is mapped back to medicalHistoryList and sent with its diseaseDesc
     * and guId. For example, positions {0, 2} give two objects. The body is {"medicalHistoryList":
     * [...], "inputDisease": text}.
     */
    private void saveMedicalHistory(String inputDisease, String inputAllergy) {

        try {
            Set<Integer> selectedTags = pastFlowlayout.getSelectedList();
            JSONArray array = new JSONArray();
            for (Integer pos : selectedTags) {
                JSONObject object = new JSONObject();
                LabelBean labelBean = medicalHistoryList.get(pos);
                object.put("diseaseDesc", labelBean.getDiseaseDesc());
                object.put("guId", labelBean.getGuId());
                array.put(object);
            }

            JSONObject outerObject = new JSONObject();
            outerObject.put("medicalHistoryList", array);
            outerObject.put("inputDisease", inputDisease);

            // The allergy save starts only from this success callback. If the medical save fails,
            // the allergies stay unsaved and the screen stays open.
            ApiClient.submitMedicalHistory(outerObject.toString(), new ResponseCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    saveAllergyHistory(inputAllergy);
                }

                @Override
                public void onFinish() {

                }
            });

        } catch (JSONException e) {
            // A JSONException here stops both saves, since the first request is never sent.
            e.printStackTrace();
        }


    }

    /**
     * Builds the same body shape as the medical save, using allergySource and inputAllergy. The
     * selected positions index into allergyList.
     */
    private void saveAllergyHistory(String inputAllergy) {
        try {
            JSONArray array = new JSONArray();
            Set<Integer> selectedAllergySet = allergyFlowlayout.getSelectedList();
            for (Integer pos : selectedAllergySet) {
                JSONObject object = new JSONObject();
                LabelBean labelBean = allergyList.get(pos);
                object.put("allergySource", labelBean.getAllergySource());
                object.put("guId", labelBean.getGuId());
                array.put(object);
            }

            JSONObject outerObject = new JSONObject();
            outerObject.put("allergyHistoryList", array);
            outerObject.put("inputAllergy", inputAllergy);

            ApiClient.submitAllergyHistory(outerObject.toString(), new ResponseCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    // Reached only after both the medical and the allergy requests have succeeded.
                    setResult(resultCode);
                    finish();
                }

                @Override
                public void onFinish() {

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
