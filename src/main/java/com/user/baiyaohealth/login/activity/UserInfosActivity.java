/*
 * Shows and edits the signed-in user's profile. loadUserInfo fetches the record and fills the
 * name, ID card, insurance, birthday, sex, phone and avatar views, and only then builds the
 * birthday picker from the shown date. Until that record arrives, row clicks and saving do nothing
 * useful. The avatar path runs from album or camera, through a square crop whose output path is
 * kept in photoPath, to an upload whose returned file id is then set as the portrait. The title
 * bar's right text sends the edited fields and finishes with RESULT_OK.
 */
package com.user.baiyaohealth.login.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.ui.mine.ChangePhoneNumActivity;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.LastInputEditText;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import org.greenrobot.eventbus.EventBus;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfosActivity extends BaseTitleBarActivity {

    @BindView(R.id.et_idcard)
    LastInputEditText etIdcard;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.et_insurance)
    LastInputEditText etInsurance;
    @BindView(R.id.et_name)
    LastInputEditText etName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;

    /**
     * Labels for the sex picker, added in initView. The picker returns an index into this list,
     * and saving maps the first label to "0" and anything else to "1", so the order must match the
     * codes.
     */
    private List<String> sexOptions = new ArrayList<>();
    /**
     * Built once in initView. It is therefore ready before any row click, unlike birthdayPicker.
     */
    private OptionsPickerView sexPicker;
    /**
     * Stays null until loadUserInfo succeeds. This is one reason onViewClicked returns while
     * userInfo is null.
     */
    private TimePickerView birthdayPicker;
    /**
     * The name as loaded from the server. A save compares the edited name against it to decide
     * whether to post the name-changed event.
     */
    private String realName;
    /**
     * Camera output file set by openCamera. onActivityResult checks that it exists before
     * cropping.
     */
    private File photoFile;
    /**
     * Absolute path of the crop output, set by startCrop. It is read when the crop returns, and
     * uploadAvatar deletes that file after a successful upload.
     */
    private String photoPath;
    /**
     * Request codes for the album picker and the crop screen. The camera uses the literal 2
     * instead.
     */
    private int albumRequestCode = 1001;
    private int cropRequestCode = 1002;
    /**
     * Null until the profile loads. Both onRightTextViewClick and onViewClicked check it first.
     */
    private UserInfoBean userInfo;

    @Override
    protected void initData() {
        loadUserInfo();
    }

    /**
     * Requests the current user's record and copies each field into its view. onFinish does
     * nothing, so a failed request leaves the views empty and userInfo null.
     */
    private void loadUserInfo() {
        HealthApi2.getCurrentUserInfo(new TokenCallback<MyResponse<UserInfoBean>>() {

            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                MyResponse<UserInfoBean> body = response.body();
                // The reply is stored before the views are filled, because later saves and row
                // clicks depend on it being non-null.
                userInfo = body.data;
                realName = userInfo.getRealName();
                // Only the code "0" shows the first label. Any other value, including null, shows
                // the second.
                if ("0".equals(userInfo.getSex())) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }
                // Empty server values leave the edit text's current content in place instead of
                // clearing it.
                setTextIfNotEmpty(etName, realName);
                setTextIfNotEmpty(etIdcard, userInfo.getIdCard());
                setTextIfNotEmpty(etInsurance, userInfo.getMedicareCard());
                tvBirthday.setText(userInfo.getBirthDate());
                String mobilePhone = userInfo.getMobilePhone();
                tvPhone.setText(mobilePhone);
                // Caches the loaded name in the app-wide store under "user.nickname".
                AppContext.getInstance().putValue("user.nickname", realName);
                ImageLoader.getInstance().loadCircleImage(userInfo.getPortraitUrl(), ivAvatar);
                // Must run after tvBirthday is set, because the picker takes its starting date
                // from that text.
                initBirthdayPicker();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Opens this screen from any Context. No extras are needed because the profile is always
     * fetched fresh.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfosActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_infos;
    }

    @Override
    protected void initView() {
        setTitleText("我的资料");
        sexOptions.add("男");
        sexOptions.add("女");
        // Runs after sexOptions is filled, because initSexPicker passes the list to setPicker.
        initSexPicker();
        setRightText("保存");
        // Clears any click listener on the value text views. The bound rl_ rows route their clicks
        // through onViewClicked.
        tvBirthday.setOnClickListener(null);
        tvSex.setOnClickListener(null);
        setHeadRightIvVisibility(View.GONE);

    }

    /**
     * Builds a bottom-sheet dialog picker from a custom layout. The layout's confirm and cancel
     * buttons drive the picker by hand, so selection reaches tvSex only through returnData.
     */
    private void initSexPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in sexOptions. Only the first column is
                // used.
                String sex = sexOptions.get(options1);
                tvSex.setText(sex);
            }
        });
        pickerBuilder.setLayoutRes(R.layout.layout_options_picker_view, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvOk = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // returnData must run before dismiss, because it is what invokes
                        // onOptionsSelect with the current selection.
                        sexPicker.returnData();
                        sexPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        sexPicker.dismiss();
                    }
                });
            }
        });

        // Dialog mode is what makes getDialog return a dialog below. Otherwise the layout
        // adjustments are skipped.
        pickerBuilder.isDialog(true);
        pickerBuilder.setContentTextSize(18);

        sexPicker = pickerBuilder.build();
        Dialog mDialog = sexPicker.getDialog();
        if (mDialog != null) {

            // The dialog container fills the width with no side margins and sits at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            sexPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.dialogWindowAnim); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);  //改成Bottom,底部显示
                Display d = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
                WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参值
                // Forces the window to the full display width, so the sheet spans the screen edge
                // to edge.
                p.width = d.getWidth();    //宽度设置为屏幕
                dialogWindow.setAttributes(p);     //设置生效
            }
        }
        // The data source is attached after build and after the dialog tweaks. The picker shows
        // these two labels in this order.
        sexPicker.setPicker(sexOptions);//添加数据源
    }

    /**
     * Parses the displayed birthday to seed the picker. For "1990-05-12", splitting on "-" gives
     * 1990, 05 and 12, and the calendar is set to year 1990, month index 4 (months count from 0)
     * and day 12. Empty text keeps the current date. Text with fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
     */
    private void initBirthdayPicker() {
        String birthDate = tvBirthday.getText().toString();
        Calendar instance = Calendar.getInstance();
        if (!TextUtils.isEmpty(birthDate)) {
            String[] split;
            if (birthDate.contains("-")) {
                split = birthDate.split("-");
            } else {
                // split takes a regex, so the dot is escaped. "1990.05.12" gives the same three
                // parts as the dashed form.
                split = birthDate.split("\\.");
            }
            String startYear = split[0];
            String startMonth = split[1];
            String startDay = split[2];
            instance.set(Integer.parseInt(startYear), Integer.parseInt(startMonth) - 1, Integer.parseInt(startDay));

        }
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written back through DateFormatUtil and later sent as
                // birthDate on save.
                String birthDate = DateFormatUtil.format(date);
                tvBirthday.setText(birthDate);
            }
        });
        timePickerBuilder.setLayoutRes(R.layout.layout_time_picker_view, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvOk = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // As with the sex picker, returnData delivers the wheel's date to
                        // onTimeSelect before the dialog closes.
                        birthdayPicker.returnData();
                        birthdayPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        birthdayPicker.dismiss();
                    }
                });
            }
        });
        // 时间选择器
        timePickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {

            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        // 控制时间显示的单位
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // Labels follow the six type flags: year, month and day are shown and labelled, while
        // hour, minute and second are hidden.
        timePickerBuilder.setLabel("年", "月", "日", "", "", "");
        timePickerBuilder.isDialog(true);
        // Starts the wheels on the parsed birthday, or on today's date when none was shown.
        timePickerBuilder.setDate(instance);
        timePickerBuilder.setLineSpacingMultiplier(2.0F);
        timePickerBuilder.setContentTextSize(18);

        birthdayPicker = timePickerBuilder.build();
        Dialog mDialog = birthdayPicker.getDialog();
        // Unlike the sex picker, the window width is not forced to the display width here.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.dialogWindowAnim); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);  //改成Bottom,底部显示
            }
        }


    }

    /**
     * Creates a timestamped .jpg under ConfigStore.imageDir and asks a camera app to write the
     * photo there. The result comes back as request code 2.
     */
    public void openCamera() {
        if (!DensityUtil.isSdCardAvailable()) {
            ToastUtils.showMessage("没有SD卡");
            return;
        }
        File imageFilePath = new File(ConfigStore.imageDir);
        if (!imageFilePath.exists()) {
            imageFilePath.mkdirs();
        }
        // Stored in the field so onActivityResult can find the captured file, since the camera
        // returns no data when EXTRA_OUTPUT is given.
        photoFile = new File(imageFilePath, System.currentTimeMillis() + ".jpg");
        photoFile.getParentFile().mkdirs();

        //获得当前系统的版本
        int currentApiVersion = Build.VERSION.SDK_INT;

        Uri photoUri = null;
        // From API 24, passing a file URI to another app throws FileUriExposedException. The file
        // is therefore shared as a content URI through the FileProvider with authority packageName
        // plus ".FileProvider".
        if (currentApiVersion >= 24) {
            //通过FileProvider创建一个content类型的Uri
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent newIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        newIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        //授权
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(newIntent, 2);
    }

    /**
     * Writes text only when it is non-empty, so a blank value never overwrites what the field
     * shows.
     */
    public void setTextIfNotEmpty(EditText editText, String text) {

        if (!TextUtils.isEmpty(text)) {

            editText.setText(text);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result is judged by whether the output file exists, not by resultCode.
        // Cropping starts only when there is a file.
        if (requestCode == 2) {
            if (photoFile != null && photoFile.exists()) {
                startCrop(photoFile);
            }
        } else if (requestCode == albumRequestCode && resultCode == RESULT_OK) {
            List<String> imagePaths = null;
            // Selection is limited to one image in showAvatarChoiceDialog, so the first path is
            // the chosen one.
            imagePaths = Matisse.obtainPathResult(data);
            String imagePath = "";
            imagePath = imagePaths.get(0);
            File imageFile = new File(imagePath);
            startCrop(imageFile);
        } else if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            // photoPath was set by startCrop before the crop launched. The cropped file is
            // previewed locally and then uploaded.
            File file = new File(photoPath);
            if (file.exists()) {
                ImageLoader.getInstance().loadImageFile(file, ivAvatar);
            }
            uploadAvatar(photoPath);
        }
    }

    /**
     * The local photoFile shadows the field, so the camera file stays in the field while this new
     * timestamped file becomes the crop target. Its path goes to photoPath for the crop result.
     */
    private void startCrop(File file) {
        File imageFilePath = new File(ConfigStore.imageDir);
        if (!imageFilePath.exists()) {
            imageFilePath.mkdirs();
        }
        File photoFile = new File(imageFilePath, System.currentTimeMillis() + ".jpg");
        photoPath = photoFile.getAbsolutePath();

        Intent intent = new Intent("com.android.camera.action.CROP");
        // getImageUri returns null for a missing file, so the crop intent would then carry no data
        // URI.
        intent.setDataAndType(getImageUri(file), "image/*");
        //设置裁剪
        intent.putExtra("crop", "true");
        //aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        // The crop writes to the file behind photoPath instead of returning a bitmap, which
        // return-data false also asks for.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, cropRequestCode);

    }

    /**
     * Looks up the image's MediaStore row by absolute path and returns its content URI. With no
     * row, it shares an existing file through the FileProvider and returns null for a missing file.
     */
    public Uri getImageUri(File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The row id is appended to the external images base URI, so row 42 yields that base
            // followed by /42.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                // a MediaStore row may no longer be inserted by path (Android 10+): shared as openCamera does
                return FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file);
            } else {
                return null;
            }
        }
    }

    /**
     * Builds the save request from the current view contents. Without a loaded profile it only
     * shows a toast.
     */
    @Override
    public void onRightTextViewClick(View v) {
        if (userInfo == null) {
            showToast("获取用户信息失败");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("realName", etName.getText().toString());
        // This is the reverse of the load mapping: the first label is sent as "0", and any other
        // text, including an empty one, as "1".
        map.put("sex", "男".equals(tvSex.getText().toString()) ? "0" : "1");
        map.put("birthDate", tvBirthday.getText().toString());
        String idcardStr = etIdcard.getText().toString();
        // Only idCard is left out when empty. The other fields are sent even when blank.
        if (!TextUtils.isEmpty(idcardStr)) {
            map.put("idCard", idcardStr);
        }
        map.put("medicareCard", etInsurance.getText().toString());
        // Every save sends empty pastHistory and drugAllergy and marks the archive complete with
        // "1".
        map.put("pastHistory", "");
        map.put("drugAllergy", "");
        map.put("isComplete", "1");
        HealthApi2.saveArchivesUser(map, new TokenCallback<MyResponse<EmptyModel>>() {

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Posts the event only when the name differs from the loaded one. It is sticky, so
                // subscribers that register later still receive it. The null check covers views
                // already cleared by unbind.
                if (etName != null && !etName.getText().toString().equals(realName)) {
                    EventBus.getDefault().postSticky(new CodeResult<>(3355443));
                }
                showToast("保存成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Returns until the profile has loaded. The birthday picker does not exist before then, and
     * the phone row needs the loaded number.
     */
    @OnClick({R.id.rl_birthday, R.id.rl_sex, R.id.rl_phone, R.id.rl_avatar})
    public void onViewClicked(View view) {
        if (userInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_birthday:
                birthdayPicker.show();
                break;
            case R.id.rl_sex:
                sexPicker.show();
                break;
            case R.id.rl_avatar:
                showAvatarChoiceDialog();
                break;
            case R.id.rl_phone:
                ChangePhoneNumActivity.start(this, userInfo.getMobilePhone());
                break;
        }
    }

    /**
     * Offers album and camera entries in an action sheet. Each requests its permissions first and
     * starts the matching flow only when the callback reports them granted; otherwise it shows a
     * toast.
     */
    private void showAvatarChoiceDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.buildView();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addItem(getString(R.string.album), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnItemClickListener() {

            @Override
            public void onClick(int which) {
                XXPermissions permissionUtil = XXPermissions.with(UserInfosActivity.this);
                permissionUtil.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                permissionUtil.request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean granted) {
                        if (granted) {
                            // One image, no counters and no original-size option. The result
                            // returns under albumRequestCode.
                            SelectionCreator matisse = Matisse.from(UserInfosActivity.this).choose(MimeType.ofImage());
                            matisse.theme(R.style.Matisse_Zhihu);
                            matisse.countable(false);
                            matisse.maxSelectable(1);
                            matisse.originalEnable(false);
                            matisse.maxOriginalSize(10);
                            matisse.imageEngine(new GlideImageEngine());
                            matisse.forResult(albumRequestCode);

                        } else {
                            ToastUtils.showMessage("需要对应权限");
                        }
                    }

                });

            }
        });
        dialog.addItem(getString(R.string.auth_dialog_bt_camera), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnItemClickListener() {

            @Override
            public void onClick(int which) {
                XXPermissions permissionUtil = XXPermissions.with(UserInfosActivity.this);
                permissionUtil.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                // The camera entry needs the storage permission and the camera permission before
                // openCamera can run.
                permissionUtil.permission(Manifest.permission.CAMERA);
                permissionUtil.request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean granted) {
                        if (granted) {
                            openCamera();
                        } else {
                            ToastUtils.showMessage("需要对应权限");
                        }
                    }

                });

            }
        });
        dialog.show();
    }

    /**
     * Uploads the file, shows the returned network URL as the avatar, deletes the local crop file,
     * and then sets the uploaded file id as the portrait. hideLoading runs in onFinish whether or
     * not the upload succeeded.
     */
    private void uploadAvatar(String path) {
        showLoading("上传图片中...");
        HealthApi2.uploadFile(path, new TokenCallback<MyResponse<FileInfoModel>>() {

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                MyResponse<FileInfoModel> body = response.body();
                FileInfoModel data = body.data;
                ImageLoader.getInstance().loadCircleImage(data.getNetUrl(), ivAvatar);

                // Deletes the crop output named by photoPath, not the path argument. The two are
                // the same when called from onActivityResult.
                File file = new File(photoPath);
                if (file.exists()) {
                    file.delete();
                }
                HealthApi2.uploadPortrait(data.getFileid(), new TokenCallback<MyResponse<EmptyModel>>() {

                    @Override
                    public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                        // A sticky event, posted only once the portrait change is accepted, so
                        // screens created later still see it.
                        EventBus.getDefault().postSticky(new CodeResult<>(2236962));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });

    }
}
