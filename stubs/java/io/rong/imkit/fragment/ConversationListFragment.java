/* Stand-in for RongCloud IMKit ConversationListFragment: the connected user's conversations, newest first; a tap opens the conversation. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter = onResolveAdapter(requireContext()));
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = adapter.getItem(position);
            RongIM.ConversationListBehaviorListener l = RongContext.getInstance().getConversationListBehaviorListener();
            if (l == null || !l.onConversationClick(view.getContext(), view, item)) {
                String title = RongContext.getInstance().getConversationTemplate(item.getConversationType().getName()).getTitle(item.getConversationTargetId());
                RongIM.getInstance().startConversation(view.getContext(), item.getConversationType(), item.getConversationTargetId(), title);
            }
        });
        // With no listener, or one returning false, nothing happens here; IMKit then offers a menu
        // to pin or delete the conversation.
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener l = RongContext.getInstance().getConversationListBehaviorListener();
            return l != null && l.onConversationLongClick(view.getContext(), view, adapter.getItem(position));
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded only on resume; IMKit's fragment also updates it as messages
        // arrive.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                adapter.clear();
                for (Conversation c : conversations) {
                    adapter.add(UIConversation.obtain(c));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
            }
        });
    }
}
