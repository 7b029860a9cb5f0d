/*
 * Collects a complaint or report about one visit and sends it to the server. launch passes the
 * visit number in the intent, and initData fills two label lists whose positions later become
 * numeric codes. onViewClicked opens a selection dialog for each list and writes the chosen label
 * into a TextView. submitComplaint matches those labels back to list positions, validates the form
 * and calls DoctorApi.saveComplaint, then closes the screen three seconds after a success.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_complain_type)
    TextView tvComplainType;
    @BindView(R.id.rl_complain_type)
    RelativeLayout rlComplainType;
    @BindView(R.id.tv_report_type)
    TextView tvReportType;
    @BindView(R.id.rl_report_type)
    RelativeLayout rlReportType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_complain_title)
    EditText etComplainTitle;
    @BindView(R.id.et_complain_detail)
    EditText etComplainDetail;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Option labels for the two pickers, filled by initData. Each label's position is the code it
     * is submitted as, so submitComplaint depends on the order of the entries.
     */
    private List<String> complainTypes = new ArrayList<>();
    private List<String> reportTypes = new ArrayList<>();

    /**
     * submitComplaint reads the visit number back under the same "visitNo" key, so the two keys
     * must stay identical.
     */
    public static void launch(Context context, String visitNo) {
        Intent intent = new Intent(context, ComplainDetailActivity.class);
        intent.putExtra("visitNo", visitNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_detail;
    }

    /**
     * The description is checked first and must be non-empty. The title is never checked, so it
     * may be sent empty.
     */
    private void submitComplaint() {
        String visitNo = getIntent().getStringExtra("visitNo");
        String complainType = tvComplainType.getText().toString();
        String reportType = tvReportType.getText().toString();
        String complainTitle = etComplainTitle.getText().toString();
        String complainDesc = etComplainDetail.getText().toString();
        if (TextUtils.isEmpty(complainDesc)) {
            showToast("请输入投诉举报详情");
            return;
        }
        // Only the label text is kept, so each selection is recovered by matching the TextView
        // text against its list. Text that equals no entry gives -1, and the checks below then
        // stop the submission.
        int complainTypeIndex = complainTypes.indexOf(complainType);
        int reportTypeIndex = reportTypes.indexOf(reportType);
        if (complainTypeIndex == -1) {
            showToast("请选择诉求类型");
            return;
        }
        if (reportTypeIndex == -1) {
            showToast("请选择举报类型");
            return;
        }
        // the last entry ("other") is sent as 0, the rest are 1-based
        if (reportTypeIndex == reportTypes.size() - 1) {
            reportTypeIndex = 0;
        } else {
            reportTypeIndex = reportTypeIndex + 1;
        }
        showLoading();
        // The complaint type is sent 1-based, so the first entry is sent as 1 and the second as 2.
        // With the fourteen report entries, index 0 is sent as 1, index 12 as 13 and the last,
        // index 13, as 0.
        DoctorApi.saveComplaint(reportTypeIndex, complainTypeIndex + 1, complainTitle, complainDesc, visitNo, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {

                // On success a dialog that dismisses itself is shown. A Handler on the current
                // thread's looper then closes the activity 3000 ms later.
                DialogUtils.getInstance().showAutoDismissDialog(context);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 3000);
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    @Override
    protected void initData() {
        complainTypes.add("投诉");
        complainTypes.add("举报");
        reportTypes.add("机构资质问题");
        reportTypes.add("执业人员资质问题");
        reportTypes.add("挂号问题");
        reportTypes.add("就诊问题");
        reportTypes.add("处方开具问题");
        reportTypes.add("药品供应问题");
        reportTypes.add("药品配送问题");
        reportTypes.add("缴费问题");
        reportTypes.add("药品/器械质量问题");
        reportTypes.add("护理申请问题");
        reportTypes.add("护理评估问题");
        reportTypes.add("护理服务问题");
        reportTypes.add("远程医疗问题");
        reportTypes.add("其他");

    }

    @Override
    protected void initView() {
        setTitleText("投诉举报");
        setBackVisible(true);
    }

    @OnClick({R.id.rl_complain_type, R.id.rl_report_type, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_complain_type:
                // The position of the current text is passed as the dialog's preselected index; it
                // is -1 when the text matches no entry. The confirmed label is written back in
                // colour #5a5a5a, and submitComplaint later matches that text.
                String complainType = tvComplainType.getText().toString();
                DialogUtils.getInstance().showSelectionListDialog(context, "诉求类型", complainTypes, complainTypes.indexOf(complainType), new DialogUtils.OnInputConfirmListener() {
                    @Override
                    public void onInputConfirm(String content) {
                        tvComplainType.setTextColor(Color.parseColor("#5a5a5a"));
                        tvComplainType.setText(content);

                    }
                });
                break;
            case R.id.rl_report_type:
                String reportType = tvReportType.getText().toString();
                DialogUtils.getInstance().showSelectionListDialog(context, "投诉举报类型", reportTypes, reportTypes.indexOf(reportType), new DialogUtils.OnInputConfirmListener() {
                    @Override
                    public void onInputConfirm(String content) {
                        tvReportType.setTextColor(Color.parseColor("#5a5a5a"));
                        tvReportType.setText(content);

                    }
                });
                break;
            case R.id.tv_send:
                submitComplaint();
                break;
        }
    }
}
