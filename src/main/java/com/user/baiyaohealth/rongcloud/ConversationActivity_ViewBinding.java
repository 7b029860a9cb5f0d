/*
 * Binds ConversationActivity's views in Butter Knife style. The constructor finds each view by id
 * in source, stores it in the target's fields, and attaches onViewClick to both tab buttons.
 * unbind later detaches those two click listeners.
 */
package com.user.baiyaohealth.rongcloud;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LazyViewPager;

public class ConversationActivity_ViewBinding implements Unbinder {

    public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
        View view;
        // findRequiredView throws with this description if the layout lacks the id, so a renamed
        // view fails at bind time instead of later.
        view = Utils.findRequiredView(source, R.id.btn_frag1, "field 'btn_frag1' and method 'onViewClick'");
        target.btn_frag1 = Utils.castView(view, R.id.btn_frag1, "field 'btn_frag1'", TextView.class);
        // Kept so that unbind can remove the listener.
        frag1ClickView = view;
        // The debouncing listener drops a click that follows the previous one too quickly, so a
        // fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_frag2, "field 'btn_frag2' and method 'onViewClick'");
        target.btn_frag2 = Utils.castView(view, R.id.btn_frag2, "field 'btn_frag2'", TextView.class);
        frag2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", LazyViewPager.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the click listeners are removed, and the target's view fields stay set. A second
        // unbind would throw, since the saved views are null by then.
        frag1ClickView.setOnClickListener(null);
        frag1ClickView = null;
        frag2ClickView.setOnClickListener(null);
        frag2ClickView = null;
    }

    private View frag1ClickView;

    private View frag2ClickView;
}
