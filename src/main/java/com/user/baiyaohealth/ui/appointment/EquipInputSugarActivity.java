/*
 * Shows a screen titled for device input whose only content is the empty view telling the user no
 * device exists and asking them to add one. initData loads nothing, so this state never changes.
 */
package com.user.baiyaohealth.ui.appointment;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.util.ArrayList;

public class EquipInputSugarActivity extends BaseTitleBarActivity  {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custome_input_sugar;
    }

    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    public EquipInputSugarActivity() {
        new ArrayList<>();
    }

    @Override
    protected void initView() {
        setTitleText("设备输入");
        emptyView.setEmptyContent("暂无设备，请添加设备", R.drawable.size100_no_device);
    }

    @Override
    protected void initData() {
    }
}
