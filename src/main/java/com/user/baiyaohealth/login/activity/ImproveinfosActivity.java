/*
 * Shows three tag lists loaded from the server, lets the user pick tags and type free text for
 * each, and submits the result. initData reads the UserInfoBean passed by start(), fetches the
 * labels, stores the three lists and attaches a TagAdapter to each flow layout. On confirm,
 * onViewClicked turns each layout's selected positions plus its EditText into a JSON string
 * through the three build methods and posts them with the user's name, sex and birth date. The
 * lists have to be loaded before confirm, since selected positions index into them.
 */
package com.user.baiyaohealth.login.activity;

import com.user.baiyaohealth.R;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.LabelsListBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects past medical history, drug allergy and family history choices, saves them with
 * isComplete set to 1, then opens MainActivity.
 */
public class ImproveinfosActivity extends BaseTitleBarActivity{

   @BindView(R.id.allergy_flowlayout)
    TagFlowLayout allergyFlowlayout;


    /**
     * Filled by the labels response and handed to allergyFlowlayout's adapter as well, so a
     * position selected there is a valid index here.
     */
    private List<LabelBean> allergyList;


    /**
     * Read from the "bean" extra in initData; onViewClicked takes realName, sex and birthDate from
     * it, so it has to be non-null by the time confirm is tapped.
     */
    private UserInfoBean userInfo;

    @BindView(R.id.et_allergy)
    EditText etAllergy;

    @BindView(R.id.et_family)
    EditText etFamily;

    private List<LabelBean> familyHistoryList;
    @BindView(R.id.et_history)
    EditText etHistory;

   private  List<LabelBean> pastHistoryList;

    @BindView(R.id.family_flowlayout)
    TagFlowLayout familyFlowlayout;

    @BindView(R.id.past_flowlayout)
    TagFlowLayout pastFlowlayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * Passes the bean under the "bean" key that initData reads back with getSerializableExtra.
     */
    public static void start(Context context, UserInfoBean userBean) {
        Intent intent = new Intent();
        intent.setClass(context, ImproveinfosActivity.class);
        intent.putExtra("bean", userBean);
        context.startActivity(intent);
    }





    @Override
    protected int getLayoutId() {
        return R.layout.improveinfos_activity;
    }

