/*
 * Shows one inquiry sheet read-only. initData reads three intent extras and requests the sheet
 * from the server. When the response carries data, bindData fills in the name, age, history,
 * allergy, avatar, photo strip and description. The imageUrls list is shared by the photo adapter
 * that initView creates and by the big-image viewer opened from onPhotoClick, so list positions
 * match the positions of the tapped photos. Deletion is turned off on the adapter, and onDelete
 * does nothing.
 */
package com.user.baiyaohealth.ui.appointment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.InquerySheetBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InquirySheetDetailActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener {
    @BindView(2131296716)
    ImageView ivAvatar;
    @BindView(2131296798)
    ImageView ivSex;
    @BindView(2131296885)
    LinearLayout llDesc;
    @BindView(2131296963)
    LinearLayout llPhoto;
    @BindView(2131296989)
    LinearLayout llSickImg;
    @BindView(2131296990)
    LinearLayout llSickInfos;
    private UploadPhotoAdapter photoAdapter;
    @BindView(2131297132)
    RecyclerView photoRv;
    @BindView(2131297762)
    TextView tvAge;
    @BindView(2131297769)
    TextView tvAllergySick;
    @BindView(2131297856)
    TextView tvDesc;
    @BindView(2131298023)
    TextView tvName;
    @BindView(2131298038)
    TextView tvOldSick;
    /**
     * This list instance is handed to the adapter in initView and is refilled in place by
     * bindData, so notifyDataSetChanged picks up the new contents.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    private void bindData(InquerySheetBean model) {
        // Clearing first stops a repeated bind from appending a second copy of the URLs.
        this.imageUrls.clear();
        String userName = model.getUserName();
        String illness = model.getPastHistory();
        String allergy = model.getDrugAllergy();
        this.tvName.setText(userName);
        this.tvAge.setText(model.getAge() + "岁");
        this.tvAllergySick.setText("过敏病史: " + allergy);
        this.tvOldSick.setText("既往病史: " + illness);
        ImageLoader.getInstance().loadCircleImage(model.getPortrait(), this.ivAvatar);
        List<FileInfoModel> imageNetUrl = model.getImageNetUrl();
        // A missing or empty photo list hides the sick-image section.
        if (imageNetUrl == null || (imageNetUrl != null && imageNetUrl.size() == 0)) {
            this.llSickImg.setVisibility(View.GONE);
        } else {
            this.llSickImg.setVisibility(View.VISIBLE);
            // URLs are appended in server order, so adapter position n is imageUrls index n.
            for (FileInfoModel fileInfoModel : imageNetUrl) {
                this.imageUrls.add(fileInfoModel.getNetUrl());
            }
            // This needs photoAdapter to exist already, which means initView must have run before
            // data arrives.
            this.photoAdapter.notifyDataSetChanged();
        }
        String desc = model.getIllnessSelfReport();
        // Both null and an empty string show the placeholder text instead of a blank line.
        if (TextUtils.isEmpty(desc)) {
            this.tvDesc.setText("暂未填写病情描述");
        } else {
            this.tvDesc.setText(desc);
        }
    }

    @Override
    public void onDelete(String path, int position) {
    }

    @Override
    public void onPhotoClick(String url, int position) {
        // The viewer receives the whole list and the tapped position, so it opens at that photo.
        ViewBigImageActivity.start(this, 2, position, this.imageUrls);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inquiry_sheet_detail_activity;
    }

    @Override
    protected void initData() {
        // The extra keys must match what the launching screen writes; the token travels under
        // "uuid".
        String inquiryId = getIntent().getStringExtra("inquiryId");
        String token = getIntent().getStringExtra("uuid");
        String memberId = getIntent().getStringExtra("memberId");
        HealthApi2.getInquiryInfo(token, inquiryId, memberId, new TokenCallback<MyResponse<InquerySheetBean>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Response<MyResponse<InquerySheetBean>> response) {
                // When data is null, the views keep their layout defaults.
                InquerySheetBean data = response.body().data;
                if (data != null) {
                    InquirySheetDetailActivity.this.bindData(data);
                }
            }
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // horizontal photo strip
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.photoRv.setLayoutManager(linearLayoutManager);
        this.photoAdapter = new UploadPhotoAdapter(this.imageUrls, this, this);
        // Delete controls are hidden because this screen only views the sheet.
        this.photoAdapter.setDeleteVisible(false);
        this.photoRv.setAdapter(this.photoAdapter);
    }
}
