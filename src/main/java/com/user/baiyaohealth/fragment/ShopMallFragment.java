/*
 * Hosts the mall home page, which is a refreshable list filled by a ShopMallAdapter with search
 * and cart buttons above it. initView sets up the list and starts the first load. loadData sends
 * three requests, for banners, categories and goods floors, and each one hands its data to the
 * shared adapter and redraws it. A refresh comes back through b, which repeats the whole load, and
 * button taps arrive through the generated binding at onViewClicked.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.net.JsonCallback;
import com.user.baiyaohealth.net.ShopApi;
import com.user.baiyaohealth.adapter.ShopMallAdapter;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.GoodsFloorBean;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MallCategoryBean;
import com.user.baiyaohealth.model.ShopBannerBean;
import com.user.baiyaohealth.ui.hypermarket.MoneyCartActivity;
import com.user.baiyaohealth.ui.hypermarket.SearchGoodsActivity;

import java.util.List;

public class ShopMallFragment extends BaseFragment
      implements com.scwang.smartrefresh.layout.c.e {
    @BindView(R.id.iv_shop_search)
    ImageView ivShopSearch;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ShopMallAdapter adapter;

    /**
     * Stores param1 in the arguments under the key "type", and arguments set this way survive the
     * system re-creating the fragment.
     */
    public static ShopMallFragment newInstance(String param1) {
        ShopMallFragment fragment = new ShopMallFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_mall_layout;
    }

    @Override
    public void initView(View view) {
        smartRefreshLayout.b(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopMallAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.a(this);
        loadData();
    }

    @Override
    public void endRefreshing() {
        smartRefreshLayout.j();
    }

    private void loadData() {
        // Nothing here waits between the three requests or orders their callbacks, so each
        // callback writes only its own part of the adapter.
        ShopApi.getBanners(new JsonCallback<ListResponse<ShopBannerBean>>() {
            @Override
            public void onSuccess(Response<ListResponse<ShopBannerBean>> response) {
                List<ShopBannerBean> banners = response.body().data;
                adapter.setBanners(banners);
                // Only row 0 is redrawn after banners arrive, and the other rows are left as they
                // are.
                adapter.notifyItemChanged(0);
            }

            @Override
            public void onFinish() {

            }
        });
        ShopApi.getCategories(new JsonCallback<ListResponse<MallCategoryBean>>() {
            @Override
            public void onSuccess(Response<ListResponse<MallCategoryBean>> response) {
                List<MallCategoryBean> categories = response.body().data;
                adapter.groupCategoriesIntoPages(categories);
                adapter.notifyItemChanged(0);
            }

            @Override
            public void onFinish() {
                smartRefreshLayout.g();
            }
        });
        ShopApi.getGoodsFloors(new JsonCallback<ListResponse<GoodsFloorBean>>() {
            @Override
            public void onSuccess(Response<ListResponse<GoodsFloorBean>> response) {
                List<GoodsFloorBean> floors = response.body().data;
                adapter.setFloors(floors);
                // Unlike banners and categories, floors redraw every row.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                smartRefreshLayout.g();
            }
        });
    }

    @OnClick({R.id.iv_shop_cart, R.id.iv_shop_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_shop_cart:
                MoneyCartActivity.start(getActivity());
                break;
            case R.id.iv_shop_search:
                SearchGoodsActivity.start(getActivity(), 1);
                break;
        }
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        loadData();
    }

    @Override
    public void a(@NonNull j refreshLayout) {

    }
}
