/*
 * Lets the user edit one family member's past illnesses, allergies and family illnesses, each as a
 * set of tappable tags plus free text. initView reads the member record and a mode flag from the
 * intent; initData puts any saved history into the text boxes, then loadLabels fetches the full
 * tag catalogue and setupFlowLayout marks the saved tags as checked. The right title button then
 * takes one of two paths, chosen by the flag. In one, the selections are packed into JSON and
 * display text and handed back as an activity result. In the other, saveSickInfo sends all three
 * sections to the server and then returns the text. The three label lists are shared state, filled
 * only by the catalogue response, and the checked tag indices point into them.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.LabelsListBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SickHistoryBean;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description ：编辑基础病史
 */
public class EditSickInfosActivity extends BaseTitleBarActivity {

    @BindView(R.id.pastFlowlayout)
    TagFlowLayout pastFlowlayout;
    @BindView(R.id.etHistory)
    EditText etHistory;
    @BindView(R.id.allergyFlowlayout)
    TagFlowLayout allergyFlowlayout;
    @BindView(R.id.familyFlowlayout)
    TagFlowLayout familyFlowlayout;
    @BindView(R.id.etFamily)
    EditText etFamily;
    @BindView(R.id.etAllergy)
    EditText etAllergy;
    @BindView(R.id.llFamilyContain)
    LinearLayout llFamilyContain;

    /**
     * Full tag catalogue for family illnesses, set in loadLabels; indices from familyFlowlayout
     * point into it.
     */
    private List<LabelBean> familyList;

    private List<LabelBean> allergyList;

    private List<LabelBean> pastList;
    /**
     * Member record passed in the intent under "bean"; it may be null, and saveSickInfo reads its
     * member id.
     */
    private LabelBean bean;
    private SickHistoryBean sickHistory;
    /**
     * Result codes given to setResult: the first after a server save, the second when inquiry data
     * is returned without saving.
     */
    private int saveResultCode = 10001;
    private int inquiryResultCode = 2001;
    private boolean fromInquiry;

    @Override
    protected void initView() {
        bean = (LabelBean) getIntent().getSerializableExtra("bean");
        // When true, only past illness and allergy are edited, and they are returned to the caller
        // instead of saved.
        fromInquiry = getIntent().getBooleanExtra("isFromInquiry", false);
        if (fromInquiry) {
            setTitle("完善病史");
            setRightText("确定");
        } else {
            setTitle("基础病史");
            setRightText("保存");
        }
    }

