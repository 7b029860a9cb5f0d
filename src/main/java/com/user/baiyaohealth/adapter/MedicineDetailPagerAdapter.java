/*
 * Pages through a list of images in a ViewPager, one page per ImageBean. instantiateItem inflates
 * a page, binds it through ViewHolder, fills in a "current/total" counter and starts the image
 * load through ImageLoader. It then adds the page to the container and returns the page view
 * itself as the page key. isViewFromObject and destroyItem depend on that key being the view.
 */
package com.user.baiyaohealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MedicineDetailPagerAdapter extends PagerAdapter {
    /**
     * The constructor replaces this empty list with the caller's list, which is held by reference,
     * so getCount follows later changes to it.
     */
    List<ImageBean> images = new ArrayList<>();

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public MedicineDetailPagerAdapter(List<ImageBean> list) {
        this.images = list;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View page = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medicine_detail_pager_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(page);
        ImageBean imageBean = this.images.get(i);
        // The counter is 1-based: index 2 of a five-image list shows "3" and "/5".
        viewHolder.tvCurrentNum.setText((i + 1) + "");
        viewHolder.tvTotal.setText("/" + this.images.size());
        ImageLoader.getInstance().loadImage(imageBean.getUrl(), viewHolder.ivImg);
        viewGroup.addView(page);
        return page;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Works only because instantiateItem returned the page view as the key object.
        viewGroup.removeView((View) obj);
    }

    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_current_num)
        TextView tvCurrentNum;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
