/*
 * Collects the user's real name as one step of a profile flow. launch() puts a UserInfoBean into
 * the "bean" extra, and initData reads it back. A confirm tap writes the trimmed name into that
 * bean and passes it on to ImproveinfosActivity before this screen closes. The title bar is
 * hidden.
 */
package com.user.baiyaohealth.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.UserInfoBean;

public class WriteNameActivity extends BaseTitleBarActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Filled in initData from the "bean" extra; onViewClicked writes into it, so the screen relies
     * on being started with that extra.
     */
    private UserInfoBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_name;
    }

    @Override
    protected void initData() {
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initView() {
        setTitleBarVisibility(View.GONE);
    }

    /**
     * Entry point that sets the "bean" extra under the same key initData reads.
     */
    public static void launch(Context context, UserInfoBean bean) {
        Intent it = new Intent();
        it.setClass(context, WriteNameActivity.class);
        it.putExtra("bean", bean);
        context.startActivity(it);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Trimming makes all-space input count as empty and rejected; " Li " is stored as "Li".
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入正确姓名");
            return;
        }
        userInfo.setRealName(name);
        ImproveinfosActivity.start(this,userInfo);
        // Finishing after starting the next screen removes this one from the back stack.
        this.finish();
    }
}
