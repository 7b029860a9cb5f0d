/*
 * Drives the health tab and the screens it opens under Robolectric, against the in-process backend
 * whose JSON tables (`backend.table`) and local DAO sessions come from `AppTest`. Each test signs
 * in as the seed user, builds activities from the intents the previous screen started (`next()` or
 * the shadow's for-result intent), types and taps, and waits with `await` for asynchronous
 * answers. It then checks both sides: the rows stored in the backend or local DB, and the texts
 * and colours the screens show. The helpers find views by text and walk up their parents to reach
 * a row, a list or a fragment's view. Backend rows are read and sometimes edited in place before a
 * screen loads, so the order "seed data, then build the screen" matters throughout.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.fragment.CurveDataFragment;
import com.user.baiyaohealth.fragment.FormDataFragment;
import com.user.baiyaohealth.fragment.JournalDataFragment;
import com.user.baiyaohealth.fragment.StatisticsDataFragment;
import com.user.baiyaohealth.fragment.bloodsugar.InsulinOralMedicineListFragment;
import com.user.baiyaohealth.model.DietTable;
import com.user.baiyaohealth.model.DietTableDao;
import com.user.baiyaohealth.model.MyDataDao;
import com.user.baiyaohealth.model.SavedBloodTarget;
import com.user.baiyaohealth.model.SavedBloodTargetDao;
import com.user.baiyaohealth.ui.drugs.EditMedicineRecordActivity;
import com.user.baiyaohealth.ui.drugs.MedicineNotifyActivity;
import com.user.baiyaohealth.ui.drugs.MedicinePlanActivity;
import com.user.baiyaohealth.ui.drugs.MedicineRecordActivity;
import com.user.baiyaohealth.ui.drugs.SearchMedicineActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The Health tab's jobs: the last reading and target, 录入, history, targets, medication log and reminders. */
public class BloodSugarTest extends AppTest {
    // the tab's views, by the ids its _ViewBinding looks up (their layout names are lost)
    private static final int BLOOD_DATA = 2131297785, TIMESLOT = 2131298178, INPUT_DATE = 2131297963;
    // the curve's views, as its holder's _ViewBinding looks them up
    private static final int EMPTY_FASTING = 2131296894, EMPTY_AFTER = 2131296895, TITLE_AFTER = 2131298182,
            EMPTY_AFTER_TEXT = 2131296523;

    /**
     * Runs before every test, so each test starts signed in as the seed user.
     */
    @Before
    public void signIn() throws Exception {
        // Sign-in is in place before any screen is built. Every screen below loads the seed user's
        // data as soon as it is created.
        signInAsSeedUser();
    }

    /**
     * Opens the main screen on the health tab and returns only once its loading has settled. It
     * waits for two things: the reading view exists and is visible, and OkGo's OkHttp dispatcher
     * has no running calls. Without the second wait, a late answer could overwrite the text a test
     * has just read.
     */
    private Activity healthTab() throws InterruptedException {
        MainActivity main = controller(MainActivity.class, null).get();
        // Index 1 is the tab whose views carry the reading ids checked below.
        main.switchTab(1);
        await(() -> main.findViewById(BLOOD_DATA) != null
                && main.findViewById(BLOOD_DATA).getVisibility() == View.VISIBLE);
        // the tab may ask for the last reading more than once: every answer is in before a test goes on
        await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // The activity is returned as a plain `Activity`. Callers read its views by id.
        return main;
    }

    /**
     * Reads a view's text by id. It throws if the id is absent or the view is no `TextView`, and
     * callers rely on that to fail fast.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Checks the reading, period and date from the seed data. It also checks the colour for an
     * out-of-range value and that the target line follows the current hour.
     */
    @Test
    public void theTabShowsTheLastReadingColouredByItsPeriodsTarget() throws Exception {
        Activity main = healthTab();
        // The target line gains its unit only after the targets have loaded, so this wait orders
        // the later reads after that load.
        await(() -> text(main, R.id.tv_sugar_target).contains("mmol/L"));
        assertEquals("12.5", text(main, BLOOD_DATA));
        assertEquals("晚餐后", text(main, TIMESLOT));
        assertEquals("12月14日", text(main, INPUT_DATE));
        // 12.5 after a meal is above the 餐后 target 4.4~10.0
        assertEquals(main.getResources().getColor(2131099801), ((TextView) main.findViewById(BLOOD_DATA)).getCurrentTextColor());
        // the target shown is the one for the time of day: the periods end at 5, 8, 12, 14, 17, 19, 21 and 23:59
        int[] ends = {5, 8, 12, 14, 17, 19, 21, 24};
        // The `targets` entries line up with `ends` by index. Entry n applies while the hour is
        // below `ends[n]` and at least the previous end.
        String[] targets = {"凌晨4.4~7.0", "空腹4.4~10.0", "早餐后4.4~10.0", "午餐前4.4~7.0", "午餐后4.4~10.0",
                "晚餐前4.4~7.0", "晚餐后4.4~10.0", "睡前6.0~8.0"};
        // Worked example: at 13:40 the hour is 13. It is at least 5, 8 and 12 but below 14, so
        // `slot` stops at 3 and the expected text is 午餐前4.4~7.0.
        int slot = 0;
        // The final end of 24 is above every hour `getHour` can return (0 to 23), so the loop
        // always stops by index 7.
        while (LocalTime.now().getHour() >= ends[slot]) {
            slot++;
        }
        // The tab text is the prefix, the period's range and the unit joined without spaces.
        assertEquals("控糖目标：" + targets[slot] + "mmol/L", text(main, R.id.tv_sugar_target));
    }

    /** The texts shown under a view, in order. */
    private static List<String> texts(View view, List<String> into) {
        // Collects only views that `isShown` reports, which needs the view and all its ancestors
        // visible. Hidden placeholders are therefore left out. `EditText` and buttons are
        // `TextView`s too, so typed values and button labels are included.
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        // Depth-first, children in index order, so the list follows the layout order of the tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        // Returns the same list it was given. Callers pass a fresh `ArrayList` each time so that
        // earlier reads do not leak in.
        return into;
    }

