/*
 * Read-only detail screen for one case, opened through start with a guid. initView creates the
 * list and its CaseDetailAdapter. initData then fetches the case by the guid from the intent and
 * hands its prescription entries and case info to that adapter. The adapter reports expand toggles
 * back, and the list then scrolls to the top.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CaseDetailAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MultipleTakerBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerDetailBean;

import java.util.List;

public class CaseDetailActivity extends BaseTitleBarActivity implements CaseDetailAdapter.CaseDetailListener {

    @BindView(R.id.mListView)
    RecyclerView mListView;
    private CaseDetailAdapter detailAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Puts the guid in the intent extra that loadDetail reads.
     */
    public static void start(Context context, String guid) {
        Intent intent = new Intent();
        intent.setClass(context, CaseDetailActivity.class);
        intent.putExtra("guid", guid);
        context.startActivity(intent);
    }

    /**
     * 加载病例详情
     */
    private void loadDetail() {
        String guid = getIntent().getStringExtra("guid");
        // Relies on detailAdapter already existing from initView. The case and its prescription
        // list go to the adapter with edit mode off, and setting the adapter again redraws the
        // list with the new data.
        HealthApi2.getEmrDetail(guid, new TokenCallback<MyResponse<MultipleTakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MultipleTakerBean>> response) {
                MultipleTakerBean info = response.body().data;
                List<TakerDetailBean> takers = info.getPrescriptionDetailVoList();
                detailAdapter.setTakers(takers);
                detailAdapter.setCaseInfo(info);
                detailAdapter.setEditMode(false);
                mListView.setAdapter(detailAdapter);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_detail;
    }

    @Override
    protected void initView() {
        setBackVisible(true);
        setTitleText("病历详情");
        layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        detailAdapter = new CaseDetailAdapter(this);
        mListView.setAdapter(detailAdapter);
        detailAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        //加载数据
        loadDetail();
    }

    @Override
    public void onExpandToggle() {
        // Brings the first item back to the top with no offset after the adapter expands or
        // collapses its content.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onEditClick() {

    }
}
