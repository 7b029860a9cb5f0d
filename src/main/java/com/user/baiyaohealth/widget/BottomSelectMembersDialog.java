/*
 * Shows family members as a list in a sheet docked at the bottom of the screen and hands the
 * member the user taps to a listener set by the caller. The constructor builds the adapter from
 * the given list and registers this dialog as its member and count listener. It then inflates the
 * layout and wires the close and confirm views. A tapped row reaches onMemberSelected, which
 * closes the dialog and forwards the member. The confirm view only notifies actionListener.
 * Callers set their listener and then call showAtBottom to size, place and show the window.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BottomSelectMembersAdapter;
import com.user.baiyaohealth.model.FamilyMemberBean;

import java.util.List;

public class BottomSelectMembersDialog extends Dialog implements BottomSelectMembersAdapter.OnMemberSelectedListener,
        BottomSelectMembersAdapter.OnCountChangedListener {

    private Context context;

    private TextView confirmView;
    private TextView titleView;

    public BottomSelectMembersAdapter adapter;
    private List<FamilyMemberBean> members;

    /**
     * Receives the tapped member. While it is null, tapping a row does nothing: the dialog neither
     * closes nor reports the member.
     */
    public OnMemberSelectedListener memberSelectedListener;
    OnActionListener actionListener;

    @Override
    public void onMemberSelected(FamilyMemberBean memberBean) {
        if(memberSelectedListener != null) {
            // The dialog is dismissed before the callback runs, so the listener acts after the
            // sheet has started closing.
            dismiss();
            memberSelectedListener.onMemberSelected(memberBean);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCountChanged(int count) {

    }

    public interface OnActionListener {
        void onConfirm();
    }

    public interface OnMemberSelectedListener {
        void onMemberSelected(FamilyMemberBean memberBean);
    }

    /**
     * The title and the member list are applied once, here, because initView runs inside the
     * constructor.
     */
    public BottomSelectMembersDialog(Context context,
                                     String   title,
                                     List<FamilyMemberBean> members) {
        super(context);
        this.context = context;
        this.members = members;
        initView(title);
    }

    private void initView(String title) {
        adapter = new BottomSelectMembersAdapter(members, context);
        // The same dialog instance serves as both adapter callbacks. Row taps arrive in
        // onMemberSelected and count changes arrive in onCountChanged.
        adapter.setMemberListener(this);
        adapter.setCountListener(this);

        // The view is inflated with a null parent, so the layout's root size attributes are not
        // applied. showAtBottom sets the window size instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_select_members_dialog, null, false);
        setContentView(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = (RecyclerView)view.findViewById(2131297416);
        ImageView cancelView = (ImageView)view.findViewById(2131296727);

        confirmView = (TextView)view.findViewById(2131296390);
        titleView = (TextView)view.findViewById(2131297696);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        titleView.setText(title);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener != null) {
                    actionListener.onConfirm();
                }
            }
        });

        // The window animation is set once at construction and is used each time the dialog is
        // shown.
        getWindow().setWindowAnimations(2131886344);
    }


    public void setOnMemberSelectedListener(OnMemberSelectedListener listener) {
        this.memberSelectedListener = listener;
    }

    /**
     * Use this instead of plain show() to get the bottom-sheet layout. Gravity is BOTTOM, the
     * width is the full width (MATCH_PARENT) and the height fits the content (WRAP_CONTENT). A
     * null background removes the default dialog background so the layout's own background shows.
     */
    public void showAtBottom() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
        show();
    }
}
