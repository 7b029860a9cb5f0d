/*
 * Shows a family's members as a list with one header row and one card per member, built on the
 * shared recycler adapter base. The base calls the header and item create and bind hooks. The
 * header bind counts the current items and shows how many more members may be added out of five.
 * Each card bind styles the card by whether the member is the default one, fills in name, sex, age
 * and a masked phone number, and sends taps to the item click listener.
 */
package com.user.baiyaohealth.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.FamilyMemberBean;

public class FamilyMembersAdapter extends BaseRecyclerAdapter<FamilyMemberBean> implements BaseRecyclerAdapter.OnDataReadyListener{

    /**
     * Both click handlers on a card call this without a null check, so it must be set before any
     * card can be tapped.
     */
    FamilyMembersAdapter.ItemClickListener listener;
    /**
     * Number shown in the header text. It is set from the items each time the header is bound.
     */
    private int memberCount;

    /**
     * Receives the bean of the tapped card, whether the tap hit the card itself or its detail
     * button.
     */
    public interface ItemClickListener {
        void onMemberClick(FamilyMemberBean fmModel);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the list without attaching the view,
        // which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.family_member_item, parent, false);
        return new FamilyMemberContentHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, FamilyMemberBean fmModel, int position) {
        ((FamilyMemberContentHolder) holder).bind(fmModel, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.family_member_head, parent, false);
        return new FamilyMemberHeadHolder(view);
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The count is read again on every header bind, so the text follows the list after items
        // change and the header is rebound.
        memberCount = items.size();
        ((FamilyMemberHeadHolder)viewHolder).showCount(memberCount);
    }

    protected FamilyMembersAdapter() {
        super(null, 0);
    }

    class FamilyMemberHeadHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_headText)
        TextView tv_headText;
        public FamilyMemberHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // A family holds at most five members
        public void showCount(int size){
            // For example, size 3 gives the text saying 3 are added and 2 remain, while exactly 5
            // gives the full message instead.
            if (size == 5){
                tv_headText.setText("家庭成员人数已满");
            }else{
                tv_headText.setText("已添加" + size + "人，还能添加" + (5 - size) + "人");
            }
        }
    }

    class FamilyMemberContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        RelativeLayout ll_item;
        @BindView(R.id.member_name)
        TextView member_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.phoneNumber)
        TextView tv_phoneNumber;
        @BindView(R.id.check_detail)
        TextView check_detail;
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.number_text)
        TextView number_text;


        public FamilyMemberContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final FamilyMemberBean fmModel, final int position) {
            // Only the string "1" selects the blue default style; every other value gets the white
            // card. Both branches restyle the shared views because a recycled holder may still
            // carry the other style from its previous row; tv_default gets no colour in the white
            // branch since it is hidden there.
            if (fmModel.getIsDefault().equals("1")) {
                ll_item.setBackgroundResource(R.drawable.fm_bluecard);
                tv_default.setVisibility(View.VISIBLE);
                member_name.setTextColor(context.getResources().getColor(R.color.white));
                check_detail.setTextColor(context.getResources().getColor(R.color.white));
                check_detail.setBackgroundResource(R.drawable.check_detail_shape2);
                tv_sex.setTextColor(context.getResources().getColor(R.color.white));
                tv_age.setTextColor(context.getResources().getColor(R.color.white));
                tv_phoneNumber.setTextColor(context.getResources().getColor(R.color.white));
                tv_default.setTextColor(context.getResources().getColor(R.color.white));
                number_text.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                ll_item.setBackgroundResource(R.drawable.fm_whitecard);
                tv_default.setVisibility(View.GONE);
                member_name.setTextColor(context.getResources().getColor(R.color.font_title_color));
                check_detail.setTextColor(context.getResources().getColor(R.color.font_desc_color));
                check_detail.setBackgroundResource(R.drawable.check_detail_shape);
                tv_sex.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
                tv_age.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
                tv_phoneNumber.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
                number_text.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
            }

            final int age = fmModel.getAge();
            final String name = fmModel.getName();
            final String sex = fmModel.getSex();
            final String phoneNum = fmModel.getPhoneNum();
            // Since age is an int, age + "" always has at least one digit, so this branch runs on
            // every bind; an age of 30 is shown as 30岁.
            if (!TextUtils.isEmpty(age + "")) {
                tv_age.setText(age + "岁");
            }
            // Clearing the name when it is empty keeps a recycled holder from showing the previous
            // member's name.
            if (!TextUtils.isEmpty(name)) {
                member_name.setText(name);
            } else {
                member_name.setText("");
            }
            // Only "0" shows male; any other value, including an empty string, shows female.
            if (sex.equals("0")) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
            if (!TextUtils.isEmpty(phoneNum)) {
                // Only 11-character numbers are shown, masked; for example, "12345678901" becomes
                // "123****8901". Other lengths clear the text.
                if (phoneNum.length() == 11) {
                    // Hide the middle four digits of the phone number
                    String phoneStr = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
                    tv_phoneNumber.setText(phoneStr);
                } else {
                    tv_phoneNumber.setText("");
                }
            } else {
                tv_phoneNumber.setText("");
            }

            // Listeners are replaced on each bind, so a recycled holder reports its current bean
            // rather than the one it first showed.
            check_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMemberClick(fmModel);
                }
            });
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMemberClick(fmModel);
                }
            });
        }
    }
}