    /**
     * Reads a view inside a list row at an adapter position. `findViewHolderForAdapterPosition` is
     * null for rows not laid out, so callers scroll to the row and wait before calling this.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The view with this id nearest to a view: in its row, up its ancestors. */
    private static View row(View view, int id) {
        // `findViewById` on a view searches that view and its descendants. Climbing one parent at
        // a time therefore returns the match closest to the starting view. The id must exist above
        // the view: at the root the parent is no `View` and the cast throws.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }


    /**
     * The app appends new readings to the end of the table, so the last element is the one just
     * saved. The table must not be empty.
     */
    private JsonObject lastRecord() {
        JsonArray records = backend.table("bloodRecords");
        // Gson's `JsonArray.get` returns the stored element itself. Tests that call `remove` or
        // `addProperty` on the result therefore change the backend's row before a screen loads it.
        return records.get(records.size() - 1).getAsJsonObject();
    }

    /** A stored reading of the seed user, some days ago. */
    private void reading(int recordsId, int daysAgo, String dayType, String sugar) {
        // Builds one reading row in the shape the backend serves. `measurementDate` becomes ISO
        // date plus a fixed time, e.g. two days ago gives "yyyy-MM-dd 08:00:00" for that day.
        JsonObject r = new JsonObject();
        // 10001 is the seed user's id as used throughout this class's seeded rows.
        r.addProperty("userId", 10001);
        r.addProperty("recordsId", recordsId);
        r.addProperty("dayType", dayType);
        r.addProperty("measurementDate", LocalDate.now().minusDays(daysAgo) + " 08:00:00");
        r.addProperty("bloodSugar", sugar);
        // The four lists start empty rather than absent, so screens that read them find arrays.
        // The half-unit test later appends insulin entries to one of them.
        for (String key : new String[]{"insulinMedicines", "diabetesMedicines", "diets", "sports"}) {
            r.add(key, new JsonArray());
        }
        // Appended last, so `lastRecord()` returns it right after this call.
        backend.table("bloodRecords").add(r);
    }

    /**
     * Covers the input screen's own checks, the stored row, and the tab's refresh after a save.
     */
    @Test
    public void aReadingEnteredIsSavedAndShownOnTheTab() throws Exception {
        Activity main = healthTab();
        // Tapping the input row starts the input screen. `next()` hands back the intent it
        // started, and the screen is built from that intent.
        tap(main, R.id.rl_bloodsugar_input);
        Intent intent = next();
        // The default of 0 makes the assertion show that the extra was really set to 1.
        assertEquals(1, intent.getIntExtra("pageType", 0));
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class, intent).setup().visible().get();
        await(() -> input.findViewById(R.id.et_sugardata) != null);
        // 提交 belongs to follow-up mode
        assertEquals(View.GONE, input.findViewById(R.id.btn_follow_up).getVisibility());
        // 保存 is found by its text inside the title bar, since it has no id of its own here.
        View save = byText(input.findViewById(R.id.common_title), "保存");
        // The row count before any tap, so the refused attempts can be shown to store nothing.
        int before = backend.table("bloodRecords").size();

        // the screen's own checks: an empty value, a value out of 1.1~35.0
        tap(save);
        // An empty value is refused before any request is sent.
        assertEquals("请输入血糖浓度", toast());
        type(input, R.id.et_sugardata, "40");
        tap(save);
        // 40 is above 35.0, so it is refused with the range message.
        assertEquals("血糖浓度值在1.1到35.0之间", toast());
        // Neither refused attempt reached the backend.
        assertEquals(before, backend.table("bloodRecords").size());

        type(input, R.id.et_sugardata, "5.2");
        tap(save);
        // The screen finishes only after the backend has answered the save, so `isFinishing` marks
        // that answer.
        await(input::isFinishing);
        assertEquals("保存成功", toast());
        // the screen opens on 空腹 (dayType 2)
        assertEquals("5.2", lastRecord().get("bloodSugar").getAsString());
        // No period was picked, so the stored `dayType` is the screen's initial one.
        assertEquals("2", lastRecord().get("dayType").getAsString());
        // The tab reloads its last reading once the input screen closes. The wait covers that
        // reload.
        await(() -> "5.2".equals(text(main, BLOOD_DATA)));
        assertEquals("5.2", text(main, BLOOD_DATA));
        assertEquals("空腹", text(main, TIMESLOT));
        // 5.2 lies within the 空腹 range 4.4~10.0 shown on the tab. The colour is the same resource
        // the targets test expects for a reading inside its range, unlike the one for 12.5 above.
        assertEquals(main.getResources().getColor(2131099799), ((TextView) main.findViewById(BLOOD_DATA)).getCurrentTextColor());
    }

    /**
     * Edits the after-meal target (type "4") and follows it to the backend, the local DB and the
     * tab's colour.
     */
    @Test
    public void targetsAreSavedAndTheTabColoursByThem() throws Exception {
        Activity main = healthTab();
        await(() -> text(main, R.id.tv_sugar_target).contains("mmol/L"));
        // The target line is itself the link to the targets screen.
        tap(main, R.id.tv_sugar_target);
        Activity targets = Robolectric.buildActivity(ControlSugarTargetActivity.class, next()).setup().visible().get();
        // The fields are filled from the stored targets asynchronously. Waiting for 10.0 in the
        // max field makes the edits below replace loaded values, not be overwritten by them.
        await(() -> text(targets, R.id.et_canhou2).equals("10.0"));
        View save = byText(targets.findViewById(R.id.common_title), "保存");

        // a min above its max is refused and marked; an empty field is refused
        type(targets, R.id.et_canhou1, "11.0");
        tap(save);
        // Gives any delayed save or finish 200 ms to run, so `assertFalse` is meaningful.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(targets.isFinishing());
        // The refused field is marked by a red `ColorDrawable` background.
        assertEquals(targets.getResources().getColor(R.color.red_ff1836),
                ((ColorDrawable) targets.findViewById(R.id.et_canhou1).getBackground()).getColor());
        type(targets, R.id.et_canhou1, "");
        tap(save);
        // An empty min is refused with the range message, not the min-over-max marking.
        assertEquals("血糖值应该在1.1到35.0之间", toast());
        // Neither refused save changed the stored max.
        assertEquals("10.0", targetMax("4"));

        type(targets, R.id.et_canhou1, "4.4");
        type(targets, R.id.et_canhou2, "13.0");
        // 4.4~13.0 is a valid pair, so this save goes through.
        tap(save);
        await(targets::isFinishing);
        assertEquals("13.0", targetMax("4"));
        // the local copy, read as the app reads it (the last row saved of its type)
        List<SavedBloodTarget> saved = app.getDaoSession().getSavedBloodTargetDao().queryBuilder()
                .where(SavedBloodTargetDao.Properties.TargetType.eq("4")).list();
        // The float comparison allows 0.01 for the stored `float`.
        assertEquals(13.0f, saved.get(saved.size() - 1).getTargetMax(), 0.01f);
        // 12.5 after a meal is now within 4.4~13.0
        await(() -> ((TextView) main.findViewById(BLOOD_DATA)).getCurrentTextColor() == main.getResources().getColor(2131099799));
        assertEquals(main.getResources().getColor(2131099799), ((TextView) main.findViewById(BLOOD_DATA)).getCurrentTextColor());
    }

    /**
     * Returns the `targetMax` of the first backend target row of the given type as a string, or
     * null when no row has that type. Every row must carry `targetType`.
     */
    private String targetMax(String type) {
        for (int i = 0; i < backend.table("bloodTargets").size(); i++) {
            JsonObject t = backend.table("bloodTargets").get(i).getAsJsonObject();
            if (type.equals(t.get("targetType").getAsString())) {
                return t.get("targetMax").getAsString();
            }
        }
        return null;
    }

