/*
 * Activity screen that gathers the three inputs a prescription submission needs: a pharmacy picked
 * from a list fetched from the server, a delivery address (restored from a locally saved object or
 * returned by the address list screen), and prescription photos, with the gallery picker capped at
 * two in total. Photos from the camera, the gallery or the Matisse picker arrive through
 * onActivityResult. Each path is appended to photoPaths for display, then downscaled, recompressed
 * and uploaded; successful uploads are recorded in fileInfos and uploadedPaths. submitPrescription
 * checks that every input is present and that every shown photo has an upload result, sends file
 * ids, address guid and pharmacy id, then opens the next screen with the returned base id.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.mine.AddressListActivity;
import com.user.baiyaohealth.ui.other.MoreInfosActivity;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ObjectFileUtil;
import com.user.baiyaohealth.util.ResponseHandler;
import com.user.baiyaohealth.util.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.hjq.permissions.XXPermissions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.hjq.permissions.OnPermissionCallback;

/**
 * The activity is its own adapter listener, so taps on a photo or its delete control in the row
 * arrive at onDelete and onPhotoClick.
 */
public class UpLoadTakerActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener {

    private String TAG = this.getClass().getSimpleName()  ;

    @BindView(R.id.rl_select_medical)
    RelativeLayout rlSelectMedical;
    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.rl_adderss)
    RelativeLayout rlAdderss;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_infos)
    RelativeLayout rlInfos;
    @BindView(R.id.tv_adderss)
    TextView tvAdderss;
    @BindView(R.id.rl_adderss_detail)
    RelativeLayout rlAdderssDetail;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    @BindView(R.id.iv_add_taker)
    ImageView ivAddTaker;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.reg_button)
    TextView regButton;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_shop_adderss_detail)
    RelativeLayout rlShopAdderssDetail;
    @BindView(R.id.tv_shop_adderss)
    TextView tvShopAdderss;

    /**
     * Target file handed to the camera app; it must persist between openCamera and the request-2
     * branch of onActivityResult, which reads it back.
     */
    private File cameraFile;

    /**
     * The same list instance is given to the adapter in initView, so mutating it and calling
     * notifyDataSetChanged updates the row; its indexes are the adapter positions onDelete
     * receives.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Only successful uploads add to this list, in the order their responses arrive. onDelete
     * finds the entry to remove through uploadedPaths, which holds each entry's source path at the
     * same index.
     */
    ArrayList<FileInfoModel> fileInfos = new ArrayList<>();
    /**
     * Holds the original picked or captured path, not the compressed copy that was uploaded, so
     * entries can be matched against photoPaths.
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();
    /**
     * Becomes true after the first rl_upload click whatever the guide dialog's outcome, so that
     * dialog is offered only once per screen instance.
     */
    boolean hasRequestedPermission = false;
    private UploadPhotoAdapter photoAdapter;
    /**
     * Null until restored in initView or picked; submitPrescription refuses to submit while it is
     * null.
     */
    private UserAddressBean address;
    // 地址选择
    private int addressRequestCode = 1000;
    // 照片选择
    private int pickRequestCode = 1001;
    /**
     * Built by showShopPicker after each non-empty fetch; shopList is filled only just before that
     * build, so a non-empty shopList implies this is non-null.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView shopPicker;
    /**
     * Backing data for the picker; the picker's first-level index is used directly as an index
     * into this list.
     */
    private List<MedicineShopBean> shopList = new ArrayList<>();
    /**
     * Set only by the picker's select listener; required by submitPrescription.
     */
    private MedicineShopBean selectedShop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_taker;
    }

    @Override
    protected void initView() {
        setTitle(R.string.title_update_taker);
        // The right-hand title text leads to onRightTextViewClick, which opens MyTakerActivity.
        setRightText("历史");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Photos are laid out in a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(linearLayoutManager);
        photoAdapter = new UploadPhotoAdapter(photoPaths,this , this);
        photoRv.setAdapter(photoAdapter);
        // 地址信息
        UserAddressBean savedAddress = (UserAddressBean) ObjectFileUtil.readObject(this, "localAddress");
        // A previously saved address is shown and used for submission without the user picking one
        // again.
        if (savedAddress != null){
            this.address = savedAddress;
            rlAdderssDetail.setVisibility(View.VISIBLE);
            // 收货人电话
            tvPhone.setText(address.getMobile());
            // 收货人姓名
            tvName.setText(address.getUserName());
            // 收货人地址
            tvAdderss.setText(address.getAddressDetail());
        }
    }

    @Override
    protected void initData() {
        // Fetches pharmacies at startup; on success the picker is built but not shown until the
        // user taps the pharmacy row.
        fetchShops();
    }


    @OnClick({R.id.rl_select_medical, R.id.rl_adderss, R.id.rl_infos, R.id.rl_adderss_detail, R.id.rl_upload, R.id.iv_add_taker, R.id.ll_photo, R.id.reg_button })
    public void onViewClicked(View view) {
        // rl_infos, rl_adderss_detail and ll_photo are also wired to this method by the binding
        // but match no case, so their clicks do nothing.
        switch (view.getId()) {
            case R.id.rl_select_medical:
                // 选择药店
                if (shopList.size() > 0 ){
                    // Safe to dereference because shopList only becomes non-empty right before
                    // showShopPicker builds the picker.
                    shopPicker.show();
                } else {
                    // An empty list means the startup fetch failed or returned nothing; fetchShops
                    // hides the loading indicator in onFinish, and the user must tap again to open
                    // the rebuilt picker.
                    showLoading("获取药店信息...");
                    fetchShops();
                }
                break;
            case R.id.rl_adderss:
                // 选择收获地址
                AddressListActivity.startPick(this);
                break;
            case R.id.rl_upload:
                // Once two or more photos are shown, later clicks on this row do nothing.
                if (hasRequestedPermission) {
                    if (photoPaths.size() >1){
                        return;
                    }
                    showPhotoChooser();
                } else {
                    DialogUtils.getInstance().showGuideDialog(this, new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onButtonConfirmClick() {
                            // 选择图片
                            showPhotoChooser();
                        }

                        @Override
                        public void onButtonCancelClick() {

                        }
                    });
                }
                // Set after both branches, including when the guide dialog is cancelled.
                hasRequestedPermission = true;
                break;
            case R.id.iv_add_taker:
                // Unlike rl_upload, no guide dialog and no count check here; this icon is hidden
                // whenever two or more photos are shown.
                showPhotoChooser();
                break;
            case R.id.reg_button:
                // 提交处方信息
                submitPrescription();
                break;
        }

    }

    /**
     * 调取相机
     */
    public void openCamera() {
        // Stops with a toast when no SD card is reported.
        if (!DensityUtil.hasSdCard()) {
            ToastUtils.showMessage("没有SD卡");
            return;
        }
        String path = ConfigStore.imageDir;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A timestamp name gives each capture its own file so earlier photos in the same directory
        // are not overwritten.
        cameraFile = new File(file, System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(UpLoadTakerActivity.this, getPackageName() + ".FileProvider", cameraFile);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the receiving camera app access the content URI.
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 2 is handled by the camera branch of onActivityResult.
        startActivityForResult(cameraIntent, 2);
    }
    /**
     * Reveals the photo row and refreshes it from photoPaths.
     */
    public void showPhotoList(){
        llPhoto.setVisibility(View.VISIBLE);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture counts as taken when the target file exists after return; resultCode is not
        // consulted in this branch.
        if (requestCode == 2) { // 拍照
            if (cameraFile != null && cameraFile.exists()) {
                String imagePath = cameraFile.getAbsolutePath();
                // The path is shown before the upload starts; uploadPhoto's success handler only
                // records the result if the path is still listed.
                photoPaths.add(imagePath);
                photoAdapter.notifyDataSetChanged();
                uploadPhoto(imagePath);
            }
        } else if (requestCode == 3) { // 从图库选择
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null){
                    handleGalleryUri(uri);
                }
            }

        } else if (requestCode == addressRequestCode && resultCode == addressRequestCode) {
            // Handled only when both requestCode and resultCode equal addressRequestCode (1000),
            // not RESULT_OK.
            onAddressPicked(data);
        } else if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            Matisse.obtainResult(data);
            List<String> imagePathList = Matisse.obtainPathResult(data);
            // All picked paths are added before any upload begins, so each upload's contains check
            // will find its own path.
            photoPaths.addAll(imagePathList);
            for (String imagePath : imagePathList) {
                uploadPhoto(imagePath);
            }
        }
        // Runs after every result; the add icon is hidden here at two photos and is only shown
        // again by onDelete or onPhotoClick.
        if (photoPaths.size() > 0){
            showPhotoList();
            if (photoPaths.size() > 1){
                ivAddTaker.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        // Passing false opens the history screen without its create flag.
        MyTakerActivity.startWithCreateFlag(this, false);
    }

    private void fetchShops() {
        HealthApi2.getAllPharmacies(new TokenCallback<MyResponse<List<MedicineShopBean>>>() {
            @Override
            public void onFinish() {
                // Runs whatever the outcome, which also clears the indicator shown by the retry in
                // onViewClicked.
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<MedicineShopBean>>> response) {
                List<MedicineShopBean> shops = response.body().data;
                // A null or empty response leaves the previous shopList and picker untouched.
                if (shops != null && shops.size() > 0){
                    shopList.clear();
                    shopList.addAll(shops);
                    // The picker is rebuilt on each successful fetch so it reflects the new list.
                    showShopPicker();
                }
            }
        });

    }

    private void showShopPicker() {
        // Only the first-level index is used: it indexes shopList because shopList is the data
        // given to setPicker below.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                selectedShop = shopList.get(options1);
                String pharmacyName = selectedShop.getPharmacyName();
                rlShopAdderssDetail.setVisibility(View.VISIBLE);
                tvShopName.setText(pharmacyName);
                tvShopPhone.setText(selectedShop.getTelephone());
                tvShopAdderss.setText(selectedShop.getAddress());

            }
        });

        // Replaces the default header: the finish button calls returnData, which fires the select
        // listener above, then dismisses; cancel only dismisses.
        pickerBuilder.setLayoutRes(R.layout.pickerview_custom_options_shop, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit =  v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // shopPicker is read at click time, after build() below has assigned it.
                        shopPicker.returnData();
                        shopPicker.dismiss();
                    }
                });


                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shopPicker.dismiss();
                    }
                });

            }
        });
        // Dialog mode is what makes getDialog below return a Dialog that can be restyled.
        pickerBuilder.isDialog(true);
        pickerBuilder.setContentTextSize(18);

        shopPicker = pickerBuilder.build();

        Dialog mDialog = shopPicker.getDialog();
        // getDialog gives a Dialog only in dialog mode, hence the null check.
        if (mDialog != null) {

            // Makes the picker content span the full width and sit at the bottom with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            shopPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                Display d = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // The window is widened to the full display width so the sheet spans the screen.
                p.width = d.getWidth();
                dialogWindow.setAttributes(p);
            }
        }
        // Data is set last, after the dialog and layout have been configured.
        shopPicker.setPicker(shopList);
    }

    /**
     * Checks run in order shop, address, at least one upload, then one upload per shown photo:
     * with two photos and one finished upload, the last check stops with a failure toast.
     */
    private void submitPrescription() {
        if (selectedShop ==null){
            showToast("请添加药店");
            return;
        }
        if (address == null){
            showToast("请添加收货地址");
            return;
        }
        if (fileInfos.size() == 0){
            showToast("请上传处方图片");
            return;
        }
        if (fileInfos.size() != photoPaths.size()){
            showToast("上传处方图片失败");
            return;
        }

        showLoading("上传信息中...");
        Map<String, String> params = new HashMap<>();
        StringBuilder images = new StringBuilder();
        // Joins file ids with commas and no trailing comma: ids 11 and 12 give "11,12". The order
        // is upload completion order, not display order.
        for (int i = 0; i < fileInfos.size(); i++) {
            FileInfoModel info = fileInfos.get(i);
            if (i == fileInfos.size()-1){
                images.append(info.getFileid());
            } else {
                images.append(info.getFileid()).append(",");
            }
        }

        // 处方地址
        params.put("addressId",""+address.getGuid());
        // Address guid, joined image ids and pharmacy id are the three fields sent.
        params.put("images", images.toString());

        // 药店
        int pharmacyId = selectedShop.getPharmacyId();
        params.put("pharmacyInfoId", ""+ pharmacyId);

        // Attaches the current photo path list to the address object that is passed on to
        // MoreInfosActivity.
        address.setmPhotoList(photoPaths);

        HealthApi2.savePrescriptionFirst( params,new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // A success value of 1000 means the prescription was accepted; any other value
                // goes to ResponseHandler.
                if (response.body().success == 1000){
                    int baseId = response.body().prescriptionBaseId;
                    // pharmacyId is a local captured from selectedShop before the request, so this
                    // launch uses the shop chosen at submit time.
                    MoreInfosActivity.launch(UpLoadTakerActivity.this,address ,pharmacyId,baseId);
                }else {
                    ResponseHandler.handleResponse(UpLoadTakerActivity.this, response.body());
                }
            }
        });
    }

    /**
     * 选择处方图片
     */
    private void showPhotoChooser(){

        // Offers two sheet items: gallery requests MANAGE_EXTERNAL_STORAGE, camera requests that
        // plus CAMERA; each proceeds only if every requested permission is granted.
        ActionSheetDialog mAlertDialog = new ActionSheetDialog(UpLoadTakerActivity.this);
        mAlertDialog.builder();
        mAlertDialog.setCancelable(true);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.addSheetItem(getString(R.string.gallery), ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        XXPermissions permissionRequest = XXPermissions.with(UpLoadTakerActivity.this);
                        permissionRequest.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        permissionRequest.request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // 从相册选择
                                            int maxCount = 2 - photoPaths.size() ;

                                            // maxCount is the remaining slots out of two: 0 photos
                                            // give 2, 1 gives 1, 2 gives 0 and no picker opens.
                                            if (maxCount > 0 ){
                                                SelectionCreator selectionCreator = Matisse.from(UpLoadTakerActivity.this).choose(MimeType.ofImage());
                                                selectionCreator.theme(2131886293);
                                                selectionCreator.countable(false);
                                                selectionCreator.maxSelectable(maxCount);
                                                selectionCreator.originalEnable(false);
                                                selectionCreator.maxOriginalSize(10);
                                                selectionCreator.imageEngine(new GlideImageEngine());
                                                // The result returns with pickRequestCode (1001) and
                                                // is handled by the Matisse branch of
                                                // onActivityResult.
                                                selectionCreator.forResult(pickRequestCode);
                                            }

                                        } else {
                                            ToastUtils.showMessage("需要对应权限");
                                        }
                                    }
                                });
                    }
                });
        mAlertDialog.addSheetItem(getString(R.string.actionsheet_camera), ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        XXPermissions permissionRequest = XXPermissions.with(UpLoadTakerActivity.this);
                        permissionRequest.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        permissionRequest.permission(Manifest.permission.CAMERA);
                        permissionRequest.request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // 相机
                                            openCamera();
                                        } else {
                                            ToastUtils.showMessage("需要对应权限");
                                        }
                                    }
                                });
                    }
                });

        mAlertDialog.show();
    }

    /**
     * 压缩返回图片路径
     */
    private String compressAndSave(Bitmap bitmap) {
        // An empty string signals failure; uploadPhoto treats it as a failed upload.
        String path = "";

        /** 压缩文件 */
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first encode at quality 100 only measures size; the loop repeats quality 100 once
        // before lowering it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        // Re-encodes while the JPEG exceeds 3072 KiB, lowering quality by 10 after each pass: a
        // 5000 KiB first encode is retried at 100, then 90, 80 and so on until it fits.
        while (baos.toByteArray().length / 1024 > 3 * 1024) { // 判断如果图片大于3M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }

        // The size-limited bytes are decoded back to a bitmap and re-encoded at quality 100 into
        // the file below.
        Bitmap b = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        String imagePath = ConfigStore.imageDir;
        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Uses the same timestamp naming and directory as camera captures.
        file = new File(file, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure returns the empty path so the caller shows the failure toast.
            return path;
        }

        path = file.getAbsolutePath();
        return path;
    }

    /**
     * 压缩图片
     */
    private String compressImage(String srcPath) {
        // Two-pass decode: the first pass reads only dimensions without allocating pixels, the
        // second decodes with a sample size derived from them.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int width = newOpts.outWidth;
        int height = newOpts.outHeight;
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int q = 1;// 1表示不缩放
        // Landscape images scale by width against 480, portrait by height against 800: 4000x3000
        // gives (int)(4000/480) = 8, 3000x4000 gives (int)(4000/800) = 5. Square images match
        // neither branch and keep 1. The decoder rounds the sample size down to a power of two, so
        // 5 decodes at one quarter.
        if (width > height && width > ww) {// 如果宽度大的话根据宽度固定大小缩放
            q = (int) (newOpts.outWidth / ww);
        } else if (width < height && height > hh) {// 如果高度高的话根据高度固定大小缩放
            q = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1.
        if (q <= 0) {
            q = 1;
        }
        newOpts.inSampleSize = q;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        // An unreadable or non-image file yields the same empty-path failure as a save error.
        if (bitmap == null) {
            return "";
        }

        return compressAndSave(bitmap);

    }


    @Override
    public void onDelete(String photo, int position) {
        // The entry is found in uploadedPaths, and the fileInfos entry at the same index goes with
        // it, keeping the two lists parallel. If that upload has not finished, nothing is removed
        // there, and its later success is discarded by the contains check in uploadPhoto.
        String removedPath = photoPaths.remove(position);
        int uploadedIndex = uploadedPaths.indexOf(removedPath);
        if (uploadedIndex >= 0) {
            uploadedPaths.remove(uploadedIndex);
            fileInfos.remove(uploadedIndex);
        }
        photoAdapter.notifyDataSetChanged();
        // Zero photos hide the row, two or more hide the add icon, exactly one shows it.
        if (photoPaths.size() == 0){
            llPhoto.setVisibility(View.GONE);
        } else if (photoPaths.size() > 1){
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhotoClick(String photo, int position) {

        // A single photo opens the viewer with 1 and index 0; otherwise with 2 and the tapped
        // position.
        if (photoPaths.size() ==1 ){
            ViewBigImageActivity.launch(this, 1, 0, photoPaths);
        } else {
            ViewBigImageActivity.launch(this, 2, position, photoPaths);
        }
        // Re-syncs the add icon with the photo count after opening the viewer.
        if (photoPaths.size() > 1){
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 处理图库选中是图片
     */
    protected void handleGalleryUri(Uri uri) {
        // Resolves a content URI to a file path through the DATA column of the media store.
        String[] column = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, column, null, null, null);
        // With no cursor, the URI's own path is treated as a file path and must exist on disk.
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(column[0]);
            String imgPath = cursor.getString(columnIndex);
            cursor.close();
            // The literal string "null" is rejected the same way as a missing value.
            if (imgPath == null || imgPath.equals("null")){
                showToast("找不到对应图片");
                return;
            }
            photoPaths.add(imgPath);
            photoAdapter.notifyDataSetChanged();
            uploadPhoto(imgPath);
        } else {
            String imgPath = uri.getPath();
            File file = new File(imgPath);
            if (!file.exists()){
                showToast("找不到对应图片");
                return;
            }

            photoPaths.add(imgPath);
            photoAdapter.notifyDataSetChanged();
            uploadPhoto(imgPath);
        }
    }

    private void uploadPhoto(String imagePath) {
        // The compressed copy is what gets uploaded, but the original path is what is recorded and
        // matched.
        String scaleImagePath = compressImage(imagePath);
        if (scaleImagePath.isEmpty()) {
            showToast("上传处方图片失败");
            return;
        }
        showLoading("上传处方图片中...");
        HealthApi2.uploadFile(scaleImagePath, new TokenCallback<MyResponse<FileInfoModel>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                FileInfoModel fileInfo = response.body().data;
                // Results for photos deleted while uploading are dropped; fileInfos grows in
                // response arrival order, which submitPrescription then uses for the image ids.
                if (fileInfo != null && photoPaths.contains(imagePath)){
                    fileInfos.add(fileInfo);
                    uploadedPaths.add(imagePath);
                }
            }
        });
    }

    private void onAddressPicked(Intent data) {
        if (data != null) {
            // Reads the picked address from the "bean" extra and shows the same three fields as
            // initView.
            this.address = (UserAddressBean) data.getSerializableExtra("bean");
            if (address != null) {
                rlAdderssDetail.setVisibility(View.VISIBLE);
                // 收货人电话
                tvPhone.setText(address.getMobile());
                // 收货人姓名
                tvName.setText(address.getUserName());
                // 收货人地址
                tvAdderss.setText(address.getAddressDetail());
            }
        }
    }

}
