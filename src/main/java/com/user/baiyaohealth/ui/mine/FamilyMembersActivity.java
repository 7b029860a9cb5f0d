/*
 * Lists the user's family members with pull-to-refresh and lets the user add a member or open one.
 * initData sets up the adapter and triggers autoRefresh, which reaches onRefresh and so
 * loadFamilyMembers. The response fills memberList, is saved as JSON under "familyList" in
 * AppContext, and decides whether the add entry in the title bar is offered. A CodeResult event
 * with code 30583, received on the main thread while the activity is registered, triggers the same
 * refresh.
 */
package com.user.baiyaohealth.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.adapter.FamilyMemberWithVipAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FamilyMembersActivity extends BaseTitleBarActivity implements OnRefreshListener, FamilyMemberWithVipAdapter.OnMemberClickListener {

    @BindView(2131297416)
    RecyclerView recyclerView;
    @BindView(2131297423)
    SmartRefreshLayout refreshLayout;

    private FamilyMemberWithVipAdapter adapter;

    private List<FamilyMemberBean> memberList;

    /**
     * False until the first load succeeds, so tapping the add text before then does nothing.
     */
    private boolean addAllowed;

    @Override
    protected int getLayoutId() {
        return R.layout.family_members_activity;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyMembersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        memberList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FamilyMemberWithVipAdapter(this, 1);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Loading starts through the refresh layout, so the spinner shows and onRefresh makes the
        // request.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        setTitleText("家庭成员");
        setRightText("添加家庭成员");

        // Registered here and unregistered in onDestroy, so events arrive only during the
        // activity's lifetime.
        EventBus.getDefault().register(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        loadFamilyMembers();
    }

    private void loadFamilyMembers() {
        HealthApi2.getFamilyMembers(new TokenCallback<MyResponse<List<FamilyMemberBean>>>() {
            @Override
            public void onFinish() {
                // Stops the spinner started by autoRefresh or by a pull.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<FamilyMemberBean>>> response) {
                List<FamilyMemberBean> members = response.body().data;
                // Stored before the null check, so a null result is written to the stored copy as
                // well.
                AppContext.getInstance().putValue("familyList", JsonUtils.toJson(members));

                // A null or empty result clears the list, as it cleared the stored copy.
                memberList.clear();
                if (members != null) {
                    memberList.addAll(members);
                }
                adapter.setMemberCount(memberList.size());
                adapter.setItems(memberList);

                // at most ten members: hide the add entry once the limit is reached
                if (memberList.size() > 9) {
                    addAllowed = false;
                    setRightText("");
                    // Overrides the count set just above: with 12 members the adapter first gets
                    // 12, then 10, and the add text is blank.
                    adapter.setMemberCount(10);
                } else {
                    addAllowed = true;
                    setRightText("添加家庭成员");
                }
            }
        });
    }

    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        if (addAllowed) {
            AddFamilyMembersActivity.launch(this, true, null, true, -1);
        }
    }

    @Override
    public void onMemberClick(FamilyMemberBean familyMemberBean) {
        AddFamilyMembersActivity.launch(this, false, familyMemberBean, true,memberList.size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult){
        // Only code 30583 is handled here; any other CodeResult posted on the bus is ignored.
        if(codeResult.getCode() == 30583){
            refreshLayout.autoRefresh();
        }
    }
}
