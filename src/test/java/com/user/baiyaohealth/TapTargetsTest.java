/*
 * Robolectric checks that each control is reached by a real touch at its centre rather than by a
 * direct click: a collected article row opened by its title text, a forced update dialog that
 * offers only its confirm button, and a medication record whose chosen method tag is the one
 * saved. touch waits until a view is laid out, then taps the root view at that view's centre in
 * window coordinates, so whichever view takes touches at that point handles it. shown counts the
 * visible TextViews under a root that carry a given word. The single test runs its three stages in
 * order after signing in as the seed user, editing and reading the backend tables along the way.
 */
package com.user.baiyaohealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.user.baiyaohealth.ui.drugs.EditMedicineRecordActivity;
import com.user.baiyaohealth.ui.drugs.SearchMedicineActivity;
import com.user.baiyaohealth.ui.mine.ArticleDetailActivity;
import com.user.baiyaohealth.ui.mine.MyCollectArticleActivity;
import com.user.baiyaohealth.util.SpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** What shows is what a finger reaches: a row by its words, the forced update, one method tag. */
public class TapTargetsTest extends AppTest {

    /** A finger on the middle of this view: the touch goes to whatever takes it there. */
    private static void touch(View view) throws InterruptedException {
        // getLocationInWindow and the view's size mean nothing before layout, so this waits until
        // the view is shown and has a width. With a zero width the tap would land on the view's
        // left edge.
        await(() -> view.isShown() && view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point is the view's window location plus half its size: at (100, 200) with a size of
        // 80×40 the tap lands at (140, 220). Tapping the root rather than the view lets an
        // overlapping view take the touch first, which is what the test is meant to catch.
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** The shown views under root that say this word. */
    private static int shown(View root, String word) {
        // isShown also checks every ancestor, so a hidden subtree adds zero even when its text
        // matches the word.
        if (!root.isShown()) {
            return 0;
        }
        // contentEquals compares characters against any CharSequence, so styled (spanned) text
        // still matches the plain word.
        int count = root instanceof TextView && word.contentEquals(((TextView) root).getText()) ? 1 : 0;
        // Folding the instanceof test into the loop condition means a leaf view runs no
        // iterations.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            count += shown(((ViewGroup) root).getChildAt(i), word);
        }
        return count;
    }

    @Test
    public void aRowOpensByItsWordsTheForcedUpdateHasOneButtonAndOneMethodIsStored() throws Exception {
        signInAsSeedUser();
        // 我的收藏: the article's title opens it
        MyCollectArticleActivity collect = Robolectric.buildActivity(MyCollectArticleActivity.class).setup().visible().get();
        RecyclerView list = collect.findViewById(R.id.recyclerView);
        // Waiting for the refresh layout to return to None as well as for the row means the touch
        // does not land while the list is still refreshing.
        await(() -> byText(list, "糖尿病患者的饮食原则") != null && collect.refreshLayout.getState() == RefreshState.None);
        touch(byText(list, "糖尿病患者的饮食原则"));
        assertEquals(ArticleDetailActivity.class.getName(), next().getComponent().getClassName());

        // a forced update (level 3): 立即更新 alone, no 取消
        JsonObject version = backend.table("versions").get(0).getAsJsonObject().deepCopy();
        version.addProperty("ysjkLevel", "3");
        version.addProperty("ysjkVersion", "9.0");
        backend.table("versions").add(version);
        // The fresh Main start is what must bring up the update dialog, hence the wait on
        // ll_dialog_updata that follows.
        controller(MainActivity.class, null);
        await(() -> !ShadowDialog.getShownDialogs().isEmpty() && dialogView(R.id.ll_dialog_updata) != null);
        // getRootView widens the count to the dialog's whole window rather than only the
        // ll_dialog_updata container.
        View update = dialogView(R.id.ll_dialog_updata).getRootView();
        assertEquals(1, shown(update, "立即更新"));
        // Because shown skips hidden views, a 取消 button that exists but is hidden still counts 0
        // and passes.
        assertEquals(0, shown(update, "取消"));

        // a medication record taken by 胰岛素: one method tag chosen, and it is the one stored
        Activity edit = Robolectric.buildActivity(EditMedicineRecordActivity.class,
                new Intent(app, EditMedicineRecordActivity.class).putExtra("isCreate", true)).setup().visible().get();
        ViewGroup methods = edit.findViewById(R.id.tag_medicine_method);
        touch(byText(methods, "胰岛素"));
        // The method tags act as a single choice: touching 胰岛素 must leave 口服药 unselected.
        assertFalse(byText(methods, "口服药").isSelected());
        assertTrue(byText(methods, "胰岛素").isSelected());
        tap(edit.findViewById(R.id.ll_add_medicine));
        // The add button starts the search for a result; Robolectric only records that start, so
        // the search screen is built from the recorded intent.
        ShadowActivity.IntentForResult search = shadowOf(edit).getNextStartedActivityForResult();
        Activity searching = Robolectric.buildActivity(SearchMedicineActivity.class, search.intent).setup().visible().get();
        type(searching, R.id.et_search, "二甲双胍");
        // An ENTER key-down on the search field is what triggers the search.
        searching.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> byText(searching.getWindow().getDecorView(), "二甲双胍缓释片") != null);
        touch(byText(searching.getWindow().getDecorView(), "二甲双胍缓释片"));
        // The search's result code and intent are handed back to the editor by hand, because
        // Robolectric does not deliver results between activities.
        shadowOf(edit).receiveResult(search.intent, shadowOf(searching).getResultCode(), shadowOf(searching).getResultIntent());
        // Running the main looper's posted work lets the editor show the chosen medicine before
        // the next field is typed.
        ShadowLooper.idleMainLooper();
        type(edit, 2131296545, "2");
        // The row count before saving marks where the new row will be, whatever rows were seeded.
        int before = backend.table("medicationTaken").size();
        tap(byText(edit.findViewById(R.id.common_title), "保存"));
        // Saving asks for confirmation in a dialog; only its confirm button completes the save and
        // finishes the editor.
        tap(dialogView(R.id.bt_confirm));
        await(edit::isFinishing);
        // The test expects the selected 胰岛素 tag to be stored as medicationTakenWay 1.
        assertEquals(1, backend.table("medicationTaken").get(before).getAsJsonObject().get("medicationTakenWay").getAsInt());
    }
}
