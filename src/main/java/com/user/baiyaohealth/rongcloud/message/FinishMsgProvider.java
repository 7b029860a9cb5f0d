/*
 * Draws FinishMessage as a centred status line in the chat and supplies its one-line summary for
 * the conversation list. newView inflates the layout and stores a ViewHolder in the view's tag,
 * and bindView reads that holder back, so bindView depends on newView having prepared the same
 * view. Both bindView and getContentSummary map the askType codes "1" to "5" to fixed Chinese
 * text, but the wording of the two sets differs slightly.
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

import com.user.baiyaohealth.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 自定义消息展示样式
 * 问诊开始，结束消息
 */
@ProviderTag(messageContent = FinishMessage.class, showReadState = true, showPortrait = false, centerInHorizontal = true)
public class FinishMsgProvider extends IContainerItemProvider.MessageProvider<FinishMessage> {


    /**
     * Only tvEnd is used here; title and description are always hidden for this message. An empty
     * or unknown askType leaves tvEnd blank.
     */
    @Override
    public void bindView(View view, int position, FinishMessage content, UIMessage message) {
        // Views are recycled, so this holder may still show a previous message; the following
        // lines reset text and visibility before anything is set.
        FinishMsgProvider.ViewHolder holder = (FinishMsgProvider.ViewHolder) view.getTag();

        holder.tvEnd.setVisibility(View.VISIBLE);
        // Clearing first ensures that a code with no case, such as "6", leaves the line blank and
        // does not keep the recycled row's old label.
        holder.tvEnd.setText("");

        String askType = content.getAskType();
        holder.tvDesc.setVisibility(View.GONE);
        holder.tvTitle.setVisibility(View.GONE);
        if (TextUtils.isEmpty(askType)){
            return;
        }
        // String switch compares with equals(), so only the exact texts "1" to "5" match; " 2" or
        // "02" fall through with the line still blank.
        switch (askType){
            case "1":
                holder.tvEnd.setText("医生正在开方");
                break;
            case "2":
                holder.tvEnd.setText("问诊已结束");
                break;
            case "3":
                holder.tvEnd.setText("问诊已开始");
                break;
            case "4":
                holder.tvEnd.setText("开始随访");
                break;
            case "5":
                holder.tvEnd.setText("随访已结束");
                break;
        }
    }

    @Override
    public Spannable getContentSummary(FinishMessage data) {

        // Summary rules: a null or empty code gives the generic session-end text, codes "1" to "5"
        // give their own text, and any other code, such as "9", gets the follow-up text from the
        // default branch.
        String askType = data.getAskType();
        if (TextUtils.isEmpty(askType)){
            return new SpannableString("会话结束");
        }
        switch (askType){
            case "1":
              return new SpannableString("医生正在开方");
            case "2":
                return new SpannableString("问诊结束");
            case "3":
                return new SpannableString("问诊开始");
            case "4":
                return new SpannableString("随访开始");
            case "5":
                return new SpannableString("随访结束");
            default:return new SpannableString("随访");
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the list container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rc_fininsh_msg, null);
        FinishMsgProvider.ViewHolder holder = new FinishMsgProvider.ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    /**
     * Tapping this item has no action.
     */
    @Override
    public void onItemClick(View view, int i, FinishMessage content, UIMessage uiMessage) {

    }

    /**
     * Fields are filled through FinishMsgProvider$ViewHolder_ViewBinding when the constructor
     * calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_end)
        TextView tvEnd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
