/*
 * Shows a pickup order detail list for a given mainOrderNo and leads to payment. start packs the
 * order number and an isCreate flag into the intent. When isCreate is true, initData finishes
 * every activity on the app's stack except MainActivity and TakerDetailActivity instances, so
 * leaving this screen returns to the main screen. The submit button opens PayTypeActivity's
 * logistics payment with the stored order number, amount and remark.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.TakerDetailAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;

import java.util.ArrayList;
import java.util.Stack;

public class TakerDetailActivity extends BaseTitleBarActivity implements TakerDetailAdapter.OnPhotoClickListener {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.mListView)
    RecyclerView mListView;
    private TakerDetailAdapter adapter;
    private boolean isCreate;

    /**
     * The TakerConfirmActivity no-medicine path calls this with isCreate true right after an order
     * is created.
     */
    public static void start(Context context, boolean isCreate, String mainOrderNo) {
        Intent starter = new Intent();
        starter.setClass(context, TakerDetailActivity.class);
        starter.putExtra("mainOrderNo", mainOrderNo);
        starter.putExtra("isCreate", isCreate);
        context.startActivity(starter);

    }

    @Override
    public void onPhotosClick(ArrayList<String> images) {
        ViewBigImageActivity.start(this, 2, 0, images);
    }

    @Override
    protected void initData() {

        // Defaults to false, so launches without the flag keep the existing activity stack intact.
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        if (isCreate) {//从取药页面进入的
            Stack<Activity> stack = AppContext.getInstance().getActivityStack();
            // The stack may be null, and in that case the cleanup is skipped.
            if (stack != null) {
                for (Activity activity : stack) {
                    // The instanceof check also keeps this activity, along with any other
                    // TakerDetailActivity on the stack.
                    boolean needKeep = activity instanceof MainActivity || activity instanceof TakerDetailActivity;
                    if (!needKeep) {//finish不需要的activity
                        activity.finish();
                    }
                }
            }
        }
        // Read after the stack cleanup; onViewClicked later forwards it to payment.
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView() {
        setTitleText("处方详情");

        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TakerDetailAdapter(this, this);
        mListView.setAdapter(adapter);

    }

    /**
     * amount and payRemark are converted or passed as they are when submit is pressed.
     */
    private double amount;
    private String mainOrderNo;
    private String payRemark;

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // amount is sent as its string form and is passed along with mainOrderNo and payRemark.
        PayTypeActivity.startLogisticsPay(this, 100000, mainOrderNo, amount + "", payRemark);

    }
}
