/*
 * Shows a record's photos in a horizontal strip and opens a full-size viewer when one is tapped.
 * initView sets the title and a horizontal layout manager on mRvPic. initData creates an empty
 * image list, hands it to a PhotoShowAdapter with this activity as click listener, and calls
 * loadPhotos, which adds nothing. On each tap, onPhotoClick rebuilds the URL list from imageList.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.PhotoShowAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;

import java.util.ArrayList;

public class CustomIllnessDetailActivity extends BaseTitleBarActivity implements PhotoShowAdapter.PhotoClickListener {


    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_ddepartment)
    TextView tvDdepartment;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.time)
    TextView tvTime;

    /**
     * Created in initData; onPhotoClick iterates it, so a tap before initData would find it null.
     */
    private ArrayList<ImageBean> imageList;
    private PhotoShowAdapter photoAdapter;

    /**
     * Maps each image to its network URL, keeping list order so index pos of a tap picks the same
     * image; an empty imageList yields an empty list.
     */
    private ArrayList<String> collectImageUrls() {
        ArrayList<String> urlList = new ArrayList<>();
        for (ImageBean bean : imageList) {
            urlList.add(bean.getNetUrl());
        }
        return urlList;
    }

    public static void start(Activity activity, String medicalRecordId) {
        Intent intent = new Intent(activity, CustomIllnessDetailActivity.class);
        intent.putExtra("medicalRecordId", medicalRecordId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_illness_detail;
    }

    @Override
    public void onPhotoClick(String url, int pos) {
        //跳图片浏览
        final ArrayList<String> arrayList = collectImageUrls();
        // One image opens the viewer with arguments (1, 0); otherwise (2, pos). E.g. three images
        // and a tap on the second call start with (2, 1, three URLs).
        if (imageList.size() == 1) {
            ViewBigImageActivity.start(this, 1, 0, arrayList);
        } else {
            ViewBigImageActivity.start(this, 2, pos, arrayList);
        }
    }

    @Override
    protected void initData() {
        //初始化照片适配器数据
        imageList = new ArrayList<>();
        // The activity is passed both as context and as the PhotoClickListener, which routes taps
        // to onPhotoClick.
        photoAdapter = new PhotoShowAdapter(this, imageList, this);
        mRvPic.setAdapter(photoAdapter);
        loadPhotos();
    }

    @Override
    protected void initView() {
        setTitleText("病历详情");
        //获取传进来的id
        String medicalRecordId = getIntent().getStringExtra("medicalRecordId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvPic.setLayoutManager(manager);
    }

    private void loadPhotos() {
    }

}
