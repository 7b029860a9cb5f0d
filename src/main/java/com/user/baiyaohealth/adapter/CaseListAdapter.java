/*
 * Lists a member's case histories as a vertical timeline on top of BaseQuickAdapter, which
 * supplies the data list and row recycling from a single layout. For each row, convert wraps the
 * row view in a ButterKnife ViewHolder and fills it. The row's position decides which dot and
 * connector pieces show, and the isOnline code chooses the colored type label. appendData and
 * clearData are the entry points that grow or empty the list.
 */
package com.user.baiyaohealth.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CaseHistoryBean;

import java.util.List;

public class CaseListAdapter extends BaseQuickAdapter<CaseHistoryBean, BaseViewHolder> {

    public CaseListAdapter() {
        super(R.layout.case_list_adapter_view_holder);
    }

    /**
     * A null page is ignored; otherwise addData appends it to the current list.
     */
    public void appendData(List<CaseHistoryBean> data) {
        if (data != null) {
            addData(data);
        }
    }

    /**
     * Clears the backing list in place and redraws every row.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseHistoryBean bean) {
        // A new ViewHolder is created on every convert, so the ButterKnife lookups run on each
        // bind rather than once per row view.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.bind(bean, helper.getAdapterPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_hostipal)
        TextView tvHostipal;
        @BindView(R.id.ll_hostipal)
        LinearLayout llHostipal;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.ll_room)
        LinearLayout llRoom;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.iv_point)
        ImageView ivPoint;
        @BindView(R.id.iv_point_gray)
        ImageView ivPointGray;
        @BindView(R.id.viewVertical)
        View viewVertical;
        @BindView(R.id.viewHead)
        View viewHead;
        @BindView(R.id.viewPadding)
        View viewPadding;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CaseHistoryBean info, int position) {
            // First row: colored dot, no upper connector, with the lower connector and padding
            // shown. A single-item list takes this branch, not the last-row one.
            if (position == 0) {
                viewHead.setVisibility(View.INVISIBLE);
                viewVertical.setVisibility(View.VISIBLE);
                viewPadding.setVisibility(View.VISIBLE);
                ivPoint.setVisibility(View.VISIBLE);
                ivPointGray.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1) {
                ivPoint.setVisibility(View.GONE);
                ivPointGray.setVisibility(View.VISIBLE);
                viewVertical.setVisibility(View.INVISIBLE);
                viewHead.setVisibility(View.VISIBLE);
                viewPadding.setVisibility(View.GONE);
            } else {
                // Middle rows: gray dot with connectors above and below.
                ivPoint.setVisibility(View.GONE);
                ivPointGray.setVisibility(View.VISIBLE);

                viewVertical.setVisibility(View.VISIBLE);
                viewHead.setVisibility(View.VISIBLE);
                viewPadding.setVisibility(View.GONE);
            }
            tvName.setText(info.getDiagnosticInfo());
            tvHostipal.setText(info.getHospitalName());
            tvRoom.setText(info.getDepartmentName());
            tvTime.setText(info.getMedicalDate());

            String type = info.getIsOnline();
            // The diagnosis row is hidden when there is no diagnosis or when the record is an
            // inquiry form, code 3.
            if (TextUtils.isEmpty(info.getDiagnosticInfo()) || "3".equals(type)) {
                llName.setVisibility(View.GONE);
            } else {
                llName.setVisibility(View.VISIBLE);
            }
            // Codes 1, 0, 2 and 3 pick the electronic, self-entered, hospital and inquiry-form
            // labels, each with its own border drawable and text color. Any other code leaves the
            // label as it was.
            switch (type) {
                //电子病历
                case "1": {
                    tvType.setBackgroundResource(R.drawable.orange_border_radius_2);
                    tvType.setTextColor(Color.parseColor("#f05522"));
                    tvType.setText("电子病历");
                    break;
                }
                //自主病历
                case "0": {
                    tvType.setBackgroundResource(R.drawable.a15bff_border_radius2);
                    tvType.setTextColor(Color.parseColor("#A15BFF"));
                    tvType.setText("自主病历");
                    break;
                }
                //医院病历
                case "2": {
                    tvType.setBackgroundResource(R.drawable.appmain_white_border_radius_2);
                    tvType.setTextColor(Color.parseColor("#3E7FFA"));
                    tvType.setText("医院病历");
                    break;
                }
                //问诊单
                case "3": {
                    tvType.setBackgroundResource(R.drawable.appgreen_white_border_radius_2);
                    tvType.setTextColor(Color.parseColor("#19B95D"));
                    tvType.setText("问诊单");
                    break;
                }
            }
        }
    }
}