    /** The view of the history screen's tab of this class. */
    private static View tab(Activity history, Class<?> fragment) {
        for (Fragment f : ((FragmentActivity) history).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The history screen as the tab's 血糖数据 opens it, over only the given readings. */
    private Activity historyOf(Runnable readings) throws InterruptedException {
        // `asList` is cleared rather than the table replaced, so the backend keeps the same array
        // object it serves from.
        backend.table("bloodRecords").asList().clear();
        readings.run();
        Activity main = healthTab();
        tap(main, R.id.tv_xtsj);
        // Built from the intent the tap started, so it receives whatever extras the tab passes.
        return Robolectric.buildActivity(BloodSugarActivity.class, next()).setup().visible().get();
    }

    /**
     * Two readings: 801 yesterday after breakfast (8.8) and 802 twenty days ago fasting (3.9). The
     * two are far enough apart to split the 7-day and 30-day views.
     */
    @Test
    public void historyShowsTheStoredReadingsInFourTabs() throws Exception {
        Activity history = historyOf(() -> {
            reading(801, 1, "3", "8.8");
            reading(802, 20, "2", "3.9");
        });
        View statistics = tab(history, StatisticsDataFragment.class);
        // "1次" appears once the statistics have loaded, so the tabs' data is in before the other
        // checks.
        await(() -> texts(statistics, new ArrayList<>()).contains("1次"));

        // journal: the last 7 days
        await(() -> texts(tab(history, JournalDataFragment.class), new ArrayList<>()).contains("8.8"));
        List<String> journal = texts(tab(history, JournalDataFragment.class), new ArrayList<>());
        assertTrue(journal.contains("8.8"));
        // The 20-day-old reading falls outside the journal's 7 days.
        assertFalse(journal.contains("3.9"));

        // table: 8 slots a day, yesterday's 早餐后 (slot 3) opens that reading
        RecyclerView table = tab(history, FormDataFragment.class).findViewById(2131297416);
        // 20 days up to today, and as many ahead once it loads more: the row of yesterday
        await(() -> table.getAdapter().getItemCount() >= 20);
        // The row label is month and day without zero padding, e.g. "3/7".
        String date = LocalDate.now().minusDays(1).getMonthValue() + "/" + LocalDate.now().minusDays(1).getDayOfMonth();
        View yesterday = null;
        // Walks backward from the last row, scrolling each position into view and idling so its
        // holder is laid out. The walk stops at the first row whose date matches. If no row
        // matches, `yesterday` stays null and the next assertion throws.
        for (int i = table.getAdapter().getItemCount() - 1; i >= 0 && yesterday == null; i--) {
            table.scrollToPosition(i);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View row = table.findViewHolderForAdapterPosition(i).itemView;
            yesterday = date.equals(((TextView) row.findViewById(R.id.tv_date)).getText().toString()) ? row : null;
        }
        // The 早餐后 column (`tv3`) holds 8.8. The 空腹 column (`tv2`) is empty because yesterday has
        // no fasting reading.
        assertEquals("8.8", ((TextView) yesterday.findViewById(R.id.tv3)).getText().toString());
        assertEquals("", ((TextView) yesterday.findViewById(R.id.tv2)).getText().toString());
        tap(yesterday.findViewById(R.id.tv3));
        Intent detail = next();
        // The cell carries its reading's id, so tapping it opens the detail of record 801.
        assertEquals(801, detail.getIntExtra("recordId", 0));
        Activity day = Robolectric.buildActivity(BloodDataDetailActivity.class, detail).setup().visible().get();
        await(() -> texts(day.getWindow().getDecorView(), new ArrayList<>()).contains("8.8"));
        assertTrue(texts(day.getWindow().getDecorView(), new ArrayList<>()).contains("8.8"));

        // curve: 空腹 has no reading in 7 days, one in 30; the after-meal chart switches meals
        View curve = tab(history, CurveDataFragment.class);
        // The after-meal chart opens on breakfast. Its title is the signal that the curve tab has
        // loaded.
        await(() -> "早餐后血糖".equals(((TextView) curve.findViewById(TITLE_AFTER)).getText().toString()));
        // Over the default 7 days the only fasting reading, 20 days old, is out of range, so the
        // fasting chart shows its empty state.
        assertEquals(View.VISIBLE, curve.findViewById(EMPTY_FASTING).getVisibility());
        assertEquals(View.GONE, curve.findViewById(EMPTY_AFTER).getVisibility());
        tap(curve.findViewById(R.id.tv_thirty));
        // Over 30 days the fasting reading is included and the empty state goes.
        await(() -> curve.findViewById(EMPTY_FASTING).getVisibility() == View.GONE);
        assertEquals(View.GONE, curve.findViewById(EMPTY_FASTING).getVisibility());
        tap(curve.findViewById(TITLE_AFTER));
        // The meal choice is a popup window. Robolectric's shadow of the application gives the
        // latest one shown.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dinner_after));
        assertEquals("晚餐后血糖", ((TextView) curve.findViewById(TITLE_AFTER)).getText().toString());
        // No 晚餐后 reading exists in 30 days, so the after-meal chart switches to its empty state
        // with the 30-day message.
        assertEquals(View.VISIBLE, curve.findViewById(EMPTY_AFTER).getVisibility());
        assertEquals("过去30天没有晚餐后血糖数据～", ((TextView) curve.findViewById(EMPTY_AFTER_TEXT)).getText().toString());

        // statistics: 7 days, then 1 month, where 3.9 fasting is below its 4.4
        RecyclerView cards = statistics.findViewById(R.id.recyclerView);
        // Card 0 covers 7 days: only 8.8 after breakfast, inside 4.4~10.0. So there is 1 normal
        // reading, 1 of 1 = 100%.
        assertEquals(View.VISIBLE, cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_data).getVisibility());
        assertEquals("1次", text(cards, 0, R.id.tv_normal));
        assertEquals("100%", text(cards, 0, R.id.tv_normal_percent));
        // Card 1 may not be laid out yet. Scrolling and waiting gives it a holder before `text`
        // reads it.
        cards.scrollToPosition(1);
        await(() -> cards.findViewHolderForAdapterPosition(1) != null);
        assertEquals("1次", text(cards, 1, R.id.tv_low));
        // The month card has both readings. 3.9 fasting is below 4.4, so 1 low reading of 2 = 50%.
        assertEquals("50%", text(cards, 1, R.id.tv_low_percent));
    }

    /** Taps 保存 and confirms 保存本次编辑?. */
    private static void saveAndConfirm(Activity screen) {
        // 保存 is matched by its text in the title bar.
        tap(byText(screen.findViewById(R.id.common_title), "保存"));
        tap(dialogView(R.id.bt_confirm));
    }

    /**
     * Every shown text in the screen's window, in layout order.
     */
    private static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Creates a medication record. It walks the screen's checks, the platform medicine search
     * returned for result, and the stored row.
     */
    @Test
    public void aMedicationRecordIsCreatedWithAPlatformMedicine() throws Exception {
        Activity main = healthTab();
        tap(main, R.id.tv_yyjl);
        Activity log = Robolectric.buildActivity(MedicineRecordActivity.class, next()).setup().visible().get();
        // The seed log lists 阿卡波糖片 and 格列美脲片 once loaded.
        await(() -> shown(log).contains("阿卡波糖片"));
        assertTrue(shown(log).contains("格列美脲片"));

        tap(byText(log.findViewById(R.id.common_title), "添加"));
        Intent create = next();
        // The default of false makes the assertion show that create mode was set explicitly.
        assertTrue(create.getBooleanExtra("isCreate", false));
        Activity edit = Robolectric.buildActivity(EditMedicineRecordActivity.class, create).setup().visible().get();
        // The count before saving. The new record is expected at this index once appended.
        int before = backend.table("medicationTaken").size();
        // no medicine yet
        saveAndConfirm(edit);
        assertEquals("请添加至少一种药品", toast());

        // 添加药品: the platform search
        tap(edit.findViewById(R.id.ll_add_medicine));
        // The add button starts the search for a result. The shadow records that start so the
        // search screen can be built from the same intent.
        ShadowActivity.IntentForResult search = shadowOf(edit).getNextStartedActivityForResult();
        Activity searching = Robolectric.buildActivity(SearchMedicineActivity.class, search.intent).setup().visible().get();
        type(searching, R.id.et_search, "二甲双胍");
        // The search runs on the Enter key, not on every typed character.
        searching.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shown(searching).contains("二甲双胍缓释片"));
        // The result list is filtered by the query, so an unrelated platform medicine is absent.
        assertFalse(shown(searching).contains("阿司匹林肠溶片"));
        // `row` climbs from the name text to the row's `ll_item`, which holds the click.
        tap(row(byText(searching.getWindow().getDecorView(), "二甲双胍缓释片"), R.id.ll_item));
        assertTrue(searching.isFinishing());
        // The two activities were built separately, so the search's result code and intent are
        // handed back to the edit screen with `receiveResult`. `idleMainLooper` then runs the work
        // that result posts.
        shadowOf(edit).receiveResult(search.intent, shadowOf(searching).getResultCode(), shadowOf(searching).getResultIntent());
        ShadowLooper.idleMainLooper();

        // a medicine without its dose
        saveAndConfirm(edit);
        assertEquals("请填写药品剂量", toast());
        // The refused save left the backend table unchanged.
        assertEquals(before, backend.table("medicationTaken").size());

        // The typed 2 is what ends up as `medicineDose` below.
        type(edit, 2131296545, "2");
        saveAndConfirm(edit);
        await(edit::isFinishing);
        assertEquals("保存成功", toast());
        // The new record sits at index `before` because the backend appends.
        JsonObject stored = backend.table("medicationTaken").get(before).getAsJsonObject();
        // The medicines sit in `customerTakenMedicationList`, first entry the one just added.
        JsonObject medicine = stored.getAsJsonArray("customerTakenMedicationList").get(0).getAsJsonObject();
        assertEquals("二甲双胍缓释片", medicine.get("medicineName").getAsString());
        assertEquals("2", medicine.get("medicineDose").getAsString());
        // The log reloads after the edit screen finishes.
        await(() -> shown(log).contains("二甲双胍缓释片"));
        assertTrue(shown(log).contains("二甲双胍缓释片"));
    }

