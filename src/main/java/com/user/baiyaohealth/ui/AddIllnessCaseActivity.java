/*
 * Collects a medical record entry: a visit date from a bottom date picker, hospital, department
 * and optional doctor text, and photos taken by camera or picked from the gallery. Each photo is
 * downscaled, rotated by its EXIF orientation and re-encoded to a new JPEG before its path joins
 * photoPaths and it is uploaded. A successful upload adds a server file record to fileInfoList and
 * photoFileInfo. Saving checks the fields, joins the record file ids with commas and posts the
 * case, finishing with RESULT_OK when the server answers code 1000. Adding and deleting photos
 * hides or shows the add button around a count of three.
 */
package com.user.baiyaohealth.ui;

import android.Manifest;
import android.app.Dialog;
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
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.b.b;
import com.bigkoo.pickerview.d.a;
import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.c;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.AppPaths;
import com.user.baiyaohealth.net.ApiClient;
import com.user.baiyaohealth.net.ResponseCallback;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.DateUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加病历界面
 */
public class AddIllnessCaseActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener {

    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.iv_add_case)
    ImageView ivAdd;
    @BindView(R.id.addcase_visit_doctor)
    RelativeLayout ll_doctor;
    @BindView(R.id.add_case_doctor)
    EditText EtDoctor;
    @BindView(R.id.addcase_visit_department)
    RelativeLayout ll_department;
    @BindView(R.id.etdepartment)
    EditText EtDepartment;
    @BindView(R.id.addcase_visit_hospital)
    RelativeLayout ll_hospital;
    @BindView(R.id.et_hospital)
    EditText etHospital;
    @BindView(R.id.addcase_visit_time)
    RelativeLayout ll_time;
    @BindView(R.id.tv_visit_time)
    TextView tvVIsitTime;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    /**
     * Built over photoPaths in initPhotoList, so every change to that list here is followed by
     * notifyDataSetChanged.
     */
    private UploadPhotoAdapter photoAdapter;
    /**
     * photoFileInfo links each photo path to its server file record: a delete removes the path by
     * index and its record, if any, from fileInfoList, and saving sends every entry of fileInfoList.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Only records from uploads whose response carried data land here, in response order, which is
     * also the order their ids are sent on save.
     */
    ArrayList<FileInfoModel> fileInfoList = new ArrayList<>();
    /**
     * Keyed by the compressed image path, the same string stored in photoPaths, so a delete can
     * find the record of the path it removed.
     */
    private final Map<String, FileInfoModel> photoFileInfo = new HashMap<>();
    /**
     * Target file of the latest camera launch; onActivityResult reads it back because the camera
     * writes the image to this file's URI rather than returning it.
     */
    private File captureFile;

    /**
     * Sets up the horizontal photo strip and then builds the date picker; onViewClicked uses
     * timePicker, so it relies on this having run.
     */
    @Override
    protected void initPhotoList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(linearLayoutManager);
        photoAdapter = new UploadPhotoAdapter(photoPaths, this, this);
        photoRv.setAdapter(photoAdapter);
        initTimePicker();
    }

    @Override
    protected void initTitleAndAttention() {
        setTitleText("添加病历");
        setRightText("保存");
        // The red asterisk marks photos as required, matching the save check that rejects an empty
        // fileInfoList.
        tvAttention.setText(Html.fromHtml("<font color='#FF0000'>*</font>添加照片（疾病部位、检查单等），上传图片可方便医生为您提供更好的服务"));
    }

    /**
     * Assigned once in initTimePicker; its own button listeners read this field, which works
     * because they only run after construction has finished.
     */
    private c timePicker;

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        timePicker = new b(this, new g() {
            @Override
            public void a(Date date, View v) {
                // A date later than now is rejected with a toast and leaves the shown time
                // unchanged; otherwise the text comes from DateUtil.format, which formatDate later
                // splits on '-'.
                if (date.getTime() > System.currentTimeMillis()) {
                    showToast("选择时间不能大于当前时间");
                } else {
                    String time = DateUtil.format(date);
                    tvVIsitTime.setText(time);
                }
            }
        })
                .a(R.layout.pickerview_custom_time, new a() {
                    @Override
                    public void a(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.m();
                                timePicker.f();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.f();
                            }
                        });
                    }
                })
                .a(new f() {
                    @Override
                    public void a(Date date) {
                    }
                })
                .a(new boolean[]{true, true, true, false, false, false})
                .a("年", "月", "日", "", "", "")
                .a(true)
                .a(selectedDate)
                .a(2f)
                .a(18)
                .a();
        // Only when the picker exposes a dialog is its content stretched to full width with no
        // side margins and its window moved to the bottom with a slide animation.
        Dialog mDialog = timePicker.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * These ids match the two views wired in the view binding; a tap on the add image does nothing
     * once three or more photos are listed, the same count that hides ivAdd.
     */
    @OnClick({ R.id.iv_add_case, R.id.addcase_visit_time }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addcase_visit_time:
                timePicker.d();
                break;
            case R.id.iv_add_case:
                if (photoPaths.size() > 2) return;
                showUploadDialog();
                break;
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_addillness_case;
    }

    /**
     * 打开系统摄像机
     */
    public void openCamera() {
        // Without external storage no capture file can be created, so the camera is not opened.
        if (!DensityUtil.hasSdCard()) {
            ToastUtil.show("没有SD卡");
            return;
        }
        String sdPath = AppPaths.IMAGE_DIR;
        File file = new File(sdPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A millisecond timestamp names the file, so each launch gets a new one.
        captureFile = new File(file, System.currentTimeMillis() + ".jpg");
        captureFile.getParentFile().mkdirs();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", captureFile);
        } else {
            imageUri = Uri.fromFile(captureFile);
        }
        // 调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The read grant lets the camera app open the content URI; with EXTRA_OUTPUT set, the
        // picture goes to captureFile and the result intent carries no image.
        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Request code 2 is the one onActivityResult treats as a camera return.
        startActivityForResult(intentCamera, 2);
    }

    /**
     * 保存事件
     */
    @Override public void onRightTextViewClick(View view) {
        String visitTime = tvVIsitTime.getText().toString();
        String visitHospital = etHospital.getText().toString();
        String visitDepartment = EtDepartment.getText().toString();
        String visitDoctor = EtDoctor.getText().toString();
        // Checks run as date, hospital, department, photos, and the first failure shows a toast
        // and stops; a date text still equal to 必选 counts as no date chosen, and the doctor may be
        // empty.
        if (TextUtils.isEmpty(visitTime) || visitTime.equals("必选")) {
            showToast("请选择就诊时间");
            return;
        }

        if (TextUtils.isEmpty(visitHospital)) {
            showToast("请填写医院");
            return;
        }
        if (TextUtils.isEmpty(visitDepartment)) {
            showToast("请填写科室");
            return;
        }

        // Only uploaded records count here, so a listed photo whose upload returned no data does
        // not satisfy this check.
        if ((fileInfoList == null || fileInfoList.size() == 0)) {
            showToast("请上传病历图片");
            return;
        }
        submitCase(visitTime, visitHospital, visitDepartment, visitDoctor);
    }

    /**
     * Both sheet items ask for permissions first: the gallery route needs storage, the camera
     * route storage and camera, and a denial only shows a toast.
     */
    private void showUploadDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.local_upload), ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override public void onClick(int which) {
                                new com.c.a.b(AddIllnessCaseActivity.this).b(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                        .a(new io.a.f<Boolean>() {
                                            @Override public void a(Boolean granted) {
                                                if (granted) {
                                                    // remain is how many more photos fit under three,
                                                    // e.g. one listed photo leaves 2, and it is passed
                                                    // to the picker; the 1001 below matches the gallery
                                                    // branch of onActivityResult.
                                                    int remain = 3 - photoPaths.size();
                                                    if (remain > 0) {
                                                        Matisse.a(AddIllnessCaseActivity.this)
                                                                .a(MimeType.a())
                                                                .a(R.style.Matisse_Dracula)
                                                                .a(false)
                                                                .b(remain)
                                                                .b(false)
                                                                .c(10)
                                                                .a(new GlideImageEngine())
                                                                .d(1001);
                                                    }
                                                } else {
                                                    showToast("需要对应权限");
                                                }
                                            }

                                            @Override public void a(io.a.b.b d) {

                                            }

                                            @Override public void a(Throwable e) {

                                            }

                                            @Override public void c_() {

                                            }
                                        });
                            }
                        })
                .addSheetItem(getString(R.string.camare_upload), ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override public void onClick(int which) {
                                new com.c.a.b(AddIllnessCaseActivity.this).b(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                        .a(new io.a.f<Boolean>() {
                                            @Override public void a(Boolean granted) {
                                                if (granted) {
                                                    openCamera();
                                                } else {
                                                    showToast("需要对应权限");
                                                }
                                            }

                                            @Override public void a(io.a.b.b d) {

                                            }

                                            @Override public void a(Throwable e) {

                                            }

                                            @Override public void c_() {

                                            }
                                        });
                            }
                        }).show();
    }

    /**
     * Keys are the field names sent to the server; the doctor name is sent even when empty.
     */
    private void submitCase(String visitTime, String visitHospital, String visitDepartment, String visitDoctor) {
        Map<String, String> map = new HashMap<>();
        map.put("hospitalName", visitHospital);
        map.put("hospitalDepartmentName", visitDepartment);
        map.put("doctorName", visitDoctor);
        map.put("createTime", formatDate(visitTime));
        // Ids are joined with commas and no trailing comma, e.g. ids A, B and C give A,B,C.
        StringBuilder fileId = new StringBuilder();
        for (int i = 0; i < fileInfoList.size(); i++) {
            FileInfoModel model = fileInfoList.get(i);
            if (i != fileInfoList.size() - 1) {
                fileId.append(model.getFileid() + ",");
            } else {
                fileId.append(model.getFileid());
            }
        }
        map.put("ossFileId", fileId.toString());
        ApiClient.addIllnessCase(map, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Only code 1000 closes the screen with RESULT_OK; any other code leaves the form
                // open, with nothing shown here.
                if (response.body().success == 1000) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override public void onFinish() {

            }
        });
    }

    /**
     * Replaces the '-' separators with '/' using the first three parts, so x-y-z becomes x/y/z;
     * text with fewer than three parts throws ArrayIndexOutOfBoundsException and any fourth part
     * is dropped.
     */
    private String formatDate(String visitTime) {
        String[] times = visitTime.split("-");
        return times[0] + "/" + times[1] + "/" + times[2];
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture counts only if the camera returned OK and captureFile now exists.
        if (requestCode == 2) {//拍照返回
            if (resultCode == RESULT_OK && captureFile != null && captureFile.exists()) {
                String imagePath = captureFile.getAbsolutePath();
                uploadImage(imagePath);
                photoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Each picked path goes through the same compress-and-upload steps as a camera shot.
            List<String> pathList = Matisse.b(data);
            for (String path : pathList) {
                uploadImage(path);
            }
            photoAdapter.notifyDataSetChanged();
        }
        // Adding can only raise the count, so this only hides ivAdd at three or more photos;
        // showing it again is left to onPhotoDeleted and onPhotoClicked.
        if (photoPaths.size() > 0) {
            if (photoPaths.size() > 2) {
                ivAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override public void onPhotoDeleted(String path, int position) {
        // position must be valid in photoPaths.
        String removedPath = photoPaths.remove(position);
        FileInfoModel info = photoFileInfo.remove(removedPath);
        if (info != null) fileInfoList.remove(info);
        photoAdapter.notifyDataSetChanged();
        // Recomputed after removal, so going from three photos to two shows the add button again.
        if (photoPaths.size() > 2) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onPhotoClicked(String path, int position) {
        // One photo is opened with 1 and index 0, more with 2 and the tapped position; the add
        // button is then refreshed by the same three-photo rule.
        if (photoPaths.size() == 1) {
            ViewBigImageActivity.start(this, 1, 0, photoPaths);
        } else {
            ViewBigImageActivity.start(this, 2, position, photoPaths);
        }
        if (photoPaths.size() > 2) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    private void uploadImage(String imagePath) {
        // The rotation is only logged here; compressImage reads it again to rotate the image.
        Log.i("upLoadDataToServer", "upLoadDataToServer: " + readExifRotation(imagePath));
        //压缩图片
        final String compressImagePath = compressImage(imagePath);
        // An empty path means decoding or saving failed, so nothing is listed or uploaded.
        if (TextUtils.isEmpty(compressImagePath)) return;
        // The path is listed before the upload answers, so the photo shows at once; its record is
        // linked only when the response carries data.
        photoPaths.add(compressImagePath);
        // Each image opens the loading dialog and its own onFinish dismisses it, so one dialog
        // call pair runs per upload.
        showLoadingDialog("上传图片中...");
        ApiClient.uploadFile(compressImagePath, new ResponseCallback<MyResponse<FileInfoModel>>() {
            @Override public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                FileInfoModel model = response.body().data;
                if (model != null) {
                    fileInfoList.add(model);
                    photoFileInfo.put(compressImagePath, model);
                }
            }

            @Override public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static int readExifRotation(String path) {
        // Any orientation other than the three rotations, including flips and a missing tag, and a
        // file that can't be read, gives 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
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
     * Builds a new filtered bitmap with the rotation applied; at 90 or 270 degrees width and
     * height swap, e.g. 480x800 becomes 800x480.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return newBitmap;
    }

    /**
     * 按尺寸缩放并按exif信息旋转图片，保存后返回新图片路径
     *
     * @param imagePath 原图路径
     * @return 保存后的图片路径
     */
    private String compressImage(String imagePath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; clearing
        // the flag afterwards makes the second decode return a real bitmap.
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, newOpts);//此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // The box is 480 wide or 800 tall: a 1920x1080 image gives be = (int)(1920/480) = 4, a
        // 1080x1920 one be = (int)(1920/800) = 2, and square images or ones inside the box keep be
        // = 1.
        float ww = 480f;
        float hh = 800f;
        int be = 1;
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        // The decoder shrinks each side by this factor, rounding it down to a power of two.
        newOpts.inSampleSize = be;//设置缩放比例
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, newOpts);
        // A file that can't be decoded yields an empty path, which uploadImage takes as a skip.
        if (bitmap == null) return "";
        int degree = readExifRotation(imagePath);
        Bitmap rotateBitmap = rotateBitmap(degree, bitmap);
        return saveBitmapToFile(rotateBitmap);
    }

    private String saveBitmapToFile(Bitmap bitmap) {
        // The JPEG is built in memory first so its size can be checked against 3072 KB.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Each pass re-encodes at the current quality and then lowers it by 10, so the first pass
        // still uses 100 and the next 90.
        while (baos.toByteArray().length / 1024 > 3072) {    //循环判断如果压缩后图片是否大于3MB,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The encoded bytes are decoded back so the file written below holds the reduced-quality
        // image, re-encoded at quality 100.
        bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        String sdPath = AppPaths.IMAGE_DIR;
        File file = new File(sdPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A millisecond timestamp gives a new file in AppPaths.IMAGE_DIR on each call.
        File fileImg = new File(file, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(fileImg);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        String filePath = fileImg.getAbsolutePath();
        return filePath;
    }
}
