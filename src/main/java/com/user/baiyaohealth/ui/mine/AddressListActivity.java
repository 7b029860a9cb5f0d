/*
 * Lists the user's saved addresses and lets them be picked, edited, deleted or made the default.
 * The screen is opened either to pick an address or to manage them. The two static starters set a
 * static fromSelection flag that onItemClick2 reads, so the mode belongs to the class and follows
 * whichever starter ran last. Loading passes the activity itself as the callback to
 * getUserAddresses. handleResult then fills the list and switches between an empty view with an
 * add button and the content view with an add tip. A picked address is returned with result code
 * 1000, and onActivityResult reloads only when both the request code and the result code equal
 * 1000.
 */
package com.user.baiyaohealth.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.AddressListAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseResponseRecViewActivity;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ObjectFileUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressListActivity extends BaseResponseRecViewActivity<ListResponse<UserAddressBean>>
        implements AddressListAdapter.AddressActionListener {

    private AddressListAdapter addressAdapter;
    /**
     * Serves both as the request code for startActivityForResult and as the result code set when
     * an address is picked.
     */
    private static int requestCode = 1000;
    /**
     * Being static, this keeps whichever mode startPick or startManage set last; starting the
     * screen another way reuses that mode, which is true when the class first loads.
     */
    private static boolean fromSelection = true;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    private String TAG = this.getClass().getSimpleName();

    @Override
    protected String getPageTitle() {
        return "收货地址";
    }

    private void updateEmptyState() {
        // With no addresses, the add button replaces the list and the tip is hidden; otherwise the
        // tip shows the add label and the list is displayed.
        if (adapter.getData().size() == 0) {
            showError(View.GONE, "添加新地址", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddAdressActivity.start(AddressListActivity.this);
                }
            });
            hideTip();
        } else {
            showTip("添加新地址");
            showContent();
        }
    }

    public static void startPick(Activity activity) {
        fromSelection = true;
        Intent intent = new Intent();
        intent.setClass(activity, AddressListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startManage(Activity activity) {
        fromSelection = false;
        Intent intent = new Intent();
        intent.setClass(activity, AddressListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        addressAdapter = new AddressListAdapter(this);
        return addressAdapter;
    }

    @Override
    public void loadData() {
        HealthApi2.getUserAddresses(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result code is also 1000; isRefresh is set first so this load is
        // handled as a refresh.
        if (requestCode == AddressListActivity.requestCode && resultCode == AddressListActivity.requestCode) {
            isRefresh = true;
            loadData();
        }
    }

    @Override
    public void onButtomItemClick(View view) {
        super.onButtomItemClick(view);
        AddAdressActivity.start(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // This list is not paged, so a load-more request ends at once with no more data.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDefaultClick(final UserAddressBean bean, final int pos) {
        String userName = bean.getUserName();
        String mobile = bean.getMobile();
        // The full address is saved again with isDefault "1". Int ids are sent as strings, and
        // town and village are sent only when non-zero: townId 0 is left out, while 3512 is sent
        // as "3512".
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("userPhone", mobile);
        params.put("isDefault", "1");
        params.put("provinceId", bean.getProvinceId() + "");
        params.put("cityId", bean.getCityId() + "");
        params.put("countyId", bean.getCountyId() + "");
        int townId = bean.getTownId();
        if (townId != 0) {
            params.put("townId", townId + "");
        }
        int villageId = bean.getVillageId();
        if (villageId != 0) {
            params.put("villageId", villageId + "");
        }
        params.put("address", bean.getAddress());
        params.put("guid", bean.getGuid() + "");
        // The local "localAddress" file and the selected row change before the request is sent, so
        // they change whether or not the save succeeds.
        ObjectFileUtil.writeObject(this, bean, "localAddress");
        addressAdapter.setSelectedPosition(pos);
        addressAdapter.notifyDataSetChanged();
        HealthApi2.saveUserAddress(params, new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {

            }
        });
    }

    @Override
    public void onEditClick(UserAddressBean bean, int pos) {
        // The Bundle carries each field separately and the whole bean as a Serializable. The
        // county id goes under the key "countryId", and the town and village keys are absent when
        // their ids are zero.
        Bundle bundle = new Bundle();
        bundle.putInt("guid", bean.getGuid());
        bundle.putString("name", bean.getUserName());
        bundle.putString("phone", bean.getMobile());
        bundle.putString("address", bean.getAddress());
        bundle.putString("isDefault", bean.getIsDefault());
        bundle.putInt("provinceId", bean.getProvinceId());
        bundle.putInt("cityId", bean.getCityId());
        bundle.putInt("countryId", bean.getCountyId());
        int townId = bean.getTownId();
        if (townId != 0) {
            bundle.putInt("townId", townId);
        }
        int villageId = bean.getVillageId();
        if (villageId != 0) {
            bundle.putInt("villageId", villageId);
        }
        bundle.putSerializable("bean", bean);
        AddAdressActivity.startForEdit(this, bundle);
    }

    @Override
    public void handleResult(ListResponse<UserAddressBean> response) {
        handleListData(response);
        updateEmptyState();
    }

    @Override
    public void onItemClick2(UserAddressBean item, int pos) {
        // In manage mode a tap does nothing. In pick mode the bean goes back in the "bean" extra
        // with result code 1000 and the screen closes.
        if (fromSelection) {
            Intent intent = new Intent();
            intent.putExtra("bean", item);
            setResult(requestCode, intent);
            finish();
        }
    }

    @Override
    public void onDeleteClick(final UserAddressBean bean, final int position) {
        String content = "确定要删除地址吗？";
        DialogUtils.getInstance().showTitleTipDialog(this, content,
                new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onButtonConfirmClick() {
                        HealthApi2.deleteAddress("" + bean.getGuid(), new TokenCallback<ListResponse<UserAddressBean>>() {
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(Response<ListResponse<UserAddressBean>> response) {
                                // The row is removed by the position captured when delete was
                                // tapped, and only after the server call succeeds. The posted
                                // CodeResult carries the deleted guid to EventBus subscribers, and
                                // the empty state is checked again so that deleting the last
                                // address shows the add button.
                                adapter.remove(position);
                                adapter.notifyDataSetChanged();
                                CodeResult<Integer> result = new CodeResult<>(18247, Integer.valueOf(bean.getGuid()));
                                EventBus.getDefault().post(result);
                                updateEmptyState();
                            }
                        });
                    }
                });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_address_list;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {

    }
}
