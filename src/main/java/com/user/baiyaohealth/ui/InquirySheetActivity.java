/*
 * Lets the user complete an inquiry sheet by loading the saved sheet, showing its images in a
 * horizontal photo list, adding images from the gallery or the camera, and saving the description
 * and image file ids back to the server. imagePaths and imageModels are shared by loading,
 * uploading, deleting and submitting. Each new image is first decoded at reduced size, turned
 * upright and written as a new JPEG under AppPaths.photoDir. It is shown at once and then
 * uploaded. Submitting sends only the ids of images whose upload has returned data, and the add
 * button is hidden once three or more images are listed.
 */
package com.user.baiyaohealth.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c.a.b;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.AppPaths;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.InquerySheetBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogHelper;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 此界面完善问诊单信息，包含上传病情和填写描述功能
 */
public class InquirySheetActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener {
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;//图片展示
    @BindView(R.id.iv_add_taker)
    ImageView ivAddTaker;//添加病例
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//提交给医生
    @BindView(R.id.et_sick_describe)
    EditText mEtDescribe;
    private UploadPhotoAdapter photoAdapter;
    /**
     * Paths the adapter displays: network URLs for images loaded from the server and local
     * compressed files for new ones; its size drives the three-image limit checked throughout.
     */
    ArrayList<String> imagePaths = new ArrayList<>();//图片list
    /**
     * Server file info for the images, null while an upload is pending; submit joins their file
     * ids. onPhotoDelete removes
     * the same index from this list and from imagePaths, so the two lists are expected to stay in
     * step.
     */
    ArrayList<FileInfoModel> imageModels = new ArrayList<>();//已上传图片信息list
    /**
     * Request code handed to the gallery picker and matched in onActivityResult; the camera uses
     * the literal 2 instead.
     */
    private int matisseRequestCode = 1001;
    /**
     * Target file for the camera's output; replaced by a fresh timestamped file in initData and
     * again each time openCamera runs, and read back in onActivityResult for request code 2.
     */
    private File tempImageFile;
    private String inquiryId;
    private String doctorId;
    /**
     * Read from the "comeType" extra, 0 when absent, and checked only when the save-success dialog
     * is confirmed.
     */
    private int comeType;

    /**
     * The three extras are read back under the same keys in initView.
     */
    public static void start(Context mContext, String inquiryId, String doctorId,
                             int fromWhere) {

        Intent intent = new Intent();
        intent.setClass(mContext, InquirySheetActivity.class);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("comeType", fromWhere);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inquiry_sheet_layout;
    }

