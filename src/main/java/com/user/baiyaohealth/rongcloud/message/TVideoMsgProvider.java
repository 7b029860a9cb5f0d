/*
 * Renders TVideoMessage items in a RongCloud chat. newView inflates the item layout and stores a
 * ViewHolder in its tag. bindView reuses that holder to show the message content inside a left or
 * right bubble. getContentSummary supplies the same content as the conversation preview, and taps
 * are ignored.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Registers this provider as the renderer for TVideoMessage, with read receipts shown.
 */
@ProviderTag(messageContent = TVideoMessage.class, showReadState = true)
public class TVideoMsgProvider extends IContainerItemProvider.MessageProvider<TVideoMessage> {

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(2131296814)
        ImageView ivVideo;
        @BindView(2131297573)
        RelativeLayout root;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void bindView(View view, int i, TVideoMessage tVideoMessage, UIMessage uiMessage) {
        // The holder comes from the tag set in newView.
        ViewHolder holder = (ViewHolder) view.getTag();
        String content = tVideoMessage.getContent();   //内容
        holder.tvContent.setText(content);
        // Received messages get the left bubble, and every other direction gets the right one.
        // Both branches set a background, so a reused view never keeps the old one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.root.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        } else {
            holder.root.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        }
    }

    /**
     * The summary is the raw content text, empty when the message has no content.
     */
    @Override
    public Spannable getContentSummary(TVideoMessage tVideoMessage) {
        String content= tVideoMessage.getContent();
        return new SpannableString(content == null ? "" : content);
    }

    @Override
    public void onItemClick(View view, int i, TVideoMessage tVideoMessage, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflates without a parent. The holder is attached as the tag so bindView can find the
        // views.
        View view = LayoutInflater.from(context).inflate(R.layout.t_video_msg_provider_view_holder, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }
}
