/*
 * Shows a list of image URLs as thumbnails, the strip used inside order rows. getLayoutResId and
 * createViewHolder give BaseListAdapter the row layout and holder, and bindViewHolder passes each
 * URL with its position. Tapping a thumbnail opens ViewBigImageActivity with every URL and the
 * tapped index, and only the last thumbnail shows rl_right_content.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表-小图
 */
public class TakerPictureAdapter extends BaseListAdapter<String> {
    public TakerPictureAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_photo;
    }


    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, String data, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(data, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.rl_right_content)
        View rl_right_content;
        private final Context context;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The context comes from the item view, because start needs a context to open the
            // viewer.
            context = itemView.getContext();
        }

        public void bind(final String photo, final int position) {
            // items is the base class list, so only the last position shows the right-side view.
            // For example, with 3 URLs only position 2 shows it.
            if (position == (items.size() - 1)) {
                rl_right_content.setVisibility(View.VISIBLE);
            } else {
                rl_right_content.setVisibility(View.GONE);
            }
            ImageLoader.getInstance().loadImage(photo, ivPhoto);
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> strings = new ArrayList<>();
                    // The URLs are copied into a new ArrayList because the viewer takes an
                    // ArrayList and items is declared only as a List.
                    strings.addAll(items);
                    ViewBigImageActivity.start(context, 2, position, strings);
                }
            });
        }
    }
}
