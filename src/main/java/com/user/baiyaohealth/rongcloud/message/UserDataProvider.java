/*
 * Displays inquiry-form messages as a chat bubble and opens the inquiry sheet screen when one is
 * tapped. newView inflates the item layout and stores a ViewHolder as the view's tag, and bindView
 * reads that tag back, so bindView depends on newView having run for the same view. On each bind
 * the description is reset to the layout's original text. It is replaced only when the message
 * names a family member who is not the user themself, and the relation label comes from the member
 * type code.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.ui.appointment.InquirySheetActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = UserDataMessage.class, showProgress = false, showReadState = true)
public class UserDataProvider extends IContainerItemProvider.MessageProvider<UserDataMessage> {

    @Override
    public Spannable getContentSummary(UserDataMessage data) {
        return new SpannableString("患者问诊单");
    }

    @Override
    public void onItemClick(View view, int i, UserDataMessage content, final UIMessage message) {
        // The inquiry id and uuid are put into the intent extras under the same names, for the
        // inquiry sheet screen to read.
        final String inquiryId = content.getInquiryId();
        String uuid=content.getUuid();
        Intent intent = new Intent();
        // The application context is used instead of the clicked view's context, which is why
        // NEW_TASK is added: starting an activity from a non-activity context requires it.
        Application context= AppContext.getInstance();
        intent.setClass(context, InquirySheetActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("inquiryId", inquiryId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_data_provider_view_holder, null);
        // One holder is created per inflated view and kept in the tag, so a reused view keeps its
        // bound references instead of looking them up again.
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, UserDataMessage content, UIMessage message) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        // Received messages get the left bubble; any other direction gets the right bubble.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.rlItem.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        } else {
            holder.rlItem.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        }
        String memberName = content.getMemberName();
        // The text is reset before anything else because views are reused; without this, a
        // recycled view could keep a previous message's member text.
        holder.tvDesc.setText(holder.defaultDesc);
        if (!TextUtils.isEmpty(memberName)) {
            String memberType = content.getMemberType();
            String memberTypeName = getRelationName(memberType);
            // Code "0" maps to the self label, so the user's own inquiry keeps the default text.
            // For example, a set name with type "2" shows the name followed by the code-2 label in
            // parentheses.
            if (!memberType.equals("0")) {
                holder.tvDesc.setText("我已上传" + memberName + "(" + memberTypeName + ")" + "的问诊单，请查看");
            }
        }
    }

    static class ViewHolder {

        @BindView(com.user.baiyaohealth.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.user.baiyaohealth.R.id.rl_item)
        RelativeLayout rlItem;
        CharSequence defaultDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captures the layout's initial text right after binding, so bindView can restore it
            // for every message.
            defaultDesc = tvDesc.getText();
        }
    }

    /**
     * 与本人关系
     */
    private String getRelationName(String userRelation) {
        // Maps the codes "0" to "13" to their display labels; any other code yields an empty
        // label, which shows as empty parentheses in the description.
        String relation = "";
        switch (userRelation) {
            case "0":
                relation = "本人";
                break;
            case "1":
                relation = "父亲";
                break;
            case "2":
                relation = "母亲";
                break;
            case "3":
                relation = "老公";
                break;
            case "4":
                relation = "老婆";
                break;
            case "5":
                relation = "岳父";
                break;
            case "6":
                relation = "岳母";
                break;
            case "7":
                relation = "爷爷";
                break;
            case "8":
                relation = "奶奶";
                break;
            case "9":
                relation = "外公";
                break;
            case "10":
                relation = "外婆";
                break;
            case "11":
                relation = "其他";
                break;
            case "12":
                relation = "公公";
                break;
            case "13":
                relation = "婆婆";
                break;
        }
        return relation;
    }
}
