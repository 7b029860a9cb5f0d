/*
 * Shows one participant's call video in a small draggable window over other apps, and reopens the
 * call screen when it is tapped. onCreate inflates the window layout and registers for events.
 * Binding reads the "userId" extra, moves that user's video view out of the shared layout into the
 * window and builds the floating window, so the service must be bound, not just started. A
 * code-1000 event puts the shown video back into its layout entry and pulls another user's video
 * into the window. Constents.isShowFloatWindow is set while the window exists and cleared on
 * destroy.
 */
package com.user.baiyaohealth.tim;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.liteav.renderer.TXCGLSurfaceView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.tim.ui.TRTCVideoLayoutManager;
import com.user.baiyaohealth.tim.utils.ScreenUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DensityUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.Screen;
import com.yhao.floatwindow.ViewStateListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatVideoWindowService extends Service {
    private View mFloatingLayout;
    private TXCloudVideoView mTXCloudVideoView;
    private String currentBigUserId;
    private String TAG = getClass().getSimpleName();

    /**
     * A view can have only one parent, so the video view is detached from the call layout before
     * being added to the window's container; a view with no parent is left in place and the window
     * keeps its content.
     */
    private void findVideoView(String userId) {
        TRTCVideoLayoutManager layoutManager = Constents.mVideoViewLayout;
        TXCloudVideoView videoView = layoutManager.findCloudViewView(userId).getVideoView();
        // If the found entry has no video view, a new entry is allocated for the user.
        if (videoView == null) {
            videoView = layoutManager.allocCloudVideoView(userId).getVideoView();
        }
        // The matching user's video is a GL surface view and other users' video is a TextureView,
        // so each is fetched and moved through its own getter.
        if (Constents.currentUserID.equals(userId)){
            TXCGLSurfaceView glSurfaceView = videoView.getGLSurfaceView();
            if (glSurfaceView!=null && glSurfaceView.getParent() != null){
                ((ViewGroup)glSurfaceView.getParent()).removeView(glSurfaceView);
                mTXCloudVideoView.removeVideoView();
                mTXCloudVideoView.addVideoView(glSurfaceView);
            }
        }else {
            TextureView textureView = videoView.getVideoView();
            if (textureView != null && textureView.getParent() != null) {
                ((ViewGroup) textureView.getParent()).removeView(textureView);
                mTXCloudVideoView.removeVideoView();
                mTXCloudVideoView.addVideoView(textureView);
            }
        }
    }

    private void initFloating() {
        mTXCloudVideoView = mFloatingLayout.findViewById(R.id.tx_video_view);
        //设置悬浮窗显示图片
        findVideoView(currentBigUserId);
        // The flag is set as soon as the window content is prepared, before the window itself is
        // built.
        Constents.isShowFloatWindow = true;
        mFloatingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FloatVideoWindowService.this, TRTCVideoCallActivity.class);
                // No extras are added; NEW_TASK is needed because the activity is started from a
                // service context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        //创建悬浮窗
        FloatWindow.B builder = FloatWindow.with(getApplicationContext());
        builder.setView(mFloatingLayout);
        // The window is 96 by 136 dp and starts at x 100 px, 30% down the screen height. It uses
        // the slide move type with zero margins and also shows on the desktop.
        builder.setWidth((int) DensityUtil.dpToPx(96f))
                .setHeight((int) DensityUtil.dpToPx(136f))
                .setMoveType(MoveType.slide, 0, 0)
                .setX(100).setY(Screen.height, 0.3f)
                .setDesktopShow(true).setViewStateListener(mViewStateListener)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess() {

                    }
                })
                .build();
    }

    private void initWindow() {
        mFloatingLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_floatwindow, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onBind is the only place the window gets built, and the userId extra read here decides
        // whose video it shows first.
        currentBigUserId = intent.getStringExtra("userId");
        initFloating();
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
        // Registered here and unregistered in onDestroy, so the event handler runs only while the
        // service exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FloatWindow.destroy();
        EventBus.getDefault().unregister(this);
        // The flag is cleared only when the layout had been inflated, and the layout reference is
        // dropped.
        if (mFloatingLayout != null) {
            mFloatingLayout = null;
            Constents.isShowFloatWindow = false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public class MyBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }
    }

    ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            if (mFloatingLayout==null){
                return;
            }
            // The background follows the docked edge. x 0 is the left edge, and x equal to screen
            // width minus view width is the right edge; for example, a 1080 px screen with a 288
            // px window docks right at x 792. Any other x gets the plain background.
            int winWidth = ScreenUtil.getScreenWidth(getApplicationContext());
            if (x == 0) {
                mFloatingLayout.setBackgroundResource(R.drawable.ic_floating_left);
            } else if (x == winWidth - mFloatingLayout.getWidth()) {
                mFloatingLayout.setBackgroundResource(R.drawable.ic_floating_right);
            } else {
                mFloatingLayout.setBackgroundResource(R.drawable.ic_floating_bg);
            }
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onHide() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onMoveAnimStart() {

        }

        @Override
        public void onMoveAnimEnd() {

        }

        @Override
        public void onBackToDesktop() {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult<String> result) {
        // Code 1000 is the only one handled; its data is the user id to show next.
        switch (result.getCode()){
            case 1000:
                String userID = result.getData();
                TRTCVideoLayoutManager layoutManager = Constents.mVideoViewLayout;
                // This is the layout entry for the user currently in the window, and it receives
                // that video back.
                TXCloudVideoView videoView = layoutManager.findCloudViewView(currentBigUserId).getVideoView();

                // Reverses findVideoView: a GL surface for the matching user, a TextureView
                // otherwise, each detached from the window before being added back.
                if (Constents.currentUserID.equals(currentBigUserId)){
                    TXCGLSurfaceView glSurfaceView = mTXCloudVideoView.getGLSurfaceView();
                    if (glSurfaceView!=null && glSurfaceView.getParent() != null){
                        ((ViewGroup)glSurfaceView.getParent()).removeView(glSurfaceView);
                        videoView.addVideoView(glSurfaceView);
                    }
                }else {
                    TextureView textureView = mTXCloudVideoView.getVideoView();
                    if (textureView != null && textureView.getParent() != null) {
                        ((ViewGroup) textureView.getParent()).removeView(textureView);
                        videoView.addVideoView(textureView);
                    }
                }
                // The new user's video is then pulled into the window's emptied container.
                findVideoView(userID);
                break;
        }
    }
}
