/*
 * Shows one inquiry sheet as text and horizontal photo strips. start packs a token, an inquiry id
 * and a member id into the intent, and initData reads them back under the same keys, fetches the
 * sheet, and passes a non-null result to bindData. bindData fills in the patient details, picks
 * which photo sections to show from the statement type, and shows or hides the description,
 * history and allergy rows. It then hides the header block when all six of those sections are
 * hidden. Each visible photo section builds its own URL list and a fresh adapter.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.InquiryPhotoAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.InquerySheetBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.ArrayList;
import java.util.List;

public class InquirySheetTextActivity extends BaseTitleBarActivity {
    @BindView(2131296861)
    LinearLayout llAllergySickInfos;
    @BindView(2131296885)
    LinearLayout llDesc;
    @BindView(2131296847)
    LinearLayout llFacePhoto;
    @BindView(2131296912)
    LinearLayout llHead;
    @BindView(2131296922)
    LinearLayout llIllnessPhoto;
    @BindView(2131296924)
    LinearLayout llInfos;
    @BindView(2131296990)
    LinearLayout llSickInfos;
    @BindView(2131296848)
    LinearLayout llTonguePhoto;
    @BindView(2131297008)
    LinearLayout llUserInfos;
    @BindView(2131297580)
    RecyclerView rvFace;
    @BindView(2131297582)
    RecyclerView rvPhoto;
    @BindView(2131297583)
    RecyclerView rvTongue;
    @BindView(2131297769)
    TextView tvAllergySick;
    @BindView(2131297856)
    TextView tvDesc;
    @BindView(2131298023)
    TextView tvName;
    @BindView(2131298038)
    TextView tvOldSick;
    @BindView(2131298119)
    TextView tvSex;
    @BindView(2131298237)
    TextView tvYearOld;

    /**
     * The extra keys written here, "uuid", "inquiryId" and "memberId", are the ones initData reads
     * back; renaming one on only one side makes initData get null.
     */
    public static void start(Context context, String token, String inquiryId, String memberId) {
        Intent starter = new Intent();
        starter.setClass(context, InquirySheetTextActivity.class);
        starter.putExtra("uuid", token);
        starter.putExtra("inquiryId", inquiryId);
        starter.putExtra("memberId", memberId);
        context.startActivity(starter);
    }

    /**
     * Null or empty hides the face section and returns without touching rvFace; otherwise the
     * section is shown and filled.
     */
    private void showFacePhotos(List<FileInfoModel> facePhotos) {
        if (facePhotos == null || (facePhotos != null && facePhotos.size() == 0)) {
            this.llFacePhoto.setVisibility(View.GONE);
            return;
        }
        this.llFacePhoto.setVisibility(View.VISIBLE);
        setupPhotoList(facePhotos, this.rvFace);
    }

    private void showIllnessPhotos(List<FileInfoModel> photos) {
        if (photos == null || (photos != null && photos.size() == 0)) {
            this.llIllnessPhoto.setVisibility(View.GONE);
            return;
        }
        this.llIllnessPhoto.setVisibility(View.VISIBLE);
        setupPhotoList(photos, this.rvPhoto);
    }

    /**
     * This copies each photo's net URL into a new list and attaches a new horizontal adapter,
     * replacing any adapter the recycler had before.
     */
    private void setupPhotoList(List<FileInfoModel> photoInfos, RecyclerView photoList) {
        ArrayList<String> photos = new ArrayList<>();
        for (FileInfoModel info : photoInfos) {
            photos.add(info.getNetUrl());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        // horizontal photo strip
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoList.setLayoutManager(layoutManager);
        InquiryPhotoAdapter adapter = new InquiryPhotoAdapter(photos, this.mContext);
        photoList.setAdapter(adapter);
    }

    private void showTonguePhotos(List<FileInfoModel> tonguePhotos) {
        if (tonguePhotos == null || (tonguePhotos != null && tonguePhotos.size() == 0)) {
            this.llTonguePhoto.setVisibility(View.GONE);
            return;
        }
        this.llTonguePhoto.setVisibility(View.VISIBLE);
        setupPhotoList(tonguePhotos, this.rvTongue);
    }

    private void bindData(InquerySheetBean detail) {
        String memberName = detail.getMemberName();
        // Only the exact string "0" shows 男. Any other value, including null or "1", shows 女.
        if ("0".equals(detail.getMemberSex())) {
            this.tvSex.setText("男");
        } else {
            this.tvSex.setText("女");
        }
        this.tvName.setText(memberName);
        this.tvYearOld.setText(detail.getMemberAge() + "岁");
        String deseasestatementType = detail.getDeseasestatementType();
        List<FileInfoModel> imageNetUrl = detail.getImageNetUrl();
        List<FileInfoModel> tongue = detail.getTongueImageNetUrl();
        List<FileInfoModel> face = detail.getFaceImageNetUrl();
        // type "2" also carries tongue and face photos
        if (!TextUtils.isEmpty(deseasestatementType)) {
            if (deseasestatementType.equals("2")) {
                showAllPhotos(imageNetUrl, tongue, face);
            } else {
                showIllnessPhotosOnly(imageNetUrl);
            }
        } else {
            showIllnessPhotosOnly(imageNetUrl);
        }
        String illnessSelfReport = detail.getIllnessSelfReport();
        if (TextUtils.isEmpty(illnessSelfReport)) {
            this.llDesc.setVisibility(View.GONE);
        } else {
            this.llDesc.setVisibility(View.VISIBLE);
            this.tvDesc.setText(illnessSelfReport);
        }
        String pastHistory = detail.getPastHistory();
        String drugAllergy = detail.getDrugAllergy();
        // The placeholder text 暂无 is set even though the row is then hidden, so it only shows if
        // another part of the code makes the row visible.
        if (TextUtils.isEmpty(pastHistory)) {
            this.tvOldSick.setText("暂无");
            this.llSickInfos.setVisibility(View.GONE);
        } else {
            this.tvOldSick.setText(pastHistory);
            this.llSickInfos.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(drugAllergy)) {
            this.tvAllergySick.setText("暂无");
            this.llAllergySickInfos.setVisibility(View.GONE);
        } else {
            this.tvAllergySick.setText(drugAllergy);
            this.llAllergySickInfos.setVisibility(View.VISIBLE);
        }
        // This has to run after every section's visibility is set above. For example, with no
        // history, no allergy, no description and type "1" with an empty photo list, all six
        // sections are gone, so the header is hidden too.
        if (this.llSickInfos.getVisibility() == View.GONE && this.llAllergySickInfos.getVisibility() == View.GONE && this.llDesc.getVisibility() == View.GONE && this.llTonguePhoto.getVisibility() == View.GONE && this.llFacePhoto.getVisibility() == View.GONE && this.llIllnessPhoto.getVisibility() == View.GONE) {
            this.llHead.setVisibility(View.GONE);
        } else {
            this.llHead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Face and tongue are hidden explicitly so that they count as gone in the header check and do
     * not stay visible from an earlier state.
     */
    private void showIllnessPhotosOnly(List<FileInfoModel> photos) {
        this.llFacePhoto.setVisibility(View.GONE);
        this.llTonguePhoto.setVisibility(View.GONE);
        showIllnessPhotos(photos);
    }

    /**
     * Each helper decides its own section's visibility from its own list, so any mix of empty and
     * filled lists is handled.
     */
    private void showAllPhotos(List<FileInfoModel> photos, List<FileInfoModel> tongue, List<FileInfoModel> face) {
        showTonguePhotos(tongue);
        showFacePhotos(face);
        showIllnessPhotos(photos);
    }

    @Override
    protected void initData() {
        String inquiryId = getIntent().getStringExtra("inquiryId");
        String token = getIntent().getStringExtra("uuid");
        String memberId = getIntent().getStringExtra("memberId");
        HealthApi2.getInquiryInfo(token, inquiryId, memberId, new TokenCallback<MyResponse<InquerySheetBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<InquerySheetBean>> response) {
                // When data is null, bindData is skipped and every section keeps its layout
                // default.
                InquerySheetBean model = response.body().data;
                if (model != null) {
                    InquirySheetTextActivity.this.bindData(model);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void initView() {
        // Only the title is set here; everything else is filled in later by bindData.
        setTitleText("查看问诊单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inquiry_sheet_text_activity;
    }
}
