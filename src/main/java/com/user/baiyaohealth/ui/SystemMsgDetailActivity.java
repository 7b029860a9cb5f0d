/*
 * Shows one system message. initView sets the title, then loadData copies the "time" and "content"
 * extras from the launching Intent into the two bound text views; a missing extra leaves its view
 * with null text.
 */
package com.user.baiyaohealth.ui;

import android.widget.TextView;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class SystemMsgDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.system_msg_detail_layout;
    }

    @Override
    protected void initView() {
        setTitleText("系统消息");
    }

    @Override
    protected void loadData() {
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        tvContent.setText(content);
        tvTime.setText(time);
    }
}
