package com.user.baiyaohealth.util;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the photos a screen has queued, one after the other, and hands the listener the
 * server's file records of those that were stored, in queue order.
 */
public class ImageUploadHandler {
    private static final ImageUploadHandler instance = new ImageUploadHandler();
    private final List<String> paths = new ArrayList<>();
    private ImageUploadListener listener;
    private boolean uploading;

    public static ImageUploadHandler getInstance() {
        return instance;
    }

    public void setUploadListener(ImageUploadListener listener) {
        this.listener = listener;
    }

    public void setListener(ImageUploadListener listener) {
        setUploadListener(listener);
    }

    public void addImagePath(String path) {
        paths.add(path);
    }

    public void addPendingPath(String path) {
        addImagePath(path);
    }

    /**
     * The queue itself: callers add to it directly.
     */
    public List<String> getImagePaths() {
        return paths;
    }

    public List<String> getPendingPaths() {
        return paths;
    }

    /**
     * Empties the queue once its files are reported.
     */
    public void reset() {
        paths.clear();
    }

    /**
     * Does nothing while an upload runs or when the queue is empty.
     */
    public void startUpload() {
        if (uploading || paths.isEmpty()) {
            return;
        }
        uploading = true;
        if (listener != null) {
            listener.onUploadStart();
        }
        upload(new ArrayList<>(paths), 0, new ArrayList<FileInfoModel>());
    }

    private void upload(final List<String> batch, final int index, final ArrayList<FileInfoModel> stored) {
        if (index == batch.size()) {
            uploading = false;
            if (listener != null) {
                listener.onImagesUploaded(stored);
            }
            return;
        }
        if (!new File(batch.get(index)).exists()) {
            upload(batch, index + 1, stored);
            return;
        }
        HealthApi2.uploadFile(batch.get(index), new TokenCallback<MyResponse<FileInfoModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                if (response.body().data != null) {
                    stored.add(response.body().data);
                }
            }

            @Override
            public void onFinish() {
                upload(batch, index + 1, stored);
            }
        });
    }

    public interface ImageUploadListener {
        void onUploadStart();

        void onImagesUploaded(ArrayList<FileInfoModel> files);
    }
}
