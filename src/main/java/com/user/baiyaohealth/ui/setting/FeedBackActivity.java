/*
 * Collects a written suggestion and up to three photos, uploads the photos, and submits the text
 * together with the uploaded file ids. Photos come from the gallery picker or the camera, both
 * reached through showPhotoPicker. onActivityResult adds their paths to photoPaths for the
 * thumbnails and to the shared ImageUploadHandler, then starts the upload. The uploader's
 * callbacks show loading and append the returned FileInfoModel entries to fileInfos.
 * submitFeedback sends only the ids held in fileInfos, and initData must run before any result
 * comes back because it creates photoAdapter and registers the upload listener.
 */
package com.user.baiyaohealth.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ImageUploadHandler;
import com.user.baiyaohealth.util.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener, ImageUploadHandler.ImageUploadListener {
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.iv_addTaker)
    ImageView ivAddTaker;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * onDelete removes the same position from both lists; fileInfos can be shorter after a failed
     * upload and is then trimmed only when it has that position.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    ArrayList<FileInfoModel> fileInfos = new ArrayList<>();
    private UploadPhotoAdapter photoAdapter;
    /**
     * Obtained through getInstance, so its queue of paths is held outside this activity;
     * onImagesUploaded resets it after each finished batch.
     */
    private ImageUploadHandler photoUploader;
    /**
     * Set by takePhoto before the camera starts, and checked again in onActivityResult for request
     * code 2.
     */
    private File photoFile; //拍照上传
    /**
     * Must differ from the camera request code 2 so that onActivityResult can tell the two kinds
     * of result apart.
     */
    private int requestCodeGallery = 1001; //图库上传 的 请求码

    /**
     * 启动反馈界面
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    private void submitFeedback() {
        String content = etSuggest.getText().toString();
        // An empty text stops submission with a toast; photos are optional.
        if (TextUtils.isEmpty(content)) {
            showToast("请填写建议");
            return;
        }
        // Ids are joined with a comma between them and none at the end: ids a, b, c give "a,b,c",
        // and an empty fileInfos gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fileInfos.size(); i++) {
            FileInfoModel model = fileInfos.get(i);
            if (i == fileInfos.size() - 1) {
                sb.append(model.getFileid());
            } else {
                sb.append(model.getFileid());
                sb.append(",");
            }
        }

        // The screen closes only in onSuccess; onFinish does nothing here, so after a failed
        // request the user stays on the form with the text kept.
        HealthApi2.saveSuggestion(content, new String(sb), new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                showToast("反馈成功!");
                finish();
            }
        });
    }

    /**
     * Shows a two-item sheet whose labels come from raw string resource ids. The first item opens
     * the gallery picker and the second the camera. Each item requests its permissions first and
     * goes on only when every requested permission is granted.
     */
    private void showPhotoPicker() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.buildView();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.addItem(getString(2131820646), ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        XXPermissions permissionRequest = XXPermissions.with(FeedBackActivity.this);
                        permissionRequest.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                        permissionRequest.request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // The picker is limited to the free slots: with one photo
                                    // already present count is 2, so at most two can be chosen;
                                    // with three photos present nothing opens.
                                    int count = 3 - photoPaths.size();
                                    if (count > 0) {
                                        SelectionCreator selectionCreator = Matisse.from(FeedBackActivity.this)
                                                .choose(MimeType.ofImage());
                                        selectionCreator.theme(R.style.Matisse_Default);
                                        selectionCreator.countable(false);
                                        selectionCreator.maxSelectable(count); //图片最大数
                                        selectionCreator.originalEnable(false);
                                        selectionCreator.maxOriginalSize(10);
                                        selectionCreator.imageEngine(new GlideImageEngine());
                                        // The chosen images come back in onActivityResult under
                                        // requestCodeGallery.
                                        selectionCreator.forResult(requestCodeGallery);
                                    }
                                } else {
                                    showToast("需要对应权限");
                                }
                            }
                        });
                    }
                });
        dialog.addItem(getString(2131820585), ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        XXPermissions permissionRequest = XXPermissions.with(FeedBackActivity.this);
                        permissionRequest.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                        permissionRequest.permission("android.permission.CAMERA");
                        permissionRequest.request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    takePhoto();
                                } else {
                                    showToast("需要对应权限");
                                }
                            }
                        });
                    }
                });
        dialog.show();
    }

    /**
     * 照片查看
     *
     * @param path
     * @param position
     */
    @Override
    public void onPhotoClick(String path, int position) {
        // One photo opens the viewer with mode 1 at index 0; more than one opens it with mode 2 at
        // the tapped position. The full path list is passed in both cases.
        if (photoPaths.size() == 1) {
            ViewBigImageActivity.start(this, 1, 0, photoPaths);
        } else {
            ViewBigImageActivity.start(this, 2, position, photoPaths);
        }
        // The add button is hidden at three or more photos and shown below that, the same limit
        // onViewClicked enforces.
        if (photoPaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除图片
     *
     * @param path
     * @param position
     */
    @Override
    public void onDelete(String path, int position) {
        // fileInfos is shorter than photoPaths when an upload failed, so it is only trimmed when it
        // has an entry at this position.
        photoPaths.remove(position);
        if (position < fileInfos.size()) {
            fileInfos.remove(position);
        }
        // The whole list is refreshed because every position after the removed one moves down by
        // one.
        photoAdapter.notifyDataSetChanged();
        // Removing a photo from a full set of three brings the count to two, so the add button
        // becomes visible again.
        if (photoPaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }

    //<editor-fold desc="图片上传 监听">
    @Override
    public void onUploadStart() {
        // Called when startUpload begins; the loading view stays until onImagesUploaded hides it.
        showLoading();
    }

    @Override
    public void onImagesUploaded(ArrayList<FileInfoModel> files) {
        hideLoading();
        // Appending keeps ids from earlier batches; reset then clears the uploader before the next
        // batch is queued.
        fileInfos.addAll(files);
        photoUploader.reset();
    }
    //</editor-fold>

    //<editor-fold desc="拍照">
    public void takePhoto() {
        // Without an SD card nothing is created and the camera does not start.
        if (!DensityUtil.hasSdCard()) {
            ToastUtils.showMessage("没有SD卡");
            return;
        }
        // 目录
        String dir = ConfigStore.imageDir;
        File directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // 照相完成后输出文件，存放位置为directory
        photoFile = new File(directory, System.currentTimeMillis() + ".jpg");
        photoFile.getParentFile().mkdirs();

        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile);
        } else {
            fileUri = Uri.fromFile(photoFile);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 2 is the value onActivityResult checks for camera results.
        startActivityForResult(intent, 2);
    }
    //</editor-fold>

    @OnClick({R.id.iv_addTaker, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitFeedback();
                break;
            case R.id.iv_addTaker:
                // With three photos the click is ignored, in line with the hidden add button.
                if (photoPaths.size() > 2) return;
                showPhotoPicker();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(layoutManager);

        photoAdapter = new UploadPhotoAdapter(photoPaths, this, this);
        photoRv.setAdapter(photoAdapter);

        // The listener is registered here so that the callbacks from every later startUpload reach
        // this activity.
        photoUploader = ImageUploadHandler.getInstance();
        photoUploader.setListener(this);
    }

    @Override
    protected void initView() {
        AnalyticsUtil.onEvent("A1002");
        setTitleText("意见反馈");

        etSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter shows the current length out of 500, for example 120/500. Past 500 a
                // toast is shown on each change, but the text is not cut.
                if (charSequence.length() > 500) {
                    showToast("超出字数限制");
                }
                tvLimit.setText(charSequence.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is accepted whenever photoFile exists, whatever the resultCode; a
        // gallery result needs RESULT_OK.
        if (requestCode == 2 && photoFile != null && photoFile.exists()) {
            //拍照
            String path = photoFile.getAbsolutePath();
            photoPaths.add(path);
            photoAdapter.notifyDataSetChanged();
            // A camera path is queued through addImagePath, while gallery paths are appended
            // straight to the list returned by getImagePaths.
            photoUploader.addImagePath(path);
        } else if (requestCode == requestCodeGallery && resultCode == RESULT_OK) {
            //图库
            List<String> imgs = Matisse.obtainPathResult(data);
            photoPaths.addAll(imgs);
            photoAdapter.notifyDataSetChanged();

            photoUploader.getImagePaths().addAll(imgs);
        }
        // This only hides the button; it becomes visible again in onDelete or onPhotoClick.
        if (photoPaths.size() > 0) {
            if (photoPaths.size() > 2) {
                ivAddTaker.setVisibility(View.GONE);
            }
        }

        // Runs after every result that reaches this method, and uploads whatever paths the
        // uploader currently has queued.
        photoUploader.startUpload();
    }
}
