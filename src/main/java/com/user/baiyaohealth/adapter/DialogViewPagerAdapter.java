/*
 * Serves a fixed four-page instruction pager. Each page is inflated fresh, its views are bound
 * through ViewHolder, and it is filled with an image, title and description chosen by position.
 * Pages are added to the container when created and removed when destroyed, and the inflated view
 * itself is the page key. Only page 0 shows the close button, and its tap goes to the
 * CloseListener given at construction.
 */
package com.user.baiyaohealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;

public class DialogViewPagerAdapter extends PagerAdapter {

    CloseListener listener;

    public interface CloseListener{
        public void onClose();
    }

    public DialogViewPagerAdapter(CloseListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Fixed at four because instantiateItem has content for positions 0 to 3 only, and
        // getChildAt(position) looks up one indicator child per page.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This identity test works because instantiateItem returns the page view itself as the key
        // object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.dialog_view_pager_adapter_view_holder, container,false);

        // No holder is cached, so each page view gets its own binding.
        ViewHolder holder = new ViewHolder(view);
        // Highlight the indicator dot of the current page
        holder.llDiot.getChildAt(position).setSelected(true);

        // listener may be null, and the tap is then ignored.
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClose();
                }
            }
        });


        // Position selects the page content. Later pages use INVISIBLE, not GONE, so the close
        // button still keeps its space and the layout matches page 0.
        if (position == 0){
            holder.ivClose.setVisibility(View.VISIBLE);
            holder.ivLogo.setImageResource(R.drawable.teach_camera);
            holder.tvTitle.setText("照片要求");
            holder.tvDesc.setText("不支持手写识别，请拍摄\n打印的病历");
        }else if (position == 1){
            holder.ivClose.setVisibility(View.INVISIBLE);
            holder.ivLogo.setImageResource(R.drawable.teach_photo2);
            holder.tvTitle.setText("对焦要求");
            holder.tvDesc.setText("点击屏幕，可以手动对焦");
        }else if (position == 2){
            holder.ivClose.setVisibility(View.INVISIBLE);
            holder.ivLogo.setImageResource(R.drawable.teach_photo3);
            holder.tvTitle.setText("光照条件");
            holder.tvDesc.setText("拍摄时注意光照的影响，尽量\n避免反光和黑影");
        }else if (position == 3){
            holder.ivClose.setVisibility(View.INVISIBLE);
            holder.ivLogo.setImageResource(R.drawable.teach_photo4);
            holder.tvTitle.setText("拍摄角度");
            holder.tvDesc.setText("请把整个病历充满取景框，\n避免倾斜或缺失");
        }

        // The page must be attached here, because the pager expects instantiateItem to add the
        // view before returning its key.
        container.addView(view);
        return view;
    }

    static class ViewHolder{

        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.ll_diot)
        LinearLayout llDiot;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
