/*
 * Provides one ViewPager page per family member, each inflated from include_family_member_item and
 * filled with age, sex label and name. The page view is both added to the container and returned
 * as the key, which isViewFromObject compares by identity and destroyItem removes.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.FamilyMemberBean;

import java.util.ArrayList;
import java.util.List;

public class HealthDetail2lAdapter extends PagerAdapter {
    Context context;
    /**
     * Replaced by the constructor's argument, so the pager reads the caller's list directly.
     */
    List<FamilyMemberBean> members = new ArrayList<>();
    public HealthDetail2lAdapter(Context context, List<FamilyMemberBean> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // No extra page is added; an empty list gives no pages.
        return members.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view;
        view = mInflater.inflate(R.layout.include_family_member_item, container, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.bind(members.get(position));
        container.addView(view);
        return view;
    }

    public class ViewHolder{
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_sex)
        TextView tvSex;

        @BindView(R.id.tv_age)
        TextView tvAge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Age gets a 岁 suffix, so 30 shows as "30岁"; sex "0" gives the male label and any other
         * value, null included, the female one.
         */
        public void bind(FamilyMemberBean bean) {
            tvAge.setText(bean.getAge() + "岁");
            if ("0".equals(bean.getSex())) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvName.setText(bean.getName());
        }
    }
}
