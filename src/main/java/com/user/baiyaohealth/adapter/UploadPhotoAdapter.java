/*
 * Shows photos for upload, where each entry is either a local file path or a URL, each with a
 * delete icon. Taps on the photo or on the icon go to the listener with the entry and its
 * position. deleteVisible is shared by all rows and decides on each bind whether the icon shows.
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
import com.user.baiyaohealth.util.ImageLoader;

import java.io.File;
import java.util.List;

public class UploadPhotoAdapter extends BaseListAdapter<String> {


    /**
     * Starts true, so every row shows the delete icon until setDeleteVisible(false) is called.
     */
    private boolean deleteVisible = true;

    /**
     * May be null, and each click checks for that before calling it.
     */
    OnPhotoActionListener listener;



    public UploadPhotoAdapter(List<String> list, Context context, OnPhotoActionListener listener) {
        super(list, context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_upload_photo;
    }


    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, String data, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(data, position);
        }
    }

    /**
     * This does not call notifyDataSetChanged, so rows already bound keep their icon until they
     * are bound again. Call it before rows bind, or refresh the adapter afterwards.
     */
    public void setDeleteVisible(boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.v_delete)
        View vDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final String photo, final int position) {
            if (deleteVisible) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            // A string that names an existing file is loaded from disk. Anything else, such as a
            // URL, goes to loadImage.
            File file = new File(photo);
            if (file.exists()) {
                ImageLoader.getInstance().loadImageFile(file, ivPhoto);
            } else {
                ImageLoader.getInstance().loadImage(photo, ivPhoto);
            }
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one given when this row was last bound.
                    if (listener != null) listener.onDelete(photo, position);
                }
            });
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onPhotoClick(photo, position);
                }
            });
        }

    }

    /**
     * Reports a tap on a row's delete icon (onDelete) or on its photo (onPhotoClick), with the
     * entry and its position.
     */
    public interface
    OnPhotoActionListener {
        void onDelete(String item, int position);
        void onPhotoClick(String item, int position);
    }
}
