/*
 * Screen for adding a new medical case or viewing and editing a saved one, with a visit date,
 * hospital, department, optional doctor and up to three record photos. Photos come from the
 * gallery or the camera and go into photoPaths for display; the same paths are handed to the
 * shared ImageUploadHandler, which reports server file records back into fileInfos. On save, the
 * form is checked and the ids in fileInfos are joined and posted with the text fields. When the
 * intent carries a medicalRecordId, the saved case is loaded, both lists are filled from it, and
 * the delete button is shown.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CaseHistoryBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ImageUploadHandler;
import com.user.baiyaohealth.util.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives photo taps and deletes from UploadPhotoAdapter, and upload start and finish events from
 * ImageUploadHandler.
 */
public class AddIllnessCaseActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener, ImageUploadHandler.ImageUploadListener {

    @BindView(R.id.photoRv)
    RecyclerView photoRv;
    @BindView(R.id.ll_doctor)
    RelativeLayout ll_doctor;
    @BindView(R.id.EtDoctor)
    EditText EtDoctor;
    @BindView(R.id.bt_delete)
    ImageView bt_delete;
    @BindView(R.id.ll_department)
    RelativeLayout ll_department;
    @BindView(R.id.EtDepartment)
    EditText EtDepartment;
    @BindView(R.id.ll_hospital)
    RelativeLayout ll_hospital;
    @BindView(R.id.tv_visit_time)
    TextView tvVIsitTime;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.Iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_medical)
    EditText etHospital;
    @BindView(R.id.ll_time)
    RelativeLayout ll_time;

    /**
     * Shows photoPaths in a horizontal row; it is built over the same list, so calling
     * notifyDataSetChanged after changing the list is enough.
     */
    private UploadPhotoAdapter photoAdapter;

    /**
     * Date-only picker dialog, built once in initTimePicker and shown from the time row.
     */
    private TimePickerView timePicker;

    /**
     * Shared uploader instance; this screen sets itself as its listener, feeds it paths and resets
     * it after each finished batch.
     */
    private ImageUploadHandler photoUploader;
    /**
     * Paths or URLs shown in the photo row: local paths for new picks, network URLs for images of
     * a loaded case. The add button is hidden once this holds three or more.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Uploaded file records whose ids are sent on save; it grows only when an upload finishes or a
     * saved case is loaded.
     */
    ArrayList<FileInfoModel> fileInfos = new ArrayList<>();

    /**
     * Target file of the last camera launch, read back when the camera result arrives.
     */
    private File photoFile;

    /**
     * Id from the intent; empty means add mode, otherwise the case is loaded and can be deleted.
     */
    private String medicalRecordId;

    /**
     * Case returned by the detail request; while it is null, saving sends a new record for the
     * intent's memberId.
     */
    private CaseHistoryBean caseHistory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addillnesscase;
    }

    @Override
    protected void initData() {
        // Both lists are bound to the adapter before any result or load can change them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(layoutManager);
        photoAdapter = new UploadPhotoAdapter(photoPaths, this, this);
        photoRv.setAdapter(photoAdapter);
        initTimePicker();
        // The title and delete button depend on whether the intent names an existing record.
        medicalRecordId = getIntent().getStringExtra("medicalRecordId");
        if (TextUtils.isEmpty(medicalRecordId)) {
            //添加
            setTitleText("添加病历");
            bt_delete.setVisibility(View.GONE);
        } else {
            //详情
            setTitleText("病历详情");
            loadCaseDetail(medicalRecordId);
            bt_delete.setVisibility(View.VISIBLE);
        }
        // The uploader is set up last, after the detail request is issued, so later upload events
        // come back to this screen.
        photoUploader = ImageUploadHandler.getInstance();
        photoUploader.setUploadListener(this);
    }

    @Override
    protected void initView() {
        setRightText("保存");
    }

    /**
     * 保存病例
     */
    private void submitCase(String medicalDate, String hospitalName, String departmentName, String doctorName) {
        // When editing, memberId and medicalRecordId come from the loaded case, so the server
        // updates that record; for a new record memberId is the intent extra (0 if missing) as a
        // string.
        Map<String, Object> params = new HashMap<>();
        if (caseHistory == null) {
            //添加
            params.put("memberId", getIntent().getIntExtra("memberId", 0) + "");
        } else {
            //修改
            params.put("memberId", caseHistory.getMemberId());
            params.put("medicalRecordId", caseHistory.getMedicalRecordId());
        }
        params.put("hospitalName", hospitalName);
        params.put("departmentName", departmentName);
        params.put("doctorName", doctorName);
        params.put("medicalDate", medicalDate);
        // Joins the file ids with commas and no trailing comma; for ids 11 and 12 the result is
        // "11,12". The save check stops an empty list from reaching here.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fileInfos.size(); i++) {
            //遍历添加字符串
            FileInfoModel fileInfoModel = fileInfos.get(i);
            if (i != fileInfos.size() - 1) {
                stringBuilder.append(fileInfoModel.getFileid() + ",");
            } else {
                stringBuilder.append(fileInfoModel.getFileid());
            }
        }
        params.put("ossFileIds", stringBuilder.toString());
        // On success the caller gets RESULT_OK so it can refresh, and this screen closes.
        HealthApi2.saveFamilyRecords(params, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 删除病例
     */
    private void deleteCase() {
        // The loading indicator is hidden in onFinish, so it is cleared whether the request
        // succeeds or fails.
        showLoading();
        HealthApi.deleteFamilyRecord(medicalRecordId, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * 加载病例详情
     */
    private void loadCaseDetail(String medicalRecordId) {
        // Fills the form only when the response carries a case; caseHistory is set even when it is
        // null.
        HealthApi2.getCaseHistoryDetail(medicalRecordId, new TokenCallback<MyResponse<CaseHistoryBean>>() {

            @Override
            public void onSuccess(Response<MyResponse<CaseHistoryBean>> response) {
                caseHistory = response.body().data;
                if (caseHistory != null) {
                    fillCase(caseHistory);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 选择时间
     */
    private void initTimePicker() {
        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();

        //时间选择器 ，自定义布局
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker allows any date, so dates after the current moment are rejected here
                // and the text is left unchanged.
                if (date.getTime() > System.currentTimeMillis()) {
                    showToast("选择时间不能大于当前时间");
                } else {
                    String visitTimeText = DateFormatUtil.formatDate(date);
                    tvVIsitTime.setTextColor(Color.parseColor("#5A5A5A"));
                    tvVIsitTime.setText(visitTimeText);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        final TextView btnSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        // The custom layout's confirm button calls returnData, which fires
                        // onTimeSelect above with the current wheel date, then closes the dialog.
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isDialog(true)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(18);
        // The dialog container is stretched to full width and pinned to the bottom, and a slide
        // animation is set; this is skipped if the picker has no dialog.
        timePicker = pvTime.build();
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @OnClick({R.id.Iv_add, R.id.ll_time, R.id.bt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Iv_add:
                // With three or more photos, taps on the add button do nothing; this matches the
                // picker limit of 3 minus the current count.
                if (photoPaths.size() > 2) {
                    return;
                }
                showPhotoPicker();
                break;
            case R.id.ll_time:
                timePicker.show();
                break;
            case R.id.bt_delete:
                // Delete needs a record id, so in add mode the button does nothing.
                if (TextUtils.isEmpty(medicalRecordId)) {
                    return;
                }
                deleteCase();
                break;
        }
    }

    @Override
    public void onRightTextViewClick(View view) {
        // Checks run in order: visit time (still empty or showing the placeholder "必选"), hospital,
        // department, then at least one uploaded file. The first failure shows its toast and stops
        // the save. The doctor name may be empty.
        String visitTime = tvVIsitTime.getText().toString();
        String hospital = etHospital.getText().toString();
        String department = EtDepartment.getText().toString();
        String doctor = EtDoctor.getText().toString();
        //保存
        if (TextUtils.isEmpty(visitTime) || visitTime.equals("必选")) {
            showToast("请选择就诊时间");
        } else if (TextUtils.isEmpty(hospital)) {
            showToast("请填写医院");
        } else if (TextUtils.isEmpty(department)) {
            showToast("请填写科室");
        } else if (fileInfos == null || fileInfos.size() == 0) {
            showToast("请上传病历图片");
        } else {
            submitCase(visitTime, hospital, department, doctor);
        }
    }


    private void fillCase(CaseHistoryBean caseHistory) {
        // Loaded images replace both lists in the same order: the records go into fileInfos and
        // their network URLs into photoPaths. Resaving then keeps their ids without uploading them
        // again.
        if (caseHistory.getRecordsImgs() != null) {
            List<FileInfoModel> recordUris = caseHistory.getRecordsImgs();
            fileInfos.clear();
            photoPaths.clear();
            if (recordUris != null && recordUris.size() > 0) {
                fileInfos.addAll(recordUris);
                for (FileInfoModel fileInfoModel : recordUris) {
                    photoPaths.add(fileInfoModel.getNetUrl());
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
        if (!TextUtils.isEmpty(caseHistory.getMedicalDate())) {
            tvVIsitTime.setText(caseHistory.getMedicalDate());
            tvVIsitTime.setTextColor(Color.parseColor("#272727"));
        }
        if (!TextUtils.isEmpty(caseHistory.getDoctorName())) {
            EtDoctor.setText(caseHistory.getDoctorName());
        }
        if (!TextUtils.isEmpty(caseHistory.getDepartmentName())) {
            EtDepartment.setText(caseHistory.getDepartmentName());
        }
        if (!TextUtils.isEmpty(caseHistory.getHospitalName())) {
            etHospital.setText(caseHistory.getHospitalName());
        }
        // Matches the three-photo limit: the add button is hidden when the loaded case already has
        // three or more images.
        if (photoPaths.size() > 0) {
            if (photoPaths.size() > 2) {
                ivAdd.setVisibility(View.GONE);
            }
        }
    }

    private void showPhotoPicker() {
        // Sheet with two actions, gallery and camera, each behind a permission request. The action
        // runs only when all of the requested permissions are granted; otherwise a toast is shown.
        final ActionSheetDialog photoDialog = new ActionSheetDialog(this);
        photoDialog.builder();
        photoDialog.setCancelable(true);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.addSheetItem(getString(R.string.open_photo_gallery), ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        XXPermissions request = XXPermissions.with(AddIllnessCaseActivity.this);
                        request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                        request.request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                if (all) {
                                    // Lets the picker select only the free slots: with one photo
                                    // already shown, maxCount is 2. The result comes back to
                                    // onActivityResult with code 1001.
                                    int maxCount = 3 - photoPaths.size();
                                    if (maxCount > 0) {
                                        SelectionCreator matisse = Matisse.from(AddIllnessCaseActivity.this)
                                                .choose(MimeType.ofImage());
                                        matisse.theme(R.style.Matisse_Otherless);
                                        matisse.countable(false);
                                        matisse.maxSelectable(maxCount);
                                        matisse.originalEnable(false);
                                        matisse.maxOriginalSize(10);
                                        matisse.imageEngine(new GlideImageEngine());
                                        matisse.forResult(1001);
                                    }
                                } else {
                                    ToastUtils.showMessage("需要对应权限");
                                }
                            }
                        });
                    }
                });
        photoDialog.addSheetItem(getString(R.string.open_camera), ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The camera needs both storage and camera permissions before openCamera
                        // runs.
                        XXPermissions request = XXPermissions.with(AddIllnessCaseActivity.this);
                        request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                        request.permission("android.permission.CAMERA");
                        request.request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                if (all) {
                                    openCamera();
                                } else {
                                    ToastUtils.showMessage("需要对应权限");
                                }
                            }
                        });
                    }
                });
        photoDialog.show();
    }

    public void openCamera() {
        // Without external storage, only a toast is shown and photoFile keeps its previous value.
        if (!DensityUtil.hasSdCard()) {
            ToastUtils.showMessage("没有SD卡");
        } else {
            String storage = ConfigStore.imageDir;
            File dirFile = new File(storage);
            if (!dirFile.exists()) {
                dirFile.mkdirs();//创建文件夹
            }
            // Names the file with the current time in milliseconds to give each capture its own
            // file in the image folder.
            photoFile = new File(dirFile, (System.currentTimeMillis() + ".jpg"));
            photoFile.getParentFile().mkdirs();
            Uri imageUri;
            // From Android N on, the camera app gets a content URI from the FileProvider
            // registered under the package name plus ".FileProvider"; on older versions it gets a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile);
            } else {
                imageUri = Uri.fromFile(photoFile);
            }
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The read grant lets the camera app open the content URI; the result returns with
            // request code 2.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, 2);
        }
    }

    @Override
    public void onPhotoClick(String photoPath, int position) {

        // A single photo opens the viewer with mode 1 at index 0; otherwise mode 2 opens at the
        // tapped position. The same path list is passed in both cases.
        if (photoPaths.size() == 1) {
            ViewBigImageActivity.start(AddIllnessCaseActivity.this, 1, 0, photoPaths);
        } else {
            ViewBigImageActivity.start(AddIllnessCaseActivity.this, 2, position, photoPaths);

        }
        if (photoPaths.size() > 2) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDelete(String photoPath, int position) {

        // Removes the position from each list only if that list is long enough. fileInfos fills
        // only after uploads finish, so it may be shorter than photoPaths. The add button is shown
        // again once fewer than three photos remain.
        if (photoPaths.size() > position) {
            photoPaths.remove(position);
        }
        if (fileInfos.size() > position) {
            fileInfos.remove(position);
        }
        photoAdapter.notifyDataSetChanged();
        if (photoPaths.size() > 2) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo is kept only if the user confirmed and the file was actually
        // written, and its path goes both to the row and to the uploader queue.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {

                String file = photoFile.getAbsolutePath();
                photoPaths.add(file);
                photoAdapter.notifyDataSetChanged();
                photoUploader.addImagePath(file);
            }
        } else if (requestCode == 1001) {
            // Gallery result: all picked paths are added to the row and appended straight onto the
            // uploader's path list.
            if (resultCode == RESULT_OK) {
                List<String> result = Matisse.obtainPathResult(data);
                photoPaths.addAll(result);
                photoAdapter.notifyDataSetChanged();
                photoUploader.getImagePaths().addAll(result);
            }
        }

        // Hides the add button at three photos. startUpload then runs after every result,
        // cancelled ones included, and sends whatever paths the uploader holds.
        if (photoPaths.size() > 0) {
            if (photoPaths.size() > 2) {
                ivAdd.setVisibility(View.GONE);
            }
        }
        //开始上传
        photoUploader.startUpload();
    }

    @Override
    public void onUploadStart() {
        // The loading indicator stays until onImagesUploaded hides it.
        showLoading();
    }

    @Override
    public void onImagesUploaded(ArrayList<FileInfoModel> fileInfoModels) {
        // New file records are appended after the existing ones, so their ids follow photo order
        // in the saved ids string. The uploader is reset so the next batch does not resend these
        // paths.
        hideLoading();
        fileInfos.addAll(fileInfoModels);
        photoUploader.reset();
    }
}
