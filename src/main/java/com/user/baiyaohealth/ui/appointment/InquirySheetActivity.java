/*
 * Screen for completing an inquiry sheet: past history, drug allergies, a self-report text and
 * images in three groups (general, face, tongue). On start it loads the saved sheet asynchronously
 * and shows the face and tongue groups only for statement type "2". It fills each image group with
 * display paths and with FileInfoModel entries whose ids are later submitted. Images are added
 * through a pick dialog that opens the gallery picker or the camera. onActivityResult appends the
 * new paths to the group named by pickType and queues them on the shared ImageUploadHandler, whose
 * callback appends the uploaded file info to that same group. Saving posts comma-joined file ids,
 * the history JSON and the self report, then shows a dialog that closes the screen.
 */
package com.user.baiyaohealth.ui.appointment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.InquerySheetBean;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.LabelsListBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SickHistoryBean;
import com.user.baiyaohealth.ui.healthrecord.EditSickInfosActivity;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.user.baiyaohealth.util.ImageUploadHandler;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.ToastUtils;
import com.zhihu.matisse.SelectionCreator;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquirySheetActivity extends BaseTitleBarActivity implements ImageUploadHandler.ImageUploadListener {
    @BindView(2131297484)
    RelativeLayout rlAllergy;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(2131297762)
    TextView tvAllergy;
    @BindView(2131297788)
    TextView tvHistory;
    @BindView(R.id.iv_add_face)
    ImageView ivAddFace;
    @BindView(R.id.iv_add_tongue)
    ImageView ivAddTongue;
    @BindView(R.id.iv_add_taker)
    ImageView ivAddTaker;
    /**
     * Each adapter displays the paths list of its group, and all three share the same delete and
     * click handling.
     */
    private UploadPhotoAdapter photoAdapter;
    private UploadPhotoAdapter faceAdapter;
    private UploadPhotoAdapter tongueAdapter;
    /**
     * Only the value 1 is checked, in showSaveSuccess, where it chooses between
     * finishOtherActivities and finish.
     */
    private int comeType;
    private String doctorId;
    /**
     * Group that the next picked, captured and uploaded images belong to. It is set by the add
     * buttons and read again in onActivityResult and onImagesUploaded. It becomes NULL after an
     * upload completes.
     */
    private PickType pickType = PickType.PHOTO;
    /**
     * Gallery picker requests use this code. Camera requests use the literal 2 instead.
     */
    private int REQUEST_PICK_CODE = 1001;
    /**
     * Code for the history and allergy editor. onActivityResult also expects the editor's result
     * code to equal this value.
     */
    private int REQUEST_ALLERGY_CODE = 2001;
    /**
     * Paths lists hold local file paths or network URLs for display. The matching files lists hold
     * upload results. A delete removes the same index from both lists, so entries are matched by
     * position.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    ArrayList<String> facePaths = new ArrayList<>();
    ArrayList<String> tonguePaths = new ArrayList<>();

    ArrayList<FileInfoModel> photoFiles = new ArrayList<>();
    ArrayList<FileInfoModel> faceFiles = new ArrayList<>();
    ArrayList<FileInfoModel> tongueFiles = new ArrayList<>();
    /**
     * Shared upload handler. initData registers this activity as its listener.
     */
    private ImageUploadHandler uploadManager;
    /**
     * Destination file handed to the camera. It is replaced with a new timestamped name on each
     * openCamera, and onActivityResult reads it for request code 2.
     */
    private File cameraFile;
    private String memberId;
    private String inquiryId;
    /**
     * JSON sent as pastHistory and drugAllergy on save. It comes from the loaded sheet or from the
     * editor's result.
     */
    private String pastHistoryJson;
    private String allergyJson;
    /**
     * Passed to EditSickInfosActivity as "bean". fillHistory rebuilds it on every call.
     */
    private LabelBean historyLabel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(2131298260)
    View lineAllergy;
    @BindView(2131298637)
    TextView tvFaceTip;
    @BindView(2131298638)
    TextView tvHistoryTip;
    @BindView(2131298642)
    TextView tvAllergyTip;
    @BindView(2131298641)
    TextView tvTongueTip;
    @BindView(2131298461)
    LinearLayout topLayout;
    @BindView(2131298474)
    EditText mEtDescribe;
    @BindView(2131298151)
    LinearLayout llPhoto;
    @BindView(2131298265)
    LinearLayout llTongue;
    @BindView(2131298246)
    LinearLayout llFace;
    @BindView(2131298499)
    LinearLayout llSickInfos;
    @BindView(2131298279)
    RecyclerView faceRv;
    @BindView(2131298281)
    RecyclerView tongueRv;
    @BindView(2131298286)
    RecyclerView photoRv;
    /**
     * True between onUploadStart and onImagesUploaded. The add buttons ignore clicks while it is
     * set.
     */
    boolean uploading = false;
    /**
     * True only when the loaded statement type is "2". It shows the face and tongue groups and
     * makes submit require images in both.
     */
    private boolean requiresFaceAndTongue;

    /**
     * initView reads these extras back under the same keys. comeType falls back to 0 if absent.
     */
    public static void start(Context context, String id, String doctorId, String memberId, int comeType) {
        Intent intent = new Intent();
        intent.setClass(context, InquirySheetActivity.class);
        intent.putExtra("inquiryId", id);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("memberId", memberId);
        intent.putExtra("comeType", comeType);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.inquiry_sheet_activity;

    }

    @Override
    protected void initData() {
        String dir = ConfigStore.imageDir;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A camera file is prepared here as well, so cameraFile is non-null even before the first
        // openCamera call.
        cameraFile = new File(dirFile, System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        photoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        faceRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        tongueRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Adapters must exist before the setAdapter calls below. The async detail callback also
        // notifies them.
        initAdapters();
        faceRv.setAdapter(faceAdapter);
        tongueRv.setAdapter(tongueAdapter);
        photoRv.setAdapter(photoAdapter);


        // The request is asynchronous, so the form is filled later in onSuccess.
        loadInquiryDetail();
        // The handler is a shared instance, so setting the listener routes its upload callbacks to
        // this activity.
        uploadManager = ImageUploadHandler.getInstance();
        uploadManager.setUploadListener(this);

    }

    private void loadInquiryDetail() {
        String userId = AppContext.getInstance().getValue("user.uid");
        // The user id is read from AppContext under "user.uid" and sent with the inquiry and
        // member ids.
        HealthApi2.getInquiryInfo(userId, inquiryId, memberId, new TokenCallback<MyResponse<InquerySheetBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<InquerySheetBean>> response) {
                // A missing data object leaves the form as it is.
                InquerySheetBean data = response.body().data;
                if (data == null) {
                    return;
                }
                String deseasestatementType = data.getDeseasestatementType();
                // Comparing with the literal first means a null type simply yields false. Any type
                // other than "2" hides both groups, and submit then skips their checks.
                requiresFaceAndTongue = "2".equals(deseasestatementType);
                if (requiresFaceAndTongue) {
                    llFace.setVisibility(View.VISIBLE);
                    llTongue.setVisibility(View.VISIBLE);
                    tvTongueTip.setVisibility(View.VISIBLE);
                    tvFaceTip.setVisibility(View.VISIBLE);
                } else {
                    llFace.setVisibility(View.GONE);
                    llTongue.setVisibility(View.GONE);
                    tvTongueTip.setVisibility(View.GONE);
                    tvFaceTip.setVisibility(View.GONE);
                }

                fillData(data);
            }
        });

    }

    private void fillData(InquerySheetBean data) {
        if (data == null) {
            return;
        }
        String pastHistory = "", jsonPastHistory = "", drugAllergy = "", jsonDrugAllergy = "";
        // An empty statementId selects the user-level history and allergy getters; otherwise the
        // sheet's own fields are used.
        if (TextUtils.isEmpty(data.getStatementId())) {
            pastHistory = data.getUserPastHistory();
            jsonPastHistory = data.getJsonUserPastHistory();

            drugAllergy = data.getUserDrugAllergy();
            jsonDrugAllergy = data.getJsonUserDrugAllergy();

        } else {
            pastHistory = data.getPastHistory();
            jsonPastHistory = data.getJsonPastHistory();

            drugAllergy = data.getDrugAllergy();
            jsonDrugAllergy = data.getJsonDrugAllergy();
        }
        // The JSON forms are kept for submit, whatever the editor later changes.
        pastHistoryJson = jsonPastHistory;
        allergyJson = jsonDrugAllergy;
        // The allergy JSON comes before the allergy text in fillHistory's parameter order.
        fillHistory(pastHistory, jsonPastHistory, jsonDrugAllergy, drugAllergy);
        String selfReport = data.getIllnessSelfReport();
        if (!TextUtils.isEmpty(selfReport)) {

            mEtDescribe.setText(selfReport);

            // Places the cursor after the restored text, e.g. at index 12 for a 12-character
            // report.
            mEtDescribe.setSelection(selfReport.length());
        }

        // Server images fill both lists, so they count toward the three-image limit of each group.
        bindImages(data.getImageNetUrl(), photoPaths, photoFiles, photoAdapter, ivAddTaker);
        bindImages(data.getFaceImageNetUrl(), facePaths, faceFiles, faceAdapter, ivAddFace);
        bindImages(data.getTongueImageNetUrl(), tonguePaths, tongueFiles, tongueAdapter, ivAddTongue);


    }

    /**
     * A section's JSON is parsed into the bean only when its display text is non-empty. The text
     * therefore decides both what is shown and what the editor receives.
     */
    private void fillHistory(String pastHistory, String jsonPastHistory, String jsonDrugAllergy, String drugAllergy) {
        historyLabel = new LabelBean();
        SickHistoryBean sickbean = new SickHistoryBean();
        if (!TextUtils.isEmpty(pastHistory)) {
            tvHistory.setText(pastHistory);
            tvHistory.setVisibility(View.VISIBLE);
            // The tip is cleared while the chosen history is shown. Otherwise the tip prompts the
            // user to choose.
            tvHistoryTip.setText("");
            sickbean.setPastHistory(JsonUtils.parseJson(jsonPastHistory, LabelsListBean.class));
        } else {
            tvHistory.setVisibility(View.GONE);
            tvHistoryTip.setText("请选择您的既往病史");
        }

        if (!TextUtils.isEmpty(drugAllergy)) {
            tvAllergy.setText(drugAllergy);
            tvAllergy.setVisibility(View.VISIBLE);
            tvAllergyTip.setText("");
            // The allergy JSON is parsed with the same LabelsListBean type as the past history.
            sickbean.setAllergyHistory(JsonUtils.parseJson(jsonDrugAllergy, LabelsListBean.class));
        } else {
            tvAllergy.setVisibility(View.GONE);
            tvAllergyTip.setText("请选择您的过敏病史");
        }
        historyLabel.setHistory(sickbean);
    }

    /**
     * Builds the three group adapters. They differ only in which lists and which add button they
     * touch.
     */
    private void initAdapters() {
        photoAdapter = new UploadPhotoAdapter(photoPaths, this, new UploadPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(String path, int currentPosition) {
                // The two lists are bounds-checked separately because files can be shorter than
                // paths while an upload is still pending.
                if (photoPaths.size() > currentPosition) {
                    photoPaths.remove(currentPosition);
                }
                if (photoFiles.size() > currentPosition) {
                    photoFiles.remove(currentPosition);
                }
                photoAdapter.notifyDataSetChanged();
                // The add button comes back below three images. For example, deleting one of three
                // leaves two and shows the button again.
                if (photoPaths.size() > 2) {
                    ivAddTaker.setVisibility(View.GONE);
                } else {
                    ivAddTaker.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPhotoClick(String path, int currentPosition) {
                // A single image opens the viewer with 1 and index 0; otherwise it opens with 2
                // and the tapped index.
                if (photoPaths.size() == 1) {
                    ViewBigImageActivity.start(mContext, 1, 0, photoPaths);
                } else {
                    ViewBigImageActivity.start(mContext, 2, currentPosition, photoPaths);
                }
                if (photoPaths.size() > 2) {
                    ivAddTaker.setVisibility(View.GONE);
                } else {
                    ivAddTaker.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same handling as the general group, applied to the face lists and ivAddFace.
        faceAdapter = new UploadPhotoAdapter(facePaths, this, new UploadPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(String path, int currentPosition) {
                if (facePaths.size() > currentPosition) {
                    facePaths.remove(currentPosition);
                }
                if (faceFiles.size() > currentPosition) {
                    faceFiles.remove(currentPosition);
                }
                faceAdapter.notifyDataSetChanged();
                if (facePaths.size() > 2) {
                    ivAddFace.setVisibility(View.GONE);
                } else {
                    ivAddFace.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPhotoClick(String path, int currentPosition) {
                if (facePaths.size() == 1) {
                    ViewBigImageActivity.start(mContext, 1, 0, facePaths);
                } else {
                    ViewBigImageActivity.start(mContext, 2, currentPosition, facePaths);
                }
                if (facePaths.size() > 2) {
                    ivAddFace.setVisibility(View.GONE);
                } else {
                    ivAddFace.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same handling as the general group, applied to the tongue lists and ivAddTongue.
        tongueAdapter = new UploadPhotoAdapter(tonguePaths, this, new UploadPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(String path, int currentPosition) {
                if (tonguePaths.size() > currentPosition) {
                    tonguePaths.remove(currentPosition);
                }
                if (tongueFiles.size() > currentPosition) {
                    tongueFiles.remove(currentPosition);
                }
                tongueAdapter.notifyDataSetChanged();
                if (tonguePaths.size() > 2) {
                    ivAddTongue.setVisibility(View.GONE);
                } else {
                    ivAddTongue.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPhotoClick(String path, int currentPosition) {
                if (tonguePaths.size() == 1) {
                    ViewBigImageActivity.start(mContext, 1, 0, tonguePaths);
                } else {
                    ViewBigImageActivity.start(mContext, 2, currentPosition, tonguePaths);
                }
                if (tonguePaths.size() > 2) {
                    ivAddTongue.setVisibility(View.GONE);
                } else {
                    ivAddTongue.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("完善问诊单");
        inquiryId = getIntent().getStringExtra("inquiryId");
        doctorId = getIntent().getStringExtra("doctorId");
        memberId = getIntent().getStringExtra("memberId");
        comeType = getIntent().getIntExtra("comeType", 0);
        setRightText("保存");
    }

    private void submit() {
        String selfReport = mEtDescribe.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        map.put("inquiryId", inquiryId);
        // General photos have no minimum; an empty list is sent as an empty string.
        map.put("imageIds", joinFileIds(photoFiles));

        // Face is checked before tongue, and both are checked before the self report. With
        // everything missing, the user first sees the face prompt.
        if (requiresFaceAndTongue) {
            if (faceFiles.size() == 0) {
                showToast("请添加面部照片");
                return;
            }
            map.put("faceIds", joinFileIds(faceFiles));
            if (tongueFiles.size() == 0) {
                showToast("请添加舌部照片");
                return;
            }
            map.put("tongueIds", joinFileIds(tongueFiles));
        }


        map.put("selfReport", selfReport);
        map.put("pastHistory", pastHistoryJson);
        map.put("drugAllergy", allergyJson);
        // The map is built before this check, but nothing is sent when the description is empty.
        if (TextUtils.isEmpty(selfReport)) {
            showToast("请输入病情描述");
            return;
        }
        // Only success is handled. onFinish is empty, and nothing else here reacts to a failed
        // save.
        HealthApi2.saveInquiry(map, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                showSaveSuccess();
            }
        });
    }

    /**
     * Joins file ids with a comma after every entry but the last. For example, ids f1 and f2 give
     * "f1,f2", a single id gives no comma, and an empty list gives "".
     */
    public String joinFileIds(ArrayList<FileInfoModel> files) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < files.size(); i++) {
            FileInfoModel fileInfoModel = files.get(i);
            if (i == files.size() - 1) {
                stringBuilder.append(fileInfoModel.getFileid());
            } else {
                stringBuilder.append(fileInfoModel.getFileid());
                stringBuilder.append(",");

            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onRightTextViewClick(View v) {
        super.onRightTextViewClick(v);
        submit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera the result code is not checked. The capture counts only if cameraFile now
        // exists on disk.
        if (requestCode == 2) {//拍照

            if (cameraFile != null && cameraFile.exists()) {
                String path = cameraFile.getAbsolutePath();
                switch (pickType) {
                    case PHOTO:

                        photoPaths.add(path);
                        photoAdapter.notifyDataSetChanged();
                        break;
                    case FACE:

                        facePaths.add(path);
                        faceAdapter.notifyDataSetChanged();
                        break;
                    case TONGUE:

                        tonguePaths.add(path);
                        tongueAdapter.notifyDataSetChanged();
                        break;
                }

                // The camera path is queued through addPendingPath, while gallery paths are added
                // to the getPendingPaths list directly.
                uploadManager.addPendingPath(path);

            }
        } else if (requestCode == REQUEST_PICK_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
                switch (pickType) {
                    case PHOTO:
                        photoPaths.addAll(paths);
                        photoAdapter.notifyDataSetChanged();
                        break;
                    case FACE:
                        facePaths.addAll(paths);
                        faceAdapter.notifyDataSetChanged();
                        break;
                    case TONGUE:
                        tonguePaths.addAll(paths);
                        tongueAdapter.notifyDataSetChanged();
                        break;
                }
                uploadManager.getPendingPaths().addAll(paths);
            }
        } else if (requestCode == REQUEST_ALLERGY_CODE) {
            // The editor reports success with a result code equal to REQUEST_ALLERGY_CODE, not
            // RESULT_OK.
            if (resultCode == REQUEST_ALLERGY_CODE) {
                if (data == null) {
                    return;
                }
                String historyText = data.getStringExtra("historyText");
                String historyJson = data.getStringExtra("historyJson");
                String allergyText = data.getStringExtra("allergyText");
                String allergyJson = data.getStringExtra("allergyJson");
                pastHistoryJson = historyJson;
                // The local allergyJson shadows the field, so the field is written through this.
                this.allergyJson = allergyJson;
                fillHistory(historyText, historyJson, allergyJson, allergyText);

            }
        }

        // This step only hides the add button once a group reaches three images; it never shows
        // the button again.
        switch (pickType) {
            case FACE:
                if (facePaths.size() > 0) {
                    if (facePaths.size() > 2) {
                        ivAddFace.setVisibility(View.GONE);
                    }
                }
                break;
            case TONGUE:
                if (tonguePaths.size() > 0) {
                    if (tonguePaths.size() > 2) {
                        ivAddTongue.setVisibility(View.GONE);
                    }
                }
                break;
            case PHOTO:
                if (photoPaths.size() > 0) {
                    if (photoPaths.size() > 2) {
                        ivAddTaker.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // Runs after every result, including cancellations and editor returns. pickType still
        // names the target group for onImagesUploaded.
        uploadManager.startUpload();
    }

    @OnClick({R.id.iv_add_face, R.id.iv_add_taker, R.id.iv_add_tongue, R.id.rl_allergy, R.id.rl_history, R.id.tv_allergy, R.id.tv_history, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_face:
                // Adding is refused at three images or during an upload. pickType has to stay
                // unchanged until onImagesUploaded assigns the results.
                if (facePaths.size() > 2 || uploading) return;

                pickType = PickType.FACE;
                showPickDialog();
                break;
            case R.id.iv_add_tongue:
                if (tonguePaths.size() > 2 || uploading) return;

                pickType = PickType.TONGUE;
                showPickDialog();
                break;

            case R.id.iv_add_taker:
                if (photoPaths.size() > 2 || uploading) return;

                pickType = PickType.PHOTO;
                showPickDialog();
                break;
            case R.id.rl_allergy:
            case R.id.rl_history:
            case R.id.tv_allergy:
            case R.id.tv_history:
                // All four history and allergy views open the same editor with the current
                // historyLabel. Its result returns under REQUEST_ALLERGY_CODE.
                Intent intent = new Intent(mContext, EditSickInfosActivity.class);
                intent.putExtra("bean", historyLabel);
                intent.putExtra("isFromInquiry", true);
                startActivityForResult(intent, REQUEST_ALLERGY_CODE);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Offers two actions, the gallery picker and the camera, and each is gated by its own
     * permission request.
     */
    private void showPickDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.build();
        actionSheetDialog.cancelable(true);
        actionSheetDialog.canceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getString(2131820646), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                XXPermissions request = XXPermissions.with(InquirySheetActivity.this);
                request.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; otherwise
                        // a permission toast is shown.
                        if (all) {
                            // The picker limit is 3 minus the images already in the group. For
                            // example, one existing image allows 2 more, while a full group gives
                            // 0 and the picker does not open.
                            int maxSelectable = 0;
                            switch (pickType) {
                                case PHOTO:
                                    maxSelectable = 3 - photoPaths.size();

                                    break;
                                case FACE:
                                    maxSelectable = 3 - facePaths.size();

                                    break;
                                case TONGUE:
                                    maxSelectable = 3 - tonguePaths.size();

                                    break;
                            }
                            if (maxSelectable > 0) {
                                SelectionCreator matisse = com.zhihu.matisse.Matisse.from(InquirySheetActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());

                                matisse.theme(2131886293);
                                matisse.countable(false);
                                matisse.maxSelectable(maxSelectable);
                                matisse.originalEnable(false);
                                matisse.maxOriginalSize(10);
                                matisse.imageEngine(new GlideImageEngine());
                                // The chosen paths return in onActivityResult under
                                // REQUEST_PICK_CODE.
                                matisse.forResult(REQUEST_PICK_CODE);
                            }

                        } else {
                            showToast("需要对应权限");
                        }

                    }
                });
            }
        });
        actionSheetDialog.addSheetItem(getString(2131820585), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                XXPermissions request = XXPermissions.with(InquirySheetActivity.this);
                request.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                // Both storage and camera permissions must be granted before the camera opens.
                request.permission(Manifest.permission.CAMERA);
                request.request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {

                            openCamera();
                        } else {
                            showToast("需要对应权限");
                        }

                    }
                });


            }
        });

        actionSheetDialog.show();
    }

    /**
     * Each call makes a new timestamped file, so an earlier capture is not overwritten.
     */
    public void openCamera() {
        // Without external storage the camera is not started, and cameraFile keeps its previous
        // value.
        if (!DensityUtil.hasSdCard()) {
            ToastUtils.showMessage("没有SD卡");
            return;
        }

        String dir = ConfigStore.imageDir;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        cameraFile = new File(dirFile, System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", cameraFile);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app access the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Code 2 matches the camera branch in onActivityResult.
        startActivityForResult(intent, 2);

    }

    private void showSaveSuccess() {
        DialogUtils.getInstance().showTitleSubtitleDialog(this, "保存成功", "如需查看请到就诊记录中进行查看", new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
                // comeType 1 calls finishOtherActivities; any other value finishes only this
                // screen.
                if (comeType == 1) {
                    AppContext.getInstance().finishOtherActivities();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onImagesUploaded(ArrayList<FileInfoModel> fileInfoModels) {
        hideLoading();
        synchronized (this) {
            switch (pickType) {
                case PHOTO:
                    photoFiles.addAll(fileInfoModels);

                    break;
                case FACE:
                    faceFiles.addAll(fileInfoModels);
                    break;
                case TONGUE:
                    tongueFiles.addAll(fileInfoModels);

                    break;
            }
            // Resetting the handler and clearing uploading re-enable the add buttons.
            uploadManager.reset();
            pickType = PickType.NULL;
            uploading = false;
        }
    }

    @Override
    public void onUploadStart() {
        // Set before showing the loader, so add clicks are blocked from this point on.
        uploading = true;
        showLoading();
    }

    // Photo group that the next picked or captured images belong to
    enum PickType {
        FACE,
        TONGUE,
        PHOTO,
        /**
         * No group is waiting for upload results.
         */
        NULL
    }

    /**
     * Appends server images: the network URL goes to paths for display and the model goes to files
     * for its id. Null or empty input changes nothing, and the add button is only ever hidden
     * here, at three or more images.
     */
    public void bindImages(List<FileInfoModel> datas, ArrayList<String> paths, ArrayList<FileInfoModel> files, UploadPhotoAdapter adapter, ImageView addView) {
        if (datas != null && datas.size() > 0) {
            for (FileInfoModel fileInfoModel : datas) {
                paths.add(fileInfoModel.getNetUrl());
                files.add(fileInfoModel);

            }
            adapter.notifyDataSetChanged();
            if (paths.size() > 2) {
                addView.setVisibility(View.GONE);
            }
        }
    }



}
