/*
 * Shows the user's delivery addresses and sends the chosen one back to the screen that opened it.
 * start launches for a result with code 1000, and onSelectAddress returns the selected bean under
 * that same code and then finishes. loadData fetches the list and shows either an empty view with
 * an add action or a bottom "添加收货地址" button. Add and edit go to AddAdressActivity, and the list
 * reloads when that screen returns code 1000. Deleting and setting a default both call the server,
 * and the local list changes only on success.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.a.j;
import com.user.baiyaohealth.net.ApiClient;
import com.user.baiyaohealth.net.ResponseCallback;
import com.user.baiyaohealth.adapter.AddressListAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.AddressStore;
import com.user.baiyaohealth.util.DialogHelper;

import java.util.List;

public class AddressListActivity extends BaseRecyclerViewActivity<UserAddressBean> implements AddressListAdapter.AddressItemListener {

    /**
     * Shared by start and by setResult in onSelectAddress, so the caller sees 1000 as both its
     * request code and the result code.
     */
    private static int requestCode = 1000;

    private String className = getClass().getSimpleName();


    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, AddressListActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onButtomItemClick(View view) {
        super.onButtomItemClick(view);
        AddAdressActivity.open(this);
    }

    @Override
    protected void loadData() {
        ApiClient.getAddressList(new ResponseCallback<ListResponse<UserAddressBean>>() {
            @Override
            public void onSuccess(Response<ListResponse<UserAddressBean>> response) {
                List<UserAddressBean> list = response.body().data;
                setData(list);
                // The size is read from the adapter after setData, so an empty or missing server
                // list takes the empty branch.
                if (AddressListActivity.this.mAdapter.getData().size() == 0) {
                    showEmptyView(View.GONE, "添加新地址", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AddAdressActivity.open(AddressListActivity.this);
                        }
                    });
                    // The bottom add button is hidden while the empty view already offers the same
                    // action.
                    getBottomLayout().setVisibility(View.GONE);
                } else {
                    setBottomText("添加收货地址");
                    showBottomView();
                }
            }

            @Override
            public void onFinish() {
                finishRefresh();
            }
        });
    }

    @Override
    protected String getHeadTitle() {
        return "收货地址";
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        refreshLayout.k();
    }

    @Override
    protected BaseQuickAdapter<UserAddressBean, BaseViewHolder> createAdapter() {
        return new AddressListAdapter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child screen returns with 1000 for both codes.
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            isRefresh = true;
            loadData();
        }
    }

    @Override
    public void onDeleteAddress(final UserAddressBean address, final int position) {
        DialogHelper.getInstance().showConfirmDialog(this, "确定删除吗", new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ApiClient.deleteAddress(address.getGuid() + "", new ResponseCallback<ListResponse<UserAddressBean>>() {
                    @Override
                    public void onSuccess(Response<ListResponse<UserAddressBean>> response) {
                        // Removes by the position captured when the item was tapped, and only
                        // after the server confirms the delete.
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
    }

    @Override
    public void onEditAddress(UserAddressBean bean, int position) {
        Bundle bundle = new Bundle();
        // These keys must match what AddAdressActivity reads; the county id goes under the key
        // "countryId". The whole bean is also passed under "bean".
        bundle.putInt("guid", bean.getGuid());
        bundle.putString("name", bean.getUserName());
        bundle.putString("phone", bean.getMobile());
        bundle.putString("address", bean.getAddress());
        bundle.putInt("provinceId", bean.getProvinceId());
        bundle.putInt("cityId", bean.getCityId());
        bundle.putInt("countryId", bean.getCountyId());
        bundle.putSerializable("bean", bean);
        AddAdressActivity.openForEdit(this, bundle);

    }

    @Override
    public void onSelectAddress(UserAddressBean bean, int position) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        // Uses the same code 1000 as the request, and the caller reads the address from the "bean"
        // extra.
        setResult(requestCode, intent);
        finish();
    }

    @Override
    public void onSetDefaultAddress(UserAddressBean bean, int position) {
        // The address is saved locally under "localAddress" before the request is sent, so the
        // local copy changes even if the server call fails.
        AddressStore.save(this,bean,"localAddress");
        ApiClient.setDefaultAddress(bean.getGuid() + "", new ResponseCallback<ListResponse<UserAddressBean>>() {
            @Override
            public void onSuccess(Response<ListResponse<UserAddressBean>> response) {
                refresh();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
