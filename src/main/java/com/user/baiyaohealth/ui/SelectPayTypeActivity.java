/*
 * Lets the user pick a pharmacy plus one delivery option and one payment option, then returns the
 * choice to the caller. setupViews builds two horizontal lists over payTypes and sendTypes, starts
 * the shop request, and restores an earlier choice from the extras "bean", "positionShop",
 * "currentPositionPay" and "currentPositionSend". When a shop is known, whether passed in,
 * defaulted to the first loaded shop or picked in the options picker, showSelectedShop rebuilds
 * both option lists from that shop's comma-separated codes through loadPayTypes. The confirm
 * button checks the selections against the current lists and returns them under the same extra
 * keys with result code 2000, so the caller can pass them back to restore this screen.
 */
package com.user.baiyaohealth.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.SelectPayTypeAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectPayTypeActivity extends BaseTitleBarActivity {

    @BindView(R.id.pay_rv)
    RecyclerView payRv;
    @BindView(R.id.send_rv)
    RecyclerView sendRv;
    @BindView(R.id.rl_select_medical_shop)
    RelativeLayout rlSelectMedicalShop;
    @BindView(R.id.iv_shop_local)
    ImageView ivShopLocal;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.rl_shop_infos)
    RelativeLayout rlShopInfos;
    @BindView(R.id.tv_shop_adderss)
    TextView tvShopAdderss;
    @BindView(R.id.rl_shop_adderss_detail)
    RelativeLayout rlShopAdderssDetail;
    @BindView(R.id.reg_button)
    TextView regButton;
    /**
     * Both option lists share one adapter class; this instance drives payTypes and sendTypeAdapter
     * drives sendTypes.
     */
    private SelectPayTypeAdapter payTypeAdapter;
    private SelectPayTypeAdapter sendTypeAdapter;
    private List<MedicineShopBean> shops = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * Restored from the intent, with -1 when no earlier choice was passed; the confirm button
     * reads the adapters' positions instead.
     */
    private int payPosition;
    private int sendPosition;
    private int resultCode = 2000;
    private MedicineShopBean selectedShop;
    /**
     * -1 means no shop has been picked in the picker yet; it is returned unchanged in that case.
     */
    private int shopPosition = -1;
    /**
     * Shared with the adapters and rebuilt in place by loadPayTypes each time the shown shop
     * changes.
     */
    List<PayTypeBean> payTypes = new ArrayList<>();
    List<PayTypeBean> sendTypes = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.select_pay_type_layout;
    }

    @Override
    protected void setupViews() {
        LinearLayoutManager linerManager = new LinearLayoutManager(this);
        linerManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linerManagerSend = new LinearLayoutManager(this);
        linerManagerSend.setOrientation(LinearLayoutManager.HORIZONTAL);
        payRv.setLayoutManager(linerManager);
        sendRv.setLayoutManager(linerManagerSend);

       payTypeAdapter = new SelectPayTypeAdapter(payTypes, this);
        sendTypeAdapter = new SelectPayTypeAdapter(sendTypes, this);

        // Each tap only moves the adapter's highlight; the value is read back through
        // getSelectedPosition when the confirm button is pressed.
        payTypeAdapter.setOnPayTypeSelectedListener(new SelectPayTypeAdapter.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(int position) {
                payTypeAdapter.setSelectedPosition(position);
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        sendTypeAdapter.setOnPayTypeSelectedListener(new SelectPayTypeAdapter.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(int position) {
                sendTypeAdapter.setSelectedPosition(position);
                sendTypeAdapter.notifyDataSetChanged();
            }
        });


        payRv.setAdapter(payTypeAdapter);
        sendRv.setAdapter(sendTypeAdapter);


        // The request starts before the extras below are read, but its callback checks
        // selectedShop, so a shop passed in here is kept rather than replaced by the first loaded
        // shop when the response comes afterward.
        loadShops();

        MedicineShopBean bean= (MedicineShopBean) getIntent().getSerializableExtra("bean");
        shopPosition=getIntent().getIntExtra("positionShop",-1);
        payPosition = getIntent().getIntExtra("currentPositionPay",-1);
        sendPosition = getIntent().getIntExtra("currentPositionSend",-1);
        // These indexes point into lists that loadPayTypes rebuilds, so they only keep their
        // meaning while the shown shop offers the same options; the confirm check guards against
        // any that fall out of range.
        payTypeAdapter.setSelectedPosition(payPosition);
        sendTypeAdapter.setSelectedPosition(sendPosition);
        // A passed-in shop is shown at once, which also rebuilds both option lists from its codes.
        if(bean != null){selectedShop = bean;showSelectedShop();}

    }

    /**
     * Turns the shop's comma-separated codes into option beans. For example, carry type "1,2"
     * yields the delivery beans 7 and 8, and pay type "1,2" yields the payment beans 1 and 2; both
     * lists are then reversed, so they display as 8, 7 and 2, 1.
     */
    private void loadPayTypes(MedicineShopBean shops) {
        // Both lists are cleared first so that switching shops replaces the options instead of
        // appending to them.
        sendTypes.clear();
        payTypes.clear();


        // Tokens are matched exactly against the case labels, so a token with surrounding spaces
        // matches no case.
        String[] carryType = shops.getCarryType().split(",");
        String[] payType = shops.getPayType().split(",");
        //configure carrytype
        for (String pay : carryType){
            PayTypeBean bean = new PayTypeBean();
            switch (pay){
                case "1":
                    //药店配送
                    bean.setTitle("药店配送");
                    bean.setPayType("7");
                    sendTypes.add(bean);
                    break;
                case "2":
                    //到店自取
                    bean.setTitle("到店自取");
                    bean.setPayType("8");
                    sendTypes.add(bean);
                    break;
                case "3":
                    //物流配送
                    bean.setTitle("物流配送");
                    bean.setPayType("9");
                    break;

            }
        }

        //configure pay type
        for (String pay : payType){
            PayTypeBean bean = new PayTypeBean();
            switch (pay){
                case "1":
                    //在线支付
                    bean.setTitle("在线支付");
                    bean.setPayType("1");
                    break;
                case "2":
                    //货到付款
                    bean.setTitle("货到付款");
                    bean.setPayType("2");
                    break;
            }
            payTypes.add(bean);
        }
        // Reversal runs after both lists are complete, so the last code in each string becomes the
        // first option shown.
        Collections.reverse(payTypes);
        Collections.reverse(sendTypes);
        // Both adapters are refreshed only once both lists have been rebuilt.
        payTypeAdapter.notifyDataSetChanged();
        sendTypeAdapter.notifyDataSetChanged();
    }

    private void loadShops() {
        // The extra is read on every call, so the retry from onViewClicked sends the same hospital
        // id.
        String hospitalId = getIntent().getStringExtra("hospitalId");
        ApiClient.getMedicineShops(hospitalId, new ResponseCallback<MyResponse<List<MedicineShopBean>>>() {


            @Override
            public void onSuccess(Response<MyResponse<List<MedicineShopBean>>> response) {
                List<MedicineShopBean> data = response.body().data;
                // With null or empty data, nothing is shown and the picker is never built.
                if (data != null && data.size() > 0) {
                    // Appended without clearing; the only repeat call, in onViewClicked, happens
                    // while shops is still empty.
                    shops.addAll(data);
                    //设置pickerView
                    initShopPicker();
                    //shops返回数据没有默认选择
                    if (selectedShop == null) {
                        selectedShop = shops.get(0);
                    }
                    rlSelectMedicalShop.setVisibility(View.VISIBLE);
                    rlShopAdderssDetail.setVisibility(View.VISIBLE);
                    showSelectedShop();
                }
            }

            @Override
            public void onFinish() {
                // Hides the indicator shown by the retry path in onViewClicked.
                hideLoading();
            }
        });
    }

    /**
     * Builds the shop picker over shops; its confirm callback records the picked index and
     * refreshes the shown shop and its options.
     */
    private void initShopPicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                rlSelectMedicalShop.setVisibility(View.VISIBLE);
                rlShopAdderssDetail.setVisibility(View.VISIBLE);
                // options1 indexes shops directly, because the same list is handed to setPicker
                // below.
                selectedShop = shops.get(options1);
                shopPosition = options1;
                showSelectedShop();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView ivFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                ivFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickerView.m();
                        pickerView.f();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickerView.f();
                    }
                });
            }
        }).a(true).a(18).d(shopPosition==-1?0:shopPosition).a();
        Dialog dialog = pickerView.k();
        if (dialog != null) {
            // The picker content is made full width and pinned to the bottom of its container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.j().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // The dialog window is stretched to the display width.
                p.width = d.getWidth();
                dialogWindow.setAttributes(p);
            }
        }
        pickerView.setPicker(shops);
    }

    /**
     * Requires selectedShop to be set; it rebuilds the option lists first and then fills in the
     * name, phone and address.
     */
    private void showSelectedShop() {
        loadPayTypes(selectedShop);
        String title = selectedShop.getPharmacyName();
        rlShopAdderssDetail.setVisibility(View.VISIBLE);
        tvShopName.setText(title);
        tvShopPhone.setText(selectedShop.getTelephone());
        tvShopAdderss.setText(selectedShop.getAddress());
    }

    @Override
    protected void initTitleBar() {
        setTitleText("选择药店及支付配送方式");
    }

    @OnClick({R.id.rl_select_medical_shop, R.id.reg_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_medical_shop:
                // shops only becomes non-empty in the callback that then calls initShopPicker, so
                // pickerView is already built in this branch.
                if (shops.size() > 0) {
                    pickerView.d();
                } else {
                    // With no shops yet, the list is fetched again behind a loading indicator.
                    showLoading("获取药店信息...");
                    loadShops();
                }
                break;
            case R.id.reg_button:
                int payPosition1 = payTypeAdapter.getSelectedPosition();
                int sendPosition1 = sendTypeAdapter.getSelectedPosition();
               // Positions can go stale after a shop change rebuilds the lists. For example, a
               // restored pay position of 1 against a shop offering only pay code "1" gives a
               // payTypes size of 1, and since 1 >= 1 the toast is shown instead.
               if(selectedShop == null || payPosition1 == -1 || sendPosition1 == -1
                       || payPosition1 >= payTypes.size() || sendPosition1 >= sendTypes.size()) {
                   showToast("请选择支付配送方式");
               } else {
                   Intent intent = new Intent();
                   // These keys match the ones setupViews reads, so the caller can pass them back
                   // to restore this selection.
                   intent.putExtra("bean", selectedShop);
                   intent.putExtra("positionShop",shopPosition);
                   intent.putExtra("currentPositionPay", payPosition1);
                   intent.putExtra("currentPositionSend",sendPosition1);
                   intent.putExtra("orderPayType",payTypes.get(payPosition1));
                   intent.putExtra("logisticsType",sendTypes.get(sendPosition1));
                   // The activity finishes with result code 2000 carrying these extras.
                   setResult(resultCode,intent);
                   finish();
               }
                break;
        }
    }
}
