/*
 * Opens a screen built from the write_interview_activity layout; initView and initData do nothing,
 * so no views are filled.
 */
package com.user.baiyaohealth.ui.other;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class WriteInterviewActivity extends BaseTitleBarActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.write_interview_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
