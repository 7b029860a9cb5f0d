/*
 * Lets the user pick a pharmacy for a hospital and then one delivery method and one payment method
 * offered by that pharmacy, and returns the choice as an activity result. initData sets up two
 * horizontal lists backed by payTypes and sendTypes, starts the async pharmacy query and restores
 * any earlier selection passed in the intent. Either the query result or the picker dialog sets
 * currentShop, and showShopInfo then rebuilds both option lists from that shop. On confirm, the
 * selected indexes are checked against the current lists. The result uses the same extra names the
 * screen reads on entry, so a caller can reopen it with the last choice.
 */
package com.user.baiyaohealth.ui.pay;

import android.app.Dialog;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SelectPayTypeAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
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
    private SelectPayTypeAdapter sendTypeAdapter;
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
    @BindView(R.id.rl_select_medical_shop)
    RelativeLayout rlSelectMedicalShop;
    @BindView(R.id.reg_button)
    TextView regButton;

    private OptionsPickerView pickerView;
    private SelectPayTypeAdapter payTypeAdapter;
    private MedicineShopBean currentShop;
    /**
     * Filled by a successful query; while it is empty, tapping the shop row reloads instead of
     * opening the picker.
     */
    private List<MedicineShopBean> shopList = new ArrayList<>();
    /**
     * updatePayTypes refills these lists in place and then calls notifyDataSetChanged on the
     * adapters built from them in initData.
     */
    List<PayTypeBean> payTypes = new ArrayList<>();
    List<PayTypeBean> sendTypes = new ArrayList<>();
    /**
     * Passed to setResult when the user confirms.
     */
    private int resultCode = 2000;
    /**
     * -1 means no picker choice yet, in which case the picker opens on the first shop.
     */
    private int shopPosition = -1;

    /**
     * Initial selections read from the intent, -1 when absent.
     */
    private int currentPayPosition;
    private int currentSendPosition;

    @Override
    protected void initView() {
        setTitleText("选择药店及支付配送方式");


    }

    /**
     * Rebuilds both option lists from a shop's comma-separated codes, so getCarryType and
     * getPayType must be non-null and the adapters must already exist. Codes that match no case
     * are skipped, including blanks and codes with spaces: "1, 2" yields only the "1" entry.
     * Adapter selected indexes are not reset here, so after a shop change the same index may point
     * to a different method or past the end.
     */
    private void updatePayTypes(MedicineShopBean bean) {
        sendTypes.clear();
        payTypes.clear();
        String[] s1 = bean.getCarryType().split(",");
        String[] s2 = bean.getPayType().split(",");

        // Carry code "1" maps to an entry with pay type "7", and "2" to one with "8".
        for (String s : s1) {
            PayTypeBean typeBean = new PayTypeBean();
            switch (s) {
                case "1":
                    typeBean.setTitle("药店配送");
                    typeBean.setPayType("7");
                    sendTypes.add(typeBean);
                    break;

                case "2":
                    typeBean.setTitle("到店自取");
                    typeBean.setPayType("8");
                    sendTypes.add(typeBean);
                    break;
                case "3":
                    // Logistics delivery is built but not offered.
                    typeBean.setTitle("物流配送");
                    typeBean.setPayType("9");
                    break;
            }

        }
        // Pay codes "1" and "2" map to entries with pay types "1" and "2".
        for (String s : s2) {
            PayTypeBean typeBean = new PayTypeBean();
            switch (s) {
                case "1":
                    typeBean.setTitle("在线支付");
                    typeBean.setPayType("1");
                    payTypes.add(typeBean);
                    break;

                case "2":
                    typeBean.setTitle("货到付款");
                    typeBean.setPayType("2");
                    payTypes.add(typeBean);
                    break;
            }
        }
        // Both lists end up in reverse code order: carry type "1,2" gives sendTypes [到店自取, 药店配送],
        // so index 0 then means code "2". Selected indexes and the returned entries refer to this
        // reversed order.
        Collections.reverse(payTypes);
        Collections.reverse(sendTypes);
        payTypeAdapter.notifyDataSetChanged();
        sendTypeAdapter.notifyDataSetChanged();

    }


    /**
     * Queries pharmacies for the "hospitalId" extra; onFinish dismisses the loading dialog that
     * the shop-row click shows before calling this.
     */
    private void loadShops() {

        //调用医院支持药店的接口
        HealthApi2.queryPharmacies(getIntent().getStringExtra("hospitalId"), "", new TokenCallback<MyResponse<List<MedicineShopBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MedicineShopBean>>> response) {

                List<MedicineShopBean> medicineShopBeans = response.body().data;
                // A null or empty list leaves the screen unchanged and shopList empty, so the next
                // tap on the shop row retries.
                if (medicineShopBeans != null) {

                    if (medicineShopBeans.size() > 0) {
                        // Results are appended; from the shop-row click, loadShops runs only while
                        // shopList is empty.
                        shopList.addAll(medicineShopBeans);
                        // The picker is built before currentShop is set, and it takes its initial
                        // selection from shopPosition, which initData may already have restored
                        // from the intent.
                        showShopPicker();
                        // The first returned shop becomes current unless a shop was passed in as
                        // "bean".
                        if (currentShop == null) {
                            currentShop = shopList.get(0);
                        }
                        rlSelectMedicalShop.setVisibility(View.VISIBLE);
                        rlShopAdderssDetail.setVisibility(View.VISIBLE);
                        // Rebuilds the option lists for whichever shop is current, including one
                        // passed in as "bean".
                        showShopInfo();

                    }
                }


            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Builds the bottom-sheet shop picker over shopList once per successful load; the shop row
     * shows it later.
     */
    private void showShopPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                rlSelectMedicalShop.setVisibility(View.VISIBLE);
                rlShopAdderssDetail.setVisibility(View.VISIBLE);
                currentShop = shopList.get(options1);
                shopPosition = options1;
                showShopInfo();
            }
        });

        builder.setLayoutRes(R.layout.pickerview_medial_shop, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker report its current selection to the
                        // OnOptionsSelectListener above before the dialog closes, while cancel
                        // only closes it.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });

            }


        });
        builder.isDialog(true);
        builder.setContentTextSize(18);

        // Opens on the previously chosen shop, or on the first one when none was chosen.
        builder.setSelectOptions(shopPosition == -1 ? 0 : shopPosition);

        pickerView = builder.build();

        // In dialog mode the picker supplies a Dialog, and the lines below make it span the screen
        // width, sit at the bottom and slide in.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = d.getWidth(); //设置dialog的宽度为当前手机屏幕的宽度
                dialogWindow.setAttributes(lp);
            }
        }

        // The data is set after build, so the picker lists every shop loaded so far.
        pickerView.setPicker(shopList);

    }

    /**
     * Requires a non-null currentShop; it rebuilds the option lists first, then fills the name,
     * phone and address rows.
     */
    private void showShopInfo() {
        updatePayTypes(currentShop);
        String shopName = currentShop.getPharmacyName();
        rlShopAdderssDetail.setVisibility(View.VISIBLE);

        tvShopName.setText(shopName);
        tvShopPhone.setText(currentShop.getTelephone());
        tvShopAdderss.setText(currentShop.getAddress());
    }

    @Override
    protected void initData() {
        // Each list gets its own layout manager because a RecyclerView cannot share one with
        // another list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        payRv.setLayoutManager(layoutManager);
        sendRv.setLayoutManager(layoutManager1);
        payTypeAdapter = new SelectPayTypeAdapter(payTypes, this);
        sendTypeAdapter = new SelectPayTypeAdapter(sendTypes, this);
        payTypeAdapter.setOnPayTypeSelectedListener(new SelectPayTypeAdapter.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(int position) {
                // Tapping an option only moves the adapter's selected index and redraws; nothing
                // is returned until confirm.
                payTypeAdapter.setSelectedIndex(position);
                payTypeAdapter.notifyDataSetChanged();
            }
        });


        sendTypeAdapter.setOnPayTypeSelectedListener(new SelectPayTypeAdapter.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(int position) {
                sendTypeAdapter.setSelectedIndex(position);
                sendTypeAdapter.notifyDataSetChanged();
            }
        });

        payRv.setAdapter(payTypeAdapter);

        sendRv.setAdapter(sendTypeAdapter);

        // The query is asynchronous, so the extras below are read and applied before its result
        // arrives.
        loadShops();

        MedicineShopBean bean = (MedicineShopBean) getIntent().getSerializableExtra("bean");
        // These extras mirror what the confirm button puts into the result, so a caller can pass
        // the last result back in to restore the choice.
        shopPosition = getIntent().getIntExtra("positionShop", -1);
        currentPayPosition=getIntent().getIntExtra("currentPositionPay",-1);
        currentSendPosition=getIntent().getIntExtra("currentPositionSend",-1);

        // The indexes are set before the lists hold anything, and the confirm branch later checks
        // them against the list sizes.
        payTypeAdapter.setSelectedIndex(currentPayPosition);
        sendTypeAdapter.setSelectedIndex(currentSendPosition);

        // A shop passed in is shown at once without waiting for the query, and onSuccess then
        // keeps it because currentShop is no longer null.
        if (bean != null) {
            currentShop = bean;
            showShopInfo();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pay_type;
    }

    @OnClick({R.id.rl_select_medical_shop, R.id.reg_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_medical_shop:
                // Opens the picker when shops are loaded; otherwise it shows a loading dialog and
                // retries the query, whose onSuccess shows the shop rows but not the picker.
                if (shopList.size() > 0) {
                    pickerView.show();
                } else {
                    showLoadingDialog("获取药店信息...");
                    loadShops();
                }
                break;


            case R.id.reg_button:
                int currentPositionPay = payTypeAdapter.getSelectedIndex();
                int currentPositionSend = sendTypeAdapter.getSelectedIndex();

                // Rejects a missing shop, a missing selection, or an index left over from another
                // shop's longer list. With two pay types and index 1 selected, switching to a shop
                // with one pay type gives 1 >= 1 and shows the toast.
                if (currentShop == null || currentPositionPay == -1 || currentPositionSend == -1
                        || currentPositionPay >= payTypes.size() || currentPositionSend >= sendTypes.size()) {
                    showToast("请选择支付配送方式");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("bean", currentShop);
                intent.putExtra("positionShop", shopPosition);
                intent.putExtra("currentPositionPay", currentPositionPay);
                intent.putExtra("currentPositionSend", currentPositionSend);
                // The chosen PayTypeBean entries are sent alongside the positions that restore the
                // screen.
                intent.putExtra("orderPayType", payTypes.get(currentPositionPay));
                intent.putExtra("logisticsType", sendTypes.get(currentPositionSend));
                setResult(resultCode, intent);
                finish();

                break;
        }
    }


}
