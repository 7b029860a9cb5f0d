/*
 * Opens a screen that registers PrivateConversationItemProvider with RongIM and then hosts a
 * DoctorConversationListFragment in a container built in code. The fragment replaces IMKit's list
 * adapter with ConversationUnreadAdapter.
 */
package com.user.baiyaohealth.rongcloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.ConversationUnreadAdapter;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * "当前问诊": the user's conversations with doctors, shown by IMKit's conversation list with the
 * app's row provider and unread badges. A tap opens ConversationActivity.
 */
public class DoctorIMActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DoctorIMActivity.class);
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("当前问诊");
        // The provider is registered before the fragment is added, so it is in place when the list
        // first builds its rows.
        RongIM.getInstance().registerConversationTemplate(new PrivateConversationItemProvider());
        FrameLayout container = new FrameLayout(this);
        // The container needs the id R.id.container so that the fragment transaction below can
        // find it.
        container.setId(R.id.container);
        setContentView(container);
        // On recreation the fragment manager restores the fragment itself, so adding another here
        // would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new DoctorConversationListFragment())
                    .commit();
        }
    }

    public static class DoctorConversationListFragment extends ConversationListFragment {
        @Override
        public ConversationListAdapter onResolveAdapter(Context context) {
            // IMKit calls this to choose the list adapter, so unread badges come from
            // ConversationUnreadAdapter.
            return new ConversationUnreadAdapter(context);
        }
    }
}