    /**
     * The adapter is given imagePaths itself, so fillData and uploadImage change what it shows by
     * editing that list and calling notifyDataSetChanged; loadInquiry uses inquiryId, which
     * initView reads from the intent.
     */
    @Override
    protected void initData() {
        //这里设置从相机中拍摄的图片保存的位置
        String photoDir = AppPaths.photoDir;
        File file = new File(photoDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        tempImageFile = new File(file, System.currentTimeMillis() + ".jpg");
        tempImageFile.getParentFile().mkdirs();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(layoutManager);
        photoAdapter = new UploadPhotoAdapter(imagePaths, this, this);
        photoRv.setAdapter(photoAdapter);
        loadInquiry();
    }

    // * 获取问诊单具体信息
    private void loadInquiry() {
        // The user id comes from the app property "user.uid"; only response code 1000 leads to
        // fillData, so any other code leaves the form empty.
        ApiClient.getInquirySheet(AppContext.getInstance()
                        .getProperty("user.uid")
                , inquiryId, new ResponseCallback<MyResponse<InquerySheetBean>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<InquerySheetBean>> response) {
                        if (response.body().success == 1000) {
                            InquerySheetBean data = response.body().data;
                            fillData(data);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    //* 填充信息
    private void fillData(InquerySheetBean inquerySheetBean) {
        if (inquerySheetBean == null) {
            return;
        }
        String selfReport = inquerySheetBean.getIllnessSelfReport();
        if (!TextUtils.isEmpty(selfReport)) {
            mEtDescribe.setText(selfReport);
            int length = selfReport.length();
            // Puts the cursor after the loaded text so further typing appends to it.
            mEtDescribe.setSelection(length);
        }
        List<FileInfoModel> imageNetUrls = inquerySheetBean.getImageNetUrl();
        if (imageNetUrls != null && imageNetUrls.size() > 0) {
            for (FileInfoModel netUrl : imageNetUrls) {
                imagePaths.add(netUrl.getNetUrl());
                imageModels.add(netUrl);
            }
            photoAdapter.notifyDataSetChanged();
            // With three loaded images the add button is hidden, the same limit the click handler
            // and the picker use.
            if (imagePaths.size() > 2) {
                ivAddTaker.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        setTitleText("完善问诊单");
        inquiryId = getIntent().getStringExtra("inquiryId");
        doctorId = getIntent().getStringExtra("doctorId");
        comeType = getIntent().getIntExtra("comeType", 0);
    }

    /**
     * Request code 2 is the camera capture from openCamera; the gallery result is only used with
     * RESULT_OK. Each uploadImage call appends to imagePaths before returning, so the size check
     * at the end already counts the new images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (tempImageFile != null && tempImageFile.exists()) {
                String path = tempImageFile.getAbsolutePath();
                photoAdapter.notifyDataSetChanged();
                uploadImage(path);
            }
        } else if (requestCode == matisseRequestCode && resultCode == Activity.RESULT_OK) {
            List<String> path = Matisse.b(data);
            photoAdapter.notifyDataSetChanged();
            for (String p : path) {
                uploadImage(p);
            }
        }
        // Example: two images listed plus one new upload makes the size 3, so the add button is
        // hidden.
        if (imagePaths.size() > 0 && imagePaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        }
    }

    /**
     * Reached for both the add and the submit view; a tap on the add button does nothing once
     * three images are listed.
     */
    @OnClick({R.id.iv_add_taker, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                break;
            case R.id.iv_add_taker://上传病例
                // Three listed images already fill every slot, so no chooser is shown.
                if (imagePaths.size() > 2) {
                    return;
                }
                showUploadChooser();
                break;
            case R.id.tv_submit://提交
                submit();
                break;
            default:
                break;
        }
    }

    //* 保存成功提示
    private void showSaveSuccessDialog() {
        DialogHelper.getInstance().showTipDialog(this, "保存成功", "如需查看请到我的预约中进行查看", new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (comeType == 1) {
                    AppContext.getInstance().finishAllActivities();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 显示图片上传方式选择菜单
     */
    private void showUploadChooser() {
        // Builds a two-item sheet. Each item builds an object from this activity, passes it
        // permission names and subscribes an Observer whose only active callback is onNext; a
        // false value shows a toast. The first item passes the storage permission and on true
        // opens the gallery picker; the second passes storage and camera and on true calls
        // openCamera.
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.local_upload), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog
                        .OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        b permissions = new b(InquirySheetActivity.this);
                        permissions
                                .b(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .a(new Observer<Boolean>() {
                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            int num = 3;
                                            // Slots left out of three: with one image listed
                                            // number is 2, and with three it is 0 and the picker
                                            // is not opened.
                                            int number = num - imagePaths.size();

                                            // 进入相册
                                            if (number > 0) {
                                                Matisse.from(InquirySheetActivity.this)
                                                        .a(MimeType.a())
                                                        .a(R.style.Matisse_Dracula)
                                                        .a(false)
                                                        .b(number)
                                                        .b(false)
                                                        .c(10)
                                                        .a(new GlideImageEngine())
                                                        .d(matisseRequestCode);
                                            }
                                        } else {
                                            showToast("需要对应权限");
                                        }
                                    }
                                });
                    }
                }).addSheetItem(getString(R.string.camare_upload), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                b permissions = new b(InquirySheetActivity.this);
                permissions
                        .b(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .a(new Observer<Boolean>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    openCamera();
                                } else {
                                    showToast("需要对应权限");
                                }
                            }
                        });

            }
        }).show();
    }

