/*
 * Shows a doctor's patient evaluations as a paged list with a row of filter tags above it.
 * newInstance stores the doctor identifiers, initData reads them back and starts the first load,
 * and initView builds the list adapter and the tag adapter. loadEvaluations builds its query from
 * shared state: doctorId, doctorUuid, currentPage and tag. Each response updates the tag chips and
 * then either replaces or appends the evaluation rows. Pull-to-refresh, load-more and tag clicks
 * change currentPage or tag first and then call loadEvaluations, so those fields must be set
 * before each request.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.user.baiyaohealth.R;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.adapter.PatientEvaluateAdapter;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.EvaluateTag;
import com.user.baiyaohealth.model.EvaluationBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.widget.CommonEmptyView;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 医生评论
 */
public class DoctorCommentFragment extends BaseFragment implements OnRefreshLoadMoreListener, TagFlowLayout.OnSelectListener, TagFlowLayout.OnTagClickListener {

    /**
     * DoctorCommentFragment_ViewBinding assigns these fields from the same ids, so they stay
     * package-private rather than private.
     */
    @BindView(2131297423) SmartRefreshLayout refreshLayout;
    @BindView(2131297416) RecyclerView recyclerView;
    @BindView(2131296611) TagFlowLayout mFlowLayout;
    @BindView(R.id.empty_view) CommonEmptyView empty_view;

    /**
     * The same list instance is handed to PatientEvaluateAdapter in initView. Afterwards it is
     * only cleared or appended to, never reassigned.
     */
    private List<EvaluationBean> evaluations = new ArrayList<>();
    private String doctorId;
    private String doctorUuid;
    /**
     * One-based page number. onRefresh and onTagClick reset it to 1, and onLoadMore increments it
     * before requesting.
     */
    private int currentPage = 1;
    /**
     * An empty string means no filter, because loadEvaluations then leaves the "tag" parameter out
     * of the query.
     */
    private String tag = "";
    private int tagIndex;

    private TagAdapter<EvaluateTag> tagAdapter;
    /**
     * Replaced by each response's tag list. updateTags reorders this same list in place, so
     * flow-layout click indices line up with it.
     */
    private List<EvaluateTag> tags = new ArrayList<>();
    private PatientEvaluateAdapter adapter;
    /**
     * Ensures that only the first non-empty tag update pre-checks index 0; later responses leave
     * the selection to the user.
     */
    private boolean firstLoad = true;

    /**
     * Returns true for a null or empty list, or when the counts of all tags except "全部" add up to
     * zero. Example: "全部" 5, A 0, B 0 gives a total of 0, so it returns true and updateTags hides
     * the tag row.
     */
    private boolean hasNoTagCounts(List<EvaluateTag> tagBeans) {
        if (tagBeans == null || tagBeans.size() == 0) {
            return true;
        } else {
            int totalCount = 0;
            for (EvaluateTag tag : tagBeans) {
                if (!tag.getTagValue().equals("全部")) {
                    totalCount += tag.getCounts();
                }
            }
            return totalCount == 0;
        }
    }

    /**
     * isRefresh picks between replacing the rows (first page, refresh or tag change) and appending
     * them (next page). Tags are refreshed from every response either way.
     */
    private void loadEvaluations(boolean isRefresh) {
        // Paired with hideNativeLoading in onFinish, which runs after both success and failure.
        showNativeLoading();
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(doctorId))
            params.put("doctorId", doctorId);
        if(!TextUtils.isEmpty(doctorUuid))
            params.put("doctorUUID", doctorUuid);
        params.put("currentPage", currentPage);
        // Page size is fixed at 10 rows.
        params.put("showCount", 10);
        if(!TextUtils.isEmpty(tag))
            params.put("tag", tag);

