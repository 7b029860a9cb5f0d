package com.user.baiyaohealth.ui.other;

import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class WriteInterviewActivity extends BaseTitleBarActivity {



    @Override
    protected int getLayoutId() {
        return 2131493529;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
