/*
 * Shows evaluation-invite messages as a card with the invite text and, when tapped, asks the
 * server whether the visit was already rated. newView inflates the card layout and keeps a
 * ViewHolder in the tag for bindView. The summary is always the fixed label for "invite
 * evaluation". A tap goes through onItemClick, then DoctorApi.isEvaluated, then opens either the
 * evaluation screen or a notice dialog.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.doctor.ServiceEvaluateActivity;
import com.user.baiyaohealth.util.DialogUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 描述: 邀请评价
 */

@ProviderTag(messageContent = InviteRateMessage.class, showReadState = true)
public class InviteRateProvider extends IContainerItemProvider.MessageProvider<InviteRateMessage> {
    /**
     * An empty content clears the text view.
     */
    @Override
    public void bindView(View view, int i, InviteRateMessage content, UIMessage message) {
        // The tag was set by newView; a view that newView did not create would fail this cast.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        String value = content.getContent();
        if (!TextUtils.isEmpty(value)) {
            viewHolder.mTvContent.setText(value);
        } else {
            viewHolder.mTvContent.setText("");
        }
    }


    @Override
    public Spannable getContentSummary(InviteRateMessage content) {
        return new SpannableString("邀请评价");
    }

    @Override
    public void onItemClick(View view, int i, InviteRateMessage content, UIMessage message) {
        String visitNo = content.getVisitNo();
        // Without a visit number there is nothing to check, so the tap is ignored.
        if (!TextUtils.isEmpty(visitNo)) {
            // The answer arrives asynchronously; the captured view supplies the context for
            // starting the screen or showing the dialog later.
            DoctorApi.isEvaluated(visitNo, new TokenCallback<MyResponse<String>>() {
                @Override
                public void onSuccess(Response<MyResponse<String>> response) {
                    String data = response.body().getIsAlreadyEvaluation();
                    if (!TextUtils.isEmpty(data)) {
                        // Status "0" opens ServiceEvaluateActivity for this visit, and "1" shows a
                        // dialog telling the user they have already rated the doctor's service.
                        // Any other value, or an empty one, does nothing.
                        switch (data) {
                            case "0":
                                ServiceEvaluateActivity.start(view.getContext(), visitNo);
                                break;
                            case "1":
                                DialogUtils.getInstance().showSlowDiseaseDialog(view.getContext(), "您已经对医生的服务做出评价", 2);
                                break;
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }


    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {

        View view = LayoutInflater.from(context).inflate(R.layout.invite_rate_provider_view_holder, null);
        ViewHolder vh = new ViewHolder(view);
        view.setTag(vh);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