    //提交问诊单给医生
    private void submit() {
        // File ids are joined with commas and no trailing comma: ids 11 and 12 give "11,12", and
        // an empty list gives "". Pending uploads are skipped.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < imageModels.size(); i++) {
            FileInfoModel model = imageModels.get(i);
            if (model == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(model.getFileid());
        }
        // The description is sent as typed, an empty string included; doctorId and inquiryId come
        // from the start extras.
        String selfReport = mEtDescribe.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("inquiryId", inquiryId);
        params.put("imageIds", sb.toString());
        params.put("selfReport", selfReport);
        ApiClient.saveInquirySheet(params, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // As in loadInquiry, only code 1000 counts as saved.
                if (response.body().success == 1000) {
                    showSaveSuccessDialog();
                } else {
                    showToast("保存失败");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onPhotoDelete(String path, int position) {
        imagePaths.remove(position);
        imageModels.remove(position);
        photoAdapter.notifyDataSetChanged();
        if (imagePaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhotoClick(String path, int position) {
        if (imagePaths.size() == 1) {
            ViewBigImageActivity.start(this, 1, 0, imagePaths);
        } else {
            ViewBigImageActivity.start(this, 2, position, imagePaths);
        }
        if (imagePaths.size() > 2) {
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }

    //* 上传图片
    private void uploadImage(final String filePath) {
        // The compressed copy is shown, not the original. It is added before the upload so it
        // appears at once, with an empty slot in imageModels that is filled when the server
        // returns data; without data both entries are removed.
        final String compressPath = compressImage(filePath);
        // saveBitmap returns an empty path when writing the file fails, and then nothing is added
        // to either list.
        if (TextUtils.isEmpty(compressPath)) {
            showToast("图片处理失败");
            return;
        }
        imagePaths.add(compressPath);
        imageModels.add(null);
        showLoading("上传图片中...");
        ApiClient.uploadFile(compressPath,
                new ResponseCallback<MyResponse<FileInfoModel>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                        FileInfoModel netUrl = response.body().data;
                        // The entry is found again by path because deletes or other finished
                        // uploads may have moved it since it was added.
                        int index = imagePaths.indexOf(compressPath);
                        if (netUrl != null && index >= 0) {
                            imageModels.set(index, netUrl);
                        }
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                        // A slot still null here means onSuccess did not fill it, so the
                        // placeholder pair is dropped and the add button is shown again for a
                        // retry.
                        int index = imagePaths.indexOf(compressPath);
                        if (index >= 0 && imageModels.get(index) == null) {
                            imagePaths.remove(index);
                            imageModels.remove(index);
                            photoAdapter.notifyDataSetChanged();
                            ivAddTaker.setVisibility(View.VISIBLE);
                            showToast("图片上传失败");
                        }
                    }
                });
    }

    //压缩 如果太大
    private String compressImage(String imagePath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;// 只读边,不读内容
        BitmapFactory.decodeFile(imagePath, newOpts);
        int width = newOpts.outWidth;
        int height = newOpts.outHeight;
        newOpts.inJustDecodeBounds = false;
        int be = 1;
        if (width > height && width > 480) {
            be = (int) (newOpts.outWidth / 480f);
        } else if (width < height && height > 800) {
            be = (int) (newOpts.outHeight / 800f);
        }
        newOpts.inSampleSize = be > 0 ? be : 1;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, newOpts);
        bitmap = rotateBitmap(readExifRotation(imagePath), bitmap);
        return saveBitmap(bitmap);
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; any other value, a missing tag, or
     * a file ExifInterface cannot read gives 0.
     */
    public static int readExifRotation(String filepath) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {

            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Builds a new bitmap from the whole source rotated by the given degrees with filtering; 90 or
     * 270 swaps width and height.
     */
    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        Matrix mat = new Matrix();
        mat.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
        return bitmap;
    }

    /**
     * Encodes as JPEG at quality 100 and re-encodes at lower quality while the result is over 3
     * MB. It then writes those bytes, not the decoded bitmap, to a new timestamped file under
     * AppPaths.photoDir. Returns its absolute path, or "" when writing fails.
     */
    private String saveBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // Compress
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        int length = baos.toByteArray().length;
        // Integer KB: 3,145,728 bytes is 3072 KB and ends the loop, while 3,146,752 bytes is 3073
        // KB and causes another pass.
        while (length / 1024 > 3 * 1024) {
            baos.reset();
            // Compress
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            length = baos.toByteArray().length;
            options -= 10;
        }
        Bitmap bitmap1 = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);

        String mPhotoCacheDir = AppPaths.photoDir;
        File mPhotoDir = new File(mPhotoCacheDir);
        if (!mPhotoDir.exists()) {
            mPhotoDir.mkdirs();
        }
        File mFile = new File(mPhotoDir, System.currentTimeMillis()+".jpg");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(mFile);
            fileOutputStream.write(baos.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return mFile.getAbsolutePath();
    }

    /**
     * Shows a toast and stops when DensityUtil.hasSdCard is false. Otherwise it points
     * tempImageFile at a new timestamped file and starts the camera with request code 2, which
     * onActivityResult matches.
     */
    public void openCamera() {
        if (!DensityUtil.hasSdCard()) {
            ToastUtil.show("没有SD卡");
            return;
        }

        String photoDir = AppPaths.photoDir;
        File file = new File(photoDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        tempImageFile = new File(file, System.currentTimeMillis() + ".jpg");
        tempImageFile.getParentFile().mkdirs();
        Uri tempPhotoUri = null;
        // From Android N a file URI passed to another app fails, so the file is shared as a
        // content URI from the FileProvider authority named after the package plus
        // ".FileProvider"; older versions use the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tempPhotoUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", tempImageFile);
        } else {
            tempPhotoUri = Uri.fromFile(tempImageFile);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 2);

    }
}
