package com.user.baiyaohealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.bloodsugar.BloodSugarActivity;
import com.user.baiyaohealth.ui.healthrecord.HealthInfoActivity;
import com.user.baiyaohealth.ui.other.BootPageActivity;
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.ui.recommend.ServiceListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The way in from the start by touch on a phone of 360 by 740 dp: guide, sign-in, protocol, the
 * privacy dialog, the tabs and a screen from each. Every control touched shows, takes room, lies
 * on the screen (after the scroll a user would do) and is what a finger there reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends AppTest {

    /** Brings the view onto the screen as a scroll would and checks it can be seen there whole. */
    private static int[] onScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        String name = view instanceof TextView ? ((TextView) view).getText().toString() : view.toString();
        assertTrue(name + " shows", view.isShown());
        assertTrue(name + " takes room", view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect();
        assertTrue(name + " is on the screen", view.getGlobalVisibleRect(seen));
        assertEquals(name + " is seen whole", view.getWidth() * view.getHeight(), seen.width() * seen.height());
        return new int[]{seen.centerX(), seen.centerY()};
    }

    /** The view that takes a touch at this point: the top-most clickable one. */
    private static View takerAt(View view, int x, int y) {
        Rect box = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(box) || !box.contains(x, y)) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View taker = takerAt(((ViewGroup) view).getChildAt(i), x, y);
            if (taker != null) {
                return taker;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** A finger on the middle of the view: it must be there, and the touch must go to it. */
    private static void touch(View view) {
        int[] at = onScreen(view);
        View taker = takerAt(view.getRootView(), at[0], at[1]);
        // the view itself, a part of it, or the row around it that takes the touch for its word
        assertTrue(view + " takes the touch, not " + taker, taker != null && (isInside(taker, view) || isInside(view, taker)));
        tapAt(view.getRootView(), at[0], at[1]);
    }

    private static boolean isInside(View inner, View outer) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** A text that shows on the screen, drawn in a colour other than the one behind it. */
    private static void readable(View root, String word) {
        TextView text = shown(root, word);
        assertTrue(word + " is there", text != null);
        onScreen(text);
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        Rect seen = new Rect();
        text.getGlobalVisibleRect(seen);
        int darkest = 255;
        int lightest = 0;
        for (int y = seen.top; y < seen.bottom; y++) {
            for (int x = seen.left; x < seen.right; x++) {
                int c = drawn.getPixel(x, y);
                int light = (((c >> 16) & 0xff) * 3 + ((c >> 8) & 0xff) * 6 + (c & 0xff)) / 10;
                darkest = Math.min(darkest, light);
                lightest = Math.max(lightest, light);
            }
        }
        assertTrue(word + " stands out from what is behind it", lightest - darkest > 60);
    }

    /** The first text under root that says this word and is not hidden, or null. */
    private static TextView shown(View root, String word) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        TextView found = root instanceof TextView && word.contentEquals(((TextView) root).getText()) ? (TextView) root : null;
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = shown(((ViewGroup) root).getChildAt(i), word);
        }
        return found;
    }

    /** The next activity the app starts, opened as Android would and shown. */
    private Activity nextScreen(Class<?> expected) throws InterruptedException {
        Intent intent = next();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        try {
            return controller(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void swipeLeft(View pager) {
        long now = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE,
                    from - step * pager.getWidth() * 0.08f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP,
                from - pager.getWidth() * 0.8f, y, 0));
        for (int frame = 0; frame < 60; frame++) { // the frames that draw the page settling
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    @Test
    public void fromTheStartEachControlIsReachedByTouch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller(SplashActivity.class, launch);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity guide = nextScreen(BootPageActivity.class);
        View pager = guide.findViewById(R.id.viewPager);
        swipeLeft(pager);
        swipeLeft(pager);
        touch(shown(pager, "立即进入"));

        // sign-in with the code the stand-in sent
        Activity login = nextScreen(FirstLoginActivity.class);
        type(login, R.id.mPhoneEdit, "13800000001");
        touch(login.findViewById(R.id.regGetcode));
        await(() -> backend.smsCode("13800000001") != null);
        type(login, R.id.regCode, backend.smsCode("13800000001"));
        touch(login.findViewById(R.id.regButton));
        Activity protocol = nextScreen(SignDoctorProtocolActivity.class);
        touch(protocol.findViewById(R.id.tv_next));

        // the main screen, its privacy dialog and its tabs
        Activity main = nextScreen(MainActivity.class);
        await(() -> dialogView(R.id.dialog_privacy_agree) != null);
        touch(dialogView(R.id.dialog_privacy_agree));
        View root = main.getWindow().getDecorView();
        View tabs = main.findViewById(R.id.magic_indicator);
        await(() -> shown(root, "预约挂号") != null);
        touch(shown(root, "预约挂号"));
        nextScreen(OfflineConsultationActivity.class);

        touch(shown(tabs, "健康"));
        await(() -> shown(root, "12月14日") != null);
        readable(root, "最近血糖");
        touch(shown(root, "血糖数据"));
        nextScreen(BloodSugarActivity.class);

        touch(shown(tabs, "我的"));
        await(() -> shown(root, "查看健康档案") != null);
        assertNull("no empty state under the health cards", shown(root, "请点击重试"));
        touch(shown(root, "查看健康档案"));
        nextScreen(HealthInfoActivity.class);
        touch(shown(root, "服务记录"));
        Activity services = nextScreen(ServiceListActivity.class);
        View list = services.findViewById(R.id.id_7f0907e8);
        assertEquals("the orders fill the screen below their tabs", ((View) list.getParent()).getHeight(), list.getBottom());
        touch(shown(services.findViewById(R.id.id_7f090303), "已取消"));
    }
}
