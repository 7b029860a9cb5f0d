/*
 * Renders follow-up ask messages in the chat list using a fixed layout and a fixed summary text. A
 * tap looks up the follow-up record for the message's payload. Only when the server returns no
 * record data does the tap open the manual blood-sugar input screen, passing the conversation
 * target id and the same payload. When a record already exists, the tap opens nothing.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.FollowUpListBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.bloodsugar.ManualInputSugarNewActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = FollowUpAskMessage.class, showReadState = true)
public class FollowUpAskProvider extends IContainerItemProvider.MessageProvider<FollowUpAskMessage> {
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against the list container.
        return LayoutInflater.from(context).inflate(R.layout.message_followup_provider, null);
    }

    @Override
    public void bindView(View view, int i, FollowUpAskMessage data, UIMessage message) {

    }

    @Override
    public Spannable getContentSummary(FollowUpAskMessage data) {
        // The conversation list summary is the same text for every message of this type, whatever
        // the payload.
        return new SpannableString("随访");
    }

    @Override
    public void onItemClick(final View view, int i, FollowUpAskMessage content, final UIMessage message) {
        // The request is asynchronous; view and message are final so the callback can still reach
        // the clicked item's context and target id after this method returns.
        HealthApi2.getFollowUpRecord(content.getPayload(), new TokenCallback<MyResponse<FollowUpListBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<FollowUpListBean>> response) {
                // A null data field is the only case that navigates; the value 3 is passed through
                // as given.
                if (response.body().data == null) {
                    ManualInputSugarNewActivity.startWithTarget(view.getContext(), 3, message.getTargetId(), content.getPayload());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
