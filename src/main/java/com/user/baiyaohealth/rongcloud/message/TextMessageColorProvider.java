/*
 * Replaces the default text message renderer so that sent message text is white and received text
 * is black, after the base class has bound the content as usual.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class,showReadState = true)
public class TextMessageColorProvider extends TextMessageItemProvider {
    @Override
    public void bindView(View v, int position, TextMessage data, UIMessage message) {
        // The base binding runs first, so the colour set below overrides whatever colour it
        // applied.
        super.bindView(v, position, data, message);
        TextView textView = v.findViewById(android.R.id.text1);
        // Any direction other than SEND falls into the black branch.
        if (message.getMessageDirection() == Message.MessageDirection.SEND){
            textView.setTextColor(Color.WHITE);
        }else {
            textView.setTextColor(Color.BLACK);
        }
    }
}