    /**
     * Edits the dose of the seed record 402, then reopens and deletes it.
     */
    @Test
    public void aMedicationRecordIsEditedAndDeleted() throws Exception {
        // Built without an intent, so the screen loads the log on its own.
        Activity log = Robolectric.buildActivity(MedicineRecordActivity.class).setup().visible().get();
        await(() -> shown(log).contains("阿卡波糖片"));
        tap(row(byText(log.getWindow().getDecorView(), "阿卡波糖片"), R.id.ll_item));
        Intent open = next();
        // The default of true makes the assertion show that edit mode was set explicitly.
        assertFalse(open.getBooleanExtra("isCreate", true));
        Activity edit = Robolectric.buildActivity(EditMedicineRecordActivity.class, open).setup().visible().get();
        // The edit screen opens with the stored dose filled in.
        assertEquals("2", text(edit, 2131296545));
        type(edit, 2131296545, "3");
        saveAndConfirm(edit);
        await(edit::isFinishing);
        JsonObject record = stored("medicationTaken", "medicationTakenRecordId", "402");
        // The edit replaced the first medicine's dose on the stored record.
        assertEquals("3", record.getAsJsonArray("customerTakenMedicationList").get(0).getAsJsonObject().get("medicineDose").getAsString());

        await(() -> false); // the list's reload after the edit runs its course, as while the user reopens the record
        // The same intent as before, so the record is opened afresh from the backend.
        Activity again = Robolectric.buildActivity(EditMedicineRecordActivity.class, open).setup().visible().get();
        tap(again, R.id.ll_delete);
        // Deleting asks for confirmation through the same dialog button as saving.
        tap(dialogView(R.id.bt_confirm));
        await(again::isFinishing);
        // `stored` returns null once no row has id 402.
        assertEquals(null, stored("medicationTaken", "medicationTakenRecordId", "402"));
        await(() -> !shown(log).contains("阿卡波糖片"));
        assertFalse(shown(log).contains("阿卡波糖片"));
        // Only the deleted record left the list. The other seed record is still shown.
        assertTrue(shown(log).contains("格列美脲片"));
    }

    /**
     * Changes only the dose of record 402 and checks that the untouched method field survives the
     * save.
     */
    @Test
    public void anEditedRecordKeepsItsTakingMethod() throws Exception {
        Activity log = Robolectric.buildActivity(MedicineRecordActivity.class).setup().visible().get();
        await(() -> shown(log).contains("阿卡波糖片"));
        tap(row(byText(log.getWindow().getDecorView(), "阿卡波糖片"), R.id.ll_item));
        Activity edit = Robolectric.buildActivity(EditMedicineRecordActivity.class, next()).setup().visible().get();
        type(edit, 2131296545, "3");
        saveAndConfirm(edit);
        await(edit::isFinishing);
        JsonObject record = stored("medicationTaken", "medicationTakenRecordId", "402");
        assertEquals("3", record.getAsJsonArray("customerTakenMedicationList").get(0).getAsJsonObject().get("medicineDose").getAsString());
        // the method was not touched: it stays the stored one
        assertEquals("1", record.get("medicationTakenWay").getAsString());
    }

