/*
 * Lists a household's members as cards, with a head row that reports how many have been added out
 * of ten. Each card is styled by the member's VIP status. The base adapter, configured by mode,
 * calls back through CustomViewTypeHelper to create and bind the head row, and through
 * createItemViewHolder and bindItem for member cards. setMemberCount stores the count the head row
 * shows and redraws the list. setListener supplies the callback that both a card and its detail
 * button invoke with that member. A listener must be set before any card is tapped, because the
 * click handlers call it directly.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.MemberVipInfo;

public class FamilyMemberWithVipAdapter extends BaseRecyclerAdapter<FamilyMemberBean> implements BaseRecyclerAdapter.CustomViewTypeHelper {
    /**
     * Shared by every MemberHolder and read at click time, so a listener set after binding still
     * receives taps.
     */
    OnMemberClickListener listener;

    /**
     * Count shown by the head row; it changes only through setMemberCount.
     */
    private int memberCount;

    /**
     * Context kept for inflating rows and for resolving colours inside the holders.
     */
    private Context context2;

    /**
     * Passes context and mode to the base adapter and registers this adapter as its custom view
     * type helper, so head row creation and binding are routed here.
     */
    public FamilyMemberWithVipAdapter(Context context,int mode) {
        super(context,mode);
        super.setCustomViewTypeHelper(this);
        this.context2 = context;

    }

    /**
     * The cast expects the head holder made by onCreateCustomViewHolder; position is ignored and
     * the current memberCount is shown.
     */
    @Override
    public void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FamilyMemberHeadHolder) holder).showCount(memberCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so RecyclerView adds the view itself, while the parent
        // still supplies the layout params.
        View headView = LayoutInflater.from(context2).inflate(R.layout.family_member_with_vip_adapter_family_member_head_holder,
                parent, false);
        return new FamilyMemberHeadHolder(headView);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so each row built here is a member card.
        View itemView = LayoutInflater.from(context2).inflate(R.layout.family_member_with_vip_adapter_member_holder, parent, false);
        return new MemberHolder(itemView);
    }

    /**
     * Delegates to MemberHolder.bind; the position is passed along but bind does not read it.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, FamilyMemberBean data, int position) {
        ((MemberHolder) holder).bind(data, position);
    }


    /**
     * Card for one family member, refilled by bind each time RecyclerView shows it, which may be
     * on a recycled holder.
     */
    class MemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        RelativeLayout ll_item;
        @BindView(R.id.member_name)
        TextView member_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_phoneNumber)
        TextView tv_phoneNumber;
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.number_text)
        TextView number_text;
        @BindView(R.id.tv_end_date)
        TextView tv_end_date;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.v_line)
        View v_line;
        @BindView(R.id.tv_check_detail)
        TextView tv_check_detail;




        public MemberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Tapping either the detail button or the whole card reports the same member; the clicked
         * view is unused.
         */
        private void onDetailClick(FamilyMemberBean bean, View v) {
            listener.onMemberClick(bean);
        }

        private void onItemClick(FamilyMemberBean bean, View v) {
            listener.onMemberClick(bean);
        }

        /**
         * Chooses between two styles: VIP when the member has VIP info whose mark is "1", and the
         * plain style when the mark is anything else or there is no VIP info. The VIP style also
         * shows an expiry text taken from the note. After styling it fills name, age, sex and the
         * masked phone, then wires both click handlers to this member.
         */
        public void bind(FamilyMemberBean data, int number) {

            String name = data.getName();
            String sex = data.getSex();
            String phoneNum = data.getPhoneNum();
            int age = data.getAge();
            String isDefault = data.getIsDefault();
            MemberVipInfo vip = data.getCustomerMemberVipInfo();
            // Missing VIP info falls to the outer else branch, which applies the same plain style
            // as a mark other than "1".
            if (vip !=null){
                String vipMark = vip.getVipMark();
                String note = vip.getNote();
                // a vip mark of "1" switches the item to the vip style
                if (!TextUtils.isEmpty(vipMark) && vipMark.equals("1")) {
                        // VIP style: VIP background, the expiry date and its separator made
                        // visible, and VIP colours on the text views and both separators.
                        ll_item.setBackgroundResource(R.drawable.vip_bg);
                        tv_end_date.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        member_name.setTextColor(context2.getResources().getColor(2131099728));
                        tv_sex.setTextColor(context2.getResources().getColor(2131099729));
                        tv_age.setTextColor(context2.getResources().getColor(2131099729));
                        tv_phoneNumber.setTextColor(context2.getResources().getColor(2131099729));
                        number_text.setTextColor(context2.getResources().getColor(2131099729));
                        v_line.setBackgroundColor(context2.getResources().getColor(2131099733));
                        line.setBackgroundColor(context2.getResources().getColor(2131099732));
                        tv_check_detail.setBackgroundResource(R.drawable.check_vip_detail_shape);
                        tv_check_detail.setTextColor(context2.getResources().getColor(2131099731));
                        // The default tag shows only when isDefault is "1" and takes the style's
                        // text colour; otherwise GONE removes it from the layout.
                        if (isDefault.equals("1")) {
                            tv_default.setVisibility(View.VISIBLE);
                            tv_default.setTextColor(context2.getResources().getColor(2131099729));
                        } else {
                            tv_default.setVisibility(View.GONE);
                        }
                        // The first space-separated token of the note is shown followed by 到期
                        // (expires), so a note "A B" gives "A到期" and a note without spaces is
                        // shown whole. A note made only of spaces splits into an empty array; the
                        // index error is caught and the text keeps its previous value.
                        if (!TextUtils.isEmpty(note)){
                            try {
                                String[] split = note.split(" ");
                                tv_end_date.setText(split[0]+"到期");
                            }catch (Exception e  ){
                                e.printStackTrace();
                            }
                        } else {
                            // An empty note clears the text so a recycled card shows no earlier
                            // member's date.
                            tv_end_date.setText("");
                        }

                } else {
                        // Plain style: plain background, the expiry date and its separator hidden
                        // with INVISIBLE so they still take space, and plain text colours.
                        ll_item.setBackgroundResource(R.drawable.novip_bg);
                        line.setVisibility(View.INVISIBLE);
                        tv_end_date.setVisibility(View.INVISIBLE);
                        member_name.setTextColor(context2.getResources().getColor(2131099794));
                        tv_sex.setTextColor(context2.getResources().getColor(2131099782));
                        tv_age.setTextColor(context2.getResources().getColor(2131099782));
                        tv_phoneNumber.setTextColor(context2.getResources().getColor(2131099782));
                        number_text.setTextColor(context2.getResources().getColor(2131099782));
                        tv_check_detail.setBackgroundResource(R.drawable.check_detail_shape);
                        tv_check_detail.setTextColor(context2.getResources().getColor(2131099782));
                        if (isDefault.equals("1")) {
                            tv_default.setVisibility(View.VISIBLE);
                            tv_default.setTextColor(context2.getResources().getColor(2131099782));
                        } else {
                            tv_default.setVisibility(View.GONE);
                        }
                }
            }else{
                // Same plain style as the non-VIP branch above, for members with no VIP info.
                ll_item.setBackgroundResource(R.drawable.novip_bg);
                line.setVisibility(View.INVISIBLE);
                tv_end_date.setVisibility(View.INVISIBLE);
                member_name.setTextColor(context2.getResources().getColor(2131099794));
                tv_sex.setTextColor(context2.getResources().getColor(2131099782));
                tv_age.setTextColor(context2.getResources().getColor(2131099782));
                tv_phoneNumber.setTextColor(context2.getResources().getColor(2131099782));
                number_text.setTextColor(context2.getResources().getColor(2131099782));
                tv_check_detail.setBackgroundResource(R.drawable.check_detail_shape);
                tv_check_detail.setTextColor(context2.getResources().getColor(2131099782));
                if (isDefault.equals("1")) {
                    tv_default.setVisibility(View.VISIBLE);
                    tv_default.setTextColor(context2.getResources().getColor(2131099782));
                } else {
                    tv_default.setVisibility(View.GONE);
                }
            }

            // A null or empty name clears the text so a recycled card shows no earlier name.
            if (!TextUtils.isEmpty(name)) {
                member_name.setText(name);
            } else {
                member_name.setText("");
            }
            // An age of 30 is shown as "30岁".
            if (!TextUtils.isEmpty(age + "")) {
                tv_age.setText(age + "岁");
            }

            // A sex code of "0" shows 男 (male); any other value shows 女 (female).
            if (sex.equals("0")) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
            // hide the middle four digits of the phone number
            if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11) {
                // Keeps the first three and last four digits, so "12345678901" becomes
                // "123****8901". Numbers of other lengths clear the text.
                String sub_phoneNum = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
                tv_phoneNumber.setText(sub_phoneNum);
            } else {
                tv_phoneNumber.setText("");
            }

            // Handlers are reattached on every bind so the lambdas capture the member now shown,
            // not one bound earlier to this recycled holder.
            tv_check_detail.setOnClickListener(v -> onDetailClick(data, v));
            ll_item.setOnClickListener(v -> onItemClick(data, v));
        }
    }

    class FamilyMemberHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_headText)
        TextView tv_headText;

        public FamilyMemberHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Capacity is ten: a count of exactly 10 shows the full message. Any other count shows
         * added and remaining, e.g. 3 gives "已添加3人，还能添加7人".
         */
        public void showCount(int count) {
            if (count == 10) {
                tv_headText.setText("家庭成员人数已满");
            } else {
                tv_headText.setText("已添加" + count + "人，还能添加" + (10 - count) + "人");
            }

        }
    }

    public interface OnMemberClickListener {
        void onMemberClick(FamilyMemberBean data);
    }

    /**
     * Replaces the callback for every card; it takes effect on the next tap without rebinding.
     */
    public void setListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged invalidates all rows, so the head row is rebound with the new count.
     */
    public void setMemberCount(int count) {
        memberCount = count;
        notifyDataSetChanged();
    }
}
