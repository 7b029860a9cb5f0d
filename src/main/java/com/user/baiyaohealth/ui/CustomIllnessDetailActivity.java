/*
 * Shows one custom medical record: its time, doctor, department and hospital, plus a horizontal
 * strip of photos. initView stores the record id from the intent and sets up the layout manager.
 * initData then creates the adapter on a shared image list and fetches the record. The image field
 * arrives as JSON text and is parsed into that same list, which the adapter reads. Tapping a photo
 * opens a full-size viewer with every image URL.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.PhotoShowAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomMedicalDetailBean;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomIllnessDetailActivity extends BaseTitleBarActivity implements PhotoShowAdapter.OnPhotoClickListener {


    @BindView(R.id.rvPic)
    RecyclerView mRvPic;
    @BindView(R.id.doctor)
    TextView tvDoctor;
    @BindView(R.id.department)
    TextView tvDdepartment;
    @BindView(R.id.hospital)
    TextView tvHospital;
    @BindView(R.id.time)
    TextView tvTime;

    private String medicalRecordId;

    /**
     * The same list instance is given to photoAdapter, so it is always refilled in place and never
     * replaced.
     */
    private ArrayList<ImageBean> imageList;

    private PhotoShowAdapter photoAdapter;

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, CustomIllnessDetailActivity.class);
        intent.putExtra("medicalRecordId", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_illness_detail;
    }

    @Override
    protected void initData() {

        imageList = new ArrayList<>();

        photoAdapter = new PhotoShowAdapter(this, imageList, this);
        mRvPic.setAdapter(photoAdapter);

        // loadDetail uses medicalRecordId, which initView sets, so initView must have run first.
        loadDetail();
    }

    private void loadDetail() {
        ApiClient.getCustomMedicalDetail(medicalRecordId, new ResponseCallback<MyResponse<CustomMedicalDetailBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<CustomMedicalDetailBean>> response) {
                if (response.body().success == 1000) {
                    CustomMedicalDetailBean data = response.body().data;
                    showDetail(data);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void showDetail(CustomMedicalDetailBean data) {
        // The images field is a JSON string parsed into ImageBean objects with a Gson TypeToken
        // for the generic list type.
        List<ImageBean> images = (List<ImageBean>) GsonUtils.fromJson(data.getImages(), new TypeToken<List<ImageBean>>(){}.getType());
        imageList.clear();
        if (!TextUtils.isEmpty(data.getCreateTime())){
            // append adds the value after any text the view already holds, for example a label set
            // in the layout. An empty or null value leaves that text as it is.
            tvTime.append(data.getCreateTime());
        }
        if (!TextUtils.isEmpty(data.getDoctorName())){
            tvDoctor.append(data.getDoctorName());
        }
        if (!TextUtils.isEmpty(data.getHospitalDepartmentName())){
            tvDdepartment.append(data.getHospitalDepartmentName());
        }
        if (!TextUtils.isEmpty(data.getHospitalName())){
            tvHospital.append(data.getHospitalName());
        }
        // The adapter is notified only when at least one image was parsed.
        if (null != images && images.size() > 0) {
            imageList.addAll(images);
            photoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initView() {
        setBarTitle("病历详情");

        medicalRecordId = getIntent().getStringExtra("medicalRecordId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(layoutManager);
    }

    @Override
    public void onPhotoClick(String path, int position) {
        ArrayList<String> netUrls = getImageUrls();
        // A single image opens the viewer in mode 1 at index 0. With two or more, mode 2 is used,
        // starting at the tapped position.
        if (imageList.size() == 1){
            ViewBigImageActivity.start(this, 1, 0, netUrls );
        }else {
            ViewBigImageActivity.start(this, 2, position, netUrls);
        }

    }

    private ArrayList<String> getImageUrls() {
        // URLs are added in the same order as imageList, so the adapter position also indexes this
        // list.
        ArrayList<String> list = new ArrayList<>();
        for (ImageBean imageBean : imageList) {
            list.add(imageBean.getNetUrl());
        }
        return list;
    }
}
