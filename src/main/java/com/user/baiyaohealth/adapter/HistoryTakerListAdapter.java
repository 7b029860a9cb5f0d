/*
 * Lists prescription or order records; each row shows a status label, upload time, name, phone and
 * diagnosis taken from a TakerBean. BaseRecyclerAdapter supplies the inflater and calls
 * createItemViewHolder and bindItem. The load mode given to the constructor is passed straight on
 * to that base class. The inner ViewHolder picks its data source by whether the record carries an
 * order status: order records fill the fields from order and prescription getters, and other
 * records from audit getters.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.TakerBean;

public class HistoryTakerListAdapter extends BaseRecyclerAdapter<TakerBean> {
    public HistoryTakerListAdapter(Context context, int loadMode) {
        super(context, loadMode);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but with attachToRoot false, since
        // RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.history_taker_list_adapter_view_holder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, TakerBean item, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(item, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131298172)
        TextView tvTime;
        @BindView(2131298023)
        TextView tvName;
        @BindView(2131298066)
        TextView tvPhone;
        @BindView(2131298100)
        TextView tvResult;
        @BindView(2131296928)
        LinearLayout llItem;
        @BindView(2131298145)
        TextView tvStatus;
        @BindView(2131298275)
        View viewHead;
        @BindView(2131297923)
        TextView tvgetMedicine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(TakerBean item, int position) {
            // Only the first row shows the header view; every other row hides it with GONE so it
            // takes no space.
            if (position == 0) {
                viewHead.setVisibility(View.VISIBLE);
            } else {
                viewHead.setVisibility(View.GONE);
            }
            if (item.getOrderStatus() != null) {
                // Order status codes "0" through "8" each map to a fixed label; a code outside
                // that set matches no case and sets no label here.
                switch (item.getOrderStatus()) {
                    case "0":
                        tvStatus.setText("待接单");
                        break;
                    case "1":
                        tvStatus.setText("待支付");
                        break;
                    case "2":
                        tvStatus.setText("支付成功");
                        break;
                    case "3":
                        tvStatus.setText("支付失败");
                        break;
                    case "4":
                        tvStatus.setText("待发货");
                        break;
                    case "5":
                        tvStatus.setText("已发货");
                        break;
                    case "6":
                        tvStatus.setText("已完成");
                        break;
                    case "7":
                        tvStatus.setText("已取消");
                        break;
                    case "8":
                        tvStatus.setText("待药店审核");
                        break;
                }
                // Order records take the time from getOrderTime and the name and phone from the
                // prescription-side getters.
                tvTime.setText("上传时间：" + item.getOrderTime());
                tvName.setText(item.getPrescriptionRealName());
                tvPhone.setText(item.getPrescriptionMobilePhone());
                tvResult.setText(item.getDiagnosticInfo());
            } else {
                // With no order status, the record is shown as an audit result: "0" gives the
                // not-passed label and any other value the passed label. getAuditResult must not
                // be null on this path, because equals is called on it.
                if (item.getAuditResult().equals("0")) {
                    tvStatus.setText("未通过");
                } else {
                    tvStatus.setText("通过");
                }
                tvTime.setText("上传时间：" + item.getPrescriptionDate());
                tvName.setText(item.getRealName());
                tvPhone.setText(item.getMobilePhone());
                tvResult.setText(item.getDiagnosticInfo());
            }
            // Independently of the status text, the get-medicine view appears only when the audit
            // result is "1"; putting the constant first lets a null result simply hide it.
            if ("1".equals(item.getAuditResult())) {
                tvgetMedicine.setVisibility(View.VISIBLE);
            } else {
                tvgetMedicine.setVisibility(View.GONE);
            }
        }

    }
}
