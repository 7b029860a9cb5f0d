/* Stand-in for RongCloud IMKit MessageItemLongClickAction: an entry of the message long-click menu. */
package io.rong.imkit.widget.provider;

import android.content.Context;

public abstract class MessageItemLongClickAction {
    public abstract String getTitle(Context context);
}
