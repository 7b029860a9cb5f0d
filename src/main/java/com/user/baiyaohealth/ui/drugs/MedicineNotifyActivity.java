/*
 * Shows the user's medicine reminders as a list and lets each one be switched on or off.
 * loadRemindList fetches the plans into medicinePlans, which backs both the adapter and item
 * clicks. onMessageEvent reloads the list when a plan screen posts code 26214 after a save or
 * delete. Turning a reminder on goes through applyRemindSwitch, which first requires a permission
 * checked by ClipboardUtils. If the user is sent to settings, the request is parked in the pending
 * fields and replayed from onResume; turning a reminder off calls the server directly.
 */
package com.user.baiyaohealth.ui.drugs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MedicinePlanAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicinePlanBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineNotifyActivity extends BaseRecyclerViewActivity implements MedicinePlanAdapter.OnNotifyChangeListener {
    private List<MedicinePlanBean> medicinePlans;
    /**
     * Set only when the user agrees to open the permission settings; onResume clears it and
     * retries with the three pending values below.
     */
    private boolean waitingPermission;
    private long pendingRemindId;
    private boolean pendingDirectToggle;
    private SwitchButton pendingSwitchButton;

    /**
     * With the permission granted, the server toggle is sent only when directToggle is true, so a
     * call with false just prompts for the permission if it is missing. On cancel, the switch (if
     * any) is reset to off without firing its change listener, so the UI matches the unchanged
     * reminder.
     */
    private void applyRemindSwitch(long remindId, boolean directToggle, SwitchButton switchButton){
        if (!ClipboardUtils.hasPermission(this)) {
            DialogUtils.getInstance().showPermissionDialog(this, new DialogUtils.OnDialogActionListener() {
                @Override
                public void onCancel() {
                    waitingPermission = false;
                    if (switchButton != null) {
                        switchButton.setCheckedImmediatelyNoEvent(false);
                    }
                }

                @Override
                public void onButtonConfirmClick() {
                    waitingPermission = true;
                    pendingRemindId = remindId;
                    pendingDirectToggle = directToggle;
                    pendingSwitchButton = switchButton;
                    ClipboardUtils.openPermissionSettings(MedicineNotifyActivity.this);
                }
            });
        } else if (directToggle) {
            toggleRemind(remindId);
        }
    }

    private void loadRemindList() {
        HealthApi2.getMedicineRemindList(new TokenCallback<MyResponse<List<MedicinePlanBean>>>() {

            @Override
            public void onSuccess(Response<MyResponse<List<MedicinePlanBean>>> response) {
                MyResponse<List<MedicinePlanBean>> result = response.body();
                // The same list object feeds handleListData and onItemClick, so adapter positions
                // line up with indexes here.
                medicinePlans = result.data;
                if (medicinePlans.size() > 0) {
                    // The title bar's add action shows only when the list is non-empty; an empty
                    // list instead offers the add action inside the empty view below.
                    setRightText("添加");
                    // Passes id 0 and no switch with directToggle false, so this only asks for the
                    // permission and never toggles a reminder.
                    applyRemindSwitch(0L, false, null);
                } else {
                    setRightText("");
                }
                handleListData(medicinePlans);
                if (adapter.getData().size() == 0) {
                    showEmptyWithAction("暂无我的提醒", R.drawable.ic_empty_activate, "添加用药方案", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MedicinePlanActivity.start(MedicineNotifyActivity.this, null);
                        }
                    });
                } else {
                    showContent();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MedicineNotifyActivity.class);
        activity.startActivity(intent);
    }

    private void toggleRemind(long id) {
        HealthApi2.switchMedicineRemind(id, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // After the server accepts, flips the local isOpen flag between "0" and "1" for
                // the matching reminder, so the cached list matches the switch without reloading;
                // the loop stops at the first match.
                for (MedicinePlanBean item : medicinePlans) {
                    long planId = item.getRemindId();
                    String switchStatus = item.getIsOpen();
                    if (id == planId) {
                        item.setIsOpen(switchStatus.equals("0") ? "1" : "0");
                        break;
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onNotifyToggled(long remindId, boolean isOn, SwitchButton button) {
        // Switching on needs the permission check first; switching off skips it and calls the
        // server directly.
        AnalyticsUtil.onEvent("A020302");
        if (isOn) {
            applyRemindSwitch(remindId, true, button);
        } else {
           toggleRemind(remindId);
        }
    }

    @Override
    protected String getPageTitle() {
        // Registers with EventBus as a side effect of supplying the title; onMessageEvent depends
        // on this and onDestroy unregisters. Paging is turned off because loadRemindList fetches
        // the whole list in one request.
        EventBus.getDefault().register(this);
        setHasMore(false);
        return "我的提醒";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        MedicinePlanAdapter medicinePlanAdapter = new MedicinePlanAdapter(this);
        medicinePlanAdapter.setListener(this);
        return medicinePlanAdapter;
    }

    @Override
    protected void loadData() {
        loadRemindList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        super.onItemClick(quickAdapter, view, position);
        // Indexes medicinePlans directly, relying on it holding the same order as the adapter's
        // data.
        MedicinePlanBean item = medicinePlans.get(position);
        MedicinePlanActivity.start(this, item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        // 26214 is the code MedicinePlanActivity posts after a successful save or delete.
        if (codeResult.getCode() == 26214) {
            autoRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before retrying so the retry runs at most once per trip to settings; if the
        // permission is still missing, applyRemindSwitch shows the dialog again.
        if (waitingPermission) {
            waitingPermission = false;
            applyRemindSwitch(pendingRemindId, pendingDirectToggle, pendingSwitchButton);
        }
    }

    @Override
    public void onRightTextViewClick(View view) {
        AnalyticsUtil.onEvent("A020301");
        MedicinePlanActivity.start(this, null);
    }
}
