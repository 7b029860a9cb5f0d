/*
 * Robolectric tests that drive the Mine tab and the screens it leads to (family members,
 * addresses, profile, favourites, settings and the mall) by tapping what a user sees, then check
 * the rows the fake backend keeps. Before each test, signIn clears two process-wide singletons and
 * signs in, so no state carries over from an earlier test. Screens are found by their text: the
 * helpers walk the view tree for exact matches and climb to the nearest clickable ancestor to tap.
 * A started screen comes from next() and is built by open(), which first checks that the intent
 * names the expected class. Results between separately built activities are handed back by hand
 * through receiveResult. The mall tests talk to the cached Flutter engines over method channels
 * and feed WeChat's pay answer straight into its entry activity.
 */
package com.user.baiyaohealth.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import backend.HealthBackend;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.login.activity.SelectHospitalFromAreaActivity;
import com.user.baiyaohealth.login.activity.SelectMedicalAreaActivity;
import com.user.baiyaohealth.login.activity.UserInfosActivity;
import com.user.baiyaohealth.login.activity.UserProtocolActivity;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.flutter.FlutterRoute;
import com.user.baiyaohealth.flutter.FlutterRouter;
import com.user.baiyaohealth.fragment.HomeFlutterFragment;
import com.user.baiyaohealth.model.AuthInfo;
import com.user.baiyaohealth.model.DistrictItem;
import com.user.baiyaohealth.ui.hypermarket.MarketPayFailActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.ui.hypermarket.MarketPaySuccessActivity;
import com.user.baiyaohealth.wxapi.WXPayEntryActivity;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.ui.setting.AboutUsActivity;
import com.user.baiyaohealth.ui.setting.FeedBackActivity;
import com.user.baiyaohealth.ui.setting.UserSettingActivity;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.ObjectFileUtil;
import com.user.baiyaohealth.ui.other.OpenVipServiceActivity;

import com.user.baiyaohealth.util.ClickThrottle;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.rong.imkit.userInfoCache.RongUserInfoManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The Mine tab's jobs: overview, profile, collected articles, family, addresses, about, feedback and the mall. */
public class MineTest extends AppTest {
    /**
     * Both resets must come before signing in, so that the screens this test opens see no saved
     * click time and no engines from an earlier test. The reflected field names have to match the
     * fields of those classes; if they are renamed, getDeclaredField throws and every test in the
     * class fails in setup.
     */
    @Before
    public void signIn() throws Exception {
        // the save throttle's last save belongs to an earlier test, on a clock that starts again
        Field last = ClickThrottle.class.getDeclaredField("lastRepeatClick");
        last.setAccessible(true);
        // With zero stored as the last save time, the first save of this test counts as far from
        // any earlier one, even though the Robolectric clock restarts low for each test.
        last.set(ClickThrottle.getInstance(), 0L);
        // so are the mall engines an earlier test built
        Field engines = FlutterEngineCache.class.getDeclaredField("engines");
        engines.setAccessible(true);
        ((Map<?, ?>) engines.get(FlutterEngineCache.getInstance())).clear();
        signInAsSeedUser();
    }

