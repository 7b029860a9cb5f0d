/*
 * Shows prescription records (TakerBean) as rows of a BaseQuickAdapter list. For each row, convert
 * wraps the library's item view in a new inner ViewHolder, whose constructor binds the annotated
 * views. bind then copies the bean's number, date, doctor, department, diagnosis and patient
 * details into those views. It also picks a status badge image from the record's type text.
 */
package com.user.baiyaohealth.adapter;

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
import com.user.baiyaohealth.model.TakerBean;

public class CompleteTakerAdapter extends BaseQuickAdapter<TakerBean, BaseViewHolder> {

    public CompleteTakerAdapter() {
        // The base adapter inflates rows from this layout, so it must hold every id the inner
        // ViewHolder binds.
        super(R.layout.complete_taker_adapter_view_holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakerBean item) {
        // A new holder is built on every convert call, so the view lookups repeat each time a row
        // is bound. The position is passed along but bind does not use it.
        final ViewHolder holder = new ViewHolder(helper.itemView);
        holder.bind(item, helper.getAdapterPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.tv_taker_num)
        TextView tvTakerNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.ll_room)
        LinearLayout llRoom;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_get_medicine)
        TextView tvGetMedicine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TakerBean takerBean, int position) {
            // The get-medicine and status labels are hidden on every bind, so they never show in
            // this list.
            tvGetMedicine.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            TakerBean item = takerBean;
            tvTakerNum.setText(item.getPrescriptionNumber());
            tvTime.setText(item.getPrescriptionDate());
            // Doctor name and clinical job are joined by two spaces. A null getter result appears
            // as the text null, through Java string concatenation.
            tvName.setText(item.getPrescriptDoctorName() + "  " + item.getClinicalJob());
            tvRoom.setText(item.getPrescriptHospitalDepartmentName());
            tvResult.setText(item.getDiagnosticInfo());
            String memberSex = item.getMemberSex();
            // Sex code "0" shows 男 (male); any other value, including empty or null, falls to 女
            // (female). Example: name A, sex "0" and age 30 give "A   男   30岁".
            if (!TextUtils.isEmpty(memberSex) && memberSex.equals("0")) {
                tvUserName.setText(item.getMemberName() + "   男" + "   " + item.getMemberAge() + "岁");
            } else {
                tvUserName.setText(item.getMemberName() + "   女" + "   " + item.getMemberAge() + "岁");
            }
            ivType.setVisibility(View.VISIBLE);
            String type = item.getType();
            // The type text selects the badge: 已过期 (expired) and 已失效 (invalid) each get their own
            // image, and anything else, including null, gets the verification image. Putting the
            // constant first in equals keeps a null type from throwing.
            if ("已过期".equals(type)) {
                ivType.setImageResource(R.drawable.iv_overdate);
            } else if ("已失效".equals(type)) {
                ivType.setImageResource(R.drawable.iv_invalid);
            } else {
                ivType.setImageResource(R.drawable.iv_verification);
            }
        }
    }
}
