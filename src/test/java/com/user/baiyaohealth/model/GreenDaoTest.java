/*
 * Opens greenDAO databases the same way in every test: DbOpenHelper for the file, DaoMaster over
 * its writable database, and a new DaoSession, with each test on its own file. The tests check
 * round trips for a family member with nested VIP info, replacement and deletion by key for
 * medicines, and an upgrade from a hand-made older table. Queries run after session.clear(), so
 * values come back from SQLite rather than from entities the session has cached.
 */
package com.user.baiyaohealth.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.user.baiyaohealth.base.DbOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The app's greenDAO schema through DaoMaster/DaoSession, as AppContext opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreenDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void familyMemberWithVipInfoIsStoredAndQueried() {
        DaoSession session = new DaoMaster(new DbOpenHelper(context, "members.db").getWritableDb()).newSession();
        FamilyMemberBean member = new FamilyMemberBean();
        member.setName("Li");
        member.setIsSelf(true);
        member.setCustomerMemberVipInfo(new Gson().fromJson("{\"vipMark\":\"1\",\"countyId\":7}", MemberVipInfo.class));
        session.getFamilyMemberBeanDao().insert(member);

        // Empties the identity scope so the query builds new entities from the stored rows.
        session.clear();
        List<FamilyMemberBean> found = session.getFamilyMemberBeanDao().queryBuilder()
                .where(FamilyMemberBeanDao.Properties.Name.eq("Li")).list();
        assertEquals(1, found.size());
        // memberId is set on insert, so the same id coming back shows that the row found is the
        // one inserted.
        assertEquals(member.getMemberId(), found.get(0).getMemberId());
        assertEquals(true, found.get(0).getIsSelf());
        assertEquals("1", found.get(0).getCustomerMemberVipInfo().getVipMark());
        assertEquals(7, found.get(0).getCustomerMemberVipInfo().getCountyId());
    }

    @Test
    public void medicineWithSameKeyIsReplacedAndDeletedByKey() {
        DaoSession session = new DaoMaster(new DbOpenHelper(context, "medicine.db").getWritableDb()).newSession();
        MedicineBeanDao dao = session.getMedicineBeanDao();
        MedicineBean first = new MedicineBean();
        first.setPharmacyMedicineId(5L);
        first.setMedicineName("A");
        dao.insertOrReplace(first);
        MedicineBean again = new MedicineBean();
        again.setPharmacyMedicineId(5L);
        again.setMedicineName("B");
        // Uses the same key 5 as the first bean, so the row is replaced, not added.
        dao.insertOrReplace(again);

        session.clear();
        List<MedicineBean> all = dao.queryBuilder().build().list();
        assertEquals(1, all.size());
        assertEquals("B", all.get(0).getMedicineName());
        dao.deleteByKey(5L);
        assertEquals(0, dao.count());
    }

    @Test
    public void upgradeKeepsStoredMedicines() {
        // an older schema: fewer columns, older version
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE \"MEDICINE_BEAN\" (\"_id\" INTEGER PRIMARY KEY, \"MEDICINE_NAME\" TEXT)");
        old.execSQL("INSERT INTO \"MEDICINE_BEAN\" VALUES (?, ?)", new Object[]{9, "kept"});
        // Version 1 is below the schema version DaoMaster expects, so opening the file through
        // DbOpenHelper runs the upgrade.
        old.setVersion(1);
        old.close();

        DaoSession session = new DaoMaster(new DbOpenHelper(context, "old.db").getWritableDb()).newSession();
        MedicineBean kept = session.getMedicineBeanDao().load(9L);
        assertEquals("kept", kept.getMedicineName());
        // Columns the upgrade added come back null for objects and 0 for numbers.
        assertNull(kept.getDoctorName());
        assertEquals(0, kept.getNumber());
        // A table missing from the old file exists after the upgrade, empty.
        assertEquals(0, session.getPushMessageBeanDao().count());
    }
}
