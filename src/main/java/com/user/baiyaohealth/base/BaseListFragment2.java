/*
 * Base fragment for paged lists that serves as its own pull-to-refresh and load-more listener, and
 * as the OkGo callback for the request that subclasses send in requestData. initView must run
 * before initData, which wires up the adapter and posts an automatic refresh. A refresh resets
 * page to 1, and each load-more raises it by one. The parsed body goes through onSuccess to the
 * subclass's onDataLoaded, which may pass it to handleListData to replace or append items
 * depending on isRefreshing. onFinish then closes the refresh state, and onError reports failures
 * and gives back the page of a failed load-more.
 */
package com.user.baiyaohealth.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ResponseConverter;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.BallPulseHeader;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.util.List;

public abstract class BaseListFragment2<T> extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, OnRefreshLoadMoreListener, Callback<T> {
    public SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected BaseRecyclerAdapter adapter;
    /**
     * True while the current request is a page-1 reload whose items replace the list, and false
     * while it is a load-more whose items are appended; it starts true so the first automatic load
     * replaces.
     */
    protected boolean isRefreshing = true;
    /**
     * Page number kept for requestData: 1 after each refresh, and one higher for each load-more.
     */
    protected int page = 1;
    private CommonEmptyView emptyView;
    private View loadingView;
    private String TAG = getClass().getSimpleName();

    @Override
    public void initData() {
        adapter = createAdapter();
        adapter.setFooterState(5, true);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The posted runnable runs only after initData returns, so the listener set below is
        // already registered when autoRefresh fires onRefresh.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        // Also stores the manager in the field, so a subclass that overrides this with another
        // manager leaves layoutManager null.
        return layoutManager = new LinearLayoutManager(getActivity());
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.radio_asset);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.radio_recycler);
        emptyView = (CommonEmptyView) view.findViewById(R.id.empty_layout);
        loadingView = view.findViewById(R.id.loading_view);
        refreshLayout.setRefreshHeader(new BallPulseHeader(getActivity()));
    }

    public boolean isNeedLoadMore() {
        return isNeedLoadMore;
    }

    /**
     * Nothing in this class sets it false; a subclass can stop paging by overriding
     * isNeedLoadMore.
     */
    private boolean isNeedLoadMore = true;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with page 2 showing, this asks for page 3 and marks it as an append.
        if (isNeedLoadMore()) {
            page++;
            isRefreshing = false;
            requestData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a spinning header if the fragment stops while a request is still open.
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    /**
     * After a reload, the no-more-data flag is cleared so load-more works again; isRefreshing is
     * then dropped either way, so onError, which runs before onFinish, still sees the value of the
     * failed request.
     */
    protected void onComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (isRefreshing) {
                refreshLayout.setNoMoreData(false);
            }
            isRefreshing = false;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        page = 1;
        isRefreshing = true;
        requestData();
    }

    protected void onRequestFinish() {
        onComplete();
    }

    protected abstract void requestData();

    public abstract void onDataLoaded(T t);

    /**
     * Acts only on ListResponse bodies. A reload clears the adapter and refills it, while a
     * load-more appends. An empty page, for example page 3 returning 0 items, then also marks the
     * end of the data; a null list adds nothing and leaves that flag alone.
     */
    protected void handleListData(T t) {
        if (t instanceof ListResponse) {
            if (adapter == null)
                return;
            List<?> data = ((ListResponse<?>) t).data;
            if (isRefreshing) {
                adapter.clearItems();
                adapter.addItems(data);
                refreshLayout.finishRefresh();
                if (isNeedLoadMore()) {
                    refreshLayout.setNoMoreData(false);
                }
            } else {
                adapter.addItems(data);
                refreshLayout.finishLoadMore();
            }
            if (data != null && data.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /*
     *   http获取成功
     *  */
    @Override
    public void onSuccess(Response<T> response) {
        // Hides the empty view before the subclass runs, so onDataLoaded can show it again through
        // setEmptyType.
        hideEmpty();
        onDataLoaded(response.body());
    }

    public void hideEmpty() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);
    }

    public void setEmptyType(String message, int status) {
        if (recyclerView != null) recyclerView.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyContent(message, status);
        }
    }

    /**
     * Status 4 leaves the list visible; any other status hides it behind the empty view.
     */
    public void setErrorType(int status, String errorText, View.OnClickListener errorListener) {
        if (recyclerView != null) {
            if (status == 4) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (emptyView != null) {
            emptyView.setErrorType(status);
            emptyView.setReloadAction(errorText, errorListener);
        }
    }

    /*
     *   http获取失败
     *  */
    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        String message = exception.getMessage();
        // A failed load-more gives its page back, except where the retry below requests it again.
        if (!isRefreshing && !(exception instanceof SocketException)) {
            page--;
        }
        if (exception instanceof JsonSyntaxException) {
            exception.printStackTrace();
        } else if (exception instanceof SocketException) {
            // The retry sends the same page again with isRefreshing unchanged, so a retried
            // load-more still appends.
            setErrorType(7, "点击刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData();
                }
            });

        } else if (exception instanceof IllegalStateException) {
            // On this message the login screen is started in a new task from the application
            // context, and every other activity on the stack is finished.
            if ("4000".equals(message)) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(AppContext.getInstance(), FirstLoginActivity.class);
                AppContext.getInstance().startActivity(intent);
                for (Activity activity : AppContext.getInstance().getActivityStack()) {
                    if (!(activity instanceof FirstLoginActivity)) {
                        activity.finish();
                    }
                }
            } else {
                ToastUtils.showMessage(message);
            }
        } else {
            ToastUtils.showMessage("网络不给力，请稍后重试！");
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        //以下代码是通过泛型解析实际参数, 泛型必须传
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ResponseConverter<T> convertFactory = new ResponseConverter<>(type);
        return convertFactory.convertResponse(response);
    }

    @Override
    public void onCacheSuccess(Response<T> response) {

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {

    }

    @Override
    public void onFinish() {
        // OkGo calls this after onSuccess or onError, so the refresh header is closed on both
        // paths.
        onRequestFinish();
    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain the four view ids that initView looks up.
        return R.layout.fragment_base_list;
    }

    protected abstract BaseRecyclerAdapter createAdapter();

}
