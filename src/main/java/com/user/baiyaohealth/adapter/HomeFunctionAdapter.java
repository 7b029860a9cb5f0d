/*
 * Shows home shortcut cards, each with an icon and a title, and opens a screen chosen by the
 * card's type when it is tapped. The base class takes the layout from getLayoutId and holders from
 * createViewHolder, then calls bindViewHolder for each item. The holder sets the icon and title
 * and installs a click listener that switches on the card type.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.InfosCardBean;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.doctor.MyDoctorListActivity;
import com.user.baiyaohealth.ui.drugs.MedicineNotifyActivity;
import com.user.baiyaohealth.ui.healthrecord.HealthInfoActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.util.ToastUtils;

import java.util.List;

public class HomeFunctionAdapter extends BaseRecyclerAdapter2<InfosCardBean> {

    public HomeFunctionAdapter(List<InfosCardBean> data, Context context) {
        super(data, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, InfosCardBean data, int position) {
        // Holders of another class are skipped rather than cast.
        if (holder instanceof HomeFunctionAdapter.ViewHolder) {
            HomeFunctionAdapter.ViewHolder viewHolder = (HomeFunctionAdapter.ViewHolder) holder;
            viewHolder.bind(data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_function_item;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(InfosCardBean data) {
            // getCardPath is passed as a drawable resource id, so it must hold one rather than a
            // file path.
            ivLogo.setImageResource(data.getCardPath());
            tvTitle.setText(data.getCardTitle());
            // The type is read at bind time and captured by the listener, so a tap uses the type
            // of the card shown when the holder was last bound.
            final int cardType = data.getCardType();
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Open the screen that belongs to the card type
                    switch (cardType) {
                        // Types 0 to 5 each open one screen; for example, a card of type 3 opens
                        // the doctor list.
                        case 0:
                            MyTakerActivity.startWithPage(mContext, false, 0);
                            break;
                        case 1:
                            // Cases 1 and 4 cast mContext to Activity, so the adapter must be
                            // given an Activity context or those taps throw ClassCastException.
                            MyReservationListNewActivity.start((Activity) mContext, 0);
                            break;
                        case 2:
                            HealthInfoActivity.start(mContext, 0);
                            break;
                        case 3:
                            MyDoctorListActivity.start(mContext);
                            break;
                        case 4:
                            MedicineNotifyActivity.start((Activity) mContext);
                            break;
                        case 5:
                            SelectPatientActivity.startForChronic(mContext, true, false);
                            break;
                        // Any type outside 0 to 5 only shows a toast and opens nothing.
                        default:
                            ToastUtils.showToast("开发中");
                            break;
                    }
                }
            });
        }
    }
}
