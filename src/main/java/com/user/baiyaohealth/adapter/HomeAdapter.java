/*
 * Renders home-page sections, each a titled card holding one horizontal row of tiles, and handles
 * a tile tap by its card type. convert creates a HomeItemAdapter per section and uses the drug
 * layout for every section except the one at adapter position 1. It sets the row's start margin to
 * match and registers this adapter as the tiles' click listener. onItemClick reads the tapped
 * InfosCardBean from the inner adapter. Several card types only show a coming-soon toast.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.model.HomeBean;
import com.user.baiyaohealth.model.InfosCardBean;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.drugs.MedicineNotifyActivity;
import com.user.baiyaohealth.ui.healthrecord.HealthInfoActivity;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ToastUtils;

import com.user.baiyaohealth.R;

public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> implements OnItemClickListener {


    public HomeAdapter() {
        super(R.layout.home2_adapter);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // Position 1 is the only non-drug section; positions 0 and 2 both get the drug layout with
        // an 11 dp start margin, and position 1 gets 15 dp.
        boolean isDrug = helper.getAdapterPosition() != 1;
        BaseQuickAdapter<InfosCardBean, BaseViewHolder> adapter = new HomeItemAdapter(isDrug);
        RecyclerView recyclerView = helper.getView(2131297416);
        // The margin is written into the grid's existing layout params object, which must be
        // margin params for this cast to hold.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();


        if (isDrug) {
            layoutParams.setMarginStart((int) DensityUtil.dp2px(11));
        } else {
            layoutParams.setMarginStart((int) DensityUtil.dp2px(15));
        }
        // A horizontal LinearLayoutManager lays the tiles out in one row that scrolls sideways.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getList());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter argument is the inner tile adapter that reported the tap.
        InfosCardBean datum = (InfosCardBean) adapter.getData().get(position);
        int functionCode = datum.getCardType();
        String path = datum.getUrl();
        // This is the tapped view's context; some cases use the adapter's getContext instead.
        Context context = view.getContext();
        switch (functionCode) {
            case 1: {
                DialogUtils.getInstance().showServiceGridDialog(getContext());
                break;
            }
            case 2: {
                OfflineConsultationActivity.start(view.getContext(), path);
                break;
            }
            case 3: {
                // Types 3, 8, 10, 11 and 12 only show the coming-soon toast.
                ToastUtils.showMessageWithContext(context, "功能完善中,敬请期待");
                break;
            }
            case 4: {
                DialogUtils.getInstance().showCallDialog(getContext());
                break;
            }
            case 5: {
                SelectPatientActivity.startForChronic(context, true, false);
                break;
            }
            case 6: {
                HealthInfoActivity.start(context, 0);
                break;
            }
            case 7: {
                // The cast requires the tapped view's context to be an Activity.
                MedicineNotifyActivity.start((Activity) context);
                break;
            }
            case 8: {
                ToastUtils.showMessageWithContext(context, "功能完善中,敬请期待");
                break;
            }
            case 9: {
                OfflineConsultationActivity.start(view.getContext(), path);
                break;
            }
            case 10: {
                ToastUtils.showMessageWithContext(context, "功能完善中,敬请期待");
                break;
            }
            case 11:{
                ToastUtils.showMessageWithContext(context, "功能完善中,敬请期待");
                break;
            }
            case 12: {
                ToastUtils.showMessageWithContext(context, "功能完善中,敬请期待");
                break;
            }
            default:
                break;
        }
    }
}
