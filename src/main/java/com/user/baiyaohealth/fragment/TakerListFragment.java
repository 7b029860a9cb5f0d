/*
 * Lists orders fetched page by page, 15 at a time, filtered by the "type" argument given to
 * newInstance. requestData passes the fragment itself as the callback, so the reply comes back
 * through onDataLoaded. That method hands it to the base list handling and then picks the empty
 * view or the list. Tapping a row opens that order's detail screen.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.HistoryTakerListAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.base.BaseListFragment2;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.prescribe.TakerDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class TakerListFragment extends BaseListFragment2<ListResponse<TakerBean>> {

    private HistoryTakerListAdapter takerAdapter;

    public static TakerListFragment newInstance(String type) {
        TakerListFragment fragment = new TakerListFragment();
        Bundle bd = new Bundle();
        bd.putString("type", type);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    public void onItemClick(int position, long id) {
        super.onItemClick(position, id);
        // The base class's adapter holds the rows, and the position indexes straight into its
        // items.
        TakerBean bean = (TakerBean) adapter.getItems().get(position);
        TakerDetailActivity.start(getActivity(), false, bean.getMainOrderNo());
    }

    @Override
    protected BaseRecyclerAdapter<TakerBean> createAdapter() {
        // The same adapter object the base class uses as adapter; the second argument is a fixed
        // mode value passed to the adapter.
        takerAdapter = new HistoryTakerListAdapter(getActivity(), 2);
        return takerAdapter;
    }

    @Override
    public void onDataLoaded(ListResponse<TakerBean> response) {
        // The base handling runs first, and the empty check reads the adapter's items after it.
        handleListData(response);
        if (adapter.getItems().size() == 0) {
            setEmptyType("暂时没有订单", R.mipmap.bg_consult_default);
        } else {
            hideEmpty();
        }
    }

    @Override
    protected void requestData() {
        // Falls back to "" when the key is absent.
        String type = getArguments().getString("type", "");
        Map<String, String> params = new HashMap<>();
        params.put("showCount", "15");
        // page comes from the base class, which advances it between requests.
        params.put("currentPage", page + "");
        params.put("searchType", type);
        HealthApi2.getTakerOrderList(params, this);
    }
}
