/*
 * Paged list screen that is also the OkGo callback for its own page requests. initView finds the
 * list, refresh layout, empty view and tip bar, and initData sets the title, attaches the adapter
 * and listeners and posts a first refresh. Refresh and load-more set pageIndex and isRefresh, then
 * call the subclass's loadData. The body is parsed into T, onSuccess passes it to handleResult,
 * and a ListResponse can go through handleListData to replace or append rows. onError rolls back
 * the page number and reacts by exception type, and onFinish ends the indicators through
 * onRequestFinish.
 */
package com.user.baiyaohealth.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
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
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.util.List;

import okhttp3.Response;

public abstract class BaseResponseRecViewActivity<T> extends BaseTitleBarActivity implements OnRefreshLoadMoreListener,
        OnItemClickListener, Callback<T> {
    protected RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * The adapter is declared without type arguments, so handleListData can hand it a raw List
     * without a cast.
     */
    protected BaseQuickAdapter adapter;
    private CommonEmptyView emptyView;
    private TextView errorText;
    private LinearLayout tipLayout;
    protected boolean isRefresh;
    /**
     * Starts true, so load-more is allowed until a subclass calls setHasMore(false).
     */
    private boolean hasMore = true;
    /**
     * One-based page number. onRefresh sets it to 1, onLoadMore increments it, and onError may
     * step it back, all before or after the matching loadData.
     */
    protected int pageIndex = 1;
    /**
     * Taken from the runtime subclass name and used by onError when it logs the "5000" message.
     */
    private String tag = getClass().getSimpleName();

    @Override
    public int getContentLayoutId() {
        return R.layout.base_recycler_view_activity;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    public abstract void handleResult(T t);

    protected abstract String getPageTitle();


    protected abstract void loadData();

    protected abstract BaseQuickAdapter createAdapter();

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    /**
     * The tip bar is separate from the empty view: showTip fills and shows it, and this hides it
     * again.
     */
    public void hideTip() {
        tipLayout.setVisibility(View.GONE);
    }


    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // T is resolved from the concrete subclass's generic superclass
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The cast above holds only when the runtime class directly extends this class with a
        // concrete type argument. A subclass of that subclass makes the cast throw
        // ClassCastException.
        ResponseConverter<T> converter = new ResponseConverter<>(type);
        return converter.convertResponse(response);
    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }

    protected void finishRefreshAndLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Unlike a refresh in handleListData, this leaves the no-more-data state as it was. A
        // footer that was marked finished stays finished until a refresh with hasMore true clears
        // it.
        isRefresh = false;
    }

    /**
     * onFinish calls this after each success or error. Subclasses that override it must call
     * finishRefreshAndLoad themselves, or the indicators are not ended on that path.
     */
    protected void onRequestFinish() {
        finishRefreshAndLoad();
    }

    /**
     * 一般异常信息处理
     *
     * @param errorType  类型
     * @param tip        文字描述
     * @param onReloadLC 处理监听器
     */
    @Override
    public void showError(int errorType, String tip, View.OnClickListener onReloadLC) {
        // Error type 4 keeps the list visible along with the error view, and every other type
        // hides the list. This method never changes the empty view's own visibility.
        if (errorType == 4) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        emptyView.setErrorType(errorType);
        emptyView.setReloadAction(tip, onReloadLC);
    }

    public void showTip(String text) {
        errorText.setText(text);
        tipLayout.setVisibility(View.VISIBLE);
    }

    public void showEmpty(String emptyHint, int type) {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setEmptyHint(emptyHint, type);
    }

    @Override
    public void initData() {
        setTitleText(getPageTitle());
        adapter = createAdapter();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                autoRefresh();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (CommonEmptyView) findViewById(R.id.common_error_layout);
        errorText = (TextView) findViewById(R.id.error_msg);
        tipLayout = (LinearLayout) findViewById(R.id.error_layout);
    }

    public void onButtomItemClick(View view) {

    }

    /**
     * Only a ListResponse body changes the list. Any other T leaves the rows and the footer
     * untouched. A null data list counts as size 0.
     */
    protected void handleListData(T t) {
        if (t instanceof ListResponse) {
            ListResponse<?> response = (ListResponse<?>) t;
            List list = response.data;
            int size = list == null ? 0 : list.size();
            // Example: a refresh returning 10 rows replaces the list and, while hasMore is true,
            // clears the no-more-data state. A load-more returning 5 rows appends them.
            if (isRefresh) {
                adapter.setNewData(list);
                refreshLayout.finishRefresh();
                if (isHasMore()) {
                    refreshLayout.setNoMoreData(false);
                }
            } else if (size > 0) {
                adapter.addData(list);
                refreshLayout.finishLoadMore();
            }

            // This runs after both branches, so an empty refresh also marks the footer as having
            // no more data.
            if (size == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        showContent();
        handleResult(response.body());
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {

    }


    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        Throwable throwable = response.getException();
        String errorMessage = throwable.getMessage();
        // The IllegalStateException toast below uses the cause's message. When there is no cause,
        // the generic network text is used instead.
        String netErrorMsg = throwable.getCause()==null?"网络不给力，请稍后重试！":throwable.getCause().getMessage();
        // Example: a load-more from page 2 to 3 fails with a parse error, so pageIndex returns to
        // 2 and the next load-more asks for page 3 again. A failed refresh leaves page 1 in place.
        if (!isRefresh && !(throwable instanceof SocketException) && pageIndex > 1) {
            pageIndex--;
        }
        if (throwable instanceof JsonSyntaxException) {
            // A parse error is only printed. No prompt or toast is shown, and the indicators end
            // in onFinish.
            throwable.printStackTrace();
        } else if (throwable instanceof SocketException) {
            // The reload action calls loadData with pageIndex unchanged, so it requests the same
            // page that failed.
            showError(7, "点击刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else if (throwable instanceof IllegalStateException) {
            // "4000" sends the user to a new-task login screen and finishes every tracked activity
            // except login screens.
            if ("4000".equals(errorMessage)) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(AppContext.getInstance(), FirstLoginActivity.class);
                AppContext.getInstance().startActivity(intent);
                for (Activity act : AppContext.getInstance().getActivityStack()) {
                    if (!(act instanceof FirstLoginActivity)) {
                        act.finish();
                    }
                }
            } else if ("5000".equals(errorMessage)) {
                // "5000" is only logged. The user sees no toast.
                Log.e(tag, "onError: 重复提交");
            } else {
                ToastUtils.showMessage(netErrorMsg);
            }
        } else {
            // All other exception types get the generic network toast.
            ToastUtils.showMessage("网络不给力，请稍后重试！");
        }
    }


    @Override
    public void onFinish() {
        // Runs after either onSuccess or onError, so the refresh and load-more indicators end
        // whatever the outcome.
        onRequestFinish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHasMore()) {
            // Example: after page 1, two load-mores request pages 2 and 3. A failed load leaves
            // pageIndex advanced only after a socket failure, whose reload repeats that page.
            pageIndex++;
            isRefresh = false;
            loadData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts again from page 1, whatever page load-more had reached.
        pageIndex = 1;
        isRefresh = true;
        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any refresh animation still running when the screen stops.
        refreshLayout.finishRefresh();
    }


    /**
     * 重置信息
     */
    @Override
    public void showContent() {
        // Hides the empty view, which showEmpty made visible, and shows the list again.
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
