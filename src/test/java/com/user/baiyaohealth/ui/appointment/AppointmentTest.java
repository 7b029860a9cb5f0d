/*
 * Robolectric tests that drive the appointment screens: picking a member, a department or a known
 * doctor, booking and paying a slot, the records tabs, appointment and order details, complaints
 * and the inquiry sheet. Each test signs in, may edit rows of the in-memory backend tables, opens
 * an activity with the intent an earlier screen produced, and acts on views it finds by their
 * shown text. After a tap it reads the next started intent to check which screen would open and
 * with which extras, rather than running that screen. It then checks both what is shown and how
 * the backend rows changed, so the tables are the state shared between the app and the test.
 */
package com.user.baiyaohealth.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.fragment.MyReservationFragment;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.ui.doctor.DoctorDetailActivity;
import com.user.baiyaohealth.ui.healthrecord.EditSickInfosActivity;
import com.zhihu.matisse.ui.MatisseActivity;
import com.user.baiyaohealth.ui.doctor.MyDoctorListActivity;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.ui.order.BookOrderDetailActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.pay.SubscribePayFailActivity;
import com.user.baiyaohealth.ui.pay.SubscribePaySuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The appointment jobs: booking a doctor, records, the inquiry sheet, details, complaints, my doctors. */
public class AppointmentTest extends AppTest {

    /** Starts the screen with the intent its caller made, and waits until it shows this text. */
    private <T extends Activity> T open(Class<T> screen, Intent intent, String waitFor) throws InterruptedException {
        // setup() takes the activity through create, start and resume, but content loaded after
        // that can arrive later, hence the wait for the given text.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A null text skips the wait, for screens whose first content has no fixed text to wait
        // on, such as the complaint form and the medicine orders.
        if (waitFor != null) {
            await(() -> find(activity.getWindow().getDecorView(), waitFor) != null);
            // Re-checking after the wait makes a wait that ended without the text fail with a
            // message naming that text.
            assertNotNull("shows " + waitFor, find(activity.getWindow().getDecorView(), waitFor));
        }
        return activity;
    }

