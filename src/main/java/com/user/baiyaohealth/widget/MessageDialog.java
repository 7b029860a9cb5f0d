/*
 * Builds a styled dialog from message_dialog and shows one message in its text view. setMessage
 * fills that view and makes it visible. onTouchEvent stops ACTION_DOWN events from reaching the
 * default Dialog handling.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.user.baiyaohealth.R;

/**
 * 描述：显示消息的Dialog
 */

public class MessageDialog extends Dialog {
    private TextView messageView;

    public MessageDialog(Context context) {
        super(context, 2131886627);
        setContentView(R.layout.message_dialog);

        // The layout must give its text view the platform id android.R.id.message. Otherwise
        // messageView is null and setMessage does nothing.
        messageView = (TextView) findViewById(android.R.id.message);
    }

    public void setMessage(String message) {
        if(messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down that no view in the dialog consumed ends here with false. Every other
        // action still goes to Dialog's default handling.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }

        return super.onTouchEvent(event);
    }
}
