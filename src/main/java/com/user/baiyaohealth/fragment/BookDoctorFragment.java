/*
 * Shows the user's doctors in a pull-to-refresh list and switches to an empty view with a booking
 * action when the list is empty. initView creates the adapter over doctorList and sets up the
 * refresh layout. Both the first load and each pull-to-refresh call loadDoctors. Its callback
 * refills doctorList in place, tells the adapter, and toggles visibility between the list and the
 * empty view. Every response also puts each doctor's id, name and avatar into the RongIM user info
 * cache.
 */
package com.user.baiyaohealth.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BookDoctorAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.widget.CommonEmptyView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class BookDoctorFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.common_empty)
    CommonEmptyView commonEmpty;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_book)
    TextView tvBook;

    /**
     * The adapter reads this same list object, so it is cleared and refilled rather than
     * reassigned; a new list would leave the adapter showing the old rows.
     */
    List<DoctorBean> doctorList = new ArrayList<>();
    /**
     * This is null until initView runs; loadDoctors' callback uses it, so the view setup must
     * already be done when a response arrives.
     */
    private BookDoctorAdapter adapter;

    public BookDoctorFragment() {

    }

    private void loadDoctors() {
        HealthApi2.getMyDoctors(new TokenCallback<MyResponse<List<DoctorBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<DoctorBean>>> response) {
                List<DoctorBean> doctors = response.body().data;
                // The list is cleared before addAll, so a refresh replaces the rows instead of
                // appending duplicates.
                doctorList.clear();
                doctorList.addAll(doctors);
                adapter.notifyDataSetChanged();
                // Cache each doctor's name and avatar for the chat UI
                for (DoctorBean doctor : doctors) {
                    String doctorUuid = doctor.getUuid();
                    String doctorImgUrl = doctor.getDoctorImgUrl();
                    // Each doctor's uuid becomes the chat user id, so chat screens can show the
                    // doctor's name and avatar from the cache.
                    UserInfo userInfo = new UserInfo(doctorUuid, doctor.getUserName(), Uri.parse(doctorImgUrl));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
                // With zero doctors, the list and the book button are hidden and the empty view
                // takes over; its own action button gives a way to book.
                if (doctorList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    commonEmpty.setVisibility(View.VISIBLE);
                    tvBook.setVisibility(View.GONE);
                } else {
                    tvBook.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    commonEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // The refresh indicator is stopped in onFinish, apart from the success path.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_doctor_fragment;
    }

    /**
     * The type string is stored in the arguments under the "type" key.
     */
    public static BookDoctorFragment newInstance(String type) {
        BookDoctorFragment fragment = new BookDoctorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        loadDoctors();
    }

    @Override
    public void initView(View view) {
        // Shown on the empty view whenever the response holds no doctors; its button opens patient
        // selection.
        commonEmpty.setErrorType(9);
        commonEmpty.setActionButton("立即预约", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectPatientActivity.start(getActivity());
            }
        });
        // Auto load-more is off, and onLoadMore reports no more data at once, because one request
        // returns the whole list with no paging.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BookDoctorAdapter(doctorList, getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadDoctors();
    }
}
