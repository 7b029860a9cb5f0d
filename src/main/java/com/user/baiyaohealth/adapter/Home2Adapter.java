/*
 * Renders home-page sections, each a titled card holding a four-column grid of function tiles, and
 * sends a tile tap to a dialog, screen or tab by the tile's card type. convert builds a new
 * HomeItem2Adapter for every section it binds, adds a footer view, feeds it the section's list and
 * registers this outer adapter as the tile click listener. onItemClick therefore receives the
 * inner adapter and reads the tapped InfosCardBean from its data. Section backgrounds are chosen
 * by adapter position: positions 1, 2 and 3 each get their own drawable.
 */
package com.user.baiyaohealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.model.HomeBean;
import com.user.baiyaohealth.model.InfosCardBean;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.casehistory.MultipleCheckActivity;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ServiceHelper;

import com.user.baiyaohealth.R;

public class Home2Adapter  extends BaseQuickAdapter<HomeBean, BaseViewHolder> implements OnItemClickListener {


    public Home2Adapter() {
        super(R.layout.home2_adapter);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The colour follows where a section sits in the list, not its content; any position other
        // than 1, 2 or 3 sets no background here.
        switch (helper.getAdapterPosition()) {
            case 1:
                helper.setBackgroundResource(2131296981, R.drawable.bg_3e7ffa_radius8);
                break;
            case 2:
                helper.setBackgroundResource(2131296981, R.drawable.bg_44be8b_radius8);
                break;
            case 3:
                helper.setBackgroundResource(2131296981, R.drawable.bg_08c8cd_radius8);
                break;
            default:
                break;
        }
        RecyclerView recyclerView = helper.getView(2131297416);

        // A fresh inner adapter is created on every bind, so no tile state carries over when the
        // section view is recycled.
        BaseQuickAdapter<InfosCardBean, BaseViewHolder> adapter = new HomeItem2Adapter();
        // The footer is inflated against the grid's parent for layout params but not attached,
        // since addFooterView places it itself.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.home2_adapter_convert, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(emptyView, -1, 0);

        GridLayoutManager manager = new GridLayoutManager(getContext(),4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The data is set after the layout manager and adapter are in place, and the click
        // listener then covers every tile of this section.
        adapter.setNewData(item.getList());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter argument is the inner tile adapter that reported the tap, so position
        // indexes that section's list.
        InfosCardBean datum = (InfosCardBean) adapter.getData().get(position);
        int functionCode = datum.getCardType();
        String path = datum.getUrl();
        // Card types 2 and 9 open the tile's own url in OfflineConsultationActivity, while 3 and
        // 11 open fixed pages and ignore the tile's url; unlisted types do nothing.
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
                String url = "https://health.example/communityInth/hospitalHomepage?communityId=1&pageFrom=1";
                OfflineConsultationActivity.start(view.getContext(), url);
                break;
            }
            case 4: {
                DialogUtils.getInstance().showCallDialog(getContext());
                break;
            }
            case 5: {
                // Tab switches happen only when the adapter's context is MainActivity; with any
                // other context the tap does nothing.
                if (getContext() instanceof MainActivity) {
                    ((MainActivity) getContext()).switchTab(2);
                }
                break;
            }
            case 6: {
                SelectPatientActivity.startForChronic(getContext(), true, false);
                break;
            }
            case 7: {
                if (getContext() instanceof MainActivity) {
                    ((MainActivity) getContext()).selectShopTabAndLoad();
                }
                break;
            }
            case 8: {
                MultipleCheckActivity.start(getContext());
                break;
            }
            case 9: {
                OfflineConsultationActivity.start(view.getContext(), path);
                break;
            }
            case 10: {
                DialogUtils.getInstance().showMedicalInsuranceDialog(getContext());
                break;
            }
            case 11:{
                String url = "https://health.example/communityInth/index?communityId=1&pageFrom=19";
                OfflineConsultationActivity.start(view.getContext(), url);
                break;
            }
            case 12: {
                ServiceHelper.INSTANCE.openCheckup(getContext());
                break;
            }
            // Type 13 reads the more-items list from the shared ServiceHelper instance and hands
            // it back to that instance's openMore.
            case 13:
                ServiceHelper helper = ServiceHelper.INSTANCE;
                helper.openMore(getContext(), helper.getMoreItems());
                break;
            default:
                break;
        }
    }
}
