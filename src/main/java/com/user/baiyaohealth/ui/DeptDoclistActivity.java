/*
 * Lists the doctors of one hospital department and opens a doctor's booking screen when one is
 * tapped. start packs the department name, department id and hospital id into the intent, and
 * getTitleText reads all three back, so the two id fields are filled there. loadData sends those
 * ids to fetch the doctors. It puts each doctor's id, name and photo into the chat library's
 * user-info cache and hands the list to the base class. A null or empty list shows a placeholder
 * message instead.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.DeptDocListAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.DeptDoctorBean;
import com.user.baiyaohealth.model.MyResponse;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class DeptDoclistActivity extends BaseRecyclerViewActivity implements DeptDocListAdapter.OnItemClickListener {

    private String departmentId;
    private String hospitalId;

    /**
     * All three values are read back in getTitleText; a missing extra comes back as null from
     * getStringExtra.
     */
    public static void start(Context context, String deptName, String departmentId, String hospitalId) {
        Intent intent = new Intent(context, DeptDoclistActivity.class);
        intent.putExtra("deptName", deptName);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("hospitalId", hospitalId);
        context.startActivity(intent);
    }

    /**
     * Besides returning the title, this fills departmentId and hospitalId, which loadData sends.
     * Those fields are only valid once this has run.
     */
    @Override
    protected String getTitleText() {
        String title = getIntent().getStringExtra("deptName");
        departmentId = getIntent().getStringExtra("departmentId");
        hospitalId = getIntent().getStringExtra("hospitalId");
        setRefreshEnabled(false);
        return title;
    }

    @Override
    protected void loadData() {
        ApiClient.getDeptDoctors(hospitalId, departmentId, new ResponseCallback<MyResponse<List<DeptDoctorBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<DeptDoctorBean>>> response) {
                // Only a success value of 1000 fills the list or shows the empty view. Any other
                // value leaves the screen as it was.
                int code = response.body().success;
                if (code == 1000) {
                    List<DeptDoctorBean> dept = response.body().data;
                    // A null list and an empty list both lead to the empty-state message and
                    // drawable.
                    if (dept != null && dept.size() > 0) {
                        cacheDoctorUserInfo(dept);
                        setListData(dept);
                    } else {
                        showEmptyView("这个科室还没有医生~",  R.drawable.emptydoctor);
                    }
                }
            }

            // The loading indicator is hidden here rather than in onSuccess, so it is hidden even
            // when the success value is not 1000.
            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    //缓存所有即将用到的用户
    private void cacheDoctorUserInfo(List<DeptDoctorBean> list) {
        for (DeptDoctorBean bean : list) {
            String uuid = bean.getUuid();
            String imgUrl = bean.getDoctorImgUrl();

            // A doctor with no photo gets a fixed picture chosen by sex. "0" gets the first URL
            // and any other value, null included, gets the second.
            if (TextUtils.isEmpty(imgUrl)) {
                if ("0".equals(bean.getSex())) {
                    imgUrl = "https://oss.example/certifications/20190114/1547455147437%E7%94%B7%E8%8D%AF%E5%B8%88.png?Expires=3124255148&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&code=1547455148434";
                } else {
                    imgUrl = "https://oss.example/certifications/20190114/1547455229390%E5%A5%B3%E8%8D%AF%E5%B8%88.png?Expires=3124255229&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&code=1547455229779";
                }
            }

            // The uuid becomes the chat user id, with the doctor's name and photo URL as its
            // display info. Empty URLs were replaced above, so Uri.parse always gets a non-empty
            // string.
            UserInfo info = new UserInfo(uuid, bean.getUserName(), Uri.parse(imgUrl));
            RongIM.getInstance().refreshUserInfoCache(info);
        }
    }

    /**
     * The activity itself is the listener, so a tap on a row reaches onItemClick below.
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        DeptDocListAdapter adapter = new DeptDocListAdapter(this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * Only the uuid is passed on; the booking screen loads the doctor's details itself from that
     * id.
     */
    @Override
    public void onItemClick(int position, DeptDoctorBean data) {
        DoctorSubscribeRegisterActivity.start(this, data.getUuid());
    }
}
