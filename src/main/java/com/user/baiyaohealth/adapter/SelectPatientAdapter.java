/*
 * Builds a patient picker from a fixed set of rows: a header with the member count, one row that
 * hosts a nested member list, and a footer hint. The position equals the view type. The content
 * holder copies this adapter's members into its own list, drives a PatientMemberWithVipAdapter
 * with that list, and passes that adapter's selections on to this adapter's listener.
 * setSelectedMember reaches the nested list only through the content holder kept when that row was
 * created.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.FamilyMemberBean;

import java.util.ArrayList;
import java.util.List;

public class SelectPatientAdapter extends RecyclerView.Adapter {
    private List<FamilyMemberBean> members = new ArrayList<>();
    private Context context;
    private FamilyMemberContentHolder contentHolder;
    private int addedCount;
    private boolean isFamilyManage;
    private boolean isVip;

    public SelectPatientAdapter(Context context, List<FamilyMemberBean> members, boolean isFamilyManage, boolean isVip) {
        this.context = context;
        this.members = members;
        this.isFamilyManage = isFamilyManage;
        this.isVip = isVip;
    }

    @Override
    public int getItemCount() {
        // An empty member list gives two rows, the header and the content. The footer appears only
        // when there are members. The content row shows even when its nested list is empty.
        return members.size() == 0 ? 2 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Each of the positions 0, 1 and 2 maps to the view type of the same number.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return super.getItemViewType(position);
    }

    OnMemberSelectListener listener;

    public void setOnMemberSelectListener(OnMemberSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until the content row has been created, because contentHolder is still null
     * before then.
     */
    public void setSelectedMember(int position) {
        if (contentHolder != null) {
            contentHolder.adapter.setSelectedPosition(position);
        }
    }

    /**
     * Does not notify, so the header shows the new count only the next time it is bound.
     */
    public void setAddedCount(int addedCount) {
        this.addedCount = addedCount;
    }

    public interface OnMemberSelectListener {
        void onMemberSelected(FamilyMemberBean member);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FamilyMemberHeadHolder) {
            ((FamilyMemberHeadHolder) holder).bindHeadText(addedCount);
        } else if (holder instanceof FamilyMemberContentHolder) {
            ((FamilyMemberContentHolder) holder).bindMembers();
        } else if (holder instanceof FamilyMemberFootHolder) {
            ((FamilyMemberFootHolder) holder).bindFootText();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(context);
        View view;
        switch (i) {
            case 0: //头部
                view = from.inflate(R.layout.family_member_with_vip_adapter_family_member_head_holder, viewGroup, false);
                return new FamilyMemberHeadHolder(view);
            case 1:
                view = from.inflate(R.layout.select_patient_adapter_family_member_content_holder, viewGroup, false);
                // Keeps the most recently created content holder, for setSelectedMember to use.
                contentHolder = new FamilyMemberContentHolder(view);
                return contentHolder;
            case 2:
                view = from.inflate(R.layout.select_patient_adapter_family_member_foot_holder, viewGroup, false);
                return new FamilyMemberFootHolder(view);
            default:
                break;
        }
        // getItemViewType gives only 0, 1 or 2 for the positions getItemCount allows, so this null
        // return is not reached.
        return null;
    }

    class FamilyMemberHeadHolder extends RecyclerView.ViewHolder {

        @BindView(2131297940) TextView tv_headText;

        public FamilyMemberHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A count of 10 reads as full. A count of 3, for example, gives "已添加3人，还能添加7人".
         */
        public void bindHeadText(int count) {
            if (count == 10) {
                tv_headText.setText("家庭成员人数已满");
            } else {
                tv_headText.setText("已添加" + count + "人，还能添加" + (10 - count) + "人");
            }
        }
    }

    class FamilyMemberContentHolder extends RecyclerView.ViewHolder implements PatientMemberWithVipAdapter.OnMemberSelectListener {

        @BindView(2131297416) RecyclerView recyclerView;
        /**
         * This holder owns this list and gives it to the nested adapter. bindMembers refills the
         * same list object rather than replacing it.
         */
        List<FamilyMemberBean> members = new ArrayList<>();
        PatientMemberWithVipAdapter adapter;

        public FamilyMemberContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and nested adapter use the outer adapter's context.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new PatientMemberWithVipAdapter(context, members, isVip);
            adapter.setOnMemberSelectListener(this);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onMemberSelected(FamilyMemberBean member) {
            // The outer listener is called without a null check, so setOnMemberSelectListener must
            // come before any member is picked.
            listener.onMemberSelected(member);
        }

        public void bindMembers() {
            // An empty or null outer list leaves the nested list empty.
            members.clear();
            if (SelectPatientAdapter.this.members != null) {
                members.addAll(SelectPatientAdapter.this.members);
            }
            adapter.notifyDataSetChanged();
        }
    }

    class FamilyMemberFootHolder extends RecyclerView.ViewHolder {

        @BindView(2131297915) TextView tv_footText;

        public FamilyMemberFootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * isFamilyManage is checked first, so it wins when both flags are true.
         */
        public void bindFootText() {
            if (isFamilyManage) {
                tv_footText.setText("温馨提示：选择相应的就诊人进行家签管理。");
            } else if (isVip) {
                tv_footText.setText("温馨提示：选择相应的就诊人进行vip服务。");
            } else {
                tv_footText.setText("温馨提示：选择相应的就诊人进行预约挂号。");
            }
        }
    }
    
}