    /**
     * type picks the label text: 2 shows getAllergySource and any other value shows
     * getDiseaseDesc, which is why initData passes 1 and 3 for the two disease lists. Each tag is
     * a fresh TextView inflated against flowLayout with attachToRoot false, so it gets layout
     * params from flowLayout without being attached here.
     */
    private  void setupFlowLayout(int type,TagFlowLayout flowLayout,List<LabelBean> list){
            final LayoutInflater inflater = LayoutInflater.from(this);
            TagAdapter myAdapter = new TagAdapter<LabelBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, LabelBean s) {
                    TextView mTv = (TextView) inflater.inflate(R.layout.edit_medicine_record_adapter_tag, flowLayout, false);

                    if(type == 2){
                        mTv.setText(s.getAllergySource());

                    }else {
                        mTv.setText(s.getDiseaseDesc());

                    }

                    return mTv;
                }
            };
            flowLayout.setAdapter(myAdapter);
    }



    /**
     * Builds {"allergyHistoryList":[{"allergySource":…,"guId":…},…],"inputAllergy":allergyInput}.
     * For example, with position 0 selected and allergyInput "dust", the array holds one object
     * copied from allergyList.get(0) and inputAllergy is "dust"; with nothing selected the array
     * is empty but the key is still present.
     */
    public String buildAllergyJson(String allergyInput) {

                try {
                    JSONObject json = new JSONObject();

                    JSONArray array = new JSONArray();
                    //用户选择
                    Set<Integer> selectedList = allergyFlowlayout.getSelectedList();
                    for (Integer index : selectedList) {
                        JSONObject item = new JSONObject();
                        LabelBean labelsBean = allergyList.get(index);
                        item.put("allergySource", labelsBean.getAllergySource());
                        item.put("guId", labelsBean.getGuId());
                        array.put(item);
                    }
                    json.put("allergyHistoryList",array);
                    //用户手动添加
                    json.put("inputAllergy",allergyInput);

                    return  json.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return  "";
        }


        /**
         * Same structure, with medicalHistoryList entries carrying diseaseDesc and guId and the
         * typed text under inputDisease; selected positions index pastHistoryList.
         */
        public String buildPastHistoryJson(String pastHistoryInput) {


            try {
                JSONObject json = new JSONObject();

                JSONArray array = new JSONArray();
                //用户选择
                Set<Integer> selectedList = pastFlowlayout.getSelectedList();
                for (Integer index : selectedList) {
                    JSONObject item = new JSONObject();
                    LabelBean labelsBean = pastHistoryList.get(index);
                    item.put("diseaseDesc", labelsBean.getDiseaseDesc());
                    item.put("guId", labelsBean.getGuId());
                    array.put(item);
                }
                json.put("medicalHistoryList",array);
                //用户手动添加
                json.put("inputDisease",pastHistoryInput);

                return  json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return  "";
    }

        /**
         * Same shape as buildPastHistoryJson, using familyHistoryList, diseaseDesc and inputFamily;
         * positions index familyHistoryList.
         */
        public String buildFamilyHistoryJson(String familyHistoryInput) {


            try {
                JSONObject json = new JSONObject();

                JSONArray array = new JSONArray();
                //用户选择
                Set<Integer> selectedList = familyFlowlayout.getSelectedList();
                for (Integer index : selectedList) {
                    JSONObject item = new JSONObject();
                    LabelBean labelsBean = familyHistoryList.get(index);
                    item.put("diseaseDesc", labelsBean.getDiseaseDesc());
                    item.put("guId", labelsBean.getGuId());
                    array.put(item);
                }
                json.put("familyHistoryList",array);
                //用户手动添加
                json.put("inputFamily",familyHistoryInput);

                return  json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return  "";
    }

    @Override
    protected void initData() {
        // The loading indicator shown here is hidden only by the onFinish callback below.
        showLoading();
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("bean");
        HealthApi2.getHealthLabels(new TokenCallback<MyResponse<LabelsListBean>>() {

            @Override
            public void onSuccess(Response<MyResponse<LabelsListBean>> response) {
                MyResponse<LabelsListBean> body = response.body();

                LabelsListBean data = body.data;

                // The three lists are assigned before the adapters are built, so the build methods
                // later index the same lists the tags were created from.
                pastHistoryList = data.getMedicalHistoryList();
                allergyList = data.getAllergyHistoryList();
                familyHistoryList = data.getFamilyHistoryList();
                setupFlowLayout(1,pastFlowlayout,pastHistoryList);
                setupFlowLayout(2,allergyFlowlayout,allergyList);
                setupFlowLayout(3,familyFlowlayout,familyHistoryList);

            }

            @Override
            public void onFinish() {
                // new Handler() binds to the calling thread's looper, so hideLoading runs on that
                // thread 500 ms after the request finishes rather than at once.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       hideLoading();
                    }
                }, 500L);
            }
        });
    }

    @Override
    protected void initView() {
        setTitleBarVisibility(View.GONE);
    }

    @OnClick
    public void onViewClicked() {


                // Inputs are trimmed, so whitespace-only text is sent as an empty input value
                // rather than being skipped.
                String history = etHistory.getText().toString().trim();
                String allergy = etAllergy.getText().toString().trim();
                String family = etFamily.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("realName", userInfo.getRealName());
                params.put("sex", userInfo.getSex());
                params.put("birthDate", userInfo.getBirthDate());


                params.put("pastHistory", buildPastHistoryJson(history));

                params.put("drugAllergy", buildAllergyJson(allergy));
                params.put("familyHistory", buildFamilyHistoryJson(family));
                params.put("isComplete", "1");//填写完成则为1

                // Whatever response reaches onSuccess, it stores isComplete "1" in AppContext,
                // opens MainActivity and finishes this activity so Back does not return to the
                // form.
                HealthApi2.saveArchivesUser(params, new TokenCallback<MyResponse<EmptyModel>>() {

                    @Override
                    public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                        MyResponse<EmptyModel> body = response.body();
                        AppContext.instance.putValue("isComplete", "1");
                        startActivity(new Intent(ImproveinfosActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onFinish() {


                    }
                });
            }


}
