/*
 * Drives the health-record screens end to end under Robolectric, starting each test signed in as
 * the seed user and checking both what the screens show and what the backend tables hold
 * afterwards. Navigation never starts activities for real: a tap is followed by reading the next
 * started intent (next or getNextStartedActivityForResult), asserting its target, and opening that
 * intent with open. Results are fed back with receiveResult. Pickers, action sheets, the album and
 * the crop screen are driven through their views or through hand-built result intents. Loads are
 * asynchronous, so every read of loaded data sits behind an await on a condition that only holds
 * once the data has arrived.
 */
package com.user.baiyaohealth.ui.healthrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.fragment.MyInfosNewFragment;
import com.user.baiyaohealth.ui.appointment.InquirySheetTextActivity;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.casehistory.AddIllnessCaseActivity;
import com.user.baiyaohealth.ui.casehistory.CaseDetailActivity;
import com.user.baiyaohealth.ui.casehistory.CheckOutListActivity;
import com.user.baiyaohealth.ui.casehistory.MyCaseListActivity;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.ui.mine.ChronicMaintainActivity;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The health-record jobs, from the Mine tab's health cards: the record, its editors, reports, certificates. */
public class HealthRecordTest extends AppTest {
    /**
     * Cached by mineTab so a test opens MainActivity at most once; JUnit 4 makes a new instance
     * per test method, so it starts null in every test.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every test sees the seeded family: memberId 1 at card 0 and
        // memberId 2 at card 1, which the member(...) lookups below rely on.
        signInAsSeedUser();
    }

    private static String text(View view) {
        // Casts without checking, so a view that is not a TextView throws ClassCastException and a
        // missing view throws NullPointerException, failing the test at that point.
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** The title bar's title, and its right-hand text (保存, 添加病历). */
    private static String title(Activity screen) {
        // Relies on the title bar's child order: child 1 is the title and child 2 is the
        // right-hand text that rightText returns.
        return text(((ViewGroup) screen.findViewById(R.id.common_title)).getChildAt(1));
    }

