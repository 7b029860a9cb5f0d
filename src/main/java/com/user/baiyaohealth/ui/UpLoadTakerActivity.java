/*
 * Collects what a prescription submission needs and posts it: a pharmacy from a list loaded from
 * the server, a delivery address, and prescription photos from the gallery or camera. The address
 * comes from local storage or from the address screen's result. Each photo path is appended to
 * photoPaths, shown in the horizontal photo list, recompressed to a JPEG in the app photo
 * directory and uploaded, and each successful upload appends its FileInfoModel to uploadedFiles.
 * submit checks for a pharmacy, an address and at least one uploaded file. It then requires
 * uploadedFiles and photoPaths to be the same size before sending the joined file ids with the
 * address guid and pharmacy id, and it opens MoreInfosActivity when the server reports success.
 */
package com.user.baiyaohealth.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a;
import com.bigkoo.pickerview.f.b;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppPaths;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.AddressStore;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.util.ErrorHandler;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.a.f_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpLoadTakerActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener {


    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.rl_select_medical)
    RelativeLayout rlSelectMedical;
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
    /**
     * Local paths of the chosen photos, in the order they were added; the photo adapter is built
     * on this list and the positions its callbacks report index into it.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    private File photoFile;
    private UploadPhotoAdapter photoAdapter;
    /**
     * Server file records, one appended per upload whose response carries data; submit sends only
     * when this list is as long as photoPaths.
     */
    ArrayList<FileInfoModel> uploadedFiles = new ArrayList<>();
    private String TAG = getClass().getSimpleName();
    /**
     * False until the upload row is first tapped; that first tap shows the pick dialog through
     * DialogHelper's callback, and later taps open it directly.
     */
    boolean uploadClicked = false;
    private UserAddressBean address;
    /**
     * Compared with both the request code and the result code in onActivityResult, so the address
     * screen must return 1000 as its result.
     */
    private int REQUEST_ADDRESS = 1000;
    /**
     * Request code for the gallery picker; its result is used only with result code -1
     * (RESULT_OK).
     */
    private int REQUEST_PHOTOS = 1001;
    /**
     * Built in showShopPicker in the same step that first fills shops, so a non-empty shops list
     * means it exists.
     */
    private b shopPicker;
    private List<MedicineShopBean> shops = new ArrayList<>();
    /**
     * Null until a row is chosen in the picker; submit refuses to go on while it is null.
     */
    private MedicineShopBean selectedShop;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_shop_adderss_detail)
    RelativeLayout rlShopAdderssDetail;
    @BindView(R.id.tv_shop_adderss)
    TextView tvShopAdderss;

    @Override
    protected int getLayoutId() {
        return R.layout.up_load_taker_layout;
    }

    @Override
    protected void initData() {
        loadShops();
    }

    private void loadShops() {
        // onFinish dismisses the loading dialog that onViewClicked shows before a retry load.
        ApiClient.getPharmacyList("", new ResponseCallback<MyResponse<List<MedicineShopBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MedicineShopBean>>> response) {
                List<MedicineShopBean> newShops = response.body().data;
                // A null or empty list leaves shops empty and builds no picker, so the next tap on
                // the pharmacy row loads again. Every non-empty response replaces the list and
                // rebuilds the picker.
                if(newShops != null && newShops.size() > 0) {
                    shops.clear();
                    shops.addAll(newShops);
                    showShopPicker();
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    @Override
    protected void initView() {
        setTitle(R.string.upload_taker);

        TextView textView = getRightTextView();
        textView.setText("历史");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(manager);
        photoAdapter = new UploadPhotoAdapter(photoPaths, this, this);
        photoRv.setAdapter(photoAdapter);

        // An address stored under the key localAddress fills the address block at start; with none
        // stored, address stays null until the address screen returns one.
        UserAddressBean localAddress = (UserAddressBean) AddressStore.load(this, "localAddress");
        if(localAddress != null) {
            address = localAddress;
            rlAdderssDetail.setVisibility(View.VISIBLE);
            tvPhone.setText(address.getMobile());
            tvName.setText(address.getUserName());
            tvAdderss.setText(address.getAddressDetail());
        }

    }

    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        MyTakerActivity.start(this, false);
    }

    @OnClick({R.id.rl_select_medical, R.id.rl_adderss, R.id.rl_infos, R.id.rl_adderss_detail, R.id.rl_upload,
            R.id.iv_add_taker, R.id.ll_photo, R.id.reg_button})
    public void onViewClicked(View view) {
        // rl_infos, rl_adderss_detail and ll_photo are routed here but have no case, so taps on
        // them do nothing.
        switch (view.getId()) {
            case R.id.rl_select_medical:
                // Shows the picker when shops were loaded; otherwise retries the load behind a
                // loading dialog, and a non-empty reply then builds the picker.
                if(shops.size() > 0) {
                    shopPicker.d();
                } else {
                    showLoading("获取药店信息...");
                    loadShops();
                }
                break;
            case R.id.rl_adderss:
                AddressListActivity.start(this);
                break;
            // This button opens the dialog without checking the photo count; onActivityResult and
            // onPhotoRemoved hide it once two photos exist.
            case R.id.iv_add_taker: {
                showPickDialog();
                break;
            }

            case R.id.rl_upload:
                if (!uploadClicked) {

                    DialogHelper.getInstance().showPermissionDialog(this, new DialogHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            showPickDialog();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                } else {
                    // With two or more photos a tap on the upload row does nothing.
                    if(photoPaths.size() > 1) {
                        return;
                    }
                    showPickDialog();
                }
                // Set whether or not onGranted ran, so every later tap skips DialogHelper.
                uploadClicked = true;
                break;
            case R.id.reg_button: {
                submit();
                break;
            }
        }
    }

    private void submit() {
        // The checks run in this order, and the first that fails shows its toast and returns.
        if(selectedShop == null) {
            showToast("请添加药店");
            return;
        }

        if (address == null) {
            showToast("请添加收货地址");
            return;
        }

        if(uploadedFiles.size() == 0) {
            showToast("请上传处方图片");
            return;
        }

        // Equal sizes means every shown photo has an uploaded record; if an upload returned no
        // data or hasn't finished, a failure toast shows and nothing is sent.
        if(uploadedFiles.size() == photoPaths.size()) {
            showLoading("上传信息中...");
            Map<String, String> params = new HashMap<>();
            StringBuilder builder = new StringBuilder();
            // Joins the file ids with commas and no trailing comma: ids 11 and 12 give "11,12".
            for(int i=0;i<uploadedFiles.size();i++) {
                FileInfoModel fileInfo = uploadedFiles.get(i);
                if(i == uploadedFiles.size()-1) {
                    builder.append(fileInfo.getFileid());
                } else {
                    builder.append(fileInfo.getFileid());
                    builder.append(",");
                }
            }
            params.put("addressId", ""+address.getGuid());
            params.put("images", builder.toString());
            final int pharmacyId = selectedShop.getPharmacyId();

            params.put("pharmacyInfoId", ""+pharmacyId);

            // Attaches the local photo paths to the address object, which is passed on to
            // MoreInfosActivity.
            address.setmPhotoList(photoPaths);
            ApiClient.submitPrescription(params, new ResponseCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    // Only success code 1000 moves on; any other body goes to ErrorHandler and the
                    // user stays on this screen.
                    if(response.body().success == 1000) {
                        int baseId = response.body().prescriptionBaseId;

                        MoreInfosActivity.start(UpLoadTakerActivity.this, address, pharmacyId, baseId);
                    } else {
                        ErrorHandler.handle(UpLoadTakerActivity.this, response.body());
                    }
                }

                @Override
                public void onFinish() {
                    dismissLoading();
                }
            });
        } else {
            showToast("上传处方图片失败");
        }
    }

    /**
     * Uploads the compressed copy, not the original; a response without data adds nothing to
     * uploadedFiles, and submit's size check then fails.
     */
    private void uploadImage(String path) {
        String uploadPath = compressImage(path);
        // Shown once per upload, so a gallery pick of two photos shows and dismisses it twice.
        showLoading("上传处方图片中...");
        ApiClient.uploadFile(uploadPath, new ResponseCallback<MyResponse<FileInfoModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<FileInfoModel>> response) {
                FileInfoModel fileInfoModel = response.body().data;
                if(fileInfoModel != null) {
                    uploadedFiles.add(fileInfoModel);
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * Offers two sheet items, gallery and camera, and each acts only in its Boolean callback: true
     * opens the gallery picker or the camera, and false shows a toast.
     */
    private void showPickDialog() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(getString(R.string.local_upload), ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                new com.c.a.b(UpLoadTakerActivity.this)
                                        .b(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .a(new f_2<Boolean>() {
                                            @Override
                                            public void c_() {

                                            }

                                            @Override
                                            public void a(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // Free slots out of two: with one photo remainCount
                                                    // is 1, and with two or more the picker is not
                                                    // opened and no message appears.
                                                    int remainCount = 2-photoPaths.size();
                                                    if(remainCount>0) {
                                                        Matisse.a(UpLoadTakerActivity.this)
                                                                .a(MimeType.a())
                                                                .a(R.style.Matisse_Dracula)
                                                                .a(false)
                                                                .b(remainCount)
                                                                .b(false)
                                                                .c(10)
                                                                .a(new GlideImageEngine())
                                                                .d(REQUEST_PHOTOS);
                                                    }
                                                } else {
                                                    showToast("需要对应权限");
                                                }
                                            }

                                            @Override
                                            public void a(io.a.b.b d) {

                                            }

                                            @Override
                                            public void a(Throwable e) {

                                            }
                                        });
                            }
                        }).addItem(getString(R.string.camare_upload), ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        new com.c.a.b(UpLoadTakerActivity.this)
                                .b(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .a(new f_2<Boolean>() {
                                    @Override
                                    public void c_() {

                                    }

                                    @Override
                                    public void a(Boolean aBoolean) {
                                        if (aBoolean) {
                                            openCamera();
                                        } else {
                                            showToast("需要对应权限");
                                        }
                                    }

                                    @Override
                                    public void a(io.a.b.b d) {

                                    }

                                    @Override
                                    public void a(Throwable e) {

                                    }
                                });
                    }
                }).show();
    }


    /**
     * Resolves a picked Uri to a file path through the MediaStore DATA column. If the query
     * returns no cursor, the Uri's own path is used, but only if that file exists. A resolved path
     * is appended, shown and uploaded, and a path that can't be resolved shows a toast and adds
     * nothing.
     */
    protected void handlePickedUri(Uri uri) {
        String path;

        String[] projection = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            path = cursor.getString(columnIndex);
            cursor.close();

            // The column can be null or hold the literal text "null"; both count as not found.
            if (path == null || path.equals("null")) {

                showToast("找不到对应图片");
                return;
            }
            Log.e(TAG, "getPicByUri: " + path);

            photoPaths.add(path);
            photoAdapter.notifyDataSetChanged();
            uploadImage(path);
        } else {
            path = uri.getPath();
            if(!new File(path).exists()) {
                showToast("找不到对应图片");
                return;
            }
            photoPaths.add(path);
            photoAdapter.notifyDataSetChanged();
            uploadImage(path);

            Log.e(TAG, "getPicByUri: " + path);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the camera intent from openCamera; the result code isn't checked, so
        // the photo is used only if the file at photoFile exists.
        if (requestCode == 2) {
            //拍照
            if (photoFile != null && photoFile.exists()) {
                String path = photoFile.getAbsolutePath();
                photoPaths.add(path);
                photoAdapter.notifyDataSetChanged();
                uploadImage(path);
            }
        } else if (requestCode == 3) {
            //本地
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    handlePickedUri(uri);
                }
            }
        } else if (requestCode == REQUEST_ADDRESS && resultCode == REQUEST_ADDRESS) {
            handleAddressResult(data);
        } else if (requestCode == REQUEST_PHOTOS && resultCode == -1) {
            Matisse.a(data);
            // Every returned path is appended and uploaded; the adapter is refreshed below through
            // showPhotoLayout rather than here.
            List<String> paths = Matisse.b(data);
            photoPaths.addAll(paths);
            for(String p : paths) {
                uploadImage(p);
            }
        }

        // Runs after every result: with any photo the photo area is shown and refreshed, and two
        // or more hide the add button; it is never shown again here.
        if (photoPaths.size() > 0) {
            showPhotoLayout();
            if(photoPaths.size()>1) {
                ivAddTaker.setVisibility(View.GONE);
            }
        }
    }

    private void handleAddressResult(Intent data) {
        if (data != null) {
            address = (UserAddressBean) data.getSerializableExtra("bean");
            if (address != null) {
                rlAdderssDetail.setVisibility(View.VISIBLE);

                tvPhone.setText(address.getMobile());
                tvName.setText(address.getUserName());
                tvAdderss.setText(address.getAddressDetail());
            }
        }
    }

    public void showPhotoLayout() {
        llPhoto.setVisibility(View.VISIBLE);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the add button in step with the count: no photos hides the photo area, one photo shows
     * the button again, and two keep it hidden.
     */
    @Override
    public void onPhotoRemoved(String path, int position) {
        photoPaths.remove(position);
        // an upload may have failed, so there can be fewer uploaded files than photos
        if(position < uploadedFiles.size()) {
            uploadedFiles.remove(position);
        }
        photoAdapter.notifyDataSetChanged();
        if(photoPaths.size() == 0) {
            llPhoto.setVisibility(View.GONE);
        } else {
            if(photoPaths.size()>1) {
                ivAddTaker.setVisibility(View.GONE);
            } else {
                ivAddTaker.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A single photo opens the viewer with mode 1 at index 0; otherwise mode 2 starts at the
     * tapped position. The add button is then set again from the photo count.
     */
    @Override
    public void onPhotoClicked(String path, int position) {
        if(photoPaths.size() == 1) {
            ViewBigImageActivity.start(this, 1, 0, photoPaths);
        } else {
            ViewBigImageActivity.start(this, 2, position, photoPaths);
        }

        if(photoPaths.size()>1) {
            ivAddTaker.setVisibility(View.GONE);
        } else {
            ivAddTaker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 拍照
     */
    public void openCamera() {
        // The new file is kept in the photoFile field so onActivityResult can find the image when
        // request 2 returns.
        if (DensityUtil.isSdCardAvailable()) {
            String dirPath = AppPaths.photoDir;
            File dir = new File(dirPath);
            if (!dir.exists()) dir.mkdirs();

            // The name comes from the current time in milliseconds, so each capture gets a new
            // file.
            photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
            photoFile.getParentFile().mkdirs();

            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                imageUri = FileProvider.getUriForFile(UpLoadTakerActivity.this, getPackageName() + ".FileProvider", photoFile);
            } else {
                imageUri = Uri.fromFile(photoFile);
            }
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Lets the camera app use the content Uri it is given.
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivityForResult(openCameraIntent, 2);
        } else {
            ToastUtil.showToast("没有SD卡");
        }
    }


    /**
     * Rebuilt after each non-empty pharmacy load; picking a row stores that shop and shows its
     * name, phone and address in the shop block.
     */
    private void showShopPicker() {
        shopPicker = new com.bigkoo.pickerview.b.a(this, new com.bigkoo.pickerview.d.e() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                // Only the first column is used, and its index points into shops.
                selectedShop = shops.get(options1);

                String p = selectedShop.getPharmacyName();

                rlShopAdderssDetail.setVisibility(View.VISIBLE);
                tvShopName.setText(p);
                tvShopPhone.setText(selectedShop.getTelephone());
                tvShopAdderss.setText(selectedShop.getAddress());
            }
        })
                .a(R.layout.pickerview_custom_options, new a() {
                    @Override
                    public void a(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shopPicker.m();
                                shopPicker.f();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shopPicker.f();
                            }
                        });
                    }


                })
                .a(true)
                .a(18)
                .a();

        //dialog全屏设置
        Dialog mDialog = shopPicker.k();
        // Lays the picker out at full width along the bottom, with no side margins and a slide
        // animation, when a dialog is present.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            shopPicker.j()
                    .setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                //获取屏幕尺寸
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // Sets the window width to the display's pixel width, making it full-screen wide.
                p.width = d.getWidth();
                dialogWindow.setAttributes(p);
            }
        }
        shopPicker.a(shops);
    }

    /**
     * Decodes twice. The first pass, with inJustDecodeBounds, reads only the size; the second
     * decodes at inSampleSize. A 3000x4000 portrait gives 4000/800 = 5, a 2000x1000 landscape
     * gives 2000/480 = 4.16, cast to 4, and square images or those within 480x800 keep 1.
     * BitmapFactory rounds the factor down to a power of two, so 5 acts as 4.
     */
    private String compressImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // 数值越高，图片像素越低
        int inSampleSize = 1;

        options.inJustDecodeBounds = true;
        // 获取这个图片的宽和高，注意此处的bitmap为null
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false; // 设为 false

        int w = 480;
        int h = 800;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        if (options.outWidth > options.outHeight && options.outWidth > w) {
            inSampleSize = (int) (options.outWidth / (float) w);
        }
        if (options.outWidth < options.outHeight && options.outHeight > h) {
            inSampleSize = (int) (options.outHeight / (float) h);
        }

        if (inSampleSize <= 0) inSampleSize = 1;
        options.inSampleSize = inSampleSize;
        bitmap = BitmapFactory.decodeFile(filePath, options);
        // A file that can't be decoded yields an empty path and no saved copy.
        if (bitmap == null) {
            return "";
        }
        return saveBitmap(bitmap);
    }


    /**
     * Encodes at quality 100 first. While the JPEG is over 3072 KB it re-encodes at 100, 90, 80
     * and so on, so the first retry repeats quality 100. It then decodes those bytes and writes
     * them at quality 100 to a new time-named file in the photo directory, returning its path.
     */
    private String saveBitmap(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // 循环判断如果压缩后图片是否大于 size kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 3072) {
            // 重置baos即清空baos
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);

        String dirPath = AppPaths.photoDir;
        File dir = new File(dirPath);
        if (!dir.exists()) dir.mkdirs();

        // This local variable hides the photoFile field, so the camera's pending file is not
        // replaced.
        File photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(photoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // On a write failure the method returns an empty path.
            e.printStackTrace();
            return "";
        }

        return photoFile.getAbsolutePath();
    }
}
