/*
 * Shows a row of photo thumbnails from path or URL strings and opens a full-size viewer on tap.
 * The holder binds each string, choosing between loading from disk and loading from the network,
 * and a tap passes the tapped position and the whole list to the viewer.
 */
package com.user.baiyaohealth.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class SmallPhotoAdapter extends BaseRecyclerAdapter2<String> {
    @Override
    public int getLayoutId() {
        return R.layout.small_photo_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, String photo, int position) {
        // Only holders of this adapter's own type are bound, and any others are skipped.
        if (holder instanceof ViewHolder) { ((ViewHolder)holder).bind(photo, position); }
    }

    protected SmallPhotoAdapter() {
        super(null, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(String photo, final int position) {
            // Local files are loaded from disk, anything else as a URL
            File file = new File(photo);
            // A string that names an existing file is loaded as a File, and any other string, such
            // as a URL, is passed on unchanged.
            if (file.exists()) {
                ImageLoader.getInstance().loadImage(file, ivPhoto);
            } else {
                ImageLoader.getInstance().loadImage(photo, ivPhoto);
            }
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is copied at tap time, so the viewer gets the items as they are at
                    // that moment, while the position is the one captured at bind time.
                    ViewBigImageActivity.start(SmallPhotoAdapter.this.context, 2, position,
                            new ArrayList<String>(SmallPhotoAdapter.this.list));
                }
            });
        }
    }
}
