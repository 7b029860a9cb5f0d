/*
 * Shows a list of family members in a RecyclerView, one row per entry of the caller's list, styled
 * by each member's VIP mark. onCreateViewHolder inflates a row and MemberHolder binds its views
 * through ButterKnife. onBindViewHolder hands each member and its position to bindData, which sets
 * colours, the selection icon, the expiry date and the masked phone number. Every holder shares
 * the adapter's selectedPosition and selectable: bindData reads both to draw the row, and a click
 * writes selectedPosition, rebinds all rows and calls the listener. The listener must be set
 * before any row is clicked, since the click handler calls it without a null check.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.MemberVipInfo;

import java.util.ArrayList;
import java.util.List;

public class PatientMemberWithVipAdapter extends RecyclerView.Adapter<PatientMemberWithVipAdapter.MemberHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list reference, so getItemCount and
     * onBindViewHolder read that same list.
     */
    private List<FamilyMemberBean> members = new ArrayList<>();
    /**
     * When true, VIP rows hide their selection icon and ignore clicks, while other rows stay
     * selectable.
     */
    private boolean selectable;
    OnMemberSelectListener listener;
    /**
     * Receives the member of a clicked row, after the adapter has already moved selectedPosition
     * to it.
     */
    public interface OnMemberSelectListener {
        void onMemberSelected(FamilyMemberBean member);
    }
    /**
     * Index of the checked row, compared with each row's position in bindData; the start value -1
     * matches no row, so nothing is checked.
     */
    private int selectedPosition = -1;

    public PatientMemberWithVipAdapter(Context context, List<FamilyMemberBean> members, boolean selectable) {
        this.context = context;
        this.members = members;
        this.inflater = LayoutInflater.from(context);
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(PatientMemberWithVipAdapter.MemberHolder holder, int position) {
        holder.bindData(members.get(position), position);
    }

    @Override
    public PatientMemberWithVipAdapter.MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.patient_member_item_with_vip, parent, false);
        return new PatientMemberWithVipAdapter.MemberHolder(view);
    }

    public void setOnMemberSelectListener(OnMemberSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Marks a row as checked from outside a click; notifyDataSetChanged rebinds every row, so the
     * old check icon is cleared as well as the new one drawn.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    class MemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        RelativeLayout ll_item;
        @BindView(R.id.member_name)
        TextView member_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_phone)
        TextView tv_phoneNumber;
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.number_text)
        TextView number_text;
        @BindView(R.id.tv_end_date)
        TextView tv_end_date;
        @BindView(R.id.v_line)
        View v_line;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        /**
         * The background v_line has in the inflated layout, kept so non-VIP rows can restore it
         * after a reused holder showed a VIP row with a plain colour.
         */
        private Drawable vLineBackground;


        public MemberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which is what sets v_line.
            vLineBackground = v_line.getBackground();
        }

        public void bindData(final FamilyMemberBean member, final int position) {
            String isDefault;

            // getIsDefault must return non-null, since each branch below calls equals on it; only
            // "1" shows the default label.
            isDefault = member.getIsDefault();
            final MemberVipInfo vipInfo = member.getCustomerMemberVipInfo();
            if (vipInfo != null) {
                // A null or empty mark becomes "0", so the check below always passes and such
                // members get the non-VIP look; only the exact mark "1" gets the VIP look.
                String vipMark = TextUtils.isEmpty(vipInfo.getVipMark()) ? "0" : vipInfo.getVipMark();
                final String note = vipInfo.getNote();
                if (!TextUtils.isEmpty(vipMark)) {
                    if (vipMark.equals("1")) {
                        ll_item.setBackgroundResource(R.drawable.patient_selected_bg);
                        tv_end_date.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        member_name.setTextColor(context.getResources().getColor(R.color.white));
                        tv_sex.setTextColor(context.getResources().getColor(R.color.personal_name_color));
                        tv_age.setTextColor(context.getResources().getColor(R.color.personal_name_color));
                        tv_phoneNumber.setTextColor(context.getResources().getColor(R.color.personal_name_color));
                        number_text.setTextColor(context.getResources().getColor(R.color.personal_name_color));
                        v_line.setBackground(new ColorDrawable(context.getResources().getColor(R.color.white_75)));
                        line.setBackgroundColor(context.getResources().getColor(R.color.white_50));
                        // VIP rows use their own check and empty-circle icons instead of the
                        // personal icons used for other rows.
                        if (position == selectedPosition) {
                            iv_select.setImageResource(R.drawable.check_selected_vip);
                        } else {
                            iv_select.setImageResource(R.drawable.circle);
                        }

                        if (isDefault.equals("1")) {
                            tv_default.setVisibility(View.VISIBLE);
                            tv_default.setTextColor(context.getResources().getColor(R.color.personal_name_color));

                        } else {
                            tv_default.setVisibility(View.GONE);

                        }
                        // In selectable mode a VIP row gets no selection icon, matching the click
                        // handler, which ignores VIP rows in that mode.
                        if (selectable) {
                            iv_select.setVisibility(View.GONE);
                        } else {
                            iv_select.setVisibility(View.VISIBLE);
                        }

                        // The note starts with the expiry date, followed by a space and the time
                        if (!TextUtils.isEmpty(note)) {
                            try {
                                // Only the text before the first space is kept, so a note "X Y"
                                // shows "X到期", the suffix meaning expiry; a note of only spaces
                                // splits to an empty array, and the resulting exception is caught
                                // without setting the text.
                                String[] split = note.split(" ");
                                tv_end_date.setText(split[0] + "到期");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            tv_end_date.setText("");
                        }
                    } else {
                        ll_item.setBackgroundResource(R.drawable.personal_item_bg);
                        iv_select.setVisibility(View.VISIBLE);
                        // Restores the layout's original divider background saved in the
                        // constructor, undoing the colour a VIP binding of this reused holder may
                        // have set.
                        v_line.setBackground(vLineBackground);
                        line.setVisibility(View.INVISIBLE);
                        tv_end_date.setVisibility(View.INVISIBLE);

                        member_name.setTextColor(context.getResources().getColor(R.color.personal_item_color));
                        tv_sex.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                        tv_age.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                        tv_phoneNumber.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                        number_text.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                        if (position == selectedPosition) {
                            iv_select.setImageResource(R.drawable.checked_personal_icon);
                        } else {
                            iv_select.setImageResource(R.drawable.unchecked_personal_icon);
                        }

                        if (isDefault.equals("1")) {
                            tv_default.setVisibility(View.VISIBLE);
                            tv_default.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                        } else {
                            tv_default.setVisibility(View.GONE);
                        }


                    }
                }
            } else {
                // A member without VIP info is styled the same way as one whose mark is not "1".
                ll_item.setBackgroundResource(R.drawable.personal_item_bg);
                iv_select.setVisibility(View.VISIBLE);
                v_line.setBackground(vLineBackground);
                line.setVisibility(View.INVISIBLE);
                tv_end_date.setVisibility(View.INVISIBLE);

                member_name.setTextColor(context.getResources().getColor(R.color.personal_item_color));
                tv_sex.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                tv_age.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                tv_phoneNumber.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                number_text.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                if (position == selectedPosition) {
                    iv_select.setImageResource(R.drawable.checked_personal_icon);
                } else {
                    iv_select.setImageResource(R.drawable.unchecked_personal_icon);
                }

                if (isDefault.equals("1")) {
                    tv_default.setVisibility(View.VISIBLE);
                    tv_default.setTextColor(context.getResources().getColor(R.color.personal_item_color_gray));
                } else {
                    tv_default.setVisibility(View.GONE);

                }
            }
            final int age = member.getAge();
            String memberName = member.getName();
            String sex = member.getSex();
            String phoneNumber = member.getPhoneNum();

            // The string form of an int is never empty, so the age is always shown, e.g. 0 becomes
            // "0岁".
            if (!TextUtils.isEmpty(age + "")) {
                tv_age.setText(age + "岁");
            }

            if (!TextUtils.isEmpty(memberName)) {
                member_name.setText(memberName);
            } else {
                member_name.setText("");
            }

            // getSex must return non-null; "0" shows 男 (male) and any other value, including
            // empty, shows 女 (female).
            if (sex.equals("0")) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }

            // Mask the middle four digits of an 11-digit phone number
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
                // Keeps the first three and last four digits, e.g. 12345678901 becomes
                // 123****8901; a number of any other length, or none, shows empty text.
                String start = phoneNumber.substring(0, 3);
                String end = phoneNumber.substring(7, 11);
                String phone = start + "****" + end;
                tv_phoneNumber.setText(phone);
            } else {
                tv_phoneNumber.setText("");
            }

            // The position captured here is the one from this binding; each click calls
            // notifyDataSetChanged, which rebinds every row and installs a fresh listener with the
            // current position.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // In selectable mode, VIP members cannot be picked
                        if (vipInfo!=null){
                            // Reads the raw mark, not the defaulted one from above, so a null or
                            // empty mark counts as non-VIP and may be selected.
                            String vipMark = vipInfo.getVipMark();
                            if (selectable) {
                                if (!TextUtils.isEmpty(vipMark)) {
                                    if (!vipMark.equals("1")) {
                                        // Set before notifyDataSetChanged so the rebinding draws
                                        // the check icon on this row and clears it from the
                                        // previously checked one.
                                        selectedPosition = position;
                                        notifyDataSetChanged();
                                        listener.onMemberSelected(member);
                                    }
                                } else {
                                    selectedPosition = position;
                                    notifyDataSetChanged();
                                    listener.onMemberSelected(member);
                                }
                            } else {
                                selectedPosition = position;
                                notifyDataSetChanged();
                                listener.onMemberSelected(member);
                            }

                        }else {
                            selectedPosition = position;
                            notifyDataSetChanged();
                            listener.onMemberSelected(member);
                        }

                }
            });
        }

    }

}
