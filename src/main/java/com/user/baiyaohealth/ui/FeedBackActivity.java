/*
 * Collects a feedback text, counted against a 500-character limit, and up to three photos. Each
 * photo is uploaded as soon as it is picked or taken, and the text is submitted with the
 * comma-joined file ids of the uploads that have returned data. Photos come from the gallery
 * through Matisse (request code 1001) or from the camera (request code 2). onActivityResult sends
 * both into uploadImage, which first compresses each image to a new JPEG file. photoPaths,
 * fileInfos and uploadedPaths are shared by the upload, delete and submit paths, and the add
 * button is hidden once three photos are held.
 */
package com.user.baiyaohealth.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.user.baiyaohealth.AppPaths;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.http.HttpApi;
import com.user.baiyaohealth.http.ResponseCallback;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener {

    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.iv_add_taker)
    ImageView ivAddTaker;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The horizontal layout shows the photos in a row. The adapter is given photoPaths and is
        // refreshed with notifyDataSetChanged after that list changes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(linearLayoutManager);
        photoAdapter = new UploadPhotoAdapter(photoPaths, this, this);
        photoRv.setAdapter(photoAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feed_back_layout;
    }

    @Override
    protected void initView() {
        setTitleText("意见反馈");
        etSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Going over 500 characters only shows a toast. The text is not cut, and the
                // counter keeps counting, for example "523/500".
                if (s.length() > 500) {
                    showToast("超出字数限制");
                }
                String chat = s.length() + "/500";
                tvLimit.setText(chat);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_add_taker, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_taker:
                // With three photos held (size > 2), the add click is ignored, so no picker can
                // raise the count.
                if (photoPaths.size() > 2) {
                    return;
                }
                showPickDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = etSuggest.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请填写建议");
            return;
        }
        // Joins the file ids with commas and no trailing comma: ids a, b and c give "a,b,c", and
        // no finished uploads give an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fileInfos.size(); i++) {
            FileInfoModel fileInfoModel = fileInfos.get(i);
            if (i == fileInfos.size() - 1) {
                stringBuilder.append(fileInfoModel.getFileid());
            } else {
                stringBuilder.append(fileInfoModel.getFileid()).append(",");
            }
        }
        // Only the success path shows the toast and closes the screen, so the text and photos stay
        // in place otherwise.
        HttpApi.submitFeedback(content, new String(stringBuilder), new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                showToast("反馈成功!");
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * A path is added when its upload starts, and a FileInfoModel is added only when the upload
     * returns data, together with its path in uploadedPaths; onPhotoDelete removes the photo's
     * path and, if its upload returned data, the matching FileInfoModel.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    private UploadPhotoAdapter photoAdapter;
    ArrayList<FileInfoModel> fileInfos = new ArrayList<>();
    private ArrayList<String> uploadedPaths = new ArrayList<>();
    /**
     * Request code for the Matisse gallery pick, matched in onActivityResult; the camera uses 2
     * instead.
     */
    private int requestCode = 1001;
    private String tag = getClass().getSimpleName();//日志TAG

    /**
     * Offers a gallery option and a camera option. Each one first requests runtime permissions,
     * and a denial only shows a toast.
     */
    private void showPickDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.local_upload), ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(FeedBackActivity.this);
                                // With one permission requested, the observable emits a single
                                // boolean telling whether it was granted.
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Observer<Boolean>() {

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // 打开相册
                                                    int diffSize = 3 - photoPaths.size();
                                                    if (diffSize > 0) {
                                                        // The chain ends by handing over requestCode, which
                                                        // onActivityResult checks together with RESULT_OK.
                                                        Matisse.from(FeedBackActivity.this)
                                                                .choose(MimeType.a())
                                                                .a(R.style.Matisse_Dracula)
                                                                .a(false)
                                                                .b(diffSize)
                                                                .b(false)
                                                                .c(10)
                                                                .imageEngine(new GlideImageEngine())
                                                                .d(requestCode);
                                                    }

                                                } else {
                                                    showToast("需要对应权限");
                                                }
                                            }

                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        })
                .addSheetItem(getString(R.string.camare_upload), ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(FeedBackActivity.this);
                                // With several permissions, a single boolean is emitted, true only
                                // if storage and camera are both granted.
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // 打开相机
                                                    takePhoto();
                                                } else {
                                                    showToast("需要对应权限");
                                                }
                                            }

                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is judged by whether photoFile exists, not by resultCode, since the
        // camera writes straight into that file.
        if (requestCode == 2) { // 从相机返回的结果回调
            if (photoFile != null && photoFile.exists()) {
                String s = photoFile.getAbsolutePath();
                photoAdapter.notifyDataSetChanged();
                uploadImage(s);
            }
        } else if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            Matisse.a(data);
            List<String> mPath = Matisse.obtainPathResult(data);
            photoAdapter.notifyDataSetChanged();
            for (String checkpath : mPath) {
                uploadImage(checkpath);
            }
        }
        // The add button is hidden once more than two photos are held. This method never shows it
        // again; onPhotoDelete does that.
        if (photoPaths.size() > 0 && photoPaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        }
    }

    private void uploadImage(String checkpath) {
        // An empty path means the compressed file could not be written, and the photo is then
        // dropped before it enters photoPaths.
        final String s1 = compressImage(checkpath);
        if (TextUtils.isEmpty(s1)) {
            return;
        }
        // The path is listed at once so the adapter shows the photo while the upload runs.
        photoPaths.add(s1);
        showLoadingDialog("上传图片中...");
        HttpApi.uploadFile(s1, new ResponseCallback<MyResponse<FileInfoModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                FileInfoModel data = response.body().data;
                if (data!=null){
                    fileInfos.add(data);
                    uploadedPaths.add(s1);
                }
            }

            @Override
            public void onFinish() {
                // onFinish dismisses the loading dialog for each upload, whatever the outcome.
                dismissLoadingDialog();
            }
        });

    }

    private String compressImage(String checkpath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only reads the dimensions into opts. inSampleSize then shrinks the real
        // decode below by n in each dimension.
        opts.inJustDecodeBounds = true;//只解析图片大小
        BitmapFactory.decodeFile(checkpath, opts);
        opts.inJustDecodeBounds = false;// 计算缩放比
        int w = opts.outWidth;
        int h = opts.outHeight;
        float haoping = 480f;
        float zhuping = 800f;
        int n = 1;
        // Example: a 2000x1000 landscape image gives n = (int)(2000/480) = 4, and a 1000x2400
        // portrait image gives n = 3; square images are scaled like portrait ones.
        if (w > h && w > haoping) {
            n = (int) (opts.outWidth / haoping);
        } else if (w <= h && h > zhuping) {
            n = (int) (opts.outHeight / zhuping);
        }
        if (n <= 0) {
            n = 1;
        }
        opts.inSampleSize = n;
        Bitmap bitmap = BitmapFactory.decodeFile(checkpath, opts);
        return saveBitmap(bitmap);
    }

    private String saveBitmap(Bitmap bitmap) {
        // 质量压缩开始
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // 先按原质量压缩一次
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Example: a 5000 KB encoding at quality 100 is encoded again at 100 (options becomes 90),
        // then at 90 (options becomes 80). If that encoding is at most 3072 KB, the loop stops
        // with options at 80, so the last pass used 80 + 10 = 90.
        while (baos.toByteArray().length / 1024 > 3072) { // 循环判断压缩后图片是否大于3MB,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10%
        }

        // The saved file is decoded from the compressed bytes and re-encoded at the quality of the last pass.
        Bitmap bitmap1 = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        // The file is saved under AppPaths.PHOTO_DIR with a millisecond timestamp name, the same
        // scheme takePhoto uses. mkdirs creates the folder on first use.
        String path = AppPaths.PHOTO_DIR;
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File imgFile = new File(appDir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imgFile);
            // Math.min keeps the quality at 100 when the first encoding was already small enough
            // and options was never lowered.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, Math.min(options + 10, 100), fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The empty string tells uploadImage to skip this photo.
            return "";
        }
        return imgFile.getAbsolutePath();
    }

    /**
     * Target file of the latest camera capture. takePhoto sets it, onActivityResult reads it, and
     * it is not cleared afterwards.
     */
    private File photoFile;

    public void takePhoto() {
        if (!DensityUtil.hasSdCard()) {
            ToastUtil.show("没有SD卡");
            return;
        }
        String imgurl = AppPaths.PHOTO_DIR;
        File appDir = new File(imgurl);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        photoFile = new File(appDir, System.currentTimeMillis() + ".jpg");
        photoFile.getParentFile().mkdirs();
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 2 sends the result to the camera branch of onActivityResult.
        startActivityForResult(openCameraIntent, 2);
    }

    @Override
    public void onPhotoDelete(String path, int position) {
        // The photo and, if uploaded, its file info are removed before the refresh.
        String removed = photoPaths.remove(position);
        // Matching by path rather than by position keeps fileInfos aligned even when uploads
        // return in a different order. A photo whose upload has not returned data has no entry, so
        // index is -1.
        int index = uploadedPaths.indexOf(removed);
        if (index >= 0) {
            uploadedPaths.remove(index);
            fileInfos.remove(index);
        }
        photoAdapter.notifyDataSetChanged();
        // Three or more photos hide the add button, and fewer show it again.
        if (photoPaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhotoClick(String path, int position) {
        // A single photo opens the viewer with 1 and index 0; otherwise it opens with 2 and the
        // tapped position.
        if (photoPaths.size() == 1) {
            ViewBigImageActivity.start(this, 1, 0, photoPaths);
        } else {
            ViewBigImageActivity.start(this, 2, position, photoPaths);
        }
        if (photoPaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }


}
