/*
 * First step of profile entry. Tapping the man or woman row records sex "0" or "1" on a new
 * UserInfoBean, swaps the two images to show the choice, and opens SelectAgeActivity with that
 * bean. This screen stays open, so going back lets the user choose again.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.UserInfoBean;

public class SelectSexActivity extends BaseTitleBarActivity {
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;

    private UserInfoBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.select_sex_activity;
    }

    @Override
    protected void initView() {
        setTitleBarVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        setImmersive(true);
        // Both rows write into this one instance, created each time initData runs.
        userInfo = new UserInfoBean();
    }


    @OnClick({R.id.rl_man, R.id.rl_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_man:
                // SelectAgeActivity tests for "0" to choose its man image; any other code shows
                // the woman image.
                userInfo.setSex("0");
                ivMan.setImageResource(R.drawable.nyx);
                ivWoman.setImageResource(R.drawable.nvwx);
                SelectAgeActivity.start(this, userInfo);

                break;
            case R.id.rl_woman:
                userInfo.setSex("1");
                ivWoman.setImageResource(R.drawable.nvyx);
                ivMan.setImageResource(R.drawable.nwx);
                SelectAgeActivity.start(this, userInfo);
                break;
        }
    }
}
