/*
 * Lists the user's coupons for the status given at creation, 10 per page, using the paging state,
 * refresh layout and setListData of BaseListFragment. A refresh replaces the list. A load-more
 * whose first group has the same header as the last shown group merges it into that group and
 * appends the rest. An empty adapter after any successful reply shows the empty coupon view.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MyDiscountAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.DiscountHead;
import com.user.baiyaohealth.model.DiscountRecordBean;
import com.user.baiyaohealth.model.GoodDiscountBean;
import com.user.baiyaohealth.model.MyDicsountListResult;
import com.user.baiyaohealth.model.MyResponse;

import java.util.List;

public class MyDiscountFragment extends BaseListFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyDiscountAdapter adapter;
    /**
     * Coupon status from the arguments, read in onCreate and passed to both the adapter and the
     * coupon request.
     */
    private int status;

    public static MyDiscountFragment newInstance(int status) {
        MyDiscountFragment fragment = new MyDiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new MyDiscountAdapter(getActivity(), status);
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status");
    }

    @Override
    protected void requestData() {
        // The base call runs first, then the coupon list is fetched.
        super.requestData();
        loadDiscounts();
    }


    private void loadDiscounts() {
        // Requests the base class's current page with 10 coupons per page.
        MallApi.listCoupons(status, page, 10, new TokenCallback<MyResponse<MyDicsountListResult>>() {
            @Override
            public void onFinish() {
                onRequestFinish();
            }

            @Override
            public void onSuccess(Response<MyResponse<MyDicsountListResult>> response) {

                MyDicsountListResult data = response.body().data;
                // A reply without data changes neither the list nor the empty view.
                if (data == null) {
                    return;
                }
                handleDiscountResult(data);

                if (adapter == null || adapter.getItems().size() == 0) {
                    setEmptyType("暂无任何优惠券", R.drawable.coupuntips);
                } else {
                    hideEmpty();
                }
            }
        });
    }

    /**
     * On refresh, the records simply replace the list. On load-more, an empty page turns off
     * further loading. If the last shown group and the first new group have equal headers, their
     * bodies merge. For example, last shown H:[a, b] and a new page [H:[c], K:[d]] give H:[a, b,
     * c], with K:[d] appended.
     */
    private void handleDiscountResult(MyDicsountListResult result) {
        if (refreshing) {
            setListData(result.getRecords());
        } else {
            if (result != null && result.getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            DiscountRecordBean lastBean = adapter.getItems().get(adapter.getItemCount() - 1);
            DiscountHead lastHead = null;
            DiscountHead mHead = null;
            if (lastBean != null) {
                lastHead = lastBean.getHeader();
            }

            List<DiscountRecordBean> record = result.getRecords();
            if (record.size() > 0) {
                DiscountRecordBean firstBean = result.getRecords().get(0);
                if (firstBean != null) {
                    mHead = firstBean.getHeader();
                }

                List<GoodDiscountBean> lastBody = lastBean.getBody();
                List<GoodDiscountBean> curBody = firstBean.getBody();

                // merge the first new group into the last shown one when both share the same header
                if (lastHead != null && mHead != null
                        && mHead.equals(lastHead)) {
                    lastBody.addAll(curBody);
                    lastBean.setBody(lastBody);
                    // After the merge only the remaining records are appended; with a single
                    // record nothing more is added.
                    if (record.size() > 1) {
                        setListData(result.getRecords().subList(1, record.size()));
                    }
                    // A full redraw is needed because the merged group's body grew in place;
                    // load-more then stays enabled.
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                } else {
                    setListData(result.getRecords());
                }
            } else {
                setListData(result.getRecords());
            }
        }
    }
}
