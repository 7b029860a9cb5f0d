package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.user.baiyaohealth.util.DensityUtil;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

/**
 * Conversation list adapter that shows discussions with the plain remind style and resizes the
 * unread badge to match each row's remind type.
 */
public class ConversationUnreadAdapter extends ConversationListAdapter {
    public ConversationUnreadAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // This runs before super.bindView so the superclass binds the row with the overridden
        // remind type.
        if (data != null && data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }
        super.bindView(v, position, data);
        ViewHolder mViewHolder = (ViewHolder) v.getTag();
        // This runs after super.bindView so these sizes replace whatever the superclass set on the
        // badge. It relies on the view's tag holding a ViewHolder.
        setUnreadBadgeLayout(mViewHolder.leftUnReadView, data.getUnReadType());
    }

    // Counting badges are larger and offset further than the plain dot badge
    private void setUnreadBadgeLayout(View view, UIConversation.UnreadRemindType mType) {
        ViewGroup.MarginLayoutParams mUnreadBadgeLayout = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        Context context = view.getContext();

        if (mType == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING) {
            mUnreadBadgeLayout.width = DensityUtil.dp2px(context, 20.0F);
            mUnreadBadgeLayout.height = DensityUtil.dp2px(context, 20.0F);
            mUnreadBadgeLayout.leftMargin = DensityUtil.dp2px(context, 58.0F);
            mUnreadBadgeLayout.topMargin = DensityUtil.dp2px(context, 12.0F);
        } else {
            // Unlike the counting branch, these are raw pixel values and are not converted from
            // dp.
            mUnreadBadgeLayout.width = 9;
            mUnreadBadgeLayout.height = 9;
            mUnreadBadgeLayout.leftMargin = 50;
            mUnreadBadgeLayout.topMargin = 7;
        }
        // Setting the params again makes the view lay out with the new size and margins.
        view.setLayoutParams(mUnreadBadgeLayout);
    }
}
