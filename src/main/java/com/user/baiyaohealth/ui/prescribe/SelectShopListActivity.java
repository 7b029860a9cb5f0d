/*
 * Shows a paged list of TakerBean entries fetched from HealthApi2.getMedicineList, five per page,
 * relying on the base recycler activity for the adapter, pageIndex, handleListData and the empty
 * and content states. initView registers the activity on EventBus and onDestroy unregisters it;
 * while registered, a CodeResult with code 1677721 triggers autoRefresh. When a load leaves the
 * adapter empty, it posts a CodeResult with code 1118481 and shows the empty state. The
 * empty_layout panel is shown only while the list has data, and its close icon hides it.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SelectShopAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.util.CodeResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectShopListActivity extends BaseRecyclerViewActivity<TakerBean> {
    private LinearLayout emptyLayout;


    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, SelectShopListActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter gets this activity as its argument; the base class is expected to attach it
        // and fill it through handleListData.
        return new SelectShopAdapter(this);
    }

    @Override
    protected void loadData() {

        Map<String, String> params = new HashMap<>();
        // Page size sent to the server as a string; each request asks for at most five entries.
        params.put("showCount", "5");
        // pageIndex is kept by the base class, so the same method serves both the first load and
        // later pages.
        params.put("currentPage", pageIndex + "");
        HealthApi2.getMedicineList(params, new TokenCallback<MyResponse<List<TakerBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<TakerBean>>> response) {
                List<TakerBean> elements = response.body().data;
                handleListData(elements);
                // Checks the adapter's full data set after handleListData rather than this
                // response's elements, so the empty state depends on what the list ends up
                // holding.
                if (adapter.getData().size() == 0) {
                    CodeResult res = new CodeResult(1118481);
                    EventBus.getDefault().post(res);
                    showEmpty("暂无电子处方", R.drawable.ic_empty_data);
                    // empty_layout is hidden when there is nothing to list and shown in the else
                    // branch, so it is visible only alongside real content.
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    showContent();


                }
            }

            @Override
            public void onFinish() {

            }
        });

    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_select_shop;
    }


    @Override
    protected String getPageTitle() {
        return "快速取药";
    }


    @Override
    public void initView() {

        super.initView();

        // Registration here must stay paired with the unregister in onDestroy, or EventBus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        // emptyLayout must be assigned here before any load callback reaches the setVisibility
        // calls in onSuccess.
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setVisibility(View.GONE);
            }
        });


    }


    /**
     * MAIN thread mode makes autoRefresh run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        if (event.getCode() == 1677721) {
            autoRefresh();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