    /** The shown text view with this text under root, or null. */
    private static TextView find(View root, String text) {
        // Matches are collected depth-first, parent before children, so the first one returned is
        // the outermost and earliest in layout order.
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A view that is not VISIBLE prunes its whole subtree, so text inside hidden or gone views
        // is never found; this is why assertNull(find(...)) reads as "not shown".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // This is a substring match, so "29分" finds a countdown reading "29分59秒", and a shorter
        // text can match a longer label first.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the nearest clickable view holding this text. */
    private static void tapText(View root, String text) {
        // find only reaches visible views, so a hidden label fails here with the text named.
        View view = find(root, text);
        assertNotNull("shows " + text, view);
        StringBuilder path = new StringBuilder();
        // Climbs from the label until a view with a click listener, so tapping plain text reaches
        // the row or button that owns it.
        while (!view.hasOnClickListeners()) {
            // The path names each skipped ancestor by class and, where it has a real id (above
            // zero, so not NO_ID), by resource entry name, for the failure message.
            path.append(view.getClass().getSimpleName()).append(view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "").append(" < ");
            // The window's root has a non-View parent, so reaching it without a clickable ancestor
            // fails with the recorded path.
            assertTrue("no clickable around " + text + ": " + path, view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View rowOf(Activity screen, String text) {
        return rowOf(screen.getWindow().getDecorView(), text);
    }

    private static View rowOf(View root, String text) {
        View view = find(root, text);
        assertNotNull("shows " + text, view);
        // The walk stops at the RecyclerView's direct child, the item view; the text must sit
        // inside a RecyclerView, or the walk reaches the root and its cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first innermost view here that takes clicks (a row's own button before the row). */
    private static View clickable(View view) {
        // Children are searched before the view itself, so a button inside a row wins over a row
        // that also takes clicks; null comes back if nothing in the subtree has a listener.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    private static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    /**
     * The expected class is compared by full name, so a test opening the wrong screen fails
     * showing both names.
     */
    private Intent next(Class<?> screen) throws InterruptedException {
        Intent intent = next();
        assertNotNull("opens " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A linear scan over the table that returns the first row whose field reads as this string, so
     * a numeric id such as memberId 2 matches "2"; null if no row matches.
     */
    private JsonObject row(String table, String key, String value) {
        for (JsonElement row : backend.table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && value.equals(field.getAsString())) {
                // getAsJsonObject hands back the row held in the table, so tests edit it in place
                // with addProperty and remove, and re-reading it shows later backend changes.
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void bookAFreeSlotByDepartment() throws Exception {
        // Books a free slot along the department route: member, hospital group, department, doctor
        // by day, slot, form, success.
        signInAsSeedUser();
        Activity patients = open(SelectPatientActivity.class, new Intent(app, SelectPatientActivity.class), "李四");
        // Tapping ll_item selects the member in the picker; tv_next then moves on with that
        // member.
        tap(rowOf(patients, "张三").findViewById(R.id.ll_item));
        tap(patients, R.id.tv_next);
        Intent intent = next(HospitalDepartmentActivity.class);

        Activity hospital = open(HospitalDepartmentActivity.class, intent, "中医科");
        // The failure text is only looked for after the list showed its departments, so a failure
        // view left visible over loaded content fails the test.
        assertNull("no failure shows over a list that loaded", find(hospital.getWindow().getDecorView(), "加载失败"));
        tap(rowOf(hospital, "内科").findViewById(R.id.ll_item));
        intent = next(SelectDepartmentActivity.class);
        // The department screen is opened for the tapped group, carried as the groupId extra.
        assertEquals("101", intent.getStringExtra("groupId"));

        Activity departments = open(SelectDepartmentActivity.class, intent, "甲状腺门诊");
        tapText(departments, "糖尿病门诊");
        intent = next(DeptDoclistActivity.class);

        // today 李秀英 works; two days on 王建国 has a free slot
        Activity doctors = open(DeptDoclistActivity.class, intent, "李秀英");
        // Before another day is picked, only the doctors working today are listed.
        assertNull(find(doctors.getWindow().getDecorView(), "王建国"));
        assertNull(find(doctors.getWindow().getDecorView(), "加载失败"));
        RecyclerView days = doctors.findViewById(R.id.date_recyclerView);
        // The date strip offers 14 days, starting today.
        assertEquals(14, days.getAdapter().getItemCount());
        // Position 2 is two days on; it is scrolled to first so its holder is bound before its
        // clickable is tapped.
        days.scrollToPosition(2);
        await(() -> days.findViewHolderForAdapterPosition(2) != null);
        tap(clickable(days.findViewHolderForAdapterPosition(2).itemView));
        await(() -> find(doctors.getWindow().getDecorView(), "王建国") != null);
        // The second doctor's row shows 5 remaining for that day, which the booking below brings
        // down to 4.
        assertNotNull(find(doctors.getWindow().getDecorView(), "剩：5"));
        tap(clickable(rowOf(doctors, "王建国")));
        intent = next(DoctorSubscribeRegisterActivity.class);
        assertEquals("d2001", intent.getStringExtra("uuid"));

        Activity slots = open(DoctorSubscribeRegisterActivity.class, intent, "义诊");
        tap(rowOf(slots, "义诊").findViewById(R.id.tv_book));
        await(() -> dialogView(R.id.bt_confirm) != null);
        // The confirm dialog names the slot's hours before anything is booked.
        assertTrue(((TextView) dialogView(R.id.tv_message)).getText().toString().contains("14:00-17:00"));
        tap(dialogView(R.id.bt_confirm));
        intent = next(CommitSubscribeInfoActivity.class);

        // the member switches to 李四 in the member dialog
        Activity commit = open(CommitSubscribeInfoActivity.class, intent, "张三");
        tap(commit, R.id.rl_select_member);
        await(() -> dialogView(R.id.addMemberButton) != null);
        // The member dialog's own list is searched, not the activity's, for the row to switch to.
        tap(rowOf(dialogView(R.id.recycler_view), "李四").findViewById(R.id.rl_item));
        await(() -> find(commit.getWindow().getDecorView(), "李四") != null);
        tap(commit, R.id.btn_submit);
        await(() -> dialogView(R.id.bt_confirm) != null);
        tap(dialogView(R.id.bt_confirm));
        intent = next(SubscribePaySuccessActivity.class);
        // A free slot goes straight to the success screen, flagged by the isFree extra, with no
        // payment step.
        assertTrue(intent.getBooleanExtra("isFree", false));

        // The stored reservation is for member 2, the member chosen in the dialog, with
        // visitStatus 0, and the slot's surplusUser went from 5 to 4.
        JsonObject booked = row("reservations", "scheduleId", "3002");
        assertEquals("2", booked.get("memberId").getAsString());
        assertEquals("0", booked.get("visitStatus").getAsString());
        assertEquals(4, row("schedules", "guId", "3002").get("surplusUser").getAsInt());
        // The success screen shows the sequence number the backend stored with the booking.
        Activity success = open(SubscribePaySuccessActivity.class, intent, "问诊编号: " + booked.get("sequenceNumber").getAsString());
        assertNotNull(find(success.getWindow().getDecorView(), "预约结果"));
    }

    /** A doctor's schedule as the booking screens open it for a member. */
    private Activity schedule(String doctorUuid, long memberId, String waitFor) throws InterruptedException {
        // The extras match the booking screens' own intent: an empty doctorId and memberId as a
        // long, which getLongExtra needs.
        Intent intent = new Intent(app, DoctorSubscribeRegisterActivity.class).putExtra("uuid", doctorUuid)
                .putExtra("doctorId", "").putExtra("memberId", memberId);
        return open(DoctorSubscribeRegisterActivity.class, intent, waitFor);
    }

    @Test
    public void aPaidSlotIsLockedForPaymentAndFullOrTakenSlotsCannotBeBooked() throws Exception {
        signInAsSeedUser();
        // The wait is for the full-slot label, which proves the slot list has loaded.
        Activity slots = schedule("d2001", 1, "约满");
        // a full slot takes no tap
        tap(rowOf(slots, "约满").findViewById(R.id.tv_book));
        // Running the main looper flushes any posted work, so a start queued by the tap would show
        // before the null check.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        // a paid slot goes straight to the form; confirmed, it is locked and paid for on PayType
        tap(rowOf(slots, "20.00元").findViewById(R.id.tv_book));
        Intent intent = next(CommitSubscribeInfoActivity.class);
        Activity commit = open(CommitSubscribeInfoActivity.class, intent, "张三");
        tap(commit, R.id.btn_submit);
        await(() -> dialogView(R.id.bt_confirm) != null);
        tap(dialogView(R.id.bt_confirm));
        // A second dialog follows the submit confirmation; the wait is for the one whose title
        // reports the lock, not the first dialog still closing.
        await(() -> dialogView(R.id.tv_message) != null && "锁号成功".equals(((TextView) dialogView(R.id.tv_title)).getText().toString()));
        tap(dialogView(R.id.bt_confirm));
        intent = next(PayTypeActivity.class);
        JsonObject booked = row("reservations", "scheduleId", "3001");
        // A locked paid booking is stored with visitStatus 3, and PayType gets its mainOrderNo and
        // jumpType 200000.
        assertEquals("3", booked.get("visitStatus").getAsString());
        assertEquals(booked.get("mainOrderNo").getAsString(), intent.getStringExtra("mainOrderNo"));
        assertEquals(200000, intent.getIntExtra("jumpType", 0));
        // Alipay without its app: the booking stays unpaid
        Activity pay = Robolectric.buildActivity(PayTypeActivity.class, intent).setup().get();
        await(() -> pay.findViewById(R.id.ll_alipay).isShown());
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.tv_submit);
        // The fail screen receives the order number under mainOrderNum, a different key from the
        // mainOrderNo PayType received.
        assertEquals(booked.get("mainOrderNo").getAsString(), next(SubscribePayFailActivity.class).getStringExtra("mainOrderNum"));
        assertEquals("0", booked.get("payStatus").getAsString());

        // reopened, the booked slot shows 已约; a slot taken by someone else meanwhile is refused
        slots = schedule("d2001", 1, "已约");
        // The slot count is set to 0 after the schedule loaded, so the screen still offers the
        // slot and the refusal must come from a check made at the tap.
        row("schedules", "guId", "3002").addProperty("surplusUser", 0);
        // Clearing earlier toasts makes toast() return only one raised by this tap.
        ShadowToast.reset();
        tap(rowOf(slots, "义诊").findViewById(R.id.tv_book));
        await(() -> toast() != null);
        assertEquals("该时段已约满请选择其他时段", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aMemberWithoutAreaIsSentToFixItAndOneWithoutHospitalIsTold() throws Exception {
        signInAsSeedUser();
        // Member 2 loses its area and member 1 gets hospitalId 9, so each member hits a different
        // refusal below.
        row("familyMembers", "memberId", "2").remove("areaAddress");
        row("familyMembers", "memberId", "1").addProperty("hospitalId", 9);
        Activity patients = open(SelectPatientActivity.class, new Intent(app, SelectPatientActivity.class), "李四");
        tap(rowOf(patients, "李四").findViewById(R.id.ll_item));
        tap(patients, R.id.tv_next);
        await(() -> dialogView(R.id.bt_confirm) != null);
        // The message asks for the member to be deleted and added again; confirming opens the
        // member editor rather than any booking screen.
        assertTrue(((TextView) dialogView(R.id.tv_message)).getText().toString().contains("请删除此成员后重新添加"));
        tap(dialogView(R.id.bt_confirm));
        Intent fix = next(AddFamilyMembersActivity.class);
        // The editor receives the member as a serializable memberBean; the check is on its id, 2.
        assertEquals(2L, ((FamilyMemberBean) fix.getSerializableExtra("memberBean")).getMemberId().longValue());

        // 张三's hospital is not one of the backend's: the hospital dialog, no department screen
        tap(rowOf(patients, "张三").findViewById(R.id.ll_item));
        tap(patients, R.id.tv_next);
        await(() -> dialogView(R.id.btn_confirm) != null);
        // The hospital dialog is told apart from the area dialog by its btn_confirm button, where
        // the area one uses bt_confirm.
        assertNotNull(dialogView(R.id.btn_confirm));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deletingTheLastMemberLeavesNoneToSubmit() throws Exception {
        signInAsSeedUser();
        // Removing member 1 leaves member 2 as the only member, still without an area.
        backend.table("familyMembers").remove(row("familyMembers", "memberId", "1"));
        row("familyMembers", "memberId", "2").remove("areaAddress");
        Activity patients = open(SelectPatientActivity.class, new Intent(app, SelectPatientActivity.class), "李四");
        // the one member comes preselected; without an area it is sent to be deleted
        tap(patients, R.id.tv_next);
        await(() -> dialogView(R.id.bt_confirm) != null);
        tap(dialogView(R.id.bt_confirm));
        Activity delete = open(AddFamilyMembersActivity.class, next(AddFamilyMembersActivity.class));
        // The picker's refresh layout must be idle before the delete, so the refresh that follows
        // the deletion can be awaited by the row disappearing.
        SmartRefreshLayout refresh = patients.findViewById(R.id.refreshLayout);
        await(() -> refresh.getState() == RefreshState.None);
        tap(delete, R.id.ll_delete);
        tap(dialogButton("确认删除"));
        await(() -> find(patients.getWindow().getDecorView(), "李四") == null);
        assertNull(find(patients.getWindow().getDecorView(), "李四"));
        // With no member left the next button is disabled, so nothing can be submitted.
        assertFalse(patients.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void aDoctorWithoutPictureOrSexIsListedScheduledAndProfiled() throws Exception {
        signInAsSeedUser();
        // Removing sex from the doctor row covers the listing, schedule and profile of a doctor
        // without that field.
        row("doctors", "uuid", "d2002").remove("sex");
        // the department's doctors as SelectDepartmentFragment opens them; today 李秀英 works
        Intent intent = new Intent(app, DeptDoclistActivity.class).putExtra("deptName", "糖尿病门诊").putExtra("departmentId", "100101")
                .putExtra("hospitalId", "1").putExtra("groupId", "101").putExtra("memberId", 1L);
        Activity doctors = open(DeptDoclistActivity.class, intent, "李秀英");
        tap(clickable(rowOf(doctors, "李秀英")));
        intent = next(DoctorSubscribeRegisterActivity.class);
        assertEquals("d2002", intent.getStringExtra("uuid"));

        Activity slots = open(DoctorSubscribeRegisterActivity.class, intent, "普通门诊");
        assertNotNull(find(slots.getWindow().getDecorView(), "李秀英"));
        tap(slots, R.id.btn_doc_detail);
        Activity profile = open(DoctorDetailActivity.class, next(DoctorDetailActivity.class), "妊娠糖尿病");
        assertNotNull(find(profile.getWindow().getDecorView(), "李秀英"));

        // opened by id (from a message): the header from the backend
        Intent byId = new Intent(app, DoctorDetailActivity.class).putExtra("doctorId", "2002").putExtra("uuid", "d2002");
        open(DoctorDetailActivity.class, byId, "李秀英");
    }

    @Test
    public void aSlotWithoutTimeRangeIsListedWithItsHours() throws Exception {
        signInAsSeedUser();
        // Only slot 3005 loses its timeRange; other slots keep theirs, which the last check relies
        // on.
        row("schedules", "guId", "3005").remove("timeRange");
        Activity slots = schedule("d2002", 1, "14:00-17:00");
        String time = find(slots.getWindow().getDecorView(), "14:00-17:00").getText().toString();
        // A slot without timeRange shows bare hours with no morning, afternoon or evening prefix,
        // while a slot that has one keeps it, e.g. "上午 08:00-11:30".
        assertTrue(time, !time.contains("上午") && !time.contains("下午") && !time.contains("晚上"));
        assertNotNull(find(slots.getWindow().getDecorView(), "上午 08:00-11:30"));
    }

    /** The member picker as SelectPatientActivity.startForDoctor opens it. */
    private Intent forDoctor(String uuid) {
        return new Intent(app, SelectPatientActivity.class).putExtra("doctorUuid", uuid);
    }

    private int doctorsBound(String uuid) {
        // Counts the myDoctors rows bound to this doctor uuid; 0 when none, and a binding made
        // twice would count 2.
        int bound = 0;
        for (JsonElement row : backend.table("myDoctors")) {
            bound += uuid.equals(row.getAsJsonObject().get("doctorUuid").getAsString()) ? 1 : 0;
        }
        return bound;
    }

    @Test
    public void bookAgainWithAKnownDoctorBindsHimToTheMember() throws Exception {
        signInAsSeedUser();
        Activity patients = open(SelectPatientActivity.class, forDoctor("d2001"), "李四");
        tap(rowOf(patients, "张三").findViewById(R.id.ll_item));
        tap(patients, R.id.tv_next);
        Intent intent = next(DoctorSubscribeRegisterActivity.class);
        assertEquals("d2001", intent.getStringExtra("uuid"));
        assertEquals(1L, intent.getLongExtra("memberId", 0));
        // Going on from the picker already stored the binding for member 1, before the schedule
        // screen is even opened.
        assertEquals("1", row("myDoctors", "doctorUuid", "d2001").get("memberId").getAsString());
        open(DoctorSubscribeRegisterActivity.class, intent, "王建国");

        // from the chat the doctor's id carries the visit status after '#': that doctor's slots
        patients = open(SelectPatientActivity.class, forDoctor("20002#2"), "李四");
        tap(rowOf(patients, "张三").findViewById(R.id.ll_item));
        tap(patients, R.id.tv_next);
        Activity schedule = open(DoctorSubscribeRegisterActivity.class, next(DoctorSubscribeRegisterActivity.class), "王芳");
        // The skills label is built from a fixed prefix and the doctor's field text.
        assertEquals("擅长： 常见病、多发病的全科诊疗", ((TextView) schedule.findViewById(R.id.tv_attend)).getText().toString());

        // 李四's hospital (五华区人民医院) is not the doctor's: the hospital dialog, nothing bound
        patients = open(SelectPatientActivity.class, forDoctor("d2002"), "李四");
        tap(rowOf(patients, "李四").findViewById(R.id.ll_item));
        tap(patients, R.id.tv_next);
        await(() -> dialogView(R.id.btn_confirm) != null);
        assertTrue(((TextView) dialogView(R.id.tv_message_info)).getText().toString().contains("五华区人民医院"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The count stays at one, the binding that existed before, so the refused member added
        // none.
        assertEquals(1, doctorsBound("d2002"));
    }

    /** The appointment list's page of this pageType (MyReservationFragment), once loaded. */
    private static View page(AppCompatActivity records, int pageType) throws InterruptedException {
        // A one-slot array lets the polling lambda hand back a view, since a lambda cannot assign
        // a local variable.
        View[] view = new View[1];
        await(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                // The page is matched on its pageType argument and a created view; fragments whose
                // view is not yet created are skipped until a later poll.
                if (f instanceof MyReservationFragment && f.getArguments().getInt("pageType") == pageType && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** The visit statuses the rows of this page show, once it shows this many rows. */
    private static List<String> statuses(AppCompatActivity records, int index, int pageType, int rows) throws InterruptedException {
        ((ViewPager) records.findViewById(2131298280)).setCurrentItem(index);
        View page = page(records, pageType);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        // Waiting for an exact count means a list still holding rows from before a change keeps
        // the wait going until it reloads.
        await(() -> adapter.getItems().size() == rows);
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            // Each position is scrolled into view so its holder is bound; position copies i
            // because the lambda needs an effectively final value.
            list.scrollToPosition(i);
            int position = i;
            await(() -> list.findViewHolderForAdapterPosition(position) != null);
            statuses.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_visit_status)).getText().toString());
        }
        return statuses;
    }

    /** The first row of a page's list. */
    private static View first(View page) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Position 0 may have scrolled away after statuses walked the list, so it is brought back
        // and awaited before its item view is read.
        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private AppCompatActivity records(int currentPage) {
        // The currentPage extra picks the tab the records screen opens on.
        Intent intent = new Intent(app, MyReservationListNewActivity.class).putExtra("currentPage", currentPage);
        return Robolectric.buildActivity(MyReservationListNewActivity.class, intent).setup().get();
    }

    @Test
    public void appointmentRecordsFilterByTabAndTheirRowsAct() throws Exception {
        signInAsSeedUser();
        AppCompatActivity records = records(0);
        // Each tab shows only its own statuses, two rows each in the seed data.
        assertEquals(Arrays.asList("进行中", "候诊中"), statuses(records, 0, 3, 2));
        assertEquals(Arrays.asList("待付款", "待付款"), statuses(records, 2, 1, 2));
        assertEquals(Arrays.asList("已完成", "已取消"), statuses(records, 3, 4, 2));
        assertEquals(Arrays.asList("待问诊", "待问诊"), statuses(records, 1, 2, 2));

        // the row to pay counts down its time left
        View toPay = first(page(records, 1));
        // The unpaid row's countdown starts with 29 minutes left for the seeded payment deadline.
        assertTrue(((TextView) toPay.findViewById(R.id.tv_countdown)).getText().toString().startsWith("29分"));
        tap(toPay.findViewById(R.id.bottom_btn_2));
        Intent pay = next(PayTypeActivity.class);
        assertEquals("YY5002", pay.getStringExtra("mainOrderNo"));
        tap(first(page(records, 3)).findViewById(R.id.bottom_btn_2));
        // The consult button opens a chat whose data URI carries the doctor's uuid as targetId.
        assertEquals("d2003", next().getData().getQueryParameter("targetId"));
        tap(first(page(records, 4)).findViewById(R.id.bottom_btn_2));
        // Booking again from a finished row opens the member picker.
        next(SelectPatientActivity.class);
        View toConsult = first(page(records, 2));
        tap(toConsult.findViewById(R.id.bottom_btn_2));
        Intent sheet = next(InquirySheetActivity.class);
        // The inquiry sheet is opened for the row's slot, 3005, and tapping the row itself opens
        // the detail by the reservation guId.
        assertEquals("3005", sheet.getStringExtra("inquiryId"));
        tap(toConsult.findViewById(R.id.ll_item));
        assertEquals("5001", next(BookDetailActivity.class).getStringExtra("guId"));

        // cancel needs a reason: closing the reasons cancels nothing; a reason moves the row to 已取消
        tap(toConsult.findViewById(R.id.bottom_btn_1));
        await(() -> dialogView(2131296727) != null);
        // Tapping this view in the first dialog closes it without a reason; after idling, the
        // reservation is still at visitStatus 0.
        tap(dialogView(2131296727));
        ShadowLooper.idleMainLooper();
        assertEquals("0", row("reservations", "guId", "5001").get("visitStatus").getAsString());
        tap(toConsult.findViewById(R.id.bottom_btn_1));
        await(() -> dialogView(2131297416) != null && dialogView(2131297416).isShown());
        // Picking a reason in the reason list cancels at once, with no further confirm, storing
        // visitStatus 1 and the reason text.
        tap(clickable(rowOf(dialogView(2131297416), "预约医生有误")));
        await(() -> dialogView(R.id.btn_confirm) != null);
        assertEquals("1", row("reservations", "guId", "5001").get("visitStatus").getAsString());
        assertEquals("预约医生有误", row("reservations", "guId", "5001").get("cancelReason").getAsString());
        // The waiting tab reloads to one row, and schedule 3005 reads surplusUser 4 afterwards.
        assertEquals(Arrays.asList("待问诊"), statuses(records, 1, 2, 1));
        assertEquals(4, row("schedules", "guId", "3005").get("surplusUser").getAsInt());

        // my doctors: the doctors of my bookings
        ((ViewPager) records.findViewById(2131298280)).setCurrentItem(4);
        await(() -> find(records.getWindow().getDecorView(), "赵中和") != null);
        assertNotNull(find(records.getWindow().getDecorView(), "李秀英"));
    }

    @Test
    public void aPayCountdownThatRunsOutExpiresTheRow() throws Exception {
        signInAsSeedUser();
        // The payment deadline is moved to 4 s from now, so the countdown runs out during the
        // test.
        row("reservations", "guId", "5002").addProperty("payEndTime", System.currentTimeMillis() + 4000);
        AppCompatActivity records = records(2);
        assertEquals(Arrays.asList("待付款", "待付款"), statuses(records, 2, 1, 2));
        // When the countdown reaches zero the backend row turns to visitStatus 6, and the unpaid
        // tab drops to one row.
        await(() -> "6".equals(row("reservations", "guId", "5002").get("visitStatus").getAsString()));
        assertEquals(Arrays.asList("待付款"), statuses(records, 2, 1, 1));
        assertEquals("6", row("reservations", "guId", "5002").get("visitStatus").getAsString());
        // A new records screen on tab 3 lists the expired booking first, ahead of the two seeded
        // history rows.
        assertEquals(Arrays.asList("已过期", "已完成", "已取消"), statuses(records(3), 3, 4, 3));
    }

    @Test
    public void aPayCountdownBoundAgainGoesOnFromTheTimeLeft() throws Exception {
        signInAsSeedUser();
        // A 10-minute deadline leaves 600 s at load, well clear of running out.
        row("reservations", "guId", "5002").addProperty("payEndTime", System.currentTimeMillis() + 600_000);
        View toPay = page(records(2), 1);
        TextView countdown = first(toPay).findViewById(R.id.tv_countdown);
        // Three real seconds pass; clearing the text and rebinding makes the adapter set the
        // countdown again from the deadline.
        Thread.sleep(3000);
        countdown.setText("");
        ((RecyclerView) toPay.findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        await(() -> countdown.length() > 0);
        // Splitting on the minute and second marks turns "9分57秒" into 9 and 57, i.e. 597 s;
        // anything above 597 means rebinding restarted from the old value.
        String[] left = countdown.getText().toString().split("[分秒]");
        assertTrue(Integer.parseInt(left[0]) * 60 + Integer.parseInt(left[1]) <= 597);
    }

    @Test
    public void aDoctorsProfileShowsHisIntroAndTheCommentTags() throws Exception {
        signInAsSeedUser();
        // The doctor bean is built from the backend row with Gson and passed as the serializable
        // bean extra, as the lists pass it.
        DoctorBean doctor = new Gson().fromJson(row("doctors", "uuid", "d2001"), DoctorBean.class);
        Activity profile = open(DoctorDetailActivity.class, new Intent(app, DoctorDetailActivity.class).putExtra("bean", doctor), "王建国");
        View root = profile.getWindow().getDecorView();
        assertNotNull(find(root, "糖尿病及其并发症"));
        assertNotNull(find(root, "从事内分泌临床工作二十年。"));
        tap(profile, R.id.ll_comment);
        await(() -> find(root, "非常专业。") != null);
        // The comment tab shows each tag with its count after two spaces: 3 comments in all, 2
        // tagged for attitude.
        assertNotNull(find(root, "全部  3"));
        assertNotNull(find(root, "态度好  2"));

        // opened by id (from a message): the header comes from the backend; no comments yet
        Intent byId = new Intent(app, DoctorDetailActivity.class).putExtra("doctorId", "2002").putExtra("uuid", "d2002");
        Activity other = open(DoctorDetailActivity.class, byId, "李秀英");
        assertNotNull(find(other.getWindow().getDecorView(), "妊娠糖尿病"));
        await(() -> find(other.getWindow().getDecorView(), "暂无评论") != null);
        assertNotNull(find(other.getWindow().getDecorView(), "暂无评论"));
    }

    @Test
    public void myDoctorsOpenTheProfileOrTheChatAndTheEmptyListBooks() throws Exception {
        signInAsSeedUser();
        Activity doctors = open(MyDoctorListActivity.class, new Intent(app, MyDoctorListActivity.class), "赵中和");
        // The row's view with this id opens the profile with the doctor's bean; the other id opens
        // the chat for that doctor's uuid.
        tap(rowOf(doctors, "李秀英").findViewById(2131297499));
        assertEquals("d2002", ((DoctorBean) next(DoctorDetailActivity.class).getSerializableExtra("bean")).getUuid());
        tap(rowOf(doctors, "赵中和").findViewById(2131297734));
        assertEquals("d2003", next().getData().getQueryParameter("targetId"));

        // Two removals from the front empty the list, so the screen shows its empty state with the
        // find-a-doctor link.
        backend.table("myDoctors").remove(0);
        backend.table("myDoctors").remove(0);
        Activity none = open(MyDoctorListActivity.class, new Intent(app, MyDoctorListActivity.class), "暂无医生");
        tapText(none, "找医生");
        next(SelectPatientActivity.class);
    }

    /** The appointment detail as its row in the records opens it. */
    private Activity detail(int index, int pageType, String doctor) throws InterruptedException {
        // statuses is called for its wait until the page holds its two rows, so the first row
        // tapped is a loaded one.
        AppCompatActivity records = records(index);
        statuses(records, index, pageType, 2);
        RecyclerView list = page(records, pageType).findViewById(R.id.recyclerView);
        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        return open(BookDetailActivity.class, next(BookDetailActivity.class), doctor);
    }

    @Test
    public void anAppointmentsDetailShowsItsPrescriptionsAndTakesAComplaint() throws Exception {
        signInAsSeedUser();
        Activity detail = detail(3, 4, "王建国");
        // The prescription number appears only after the detail's own load, later than the doctor
        // name open waited for.
        await(() -> find(detail.getWindow().getDecorView(), "CF20261201001") != null);
        assertTrue(detail.findViewById(R.id.tv_again).isShown());
        assertEquals("投诉举报", ((TextView) detail.findViewById(R.id.tv_complain)).getText().toString());
        tap(detail, R.id.tv_complain);
        Intent intent = next(ComplainDetailActivity.class);
        // The complaint screen is opened for the appointment's visitNo.
        assertEquals("V5003", intent.getStringExtra("visitNo"));

        // the complaint: empty text is refused by the screen; then a type, a report type and text are stored
        Activity complain = open(ComplainDetailActivity.class, intent, null);
        // Sending with the text empty is refused with a toast and stores nothing.
        tap(complain, R.id.tv_send);
        assertEquals("请输入投诉举报详情", toast());
        type(complain, R.id.et_complain_detail, "候诊时间过长");
        tap(complain, R.id.rl_complain_type);
        choose("投诉");
        tap(complain, R.id.rl_report_type);
        choose("挂号问题");
        tap(complain, R.id.tv_send);
        // The send completes asynchronously, so the wait is for the complaints table to reach
        // exactly one row.
        await(() -> backend.table("complaints").size() == 1);
        JsonObject complaint = backend.table("complaints").get(0).getAsJsonObject();
        assertEquals("候诊时间过长", complaint.get("content").getAsString());
        // The chosen type and report type are stored as the codes 1 and 3, and the reservation is
        // marked isAlreadyComplaint.
        assertEquals("1", complaint.get("demandCode").getAsString());
        assertEquals("3", complaint.get("complaintCode").getAsString());
        assertEquals("1", row("reservations", "guId", "5003").get("isAlreadyComplaint").getAsString());
    }

    /** Picks an entry of the selection list dialog and confirms it. */
    private static void choose(String entry) throws InterruptedException {
        // The selection dialog reuses the address dialog's list view.
        await(() -> dialogView(R.id.rc_dialog_address_first) != null);
        RecyclerView list = (RecyclerView) dialogView(R.id.rc_dialog_address_first);
        // Positions are scrolled one by one, idling after each so the rows bind, until the entry
        // is shown or the list ends.
        for (int i = 0; i < list.getAdapter().getItemCount() && find(list, entry) == null; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        // Taps the entry's innermost clickable view, then confirms the dialog.
        tap(clickable(rowOf(list, entry)));
        tap(dialogView(R.id.tv_confirm));
    }

    @Test
    public void anUnpaidAppointmentsDetailCountsDownAndIsCancelledWithAReason() throws Exception {
        signInAsSeedUser();
        // Tab index 2 holds the unpaid page; its first row opens a detail with a running
        // countdown.
        Activity detail = detail(2, 1, "赵中和");
        await(() -> find(detail.getWindow().getDecorView(), "29分") != null);
        assertTrue(detail.findViewById(R.id.tv_pay).isShown());
        tap(detail, R.id.tv_pay);
        assertEquals("YY5002", next(PayTypeActivity.class).getStringExtra("mainOrderNo"));
        tap(detail, R.id.tv_cancel);
        await(() -> dialogView(2131297416) != null && dialogView(2131297416).isShown());
        tap(clickable(rowOf(dialogView(2131297416), "付款遇到问题")));
        // After a reason is picked the detail shows rebooking and hides the pay button, and the
        // row reads visitStatus 1.
        await(() -> detail.findViewById(R.id.tv_again).isShown());
        assertEquals("1", row("reservations", "guId", "5002").get("visitStatus").getAsString());
        assertTrue(!detail.findViewById(R.id.tv_pay).isShown());
    }

    /** Adds photos to a group of the inquiry sheet from the album (the Matisse picker), and waits for their upload. */
    private void addPhotos(Activity sheet, int addButton, int count) throws Exception {
        // The count of uploads before adding is kept so exactly count new uploads can be checked.
        int uploaded = backend.table("uploads").size();
        tap(sheet, addButton);
        await(() -> dialogView(R.id.lLayout_content) != null);
        ViewGroup items = (ViewGroup) dialogView(R.id.lLayout_content);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Taps each dialog item whose text equals the string resource with this id, which
            // opens the album picker for a result.
            if (app.getString(2131820646).equals(((TextView) items.getChildAt(i)).getText().toString())) {
                tap(items.getChildAt(i));
            }
        }
        Intent album = shadowOf(sheet).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Three-byte temp files in the cache are enough to stand as chosen photos for the
            // upload.
            File photo = File.createTempFile("photo", ".jpg", app.getCacheDir());
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            photos.add(photo.getPath());
        }
        // The selection is handed back as the picker's RESULT_OK with the paths under its
        // selection extra, as the picker returns it.
        shadowOf(sheet).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, photos));
        // The sheet's uploading flag stays true until its uploads end; then the table must hold
        // exactly count new rows.
        await(() -> !((InquirySheetActivity) sheet).uploading);
        assertEquals(uploaded + count, backend.table("uploads").size());
    }

    @Test
    public void theInquirySheetTakesHistoryReportAndPhotosAndShowsThemAgain() throws Exception {
        signInAsSeedUser();
        // Storage and camera permissions are granted and the external storage app op is allowed,
        // so the sheet goes on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // the sheet of 张三's visit with the TCM doctor 赵中和: face and tongue photos too
        Intent intent = new Intent(app, InquirySheetActivity.class).putExtra("inquiryId", "3008").putExtra("doctorId", "2003")
                .putExtra("memberId", "1").putExtra("comeType", 0);
        Activity sheet = open(InquirySheetActivity.class, intent, "胆囊炎");
        // The view with this id is shown for the TCM doctor's sheet, which asks for face and
        // tongue photos too.
        assertTrue(sheet.findViewById(2131296900).isShown());
        tapText(sheet, "保存");
        // Saving first complains of the missing face photo before any other field.
        assertEquals("请添加面部照片", toast());

        addPhotos(sheet, 2131296699, 1);
        addPhotos(sheet, 2131296706, 1);
        // Uploads get ids in order: 1 for face, 2 for tongue, 3 to 5 for the three photos, as the
        // saved row shows.
        addPhotos(sheet, 2131296705, 3);
        // After three photos that group's add button is gone.
        assertEquals(View.GONE, sheet.findViewById(2131296705).getVisibility());
        // the history from EditSickInfos
        tap(sheet, 2131297490);
        // The history button opens EditSickInfos for a result, flagged with isFromInquiry.
        Intent edit = shadowOf(sheet).getNextStartedActivityForResult().intent;
        assertEquals(EditSickInfosActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isFromInquiry", false));
        // Result code 2001 carries the history and allergy as text and as JSON lists.
        shadowOf(sheet).receiveResult(edit, 2001, new Intent().putExtra("historyText", "糖尿病")
                .putExtra("historyJson", "{\"medicalHistoryList\":[{\"diseaseDesc\":\"糖尿病\",\"guId\":103}],\"inputDisease\":\"\"}")
                .putExtra("allergyText", "青霉素")
                .putExtra("allergyJson", "{\"allergyHistoryList\":[{\"allergySource\":\"青霉素\",\"guId\":201}],\"inputAllergy\":\"\"}"));
        tapText(sheet, "保存");
        // With photos and history in place, saving still refuses an empty description.
        assertEquals("请输入病情描述", toast());
        type(sheet, 2131296574, "口干多饮两周");
        tapText(sheet, "保存");
        await(() -> dialogView(R.id.btn_confirm) != null);
        JsonObject visit = row("reservations", "guId", "5005");
        assertEquals("口干多饮两周", visit.get("selfReport").getAsString());
        // Each photo group is saved as its own id list, joined by commas.
        assertEquals("1", visit.get("faceIds").getAsString());
        assertEquals("2", visit.get("tongueIds").getAsString());
        assertEquals("3,4,5", visit.get("imageIds").getAsString());
        assertTrue(visit.get("pastHistory").getAsString().contains("糖尿病"));

        // reopened, the sheet shows what was saved; the read-only sheet too
        Activity again = open(InquirySheetActivity.class, intent, "口干多饮两周");
        assertNotNull(find(again.getWindow().getDecorView(), "糖尿病"));
        assertEquals(3, ((RecyclerView) again.findViewById(2131297132)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) again.findViewById(2131296590)).getAdapter().getItemCount());
        Intent text = new Intent(app, InquirySheetTextActivity.class).putExtra("uuid", "10001").putExtra("inquiryId", "3008").putExtra("memberId", "1");
        Activity readOnly = open(InquirySheetTextActivity.class, text, "口干多饮两周");
        assertNotNull(find(readOnly.getWindow().getDecorView(), "青霉素"));
    }

    @Test
    public void aBookedOrdersDetailIsPaidOrCancelledAndAPaidOneTakesTheSheet() throws Exception {
        signInAsSeedUser();
        // returnType is passed as an empty string.
        Intent intent = new Intent(app, BookOrderDetailActivity.class).putExtra("mainOrderNo", "YY5002").putExtra("returnType", "");
        Activity order = open(BookOrderDetailActivity.class, intent, "赵中和");
        assertNotNull(find(order.getWindow().getDecorView(), "待付款"));
        assertTrue(order.findViewById(R.id.tv_pay).isShown());
        tap(order, R.id.tv_pay);
        assertEquals("YY5002", next(PayTypeActivity.class).getStringExtra("mainOrderNo"));
        tap(order, R.id.tv_cancel);
        await(() -> dialogView(2131297416) != null && dialogView(2131297416).isShown());
        tap(clickable(rowOf(dialogView(2131297416), "用户信息有误")));
        // Cancelling with a reason shows rebooking and the reason on the detail, and stores
        // visitStatus 1.
        await(() -> order.findViewById(R.id.tv_again).isShown());
        assertEquals("1", row("reservations", "guId", "5002").get("visitStatus").getAsString());
        assertNotNull(find(order.getWindow().getDecorView(), "取消原因：用户信息有误"));

        // A copy of the intent with another order number opens a paid order; its fill-in button
        // opens the sheet for slot 3005.
        Activity paid = open(BookOrderDetailActivity.class, new Intent(intent).putExtra("mainOrderNo", "YY5001"), "订单已支付");
        tap(paid, R.id.tv_prefect);
        assertEquals("3005", next(InquirySheetActivity.class).getStringExtra("inquiryId"));
    }

    @Test
    public void aBookedOrderShowsInTheMedicineOrdersToPayAndOpensItsDetail() throws Exception {
        signInAsSeedUser();
        com.user.baiyaohealth.ui.prescribe.MyTakerActivity orders = open(com.user.baiyaohealth.ui.prescribe.MyTakerActivity.class,
                new Intent(app, com.user.baiyaohealth.ui.prescribe.MyTakerActivity.class), null);
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The to-pay list is found by the type argument "dfk" on its fragment; its positions are
        // scrolled and bound one by one until a row shows the order number.
        View[] row = new View[1];
        await(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && "dfk".equals(f.getArguments().getString("type")) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.radio_recycler);
                    for (int i = 0; i < list.getAdapter().getItemCount() && row[0] == null; i++) {
                        list.scrollToPosition(i);
                        ShadowLooper.idleMainLooper();
                        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                        if (holder != null && find(holder.itemView, "订单号：YY5002") != null) {
                            row[0] = holder.itemView;
                        }
                    }
                }
            }
            return row[0] != null;
        });
        assertNotNull(row[0]);
        // The booked order is listed in the medicine orders as to pay, named after its doctor with
        // a booking-service suffix, and tapping it opens the booked order detail.
        assertEquals("待付款", ((TextView) row[0].findViewById(R.id.tv_status)).getText().toString());
        assertEquals("赵中和-预约挂号服务", ((TextView) row[0].findViewById(R.id.tv_name)).getText().toString());
        tap(row[0]);
        assertEquals("YY5002", next(BookOrderDetailActivity.class).getStringExtra("mainOrderNo"));
    }
}