    /**
     * Builds a fresh MainActivity, selects tab index 3 and waits for its first row. It then
     * scrolls the enclosing list to its second item so the family and order cards get laid out.
     * Finally it clears the started intents so that next() only returns what the caller's own taps
     * start. The climb assumes the service-area row sits inside a RecyclerView; it stops at the
     * first ancestor whose parent is one.
     */
    private MainActivity mineTab() throws InterruptedException {
        MainActivity main = controller(MainActivity.class, null).get();
        main.switchTab(3);
        await(() -> main.findViewById(R.id.tv_service_area) != null);
        // the user scrolls down to the cards
        View row = main.findViewById(R.id.tv_service_area);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((RecyclerView) row.getParent()).scrollToPosition(1);
        await(() -> withText(main.getWindow().getDecorView(), "家庭成员") != null);
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** The shown views whose text is this, in layout order. */
    static List<View> allWithText(View view, String text, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        // The whole text must match exactly, with spans dropped by toString. For example, "收货地址"
        // does not match a label reading "收货地址 >".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                allWithText(((ViewGroup) view).getChildAt(i), text, into);
            }
        }
        return into;
    }

    /** The first shown view whose text is this, or null. */
    static View withText(View view, String text) {
        // With two matches in the tree, the one met first in pre-order wins; null means no shown
        // view has exactly this text.
        List<View> all = allWithText(view, text, new ArrayList<>());
        return all.isEmpty() ? null : all.get(0);
    }

    /** Taps the text as a user does: the nearest clickable view around it takes the tap. */
    static void tapText(Activity screen, String text) {
        tapText(screen, text, 0);
    }

    /** Taps the n-th tap target that shows this text (from the end if n < 0). */
    static void tapText(Activity screen, String text, int n) {
        tapText(screen.getWindow().getDecorView(), text, n);
    }

    /**
     * Each match is turned into its nearest ancestor with a click listener. A match with no
     * clickable ancestor is dropped, so n counts tap targets and not texts. Two matching labels
     * under the same clickable parent add that parent twice. A negative n counts from the end:
     * with three targets, n = -1 gives index 2. An n outside the list, or no target at all, throws
     * IndexOutOfBoundsException.
     */
    static void tapText(View root, String text, int n) {
        List<View> targets = new ArrayList<>();
        for (View view : allWithText(root, text, new ArrayList<>())) {
            // The climb ends at the top of the tree, where the parent is no longer a View, and the
            // view becomes null.
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                targets.add(view);
            }
        }
        tap(targets.get(n < 0 ? targets.size() + n : n));
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the screen has no such view.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A linear scan that casts each adapter item to DistrictItem. It returns -1 while the adapter
     * is unset or the name is not yet listed, which is why callers use it inside await.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(((DistrictItem) list.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** Picks the names, level by level, in the latest area popup's list. */
    private void pickArea(int listId, String... names) throws InterruptedException {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView districts = popup.getContentView().findViewById(listId);
        for (String name : names) {
            await(() -> position(districts, name) >= 0);
            // The item view passed is null, so this relies on the list's item listener needing
            // only the position. The position is looked up again because the wait above may have
            // run while the list was reloading.
            districts.performItemClick(null, position(districts, name), 0);
        }
        await(() -> !popup.isShowing());
    }

    @Override
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks that a tap started the screen the test expects before the base class builds it. A
        // tap that opened some other screen fails here, instead of causing confusing errors later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return super.open(type, intent);
    }

    /**
     * Looks the member up by exact name and returns null if there is none. Several tests add
     * properties to the object this returns and expect the backend to serve those changes, so it
     * is the table's own row.
     */
    private JsonObject member(String name) {
        for (JsonElement row : backend.table("familyMembers")) {
            if (name.equals(row.getAsJsonObject().get("name").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Goes from the Mine tab through the family card to the member list. It waits until the second
     * seeded member's row appears, because the list loads asynchronously.
     */
    private FamilyMembersActivity familyList() throws InterruptedException {
        MainActivity main = mineTab();
        tapText(main, "家庭成员");
        FamilyMembersActivity family = open(FamilyMembersActivity.class, next());
        RecyclerView list = family.findViewById(R.id.id_7f090488);
        await(() -> withText(list, "李四") != null);
        return family;
    }

    /**
     * From a member's ID card the saved birth date is 1949-12-31, read from digits 7 to 14
     * ("19491231") of the 18-character number. The relation comes from the picker, and the home
     * address goes down to the village level. Saving opens the VIP screen and grows the list by
     * one.
     */
    @Test
    public void aFamilyMemberIsAddedDownToTheVillageAndGoesOnToVip() throws Exception {
        FamilyMembersActivity family = familyList();
        assertNotNull(withText(family.findViewById(R.id.id_7f090488), "张三"));
        RecyclerView list = family.findViewById(R.id.id_7f090488);
        // The count is taken before the add, so the later waits can compare against rows + 1.
        int rows = list.getAdapter().getItemCount();
        tapText(family, "添加家庭成员");
        AddFamilyMembersActivity add = open(AddFamilyMembersActivity.class, next());
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_idcard, "11010519491231002X");
        type(add, R.id.et_phonenumber, "13700000005");
        // relation: the picker offers the relations after 本人
        // the picker comes once the relations are loaded: the user taps again until it shows
        await(() -> {
            tap(add, R.id.rl_relation);
            return dialogView(R.id.options1) != null;
        });
        ((WheelView) dialogView(R.id.options1)).setCurrentItem(1);
        tap(dialogView(R.id.tv_finish));
        assertEquals("子女", text(add, R.id.tv_relation));
        // home address down to the village; the visit area 云县 brings its first hospital
        tap(add, R.id.ll_live_address);
        pickArea(R.id.listView, "云南省", "昆明市", "五华区", "华山街道", "翠湖社区");
        await(() -> "云县人民医院".equals(text(add, R.id.tv_hospital)));

        tap(add, R.id.ll_scan_save);
        assertEquals(OpenVipServiceActivity.class.getName(), next().getComponent().getClassName());
        JsonObject saved = member("王五");
        assertEquals("2", saved.get("memberType").getAsString());
        assertEquals("1949-12-31", saved.get("birthDate").getAsString());
        assertEquals("4", saved.get("hospitalId").getAsString());
        assertEquals("翠湖社区", saved.getAsJsonObject("customerMemberVipInfo").get("village").getAsString());
        // the list follows
        await(() -> list.getAdapter().getItemCount() == rows + 1);
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        // the new member, last in the list, shows its age from the birth date
        list.scrollToPosition(rows);
        // The age is worked out from today, so the test does not go stale. If today falls before
        // the birthday in the current year, it is one less than the plain difference of the years.
        String age = Period.between(LocalDate.of(1949, 12, 31), LocalDate.now()).getYears() + "岁";
        await(() -> withText(list, age) != null);
        assertNotNull(withText(list, age));
    }

    @Test
    public void aHomeInYunCountyBringsTheVipPromptToMain() throws Exception {
        FamilyMembersActivity family = familyList();
        tapText(family, "张三");
        AddFamilyMembersActivity edit = open(AddFamilyMembersActivity.class, next());
        // The ID card text appearing shows that the stored member has been loaded into the form,
        // so later taps act on loaded data.
        await(() -> "530102198005010012".equals(text(edit, R.id.et_idcard)));
        // the popup opens on the stored address's towns (五华区): the user goes back to the provinces
        tap(edit, R.id.ll_live_address);
        com.user.baiyaohealth.widget.EnhanceTabLayout levels = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tabLayout);
        // The popup restored from the stored address shows four level tabs, down to the town
        // level. Tab 0 is selected so the pick starts again from the provinces.
        await(() -> levels.getTabLayout().getTabCount() == 4);
        levels.getTabLayout().getTabAt(0).select();
        pickArea(R.id.listView, "云南省", "临沧市", "云县", "爱华镇", "爱华村");
        tap(edit, R.id.ll_scan_save);
        assertEquals(OpenVipServiceActivity.class.getName(), next().getComponent().getClassName());
        JsonObject home = member("张三").getAsJsonObject("customerMemberVipInfo");
        assertEquals(2327, home.get("countyId").getAsInt());
        assertEquals("爱华村", home.get("village").getAsString());
        // Main offers the holder the VIP service
        app.putValue("familyList", "");
        controller(MainActivity.class, null);
        await(() -> dialogButton("立即开通") != null);
        tap(dialogButton("立即开通"));
        Intent vip = next();
        assertEquals(OpenVipServiceActivity.class.getName(), vip.getComponent().getClassName());
        // The default of 0 is returned when the extra is missing, so reading 1 shows that the
        // prompt set the member's id.
        assertEquals(1L, vip.getLongExtra("memberId", 0));
    }

    /**
     * The visit area and the hospital are each chosen on their own screen and returned through
     * activity results. Deleting is tried twice: cancelling must leave the row in place, while
     * confirming removes it and shrinks the list by one.
     */
    @Test
    public void aMemberIsEditedAndDeletedFromTheList() throws Exception {
        FamilyMembersActivity family = familyList();
        RecyclerView list = family.findViewById(R.id.id_7f090488);
        int rows = list.getAdapter().getItemCount();
        tapText(family, "李四");
        AddFamilyMembersActivity edit = open(AddFamilyMembersActivity.class, next());
        await(() -> "配偶".equals(text(edit, R.id.tv_relation)));
        assertEquals("530102198203150024", text(edit, R.id.et_idcard));
        assertEquals("五华区人民医院", text(edit, R.id.tv_hospital));
        type(edit, R.id.et_phonenumber, "13700000002");
        // another visit area, then a hospital of it, each on its own screen
        tap(edit, R.id.rl_area);
        // Robolectric does not pass results between activities built on their own. The picker is
        // built from the recorded intent, and its result intent is later handed to the form with
        // receiveResult.
        ShadowActivity.IntentForResult area = shadowOf(edit).getNextStartedActivityForResult();
        SelectMedicalAreaActivity areas = open(SelectMedicalAreaActivity.class, area.intent);
        RecyclerView cities = areas.findViewById(R.id.city_recyclerView);
        await(() -> cities.findViewHolderForAdapterPosition(0) != null);
        tap(row(cities, 0, R.id.id_7f0905c5));
        RecyclerView counties = areas.findViewById(R.id.country_recyclerView);
        await(() -> counties.findViewHolderForAdapterPosition(1) != null);
        // Position 1 of the county list is the second county; the area text asserted below names
        // it.
        tap(row(counties, 1, R.id.rl_item));
        shadowOf(edit).receiveResult(area.intent, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        // The form joins the area levels with hyphens, whereas the stored areaAddress joins the
        // same levels with nothing in between.
        assertEquals("云南省-昆明市-盘龙区", text(edit, R.id.tv_area));
        tap(edit, R.id.rl_hospital);
        ShadowActivity.IntentForResult hospital = shadowOf(edit).getNextStartedActivityForResult();
        SelectHospitalFromAreaActivity hospitals = open(SelectHospitalFromAreaActivity.class, hospital.intent);
        RecyclerView found = hospitals.findViewById(R.id.recyclerView);
        await(() -> found.findViewHolderForAdapterPosition(0) != null);
        tap(row(found, 0, R.id.id_7f0904da));
        shadowOf(edit).receiveResult(hospital.intent, Activity.RESULT_OK, shadowOf(hospitals).getResultIntent());
        assertEquals("盘龙区人民医院", text(edit, R.id.tv_hospital));
        tap(edit, R.id.ll_scan_save);
        await(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals("13700000002", member("李四").get("phoneNum").getAsString());
        assertEquals(3, member("李四").get("hospitalId").getAsInt());
        assertEquals("云南省昆明市盘龙区", member("李四").get("areaAddress").getAsString());
        // Changing the visit area leaves the home address in the VIP info untouched, so its county
        // stays the one from before.
        assertEquals("五华区", member("李四").getAsJsonObject("customerMemberVipInfo").get("county").getAsString());

        // the list reloads on the saved member
        SmartRefreshLayout refresh = family.findViewById(R.id.id_7f09048f);
        // The list reloads after the save; the test waits for the refresh to settle so the next
        // tap lands on a row of the reloaded list.
        await(() -> refresh.getState() == RefreshState.None);
        // Drops any intents started before this point, so next() returns the edit screen opened by
        // the tap below.
        shadowOf(app).clearNextStartedActivities();
        tapText(family, "李四");
        AddFamilyMembersActivity delete = open(AddFamilyMembersActivity.class, next());
        tap(delete, R.id.ll_delete);
        tap(dialogButton("取消"));
        assertNotNull(member("李四"));
        tap(delete, R.id.ll_delete);
        tap(dialogButton("确认删除"));
        await(delete::isFinishing);
        assertNull(member("李四"));
        await(() -> list.getAdapter().getItemCount() == rows - 1);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
    }

    /**
     * JsonArray.asList is a live view of the array, so clearing it empties the backend's member
     * table. A refresh that then answers with no members must empty the list, not keep the old
     * rows.
     */
    @Test
    public void aRefreshWithNoMemberLeftEmptiesTheList() throws Exception {
        FamilyMembersActivity family = familyList();
        RecyclerView list = family.findViewById(R.id.id_7f090488);
        backend.table("familyMembers").asList().clear();
        SmartRefreshLayout refresh = family.findViewById(R.id.id_7f09048f);
        // The first load must have settled before a new refresh is asked for.
        await(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        await(() -> withText(list, "李四") == null);
        assertNull(withText(list, "李四"));
    }

    /**
     * While the family list's request is held on the backend, a different screen (the bookings
     * list) is destroyed. The held answer must still reach the family list and show the renamed
     * member. This checks that closing one screen does not cancel the request of another.
     */
    @Test
    public void aScreenOfTabsClosingLeavesTheRefreshOfAnotherScreenRunning() throws Exception {
        FamilyMembersActivity family = familyList();
        RecyclerView list = family.findViewById(R.id.id_7f090488);
        ActivityController<MyReservationListNewActivity> bookings =
                Robolectric.buildActivity(MyReservationListNewActivity.class, new Intent(app, MyReservationListNewActivity.class)).setup();
        // The backend row is renamed in place, so the new name can only appear if the held answer
        // is delivered.
        member("李四").addProperty("name", "李小四");
        // the family list's answer is held until the bookings screen is gone
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch gate = new CountDownLatch(1);
        // The original endpoint is kept so the wrapper can still send the normal answer once the
        // gate opens.
        HealthBackend.Endpoint members = backend.endpoint("/family/member/list");
        backend.on("/family/member/list", call -> {
            asked.countDown();
            try {
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            return members.answer(call);
        });
        SmartRefreshLayout refresh = family.findViewById(R.id.id_7f09048f);
        await(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Waiting until the request is in flight makes sure the destroy below happens during the
        // call, not before it.
        await(() -> asked.getCount() == 0);
        // The lifecycle steps go in the platform's order, pausing and stopping before destroying.
        bookings.pause().stop().destroy();
        gate.countDown();
        await(() -> withText(list, "李小四") != null);
        assertNotNull(withText(list, "李小四"));
    }

    /**
     * The village fields are written into the stored home address before the form opens. Saving
     * without touching anything must then keep the villageId.
     */
    @Test
    public void aMemberSavedUntouchedKeepsTheVillageOfItsHome() throws Exception {
        JsonObject home = member("李四").getAsJsonObject("customerMemberVipInfo");
        home.addProperty("townId", 5301021);
        home.addProperty("town", "华山街道");
        home.addProperty("villageId", 530101011);
        home.addProperty("village", "翠湖社区");
        FamilyMembersActivity family = familyList();
        tapText(family, "李四");
        AddFamilyMembersActivity edit = open(AddFamilyMembersActivity.class, next());
        await(() -> "配偶".equals(text(edit, R.id.tv_relation)));
        assertEquals("云南省 昆明市 五华区 华山街道 翠湖社区", text(edit, R.id.tv_live_address));
        await(() -> false); // the area data loads and the address popup is built on the village list
        tap(edit, R.id.ll_scan_save);
        await(edit::isFinishing);
        // String.valueOf on a Gson element gives its JSON text. A stored number prints as
        // 530101011, while a string would print with quotes, so this also checks the id stays a
        // number.
        assertEquals("530101011", String.valueOf(member("李四").getAsJsonObject("customerMemberVipInfo").get("villageId")));
    }

    /**
     * The first ID card differs from the valid one only in its final check character, so the
     * checksum rejects it. The phone has ten digits and starts with 2. Each save must stop with
     * its own message, and no member is stored.
     */
    @Test
    public void theMemberFormRefusesABadIdCardOrPhone() throws Exception {
        FamilyMembersActivity family = familyList();
        tapText(family, "添加家庭成员");
        AddFamilyMembersActivity add = open(AddFamilyMembersActivity.class, next());
        await(() -> {
            tap(add, R.id.rl_relation);
            return dialogView(R.id.options1) != null;
        });
        // Confirming the picker's default relation means the relation is not the missing field, so
        // validation gets as far as the ID card.
        tap(dialogView(R.id.tv_finish));
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_idcard, "110105194912310021");
        tap(add, R.id.ll_scan_save);
        assertEquals("请输入合法身份证号", toast());
        type(add, R.id.et_idcard, "11010519491231002X");
        type(add, R.id.et_phonenumber, "2370000000");
        tap(add, R.id.ll_scan_save);
        assertEquals("请填写正确的手机号", toast());
        assertNull(member("王五"));
    }

    /**
     * Looks the address up by exact contact name and returns null if there is none.
     */
    private JsonObject address(String name) {
        for (JsonElement row : backend.table("addresses")) {
            if (name.equals(row.getAsJsonObject().get("userName").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Throws a NullPointerException if no view holder is bound at that position, which is why
     * callers first wait for findViewHolderForAdapterPosition.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Main has cached the default address (guid 1) on start. Making the second address the default
     * flips isDefault on both rows and updates the cached copy to guid 2. An added address starts
     * out not default. Editing changes the row without adding one, and deleting the first row
     * leaves two.
     */
    @Test
    public void addressesAreListedSetDefaultAddedEditedAndDeleted() throws Exception {
        MainActivity main = mineTab();
        // Main cached the default address on start
        await(() -> ObjectFileUtil.readObject(app, "localAddress") != null);
        assertEquals(1, ((UserAddressBean) ObjectFileUtil.readObject(app, "localAddress")).getGuid());
        // the last 收货地址 is the app's own (the one in the header is the mall's)
        tapText(main, "收货地址", -1);
        AddressListActivity addresses = open(AddressListActivity.class, next());
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        // Waits both for the count and for the second holder to be bound, since the row helper
        // needs a laid-out holder.
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("李四", ((TextView) row(list, 1, R.id.tv_nick_name)).getText().toString());
        assertEquals("云南省昆明市盘龙区北京路88号", ((TextView) row(list, 1, R.id.tv_address_detail)).getText().toString());

        // set the second as default
        tap(row(list, 1, R.id.fl_check));
        await(() -> "1".equals(address("李四").get("isDefault").getAsString()));
        assertEquals("0", address("张三").get("isDefault").getAsString());
        assertEquals(2, ((UserAddressBean) ObjectFileUtil.readObject(app, "localAddress")).getGuid());

        // add one down to the village
        tapText(addresses, "添加新地址");
        // The add screen is started for a result. The list only reloads once that result is handed
        // back below.
        Intent added = shadowOf(addresses).getNextStartedActivityForResult().intent;
        AddAdressActivity add = open(AddAdressActivity.class, added);
        type(add, R.id.et_contact, "王五");
        type(add, R.id.et_phone, "13700000005");
        type(add, R.id.et_detailAdrress, "文林街5号");
        // Taps until the area popup shows, because a tap before the area data has loaded shows
        // nothing.
        await(() -> {
            tap(add, R.id.rl_adderss);
            return shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing();
        });
        pickArea(R.id.listview, "云南省", "昆明市", "五华区", "华山街道", "大观社区");
        tapText(add, "保存");
        await(add::isFinishing);
        JsonObject saved = address("王五");
        assertEquals("大观社区", saved.get("villageName").getAsString());
        assertEquals("0", saved.get("isDefault").getAsString());
        // 1000 is the result code this list also sets when a row is picked, and handing it back
        // makes the list reload to three rows.
        shadowOf(addresses).receiveResult(added, 1000, null);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // edit it
        list.scrollToPosition(2);
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        tap(row(list, 2, R.id.tv_edit));
        Intent edited = shadowOf(addresses).getNextStartedActivityForResult().intent;
        AddAdressActivity edit = open(AddAdressActivity.class, edited);
        assertEquals("文林街5号", text(edit, R.id.et_detailAdrress));
        type(edit, R.id.et_detailAdrress, "文林街7号");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a save within a second of the last is dropped
        tapText(edit, "保存");
        await(edit::isFinishing);
        assertEquals("文林街7号", address("王五").get("address").getAsString());
        // Three rows remain, so saving the edit changed the address instead of adding another one.
        assertEquals(3, backend.table("addresses").size());
        shadowOf(addresses).receiveResult(edited, 1000, null);
        await(() -> false); // the list's reload after the edit runs its course

        // delete the first
        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Delete first asks for confirmation in a dialog, and the row goes only after its confirm
        // button is tapped.
        tap(row(list, 0, R.id.tv_delete));
        tap(dialogView(R.id.bt_confirm));
        await(() -> address("张三") == null);
        assertNull(address("张三"));
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Opened for picking from some other screen, the list does not edit anything. Tapping a row
     * finishes it with result 1000 and puts the picked address in the bean extra; here that is
     * guid 2 from the second row.
     */
    @Test
    public void aPickedAddressGoesBackToItsCaller() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddressListActivity.startPick(caller);
        AddressListActivity pick = open(AddressListActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent);
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        tap(row(list, 1, R.id.ll_item));
        assertTrue(pick.isFinishing());
        assertEquals(1000, shadowOf(pick).getResultCode());
        assertEquals(2, ((UserAddressBean) shadowOf(pick).getResultIntent().getSerializableExtra("bean")).getGuid());
    }

    /**
     * The region is checked before the phone: with a ten-digit phone and no region, the region
     * message comes first. Once the region is complete down to the county, the phone is rejected.
     * A new province picked and closed before its city clears the earlier region again.
     */
    @Test
    public void anAddressNeedsItsRegionAndAPhoneOfElevenDigits() throws Exception {
        AddAdressActivity add = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        type(add, R.id.et_contact, "王五");
        type(add, R.id.et_phone, "1370000000");
        type(add, R.id.et_detailAdrress, "文林街5号");
        tapText(add, "保存");
        assertEquals("请选择地区", toast());
        await(() -> {
            tap(add, R.id.rl_adderss);
            return shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing();
        });
        pickArea(R.id.listview, "云南省", "昆明市", "盘龙区");
        // Dismissed by hand, because this pick stopped at the county level.
        shadowOf(app).getLatestPopupWindow().dismiss();
        tapText(add, "保存");
        assertEquals("手机号不合法", toast());
        assertNull(address("王五"));
        // another province, closed before its city and county: the region is missing again
        type(add, R.id.et_phone, "13700000005");
        tap(add, R.id.rl_adderss);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // This popup's ids are tab_layout and listview, unlike tabLayout and listView in the
        // member form's popup, so the two popups cannot share lookups.
        com.user.baiyaohealth.widget.EnhanceTabLayout levels = popup.getContentView().findViewById(R.id.tab_layout);
        levels.getTabLayout().getTabAt(0).select();
        ListView districts = popup.getContentView().findViewById(R.id.listview);
        // No wait comes before this click; the province list is expected to be loaded already from
        // the first pick.
        districts.performItemClick(null, position(districts, "广东省"), 0);
        tap(popup.getContentView().findViewById(R.id.close_icon));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a save within a second of the last is dropped
        tapText(add, "保存");
        assertEquals("请选择地区", toast());
        assertNull(address("王五"));
    }

    /** The title bar's right icon. */
    private static View headRightIcon(Activity screen) {
        ViewGroup bar = screen.findViewById(R.id.common_title);
        View icon = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageView && bar.getChildAt(i).hasOnClickListeners()) {
                icon = bar.getChildAt(i);
            }
        }
        return icon;
    }

    /**
     * The first user row is the signed-in seed user; tests change it in place to steer what the
     * app loads.
     */
    private JsonObject user() {
        return backend.table("users").get(0).getAsJsonObject();
    }

    /**
     * Besides the header, this test checks that the user was put into the IM user cache and that
     * the H5 cookie value was saved to preferences. A pull to refresh loads the changed real name,
     * and the card pager counts each member plus the add page.
     */
    @Test
    public void theMineTabShowsTheUserAreaAndAHealthCardPerMemberAndRefreshes() throws Exception {
        user().addProperty("portraitUrl", "http://127.0.0.1:1/portrait.jpg");
        user().addProperty("h5CookieName", "ysjk_session");
        user().addProperty("h5CookieValue", "s-10001");
        MainActivity main = controller(MainActivity.class, null).get();
        main.switchTab(3);
        View root = main.getWindow().getDecorView();
        await(() -> withText(root, "当前就诊区域：云南省昆明市五华区") != null);
        assertEquals("张三", text(main, R.id.tv_name));
        assertEquals("未认定", text(main, R.id.tv_maintain));
        // the order shortcuts open the medicine orders at their page
        shadowOf(app).clearNextStartedActivities();
        tap(main, R.id.ll_pay);
        assertEquals(MyTakerActivity.class.getName(), next().getComponent().getClassName());
        // the user went into the IM user cache, the H5 cookie was saved
        assertEquals("张三", RongUserInfoManager.getInstance().getUserInfo(app.getValue("user.uid")).getName());
        assertEquals("s-10001", SpHelper.get(app, "h5CookieValue", ""));
        // pull to refresh reloads the user
        user().addProperty("realName", "张三丰");
        // The refresh layout is reached as the third ancestor of the name view, so a change in the
        // header's nesting breaks this cast.
        SmartRefreshLayout refresh = (SmartRefreshLayout) main.findViewById(R.id.tv_name).getParent().getParent().getParent();
        refresh.autoRefresh();
        await(() -> "张三丰".equals(text(main, R.id.tv_name)));
        assertEquals("张三丰", text(main, R.id.tv_name));
        // one health card per member, then the add page
        ((RecyclerView) refresh.findViewById(R.id.recyclerView)).scrollToPosition(1);
        await(() -> refresh.findViewById(R.id.mViewPager) != null);
        ViewPager cards = refresh.findViewById(R.id.mViewPager);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3);
        assertEquals(3, cards.getAdapter().getCount());
        assertEquals("查看健康档案", text(main, R.id.goHealth));
    }

    @Test
    public void aProfileTheServerReportsIncompleteOpensFirstLogin() throws Exception {
        user().addProperty("isComplete", "0");
        MainActivity main = controller(MainActivity.class, null).get();
        main.switchTab(3);
        // among what Main starts (permission prompts, ...), FirstLogin
        boolean[] first = new boolean[1];
        await(() -> {
            for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
                first[0] |= started.getComponent() != null && FirstLoginActivity.class.getName().equals(started.getComponent().getClassName());
            }
            return first[0];
        });
        assertTrue(first[0]);
    }

    /**
     * The text fields are saved and the Mine tab shows the new name. For the avatar, the picked
     * file holds {1,2,3}, while the crop output file is written with {4,5,6,7} as the system
     * cropper would. The upload must carry the cropped bytes, and those are found under the last
     * path segment of the new portrait URL.
     */
    @Test
    public void theProfileIsSavedAndTheCroppedAvatarUploaded() throws Exception {
        MainActivity main = controller(MainActivity.class, null).get();
        main.switchTab(3);
        await(() -> main.findViewById(R.id.iv_avatar) != null && "张三".equals(text(main, R.id.tv_name)));
        shadowOf(app).clearNextStartedActivities();
        tap(main, R.id.iv_avatar);
        UserInfosActivity infos = open(UserInfosActivity.class, next());
        await(() -> "张三".equals(text(infos, R.id.et_name)));
        assertEquals("13800000001", text(infos, R.id.tv_phone));
        type(infos, R.id.et_name, "张三丰");
        type(infos, R.id.et_idcard, "11010519491231002X");
        type(infos, R.id.et_insurance, "YB0001");
        tapText(infos, "保存");
        await(infos::isFinishing);
        assertEquals("张三丰", user().get("realName").getAsString());
        assertEquals("YB0001", user().get("medicareCard").getAsString());
        // the Mine tab follows
        await(() -> "张三丰".equals(text(main, R.id.tv_name)));
        assertEquals("张三丰", text(main, R.id.tv_name));

        // avatar: from the album, cropped by the system, uploaded
        UserInfosActivity again = Robolectric.buildActivity(UserInfosActivity.class).setup().get();
        await(() -> "张三丰".equals(text(again, R.id.et_name)));
        tap(again, R.id.rl_avatar);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), again.getString(R.string.album), 0);
        ShadowActivity.IntentForResult album = shadowOf(again).getNextStartedActivityForResult();
        File picture = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent();
        // The picker's result is read from this extra as a list of file paths.
        picked.putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList(picture.getPath())));
        shadowOf(again).receiveResult(album.intent, Activity.RESULT_OK, picked);
        ShadowActivity.IntentForResult crop = shadowOf(again).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop intent names its output file through MediaStore.EXTRA_OUTPUT, and the test
        // writes the cropped bytes to that path.
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(cropped.toPath(), new byte[]{4, 5, 6, 7});
        shadowOf(again).receiveResult(crop.intent, Activity.RESULT_OK, null);
        await(() -> user().has("portraitUrl"));
        String url = user().get("portraitUrl").getAsString();
        assertArrayEquals(new byte[]{4, 5, 6, 7}, backend.files.get(url.substring(url.lastIndexOf('/') + 1)));
    }

    /**
     * The sex wheel's index 0 shows 男 and is stored as "0". Moving the year wheel ten items on
     * from 1980 gives 1990, while the month and day stay the same.
     */
    @Test
    public void theSexAndBirthdayAreChosenInTheirPickersAndSaved() throws Exception {
        UserInfosActivity infos = open(UserInfosActivity.class, new Intent(app, UserInfosActivity.class));
        await(() -> "张三".equals(text(infos, R.id.et_name)));
        assertEquals("女", text(infos, R.id.tv_sex));
        assertEquals("1980-05-01", text(infos, R.id.tv_birthday));
        tap(infos, R.id.rl_sex);
        assertNotNull(dialogView(R.id.options1));
        ((WheelView) dialogView(R.id.options1)).setCurrentItem(0);
        tap(dialogView(R.id.tv_confirm));
        assertEquals("男", text(infos, R.id.tv_sex));
        tap(infos, R.id.rl_birthday);
        assertNotNull(dialogView(R.id.year));
        WheelView year = (WheelView) dialogView(R.id.year);
        year.setCurrentItem(year.getCurrentItem() + 10);
        tap(dialogView(R.id.tv_confirm));
        assertEquals("1990-05-01", text(infos, R.id.tv_birthday));
        tapText(infos, "保存");
        await(infos::isFinishing);
        assertEquals("0", user().get("sex").getAsString());
        assertEquals("1990-05-01", user().get("birthDate").getAsString());
    }

    /**
     * At least two articles are seeded as favourites. Opening one records a single read. The title
     * bar's right icon toggles the favourite, so the favourites table goes from two to one and
     * back to two, and the list drops the un-collected row.
     */
    @Test
    public void collectedArticlesOpenAndUncollectingDropsOne() throws Exception {
        MainActivity main = mineTab();
        tapText(main, "我的收藏");
        MyCollectArticleActivity collect = open(MyCollectArticleActivity.class, next());
        RecyclerView list = collect.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("糖尿病患者的饮食原则", ((TextView) row(list, 0, R.id.tv_title)).getText().toString());
        tap(row(list, 0, R.id.rl_item));
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, next());
        // The detail screen loads the article's H5 page in its WebView; the shadow reports the
        // last URL it was asked to load.
        await(() -> "https://h5.example/article/1".equals(shadowOf((WebView) detail.findViewById(R.id.wv_protocol)).getLastLoadedUrl()));
        assertEquals("https://h5.example/article/1", shadowOf((WebView) detail.findViewById(R.id.wv_protocol)).getLastLoadedUrl());
        await(() -> backend.table("articleReads").size() == 1);
        assertEquals(1, backend.table("articleReads").size());
        // un-collect: the mark goes, the list follows
        tap(headRightIcon(detail));
        assertEquals("已取消收藏", toast());
        await(() -> backend.table("articleFavorites").size() == 1);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // and collect it again
        tap(headRightIcon(detail));
        assertEquals("收藏成功", toast());
        await(() -> backend.table("articleFavorites").size() == 2);
        assertEquals(2, backend.table("articleFavorites").size());
    }

    @Test
    public void aboutUsShowsTheVersionTheAgreementsAndTheMiniProgramRow() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        tap(settings, R.id.ll_about);
        AboutUsActivity about = open(AboutUsActivity.class, next());
        // The version label is the installed package's versionName with a "v" in front.
        assertEquals("v" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, text(about, R.id.tv_version_num));
        tapText(about, "用户协议");
        Intent agreement = next();
        assertEquals(UserProtocolActivity.class.getName(), agreement.getComponent().getClassName());
        // The two agreement rows open the same protocol screen, told apart by the type extra: 0
        // here and 1 for the privacy policy.
        assertEquals(0, agreement.getIntExtra("type", -1));
        tapText(about, "隐私政策");
        assertEquals(1, next().getIntExtra("type", -1));
        // without the WeChat app the mini-program request goes nowhere and the screen stays
        tapText(about, "微信小程序");
        assertNull(shadowOf(app).getNextStartedActivity());
        // With no WeChat app, nothing is started; the only trace of the attempt is the last log
        // line under the WXAPIFactory tag.
        List<ShadowLog.LogItem> wechat = ShadowLog.getLogsForTag("WXAPIFactory");
        assertTrue(wechat.get(wechat.size() - 1).msg.contains("WXLaunchMiniProgram"));
        assertTrue(!about.isFinishing());
    }

    /**
     * An empty submission is refused. Of three picked paths, only the two existing files are
     * uploaded. Deleting the third picture leaves two. The submitted suggestion carries the upload
     * ids joined by commas, "1,2", in upload order.
     */
    @Test
    public void feedbackGoesWithItsUploadedImagesAndNotEmpty() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        tap(settings, R.id.ll_think);
        FeedBackActivity feedback = open(FeedBackActivity.class, next());
        tap(feedback, R.id.tv_submit);
        assertEquals("请填写建议", toast());
        // two images from the album, uploaded at once
        tap(feedback, R.id.iv_addTaker);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), feedback.getString(2131820646), 0);
        ShadowActivity.IntentForResult album = shadowOf(feedback).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File picture = new File(app.getCacheDir(), name);
            Files.write(picture.toPath(), name.getBytes());
            paths.add(picture.getPath());
        }
        // and a third whose file is gone: it is not uploaded
        paths.add(new File(app.getCacheDir(), "gone.jpg").getPath());
        Intent picked = new Intent();
        picked.putStringArrayListExtra("extra_result_selection_path", paths);
        shadowOf(feedback).receiveResult(album.intent, Activity.RESULT_OK, picked);
        // Two uploads, not three, show that the path whose file does not exist was skipped.
        await(() -> backend.table("uploads").size() == 2);
        // the uploads are reported once the loading goes
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        RecyclerView photos = feedback.findViewById(R.id.photo_rv);
        await(() -> photos.findViewHolderForAdapterPosition(0) != null);
        // a photo opens its preview
        tap(row(photos, 0, R.id.iv_photo));
        assertEquals(ViewBigImageActivity.class.getName(), next().getComponent().getClassName());
        // the user deletes the picture that was not uploaded
        photos.scrollToPosition(2);
        await(() -> photos.findViewHolderForAdapterPosition(2) != null);
        tap(row(photos, 2, R.id.iv_delete));
        assertEquals(2, photos.getAdapter().getItemCount());
        type(feedback, R.id.et_suggest, "希望增加夜间模式");
        tap(feedback, R.id.tv_submit);
        await(() -> backend.table("suggestions").size() == 1);
        JsonObject suggestion = backend.table("suggestions").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", suggestion.get("customerSuggest").getAsString());
        assertEquals("1,2", suggestion.get("customerUserImgId").getAsString());
        await(feedback::isFinishing);
        assertEquals("反馈成功!", toast());
    }

    /** A Dart-side call's answer. */
    private static MethodChannel.Result answerInto(Object[] answer) {
        return new MethodChannel.Result() {
            public void success(Object result) {
                answer[0] = result;
            }

            public void error(String code, String message, Object details) {
                answer[0] = message;
            }

            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        };
    }

    /**
     * Index 2 is the mall tab. Waiting for the ADDRESS route to be cached is taken as the sign
     * that the engines are built; the engine test then checks all four routes.
     */
    private MainActivity mallTab() throws InterruptedException {
        MainActivity main = controller(MainActivity.class, null).get();
        main.switchTab(2);
        await(() -> FlutterRouter.INSTANCE.isRouteCached(FlutterRoute.ADDRESS));
        return main;
    }

    /**
     * Engines are cached under the route's name, the same ids that later turn up as
     * cached_engine_id extras such as "ORDERS". An uncached route makes this throw a
     * NullPointerException.
     */
    private static BinaryMessenger dart(FlutterRoute route) {
        return FlutterEngineCache.getInstance().get(route.name()).getDartExecutor().getBinaryMessenger();
    }

    /**
     * Reads the values as key and value pairs. An odd count throws ArrayIndexOutOfBoundsException
     * on the last key, and a repeated key keeps its later value.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * All four routes get a cached engine, the auth info is saved with the customer id, and the
     * mall fragment hosts a flutter_fragment child. Dart's listen call gets the user id, the token
     * and initRoute 1. A route call of type 0 away from "/" hides the tab bar, and type 1 back to
     * "/" shows it again.
     */
    @Test
    public void theMallTabBuildsItsEnginesAndTalksWithDart() throws Exception {
        MainActivity main = mallTab();
        for (FlutterRoute route : new FlutterRoute[]{FlutterRoute.HOME, FlutterRoute.ORDERS, FlutterRoute.EVALUATES, FlutterRoute.ADDRESS}) {
            assertTrue(FlutterRouter.INSTANCE.isRouteCached(route));
        }
        assertEquals("10001", ((AuthInfo) SpHelper.getObject(app, "AuthInfo")).getCustomerId());
        HomeFlutterFragment mall = null;
        // Every fragment is scanned and the last HomeFlutterFragment found is kept.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFlutterFragment) {
                mall = (HomeFlutterFragment) fragment;
            }
        }
        assertNotNull(mall.getChildFragmentManager().findFragmentByTag("flutter_fragment"));
        // Dart listens for the user parameters
        Object[] sent = new Object[1];
        new MethodChannel(dart(FlutterRoute.HOME), "mall.event.channel").invokeMethod("listen", null, answerInto(sent));
        Map<?, ?> params = (Map<?, ?>) sent[0];
        assertEquals("10001", params.get("userId"));
        assertEquals(app.getValue("token"), params.get("token"));
        assertEquals(1, params.get("initRoute"));
        // leaving the mall's home page hides the tab bar, coming back shows it
        MethodChannel calls = new MethodChannel(dart(FlutterRoute.HOME), "mall.method.channel");
        calls.invokeMethod("mall.method.route", args("type", 0, "from", "/", "to", "/goods"), null);
        // Idling the main looper runs the posted UI work before the visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.magic_indicator).getVisibility());
        calls.invokeMethod("mall.method.route", args("type", 1, "from", "/goods", "to", "/"), null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.magic_indicator).getVisibility());
    }

    /**
     * Asking to pay stores a prepay id on the order, which stays unpaid ("0"). The test then plays
     * WeChat's answer into its entry activity: command type 5 with error code -2, the cancel named
     * in the comment. The Dart call's answer holds the same orderId, 1024, with state -1.
     */
    @Test
    public void aMallPaymentEndsUnpaidAndDartHearsIt() throws Exception {
        mallTab();
        Object[] answer = new Object[1];
        new MethodChannel(dart(FlutterRoute.HOME), "mall.method.channel")
                .invokeMethod("mall.method.pay", args("orderId", 1024, "token", "t", "payType", 1), answerInto(answer));
        // the prepay parameters come from the store's server, and WeChat Pay is asked with them
        await(() -> "获取订单中...".equals(toast()));
        assertEquals("获取订单中...", toast());
        JsonObject order = backend.table("mallOrders").get(0).getAsJsonObject();
        assertTrue(order.has("prepayId"));
        assertEquals("0", order.get("payStatus").getAsString());
        // WeChat comes back without the payment (cancelled)
        Intent back = new Intent(app, WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", -2).putExtra("_wxapi_payresp_extdata", "50000#商城支付");
        // setup runs the entry activity's create, start and resume with the played answer; the
        // idle then lets its posted work finish.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, back).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing());
        assertEquals("支付失败", toast());
        assertEquals(1024, ((Map<?, ?>) answer[0]).get("orderId"));
        assertEquals(-1, ((Map<?, ?>) answer[0]).get("state"));
    }

    /**
     * With the mall server unreachable, each mall card on Mine shows a toast and starts nothing.
     * After the base URL points to the backend and the mall tab's retry succeeds, each card starts
     * FlutterActivity on its cached engine.
     */
    @Test
    public void theMallCardsOnMineOpenTheirRoutesOnlyOnceTheMallIdentityExists() throws Exception {
        // the mall server cannot be reached at first
        MallApi.baseUrl = "http://127.0.0.1:1/health-api";
        MainActivity main = controller(MainActivity.class, null).get();
        await(() -> withText(main.getWindow().getDecorView(), "请点击重试") != null);
        main.switchTab(3);
        await(() -> withText(main.getWindow().getDecorView(), "商城订单") != null);
        shadowOf(app).clearNextStartedActivities();
        for (String card : new String[]{"商城订单", "优惠劵", "商品评价"}) {
            tapText(main, card);
            assertEquals("获取商城token失败", toast());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        // then it answers: the mall tab's retry gets the identity
        MallApi.baseUrl = backend.url();
        main.switchTab(2);
        tapText(main, "请点击重试");
        await(() -> FlutterRouter.INSTANCE.isRouteCached(FlutterRoute.ADDRESS));
        main.switchTab(3);
        shadowOf(app).clearNextStartedActivities();
        // Each pair is a card's text and the engine id it must open. tapText takes the first
        // match, so "收货地址" here is the mall's one in the header.
        String[][] routes = {{"商城订单", "ORDERS"}, {"优惠劵", "COUPONS"}, {"商品评价", "EVALUATES"}, {"收货地址", "ADDRESS"}};
        for (String[] route : routes) {
            tapText(main, route[0]);
            Intent flutter = next();
            assertEquals(FlutterActivity.class.getName(), flutter.getComponent().getClassName());
            assertEquals(route[1], flutter.getStringExtra("cached_engine_id"));
        }
    }

    /**
     * Here the pay answer's extData names an order and an amount, unlike the Dart call's answer in
     * the pay test. On success, 25.80 is split into "25" and ".80" on the success screen. A cancel
     * shows a toast and the fail screen. Both screens lead to the ORDERS engine.
     */
    @Test
    public void theNativeMallPayResultsLeadToTheOrders() throws Exception {
        mallTab();
        shadowOf(app).clearNextStartedActivities();
        Intent paid = new Intent(app, WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", 0).putExtra("_wxapi_payresp_extdata", "40000#M1001,25.80");
        Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup();
        MarketPaySuccessActivity success = open(MarketPaySuccessActivity.class, next());
        assertEquals("25", text(success, R.id.tv_price_int));
        assertEquals(".80", text(success, R.id.tv_price_decimal));
        assertEquals("微信支付", text(success, R.id.tv_pay_type));
        tap(success, R.id.tv_look_order);
        assertEquals("ORDERS", next().getStringExtra("cached_engine_id"));

        Intent failed = new Intent(app, WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", -2).putExtra("_wxapi_payresp_extdata", "40000#M1002,9.90");
        Robolectric.buildActivity(WXPayEntryActivity.class, failed).setup();
        assertEquals("取消支付", toast());
        MarketPayFailActivity fail = open(MarketPayFailActivity.class, next());
        tapText(fail, "完成");
        assertEquals("ORDERS", next().getStringExtra("cached_engine_id"));
    }
}