    private static View rightText(Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.common_title)).getChildAt(2);
    }

    /** The Mine tab's health card pager, once the members have come. */
    private ViewPager mineCards() throws InterruptedException {
        // The health card sits at adapter position 1 of the Mine list, so the list must hold more
        // than one item before it can be scrolled there.
        mineTab();
        await(() -> mineList().getAdapter().getItemCount() > 1);
        // Scrolling binds the card row; until then card() finds no goHealth view and returns null,
        // which the next await tolerates.
        mineList().scrollToPosition(1);
        // the family's cards and the add page
        await(() -> card() != null && card().getAdapter() != null && card().getAdapter().getCount() > 2);
        // With the seeded two members the pager has three pages, members at 0 and 1 and the add
        // page at 2, hence the wait for more than two.
        return card();
    }

    private void mineTab() throws InterruptedException {
        // A second call in the same test reuses the open screen, so card() can still reach the
        // Mine list after other screens were opened.
        if (main == null) {
            main = open(MainActivity.class, new Intent(app, MainActivity.class));
            main.switchTab(3);
            // The wait ends only once the fragment has a view, since mineList returns null before
            // that.
            await(() -> mineList() != null);
        }
    }

    private RecyclerView mineList() {
        // Scans the attached fragments for the Mine fragment with a created view; returns null
        // while none has one, which is what the await in mineTab polls for.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyInfosNewFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    private ViewPager card() {
        // The pager is looked up through goHealth's parent; null until the card row is bound.
        View goHealth = mineList().findViewById(R.id.goHealth);
        return goHealth == null ? null : ((ViewGroup) goHealth.getParent()).findViewById(R.id.mViewPager);
    }

    /** 查看健康档案 on the card of this member, and the record screen it opens. */
    private Activity healthInfo(int card) throws InterruptedException {
        // The selected page decides whose record goHealth opens: 0 for the first member, 1 for the
        // second.
        mineCards().setCurrentItem(card);
        tap(mineList().findViewById(R.id.goHealth));
        Intent opened = next();
        // Checks that the tap asked for the record screen before opening it by hand with the same
        // intent, so its extras reach the new screen.
        assertEquals(HealthInfoActivity.class.getName(), opened.getComponent().getClassName());
        Activity info = open(HealthInfoActivity.class, opened);
        // The case count is filled from the loaded record, so a non-empty tvSickInfo marks the
        // record as loaded.
        await(() -> text(info, R.id.tvSickInfo).length() > 0);
        return info;
    }

    @Test
    public void theRecordShowsEachMembersSectionsAndTheLastCardAddsAMember() throws Exception {
        // Card 0 is the first member: every section is complete and five cases are counted.
        Activity info = healthInfo(0);
        assertEquals("已完善", text(info, R.id.tvHealthInfo));
        assertEquals("已完善", text(info, R.id.tvBaseInfo));
        assertEquals("已完善", text(info, R.id.tvLifeInfo));
        assertEquals("5", text(info, R.id.tvSickInfo));
        ViewPager members = info.findViewById(R.id.viewPager);
        assertEquals(2, members.getAdapter().getCount());
        assertEquals("张三", text(members.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("46岁", text(members.getChildAt(0).findViewById(R.id.tv_age)));
        // Changing page switches the sections to the second member without reloading: health and
        // habits incomplete, one case.
        members.setCurrentItem(1);
        assertEquals("未完善", text(info, R.id.tvHealthInfo));
        assertEquals("未完善", text(info, R.id.tvLifeInfo));
        assertEquals("1", text(info, R.id.tvSickInfo));
        // the card after the last member adds one
        card().setCurrentItem(2);
        assertEquals("添加家庭成员", text(mineList().findViewById(R.id.goHealth)));
        tap(mineList().findViewById(R.id.goHealth));
        assertEquals(AddFamilyMembersActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theReportRowsOpenTheCheckAndLabLists() throws Exception {
        Activity info = healthInfo(0);
        // Both taps come before either screen is opened, so next() returns the intents in tap
        // order: check reports, then lab reports.
        tap(info, R.id.rlCheckupInfo);
        Intent checkup = next();
        tap(info, R.id.rlCheckoutInfo);
        Intent checkout = next();
        // Both rows open the same activity class; only the title tells the two lists apart.
        CheckOutListActivity checkups = open(CheckOutListActivity.class, checkup);
        assertEquals("检查报告", title(checkups));
        assertEquals("检验报告", title(open(CheckOutListActivity.class, checkout)));
        // no reports: the refresh ends on the empty state
        await(() -> checkups.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None
                && checkups.findViewById(R.id.common_error_layout).getVisibility() == View.VISIBLE);
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, checkups.refreshLayout.getState());
        assertEquals(View.VISIBLE, checkups.findViewById(R.id.common_error_layout).getVisibility());
    }

    @Test
    public void theMineHeaderOpensTheChronicCertificates() throws Exception {
        // Only the tab is needed: the certificate status lives in the Mine list's header, not on a
        // health card.
        mineTab();
        await(() -> mineList().findViewById(R.id.tv_maintain) != null
                && text(mineList().findViewById(R.id.tv_maintain)).length() > 0);
        assertEquals("未认定", text(mineList().findViewById(R.id.tv_maintain)));
        tap(mineList().findViewById(R.id.tv_maintain));
        Activity certificates = open(ChronicMaintainActivity.class, next());
        // The two lists are found by numeric resource ids; both are expected to hold the two
        // seeded certificates.
        RecyclerView hospital = certificates.findViewById(2131296647);
        RecyclerView insurance = certificates.findViewById(2131297042);
        // Only the first list is awaited; the second is read straight after, so both are expected
        // to be filled by then.
        await(() -> hospital.getAdapter().getItemCount() > 0);
        assertEquals(2, hospital.getAdapter().getItemCount());
        assertEquals(2, insurance.getAdapter().getItemCount());
        View first = hospital.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("高血压", text(first.findViewById(R.id.tv_disease)));
        assertEquals("云南白药健康中心", text(first.findViewById(R.id.tv_hospital)));
        assertEquals("2028-03-09", text(insurance.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time)));
    }

    /** The files /common/upload stored (in uploads or files, by the stand-in that answers it). */
    private JsonArray uploads() {
        // Reads the uploads table when it has rows and otherwise the files table, so the count and
        // first row come from whichever one /common/upload filled.
        return backend.table("uploads").size() > 0 ? backend.table("uploads") : backend.table("files");
    }

    /** The member row of the seed user with this memberId. */
    private JsonObject member(int memberId) {
        // Linear scan of the family rows; returns null when no row has this memberId, so chained
        // calls such as getAsJsonObject would then throw.
        for (JsonElement row : backend.table("familyMembers")) {
            if (row.getAsJsonObject().get("memberId").getAsInt() == memberId) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Picks an entry of the picker the screen shows (its wheel options1) and confirms it. */
    private static void pick(Activity screen, int index, int confirm) {
        // The wheel is looked for in the dialog first and the screen second, so the same helper
        // serves pickers shown in a dialog and pickers drawn in the screen; the confirm button is
        // found the same way.
        View wheels = dialogView(R.id.options1) != null ? dialogView(R.id.options1) : screen.findViewById(R.id.options1);
        ((WheelView) wheels).setCurrentItem(index);
        tap(dialogView(confirm) != null ? dialogView(confirm) : screen.findViewById(confirm));
    }

    /** The item of the action sheet shown last that reads this text. */
    private static void tapSheetItem(String item) {
        // Reads the latest dialog's content column; if no child reads the given text, nothing is
        // tapped and the test goes on.
        ViewGroup sheet = (ViewGroup) dialogView(R.id.lLayout_content);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            // Every child whose text matches is tapped, not just the first.
            if (item.equals(text(sheet.getChildAt(i)))) {
                tap(sheet.getChildAt(i));
            }
        }
    }

    /** The path of a photo in the album (MediaStore), as the album picker hands it back. */
    private String albumPhoto() throws Exception {
        // Inserts an album row through the content resolver rather than writing a file, so the
        // test gets a real MediaStore path without any image data.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Reads back the DATA column of the new row; that path is what the album result carries.
        try (Cursor row = app.getContentResolver().query(photo, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            return row.getString(0);
        }
    }

    @Test
    public void healthInfoAndACroppedAvatarAreSavedAndShownOnTheRecord() throws Exception {
        // Card 1, the member stored with memberId 2, whose health info starts incomplete.
        Activity info = healthInfo(1);
        tap(info, R.id.rlHealthInfo);
        Activity edit = open(EditHealthInfoActivity.class, next());
        tap(edit, R.id.rl_tall);
        // Index 70 on the height wheel shows 170cm and is saved as height "170"; index 1 on the
        // marriage wheel shows 已婚 and is saved as marriageStatus "2".
        pick(edit, 70, R.id.tv_finish);
        tap(edit, R.id.rl_marry);
        pick(edit, 1, R.id.tv_finish);
        assertEquals("170cm", text(edit, R.id.tv_tall));
        assertEquals("已婚", text(edit, R.id.tv_marry));
        type(edit, R.id.et_medical_insurance_card, "5301020002");
        // the avatar: from the album (Matisse), cropped by the system's crop screen, uploaded
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(edit, R.id.rl_avatar);
        tapSheetItem("本地上传");
        // The album is started for a result; answering it with a selection path makes the screen
        // go on to the crop step.
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), album.getComponent().getClassName());
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(albumPhoto()))));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop asks for a 200-pixel-wide output.
        assertEquals(200, crop.getIntExtra("outputX", 0));
        // The crop writes to the file named by EXTRA_OUTPUT, so the test writes three bytes there
        // itself to stand for a cropped image before sending RESULT_OK.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(cropped.toPath(), new byte[]{1, 2, 3});
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        // The screen deletes the cropped file after uploading it, so the file's disappearance
        // marks the upload as done, and exactly one file is then stored.
        await(() -> !cropped.exists()); // the crop is removed once uploaded
        assertEquals(1, uploads().size());
        tap(rightText(edit));
        // Saving closes the screen, so waiting for finishing makes sure the save call has returned
        // before the backend is read.
        await(edit::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject health = member(2).getAsJsonObject("health");
        assertEquals("170", health.get("height").getAsString());
        assertEquals("2", health.get("marriageStatus").getAsString());
        assertEquals("5301020002", health.get("medicareCard").getAsString());
        // Weight was never picked, so the saved health object has no weight key at all.
        assertFalse(health.has("weight"));
        // The avatar saved on the member is the netUrl that the upload returned.
        assertEquals(uploads().get(0).getAsJsonObject().get("netUrl").getAsString(), member(2).get("portrait").getAsString());
        // the record reloads; 李四's health info is now filled in
        reloaded(info).setCurrentItem(1);
        assertEquals("已完善", text(info, R.id.tvHealthInfo));
    }

    /** The record's pager once the record has reloaded after a save (a new pager adapter). */
    private static ViewPager reloaded(Activity info) throws InterruptedException {
        // The adapter is captured before waiting, and the comparison is by identity: a reload only
        // counts once a new adapter instance is set.
        ViewPager members = info.findViewById(R.id.viewPager);
        PagerAdapter before = members.getAdapter();
        await(() -> members.getAdapter() != before);
        return members;
    }

    /** The family-history text of EditBaseSickInfoActivity (the id its _ViewBinding binds). */
    private static final int TV_FAMILY = 2131297910;

    @Test
    public void historyTagsAndFreeTextAreSavedAndShownOnTheRecord() throws Exception {
        // First member: the base history screen joins the stored entries with a full-width comma.
        Activity info = healthInfo(0);
        tap(info, R.id.rlBaseInfo);
        Activity base = open(EditBaseSickInfoActivity.class, next());
        assertEquals("高血压，胆囊炎", text(base, R.id.tv_history));
        assertEquals("青霉素", text(base, R.id.tv_allergy));
        assertEquals("糖尿病", text(base, TV_FAMILY));
        tap(base, R.id.ll_history);
        // The tag editor is started for a result; the same intent is used later to send its result
        // back.
        Intent editor = shadowOf(base).getNextStartedActivityForResult().intent;
        Activity tags = open(EditSickInfosActivity.class, editor);
        TagFlowLayout past = tags.findViewById(R.id.pastFlowlayout);
        TagFlowLayout family = tags.findViewById(R.id.familyFlowlayout);
        // The editor lists three past-history tags, so the checks below wait until all three are
        // laid out.
        await(() -> past.getChildCount() == 3);
        // the saved tags come checked (by guId), the free text filled in
        assertEquals(Collections.singleton(0), past.getSelectedList());
        assertEquals(Collections.singleton(1), family.getSelectedList());
        assertEquals("胆囊炎", text(tags, R.id.etHistory));
        // Checking past tag 1 too gives tags 0 and 1 (guId 101 and 102); tapping family tag 1
        // unchecks it, so the family list goes out empty.
        tap(past.getChildAt(1));
        tap(family.getChildAt(1));
        // The spaces around the allergy text are part of the check: they are sent as typed and
        // dropped from the text shown.
        type(tags, R.id.etAllergy, " 海鲜 ");
        tap(rightText(tags));
        // Saving ends with result code 10001 rather than RESULT_OK; the base screen is later fed
        // that same code.
        await(() -> shadowOf(tags).getResultCode() == 10001);
        // the tags joined with the free text: untrimmed text in what is sent, trimmed in what is shown
        JsonObject history = member(1).getAsJsonObject("history");
        assertEquals("[{\"diseaseDesc\":\"高血压\",\"guId\":101},{\"diseaseDesc\":\"糖尿病\",\"guId\":102}]",
                history.getAsJsonObject("pastHistory").get("medicalHistoryList").toString());
        assertEquals(" 海鲜 ", history.getAsJsonObject("allergyHistory").get("inputAllergy").getAsString());
        assertEquals(0, history.getAsJsonObject("familyHistory").getAsJsonArray("familyHistoryList").size());
        Intent shown = shadowOf(tags).getResultIntent();
        // The returned text puts the checked tags first and the free text last, joined with ASCII
        // commas: 高血压,糖尿病 plus 胆囊炎.
        assertEquals("高血压,糖尿病,胆囊炎", shown.getStringExtra("historyText"));
        assertEquals("青霉素,海鲜", shown.getStringExtra("allergyText"));
        assertEquals("", shown.getStringExtra("familyText"));
        // Delivering the editor's result updates the base screen's rows in place, with no reload.
        shadowOf(base).receiveResult(editor, 10001, shown);
        assertEquals("高血压,糖尿病,胆囊炎", text(base, R.id.tv_history));
        // An empty family text shows the screen's prompt instead.
        assertEquals("请选择您的家族病史", text(base, TV_FAMILY));
        // the record reloads; opened again, the base history shows what the server stored
        reloaded(info);
        tap(info, R.id.rlBaseInfo);
        Activity again = open(EditBaseSickInfoActivity.class, next());
        assertEquals("高血压，糖尿病，胆囊炎", text(again, R.id.tv_history));
        assertEquals("青霉素， 海鲜 ", text(again, R.id.tv_allergy));
        assertEquals("", text(again, TV_FAMILY));
    }

    @Test
    public void habitsAreSavedAndShownOnTheRecord() throws Exception {
        // Second member (memberId 2), whose habits start unset.
        Activity info = healthInfo(1);
        tap(info, R.id.rlLifeInfo);
        Activity habits = open(LifeHabitActivity.class, next());
        tap(habits, R.id.rl_smoke);
        // Smoking index 2 shows 经常 and is saved as smokingFrequency "3"; meals index 1 is saved as
        // mealsLaw "0" and read back as 否.
        pick(habits, 2, R.id.tv_confirm);
        tap(habits, R.id.rl_meals);
        pick(habits, 1, R.id.tv_confirm);
        assertEquals("经常", text(habits, R.id.tv_smoke));
        tap(rightText(habits));
        await(habits::isFinishing);
        // This screen's success toast ends with "!", unlike the health editor's.
        assertEquals("保存成功!", toast());
        JsonObject habit = member(2).getAsJsonObject("habit");
        assertEquals("3", habit.get("smokingFrequency").getAsString());
        assertEquals("0", habit.get("mealsLaw").getAsString());
        // Drinking was never picked, so no key is stored, and on reopening the row shows its 请选择
        // prompt.
        assertFalse(habit.has("drinkingFrequency"));
        // the record reloads; opened again, the habits show what was saved
        reloaded(info).setCurrentItem(1);
        assertEquals("已完善", text(info, R.id.tvLifeInfo));
        tap(info, R.id.rlLifeInfo);
        Activity again = open(LifeHabitActivity.class, next());
        assertEquals("经常", text(again, R.id.tv_smoke));
        assertEquals("否", text(again, R.id.tv_meals));
        assertEquals("请选择", text(again, R.id.tv_drink));
    }

    @Test
    public void habitRowsLeftUnchosenAreSavedUnset() throws Exception {
        Activity info = healthInfo(1);
        tap(info, R.id.rlLifeInfo);
        Activity habits = open(LifeHabitActivity.class, next());
        tap(habits, R.id.rl_smoke);
        // Index 0 on the smoking wheel is saved as "1", one more than the index, as index 2 gave
        // "3" above.
        pick(habits, 0, R.id.tv_confirm);
        tap(rightText(habits));
        await(habits::isFinishing);
        JsonObject habit = member(2).getAsJsonObject("habit");
        assertEquals("1", habit.get("smokingFrequency").getAsString());
        // the meals row was never answered: neither 是 nor 否 is stored
        assertFalse(habit.has("mealsLaw"));
        assertFalse(habit.has("drinkingFrequency"));
    }

    /** 病历 on the record of this member: the case list, once loaded. */
    private Activity caseList(int card) throws InterruptedException {
        // Opens the chosen member's record and then its case list, returning once at least one row
        // has loaded.
        Activity info = healthInfo(card);
        tap(info, R.id.rlSickInfo);
        Activity list = open(MyCaseListActivity.class, next());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View row(Activity list, int position) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // RecyclerView binds only visible positions, so the row is scrolled into view and its
        // holder waited for before its view is used.
        rows.scrollToPosition(position);
        await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theCaseListShowsTheMembersRecordsAndRoutesARowByIsOnline() throws Exception {
        // The first member has five cases, the same count the record showed.
        Activity list = caseList(0);
        assertEquals("病历信息", title(list));
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("电子病历", text(row(list, 0).findViewById(R.id.tv_type)));
        assertEquals("2型糖尿病", text(row(list, 0).findViewById(R.id.tv_name)));
        assertEquals("内分泌科", text(row(list, 0).findViewById(R.id.tv_room)));
        assertEquals("自主病历", text(row(list, 2).findViewById(R.id.tv_type)));
        // 1: the electronic record; 0: the case editor, for a result; 2: the hospital's record page; 3: the inquiry sheet
        tap(row(list, 0));
        Intent emr = next();
        assertEquals(CaseDetailActivity.class.getName(), emr.getComponent().getClassName());
        assertEquals("M1", emr.getStringExtra("guid"));
        tap(row(list, 2));
        // A self-made case opens its editor for a result, so the list can reload when the editor
        // returns.
        Intent own = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(AddIllnessCaseActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("R1", own.getStringExtra("medicalRecordId"));
        tap(row(list, 3));
        Intent hospital = next();
        assertEquals(OfflineConsultationActivity.class.getName(), hospital.getComponent().getClassName());
        assertEquals("https://portal.example/hospitalRecord?id=H1", hospital.getStringExtra("offlineUrl"));
        tap(row(list, 4));
        Intent sheet = next();
        assertEquals(InquirySheetTextActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("3009", sheet.getStringExtra("inquiryId"));
        assertEquals("1", sheet.getStringExtra("memberId"));
        // the sheet of that booking, for this member
        Activity inquiry = open(InquirySheetTextActivity.class, sheet);
        await(() -> text(inquiry.findViewById(2131298023)).length() > 0);
        assertEquals("张三", text(inquiry.findViewById(2131298023)));
        // the report-list link, for this member
        assertEquals(View.VISIBLE, list.findViewById(R.id.bottom_item).getVisibility());
        tap(list, R.id.bottom_item);
        Intent reports = next();
        assertEquals(OfflineConsultationActivity.class.getName(), reports.getComponent().getClassName());
        assertEquals("530102198005010012", reports.getStringExtra("idCode"));
        assertEquals("张三", reports.getStringExtra("patientName"));
    }

    @Test
    public void theHospitalsPageStaysWhenOnlyAPartOfItFails() throws Exception {
        // Row 3 opens the hospital's page in a WebView.
        Activity list = caseList(0);
        tap(row(list, 3));
        Activity page = open(OfflineConsultationActivity.class, next());
        WebView web = page.findViewById(R.id.webView);
        // The test calls the screen's WebViewClient directly to report load errors, so no page is
        // loaded.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A 404 on a sub-resource (not the main frame) leaves the page visible.
        client.onReceivedHttpError(web, request("https://portal.example/logo.png", false),
                new WebResourceResponse("image/png", "utf-8", 404, "Not Found", null, null));
        assertEquals(View.VISIBLE, web.getVisibility());
        // A 500 on the main frame hides the WebView and shows the empty view instead.
        client.onReceivedHttpError(web, request("https://portal.example/hospitalRecord?id=H1", true),
                new WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null));
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_empty_view).getVisibility());
    }

    /** A GET of this url, as the WebView reports one of a page's requests. */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Implements only the methods the test needs: a fixed GET with no headers, no redirect and
        // no gesture, plus the url and main-frame flag given.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theElectronicRecordShowsTheVisitAndEveryMedicineOfItsPrescription() throws Exception {
        // The extra prescription is added to the first EMR row before the list opens, so the
        // detail screen loads it with the rest; its medicine list is a JSON string, not a JSON
        // array.
        JsonObject rx = new JsonObject();
        rx.addProperty("medicineType", "1");
        rx.addProperty("prescriptionMedicine", "[{\"generalName\":\"二甲双胍\",\"num\":1},"
                + "{\"generalName\":\"格列美脲\",\"num\":1},{\"generalName\":\"阿卡波糖\",\"num\":1}]");
        backend.table("emrs").get(0).getAsJsonObject().getAsJsonArray("prescriptionDetailVoList").add(rx);
        Activity list = caseList(0);
        tap(row(list, 0));
        Activity emr = open(CaseDetailActivity.class, next());
        RecyclerView parts = emr.findViewById(R.id.mListView);
        // The holder can be bound before the data arrives, so the wait is for the complaint text
        // itself, not just the holder.
        await(() -> parts.findViewHolderForAdapterPosition(0) != null
                && "口渴多饮三月".equals(text(parts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_main_desc))));
        View visit = parts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("口渴多饮三月", text(visit.findViewById(R.id.tv_main_desc)));
        assertEquals("高血压，胆囊炎", text(visit.findViewById(R.id.tv_past_sick_infos)));
        assertEquals("低糖饮食，规律监测血糖", text(visit.findViewById(R.id.tv_doctor_suggest)));
        // the prescription shows two medicines until 查看更多 shows all three
        parts.scrollToPosition(1);
        await(() -> parts.findViewHolderForAdapterPosition(1) != null);
        View prescription = parts.findViewHolderForAdapterPosition(1).itemView;
        // The medicine list gets its adapter when the prescription item is bound, which can be
        // later than the holder exists.
        await(() -> ((RecyclerView) prescription.findViewById(R.id.rv_medicine)).getAdapter() != null);
        // Of the three medicines, two show until 查看更多 is tapped, and then all three.
        assertEquals(2, ((RecyclerView) prescription.findViewById(R.id.rv_medicine)).getAdapter().getItemCount());
        tap(prescription.findViewById(R.id.rl_show_more));
        await(() -> ((RecyclerView) prescription.findViewById(R.id.rv_medicine)).getAdapter().getItemCount() == 3);
        assertEquals(3, ((RecyclerView) prescription.findViewById(R.id.rv_medicine)).getAdapter().getItemCount());
    }

    /** A photo file as the album picker hands it back, to AddIllnessCaseActivity. */
    private static void pickCasePhoto(Activity add) throws Exception {
        // Picks the album entry from the photo sheet and answers the album with a new temp file of
        // three bytes, so the screen has a real file to upload.
        tap(add, R.id.Iv_add);
        tapSheetItem("从相册选择");
        Intent album = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("case", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(add).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(photo.getPath()))));
    }

    /**
     * Looks up a case by hospital name; null once it is gone, which the delete check relies on.
     */
    private JsonObject record(String hospital) {
        for (JsonElement row : backend.table("medicalRecords")) {
            if (hospital.equals(row.getAsJsonObject().get("hospitalName").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aSelfUploadedCaseIsSavedListedEditedAndDeleted() throws Exception {
        // Permissions are granted up front so the photo sheet goes straight to the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the case list of 李四, as the record's 病历 opens it
        Activity list = open(MyCaseListActivity.class, new Intent(app, MyCaseListActivity.class).putExtra("position", 1));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(rightText(list));
        Intent adding = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity add = open(AddIllnessCaseActivity.class, adding);
        assertEquals("添加病历", title(add));
        // Confirms the date dialog without turning the wheels, so the default date is used; the
        // shown date is read back and must equal the medicalDate that is saved.
        tap(add, R.id.ll_time);
        tap(dialogView(R.id.tv_finish));
        String visited = text(add, R.id.tv_visit_time);
        type(add, R.id.et_medical, "昆明市延安医院");
        type(add, R.id.EtDepartment, "心内科");
        type(add, R.id.EtDoctor, "周伟");
        pickCasePhoto(add);
        // The photo is uploaded as soon as it is picked; saving before the upload and its loading
        // dialog finish would leave the case without an image.
        await(() -> uploads().size() == 1 && !ShadowDialog.getLatestDialog().isShowing()); // the upload's loading dialog
        tap(rightText(add));
        await(add::isFinishing);
        JsonObject saved = record("昆明市延安医院");
        // The saved case belongs to memberId 2 and is marked isOnline "0", a case the user made.
        assertEquals("2", saved.get("memberId").getAsString());
        assertEquals("0", saved.get("isOnline").getAsString());
        assertEquals(visited, saved.get("medicalDate").getAsString());
        assertEquals("周伟", saved.get("doctorName").getAsString());
        // The case image points at the uploaded file by the same fileid.
        assertEquals(uploads().get(0).getAsJsonObject().get("fileid"),
                saved.getAsJsonArray("recordsImgs").get(0).getAsJsonObject().get("fileid"));
        // listed on return
        shadowOf(list).receiveResult(adding, Activity.RESULT_OK, null);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("昆明市延安医院", text(row(list, 1).findViewById(R.id.tv_hostipal)));
        // edited: the case opens with what was saved
        tap(row(list, 1));
        Intent editing = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity edit = open(AddIllnessCaseActivity.class, editing);
        await(() -> text(edit, R.id.EtDepartment).length() > 0);
        // Opened from a row, the same screen is titled for details and filled from the saved case.
        assertEquals("病历详情", title(edit));
        assertEquals("心内科", text(edit, R.id.EtDepartment));
        type(edit, R.id.EtDepartment, "心血管内科");
        tap(rightText(edit));
        await(edit::isFinishing);
        assertEquals("心血管内科", record("昆明市延安医院").get("departmentName").getAsString());
        // Editing keeps the one image rather than adding it again.
        assertEquals(1, record("昆明市延安医院").getAsJsonArray("recordsImgs").size());
        // deleted
        Activity again = open(AddIllnessCaseActivity.class, editing);
        await(() -> text(again, R.id.EtDepartment).length() > 0);
        tap(again, R.id.bt_delete);
        await(again::isFinishing);
        assertEquals(null, record("昆明市延安医院"));
        // The result after deleting reloads the list down to the seeded case alone.
        shadowOf(list).receiveResult(editing, Activity.RESULT_OK, null);
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("昆明市儿童医院", text(row(list, 0).findViewById(R.id.tv_hostipal)));
    }

    @Test
    public void aCaseNeedsTheVisitTimeHospitalDepartmentAndAPhoto() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opened directly for memberId 2, with nothing filled in.
        Activity add = open(AddIllnessCaseActivity.class, new Intent(app, AddIllnessCaseActivity.class).putExtra("memberId", 2));
        // Each save attempt stops at the first missing field, in this order: visit time, hospital,
        // department, photo.
        tap(rightText(add));
        assertEquals("请选择就诊时间", toast());
        tap(add, R.id.ll_time);
        tap(dialogView(R.id.tv_finish));
        tap(rightText(add));
        assertEquals("请填写医院", toast());
        type(add, R.id.et_medical, "昆明市延安医院");
        tap(rightText(add));
        assertEquals("请填写科室", toast());
        type(add, R.id.EtDepartment, "心内科");
        tap(rightText(add));
        assertEquals("请上传病历图片", toast());
        // the doctor may stay empty
        pickCasePhoto(add);
        await(() -> uploads().size() == 1 && !ShadowDialog.getLatestDialog().isShowing()); // the upload's loading dialog
        tap(rightText(add));
        await(add::isFinishing);
        // The doctor was left empty and is saved as an empty string, not left out.
        assertEquals("", record("昆明市延安医院").get("doctorName").getAsString());
    }
}
