/*
 * Checks the app's start: its startup work, the IM message types it registers, and how the splash,
 * guide, doctor protocol and login screens route. Sign-in state is written through
 * AppContext.putValue and SpHelper before a screen is built, each screen runs on Robolectric's
 * main looper, and started() reads the next activity it launched from the application's shadow
 * queue. Unlike the AppTest subclasses, no backend is started here, so only locally stored state
 * drives the routes.
 */
package com.user.baiyaohealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.login.activity.SecondLoginActivity;
import com.user.baiyaohealth.model.SavedBloodTarget;
import com.user.baiyaohealth.rongcloud.message.HelloMessage;
import com.user.baiyaohealth.ui.other.BootPageActivity;
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.util.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.concurrent.TimeUnit;

/** Jobs C1.1, C1.2 and C1.6: the app starts and routes to its first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application, cast to the app's own class to reach its stored values and
     * database sessions.
     */
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    /** Stores the sign-in state as login does, starts the splash and returns where it went. */
    private Class<?> splashRoute(String token, String isComplete, boolean agreed, String phone) {
        // Token, profile flag, protocol flag and saved phone are the four inputs the route is
        // checked against; empty strings and false mean signed out.
        app.putValue("token", token);
        app.putValue("isComplete", isComplete);
        SpHelper.put(app, "AgreeDoctorProtocol", agreed);
        SpHelper.put(app, "userPhone", phone);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs one second of the main looper's clock so that a delayed start of the next screen
        // has happened before the queue is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return started();
    }

    private Class<?> started() {
        // Takes the next queued start and consumes it, so each call sees only what was started
        // since the previous one; null when nothing was.
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startRunsTheTasksInDependencyOrder() {
        // The application must be the same object that AppContext's singleton hands out.
        assertEquals(app, AppContext.getInstance());
        // SeedDataTask depends on DatabaseInitTask: its targets went into the database that opened first
        List<SavedBloodTarget> targets = app.getDaoSession().getSavedBloodTargetDao().loadAll();
        assertEquals(6, targets.size());
        // data.db was copied from the assets and opened as the second session
        assertTrue(app.getDatabasePath("data.db").exists());
        // Non-empty tables show that the copy carried content and was not merely created as an
        // empty file.
        assertTrue(app.getSecondDaoSession().getDietTableDao().count() > 0);
        assertTrue(app.getSecondDaoSession().getMyDataDao().count() > 0);
    }

    @Test
    public void imMessageTypesAreRegisteredAtStart() {
        // Sends as user 20001 to 10001, then connects as 10001 and reads its history with 20001,
        // so the message makes a round trip through the IM client.
        AppTest.connectIm("20001");
        RongIM.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                new HelloMessage("您好")), null, null, null);
        AppTest.connectIm("10001");
        final List<Message> received = new ArrayList<>();
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "20001", -1, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        received.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Idling lets a callback posted to the main looper fill received; if it is still empty,
        // received.get(0) fails with an IndexOutOfBoundsException.
        ShadowLooper.idleMainLooper();
        // the doctor's greeting reaches the patient as the app's own message type, not as unknown
        assertTrue(received.get(0).getContent() instanceof HelloMessage);
    }

    @Test
    public void splashRoutesByFirstRunTokenProfileAndProtocol() {
        // Order matters: with nothing stored the first call goes to the guide and clears
        // IsFirstLogin, which the next line checks, so every later call skips the guide.
        assertEquals(BootPageActivity.class, splashRoute("", "", false, ""));
        assertFalse((boolean) SpHelper.get(app, "IsFirstLogin", true));
        // With a token and a complete profile, main opens only once the protocol is agreed,
        // otherwise the protocol screen; an incomplete profile ("0") goes back to first login.
        assertEquals(MainActivity.class, splashRoute("t", "1", true, ""));
        assertEquals(SignDoctorProtocolActivity.class, splashRoute("t", "1", false, ""));
        assertEquals(FirstLoginActivity.class, splashRoute("t", "0", true, ""));
        // Without a token, a saved phone selects the second login; without one, first login opens.
        assertEquals(SecondLoginActivity.class, splashRoute("", "", false, "13800000001"));
        assertEquals(FirstLoginActivity.class, splashRoute("", "", false, ""));
    }

    @Test
    public void guideEndsWithEnterThatRoutesBySignInState() {
        // The guide has three pages, and only the last one shows the enter button.
        Activity guide = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.tv_enter).getVisibility());
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View enter = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.tv_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());

        // Signed out, enter leads to first login and finishes the guide.
        enter.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FirstLoginActivity.class, started());
        assertTrue(guide.isFinishing());

        // Once signed in, enter routes as the splash does: to the protocol screen until it is
        // agreed, then to main.
        app.putValue("token", "t");
        app.putValue("isComplete", "1");
        guide = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        ((BootPageActivity) guide).onEnterClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SignDoctorProtocolActivity.class, started());
        SpHelper.put(app, "AgreeDoctorProtocol", true);
        ((BootPageActivity) Robolectric.buildActivity(BootPageActivity.class).setup().get()).onEnterClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class, started());
    }

    @Test
    public void agreeingTheDoctorProtocolStoresItAndOpensMain() {
        Activity protocol = Robolectric.buildActivity(SignDoctorProtocolActivity.class).setup().get();
        TextView next = protocol.findViewById(R.id.tv_next);
        // Next stays disabled after one click on this view and is enabled only after the second.
        protocol.findViewById(2131296858).performClick();
        assertFalse(next.isEnabled());
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        protocol.findViewById(2131296858).performClick();
        assertTrue(next.isEnabled());
        // Another frame before tapping next, for the same one-click-per-frame rule.
        ShadowLooper.idleMainLooper();
        next.performClick();
        // Agreeing stores the flag the splash reads, opens main and finishes the protocol screen.
        assertTrue((boolean) SpHelper.get(app, "AgreeDoctorProtocol", false));
        assertEquals(MainActivity.class, started());
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void loginScreensOpenAndSecondLoginShowsTheSavedPhoneMasked() {
        Activity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.regButton).getVisibility());
        assertFalse(first.isFinishing());
        SpHelper.put(app, "userPhone", "13800000001");
        Activity login = Robolectric.buildActivity(SecondLoginActivity.class).setup().get();
        // The saved phone shows with its middle four digits masked: 13800000001 becomes
        // 138****0001.
        assertEquals("138****0001", ((TextView) login.findViewById(R.id.tv_phone)).getText().toString());
        // Neither login screen starts another screen just by opening.
        assertNull(started());
    }
}
