/*
 * Shows inquiry photos given as path strings and opens the tapped one in a full-size viewer.
 * BaseListAdapter supplies the items and inflates the getLayoutResId layout for each row. It then
 * calls bindViewHolder, which hands the path and position to ViewHolder.bind.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InquiryPhotoAdapter extends BaseListAdapter<String> {

    public InquiryPhotoAdapter(List dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, String path, int position) {
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bind(path, position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.inquiry_photo_adapter_view_holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPhoto)
        ImageView ivPhoto;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(String path, final int position) {
            // local files are loaded directly, anything else as a URL
            File imgFile = new File(path);
            // exists() is false for a web address such as one starting with http, so such a string
            // goes to loadImage.
            if (imgFile.exists()) {
                ImageLoader.getInstance().loadImageFile(imgFile, ivPhoto);
            } else {
                ImageLoader.getInstance().loadImage(path, ivPhoto);
            }

            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets a copy of the current items, so later changes to the
                    // adapter's list do not reach it, along with the position captured when this
                    // row was bound.
                    ViewBigImageActivity.start(context, 2, position, new ArrayList<>(getItems()));
                }
            });

        }
    }
}
