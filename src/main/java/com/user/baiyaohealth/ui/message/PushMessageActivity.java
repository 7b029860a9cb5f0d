/*
 * Shows the user's message list from a single request and keeps a local greenDAO table of message
 * guids. After a successful load, if that table holds no rows, every fetched guid is inserted; a
 * tap on a row also writes its guid with insertOrReplace. The success callback uses messageDao
 * without a null check, so initData must have set it before a response arrives. A tap routes by
 * URL first and then by type: http links open a web page, type "0" opens the detail screen with
 * the text passed as extras, and other links go to MyTakerActivity or openMessageLink depending on
 * the guid query parameter.
 */
package com.user.baiyaohealth.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.adapter.PushMessAgeAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PushMessageBean;
import com.user.baiyaohealth.model.PushMessageBeanDao;
import com.user.baiyaohealth.ui.other.WebviewActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.util.ResponseHandler;

import java.util.List;

import org.greenrobot.greendao.query.Query;

public class PushMessageActivity extends BaseRecyclerViewActivity<PushMessageBean> {

    /**
     * Set in initData from the application-wide DaoSession; each row it writes is built from a
     * message guid alone.
     */
    private PushMessageBeanDao messageDao;

    @Override
    protected BaseQuickAdapter<PushMessageBean, BaseViewHolder> createAdapter() {
        return new PushMessAgeAdapter();
    }

    @Override
    protected String getPageTitle() {
        return "消息";
    }

    @Override
    protected void loadData() {
        // This list is not paged, so no further page is asked for after this single request.
        setHasMore(false);
        HealthApi2.getUserMessages(new TokenCallback<MyResponse<List<PushMessageBean>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<List<PushMessageBean>>> response) {
                MyResponse<List<PushMessageBean>> myResponse = response.body();
                // 1000 is the only code treated as success here; any other code passes the whole
                // response to ResponseHandler.
                if (myResponse.success == 1000) {
                    List<PushMessageBean> beans = myResponse.data;
                    handleListData(beans);
                    // The local table is seeded only when it is empty. With 3 stored rows nothing
                    // is inserted, even if the server returns new guids. With 0 rows, each of the
                    // fetched guids becomes a row holding only that guid.
                    Query<PushMessageBean> query = messageDao.queryBuilder().build();
                    List<PushMessageBean> localData = query.list();
                    if (localData == null || localData.size() == 0) {
                        if (beans.size() > 0) {
                            for (PushMessageBean bean : beans) {
                                PushMessageBean newBean = new PushMessageBean(bean.getGuid());
                                messageDao.insert(newBean);
                            }
                        }
                    }
                    // This is checked after handleListData has filled the adapter, so an empty
                    // server list shows the empty view.
                    if (adapter.getData().size() == 0) {
                        showEmpty("没有更多数据", R.drawable.emptytwo);
                    }
                } else {
                    ResponseHandler.handleResponse(PushMessageActivity.this, myResponse);
                }

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        DaoSession daoSession = AppContext.getInstance().getDaoSession();
        messageDao = daoSession.getPushMessageBeanDao();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        super.onItemClick(adapter, view, position);
        // The tapped row's left icon changes at once, so the row's look updates without reloading
        // the list.
        ImageView leftIcon = view.findViewById(2131296788);
        leftIcon.setImageResource(R.drawable.gray_circle);
        PushMessageBean bean = this.adapter.getData().get(position);
        String messageUrl = bean.getMessageUrl();
        String messageType = bean.getMessageType();
        String messageTime = bean.getCreateTime();
        String titleString = bean.getMessageDetails();
        // insertOrReplace is used rather than insert because the guid may already be stored by the
        // seeding in loadData.
        if (messageDao != null) {
            PushMessageBean topic = new PushMessageBean(bean.getGuid());
            messageDao.insertOrReplace(topic);
        }
        // messageUrl must not be null, since it is parsed here and tested with startsWith below.
        // The URL's guid query parameter becomes the "guid" extra, while the message's own guid
        // goes into "push_guid".
        final Uri uri = Uri.parse(messageUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        String guid = uri.getQueryParameter("guid");
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("push_guid", String.valueOf(bean.getGuid()));

        // The URL check runs before the type check. A type "0" message whose URL starts with
        // "http" therefore opens the web view, not the detail screen.
        if (messageUrl.startsWith("http")) {
            intent.setClass(PushMessageActivity.this, WebviewActivity.class);
            intent.putExtra("netUrl", messageUrl);
            startActivity(intent);
            return;
        }

        if ("0".equals(messageType)) {
            intent.setClass(PushMessageActivity.this, SystemMsgDetailActivity.class);
            intent.putExtra("content", titleString);
            intent.putExtra("time", messageTime);
            startActivity(intent);
            return;
        }
        // A URL without a guid query parameter opens MyTakerActivity. Its intent still carries the
        // null "guid" extra and the "push_guid" extra.
        if (TextUtils.isEmpty(guid)) {
            intent.setClass(activity, MyTakerActivity.class);
            startActivity(intent);
            return;
        }
        openMessageLink(scheme, path, guid, intent);
    }

    private void openMessageLink(String scheme, String path, String guid, Intent intent) {

    }

}
