/*
 * Shows the medical records of one family member, chosen by a list position passed in the start
 * intent. loadData fetches the family list, keeps the entry at that position in selectedLabel and
 * memberId, and hands its records to the shared recycler adapter. The same refresh also runs when
 * an EventBus code event carries a family list. A tapped item opens a screen that depends on its
 * record type, and the title-bar text opens a form to add a record. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so events only arrive while it is alive.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CaseListAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.CaseHistoryBean;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.appointment.InquirySheetTextActivity;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCaseListActivity extends BaseRecyclerViewActivity<CaseHistoryBean> {


  @BindView(R.id.bottom_item)
  TextView bottom_item;

  /**
   * Stays null until the first loadData succeeds, and the add-record and report handlers do
   * nothing while it is null. The event handler updates memberId but not this field.
   */
  private LabelBean selectedLabel;
  private int memberId;
  private int requestCode = 1001;

  /**
   * number is an index into the family list that the server returns, so for example 2 shows the
   * third member's records.
   */
  public static void start(Context context, int number){
    Intent starter = new Intent();
    starter.setClass(context, MyCaseListActivity.class);
    starter.putExtra("position",number);
    context.startActivity(starter);
  }

  @Override
  protected BaseQuickAdapter createAdapter() {
    return new CaseListAdapter();
  }

  @Override
  protected void loadData() {

    // Without the extra this is 0, the first member. If the index is not less than the list size,
    // the get below throws IndexOutOfBoundsException.
    final int position = getIntent().getIntExtra("position",0);
    HealthApi2.getFamilyDetails(new TokenCallback<MyResponse<List<LabelBean>>>(){
      @Override
      public void onFinish() {
        // Runs on both success and failure, so the pull-to-refresh spinner always stops.
        refreshLayout.finishRefresh();
      }
      @Override
      public void onSuccess(Response<MyResponse<List<LabelBean>>> response) {
        List<LabelBean> labelBeen = response.body().data;
        selectedLabel = labelBeen.get(position);
        memberId = selectedLabel.getMemberId();
        handleListData(selectedLabel.getRecordVoList());
        // The check follows handleListData, so it looks at the adapter's updated rows when
        // choosing between the empty view and the list.
        if (adapter.getData().size() == 0) {
          showEmpty("暂无病历", R.mipmap.iv_empty_common);
        } else {
          showContent();
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every returning activity posts this event, whatever the request or result code, and the
    // list reloads (the Mine tab answers the event only when it resumes).
    EventBus.getDefault().post(new CodeResult<>(629145));
    loadData();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      EventBus.getDefault().register(this);
    // All records arrive in one response, so the list never asks for another page.
    setHasMore(false);
    setRightText("添加病历");
    // the report-list link; the shared layout keeps it hidden for the other screens
    bottom_item.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    super.onItemClick(adapter, view, position);
   // Uses this.adapter because the parameter named adapter hides the field.
   CaseHistoryBean bean = this.adapter.getData().get(position);
    String isOnline = bean.getIsOnline();
    Intent intent = new Intent();
    String medicalRecordId = bean.getMedicalRecordId();
    // Switching on a String throws NullPointerException when isOnline is null, and any value other
    // than "0" to "3" does nothing.
    switch (isOnline) {
      case "0":
        AnalyticsUtil.onEvent("A0904","case_type","自主病历");
        intent.setClass(MyCaseListActivity.this, AddIllnessCaseActivity.class);
        intent.putExtra("medicalRecordId", medicalRecordId);
        // Only self-entered records open for a result, so only returning from this form, or from
        // the add form, triggers the reload in onActivityResult.
        startActivityForResult(intent,requestCode);
        break;
      case "1":
        AnalyticsUtil.onEvent("A0904","case_type","电子病历");
        CaseDetailActivity.start(context, medicalRecordId);
        break;
      case "2":
        AnalyticsUtil.onEvent("A0904","case_type","医院病历");
        OfflineConsultationActivity.start(context, bean.getHospitalRecordsUrl());
        break;
      case "3":
        String userId = AppContext.instance.getValue("user.uid");
        AnalyticsUtil.onEvent("A0904","case_type","问诊单");
        // The member id is passed as text, so 57 becomes "57".
        InquirySheetTextActivity.start(context, userId, medicalRecordId, memberId + "");
        break;
      default:
        break;
    }
  }

  /**
   * Code 10066329 carries a full family list. The entry is chosen with the same intent position as
   * in loadData, and the view switches between empty and content in the same way.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CodeResult event) {
    switch (event.getCode()) {
      case 10066329:
        if(event.getData()!=null){
          final int position = getIntent().getIntExtra("position",0);List<LabelBean> labelBeen = (List<LabelBean>) event.getData();
          memberId = labelBeen.get(position).getMemberId();
          handleListData(labelBeen.get(position).getRecordVoList());
          if (adapter.getData().size() == 0) {
            showEmpty("暂无病历", R.mipmap.iv_empty_common);
          } else {
            showContent();
          }
        }
        break;
    }
  }
  /**
   * 右边文本点击事件
   *
   * @param view
   */
  @Override
  public void onRightTextViewClick(View view) {
    // Ignored until the family list has loaded, because the form needs the member's id.
    if (selectedLabel != null) {
      AnalyticsUtil.onEvent("A090402");
      Intent intent = new Intent(MyCaseListActivity.this, AddIllnessCaseActivity.class);
      intent.putExtra("memberId", selectedLabel.getMemberId());
      startActivityForResult(intent, requestCode);
    }

  }


  @OnClick({R.id.bottom_item})
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.bottom_item:
        if (selectedLabel == null) {
          return;
        }
        // Opens the report list page, passing the selected member's ID card number and name.
        OfflineConsultationActivity.startWithPatient(this,"https://portal.example/communityInth/mainReportList?communityId=1&pageFrom=18", "", selectedLabel.getIdCard(),selectedLabel.getName());
        break;
    }
  }

  @Override
  protected String getPageTitle() {
    return "病历信息";
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_common_recyclerview;
  }
}