        DoctorApi.queryEvaluations(params, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {
                hideNativeLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                MyResponse<String> data = response.body();
                // A null body returns before touching the tags, the rows or the refresh layout.
                if (data == null) return;
                tags = data.getTagCountsList();
                if (tags != null && tags.size() > 0) {
                    updateTags(tags);
                } else {
                    mFlowLayout.setVisibility(View.GONE);
                }
                List<EvaluationBean> list = data.getEvaluationList();
                if (isRefresh) {
                    // The list is cleared in place so that the adapter keeps pointing at the same
                    // list object.
                    evaluations.clear();
                    if (list != null) {
                        evaluations.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                    if (evaluations.size() == 0) {
                        showEmptyView();
                    } else {
                        showEvaluationList();
                    }
                    refreshLayout.finishRefresh();
                    // Re-arms load-more after an earlier page may have ended in the no-more-data
                    // state.
                    refreshLayout.setNoMoreData(false);
                } else {
                    // A null page just ends the load; an empty page and a
                    // non-empty page end the load differently.
                    if (list != null) {
                        if (list.size() > 0) {
                            evaluations.addAll(list);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * The argument keys "doctorId" and "uuid" must match the keys that initData reads.
     */
    public static DoctorCommentFragment newInstance(String doctorId, String doctorUuid) {
        DoctorCommentFragment fragment = new DoctorCommentFragment();
        Bundle arg = new Bundle();
        arg.putString("doctorId", doctorId);
        arg.putString("uuid", doctorUuid);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Moves the first tag whose value is "全部" to index 0, changing the passed list in place.
     * Example: A, "全部", B becomes "全部", A, B. A list without that tag is left unchanged.
     */
    private void moveAllTagToFront(List<EvaluateTag> tags) {
        if (tags == null || tags.size() == 0) {
            return;
        } else {
            int removeIndex = -1;
            EvaluateTag targetTag = null;
            for (int i = 0; i < tags.size(); i++) {
                EvaluateTag tag = tags.get(i);
                if (!TextUtils.isEmpty(tag.getTagValue()) && tag.getTagValue().equals("全部")) {
                    removeIndex = i;
                    targetTag = tag;
                    break;
                }
            }
            if (removeIndex != -1) {
                tags.remove(removeIndex);
                tags.add(0, targetTag);
            }
        }
    }

    /**
     * Hides the tag row when no tag has a count. Otherwise it puts "全部" first and reloads the flow
     * layout from that reordered list.
     */
    private void updateTags(List<EvaluateTag> tagBeans) {
        if (hasNoTagCounts(tagBeans)) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            moveAllTagToFront(tagBeans);
            mFlowLayout.setVisibility(View.VISIBLE);
            mFlowLayout.reset();
            tagAdapter.replaceData(tagBeans);
            // Only on the first update with counts is index 0 checked, which is "全部" when that tag
            // exists.
            if (firstLoad)
                tagAdapter.setCheckedArray(0);
            firstLoad = false;
            tagAdapter.notifyDataChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doctor_comment_fragment;
    }

    private void showEmptyView() {
        empty_view.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        empty_view.setEmptyContent("暂无评论", R.drawable.empty_comment);
    }

    private void showEvaluationList() {
        empty_view.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            doctorId = args.getString("doctorId");
            doctorUuid = args.getString("uuid");
        }
        // The first load is a refresh with currentPage still at 1 and no tag filter.
        loadEvaluations(true);
    }

    @Override
    public void initView(View parent) {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new PatientEvaluateAdapter(evaluations, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        tagAdapter = new TagAdapter<EvaluateTag>() {
            @Override
            public View getView(FlowLayout flowLayout, int i, EvaluateTag tagBean) {
                TextView tv = (TextView) inflater.inflate(R.layout.doctor_comment_fragment_init_view, mFlowLayout, false);
                // Counts above 999 are capped in the label. For example, 1500 shows "label  999+"
                // and 42 shows "label  42".
                if (tagBean.getCounts() > 999) {
                    tv.setText(tagBean.getTagValue() + "  999+");
                } else {
                    tv.setText(tagBean.getTagValue() + "  " + tagBean.getCounts());
                }
                return tv;
            }
        };
        // Limits the flow layout to a single selected tag, so the selection set holds one index at
        // most.
        mFlowLayout.setMaxSelectCount(1);
        mFlowLayout.setAdapter(tagAdapter);
        mFlowLayout.setOnTagClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Dismisses the loading dialog before the fragment is torn down, so it is not left showing
        // after the fragment is destroyed.
        if (mNativeLoadingDialog != null) {
            mNativeLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so loadEvaluations asks for the next
        // page.
        this.currentPage++;
        loadEvaluations(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.currentPage = 1;
        loadEvaluations(true);
    }

    /**
     * Selects the clicked tag, takes its tag key as the filter and reloads from page 1. Any
     * exception, such as an index outside the current tags, is caught and printed. The method
     * returns false.
     */
    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        try {
            tagIndex = i;
            tagAdapter.setCheckedArray(tagIndex);
            // tags is the same list that updateTags gave to the adapter, so position i refers to
            // the chip that was clicked.
            tag = tags.get(tagIndex).getTag();
            currentPage = 1;
            loadEvaluations(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSelect(Set<Integer> tagIndexs) {
        // Takes the first element of the selection set. With the single-selection limit, that is
        // the selected index.
        int index = (int) tagIndexs.toArray()[0];
        tag = tags.get(index).getTag();
    }
}
