/*
 * Shows a read-only inquiry sheet: patient name, sex with age, past and allergy history, avatar,
 * the uploaded images and the illness description. initView sets up the horizontal photo list,
 * with editing turned off on its adapter. initData fetches the sheet with the "uuid" and
 * "inquiryId" extras and passes any returned data to fillData. Tapping a photo opens the image
 * viewer at that position.
 */
package com.user.baiyaohealth.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.UploadPhotoAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.FileInfoModel;
import com.user.baiyaohealth.model.InquerySheetBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊单详情页面
 */
public class InquirySheetDetailActivity extends BaseTitleBarActivity implements UploadPhotoAdapter.OnPhotoActionListener {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_old_sick)
    TextView tvOldSick;
    @BindView(R.id.tv_allergy_sick)
    TextView tvAllergySick;
    @BindView(R.id.ll_sick_infos)
    LinearLayout llSickInfos;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    private UploadPhotoAdapter photoAdapter;
    /**
     * Shared with the adapter and the image viewer; fillData clears it first so a repeated load
     * does not duplicate entries.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    @BindView(R.id.ll_sick_img)
    LinearLayout llSickImg;

    @Override
    protected int getLayoutId() {
        return R.layout.inquiry_sheet_detail_layout;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(layoutManager);
        photoAdapter = new UploadPhotoAdapter(imagePaths, this, this);
        photoAdapter.setEditable(false);
        photoRv.setAdapter(photoAdapter);
    }

    @Override
    protected void initData() {
        String inquiryId = getIntent().getStringExtra("inquiryId");
        // Unlike the editing screen, no response code is checked; any non-null data is shown.
        ApiClient.getInquirySheet(getIntent()
                .getStringExtra("uuid"), inquiryId, new ResponseCallback<MyResponse<InquerySheetBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<InquerySheetBean>> response) {
                InquerySheetBean data = response.body().data;
                if (data != null) {
                    fillData(data);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //填充数据
    private void fillData(InquerySheetBean sheetBean) {
        imagePaths.clear();
        String nameStr = sheetBean.getUserName();
        String sexStr = sheetBean.getSex();
        String oldSickStr = sheetBean.getPastHistory();
        String allergySickStr = sheetBean.getDrugAllergy();
        // Sex "0" shows 男 with the age, e.g. 男32岁 for age 32; any other value, null included,
        // shows 女.
        if ("0".equals(sexStr)) {
            tvSex.setText("男" + sheetBean.getAge() + "岁");
        } else {
            tvSex.setText("女" + sheetBean.getAge() + "岁");
        }
        tvName.setText(nameStr);
        tvAllergySick.setText("过敏病史: " + allergySickStr);
        tvOldSick.setText("既往病史: " + oldSickStr);
        ImageLoader.getInstance().loadAvatar(sheetBean.getPortrait(), ivAvatar);
        List<FileInfoModel> imageNetUrls = sheetBean.getImageNetUrl();
        // The image section is hidden for a null or empty list; otherwise each entry's network URL
        // is added in server order.
        if (imageNetUrls == null || (imageNetUrls != null && imageNetUrls.size() == 0)) {
            llSickImg.setVisibility(View.GONE);
        } else {
            llSickImg.setVisibility(View.VISIBLE);
            for (FileInfoModel netUrl : imageNetUrls) {
                imagePaths.add(netUrl.getNetUrl());
            }
            photoAdapter.notifyDataSetChanged();
        }

        String selfReport = sheetBean.getIllnessSelfReport();
        // A null or empty description shows the placeholder text instead.
        if (TextUtils.isEmpty(selfReport)) {
            tvDesc.setText("暂未填写病情描述");
        } else {
            tvDesc.setText(selfReport);
        }
    }

    @Override
    public void onPhotoClick(String path, int position) {
        ViewBigImageActivity.start(this, 2, position, imagePaths);
    }

    @Override
    public void onPhotoDelete(String Path, int position) {

    }
}
