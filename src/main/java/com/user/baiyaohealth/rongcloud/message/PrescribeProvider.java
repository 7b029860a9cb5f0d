/*
 * Shows prescription status notices as a centered line without an avatar. newView inflates the
 * prescribe layout and stores a FinishMsgProvider.ViewHolder in the tag, and bindView reads that
 * same holder type back, so the two must change together. askType "1" gives the in-progress text;
 * every other value, null included, gives the issued text, both in the row and in the summary.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.user.baiyaohealth.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 描述: 开药
 */
@ProviderTag(messageContent = PrescribeMessage.class, showReadState = true, centerInHorizontal = true, showPortrait = false)
public class PrescribeProvider extends IContainerItemProvider.MessageProvider<PrescribeMessage> {
    @Override
    public void bindView(View view, int i, PrescribeMessage content, UIMessage message) {
        String askType = content.getAskType();
        FinishMsgProvider.ViewHolder viewHolder = (FinishMsgProvider.ViewHolder) view.getTag();

        // Both branches hide tvDesc and tvEnd and show tvTitle, so a row's look depends only on
        // this message and only the title text differs. For example, askType "1" says the doctor
        // is writing the prescription, while "2" says it has been issued and awaits pharmacist
        // review.
        if ("1".equals(askType)) {
            viewHolder.tvTitle.setText("医生正在为您开具电子处方");
            viewHolder.tvDesc.setVisibility(View.GONE);
            viewHolder.tvEnd.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTitle.setText("医生已为您开具电子处方，请等待医院药师审核！");
            viewHolder.tvDesc.setVisibility(View.GONE);
            viewHolder.tvEnd.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public Spannable getContentSummary(PrescribeMessage content) {
        String askType = content.getAskType();
        // "1".equals handles a null askType, which falls through to the issued summary.
        if ("1".equals(askType)) {
            return new SpannableString("医生正在为您开具电子处方");
        } else {
            return new SpannableString("医生已为您开具电子处方");
        }
    }

    @Override
    public void onItemClick(View view, int i, PrescribeMessage content, UIMessage message) {


    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.prescribe_provider_view_holder, null);
        FinishMsgProvider.ViewHolder vh = new FinishMsgProvider.ViewHolder(view);
        view.setTag(vh);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_end)
        TextView tvEnd;
    }
}
