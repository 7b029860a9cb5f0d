/*
 * Receives the caller as a serialized UserModel extra and keeps it in the static sCaller, so a
 * later intent without the extra reopens the same call. onCreate stores the signed-in user's id
 * and a new video layout in Constents, gives the caller and the user each a slot, then builds the
 * screen in code. onNewIntent switches to a newer caller. hangUp clears sCaller, and that is what
 * stops onStop from binding the floating-window service. onStart and onDestroy release that
 * binding.
 */
package com.user.baiyaohealth.tim;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.user.baiyaohealth.tim.login.ProfileManager;
import com.user.baiyaohealth.tim.login.UserModel;
import com.user.baiyaohealth.tim.ui.TRTCVideoLayoutManager;
import com.user.baiyaohealth.tim.utils.MessageNotification;

import java.util.List;

/**
 * Being-called screen. Stands in for TUIKit's TRTC call screen: no call service exists here, so
 * it shows the caller over empty video slots with a hang-up button, and no media flows. While
 * the call is up, leaving the screen shows it in FloatVideoWindowService's floating window.
 */
public class TRTCVideoCallActivity extends AppCompatActivity {
    /**
     * Key of the UserModel extra. startBeingCall writes it, and onCreate and onNewIntent read it.
     */
    private static final String EXTRA_CALLER = "beingCallUserModel";
    /** The call on screen; a bare intent (floating window, MainActivity) reopens it. */
    private static UserModel sCaller;
    private ImageView avatarView;
    private TextView nameView;
    /**
     * True only after bindService succeeded in onStop. unbindFloatWindow checks it so
     * unbindService is never called on a connection that is not bound, which the platform rejects
     * with an exception.
     */
    private boolean floatBound;
    /**
     * Both callbacks are empty. The binding only keeps the service created (BIND_AUTO_CREATE)
     * while this screen is stopped, and nothing is read from its binder.
     */
    private final ServiceConnection floatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * One-to-one calls only: the other invitees of a group call are not shown.
     */
    public static void startBeingCall(Context context, UserModel beingCallUserModel, List<UserModel> otherInvitingUserModels) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(EXTRA_CALLER, beingCallUserModel);
        // NEW_TASK lets a context that is not an activity, such as a service or the application,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null extra keeps the earlier sCaller. With neither there is no call to show, so the
        // screen closes before any layout work.
        UserModel caller = (UserModel) getIntent().getSerializableExtra(EXTRA_CALLER);
        if (caller != null) {
            sCaller = caller;
        }
        if (sCaller == null) {
            finish();
            return;
        }
        // getUserModel returns ProfileManager's final model, but its userId stays null until
        // TUIKit.login runs, so "" is stored instead of null.
        String selfId = ProfileManager.getInstance().getUserModel().userId;
        Constents.currentUserID = selfId == null ? "" : selfId;
        // Each new screen puts a new layout into Constents, dropping the slots of any earlier one.
        // The caller's slot is allocated first, so it comes before the user's own.
        Constents.mVideoViewLayout = new TRTCVideoLayoutManager(this);
        Constents.mVideoViewLayout.allocCloudVideoView(sCaller.userId);
        Constents.mVideoViewLayout.allocCloudVideoView(Constents.currentUserID);

        // 80 dp in pixels. At a density of 3.0 the avatar is 240 px square and the name gets 60 px
        // of padding above and below.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.BLACK);
        // Height 0 with weight 1 lets the video area take all the height that the avatar, name and
        // button leave.
        root.addView(Constents.mVideoViewLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        avatarView = new ImageView(this);
        root.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        nameView = new TextView(this);
        nameView.setTextColor(Color.WHITE);
        nameView.setPadding(0, size / 4, 0, size / 4);
        root.addView(nameView);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> hangUp());
        root.addView(hangUp);
        setContentView(root);
        showCaller();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UserModel caller = (UserModel) intent.getSerializableExtra(EXTRA_CALLER);
        if (caller != null) {
            sCaller = caller;
            // allocCloudVideoView only ever adds, so a new caller's slot appears beside the
            // earlier ones.
            Constents.mVideoViewLayout.allocCloudVideoView(caller.userId);
            showCaller();
        }
    }

    /**
     * Reads sCaller without a null check, so it is only called once sCaller is known to be set.
     */
    private void showCaller() {
        nameView.setText(sCaller.userName + " 邀请你视频通话");
        Glide.with(this).load(sCaller.userAvatar).into(avatarView);
    }

    /** Ends the call: the ringing notification goes and MainActivity no longer reopens it. */
    private void hangUp() {
        // Clearing sCaller before finish means onStop finds no call and binds no floating window.
        // A later intent without a caller then finds nothing and closes.
        sCaller = null;
        AVCallManager.getInstance().setmCurrentUserid("");
        MessageNotification.getInstance().cancelAll();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back in the foreground, the binding made in onStop is released.
        unbindFloatWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isFinishing is false when the screen is only covered or the app goes to the background.
        // In that case, while a call is up, the caller's id goes to FloatVideoWindowService.
        if (!isFinishing() && sCaller != null) {
            Intent intent = new Intent(this, FloatVideoWindowService.class);
            intent.putExtra("userId", sCaller.userId);
            floatBound = bindService(intent, floatConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super so that a binding still open when the activity is destroyed without
        // another onStart is released.
        unbindFloatWindow();
        super.onDestroy();
    }

    private void unbindFloatWindow() {
        if (floatBound) {
            unbindService(floatConnection);
            floatBound = false;
        }
    }
}
