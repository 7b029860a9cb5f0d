/*
 * Supplies ViewPager pages for health cards, one per LabelBean, followed by an add page while
 * there are fewer than ten labels. getCount and instantiateItem share that rule: the add page sits
 * at index labels.size() and exists only below ten. Each card page is inflated fresh, bound once
 * through a throwaway ViewHolder, and returned as the page's key object, which isViewFromObject
 * and destroyItem rely on.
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
import com.user.baiyaohealth.model.MemberVipInfo;

import java.util.ArrayList;
import java.util.List;

public class HealthCardAdapter extends PagerAdapter {
    Context context;
    /**
     * The constructor replaces this default with the caller's list, so later changes to that list
     * are what getCount sees.
     */
    List<LabelBean> labels = new ArrayList<>();

    public HealthCardAdapter(Context context, List<LabelBean> labels){
        this.context = context;
        this.labels = labels;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so it can be removed directly.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        int count = labels.size();
        // Example: 3 labels give 4 pages, the last being the add page; 10 labels give exactly 10
        // card pages and no add page.
        if (count < 10) {
            ++count;
        }
        return count;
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
        // Both checks are needed: with ten labels, position 10 never occurs, and with fewer the
        // extra index must not reach labels.get, where it would be out of range.
        if (position == labels.size() && labels.size() < 10) {
            view = mInflater.inflate(R.layout.item_add, container, false);
        } else {
            view = mInflater.inflate(R.layout.item_health_card, container, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.bind(labels.get(position));
        }
        container.addView(view);
        return view;
    }

    /**
     * Created per page and dropped after bind, so there is no view recycling to undo.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_health_info)
        TextView tvHealthInfo;
        @BindView(R.id.tv_sick_info)
        TextView tvSickInfo;
        @BindView(R.id.tv_base_info)
        TextView tvBaseInfo;
        @BindView(R.id.tv_life_info)
        TextView tvLifeInfo;
        @BindView(R.id.iv_is_vip)
        ImageView iv_is_vip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(LabelBean labelBean) {
            MemberVipInfo memberVipInfo = labelBean.getCustomerMemberVipInfo();
            if (memberVipInfo != null) {
                String vipMark = memberVipInfo.getVipMark();
                // The VIP badge shows only for a vipMark of exactly "1"; a missing info object, an
                // empty mark or any other mark hides it.
                if (!TextUtils.isEmpty(vipMark) && vipMark.equals("1")) {
                    iv_is_vip.setVisibility(View.VISIBLE);
                } else {
                    iv_is_vip.setVisibility(View.GONE);
                }
            } else {
                iv_is_vip.setVisibility(View.GONE);
            }

            tvName.setText(labelBean.getName());
            tvAge.setText(labelBean.getAge() + "岁");
            // Sex "0" shows the male label; any other value, null included, shows the female
            // label.
            if ("0".equals(labelBean.getSex())) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            boolean habitComplete = labelBean.isCompleteHabit(); //生活习惯
            boolean healthComplete = labelBean.isCompleteHealth(); //健康
            boolean historyComplete = labelBean.isCompleteHistory(); //病史
            int records = labelBean.getRecords();

            tvHealthInfo.setText(healthComplete ? "已完善" : "未完善");
            // tvBaseInfo reports the history flag, and tvSickInfo below shows the record count
            // rather than a completion state.
            tvBaseInfo.setText(historyComplete ? "已完善" : "未完善");
            tvLifeInfo.setText(habitComplete ? "已完善" : "未完善");
            tvSickInfo.setText(records + "");

            if ("1".equals(labelBean.getIsDefault())) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.GONE);
            }
        }
    }
}