    @Override
    protected void initData() {
        if (bean != null) {
            sickHistory = bean.getHistory();
        }
        // With no saved history every tag starts unchecked, but the catalogue still loads.
        if (sickHistory == null) {
            loadLabels(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        } else {
            LabelsListBean pastHistory = sickHistory.getPastHistory();
            LabelsListBean familyHistory = sickHistory.getFamilyHistory();
            LabelsListBean allergyHistory = sickHistory.getAllergyHistory();


            // Each section may be missing on its own, so each null falls back to empty text and an
            // empty selected list.
            etHistory.setText(pastHistory == null ? "" : pastHistory.getInputDisease());
            etAllergy.setText(allergyHistory == null ? "" : allergyHistory.getInputAllergy());
            etFamily.setText(familyHistory == null ? "" : familyHistory.getInputFamily());


            loadLabels(pastHistory == null ? new ArrayList<>() : pastHistory.getMedicalHistoryList(),
                    allergyHistory == null ? new ArrayList<>() : allergyHistory.getAllergyHistoryList(),
                    familyHistory == null ? new ArrayList<>() : familyHistory.getFamilyHistoryList());
        }
        // The family section is hidden in inquiry mode, matching onRightTextViewClick, which
        // returns only allergy and history there.
        if (fromInquiry) {
            llFamilyContain.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the tag catalogue; the three selected lists are captured by the callback and used
     * only once the response arrives.
     */
    private void loadLabels(List<LabelBean> pastSelected, List<LabelBean> allergySelected, List<LabelBean> familySelected) {
        HealthApi2.getHealthLabels(new TokenCallback<MyResponse<LabelsListBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<LabelsListBean>> response) {
                LabelsListBean labelsListBean = response.body().data;
                // These lists replace any earlier ones, so the flow layouts and the JSON builders
                // index the same catalogue.
                pastList = labelsListBean.getMedicalHistoryList();
                allergyList = labelsListBean.getAllergyHistoryList();
                familyList = labelsListBean.getFamilyHistoryList();

                setupFlowLayout(1, pastFlowlayout, pastList, pastSelected);
                setupFlowLayout(2, allergyFlowlayout, allergyList, allergySelected);
                setupFlowLayout(3, familyFlowlayout, familyList, familySelected);
            }

            @Override
            public void onFinish() {
                // Loading is hidden half a second after the request ends, whether it succeeded or
                // not.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                }, 500);

            }
        });
    }

    /**
     * type 1 基础病史 2过敏史 3 家族病史
     */
    private void setupFlowLayout(final int type, final TagFlowLayout tagLayout, final List<LabelBean> allList, List<LabelBean> savedLabels) {
        // A null saved list, which a history section can return, is treated as nothing checked.
        if (savedLabels == null) {
            savedLabels = new ArrayList<>();
        }
        final List<LabelBean> finalSavedLabels = savedLabels;
        final LayoutInflater inflater = LayoutInflater.from(this);
        TagAdapter<LabelBean> adapter = new TagAdapter<LabelBean>(allList) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean labelBean) {
                TextView tv = (TextView) inflater.inflate(R.layout.adapter_key_words_single_check,
                        tagLayout, false);
                // Allergy tags show their allergy source; past and family tags show their disease
                // description.
                if (type == 2) {
                    tv.setText(labelBean.getAllergySource());
                } else {
                    tv.setText(labelBean.getDiseaseDesc());

                }
                return tv;
            }
        };
        // Saved labels are matched to catalogue positions with List.contains, so matching follows
        // LabelBean.equals; for example, catalogue [A,B,C] with saved [C] checks {2}.
        Set<Integer> checks = new HashSet<>();
        for (int i = 0; i < allList.size(); i++) {
            LabelBean labelBean = allList.get(i);
            if (finalSavedLabels.contains(labelBean)) {
                checks.add(i);
            }
        }
        // The checked set is given before the adapter is attached, so the tags are drawn already
        // checked.
        adapter.setCheckedSet(checks);
        tagLayout.setAdapter(adapter);
        adapter.notifyDataChanged();


    }

    /**
     * Joins the checked tags' names and the trimmed free text with commas. Tags "A" and "C" with
     * text "x" give "A,C,x"; with blank text the trailing comma is cut, giving "A,C"; with nothing
     * checked and blank text the result is "". A tag with an empty disease description contributes
     * its allergy source instead, so one method serves all three sections.
     */
    public String buildSelectedText(TagFlowLayout flowLayout, EditText editText, List<LabelBean> allList) {

        StringBuilder textBuilder = new StringBuilder();
        Set<Integer> selectedList = flowLayout.getSelectedList();
        for (int i : selectedList) {
            LabelBean checkBean = allList.get(i);
            String diseaseDesc = checkBean.getDiseaseDesc();
            if (TextUtils.isEmpty(diseaseDesc)) {
                textBuilder.append(checkBean.getAllergySource());
            } else {
                textBuilder.append(diseaseDesc);
            }
            textBuilder.append(",");
        }
        String textStr = editText.getText().toString().trim();
        String appendStr = textBuilder.append(textStr).toString();
        if (appendStr.endsWith(",")) {
            appendStr = appendStr.substring(0, appendStr.length() - 1);
        }
        return appendStr;
    }

    @Override
    public void onRightTextViewClick(View v) {
        super.onRightTextViewClick(v);
        // The raw, untrimmed text goes into the JSON, while buildSelectedText uses the trimmed
        // text for the display strings.
        String historyStr = etHistory.getText().toString();
        String allergyStr = etAllergy.getText().toString();
        String familyStr = etFamily.getText().toString();
        if (fromInquiry) { //就诊人额外信息
            Intent intent = new Intent();
            String allergyText = buildSelectedText(allergyFlowlayout, etAllergy, allergyList);
            String historyText = buildSelectedText(pastFlowlayout, etHistory, pastList);
            intent.putExtra("allergyText", allergyText);
            intent.putExtra("historyText", historyText);
            // The JSON strings have the same shape saveSickInfo sends, so the caller receives the
            // structured selections as well as the text.
            intent.putExtra("allergyJson", buildAllergyJson(allergyStr).toString());
            intent.putExtra("historyJson", buildPastJson(historyStr).toString());

            setResult(inquiryResultCode, intent);
            finish();
        } else {
            saveSickInfo(historyStr, allergyStr, familyStr);

        }
    }

    /**
     * Sends all three sections as JSON strings, one key per section, plus the member id; bean must
     * be non-null on this path.
     */
    private void saveSickInfo(String historyStr, String allergyStr, String familyStr) {
        Map<String, String> map = new HashMap<>();
        JSONObject allergyJson = buildAllergyJson(allergyStr);
        JSONObject pastJson = buildPastJson(historyStr);
        JSONObject familyJson = buildFamilyJson(familyStr);

        map.put("pastHistory", pastJson.toString());
        map.put("allergyHistory", allergyJson.toString());
        map.put("familyHistory", familyJson.toString());
        map.put("memberId", "" + bean.getMemberId());
        HealthApi2.saveFamilyHistory(map, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                //通知刷新
                EventBus.getDefault().post(new CodeResult(0x99999));
                // The code posted above is the one HealthInfoActivity answers by reloading members
                // and labels; the display strings are then rebuilt from the current selections for
                // the caller.
                String allergyText = buildSelectedText(allergyFlowlayout, etAllergy, allergyList);
                String historyText = buildSelectedText(pastFlowlayout, etHistory, pastList);
                String familyText = buildSelectedText(familyFlowlayout, etFamily, familyList);
                Intent intent = new Intent();
                intent.putExtra("allergyText", allergyText);
                intent.putExtra("historyText", historyText);
                intent.putExtra("familyText", familyText);
                setResult(saveResultCode, intent);
                finish();
                showToast("保存成功!");

            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Builds {"familyHistoryList":[{diseaseDesc, guId}, ...], "inputFamily": text} from the
     * checked family tags; these keys match the getters initData reads back. It returns null only
     * if a put throws JSONException.
     */
    public JSONObject buildFamilyJson(String familyStr) {
        try {
            JSONObject familyJson = new JSONObject();
            Set<Integer> selectedList = this.familyFlowlayout.getSelectedList();

            JSONArray labelsJson = new JSONArray();

            for (Integer integer : selectedList) {
                JSONObject labelJson = new JSONObject();
                LabelBean selectedLabel = familyList.get(integer);
                labelJson.put("diseaseDesc", selectedLabel.getDiseaseDesc());
                labelJson.put("guId", selectedLabel.getGuId());
                labelsJson.put(labelJson);
            }
            familyJson.put("familyHistoryList", labelsJson);
            familyJson.put("inputFamily", familyStr);
            return familyJson;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same shape as buildFamilyJson, but under "medicalHistoryList" and "inputDisease"; the result
     * is null only on JSONException.
     */
    public JSONObject buildPastJson(String pastStr) {
        JSONObject pastJson = null;
        try {
            pastJson = new JSONObject();
            Set<Integer> selectedList = this.pastFlowlayout.getSelectedList();

            JSONArray labelsJson = new JSONArray();

            for (Integer integer : selectedList) {
                JSONObject labelJson = new JSONObject();
                LabelBean selectedLabel = this.pastList.get(integer);
                labelJson.put("diseaseDesc", selectedLabel.getDiseaseDesc());
                labelJson.put("guId", selectedLabel.getGuId());
                labelsJson.put(labelJson);
            }
            pastJson.put("medicalHistoryList", labelsJson);
            pastJson.put("inputDisease", pastStr);

            return pastJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Allergy entries carry "allergySource" instead of "diseaseDesc", matching what the allergy
     * tags display; the free text goes under "inputAllergy".
     */
    public JSONObject buildAllergyJson(String allergyStr) {
        try {
            JSONArray allergyArray = new JSONArray();

            Set<Integer> selectedList = this.allergyFlowlayout.getSelectedList();
            for (Integer selectedIndex : selectedList) {
                JSONObject allergyItemJson = new JSONObject();
                LabelBean bean = allergyList.get(selectedIndex);
                allergyItemJson.put("allergySource", bean.getAllergySource());
                allergyItemJson.put("guId", bean.getGuId());
                allergyArray.put(allergyItemJson);
            }
            JSONObject allergyJson = new JSONObject();
            allergyJson.put("allergyHistoryList", allergyArray);
            allergyJson.put("inputAllergy", allergyStr);
            return allergyJson;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_sick_history;
    }
}