    /**
     * Returns the first backend row whose field, read as a string, equals the value, or null when
     * none does. Every row in the table must carry the key, or `get` yields null and the read
     * throws. The row returned is the live backend object.
     */
    private JsonObject stored(String table, String key, String value) {
        for (int i = 0; i < backend.table(table).size(); i++) {
            JsonObject row = backend.table(table).get(i).getAsJsonObject();
            if (value.equals(row.get(key).getAsString())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Walks the reminder list: toggling one switch, creating a plan through the medicine search,
     * and deleting a plan opened from the list.
     */
    @Test
    public void remindersAreListedSwitchedAddedAndDeleted() throws Exception {
        Activity main = healthTab();
        tap(main, R.id.tv_yytx);
        Activity reminders = Robolectric.buildActivity(MedicineNotifyActivity.class, next()).setup().visible().get();
        await(() -> shown(reminders).contains("甘精胰岛素"));
        // Each row's switch is found by climbing from the medicine's name to the nearest
        // `is_open_notify`.
        SwitchButton on = (SwitchButton) row(byText(reminders.getWindow().getDecorView(), "二甲双胍缓释片"), R.id.is_open_notify);
        SwitchButton off = (SwitchButton) row(byText(reminders.getWindow().getDecorView(), "甘精胰岛素"), R.id.is_open_notify);
        // The seed state is one reminder on (701) and one off (702).
        assertTrue(on.isChecked());
        assertFalse(off.isChecked());
        // switched off on the backend
        tap(on);
        // The switch writes to the backend at once. `isOpen` is stored as the string "0" or "1".
        await(() -> "0".equals(stored("medicineReminds", "remindId", "701").get("isOpen").getAsString()));
        assertEquals("0", stored("medicineReminds", "remindId", "701").get("isOpen").getAsString());

        // a new plan: a medicine and a dose are needed
        tap(byText(reminders.findViewById(R.id.common_title), "添加"));
        Activity plan = Robolectric.buildActivity(MedicinePlanActivity.class, next()).setup().visible().get();
        View save = byText(plan.findViewById(R.id.common_title), "保存");
        tap(save);
        // With no medicine picked, 保存 is refused first.
        assertEquals("请添加药品", toast());
        tap(plan, R.id.rl_select_medicine);
        ShadowActivity.IntentForResult search = shadowOf(plan).getNextStartedActivityForResult();
        Activity searching = Robolectric.buildActivity(SearchMedicineActivity.class, search.intent).setup().visible().get();
        type(searching, R.id.et_search, "阿司匹林");
        searching.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shown(searching).contains("阿司匹林肠溶片"));
        tap(row(byText(searching.getWindow().getDecorView(), "阿司匹林肠溶片"), R.id.ll_item));
        // The search's result is handed back by hand, as for the medication record. The picked
        // name then shows on the plan.
        shadowOf(plan).receiveResult(search.intent, shadowOf(searching).getResultCode(), shadowOf(searching).getResultIntent());
        assertEquals("阿司匹林肠溶片", text(plan, R.id.tv_medicineName));
        tap(save);
        // With a medicine but no dose, 保存 is refused with the dose message.
        assertEquals("请添加用药剂量", toast());
        type(plan, R.id.tv_dose1, "1片");
        // The first chip of the frequency flow layout. Its choice is what becomes `weeks` = [1]
        // below.
        tap(((ViewGroup) plan.findViewById(R.id.flowlayout_frequency)).getChildAt(0));
        tap(save);
        await(plan::isFinishing);
        // The new plan is found by its medicine name, since its id is assigned by the backend.
        JsonObject added = stored("medicineReminds", "medicineName", "阿司匹林肠溶片");
        assertEquals("1", added.get("isOpen").getAsString());
        assertEquals("[1]", added.get("weeks").toString());
        assertEquals("1片", added.getAsJsonArray("days").get(0).getAsJsonObject().get("usage").getAsString());
        // The test never sets a time, so 08:00 is the plan's initial time for its first entry.
        assertEquals("08:00", added.getAsJsonArray("days").get(0).getAsJsonObject().get("time").getAsString());
        await(() -> shown(reminders).contains("阿司匹林肠溶片"));

        // opened from the list, the plan is deleted
        tap(((RecyclerView) reminders.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView);
        Activity existing = Robolectric.buildActivity(MedicinePlanActivity.class, next()).setup().visible().get();
        assertEquals("甘精胰岛素", text(existing, R.id.tv_medicineName));
        // Unlike the medication record, no confirm dialog is tapped here. The plan is deleted on
        // this tap alone.
        tap(existing, R.id.ll_delete);
        await(existing::isFinishing);
        assertEquals(null, stored("medicineReminds", "remindId", "702"));
    }

    /**
     * Edits only the dose of injection plan 702 and checks that its way of taking stays the stored
     * injection one.
     */
    @Test
    public void anEditedInjectionPlanStaysAnInjection() throws Exception {
        Activity reminders = Robolectric.buildActivity(MedicineNotifyActivity.class).setup().visible().get();
        await(() -> shown(reminders).contains("甘精胰岛素"));
        tap(((RecyclerView) reminders.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView);
        Activity plan = Robolectric.buildActivity(MedicinePlanActivity.class, next()).setup().visible().get();
        assertEquals("甘精胰岛素", text(plan, R.id.tv_medicineName));
        type(plan, R.id.tv_dose1, "12U");
        tap(byText(plan.findViewById(R.id.common_title), "保存"));
        await(plan::isFinishing);
        JsonObject saved = stored("medicineReminds", "remindId", "702");
        // The new dose is written into the first `days` entry's `usage`.
        assertEquals("12U", saved.getAsJsonArray("days").get(0).getAsJsonObject().get("usage").getAsString());
        // the second method, shown checked, and not 口服药
        assertEquals("皮内注射", saved.get("way").getAsString());
    }

    /** The list row that shows this text. */
    private static View item(Activity screen, String text) {
        View view = byText(screen.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Enters a dose into a picker row, committed as the field loses focus. */
    private static void dose(Activity picker, String medicine, String dose) {
        EditText field = item(picker, medicine).findViewById(R.id.et_medicine_dose);
        field.requestFocus();
        field.setText(dose);
        field.clearFocus();
    }

    /**
     * Finds a title-bar `TextView` by prefix, because the 保存 label gains a count, e.g. "保存(1)"
     * after one pick. Returns null when no child matches.
     */
    private static View titleText(Activity screen, String prefix) {
        ViewGroup bar = screen.findViewById(R.id.common_title);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && ((TextView) bar.getChildAt(i)).getText().toString().startsWith(prefix)) {
                return bar.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Picks a built-in insulin with a dose from the insulin list and follows it onto the saved
     * reading.
     */
    @Test
    public void aReadingCarriesTheInsulinPickedFromTheList() throws Exception {
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class).setup().visible().get();
        await(() -> input.findViewById(R.id.rl_add_yidaosu) != null);
        tap(input, R.id.rl_add_yidaosu);
        Intent pick = next();
        // Type 0 opens the picker on its insulin list.
        assertEquals(0, pick.getIntExtra("type", -1));
        Activity picker = Robolectric.buildActivity(AddBloodMedicineActivity.class, pick).setup().visible().get();
        await(() -> shown(picker).contains("甘精胰岛素"));
        // the built-in insulins from the local DB, beside the user's own
        long builtIn = app.getSecondDaoSession().getMyDataDao().queryBuilder()
                .where(MyDataDao.Properties.Did.between(10001, 10025)).count();
        assertTrue(builtIn > 0);
        RecyclerView normal = null;
        for (Fragment f : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            // The picker holds several list fragments. The one whose `type` argument is 0 is the
            // regular insulin list compared with the DB.
            if (f instanceof InsulinOralMedicineListFragment && f.getArguments().getInt("type") == 0) {
                normal = f.getView().findViewById(2131297416);
            }
        }
        // The list shows exactly the local built-in rows counted above.
        assertEquals(builtIn, normal.getAdapter().getItemCount());
        assertTrue(normal.getChildCount() > 0);
        tap(titleText(picker, "保存"));
        // Lets the refusal's toast be posted before it is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("请选择药品", toast());

        dose(picker, "甘精胰岛素", "8");
        // Committing a dose selects the medicine, and the label counts the selection.
        assertEquals("保存(1)", ((TextView) titleText(picker, "保存")).getText().toString());
        tap(titleText(picker, "保存"));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // With one medicine selected, 保存 closes the picker within the idle time.
        assertTrue(picker.isFinishing());
        await(() -> shown(input).contains("甘精胰岛素"));
        assertTrue(shown(input).contains("甘精胰岛素"));

        type(input, R.id.et_sugardata, "6.0");
        tap(byText(input.findViewById(R.id.common_title), "保存"));
        await(input::isFinishing);
        JsonObject insulin = lastRecord().getAsJsonArray("insulinMedicines").get(0).getAsJsonObject();
        assertEquals("甘精胰岛素", insulin.get("medicineName").getAsString());
        assertEquals("8", insulin.get("medicineDose").getAsString());
        // The unit U is stored with the name and dose.
        assertEquals("U", insulin.get("medicineUnit").getAsString());
    }

    /**
     * Creates a custom oral medicine, edits another and deletes a third, each against the
     * `customMedicines` table.
     */
    @Test
    public void customMedicinesAreCreatedEditedAndDeleted() throws Exception {
        // Type 1 opens the picker on its oral list, and that type is passed on to the creation
        // screen.
        Intent oral = new Intent(app, AddBloodMedicineActivity.class).putExtra("type", 1);
        Activity picker = Robolectric.buildActivity(AddBloodMedicineActivity.class, oral).setup().visible().get();
        await(() -> shown(picker).contains("阿卡波糖片"));

        tap(picker, R.id.ll_add_custom);
        Intent create = next();
        assertEquals(1, create.getIntExtra("medicineType", -1));
        Activity custom = Robolectric.buildActivity(AddCustomBloodMedicineActivity.class, create).setup().visible().get();
        type(custom, R.id.et_medicine_name, "瑞格列奈片");
        type(custom, R.id.et_dose, "1");
        tap(byText(custom.findViewById(R.id.common_title), "保存"));
        await(custom::isFinishing);
        JsonObject added = stored("customMedicines", "medicineName", "瑞格列奈片");
        assertEquals("1", added.get("medicineType").getAsString());
        // No unit was entered, so 粒 is the screen's default for this type.
        assertEquals("粒", added.get("medicineUnit").getAsString());
        await(() -> shown(picker).contains("瑞格列奈片"));
        assertTrue(shown(picker).contains("瑞格列奈片"));

        tap(item(picker, "格列美脲片").findViewById(R.id.tv_edit));
        // Editing starts for a result. Its intent is taken from the shadow to build the edit
        // screen.
        ShadowActivity.IntentForResult edit = shadowOf(picker).getNextStartedActivityForResult();
        Activity editing = Robolectric.buildActivity(AddCustomBloodMedicineActivity.class, edit.intent).setup().visible().get();
        // The edit screen opens filled with the stored name.
        assertEquals("格列美脲片", text(editing, R.id.et_medicine_name));
        type(editing, R.id.et_dose, "2");
        tap(byText(editing.findViewById(R.id.common_title), "保存"));
        await(editing::isFinishing);
        // The new dose is saved on the existing row 103, not added as a new one.
        assertEquals("2", stored("customMedicines", "medicineId", "103").get("medicineDose").getAsString());

        // The row's second child removes the medicine. No dialog is confirmed, and the row
        // disappears once the backend has deleted row 104.
        tap(((ViewGroup) item(picker, "阿卡波糖片")).getChildAt(1));
        await(() -> !shown(picker).contains("阿卡波糖片"));
        assertEquals(null, stored("customMedicines", "medicineId", "104"));
        assertFalse(shown(picker).contains("阿卡波糖片"));
    }

    /** Adds the custom diet 燕麦片 of the given dose, 180 kcal, from the diet list, which lists it again. */
    private static void addCustomDiet(Activity diets, String dose) throws Exception {
        tap(diets, R.id.ll_add_custom);
        ShadowActivity.IntentForResult create = shadowOf(diets).getNextStartedActivityForResult();
        Activity custom = Robolectric.buildActivity(AddCustomDietActivity.class, create.intent).setup().visible().get();
        type(custom, R.id.et_sport_name, "燕麦片");
        type(custom, R.id.et_sport_minutes, dose);
        type(custom, R.id.et_sport_calories, "180");
        tap(byText(custom.findViewById(R.id.common_title), "保存"));
        await(custom::isFinishing);
        // Without handing back the result, the diet list would not learn of the new entry.
        shadowOf(diets).receiveResult(create.intent, shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        await(() -> shown(diets).contains("燕麦片"));
    }

    /**
     * Stores a custom diet, picks 杂粮粥 with an amount from the dialog, and follows both onto the
     * saved reading.
     */
    @Test
    public void aReadingCarriesADietWithItsAmountAndCustomDietsAreAdded() throws Exception {
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class).setup().visible().get();
        await(() -> input.findViewById(R.id.rl_add_food) != null);
        tap(input, R.id.rl_add_food);
        Activity diets = Robolectric.buildActivity(AddDietActivity.class, next()).setup().visible().get();
        await(() -> shown(diets).contains("杂粮粥"));
        // Both preset diets are listed before any change.
        assertTrue(shown(diets).contains("荞麦面"));

        // a custom diet, stored and listed
        addCustomDiet(diets, "50");
        JsonObject stored = stored("customDiets", "dietName", "燕麦片");
        // The amount entered is stored as `dieDose`, the calories as `dietCalories`, both as
        // strings.
        assertEquals("50", stored.get("dieDose").getAsString());
        assertEquals("180", stored.get("dietCalories").getAsString());
        assertTrue(shown(diets).contains("燕麦片"));

        // 杂粮粥 with the amount picked in the dialog
        tap(item(diets, "杂粮粥").findViewById(2131297498)); // rl_item, as its _ViewBinding looks it up
        // Confirms the dialog with the amount it opens on. The row's shown amount is read back,
        // not assumed.
        tap(dialogView(R.id.tv_confirm));
        // the row shows the amount picked (tv_gram, as its _ViewBinding looks it up)
        String grams = ((TextView) item(diets, "杂粮粥").findViewById(2131297936)).getText().toString();
        // the new custom diet comes selected too
        assertEquals("保存(2)", ((TextView) titleText(diets, "保存")).getText().toString());
        tap(titleText(diets, "保存"));
        // The picker finishes at once, without waiting on the backend.
        assertTrue(diets.isFinishing());
        await(() -> shown(input).contains("杂粮粥"));
        type(input, R.id.et_sugardata, "7.1");
        tap(byText(input.findViewById(R.id.common_title), "保存"));
        await(input::isFinishing);
        JsonArray eaten = lastRecord().getAsJsonArray("diets");
        // Both selected diets are saved with the reading.
        assertEquals(2, eaten.size());
        // 杂粮粥 is second, after the custom diet that was selected first.
        JsonObject porridge = eaten.get(1).getAsJsonObject();
        assertEquals("杂粮粥", porridge.get("dietName").getAsString());
        // The row shows the dose with 克 appended, so the stored dose plus 克 must equal the shown
        // text.
        assertEquals(grams, porridge.get("dieDose").getAsString() + "克");
    }

    /**
     * A custom diet whose amount is off the picker's steps must keep that amount when its row on
     * the reading is reopened and confirmed.
     */
    @Test
    public void aCustomDietsOwnAmountIsKeptWhenItsRowIsConfirmed() throws Exception {
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class).setup().visible().get();
        await(() -> input.findViewById(R.id.rl_add_food) != null);
        tap(input, R.id.rl_add_food);
        Activity diets = Robolectric.buildActivity(AddDietActivity.class, next()).setup().visible().get();
        await(() -> shown(diets).contains("杂粮粥"));
        // a custom diet of 123 g, which is no step of the gram picker
        addCustomDiet(diets, "123");
        tap(titleText(diets, "保存"));
        await(() -> shown(input).contains("燕麦片"));
        // its row on the reading opens the picker at 123 g, confirmed as it is
        tap(item(input, "燕麦片").findViewById(2131297480)); // rl_diet_item, as its _ViewBinding looks it up
        tap(dialogView(R.id.tv_confirm));
        // Confirming without moving the picker keeps 123 g rather than snapping to a picker step.
        assertTrue(shown(input).contains("123克"));
        type(input, R.id.et_sugardata, "7.1");
        tap(byText(input.findViewById(R.id.common_title), "保存"));
        await(input::isFinishing);
        JsonObject oats = lastRecord().getAsJsonArray("diets").get(0).getAsJsonObject();
        assertEquals("燕麦片", oats.get("dietName").getAsString());
        // The stored dose is the custom amount, as a string.
        assertEquals("123", oats.get("dieDose").getAsString());
    }

    /**
     * Deletes a custom sport, picks two sports with their times, and follows them to the stored
     * reading, the journal's total and the day's detail.
     */
    @Test
    public void aReadingCarriesASportWithItsTimeAndCustomSportsAreDeleted() throws Exception {
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class).setup().visible().get();
        await(() -> input.findViewById(R.id.rl_add_sport) != null);
        tap(input, R.id.rl_add_sport);
        Activity sports = Robolectric.buildActivity(AddSportActivity.class, next()).setup().visible().get();
        await(() -> shown(sports).contains("太极拳"));
        // the preset sports from the local DB
        assertTrue(((RecyclerView) sports.findViewById(R.id.normal_recyclerView)).getChildCount() > 0);

        // a custom sport deleted on the backend and from the list
        item(sports, "太极拳").findViewById(2131296397).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        await(() -> !shown(sports).contains("太极拳"));
        // Custom sport 302 is gone from the backend as well as from the list.
        assertEquals(null, stored("customSports", "sportId", "302"));

        // 广场舞 for the time picked in the dialog (ll_item and tv_minutes, as their _ViewBinding looks them up)
        tap(item(sports, "广场舞").findViewById(2131296928));
        tap(dialogView(R.id.tv_confirm));
        // The minutes shown on the row after confirming, e.g. "30分钟", are what the stored time
        // must match.
        String minutes = ((TextView) item(sports, "广场舞").findViewById(2131298016)).getText().toString();
        // a preset sport (散步) keeps the minutes and calories picked for it
        tap(item(sports, "散步").findViewById(R.id.rl_item));
        // The calorie text is read from the dialog before confirming, since the dialog closes on
        // confirm.
        String burnt = ((TextView) dialogView(2131297801)).getText().toString();
        tap(dialogView(R.id.tv_confirm));
        String walked = ((TextView) item(sports, "散步").findViewById(R.id.tv_unit)).getText().toString();
        tap(titleText(sports, "保存"));
        await(() -> shown(input).contains("广场舞"));
        type(input, R.id.et_sugardata, "6.6");
        tap(byText(input.findViewById(R.id.common_title), "保存"));
        await(input::isFinishing);
        JsonObject sport = lastRecord().getAsJsonArray("sports").get(0).getAsJsonObject();
        assertEquals("广场舞", sport.get("sportName").getAsString());
        // The stored values are bare numbers, so the units are appended to compare with the shown
        // texts.
        assertEquals(minutes, sport.get("sportTime").getAsString() + "分钟");
        // Sports are saved in the order picked: 广场舞 first, 散步 second.
        JsonObject walk = lastRecord().getAsJsonArray("sports").get(1).getAsJsonObject();
        assertEquals("散步", walk.get("sportName").getAsString());
        assertEquals(walked, walk.get("sportTime").getAsString() + "分钟");
        assertEquals(burnt, walk.get("sportCalories").getAsString() + "千卡");
        // the journal sums the sports' calories, the day's detail lists them
        String burntTotal = String.valueOf(sport.get("sportCalories").getAsInt() + walk.get("sportCalories").getAsInt());
        Activity history = Robolectric.buildActivity(BloodSugarActivity.class).setup().visible().get();
        await(() -> texts(tab(history, JournalDataFragment.class), new ArrayList<>()).contains(burntTotal));
        assertTrue(texts(tab(history, JournalDataFragment.class), new ArrayList<>()).contains(burntTotal));
        // The detail is opened by the saved record's own id.
        Intent detail = new Intent(app, BloodDataDetailActivity.class).putExtra("recordId", lastRecord().get("recordsId").getAsInt());
        Activity day = Robolectric.buildActivity(BloodDataDetailActivity.class, detail).setup().visible().get();
        // Texts are joined without separators, so the sport's name, minutes and calories must
        // appear adjacent and in that order.
        await(() -> String.join("", shown(day)).contains("散步" + walked + burnt));
        assertTrue(String.join("", shown(day)).contains("散步" + walked + burnt));
    }

    /**
     * Reuses the medicines of a past reading from the picker's 历史记录 tab.
     */
    @Test
    public void pastMedicinesArePickedAgainFromTheHistoryTab() throws Exception {
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class).setup().visible().get();
        await(() -> input.findViewById(R.id.rl_add_koufuyao) != null);
        tap(input, R.id.rl_add_koufuyao);
        Activity picker = Robolectric.buildActivity(AddBloodMedicineActivity.class, next()).setup().visible().get();
        // The tab is switched by tapping its label text.
        tap(byText(picker.getWindow().getDecorView(), "历史记录"));
        // the past reading with medicines, by its date (tv_select, as its _ViewBinding looks it up)
        await(() -> shown(picker).contains("2026-12-13 07:30:00"));
        assertTrue(shown(picker).contains("2026-12-13 07:30:00"));
        tap(item(picker, "2026-12-13 07:30:00").findViewById(2131298106));
        // Selecting the past reading returns to the input screen with its medicines.
        await(() -> shown(input).contains("二甲双胍"));
        type(input, R.id.et_sugardata, "5.9");
        tap(byText(input.findViewById(R.id.common_title), "保存"));
        await(input::isFinishing);
        JsonObject oral = lastRecord().getAsJsonArray("diabetesMedicines").get(0).getAsJsonObject();
        assertEquals("二甲双胍", oral.get("medicineName").getAsString());
        // The medicine keeps the dose stored on the past reading.
        assertEquals("2", oral.get("medicineDose").getAsString());
    }

    /**
     * Finds a food in the local food table by search, eats it, and checks that its use count grows
     * by one.
     */
    @Test
    public void aFoodFoundInTheLocalTableIsEatenAndCountedAsFrequent() throws Exception {
        DietTableDao foods = app.getSecondDaoSession().getDietTableDao();
        // The first food whose name contains 米 and whose calories are above 0. `limit(1)` makes
        // `unique()` return a single row.
        DietTable rice = foods.queryBuilder().where(DietTableDao.Properties.Name.like("%米%"),
                DietTableDao.Properties.Food_calorie.gt(0)).limit(1).unique();
        // The count before. The food's row is expected to change from this value.
        int frequency = rice.getFrequency();
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class).setup().visible().get();
        await(() -> input.findViewById(R.id.rl_add_food) != null);
        tap(input, R.id.rl_add_food);
        Activity diets = Robolectric.buildActivity(AddDietActivity.class, next()).setup().visible().get();
        // Typing alone triggers the search here, unlike the medicine search that waits for Enter.
        type(diets, R.id.et_search, "米");
        await(() -> shown(diets).contains(rice.getName()));
        // rl_item, as its _ViewBinding looks it up
        tap(item(diets, rice.getName()).findViewById(2131297498));
        tap(dialogView(R.id.tv_confirm));
        tap(titleText(diets, "保存"));
        await(() -> shown(input).contains(rice.getName()));
        type(input, R.id.et_sugardata, "8.2");
        tap(byText(input.findViewById(R.id.common_title), "保存"));
        await(input::isFinishing);
        assertEquals(rice.getName(), lastRecord().getAsJsonArray("diets").get(0).getAsJsonObject().get("dietName").getAsString());
        // the food now counts once more among the frequent ones
        assertEquals(1, foods.queryBuilder().where(DietTableDao.Properties.Name.eq(rice.getName()),
                DietTableDao.Properties.Frequency.eq(frequency + 1)).count());
    }

    /**
     * A latest reading with no `dayType` still shows its value on the tab.
     */
    @Test
    public void aReadingWithNoPeriodIsShownOnTheTab() throws Exception {
        reading(803, 0, "2", "6.1");
        // `lastRecord` returns the live row, so removing the key here changes what the tab loads
        // next.
        lastRecord().remove("dayType");
        Activity main = healthTab();
        assertEquals("6.1", text(main, BLOOD_DATA));
    }

    /**
     * The data screen lists 20 days. Yesterday's 早餐后 reading must land in that day's `tv3` cell.
     */
    @Test
    public void theDataScreenPutsAReadingInTheCellOfItsPeriod() throws Exception {
        reading(807, 1, "3", "8.8");
        Activity data = Robolectric.buildActivity(BloodsugarDataActivity.class).setup().visible().get();
        RecyclerView table = data.findViewById(R.id.recycleView);
        // The wait requires exactly 20 rows, so the index below is read from a fully loaded list.
        await(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 20);
        // Index 18 is expected to be yesterday's row, as its date label confirms.
        View yesterday = table.findViewHolderForAdapterPosition(18).itemView;
        LocalDate day = LocalDate.now().minusDays(1);
        assertEquals(day.getMonthValue() + "/" + day.getDayOfMonth(), ((TextView) yesterday.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("8.8", ((TextView) yesterday.findViewById(R.id.tv3)).getText().toString());
    }

    /**
     * Rebinding a holder that showed a high reading to a row without one must clear the highlight
     * it carried.
     */
    @Test
    public void aJournalRowWithoutAReadingDropsTheColourOfTheRowItsHolderShowed() throws Exception {
        Activity history = historyOf(() -> {
            // Today 12.0 after breakfast, above the 10.0 max, so its row is highlighted.
            reading(805, 0, "3", "12.0");
            // A value of "0" is the row the test treats as having no reading.
            reading(806, 1, "2", "0");
        });
        RecyclerView journal = tab(history, JournalDataFragment.class).findViewById(R.id.recyclerView);
        await(() -> journal.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder high = journal.findViewHolderForAdapterPosition(0);
        // The highlighted row has a background on that view.
        assertNotNull(high.itemView.findViewById(2131296868).getBackground());
        // the holder taken up again for the row without a reading
        journal.getAdapter().onBindViewHolder(high, 1);
        assertNull(high.itemView.findViewById(2131296868).getBackground());
    }

    /**
     * A reading that carries only the systolic pressure must still open its detail and show the
     * sugar.
     */
    @Test
    public void aReadingWithOnlyTheUpperPressureOpensItsDetail() throws Exception {
        reading(804, 0, "2", "6.8");
        // Added to the live row, so the detail loads it with no diastolic value.
        lastRecord().addProperty("systolicPressure", "130");
        Intent detail = new Intent(app, BloodDataDetailActivity.class).putExtra("recordId", 804);
        Activity day = Robolectric.buildActivity(BloodDataDetailActivity.class, detail).setup().visible().get();
        await(() -> shown(day).contains("6.8"));
        assertTrue(shown(day).contains("6.8"));
    }

    /**
     * A lone "." in the HbA1c target is refused like an out-of-range value, and nothing is stored.
     */
    @Test
    public void aTargetThatIsNoNumberIsRefused() throws Exception {
        Activity targets = Robolectric.buildActivity(ControlSugarTargetActivity.class).setup().visible().get();
        await(() -> text(targets, R.id.et_canhou2).equals("10.0"));
        // The stored type "1" max before the attempt, compared after.
        String hba1c = targetMax("1");
        type(targets, R.id.et_tanghua, ".");
        tap(byText(targets.findViewById(R.id.common_title), "保存"));
        // The toast is posted asynchronously, so the wait comes before reading it.
        await(() -> toast() != null);
        assertEquals("血糖值应该在1.1到35.0之间", toast());
        assertFalse(targets.isFinishing());
        // The stored value is unchanged, so no request went through.
        assertEquals(hba1c, targetMax("1"));
    }

    /**
     * Picking a period after setting the time must keep the picked time on the saved reading.
     */
    @Test
    public void aReadingKeepsThePickedTimeWhenItsPeriodIsChosen() throws Exception {
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class).setup().visible().get();
        await(() -> input.findViewById(R.id.ll_time_input) != null);
        // 1月1日 00:00 of this year
        tap(input, R.id.ll_time_input);
        // Each wheel set to its first item gives month 1, day 1, hour 0 and minute 0, as the
        // existing note says.
        for (int wheel : new int[]{R.id.month, R.id.day, R.id.hour, R.id.min}) {
            ((WheelView) dialogView(wheel)).setCurrentItem(0);
        }
        tap(dialogView(R.id.tv_finish));
        // The period option's text includes its surrounding spaces, so the match has to use the
        // exact padded string.
        tap(byText(input.getWindow().getDecorView(), "    早餐后    "));
        // Lets the period choice's posted work finish before typing.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        type(input, R.id.et_sugardata, "7.4");
        tap(byText(input.findViewById(R.id.common_title), "保存"));
        await(input::isFinishing);
        // 早餐后 is stored as `dayType` 3, matching the history table's third column.
        assertEquals("3", lastRecord().get("dayType").getAsString());
        // The date keeps 1月1日 00:00 of the current year. Choosing the period did not reset it to
        // now.
        assertEquals(LocalDate.now().getYear() + "-01-01 00:00:00", lastRecord().get("measurementDate").getAsString());
    }

    /**
     * Two insulin doses of 1.5 U and 2.5 U must add up to 4 on the journal and on the day's
     * detail, not be cut to whole units.
     */
    @Test
    public void halfUnitDosesAddUpOnTheJournalAndTheDaysDetail() throws Exception {
        reading(805, 0, "2", "6.3");
        // Each entry is appended to the live row's `insulinMedicines` before any screen loads.
        for (String dose : new String[]{"1.5", "2.5"}) {
            JsonObject insulin = new JsonObject();
            insulin.addProperty("medicineId", 1);
            insulin.addProperty("medicineName", "门冬胰岛素");
            insulin.addProperty("medicineDose", dose);
            insulin.addProperty("medicineUnit", "U");
            lastRecord().getAsJsonArray("insulinMedicines").add(insulin);
        }
        // the first number under a reading is its insulin total (tv_insulin, as its _ViewBinding looks it up)
        Activity history = Robolectric.buildActivity(BloodSugarActivity.class).setup().visible().get();
        // The journal row appears once its data has loaded. The lookup below needs it.
        await(() -> byText(tab(history, JournalDataFragment.class), "6.3") != null);
        // Climbs from the reading's text to the nearest ancestor containing that id, which is the
        // row's inner list of numbers.
        RecyclerView journal = (RecyclerView) row(byText(tab(history, JournalDataFragment.class), "6.3"), 2131297418);
        // 1.5 + 2.5 = 4.0, shown as "4".
        assertEquals("4", ((TextView) journal.getChildAt(0).findViewById(2131297965)).getText().toString());
        Intent detail = new Intent(app, BloodDataDetailActivity.class).putExtra("recordId", 805);
        Activity day = Robolectric.buildActivity(BloodDataDetailActivity.class, detail).setup().visible().get();
        await(() -> shown(day).contains("6.3"));
        RecyclerView numbers = day.findViewById(R.id.recyclerViewItem);
        // The detail's first item shows the same total of 4.
        assertEquals("4", ((TextView) numbers.getChildAt(0).findViewById(2131297965)).getText().toString());
    }
}
