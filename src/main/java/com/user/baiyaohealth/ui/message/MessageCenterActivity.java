/*
 * Shows the message categories in a pull-to-refresh list. initView sets the title, registers for
 * EventBus events and installs the refresh listener. initData then builds the adapter around the
 * messageTypes list and starts a refresh 100 ms later. Each refresh calls requestMessageTypes,
 * whose response replaces the list. A CodeResult event with code 5592405, which
 * MessageSortListActivity posts after marking a message read, triggers another refresh. Tapping a
 * category logs an analytics event and opens MessageSortListActivity for its type.
 */
package com.user.baiyaohealth.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MessageCenterAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MessageTypeBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenterActivity extends BaseTitleBarActivity implements
    OnRefreshListener,
    MessageCenterAdapter.OnMessageClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter holds this same list instance, so updates must change its contents in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MessageTypeBean> messageTypes;

    private MessageCenterAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center_new;
    }

    @Override
    protected void initData() {
        messageTypes = new ArrayList<>();
        adapter = new MessageCenterAdapter(this, messageTypes);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        // A Handler built without a looper posts to the calling thread's looper, so autoRefresh
        // runs 100 ms later, after the rest of setup has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
    }

    @Override
    protected void initView() {
        setTitleText("消息中心");
        // This registration pairs with the unregister in onDestroy; without it onMessageEvent
        // would never be called.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        // ThreadMode.MAIN delivers the event on the main thread, which is where refreshLayout must
        // be touched.
        if (event.getCode() == 5592405) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestMessageTypes();
    }

    @Override
    public void onItemClick(int position, String type) {
        // Only types "1", "2" and "3" log an event; any other type, such as "4", logs nothing but
        // still opens its list.
        switch (type) {
            case "1":
                AnalyticsUtil.onEvent("A010201");
                break;
            case "2":
                AnalyticsUtil.onEvent("A010202");
                break;
            case "3":
                AnalyticsUtil.onEvent("A010204");
                break;
            default:
                break;
        }
        MessageSortListActivity.start(this, type);
    }

    private void requestMessageTypes() {
        HealthApi2.getMessageTypes(new TokenCallback<MyResponse<List<MessageTypeBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MessageTypeBean>>> response) {
                List<MessageTypeBean> data = response.body().data;
                // A null or empty result leaves the previous categories on screen rather than
                // clearing them.
                if (data != null && data.size() > 0) {
                    messageTypes.clear();
                    messageTypes.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // The refresh indicator is stopped here rather than in onSuccess, so it also stops
                // when the data check above skips the update.
                refreshLayout.finishRefresh();
            }
        });
    }
}
