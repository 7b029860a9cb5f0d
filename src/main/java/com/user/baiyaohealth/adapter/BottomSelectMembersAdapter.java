/*
 * Lists family members as rows showing name, sex and age, and reports which member the user
 * tapped. Each row is inflated from item_bottom_members and filled by the holder's bind method.
 * Two separate listeners are used: OnMemberSelectedListener receives the tapped member, and
 * OnCountChangedListener receives the list size on every getItemCount call.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.FamilyMemberBean;

import java.util.List;

public class BottomSelectMembersAdapter extends RecyclerView.Adapter<BottomSelectMembersAdapter.BottomCancelViewHolder> {
    private Context context;
    private List<FamilyMemberBean> members;

    public BottomSelectMembersAdapter(List<FamilyMemberBean> members, Context context) {
        this.members = members;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BottomCancelViewHolder holder, int position) {
        holder.bind(members.get(position));
    }

    @Override
    public BottomCancelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_bottom_members, parent, false);
        return new BottomCancelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls getItemCount many times during layout, so the count listener fires
        // repeatedly with the same size.
        int count = members.size();
        // No null check here: setCountListener must be called before the adapter is attached or
        // queried, or this throws NullPointerException.
        countListener.onCountChanged(count);
        return count;
    }


    class BottomCancelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.member_name)
        TextView member_name;
        @BindView(R.id.member_sex)
        TextView member_sex;
        @BindView(R.id.member_age)
        TextView member_age;
        @BindView(R.id.rl_item)
        RelativeLayout llItem;

        public BottomCancelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final FamilyMemberBean member) {

            String sex = member.getSex();
            // An age of 30 becomes "30岁".
            String age = member.getAge() + "岁";
            String name = member.getName();
            // Only "0" shows 男 and every other value shows 女; a null sex throws
            // NullPointerException.
            if (sex.equals("0")) {
                member_sex.setText("男");
            } else {
                member_sex.setText("女");
            }
            member_name.setText(name);
            member_age.setText(age);
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The member captured at bind time is passed on, not a position.
                    if (null != memberListener) {
                        memberListener.onMemberSelected(member);
                    }
                }
            });
        }
    }

    OnMemberSelectedListener memberListener;

    public void setMemberListener(OnMemberSelectedListener memberListener) {
        this.memberListener = memberListener;
    }

    public interface OnMemberSelectedListener {
        void onMemberSelected(FamilyMemberBean member);
    }

    /**
     * Unlike memberListener, this listener is required, because getItemCount calls it without a
     * null check.
     */
    OnCountChangedListener countListener;

    public void setCountListener(OnCountChangedListener countListener) {
        this.countListener = countListener;
    }

    public interface OnCountChangedListener {
        void onCountChanged(int size);
    }
}
