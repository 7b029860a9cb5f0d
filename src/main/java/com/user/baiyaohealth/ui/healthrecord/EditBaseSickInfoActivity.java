/*
 * Shows a patient's allergy, past-disease and family-disease history for one label entry, each as
 * a line of selected labels joined with commas plus any free text, or a hint when both are empty.
 * The entry first comes from the Intent extra "bean" in initData. It can later be replaced when an
 * EventBus CodeResult carrying a label list arrives, which picks the item at the Intent's
 * "position". Both paths go through bindSickHistory into showHistoryItem. Tapping any row opens
 * EditSickInfosActivity with the current entry, and the text it returns is shown through
 * showHistoryItem again.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.LabelsListBean;
import com.user.baiyaohealth.model.SickHistoryBean;
import com.user.baiyaohealth.util.CodeResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditBaseSickInfoActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_history_empty)
    TextView tvHistoryEmpty;
    @BindView(R.id.line_history)
    View lineHistory;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_allergy_empty)
    TextView tvAllergyEmpty;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.tv_family_empty)
    TextView tvFamilyEmpty;
    @BindView(R.id.line_family)
    View lineFamily;
    @BindView(R.id.line_allergy)
    View lineAllergy;
    @BindView(R.id.tv_family)
    TextView tvFamily;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_allergy)
    LinearLayout llAllergy;
    @BindView(R.id.ll_family)
    LinearLayout llFamily;
    /**
     * Serves as the request code for the editor, and is also the result code that onActivityResult
     * expects the editor to send back.
     */
    private int requestCode = 10001;

    /**
     * The entry now on screen: set in initData, replaced by bindLabelList, and handed to the
     * editor when a row is tapped.
     */
    private LabelBean labelBean;

    /**
     * The index and the entry both travel as extras: initData reads the entry back with
     * getSerializableExtra, and bindLabelList reads the index.
     */
    public static void launch(Context context, int position, LabelBean labelBean) {
        Intent intent = new Intent();
        intent.setClass(context, EditBaseSickInfoActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("bean", labelBean);
        context.startActivity(intent);
    }

    /**
     * 加载数据列表
     */
    private void bindLabelList(List<LabelBean> list) {
        // Uses the index given to launch, defaulting to 0; List.get throws if that index is
        // outside the received list.
        labelBean = list.get(getIntent().getIntExtra("position", 0));
        SickHistoryBean sickHistoryBean = labelBean.getHistory();
        if (sickHistoryBean != null) {
            bindSickHistory(sickHistoryBean);
        }
    }

    /**
     * Each of the three sections is refreshed only when its part is non-null, so a missing part
     * leaves that row as it was.
     */
    private void bindSickHistory(SickHistoryBean sickHistoryBean) {
        LabelsListBean allergyHistory = sickHistoryBean.getAllergyHistory();
        LabelsListBean pastHistory = sickHistoryBean.getPastHistory();
        LabelsListBean familyHistory = sickHistoryBean.getFamilyHistory();
        // 初始化过敏史
        if (allergyHistory != null) {
            List<LabelBean> allergyHistoryList = allergyHistory.getAllergyHistoryList();
            String inputAllergy = allergyHistory.getInputAllergy();
            showHistoryItem(tvAllergy, tvAllergyEmpty, lineAllergy, inputAllergy, allergyHistoryList, "请选择您的过敏病史");

        }
        // 初始化既往病史
        if (pastHistory != null) {
            List<LabelBean> medicalHistoryList = pastHistory.getMedicalHistoryList();
            String inputDisease = pastHistory.getInputDisease();
            showHistoryItem(tvHistory, tvHistoryEmpty, lineHistory, inputDisease, medicalHistoryList, "请选择您的既往病史");
        }
        // 初始化家族病史
        if (familyHistory != null) {
            String inputFamily = familyHistory.getInputFamily();
            List<LabelBean> familyHistoryList = familyHistory.getFamilyHistoryList();
            showHistoryItem(tvFamily, tvFamilyEmpty, lineFamily, inputFamily, familyHistoryList, "请选择您的家族病史");
        }
    }

    /**
     * 拼接已选标签和手动输入内容，两者都为空时显示提示语
     */
    public void showHistoryItem(TextView tv, TextView tvEmpty, View view, String inputStr, List<LabelBean> historyList, String hint) {
        // A null list counts as empty; this is how onActivityResult passes free text on its own.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        // True when at least one label is selected.
        boolean isEmpty = historyList.size() > 0;
        if (!TextUtils.isEmpty(inputStr) || isEmpty) {
            StringBuffer stringBuffer = new StringBuffer();
            if (isEmpty) {
                for (int i = 0; i < historyList.size(); i++) {
                    LabelBean labelBean = historyList.get(i);
                    // A label shows its disease description, or its allergy source when the
                    // description is null.
                    if (labelBean.getDiseaseDesc() == null) {
                        stringBuffer.append(labelBean.getAllergySource());
                    } else {
                        stringBuffer.append(labelBean.getDiseaseDesc());
                    }
                    // A separator goes between labels, and after the last label only when free
                    // text follows. For example, labels A and B with input "x" give "A，B，x", and
                    // with no input they give "A，B".
                    if (i == historyList.size() - 1) {
                        if (!TextUtils.isEmpty(inputStr)) {
                            stringBuffer.append("，");
                            stringBuffer.append(inputStr);
                        }
                    } else {
                        stringBuffer.append("，");
                    }
                }
            } else {
                stringBuffer.append(inputStr);
            }
            tv.setText(stringBuffer);
            tvEmpty.setText("");
            // Only the family row toggles its divider line, because the hint text is what tells
            // the rows apart; the allergy and history lines passed in are never changed here.
            if ("请选择您的家族病史".equals(hint)) {
                view.setVisibility(View.VISIBLE);
            }
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setText("");
            tvEmpty.setText(hint);
            if ("请选择您的家族病史".equals(hint)) {
                view.setVisibility(View.GONE);
            }
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Initial fill from the entry passed to launch; a later list event can overwrite it.
        labelBean = (LabelBean) getIntent().getSerializableExtra("bean");
        SickHistoryBean sickHistoryBean = labelBean.getHistory();
        if (sickHistoryBean != null) {
            bindSickHistory(sickHistoryBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_base_sick_info;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        // Only this event code carries a label list; any other CodeResult event is ignored.
        if (codeResult.getCode() == 10066329) {
            if (codeResult.getData() != null) {
                // The data is cast to a List of LabelBean without a type check.
                bindLabelList((List<LabelBean>) codeResult.getData());
            }
        }
    }

    @Override
    protected void initView() {
        // Pairs with the unregister call in onDestroy; events posted before this point are not
        // delivered to this screen.
        EventBus.getDefault().register(this);
        setTitleText("基础病史");
        setRightTextVisible(true);
    }

    @OnClick({R.id.ll_history, R.id.ll_allergy, R.id.ll_family})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_history:
            case R.id.ll_allergy:
            case R.id.ll_family:
                // All three rows open the same editor with the whole entry; taps do nothing until
                // an entry has been loaded.
                if (labelBean != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, EditSickInfosActivity.class);
                    intent.putExtra("bean", labelBean);
                    startActivityForResult(intent, requestCode);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rows change only when the editor returns data with both the matching request code and
        // the matching result code.
        if (data != null) {
            // An empty text puts the hint into the main text view. Other text is shown as when the
            // screen opened, with the empty-hint view cleared.
            if (requestCode == this.requestCode && resultCode == this.requestCode) {
                String allergyText = data.getStringExtra("allergyText");
                String historyText = data.getStringExtra("historyText");
                String familyText = data.getStringExtra("familyText");
                if (TextUtils.isEmpty(allergyText)) {
                    tvAllergy.setText("请选择您的过敏病史");
                } else {
                    showHistoryItem(tvAllergy, tvAllergyEmpty, lineAllergy, allergyText, null, "请选择您的过敏病史");
                }
                if (TextUtils.isEmpty(historyText)) {
                    tvHistory.setText("请选择您的既往病史");
                } else {
                    showHistoryItem(tvHistory, tvHistoryEmpty, lineHistory, historyText, null, "请选择您的既往病史");
                }
                if (TextUtils.isEmpty(familyText)) {
                    tvFamily.setText("请选择您的家族病史");
                } else {
                    showHistoryItem(tvFamily, tvFamilyEmpty, lineFamily, familyText, null, "请选择您的家族病史");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from holding and calling the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
