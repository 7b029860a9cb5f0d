/*
 * Shows family members as cards, one per FamilyMemberBean, and lets the user pick one. The
 * RecyclerView calls onCreateViewHolder() and onBindViewHolder(), which forward to
 * createMemberHolder() and bindMemberHolder(), and MemberHolder.bind() fills each card. A member
 * whose isDefault is "1" gets a blue card with white text and the default tag; the rest get a
 * white card with darker text. A tap stores the card's position in selectedPosition, redraws the
 * whole list and then reports the member to the listener.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.FamilyMemberBean;

import java.util.List;

public class PatientMemberAdapter extends RecyclerView.Adapter {

    private List<FamilyMemberBean> members;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first card shows as selected until another card is tapped.
     */
    private int selectedPosition;
    private Context context;
    /**
     * Called on every tap with no null check, so the constructor needs a non-null listener.
     */
    OnMemberSelectListener listener;

    public interface OnMemberSelectListener {
        public void onMemberSelected(FamilyMemberBean member);

    }

    public PatientMemberAdapter(Context context, List<FamilyMemberBean> members, OnMemberSelectListener listener) {
        this.context = context;
        // The list is held by reference and must be non-null, because getItemCount() calls size()
        // on it.
        this.members = members;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast is unchecked. It holds because every holder comes from createMemberHolder(),
        // which always returns a MemberHolder.
        bindMemberHolder((MemberHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMemberHolder(parent, viewType);
    }

    @NonNull
    public MemberHolder createMemberHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.patient_member_item, parent, false);
        return new MemberHolder(v);
    }


    public void bindMemberHolder(@NonNull MemberHolder holder, int position) {
        // The position goes to bind() so it can be compared with selectedPosition and captured for
        // the click.
        holder.bind(members.get(position), position);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }


    /**
     * viewholder
     **/

    class MemberHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.number_text)
        TextView number_text;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public MemberHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void bind(final FamilyMemberBean member, final int position) {

            // isDefault must be non-null. "1" picks the blue style and any other value picks the
            // white one.
            if (member.getIsDefault().equals("1")){
                ll_item.setBackgroundResource(R.drawable.fm_bluecard);
                tv_default.setVisibility(View.VISIBLE);
                member_name.setTextColor(context.getResources().getColor(R.color.white));
                tv_sex.setTextColor(context.getResources().getColor(R.color.white));
                tv_age.setTextColor(context.getResources().getColor(R.color.white));
                tv_phoneNumber.setTextColor(context.getResources().getColor(R.color.white));
                tv_default.setTextColor(context.getResources().getColor(R.color.white));
                number_text.setTextColor(context.getResources().getColor(R.color.white));

                // Each style uses its own icon pair: select1/unselect1 on blue cards and
                // select2/unselect2 on white cards.
                if (position==selectedPosition){
                    iv_select.setImageResource(R.drawable.select1);
                }else {
                    iv_select.setImageResource(R.drawable.unselect1);
                }
            }else {
                // tv_default is hidden in this style, so its text color is left as it was.
                ll_item.setBackgroundResource(R.drawable.fm_whitecard);
                tv_default.setVisibility(View.GONE);
                member_name.setTextColor(context.getResources().getColor(R.color.font_title_color));
                tv_sex.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
                tv_age.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
                tv_phoneNumber.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
                number_text.setTextColor(context.getResources().getColor(R.color.font_desc_color5));
                if (position==selectedPosition){
                    iv_select.setImageResource(R.drawable.select2);
                }else {
                    iv_select.setImageResource(R.drawable.unselect2);
                }
            }
            //年龄
            int age = member.getAge();
            String name = member.getName();
            String sex = member.getSex();
            String phoneNum = member.getPhoneNum();
            if (!TextUtils.isEmpty(age + "")) {
                tv_age.setText(age + "岁");
            }
            if (!TextUtils.isEmpty(name)) {
                member_name.setText(name);
            } else {
                member_name.setText("");
            }
            // "0" shows 男 and every other value shows 女; sex must be non-null.
            if (sex.equals("0")) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
            // Only an 11-character number is masked, keeping the first three and last four
            // characters. For example "12345678901" becomes "123****8901". Any other length, or an
            // empty value, clears the text.
            if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11) {
                String num = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
                tv_phoneNumber.setText(num);
            } else {
                tv_phoneNumber.setText("");
            }
            // The listener captures this bind's member and position, which is why both parameters
            // are final.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition=position;
                    // The whole list is redrawn because both the old and the new selected cards
                    // must switch icons. The listener is called only after the selection has been
                    // updated.
                    notifyDataSetChanged();
                   listener.onMemberSelected(member);
                }
            });
        }


    }

}
