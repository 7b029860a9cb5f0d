/*
 * Draws FollowUpAnswerMessage as a card of readings: the recording time, blood sugar with its
 * measurement slot, blood pressure and weight. Each row with no value is hidden. bindView parses
 * the message's payload JSON into a FollowUpListBean with Gson, builds text with units, and passes
 * it to setRowTextOrHide. newView inflates the layout and tags it with a ViewHolder, which
 * bindView reads back. The list summary is fixed text.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.FollowUpListBean;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 自定义消息展示样式
 *  患者随访发送的消息
 */
@ProviderTag(
        messageContent = FollowUpAnswerMessage.class,
        showReadState = true)
public class FollowUpAnswerProvider extends IContainerItemProvider.MessageProvider<FollowUpAnswerMessage> {

    /**
     * 显示具体的测量时间（选项）的中文描述
     * @param measureType   测量时间类型的枚举值
     */
    private void setMeasureTypeText(TextView tvTimeSlot, String measureType) {
        // A null code is mapped to "" because a switch on a null String throws; "" and any code
        // outside "1" to "8" get the plain blood-sugar label, while "3", for example, gets the
        // after-breakfast label.
        switch (measureType == null ? "" : measureType){
            case "1":
                tvTimeSlot.setText("血糖（凌晨）");
                break;
            case "2":
                tvTimeSlot.setText("血糖（空腹）");
                break;
            case "3":
                tvTimeSlot.setText("血糖（早餐后）");
                break;
            case "4":
                tvTimeSlot.setText("血糖（午餐前）");
                break;
            case "5":
                tvTimeSlot.setText("血糖（午餐后）");
                break;
            case "6":
                tvTimeSlot.setText("血糖（晚餐前）");
                break;
            case "7":
                tvTimeSlot.setText("血糖（晚餐后）");
                break;
            case "8":
                tvTimeSlot.setText("血糖（睡前）");
                break;
                default:
                    tvTimeSlot.setText("血糖");
                    break;
            }
    }

    @Override
    public void bindView(View v, int position, FollowUpAnswerMessage content, UIMessage message) {
        ViewHolder vh = (ViewHolder) v.getTag();

        String payloadJson = content.getPayload();
        // The parse input is getPayload()'s JSON text, so the bean's fields follow the key names
        // in the sender's payload object.
        FollowUpListBean payload = new Gson().fromJson(payloadJson,FollowUpListBean.class);

        String bloodSugar = payload.getBloodSugar();            //血糖
        String diastolicPressure = payload.getDiastolicPressure();  //舒张压
        String systolicPressure = payload.getSystolicPressure();     //收缩压
        String weight = payload.getWeight();                         //体重
        String measureTime = payload.getMeasureTime();                 //记录时间

        // Built ahead of the check, for example "120" and "80" give "120/80mmHg"; it is shown only
        // when systolic is non-empty.
        String bloodPressureStr = systolicPressure + "/" + diastolicPressure+"mmHg" ;

        vh.tvFollowUpTime.setText(measureTime);

        // An empty reading passes null so the row is hidden; "5.6" becomes "5.6mmol/L".
        setRowTextOrHide(vh.rlBloodSugar, vh.tvBloodSugar, TextUtils.isEmpty(bloodSugar) ? null : bloodSugar+"mmol/L");      //血糖值
        // The slot label is set even when the blood-sugar row has just been hidden.
        setMeasureTypeText(vh.tvTimeSlot, payload.getMeasureType());

        if (!TextUtils.isEmpty(systolicPressure)){       //收缩压为空时不显示血压
            setRowTextOrHide(vh.rlBloodPressure, vh.tvBloodPressure, bloodPressureStr);
        }else {
            vh.rlBloodPressure.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(weight)){
            // For example "65" becomes "65kg"; both branches set visibility because a recycled row
            // may carry the previous state.
            setRowTextOrHide(vh.rlWeight, vh.tvWeight, weight+"kg");
        }else {
            vh.rlWeight.setVisibility(View.GONE);
        }
    }

    @Override
    public Spannable getContentSummary(FollowUpAnswerMessage data) {
        // Same summary for every follow-up answer, whatever the readings are.
        return new SpannableString("随访");
    }

    /**
     * 没有数据就隐藏这一行
     */
    public void setRowTextOrHide(RelativeLayout relativeLayout, TextView textView, String text){
        // isEmpty is true for both null and "", so either one hides the row; the non-empty branch
        // sets VISIBLE again because a recycled row may have been hidden by an earlier bind.
        if (TextUtils.isEmpty(text)){
            relativeLayout.setVisibility(View.GONE);
        }else {
            textView.setText(text);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // A null parent means the root's XML layout params are not resolved against the list
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rc_follow_up_msg, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, FollowUpAnswerMessage content, UIMessage uiMessage) {

    }

    /**
     * Every field is filled through FollowUpAnswerProvider$ViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_follow_up_time_slot)
        TextView tvTimeSlot;

        @BindView(R.id.tv_blood_sugar)
        TextView tvBloodSugar;
        @BindView(R.id.rl_blood_sugar)
        RelativeLayout rlBloodSugar;

        @BindView(R.id.tv_blood_pressure)
        TextView tvBloodPressure;
        @BindView(R.id.rl_blood_pressure)
        RelativeLayout rlBloodPressure;

        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.rl_weight)
        RelativeLayout rlWeight;

        @BindView(R.id.tv_follow_up_time)
        TextView tvFollowUpTime;

        @BindView(R.id.ll_follow_up_content)
        LinearLayout llFollowUpContent;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
