/*
 * Builds one ViewPager page per LabelBean from the family member layout, loading the portrait as a
 * circular image when present and filling age, sex and name. getItemPosition answers POSITION_NONE
 * for every page, so notifyDataSetChanged makes the pager destroy and re-instantiate all pages
 * from the current labels list.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HealthDetailAdapter extends PagerAdapter {
    Context context;
    /**
     * The constructor swaps this default for the caller's list, holding it by reference rather
     * than copying it.
     */
    List<LabelBean> labels = new ArrayList<>();

    public HealthDetailAdapter(Context context, List<LabelBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return labels.size();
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
        // The holder is not kept; the page is rebuilt whenever the pager asks for it again.
        viewHolder.bind(labels.get(position));
        container.addView(view);
        return view;
    }

    public class ViewHolder {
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

        public void bind(LabelBean labelBean) {
            String portrait = labelBean.getPortrait();
            // A null or empty portrait skips loading, leaving the avatar as the freshly inflated
            // layout defines it, with no stale image from another member.
            if (!TextUtils.isEmpty(portrait)) {
                ImageLoader.getInstance().loadCircleImage(portrait, ivAvatar);
            }
            tvAge.setText(labelBean.getAge() + "岁");
            if ("0".equals(labelBean.getSex())) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvName.setText(labelBean.getName());
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Trades reuse for freshness: every page is dropped and rebuilt on each data change, so
        // edited labels appear on the next notifyDataSetChanged.
        return POSITION_NONE;
    }
}
