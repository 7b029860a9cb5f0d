/*
 * Lets the user edit one family member's health profile and save it to the server. The profile
 * covers height, weight, marital status, education, occupation, medical-insurance type and card
 * number, and avatar. initData reads the LabelBean passed by launch and fills the rows, turning
 * stored 1-based codes into option labels; tapping a row opens a wheel picker that writes the
 * chosen label straight into that row's TextView. The avatar path runs from the action sheet
 * through the gallery picker or the camera, then the system crop activity, then an upload whose
 * returned file id is kept for the next save. Saving reads the labels back out of the TextViews,
 * maps them to codes, posts them, and on success notifies EventBus subscribers and closes.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ToastUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * The TextViews themselves are the form state: pickers write labels into them and saveHealthInfo
 * parses those labels back, so the displayed strings must match the option lists entry for entry.
 */
public class EditHealthInfoActivity extends BaseTitleBarActivity {
    /**
     * Rebuilt on every showOptionPicker call; the custom confirm and cancel buttons refer to this
     * field, so they act on the most recently built picker.
     */
    private OptionsPickerView optionsPicker;
    /**
     * The member being edited, read from the launch intent; its memberId keys the save request.
     */
    private LabelBean labelBean;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;

    @BindView(R.id.tv_tall)
    TextView tvTall;
    @BindView(R.id.rl_tall)
    RelativeLayout rlTall;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.tv_marry)
    TextView tvMarry;
    @BindView(R.id.rl_marry)
    RelativeLayout rlMarry;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.rl_edu)
    RelativeLayout rlEdu;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.rl_profession)
    RelativeLayout rlProfession;
    @BindView(R.id.tv_medical_insurance_type)
    TextView tvMedicalInsuranceType;
    @BindView(R.id.rl_medical_insurance_type)
    RelativeLayout rlMedicalInsuranceType;
    @BindView(R.id.et_medical_insurance_card)
    EditText etMedicalInsuranceCard;
    @BindView(R.id.rl_medical_insurance_card)
    RelativeLayout rlMedicalInsuranceCard;
    /**
     * Destination of the camera capture; onActivityResult checks that this file exists to decide
     * whether to crop.
     */
    private File photoFile;
    /**
     * Request codes that route results in onActivityResult: camera capture, gallery pick and crop.
     */
    private final int OPEN_CAMERA = 2;
    private int pickRequestCode = 1001;
    private int cropRequestCode = 1002;
    private List<String> heightDecimals = new ArrayList<>();//小数点后
    /**
     * Second wheel column for weight, ".0kg" through ".9kg", appended to the whole-number column.
     */
    private List<String> weightDecimals = new ArrayList<>();
    /**
     * Single-column height choices, one entry per centimetre, each with its unit.
     */
    private List<String> heightList = new ArrayList<>();
    /**
     * Whole-number weights kept without a unit so the two-column label reads, for example, "70" +
     * ".5kg" = "70.5kg".
     */
    private List<String> weightList = new ArrayList<>();
    /**
     * Each choice list is ordered so that position + 1 is the code exchanged with the server;
     * reordering a list changes what stored codes mean.
     */
    private List<String> marriageOptions = new ArrayList();//婚姻
    private List<String> educationOptions = new ArrayList();//教育
    private List<String> professionOptions = new ArrayList();//职业
    private List<String> medicareOptions = new ArrayList();//医保类型

    /**
     * Absolute path of the crop output, set by cropImage before the crop activity starts and read
     * again when its result returns and after the upload.
     */
    private String cropPath;
    /**
     * File id of the uploaded avatar; -1 means nothing was uploaded in this session, and
     * saveHealthInfo then leaves portraitId out of the request.
     */
    private int portraitId = -1;
    /**
     * Picker built by showTwoColumnPicker for the weight row.
     */
    private OptionsPickerView weightPicker;


    /**
     * Fills every picker list. It must run before setOptionText or any picker, and the lists are
     * only appended to, never cleared.
     */
    private void initOptionLists() {
        for (int i = 0; i < 10; i++) {
            heightDecimals.add("." + i + "cm");
        }
        for (int i = 0; i < 10; i++) {
            weightDecimals.add("." + i + "kg");
        }
        // Upper bound is exclusive: heights 100cm to 229cm, 130 entries.
        for (int i = 100; i < 230; i++) {
            heightList.add(i + "cm");
        }
        // Weights 30 to 149, 120 entries.
        for (int i = 30; i < 150; i++) {
            weightList.add("" + i);
        }
        marriageOptions.add("未婚");
        marriageOptions.add("已婚");
        marriageOptions.add("离异");
        marriageOptions.add("丧偶");
        marriageOptions.add("其他");
        educationOptions.add("小学及以下");
        educationOptions.add("初中");
        educationOptions.add("高中");
        educationOptions.add("中专及技校");
        educationOptions.add("大学本科/专科");
        educationOptions.add("研究生以上");
        professionOptions.add("国家公务员");
        professionOptions.add("专业技术人员");
        professionOptions.add("职员");
        professionOptions.add("工人");
        professionOptions.add("农民");
        professionOptions.add("现役军人");
        professionOptions.add("个体经营者");
        professionOptions.add("无业人员");
        professionOptions.add("退(离)休人员");
        professionOptions.add("其他");
        medicareOptions.add("城镇职工医保");
        medicareOptions.add("城镇居民医保");
        medicareOptions.add("新农合医保");
        medicareOptions.add("无");
    }

    /**
     * The bean is read back in initData with getSerializableExtra under the same "bean" key.
     */
    public static void launch(Context context, LabelBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, EditHealthInfoActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * The "bean" extra is required, because labelBean is dereferenced directly below.
     */
    @Override
    protected void initData() {
        initOptionLists();
        Intent intent = getIntent();
        labelBean = (LabelBean) intent.getSerializableExtra("bean");
        UserInfoBean health = labelBean.getHealth();
        String portrait = labelBean.getPortrait();

        if (health != null) {
            String height = health.getHeight();
            String weight = health.getWeight();
            String medicareCard = health.getMedicareCard();
            // Height and weight are stored without units; the unit is appended here and stripped
            // again on save, e.g. "170" shows as "170cm".
            if (!TextUtils.isEmpty(height)) {
                tvTall.setText(height + "cm");
                tvTall.setTextColor(Color.parseColor("#5a5a5a"));
            }
            if (!TextUtils.isEmpty(weight)) {
                tvWeight.setText(weight + "kg");
                tvWeight.setTextColor(Color.parseColor("#5a5a5a"));
            }
            if (!TextUtils.isEmpty(medicareCard)) {
                etMedicalInsuranceCard.setText(medicareCard);
                etMedicalInsuranceCard.setTextColor(Color.parseColor("#5a5a5a"));
            }

            String marriageStatus = health.getMarriageStatus();
            String educationLevel = health.getEducationLevel();
            String professional = health.getProfessional();
            String medicareType = health.getMedicareType();

            // Stored codes are 1-based positions in the option lists, e.g. marriageStatus "2"
            // shows the second marriage option.
            setOptionText(tvMarry, marriageOptions, marriageStatus);
            setOptionText(tvEdu, educationOptions, educationLevel);
            setOptionText(tvProfession, professionOptions, professional);
            setOptionText(tvMedicalInsuranceType, medicareOptions, medicareType);
        }
        // The avatar loads outside the health block, so it shows even when health is null.
        if (!TextUtils.isEmpty(portrait)) {
            ImageLoader.getInstance().loadImage(portrait, ivAvatar);
        }
    }

    /**
     * Maps a 1-based code string to its label. A null or empty value leaves the row unchanged, a
     * code outside 1..options.size() is ignored, and the value must parse as an integer. Example:
     * "4" with medicareOptions gives index 3, the fourth entry.
     */
    public void setOptionText(TextView textView, List<String> options, String optionValue) {
        if (!TextUtils.isEmpty(optionValue)) {
            int index = Integer.valueOf(optionValue) - 1;
            if (index < 0 || index >= options.size()) {
                return;
            }
            textView.setText(options.get(index));
            textView.setTextColor(Color.parseColor("#5A5A5A"));
        }
    }

    /**
     * The right title-bar text acts as the save button; its clicks arrive in onRightTextViewClick.
     */
    @Override
    protected void initView() {
        setTitleText("健康信息");
        setRightText("保存");
        setRightTextVisible(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_health_info_activity;
    }

    /**
     * Every row routes here. The card row has no action, because its EditText takes typed input
     * directly.
     */
    @OnClick({R.id.rl_avatar, R.id.rl_tall, R.id.rl_weight, R.id.rl_marry, R.id.rl_edu, R.id.rl_profession,
            R.id.rl_medical_insurance_type, R.id.rl_medical_insurance_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                showAvatarChooser();
                break;
            case R.id.rl_tall:
                showOptionPicker(heightList, tvTall);
                break;
            case R.id.rl_weight:
                // Weight alone uses two columns: a whole number plus one decimal digit.
                showTwoColumnPicker(weightList, weightDecimals, tvWeight);
                break;
            case R.id.rl_marry:
                showOptionPicker(marriageOptions, tvMarry);
                break;
            case R.id.rl_edu:
                showOptionPicker(educationOptions, tvEdu);
                break;
            case R.id.rl_profession:
                showOptionPicker(professionOptions, tvProfession);
                break;
            case R.id.rl_medical_insurance_type:
                showOptionPicker(medicareOptions, tvMedicalInsuranceType);
                break;
            case R.id.rl_medical_insurance_card:
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh single-column picker on each call and stores it in optionsPicker so the
     * custom layout's buttons can reach it; the select listener writes the chosen label into
     * textView.
     */
    private void showOptionPicker(List<String> options, TextView textView) {
        OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selectedOption = options.get(options1);
                textView.setText(selectedOption);
                textView.setTextColor(Color.parseColor("#5A5A5A"));
            }
        };
        CustomListener listener = new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView confirm = v.findViewById(R.id.tv_finish);
                TextView cancel = v.findViewById(R.id.tv_cancel);

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect with the current wheel
                        // position; dismiss alone would close the picker without updating the row.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPicker.dismiss();
                    }
                });
            }
        };
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, onOptionsSelectListener);
        optionsPickerBuilder.setLayoutRes(R.layout.manual_input_sugar_new_activity_init_weight_picker, listener);
        optionsPickerBuilder.setOutSideCancelable(true)
                .setContentTextSize(18);
        // Defaults the wheel to the middle entry; for heights 130 / 2 = 65 gives "165cm".
        optionsPickerBuilder.setSelectOptions(options.size() / 2);
        optionsPicker = optionsPickerBuilder.build();
        Dialog dialog = optionsPicker.getDialog();
        // When the picker has a dialog, its content is stretched to full width and the window is
        // pinned to the bottom at the screen's width.
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            int margin = 0;
            params.leftMargin = margin;
            params.rightMargin = margin;
            optionsPicker.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2131886638);
                window.setGravity(Gravity.BOTTOM);
                Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = d.getWidth();
                window.setAttributes(p);
            }
        }
        // Options and the current selection are set after build, so an existing label overrides
        // the middle default.
        optionsPicker.setPicker(options);
        String currentText = textView.getText().toString();
        // "请选择" is the unselected marker text; only a real label repositions the wheel.
        if (!TextUtils.isEmpty(currentText) && !currentText.equals("请选择")) {
            int indexOf = options.indexOf(currentText);
            optionsPicker.setSelectOptions(indexOf);
        }
        optionsPicker.show();
    }

    /**
     * The listener joins the two column entries, e.g. "70" + ".5kg" = "70.5kg", which
     * saveHealthInfo later trims to "70.5".
     */
    private void showTwoColumnPicker(final List<String> firstColumn, final List<String> secondColumn, final TextView textView) {
        weightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(firstColumn.get(options1) + secondColumn.get(option2));
                textView.setTextColor(Color.parseColor("#5A5A5A"));
            }
        }).build();
        weightPicker.setNPicker(firstColumn, secondColumn, null);
        String currentText = textView.getText().toString();
        if (!TextUtils.isEmpty(currentText) && !currentText.equals("请选择")) {
            // Splitting on the literal dot recovers the whole-number part: "70.5kg" gives "70",
            // found at index 40 of weightList; the decimal wheel always restarts at 0.
            String[] split = currentText.split("\\.");
            if (split.length > 0) {
                int indexOf = firstColumn.indexOf(split[0]);
                weightPicker.setSelectOptions(indexOf, 0);
            } else {
                weightPicker.setSelectOptions(firstColumn.size() / 2, 0);
            }
        } else {
            // No current value: start in the middle, 120 / 2 = 60, which is "90".
            weightPicker.setSelectOptions(firstColumn.size() / 2, 0);
        }
        weightPicker.show();
    }

    /**
     * Offers two action-sheet items: the first opens the gallery picker, the second the camera.
     * Each goes ahead only when all of its requested permissions are granted.
     */
    private void showAvatarChooser() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.buildView();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.addItem(getString(2131820646), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                XXPermissions requestBuilder = XXPermissions.with(EditHealthInfoActivity.this);
                requestBuilder.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                requestBuilder.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermission, boolean allGranted) {
                        if (allGranted) {
                            // One image at most and no original-size option, so onActivityResult can
                            // take the first path only.
                            Matisse.from(EditHealthInfoActivity.this)
                                    .choose(MimeType.ofImage())
                                    .theme(2131886293)
                                    .countable(false)
                                    .maxSelectable(1)
                                    .originalEnable(false)
                                    .maxOriginalSize(10)
                                    .imageEngine(new GlideImageEngine())
                                    .forResult(pickRequestCode);
                        } else {
                            // A partial grant is handled the same as a denial.
                            showToast("需要对应权限");
                        }
                    }
                });
            }
        });
        dialog.addItem(getString(2131820585), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                XXPermissions requestBuilder = XXPermissions.with(EditHealthInfoActivity.this);
                requestBuilder.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                requestBuilder.permission(Manifest.permission.CAMERA);
                requestBuilder.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermission, boolean allGranted) {
                        if (allGranted) {
                            openCamera();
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
     * Writes the capture to a timestamped JPEG under ConfigStore.imageDir and gives the camera a
     * URI for it, so the picture arrives in that file, not in the result intent.
     */
    public void openCamera() {
        if (!DensityUtil.hasSdCard()) {
            ToastUtils.show("没有SD卡");
            return;
        }
        String imagePath = ConfigStore.imageDir;
        File path = new File(imagePath);
        if (!path.exists()) {
            path.mkdirs();
        }
        this.photoFile = new File(path, System.currentTimeMillis() + ".jpg");
        if (!this.photoFile.getParentFile().exists()) {
            this.photoFile.getParentFile().mkdirs();
        }
        Uri photoUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".FileProvider",
                    this.photoFile);
        } else {
            photoUri = Uri.fromFile(this.photoFile);
        }
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置拍照所得相片的储存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.startActivityForResult(intent, this.OPEN_CAMERA);
    }

    /**
     * Uploads the cropped image. On success it shows the server's copy, deletes the local crop
     * file and records the returned file id for the next save; onFinish hides the loading
     * indicator.
     */
    private void uploadAvatar(String changedHeadImg) {
        showLoading("上传图片中...");
        HealthApi2.uploadFile(changedHeadImg, new TokenCallback<MyResponse<FileInfoModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                FileInfoModel data = response.body().data;
                ImageLoader.getInstance().loadImage(data.getNetUrl(), ivAvatar);
                if (new File(cropPath).exists()) {
                    new File(cropPath).delete();
                }
                portraitId = data.getFileid();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Starts the system crop activity on imgFile. It asks for a square 200x200 JPEG written to a
     * new timestamped file, whose path is kept in cropPath for onActivityResult.
     */
    private void cropImage(File imgFile) {
        String dir = ConfigStore.imageDir;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File cropFile = new File(dirFile, System.currentTimeMillis() + ".jpg");
        cropPath = cropFile.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri = getImageUri(imgFile);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        // With return-data false the result is written to the output file instead of coming back
        // as a bitmap in the intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, cropRequestCode);
    }

    /**
     * Chains the avatar steps: a camera shot or a gallery pick goes to cropImage, and a finished
     * crop is previewed locally and then uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is judged by whether photoFile exists, not by resultCode.
        if (requestCode == OPEN_CAMERA) {
            if (photoFile != null && photoFile.exists()) {
                cropImage(this.photoFile);
            }
        } else if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            // maxSelectable(1) limits the returned list to one path.
            List<String> result = Matisse.obtainPathResult(data);
            File imgFile = new File(result.get(0));
            cropImage(imgFile);
        } else if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            // The local preview shows at once; a successful upload then replaces it with the
            // server copy.
            File file = new File(cropPath);
            if (file.exists()) {
                ImageLoader.getInstance().loadFileImage(file, ivAvatar);
            }
            uploadAvatar(cropPath);
        }
    }

    /**
     * Returns a content URI for the file, which is what the crop intent is given. An existing
     * MediaStore row is reused by matching its _data path. Otherwise the file is shared through the
     * FileProvider. The result is null if the file is absent.
     */
    public Uri getImageUri(File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, "_data=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // A media row may no longer be inserted by path (Android 10+): an existing file is
            // shared through the FileProvider, as the camera's photo is.
            if (file.exists()) {
                return FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file);
            }
        }
        return null;
    }

    /**
     * Title-bar save button.
     */
    @Override
    public void onRightTextViewClick(View view) {
        saveHealthInfo();
    }

    /**
     * Rebuilds the request from the row texts: empty rows are sent as null, height and weight drop
     * their unit, and choice rows become 1-based codes, so the second option in a list is sent as
     * "2".
     */
    private void saveHealthInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", labelBean.getMemberId() + "");
        String height = getTextValue(tvTall);
        // e.g. "170cm" becomes "170", and on the next line "70.5kg" becomes "70.5".
        params.put("height", height == null ? null : height.replace("cm", ""));
        String weight = getTextValue(tvWeight);
        params.put("weight", weight == null ? null : weight.replace("kg", ""));
        int indexMarry = marriageOptions.indexOf(getTextValue(tvMarry));
        int indexEdu = educationOptions.indexOf(getTextValue(tvEdu));
        int indexProf = professionOptions.indexOf(getTextValue(tvProfession));
        int indexMedicare = medicareOptions.indexOf(getTextValue(tvMedicalInsuranceType));
        // A label missing from its list, including an untouched row that getTextValue turned into
        // null, sends null; otherwise index + 1 mirrors the decoding in setOptionText.
        params.put("marriageStatus", indexMarry == -1 ? null : (indexMarry + 1) + "");
        params.put("educationLevel", indexEdu == -1 ? null : (indexEdu + 1) + "");
        params.put("professional", indexProf == -1 ? null : (indexProf + 1) + "");
        params.put("medicareType", indexMedicare == -1 ? null : (indexMedicare + 1) + "");
        // The card number is sent exactly as typed, an empty string included, never null.
        params.put("medicareCard", etMedicalInsuranceCard.getText().toString());

        // portraitId is included only after an upload succeeded in this session, so an unchanged
        // avatar is not resent.
        if (portraitId != -1) {
            params.put("portraitId", portraitId + "");
        }

        HealthApi2.saveFamilyHealth(params, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // EventBus subscribers are notified before finish closes the screen.
                EventBus.getDefault().post(new CodeResult<>(629145));
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Strips the unselected marker text and returns null for a row left empty, which is how
     * untouched rows become null in the request.
     */
    public String getTextValue(TextView textView) {
        String text = textView.getText().toString().replace("请选择", "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return text;
    }
}
