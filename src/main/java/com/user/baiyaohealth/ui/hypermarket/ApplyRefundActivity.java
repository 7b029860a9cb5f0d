/*
 * Lets the user request a refund for a mall order, or edit an existing refund when a refundId
 * extra is present. initView picks the adapter mode from that extra, and initData loads either the
 * order detail or the refund detail into the adapter. The adapter then calls back here to pick a
 * reason and to add or remove photos. Photos are uploaded through the shared ImageUploadHandler,
 * and the uploaded FileInfoModel entries collect in proofFiles. Submitting checks the reason,
 * amount and proofs, posts them to refundOrder, then opens the refund detail page and closes this
 * screen.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.ApplyRefundAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CancelReasonBean;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MarketOrderDetailBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ActionSheetDialog;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.ImageUploadHandler;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.OrderCancelDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */
public class ApplyRefundActivity extends BaseTitleBarActivity implements ApplyRefundAdapter.RefundActionListener, ImageUploadHandler.ImageUploadListener, OrderCancelDialog.OnReasonConfirmListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit_refund)
    TextView tv_commit_refund;

    private ApplyRefundAdapter refundAdapter;
    private ImageUploadHandler pictureHelper;
    /**
     * Must hold a numeric string: initView and loadOrderDetail both parse it with Long.parseLong,
     * which throws NumberFormatException on null or non-numeric text.
     */
    private String orderId;
    /**
     * Non-empty means an existing refund is being edited. It switches the adapter mode, the detail
     * request and the extra refundId parameter on submit.
     */
    private String refundId;

    /**
     * File the camera was told to write into. onActivityResult checks that it exists before
     * treating it as a new photo.
     */
    private File photoFile;
    /**
     * Reason names cached by buildReasonList. While this is null or empty, onSubmitClick fetches
     * the list from the server instead of showing the picker.
     */
    private List<String> reasonList;
    private OrderCancelDialog reasonPicker;

    /**
     * Reason from a loaded refund, used to preselect that entry when the reason picker opens.
     */
    private String reason;
    /**
     * Taken from the order's pay amount or the refund's refund amount. Submitting is refused while
     * it is empty.
     */
    private String refundAmount;
    /**
     * Only loadOrderDetail sets this, so in edit mode it is still null when sent as
     * refundOrderType.
     */
    private String orderShopType;

    /**
     * Uploaded proofs in the same order as the adapter's photos, because onPhotoRemoved removes
     * entries by adapter position.
     */
    ArrayList<FileInfoModel> proofFiles = new ArrayList<>();
    /**
     * Request code that GalleryPermissionCallback passes to the picker and that onActivityResult
     * matches for gallery results.
     */
    int pickRequestCode = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initView() {
        setTitleText("申请退款");
        setBackVisible(true);
        orderId = getIntent().getStringExtra("orderId");
        refundId = getIntent().getStringExtra("refundId");
        getIntent().getBooleanExtra("fromList", false);

        // A non-empty refundId selects the adapter's three-argument constructor, the edit mode.
        // Otherwise a new request is built from the order.
        if (!TextUtils.isEmpty(refundId)) {
            refundAdapter = new ApplyRefundAdapter(this, this, true);
        } else {
            refundAdapter = new ApplyRefundAdapter(this, this);
        }
        recyclerView.setAdapter(refundAdapter);

        // The dialog is built once here and reused for every reason selection. Its confirmations
        // come back through onReasonConfirmed.
        reasonPicker = new OrderCancelDialog(this, Long.parseLong(orderId), 1);
        reasonPicker.setOnReasonConfirmListener(this);
    }

    @Override
    protected void initData() {
        pictureHelper = ImageUploadHandler.getInstance();
        pictureHelper.setUploadListener(this);

        if (!TextUtils.isEmpty(refundId)) {
            loadRefundDetail();
        } else {
            loadOrderDetail();
        }
    }

    private void loadOrderDetail() {
        long orderIdNum = Long.parseLong(orderId);

        showLoading();
        MallApi.getOrderDetail(orderIdNum, new TokenCallback<MyResponse<MarketOrderDetailBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MarketOrderDetailBean>> res) {
                MarketOrderDetailBean orderInfo = res.body().data;
                // With no data the adapter stays empty. Hiding the loading indicator is left to
                // onFinish.
                if (orderInfo == null) {
                    return;
                }
                orderShopType = orderInfo.getOrderShopType();
                // Shop type and amount are stored before the item check below, so an order without
                // items can still supply them.
                refundAmount = orderInfo.getPayAmount();

                List<MarketGoodsBean> goodsList = orderInfo.getOrderItemList();
                // An order with no items never reaches the adapter.
                if (goodsList == null || goodsList.size() == 0) {
                    return;
                }

                refundAdapter.setOrderDetail(orderInfo);
            }
            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    private void loadRefundDetail() {
        long refundIdNum = Long.parseLong(refundId);

        showLoading();
        MallApi.getRefundInfo(refundIdNum, new TokenCallback<MyResponse<MarketOrderDetailBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MarketOrderDetailBean>> res) {
                MarketOrderDetailBean refundInfo = res.body().data;
                if (refundInfo == null) {
                    return;
                }
                // In edit mode the amount comes from the existing refund, not from the order's
                // payment.
                refundAmount = refundInfo.getRefundAmount();

                List<MarketGoodsBean> goodsList = refundInfo.getOrderItemList();
                if (goodsList == null || goodsList.size() == 0) {
                    return;
                }
                refundAdapter.setOrderDetail(refundInfo);

                reason = refundInfo.getReason();
                // Existing proof URLs are copied into proofFiles, so resubmitting without new
                // photos still passes the proof check.
                fillProofPics(refundInfo);

                String refundReason = refundInfo.getReason();
                if (!TextUtils.isEmpty(refundReason)) {
                    refundAdapter.setRefundReason(refundReason);
                }

                String refundNote = refundInfo.getDescription();
                if (!TextUtils.isEmpty(refundNote)) {
                    refundAdapter.setRefundNote(refundNote);
                }
            }
            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    private void loadCancelReasons() {
        showLoading();
        // Called lazily from onSubmitClick the first time the reason picker is needed. Later taps
        // reuse the cached reasonList.
        MallApi.listReturnReasons(new TokenCallback<MyResponse<List<CancelReasonBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<CancelReasonBean>>> res) {
                List<CancelReasonBean> reasons = res.body().data;
                if (reasons == null || reasons.size() == 0) {
                    return;
                }

                List<String> reasonList = buildReasonList(reasons);
                if (reasonList == null || reasonList.size() == 0) {
                    return;
                }

                // With a previously chosen reason, the picker opens with that entry selected;
                // otherwise it opens with no selection.
                if (!TextUtils.isEmpty(reason)) {
                    reasonPicker.setReasonsWithSelection(reasonList, reason);
                } else {
                    reasonPicker.setReasons(reasonList);
                }
                reasonPicker.showAtBottom();
            }
            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Keeps the server's order of reasons. As a side effect it stores the list in the field that
     * onSubmitClick checks.
     */
    private List<String> buildReasonList(List<CancelReasonBean> reasons) {
        List<String> reasonList = new ArrayList<>();
        for (CancelReasonBean item : reasons) {
            reasonList.add(item.getName());
        }

        this.reasonList = reasonList;
        return reasonList;
    }

    @OnClick(R.id.tv_commit_refund)
    public void onViewClick(View target) {
        if (refundAdapter == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();

        // The checks run in this order: reason, then amount, then at least one proof. Only the
        // first failing check shows its message.
        String refundReason = refundAdapter.getRefundReason();
        if (TextUtils.isEmpty(refundReason)) {
            ToastUtils.showMessage("请选择退款原因");
            return;
        }

        if (TextUtils.isEmpty(refundAmount)) {
            ToastUtils.showMessage("退款金额不能为空");
            return;
        }

        String refundNote = refundAdapter.getRefundNote();
        StringBuilder sb = new StringBuilder();

        if (proofFiles.size() == 0) {
            ToastUtils.showMessage("请上传退款凭证");
            return;
        }
        // The proof URLs are joined with commas and no trailing separator. For example, three
        // files a, b and c give "a,b,c".
        for (int i = 0; i < proofFiles.size(); i++) {
            FileInfoModel file = proofFiles.get(i);
            if (i == proofFiles.size() - 1) {
                sb.append(file.getSmallNetUrl());
            } else {
                sb.append(file.getSmallNetUrl());
                sb.append(",");
            }
        }

        params.put("refundAmount", refundAmount);
        params.put("reason", refundReason);
        params.put("orderId", orderId);
        // refundId is sent only when editing, which lets the server tell an edit from a new
        // request.
        if (!TextUtils.isEmpty(refundId)) {
            params.put("refundId", refundId);
        }
        params.put("description", refundNote);
        params.put("refundOrderType", orderShopType);
        params.put("proofPics", sb.toString());

        showLoading();
        MallApi.refundOrder(params, new TokenCallback<MyResponse<MarketOrderDetailBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MarketOrderDetailBean>> response) {
                ToastUtils.showMessage("已提交退款申请");
                // Sticky posts stay with EventBus, so subscribers that register after this
                // activity finishes still receive these two result codes.
                EventBus.getDefault().postSticky(new CodeResult<>(10023));
                EventBus.getDefault().postSticky(new CodeResult<>(14135));
                // The next page gets the refundId returned by the server, parsed to a Long.
                MarketRefundOrderDetailActivity.start(ApplyRefundActivity.this.context, Long.valueOf(response.body().data.getRefundId()), 0);
                ApplyRefundActivity.this.finish();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Starts a new refund request, because no refundId extra is set.
     */
    public static void startFromOrder(Context context, String orderId, boolean fromList) {
        Intent intent = new Intent();
        intent.setClass(context, ApplyRefundActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("fromList", fromList);
        context.startActivity(intent);
    }

    /**
     * Starts the edit flow for an existing refund. The order id is still required, since initView
     * parses it unconditionally.
     */
    public static void startWithRefundId(Context context, String orderId, String refundId, boolean fromList) {
        Intent intent = new Intent();
        intent.setClass(context, ApplyRefundActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("refundId", refundId);
        intent.putExtra("fromList", fromList);
        context.startActivity(intent);
    }

    /**
     * Splits the stored comma-separated URLs into one entry each. For example, "u1,u2" adds two
     * FileInfoModel items to proofFiles.
     */
    private void fillProofPics(MarketOrderDetailBean refundInfo) {
        String proofPics = refundInfo.getProofPics();
        if (TextUtils.isEmpty(proofPics)) {
            return;
        }

        try {
            String[] proofList = proofPics.split(",");
            for (String item : proofList) {
                proofFiles.add(new FileInfoModel(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReasonConfirmed(String reason) {
        refundAdapter.setRefundReason(reason);
    }

    @Override
    public void onSubmitClick() {
        if (reasonList == null || reasonList.size() == 0) {
            // 加载原因列表
            loadCancelReasons();
            return;
        }

        reasonPicker.showAtBottom();
    }

    /**
     * 添加照片点击
     */
    @Override
    public void onAddPhotoClick(int position) {
        // The position is passed on so the gallery picker can limit how many images can still be
        // chosen.
        showPickDialog(position);
    }

    @Override
    public void onUploadStart() {
        showLoading();
    }

    @Override
    public void onImagesUploaded(ArrayList<FileInfoModel> imageNetUrlLists) {
        // Each uploaded batch is appended in upload order. The helper is then reset so the next
        // batch starts from a fresh state.
        hideLoading();
        proofFiles.addAll(imageNetUrlLists);
        pictureHelper.reset();
    }

    @Override
    public void onPhotoRemoved(int removePosition) {
        // Removes by index, so position must match proofFiles. An index past its end throws
        // IndexOutOfBoundsException.
        proofFiles.remove(removePosition);
    }

    private void showPickDialog(final int position) {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.buildView();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The album entry's permission and picker logic lives in GalleryOptionListener, which also
        // carries the photo position.
        dialog.addItem(getString(R.string.choose_album), ActionSheetDialog.SheetItemColor.BLACK, new GalleryOptionListener(this, position));
        dialog.addItem(getString(R.string.take_photograph), ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                XXPermissions request = XXPermissions.with(ApplyRefundActivity.this);
                request.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                request.permission(Manifest.permission.CAMERA);
                // The camera opens only when every requested permission is granted. A partial
                // grant shows a toast instead.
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
        dialog.show();
    }

    public void openCamera() {
        if (!DensityUtil.hasSdCard()) {
            ToastUtils.showMessage("没有SD卡");
            return;
        }
        String path = ConfigStore.imageDir;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each capture gets a millisecond timestamp name, so repeated shots do not overwrite each
        // other.
        photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
        photoFile.getParentFile().mkdirs();

        Uri imgUrl;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUrl = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile);
        } else {
            imgUrl = Uri.fromFile(photoFile);
        }
        // These are the string values of MediaStore.ACTION_IMAGE_CAPTURE and
        // MediaStore.EXTRA_OUTPUT. Request code 2 is matched in onActivityResult.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", imgUrl);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A camera result is accepted whenever the file exists. A gallery result also needs
        // RESULT_OK.
        if (requestCode == 2) {
            // The photo path goes to both the adapter, for display, and the upload helper, for
            // upload.
            if (photoFile != null && photoFile.exists()) {
                String path = photoFile.getAbsolutePath();
                refundAdapter.addPhoto(path);
                pictureHelper.addImagePath(path);
            }
        } else if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            List<String> imagePaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            refundAdapter.addPhotos(imagePaths);
            // Gallery paths are added straight into the helper's own path list.
            pictureHelper.getImagePaths().addAll(imagePaths);
        }
        // The refresh and upload below run for every result, including cancelled picks.
        refundAdapter.refreshPhotos();
        // Upload progress arrives through onUploadStart and onImagesUploaded, the listener
        // registered in initData.
        pictureHelper.startUpload();
    }
}
