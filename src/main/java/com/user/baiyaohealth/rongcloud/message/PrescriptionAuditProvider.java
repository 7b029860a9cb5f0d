/*
 * Renders prescription-audit messages in a RongCloud chat and reacts to taps on them. newView
 * inflates the item and stores a ViewHolder in the view's tag, and bindView later reads that tag,
 * so newView must run first for each view. The message payload is a status code from "1" to "6".
 * bindView turns it into a description and a coloured status label, and getContentSummary turns it
 * into the conversation preview text. A tap on code "2" fetches the prescription's server state
 * and opens a payment dialog, pharmacy selection or a tab of the taker list. A tap on code "3"
 * opens the completed-taker screen.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PrescriptionStateBean;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.order.SelectPharmacyActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.prescribe.CompleteTakerActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.JsonUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Registers this provider as the renderer for PrescriptionAuditMessage, with read receipts shown.
 */
@ProviderTag(messageContent = PrescriptionAuditMessage.class, showReadState = true)
public class PrescriptionAuditProvider extends IContainerItemProvider.MessageProvider<PrescriptionAuditMessage> {

    /**
     * Holds the item's views, bound once by ButterKnife when newView builds the holder.
     */
    class ViewHolder {
        @BindView(2131296666)
        ImageView imageView;
        @BindView(2131297856)
        TextView tvDesc;
        @BindView(2131298204)
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void bindView(View view, int i, PrescriptionAuditMessage prescriptionAuditMessage, UIMessage uiMessage) {
        // The holder was attached in newView, and the same view is reused across messages.
        ViewHolder holder = (ViewHolder) view.getTag();
        String code = prescriptionAuditMessage.getPayload();
        // Switching on a String throws NullPointerException if the payload is null. Codes outside
        // "1" to "6" set nothing, so a reused view keeps the text and colour of the message it
        // showed before.
        switch (code) {
            case "1":   //1、处方已开具完成，等待药师审核；
                holder.tvDesc.setText("处方已开具完成，等待药师审核！");
                holder.tvType.setText("审核中");
                // Codes "1" and "2" use the blue label colour. Codes "3" to "6" use the grey one.
                holder.tvType.setTextColor(Color.parseColor("#3E7FFA"));
                break;
            case "2":   //2、当前处方药师审核通过；
                holder.tvDesc.setText("当前处方药师审核通过！");
                holder.tvType.setText("快速取药");
                holder.tvType.setTextColor(Color.parseColor("#3E7FFA"));
                break;
            case "3":   //3、电子处方相关药品订单购买已完成；
                holder.tvDesc.setText("电子处方相关药品订单购买已完成！");
                holder.tvType.setText("已核销");
                holder.tvType.setTextColor(Color.parseColor("#ACB3BF"));
                break;
            case "4":   //4、电子处方超过法律规定的三天有效时间；
                holder.tvDesc.setText("电子处方超过法律规定的三天有效时间！");
                holder.tvType.setText("已过期");
                holder.tvType.setTextColor(Color.parseColor("#ACB3BF"));
                break;
            case "5":  //5、您未在法律规定的电子处方三天有效时间内支付诊疗费用；
                holder.tvDesc.setText("您未在法律规定的电子处方三天有效时间内支付诊疗费用！");
                holder.tvType.setText("已失效");
                holder.tvType.setTextColor(Color.parseColor("#ACB3BF"));
                break;
            case "6": //6、处方已撤销
                holder.tvDesc.setText("当前处方已撤销！");
                holder.tvType.setText("已撤销");
                holder.tvType.setTextColor(Color.parseColor("#ACB3BF"));
        }
    }

    @Override
    public Spannable getContentSummary(PrescriptionAuditMessage prescriptionAuditMessage) {
        String code= prescriptionAuditMessage.getPayload();
        switch (code){
            case "1":
                return new SpannableString("处方已开具完成，等待药师审核！");
            case "2":
                return new SpannableString("当前处方药师审核通过！");
            case "3":
                return new SpannableString("处方已选择药店购买完成！");
            case "4":
                return new SpannableString("电子处方超过法律规定的三天有效时间！");
            case "5":
                return new SpannableString("您未在法律规定的电子处方三天有效时间内支付诊疗费用！");
            default:
                return new SpannableString("处方审核");
        }
    }

