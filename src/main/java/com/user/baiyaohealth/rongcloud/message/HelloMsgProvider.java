/*
 * Renders HelloMessage items in the chat list. newView inflates the text-message layout and stores
 * a ViewHolder in the view's tag, and bindView later reads that tag back to set the text, colour
 * and bubble. The ProviderTag annotation ties this provider to HelloMessage and turns on
 * read-state display. Tapping an item does nothing.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = HelloMessage.class, showReadState = true)
public class HelloMsgProvider extends IContainerItemProvider.MessageProvider<HelloMessage> {


    @Override
    public void bindView(View view, int i, HelloMessage content, UIMessage message) {
        // This cast only works on views made by newView, because newView is what puts a ViewHolder
        // in the tag.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        viewHolder.text1.setTextColor(view.getContext().getResources().getColor(2131099693));

        viewHolder.text1.setText(content.getHelloMsg());
        // Received messages get the left bubble; sent messages, and any other direction, get the
        // right bubble.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            viewHolder.text1.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        } else {
            viewHolder.text1.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        }

    }


    @Override
    public Spannable getContentSummary(HelloMessage content) {
        String helloMsg = content.getHelloMsg();
        // A null greeting gives an empty summary instead of failing.
        return new SpannableString(helloMsg == null ? "" : helloMsg);
    }

    @Override
    public void onItemClick(View view, int i, HelloMessage content, UIMessage message) {


    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_text_message, null);
        ViewHolder vh = new ViewHolder(view);
        view.setTag(vh);
        return view;
    }

    static class ViewHolder {
        @BindView(android.R.id.text1)
        AutoLinkTextView text1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
