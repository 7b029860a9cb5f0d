/*
 * Displays photos from a list of ImageBean and reports taps to a listener supplied by the caller.
 * onCreateViewHolder inflates a row and onBindViewHolder passes the bean's network URL and
 * position to bindPhoto. bindPhoto loads the image through ImageLoader and attaches a click
 * handler. The list is kept by reference, so later changes to it show only once the adapter is
 * told to refresh.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.List;

public class PhotoShowAdapter extends RecyclerView.Adapter<PhotoShowAdapter.PhotoViewHolder> {

    /**
     * The size of this list is the item count; each bind reads getNetUrl from the entry at that
     * position.
     */
    private List<ImageBean> images;
    private Context context;

    public PhotoShowAdapter(Context context, List<ImageBean> photo_list, PhotoClickListener listener) {
        this.images = photo_list;
        this.context = context;
        this.listener = listener;
    }

    private PhotoClickListener listener;

    public  interface  PhotoClickListener{
        void onPhotoClick(String photo_url,int position);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder viewHolder, int position) {
        viewHolder.bindPhoto(images.get(position).getNetUrl(), position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView, while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_show, parent, false);
        return new PhotoViewHolder(view);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo_img)
        ImageView photoImg;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindPhoto(String photo_url, int position) {

            ImageLoader.getInstance().loadImage(photo_url,photoImg);
            // Each bind replaces the previous click listener, so a recycled view reports the URL
            // and position it was most recently bound with.
            photoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listener may be null; taps then do nothing.
                    if (listener != null) {
                        listener.onPhotoClick(photo_url, position);
                    }
                }
            });
        }
    }
}