    @Override
    public void onItemClick(View view, int position, PrescriptionAuditMessage prescriptionAuditMessage, UIMessage uiMessage) {
        Context context = view.getContext();
        String code = prescriptionAuditMessage.getPayload();
        String prescriptionId = prescriptionAuditMessage.getPrescriptionId();
        switch (code) {
            case "2":   //2、当前处方药师审核通过；
                handlePrescriptionState(context, prescriptionId);
                break;
            case "3":   //3、处方已选择药店购买完成
                CompleteTakerActivity.launch(context);
                break;
        }
    }

    /**
     * Returns at once for a null or empty id, without a request. Otherwise the server's
     * prescription state picks the next screen: "1" (unpaid) shows a payment dialog; "3" goes to
     * pharmacy selection; "5" to "8" open MyTakerActivity on a tab index, mapped as 7→0, 6→1, 5→2,
     * 8→3. Other states do nothing.
     */
    private void handlePrescriptionState(final Context context, final String prescriptionId) {
        if(TextUtils.isEmpty(prescriptionId))
            return;
        HealthApi2.getPrescriptionState(prescriptionId, new TokenCallback<MyResponse<PrescriptionStateBean>>() {
            @Override
            public void onSuccess(final Response<MyResponse<PrescriptionStateBean>> response) {
                // The response body and its data are read without a null check.
                final PrescriptionStateBean data = response.body().data;
                String prescriptionState = data.getPrescriptionState();
                final String orderNo = data.getMedicalFeesMainOrderNo();
                final double price = data.getMedicalFeesOrderPrice();
                final String prescriptionNumber = data.getPrescriptionNumber();
                switch (prescriptionState) {
                    case "1":   //待支付
                        // The price is shown by string concatenation of the double, so 25 appears
                        // as "25.0".
                        DialogUtils.getInstance().showPaymentDialog(context, price + "", new DialogUtils.OnChoiceListener() {
                            @Override
                            public void onConfirm() {
                                // Starts the payment screen only after the user confirms, passing
                                // the order number, date, price text and both prescription
                                // identifiers.
                                PayTypeActivity.startPrescriptionPay(context, orderNo, data.getPrescriptionDate(), String.valueOf(price), prescriptionNumber, prescriptionId, 300000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                    case "3":
                        // Passing an empty order number makes openPrescriptionOrder take the
                        // pharmacy-selection branch.
                        openPrescriptionOrder(context, prescriptionId, "");
                        break;
                    case "8":
                        MyTakerActivity.startWithPage(context, false, 3);
                        break;
                    case "7":
                        MyTakerActivity.startWithPage(context, false, 0);
                        break;
                    case "6":
                        MyTakerActivity.startWithPage(context, false, 1);
                        break;
                    case "5":
                        MyTakerActivity.startWithPage(context, false, 2);
                        break;
                }
            }
            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Fetches the prescription detail and parses its medicine list from a JSON string. An empty
     * mainOrderNo opens pharmacy selection with that list. A non-empty one opens the order detail
     * for that order instead.
     */
    private void openPrescriptionOrder(final Context context, final String prescriptionId, final String mainOrderNo) {
        HealthApi2.getPrescriptionDetail(prescriptionId, new TokenCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                TakerBean data = response.body().data;
                String medicineListStr = data.getPrescriptionMedicine();
                // The anonymous TypeToken subclass keeps the generic List<MedicineBean> type at
                // runtime so the JSON can be parsed into that list.
                Type type = new TypeToken<List<MedicineBean>>() {
                }.getType();
                List<MedicineBean> list = JsonUtils.parseJsonType(medicineListStr, type);
                if (TextUtils.isEmpty(mainOrderNo)) {
                    // The context is cast to Activity, so it throws ClassCastException if the
                    // tapped view's context is not an Activity.
                    SelectPharmacyActivity.start5((Activity) context, prescriptionId, data.getMedicineType(), list, data.getHospitalId(), data.getMedicationInstructions());
                } else {
                    PayOrderDetailActivity.start(context, false, mainOrderNo, data.getMedicationInstructions(), data.getMedicineType());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflates without a parent, so the layout root's layout params are not resolved against a
        // container here.
        View view = LayoutInflater.from(context).inflate(R.layout.prescription_audit_provider_view_holder, null);
        ViewHolder holder = new ViewHolder(view);
        // bindView reads the holder back from this tag instead of looking the views up again.
        view.setTag(holder);
        return view;
    }

}
