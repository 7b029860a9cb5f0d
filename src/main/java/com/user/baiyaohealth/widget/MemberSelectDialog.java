/*
 * Shows a bottom sheet listing family members, with an add-member button that shows only while
 * fewer than five members are listed. The adapter is built on the caller's list and reports back
 * through two callbacks: a member selection, which closes the sheet and is forwarded to
 * selectListener, and a count change, which shows or hides the add button again. Tapping the add
 * button notifies addMemberListener without closing the sheet.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BottomSelectMembersAdapter;
import com.user.baiyaohealth.model.FamilyMemberBean;

import java.util.List;

/**
 * 选择家庭成员 底部 dialog
 */
public class MemberSelectDialog extends Dialog implements BottomSelectMembersAdapter.OnMemberSelectedListener, BottomSelectMembersAdapter.OnCountChangedListener{
    private RecyclerView recyclerView;
    private Context context;
    private ImageView close;
    private List<FamilyMemberBean> members;
    public BottomSelectMembersAdapter adapter;

    public OnMemberSelectListener selectListener;
    public interface OnMemberSelectListener {
        void onSelect(FamilyMemberBean member);
    }

    public interface OnAddMemberListener {
        void onAddMember();
    }
    OnAddMemberListener addMemberListener;

    private TextView addMemberButton;

    /**
     * members must be non-null, because initView calls size() on it and gives it to the adapter.
     */
    public MemberSelectDialog(Context context, List<FamilyMemberBean> members) {
        super(context);
        this.context = context;
        this.members = members;
        initView();
    }


    private void initView() {
        adapter = new BottomSelectMembersAdapter(members, context);
        adapter.setMemberListener(this);
        adapter.setCountListener(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select_members, null, false);
        setContentView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView 			= view.findViewById(R.id.recycler_view);
        close         			= view.findViewById(R.id.iv_close);
        addMemberButton = view.findViewById(R.id.addMemberButton);

        // The initial visibility uses the same five-member limit as onCountChanged. Example: four
        // members show the button, five or more hide it.
        if (members.size()<5){
            addMemberButton.setVisibility(View.VISIBLE);
        } else {
            addMemberButton.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        addMemberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet stays open, so the caller can add a member and the adapter's count
                // callback can reveal or hide this button again.
                if(addMemberListener!=null){
                    addMemberListener.onAddMember();
                }
            }
        });

        getWindow().setWindowAnimations(R.style.AnimBottom);

    }

    @Override
    public void onCountChanged(int count) {
        if (count<5){
            addMemberButton.setVisibility(View.VISIBLE);
        } else {
            addMemberButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMemberSelected(FamilyMemberBean bean) {
        // Without a select listener a tap is ignored and the sheet stays open. Otherwise it closes
        // first and then hands over the chosen member.
        if(selectListener!=null){
            dismiss();
            selectListener.onSelect(bean);
        }
    }

    public void setOnAddMemberListener(OnAddMemberListener listener) {
        this.addMemberListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setOnMemberSelectListener(OnMemberSelectListener listener) {
        this.selectListener = listener;
    }
}
