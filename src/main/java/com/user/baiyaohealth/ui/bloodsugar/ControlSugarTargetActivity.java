/*
 * Lets the user edit six blood sugar targets, keyed by target type "1" to "6": one single value
 * and five min/max pairs. initData fetches the saved targets, and applyTargets fills the inputs
 * and the recommended-range labels. Tapping the title bar's save text runs validateAndSave, which
 * rejects empty, non-numeric or inverted input and otherwise sends all six targets to the server.
 * Only after the server accepts them does the screen store them in the local database, post them
 * on the EventBus and close.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BloodTargetBean;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SavedBloodTarget;
import com.user.baiyaohealth.model.SavedBloodTargetDao;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ControlSugarTargetActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_tanghua)
    TextView tv_tanghua;
    @BindView(R.id.tv_kongfu)
    TextView tv_kongfu;
    @BindView(R.id.tv_canqian)
    TextView tv_canqian;
    @BindView(R.id.tv_canhou)
    TextView tv_canhou;
    @BindView(R.id.tv_shuiqian)
    TextView tv_shuiqian;
    @BindView(R.id.tv_lingchen)
    TextView tv_lingchen;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rl_toptip)
    RelativeLayout rl_toptip;
    @BindView(R.id.et_tanghua)
    EditText et_tanghua;
    @BindView(R.id.et_kongfu1)
    EditText et_kongfu1;
    @BindView(R.id.et_kongfu2)
    EditText et_kongfu2;
    @BindView(R.id.et_canqian1)
    EditText et_canqian1;
    @BindView(R.id.et_canqian2)
    EditText et_canqian2;
    @BindView(R.id.et_canhou1)
    EditText et_canhou1;
    @BindView(R.id.et_canhou2)
    EditText et_canhou2;
    @BindView(R.id.et_shuiqian1)
    EditText et_shuiqian1;
    @BindView(R.id.et_shuiqian2)
    EditText et_shuiqian2;
    @BindView(R.id.et_lingchen1)
    EditText et_lingchen1;
    @BindView(R.id.et_lingchen2)
    EditText et_lingchen2;
    /**
     * Null when the app has no DaoSession; saveTargetsToDb then skips local storage entirely.
     */
    private SavedBloodTargetDao targetDao;
    /**
     * Red background that marks an inverted pair; defaultColor (white) restores a field once it is
     * tapped.
     */
    private int errorColor;
    private int defaultColor;

    /**
     * Matches each bean by its targetType string. Type 1 fills one input from targetMin and shows
     * its recommended minimum with a percent sign. Types 2 to 6 fill a min and a max input and
     * show the recommended range as "min - max". Beans of any other type are skipped, and a later
     * bean of the same type overwrites an earlier one.
     */
    private void applyTargets(List<BloodTargetBean> list) {
        for (BloodTargetBean bean : list) {
            String targetType = bean.getTargetType();
            String recommendMax = bean.getRecommendMax();
            String recommendMin = bean.getRecommendMin();
            String targetMax = bean.getTargetMax();
            String targetMin = bean.getTargetMin();
            switch (targetType) {
                case "1":
                    et_tanghua.setText(targetMin);
                    tv_tanghua.setText(recommendMin + " %");
                    break;
                case "2":
                    et_kongfu1.setText(targetMin);
                    et_kongfu2.setText(targetMax);
                    tv_kongfu.setText(recommendMin + " - " + recommendMax);
                    break;
                case "3":
                    et_canqian1.setText(targetMin);
                    et_canqian2.setText(targetMax);
                    tv_canqian.setText(recommendMin + " - " + recommendMax);
                    break;
                case "4":
                    et_canhou1.setText(targetMin);
                    et_canhou2.setText(targetMax);
                    tv_canhou.setText(recommendMin + " - " + recommendMax);
                    break;
                case "5":
                    et_shuiqian1.setText(targetMin);
                    et_shuiqian2.setText(targetMax);
                    tv_shuiqian.setText(recommendMin + " - " + recommendMax);
                    break;
                case "6":
                    et_lingchen1.setText(targetMin);
                    et_lingchen2.setText(targetMax);
                    tv_lingchen.setText(recommendMin + " - " + recommendMax);
                    break;
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty fields, then non-numeric
     * text, then the pairs kongfu, canqian, canhou, shuiqian and lingchen in turn. Nothing is sent
     * unless every check passes.
     */
    private void validateAndSave() {
        String tanghua = et_tanghua.getText().toString();
        String kongfu1 = et_kongfu1.getText().toString();
        String kongfu2 = et_kongfu2.getText().toString();
        String canqian1 = et_canqian1.getText().toString();
        String canqian2 = et_canqian2.getText().toString();
        String canhou1 = et_canhou1.getText().toString();
        String canhou2 = et_canhou2.getText().toString();
        String shuiqian1 = et_shuiqian1.getText().toString();
        String shuiqian2 = et_shuiqian2.getText().toString();
        String lingchen1 = et_lingchen1.getText().toString();
        String lingchen2 = et_lingchen2.getText().toString();

        // All eleven fields must be filled, including both halves of every pair, or the range
        // toast is shown.
        if (TextUtils.isEmpty(tanghua) || TextUtils.isEmpty(kongfu1) || TextUtils.isEmpty(kongfu2)
                || TextUtils.isEmpty(canqian1) || TextUtils.isEmpty(canqian2) || TextUtils.isEmpty(canhou1)
                || TextUtils.isEmpty(canhou2) || TextUtils.isEmpty(shuiqian1) || TextUtils.isEmpty(shuiqian2)
                || TextUtils.isEmpty(lingchen1) || TextUtils.isEmpty(lingchen2)) {
            Toast.makeText(this.context, "血糖值应该在1.1到35.0之间", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Parsed only to reject non-numeric text; the parsed value is discarded and the
            // original text is what gets sent.
            Float.parseFloat(tanghua);
            // Equal bounds pass and min greater than max fails; for example, 7.0 and 4.4 paint
            // both fields red and nothing is saved. Only the first inverted pair is marked.
            if (Float.parseFloat(kongfu1) > Float.parseFloat(kongfu2)) {
                et_kongfu1.setBackgroundColor(errorColor);
                et_kongfu2.setBackgroundColor(errorColor);
                return;
            }
            if (Float.parseFloat(canqian1) > Float.parseFloat(canqian2)) {
                et_canqian1.setBackgroundColor(errorColor);
                et_canqian2.setBackgroundColor(errorColor);
                return;
            }
            if (Float.parseFloat(canhou1) > Float.parseFloat(canhou2)) {
                et_canhou1.setBackgroundColor(errorColor);
                et_canhou2.setBackgroundColor(errorColor);
                return;
            }
            if (Float.parseFloat(shuiqian1) > Float.parseFloat(shuiqian2)) {
                et_shuiqian1.setBackgroundColor(errorColor);
                et_shuiqian2.setBackgroundColor(errorColor);
                return;
            }
            if (Float.parseFloat(lingchen1) > Float.parseFloat(lingchen2)) {
                et_lingchen1.setBackgroundColor(errorColor);
                et_lingchen2.setBackgroundColor(errorColor);
                return;
            }
        } catch (Exception e) {
            // Reached when any field fails Float.parseFloat, for example "5..1"; the user sees the
            // same toast as for an empty field.
            e.printStackTrace();
            Toast.makeText(this.context, "血糖值应该在1.1到35.0之间", Toast.LENGTH_SHORT).show();
            return;
        }

        // The single type-1 value is passed twice, so both its min and max hold the same text when
        // saveTargetsToDb parses them.
        BloodTargetBean tanghuaBean = new BloodTargetBean("1", tanghua, tanghua);
        BloodTargetBean kongfuBean = new BloodTargetBean("2", kongfu1, kongfu2);
        BloodTargetBean canqianBean = new BloodTargetBean("3", canqian1, canqian2);
        BloodTargetBean canhouBean = new BloodTargetBean("4", canhou1, canhou2);
        BloodTargetBean shuiqianBean = new BloodTargetBean("5", shuiqian1, shuiqian2);
        BloodTargetBean lingchenBean = new BloodTargetBean("6", lingchen1, lingchen2);

        // The list order follows the type numbers 1 to 6.
        List<BloodTargetBean> list = new ArrayList<>();
        list.add(tanghuaBean);
        list.add(kongfuBean);
        list.add(canqianBean);
        list.add(canhouBean);
        list.add(shuiqianBean);
        list.add(lingchenBean);

        saveTargetsToServer(list);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ControlSugarTargetActivity.class));
    }

    /**
     * The toast, the local save, the event and finish are called only in onSuccess.
     */
    private void saveTargetsToServer(final List<BloodTargetBean> targets) {
        HealthApi2.saveBloodTargets(targets, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                ControlSugarTargetActivity.this.showToast("保存成功");
                ControlSugarTargetActivity.this.saveTargetsToDb(targets);
                // Subscribers receive the same six beans that were sent, tagged with code 86353.
                EventBus.getDefault().post(new CodeResult<>(86353, targets));
                ControlSugarTargetActivity.this.finish();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Writes one row per bean. For lists built by validateAndSave, parseFloat cannot fail here,
     * because every value already passed the same parse there.
     */
    private void saveTargetsToDb(List<BloodTargetBean> list) {
        if (targetDao != null) {
            for (int i = 0; i < list.size(); i++) {
                BloodTargetBean targetBean = list.get(i);
                SavedBloodTarget target = new SavedBloodTarget();
                target.setTargetType(targetBean.getTargetType());
                target.setTargetMin(Float.parseFloat(targetBean.getTargetMin()));
                target.setTargetMax(Float.parseFloat(targetBean.getTargetMax()));
                targetDao.insertOrReplace(target);
            }
        }
    }

    /**
     * Tapping a pair input resets only that field to white, so its partner stays red until it is
     * tapped too; et_tanghua gets no listener and is never painted red.
     */
    private void bindInputClickListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setBackgroundColor(defaultColor);
            }
        };
        et_kongfu1.setOnClickListener(clickListener);
        et_kongfu2.setOnClickListener(clickListener);
        et_canqian1.setOnClickListener(clickListener);
        et_canqian2.setOnClickListener(clickListener);
        et_canhou1.setOnClickListener(clickListener);
        et_canhou2.setOnClickListener(clickListener);
        et_shuiqian1.setOnClickListener(clickListener);
        et_shuiqian2.setOnClickListener(clickListener);
        et_lingchen1.setOnClickListener(clickListener);
        et_lingchen2.setOnClickListener(clickListener);
    }

    /**
     * Fills the form from the server when the screen opens; until the response arrives, the inputs
     * keep whatever the layout defines.
     */
    @Override
    protected void initData() {
        HealthApi2.getBloodTargets(new TokenCallback<MyResponse<List<BloodTargetBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<BloodTargetBean>>> response) {
                List<BloodTargetBean> data = response.body().data;
                ControlSugarTargetActivity.this.applyTargets(data);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("控糖目标");
        setRightText("保存");
        // The DAO is looked up once here; a missing session leaves targetDao null.
        DaoSession session = AppContext.getInstance().getDaoSession();
        if (session != null) {
            targetDao = session.getSavedBloodTargetDao();
        }
        // Both colors are resolved once, so validateAndSave and the click listener can reuse them.
        errorColor = getResources().getColor(R.color.red_ff1836);
        defaultColor = getResources().getColor(R.color.white);
        // Needs the bound EditText fields to be non-null, since it attaches listeners to them.
        bindInputClickListeners();
    }

    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        // The analytics event is logged on every save tap, before validation and whatever its
        // outcome.
        AnalyticsUtil.onEvent("A020401");
        validateAndSave();
    }

    /**
     * The view binding wires this to the close icon only; hiding rl_toptip dismisses the top tip.
     */
    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_close) {
            rl_toptip.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_control_sugar_target;
    }
}
