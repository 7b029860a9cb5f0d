/*
 * Lets the user rate a finished visit with a star rating, one tag chosen from server-supplied
 * labels and a free-text comment, all sent for the visit number passed in at launch. initView
 * reads the visit number and listens for rating changes, while initData loads the tags and counts
 * typed characters. When tags arrive, one is picked at random as the preselected tag, and choosing
 * a tag may prefill the comment box with that tag's text. submitEvaluation checks that a rating
 * and a comment exist before posting, then closes the screen on success.
 */
package com.user.baiyaohealth.ui.doctor;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.RateLabelBean;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.AndRatingBar;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ServiceEvaluateActivity extends BaseTitleBarActivity implements AndRatingBar.OnRatingChangeListener, TagFlowLayout.OnSelectListener {

    /**
     * Last value reported by the rating bar; 0 means nothing has been chosen yet and blocks
     * submission.
     */
    private float rating = 0f;


    @BindView(R.id.ratingBar)
    AndRatingBar ratingBar;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.mFlowLayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_input_length)
    TextView tv_input_length;

    /**
     * Replaced wholesale each time tags arrive; selectLabel reads it at the positions the flow
     * layout reports.
     */
    List<RateLabelBean> labels = new ArrayList<>();

    /**
     * 评价标签
     */
    private String selectedTag = "";


    /**
     * Read from the "visitNo" extra and sent as-is with the evaluation.
     */
    private String visitNo="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initData() {
        loadRateLabels();
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int len=text.length();
                // Shows the current length against 200; for example, 12 characters gives "12/200".
                // This listener only displays the count.
                tv_input_length.setText(len + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("服务评价");
        visitNo = getIntent().getStringExtra("visitNo");
        ratingBar.setOnRatingChangeListener(this);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                submitEvaluation();
                break;
        }
    }

    @Override
    public void onRatingChanged(AndRatingBar ratingBar, float rating) {
        this.rating = rating;

    }


    private void submitEvaluation() {
        // Checks run in order, rating first and then comment; the first one that fails shows its
        // message, and nothing is sent.
        if (rating == 0) {
            ToastUtils.showMessage("请选择服务星级");
            return;
        }

        // Trimmed, so a comment made only of spaces counts as empty.
        String input = et_input.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showMessage("请填写服务评语");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("visitNo",visitNo);
        // The rating is truncated to an int; for example, 3.5 stars is sent as 3.
        params.put("star", (int) rating);
        // Empty until a tag is selected; showLabels preselects one as soon as the tags load.
        params.put("tag", selectedTag);
        params.put("content", input);
        // The loading dialog is dismissed in onFinish, not onSuccess, while the toast and finish
        // happen only in onSuccess.
        showLoadingDialog();
        DoctorApi.saveEvaluation(params, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                ToastUtils.showMessage("评价成功");
                finish();

            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });


    }

    private void loadRateLabels() {
        DoctorApi.listEvaluationTags(new TokenCallback<MyResponse<List<RateLabelBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<RateLabelBean>>> response) {
                List<RateLabelBean> list = response.body().data;
                // A null or empty list leaves the earlier tags and the layout untouched.
                if (list != null && list.size() > 0) {
                    labels.clear();
                    labels.addAll(list);

                    int count = list.size();
                    // Random index from 0 to count-1; for example, 4 tags gives 0 to 3, so a
                    // non-empty list always gets one tag preselected.
                    int pos = new Random().nextInt(count);
                    showLabels(labels, pos);

                }
            }

            @Override
            public void onFinish() {

            }
        });

    }


    public static void start(Context context, String visitNo) {
        Intent starter = new Intent();
        starter.setClass(context, ServiceEvaluateActivity.class);
        starter.putExtra("visitNo", visitNo);
        context.startActivity(starter);
    }

    private void showLabels(List<RateLabelBean> labels, int highlightIndex) {

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Only one tag can be selected at a time, which is why onSelect reads just the first entry
        // of the set.
        mFlowLayout.setMaxSelectCount(1);
        TagAdapter<RateLabelBean> adapter = new TagAdapter<RateLabelBean>(labels) {

            @Override
            public View getView(FlowLayout parent, int position, final RateLabelBean label) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_textview, mFlowLayout, false);
                tv.setText(label.getValue());

                return tv;
            }

        };
        // Marks the random tag as checked in the layout, and through selectLabel in selectedTag
        // and the comment box, before the adapter is attached.
        adapter.setCheckedArray(highlightIndex);

        selectLabel(highlightIndex);


        mFlowLayout.setAdapter(adapter);
        adapter.notifyDataChanged();

        mFlowLayout.setOnSelectListener(this);

    }

    /**
     * Stores the tag's key for submission. When the tag carries a non-empty value2, that text
     * replaces the comment and the cursor moves to its end, overwriting anything typed.
     */
    private void selectLabel(int position){
        if (labels == null || labels.size() == 0) return;

        selectedTag = labels.get(position).getKey();
        if (!TextUtils.isEmpty(labels.get(position).getValue2())) {
            et_input.setText(labels.get(position).getValue2());
            et_input.setSelection(labels.get(position).getValue2().length());
        }

    }

    @Override
    public void onSelect(Set<Integer> selected) {
        // An empty set, as after unchecking the only tag, keeps the previously stored tag rather
        // than clearing it.
        if (selected == null || selected.size() == 0) return;
        int position = (int) selected.toArray()[0];
        selectLabel(position);
    }

}
