/*
 * Shows the delivery details of one order and lets the user copy the order number, dial the listed
 * phone number or confirm receipt. initView reads the order number from the "mainOrderNo" extra,
 * which start puts in. initData then requests the logistics detail and showLogisticsDetail fills
 * the views from it. That step picks the delivery text and tip from the logistics type, and shows
 * the confirm-receipt row only for one type and status pair. Confirming asks yes/no first, then
 * sends the same order number, posts an EventBus event and closes the screen.
 */
package com.user.baiyaohealth.ui.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.LogisticsDetailBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MedicineLogisticsTrackActivity extends BaseTitleBarActivity {
    @BindView(R.id.rv_logistic_number)
    RecyclerView logistic_recyclerView;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_deliver_type)
    TextView tv_deliver_type;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_warm_tip)
    TextView tv_warm_tip;
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @BindView(R.id.iv_medicine_order_copy)
    ImageView iv_copy;
    @BindView(R.id.rl_sure_receive)
    View rl_sure_receive;
    @BindView(R.id.rl_go_detail)
    RelativeLayout rl_go_detail;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Value of the "mainOrderNo" extra. Both the load request and the confirm request send it. It
     * is null if the activity was started without that extra.
     */
    private String orderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicine_logistics_track;
    }

    @Override
    protected void initView() {
        setTitleText("物流详情");
        orderNo = getIntent().getStringExtra("mainOrderNo");
    }

    /**
     * Tapped views are told apart by id. Only the copy, confirm and phone ids have cases; any
     * other id bound here does nothing.
     */
    @OnClick({R.id.rl_go_detail, R.id.iv_medicine_order_copy, R.id.tv_confirm,R.id.tv_phone})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_medicine_order_copy:
                copyOrderNumber();
                break;
            case R.id.tv_confirm:
                showConfirmReceiveDialog();
                break;
            case R.id.tv_phone:
                // Dials whatever the phone view shows at tap time. After loading, that is the
                // telephone set at the end of showLogisticsDetail.
                dialPhone(tv_phone.getText().toString());
                break;
        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    public void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 复制订单号到剪切板
     */
    private void copyOrderNumber() {
        // Copies the label exactly as displayed, including the "订单号：" prefix that
        // showLogisticsDetail puts before the number.
        String text=tv_order_number.getText().toString().trim();
        ClipboardUtils.copyText(this,text);
    }

    @Override
    protected void initData() {
        loadLogisticsData();
    }

    private void loadLogisticsData() {
        // The loading indicator is hidden again in onFinish, and in onError as well.
        showLoading();
        DoctorApi.getLogistics(orderNo, new TokenCallback<MyResponse<LogisticsDetailBean>>() {
            @Override
            public void onError(Response<MyResponse<LogisticsDetailBean>> response) {
                super.onError(response);
                hideLoading();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<LogisticsDetailBean>> response) {
                // When the body carries no data object, the views keep their layout defaults and
                // nothing else happens.
                LogisticsDetailBean logisticsDetailBean = response.body().data;
                if (logisticsDetailBean != null) {
                    showLogisticsDetail(logisticsDetailBean);
                }
            }
        });
    }

    /**
     * The extra key must match the one initView reads, or orderNo stays null.
     */
    public static void start(Context context, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, MedicineLogisticsTrackActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        context.startActivity(intent);
    }


    private void showLogisticsDetail(LogisticsDetailBean bean) {
        String count = bean.getCount();
        String imgUrl = bean.getImgUrl();
        ImageLoader.getInstance().loadRoundedImageDefault(imgUrl, iv_goods_icon, 4);

        // Example: a count of "3" is shown as "共3件".
        tv_count.setText("共" + count + "件");
        String mainOrderNo = bean.getMainOrderNo();
        tv_order_number.setText("订单号：" + mainOrderNo);

        String logisticsMind = bean.getLogisticsMind();

        String logisticsStatus = bean.getLogisticsStatus();
        String logisticsType = bean.getLogisticsType();
        String orderStatus = bean.getOrderStatus();
        String useBefore = bean.getUseBefore();
        String actionTime = bean.getActionTime();
        String action = bean.getAction();


        //是否显示确认收货按钮
        if (!TextUtils.isEmpty(logisticsType)) {
            if (logisticsType.equals("9")) {
                if (orderStatus != null &&(orderStatus.equals("03") || orderStatus.equals("13"))) {
                    rl_sure_receive.setVisibility(View.VISIBLE);
                } else {
                    rl_sure_receive.setVisibility(View.GONE);
                }
            }else{
                rl_sure_receive.setVisibility(View.GONE);
            }
        } else {
            rl_sure_receive.setVisibility(View.GONE);
        }

        // A null type is mapped to "" because switching on a null String throws
        // NullPointerException. A type with no case below leaves the delivery text and the tip
        // unchanged.
        switch (logisticsType == null ? "" : logisticsType) {

            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "9":
                tv_deliver_type.setText("配送方式：物流配送");
                tv_warm_tip.setText("温馨提示：请去相应的物流官网查询相应的物流信息。");
                break;

            // Only the delivery text is set here, so the tip keeps whatever text it already had.
            case "8":
                tv_deliver_type.setText("配送方式：用户自提");
                break;
            case "7":
            case "10":
                tv_deliver_type.setText("配送方式：同城配送");
                // logisticsMind is shown only when useBefore is "1" and actionTime and action are
                // both non-null. Otherwise the status line is built, and a null part is left
                // empty.
                if (useBefore != null && actionTime != null && action != null && useBefore.equals("1")) {
                    tv_warm_tip.setText("温馨提示：" + logisticsMind);
                } else {
                    // Example: useBefore "0", actionTime "T" and action "A" give "温馨提示：T您的订单状态-A".
                    tv_warm_tip.setText("温馨提示：" + (actionTime == null ? "" : actionTime) + "您的订单状态-" + (action == null ? "" : action));
                }
                rl_sure_receive.setVisibility(View.GONE);
                break;
        }

        String telephone = bean.getTelephone();
        tv_phone.setText(telephone);
    }

    /**
     * 显示确认收货弹窗
     */
    private void showConfirmReceiveDialog() {
        // "否" is the cancel button and "是" the confirm button. Only confirm sends the receipt
        // request; cancel just closes the dialog.
        DialogUtils.getInstance().showConfirmDialog(this, "否", "是", "确定已收到货物？","", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onButtonConfirmClick() {
                confirmReceive();
            }

            @Override
            public void onButtonCancelClick() {

            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceive() {
        showLoading();
        // No onError override here, so the loading indicator is hidden only through onFinish.
        DoctorApi.confirmLogisticsOrder(orderNo, new TokenCallback<MyResponse<String>>() {

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                ToastUtils.showShort("确认收货成功");
                // The event carries the code 26471, so any subscriber that reacts to this
                // confirmation must check for that same value. It is posted before finish closes
                // the screen.
                EventBus.getDefault().post(new CodeResult(26471));
                finish();
            }
        });
    }
}
