/*
 * Maps DoctorBean to a SQLite table of twelve TEXT columns with no primary key, which is why the
 * DAO's key type is Void. The static createTable and dropTable build and remove the table. A
 * DaoConfig built from this class exposes the Properties list, which MigrationHelper reads for
 * column names and types. Writes go through bindValues, which copies the getters into statement
 * slots 1 to 12, and reads go through readEntity, which takes cursor columns offset+0 to offset+11
 * back into a bean; both follow the property ordinals. The key methods report no key for any
 * entity.
 */
package com.user.baiyaohealth.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DOCTOR_BEAN".
*/
public class DoctorBeanDao extends AbstractDao<DoctorBean, Void> {

    /**
     * Must equal the name in createTable and dropTable, which repeat it as literal text.
     */
    public static final String TABLENAME = "DOCTOR_BEAN";

    /**
     * Properties of entity DoctorBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name, and every flag here is false. The ordinal must equal the column's position in
         * createTable and its cursor offset in readEntity, and be one less than its bind slot.
         */
        public final static Property Attend = new Property(0, String.class, "attend", false, "ATTEND");
        public final static Property ClinicalJobName = new Property(1, String.class, "clinicalJobName", false, "CLINICAL_JOB_NAME");
        public final static Property DeptName = new Property(2, String.class, "deptName", false, "DEPT_NAME");
        public final static Property DoctorId = new Property(3, String.class, "doctorId", false, "DOCTOR_ID");
        public final static Property DoctorImgUrl = new Property(4, String.class, "doctorImgUrl", false, "DOCTOR_IMG_URL");
        public final static Property DoctorName = new Property(5, String.class, "doctorName", false, "DOCTOR_NAME");
        public final static Property HospitalName = new Property(6, String.class, "hospitalName", false, "HOSPITAL_NAME");
        public final static Property Intro = new Property(7, String.class, "intro", false, "INTRO");
        public final static Property NetUrl = new Property(8, String.class, "netUrl", false, "NET_URL");
        public final static Property Sex = new Property(9, String.class, "sex", false, "SEX");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        /**
         * uuid is the last property, at ordinal 11, so the table has twelve columns. A new field
         * needs ordinal 12, a new column, bind slot 13 and cursor offset 12, all added together.
         */
        public final static Property Uuid = new Property(11, String.class, "uuid", false, "UUID");
    }


    public DoctorBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DoctorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing.
        // MigrationHelper passes false to its callback's create step.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOCTOR_BEAN\" (" + //
                "\"ATTEND\" TEXT," + // 0: attend
                "\"CLINICAL_JOB_NAME\" TEXT," + // 1: clinicalJobName
                "\"DEPT_NAME\" TEXT," + // 2: deptName
                "\"DOCTOR_ID\" TEXT," + // 3: doctorId
                "\"DOCTOR_IMG_URL\" TEXT," + // 4: doctorImgUrl
                "\"DOCTOR_NAME\" TEXT," + // 5: doctorName
                "\"HOSPITAL_NAME\" TEXT," + // 6: hospitalName
                "\"INTRO\" TEXT," + // 7: intro
                "\"NET_URL\" TEXT," + // 8: netUrl
                "\"SEX\" TEXT," + // 9: sex
                "\"USER_NAME\" TEXT," + // 10: userName
                "\"UUID\" TEXT);"); // 11: uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCTOR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DoctorBean entity) {
        // Clearing first stops a previous entity's value staying in a slot whose field is now
        // null, if the statement is reused. An unbound slot is written as NULL.
        stmt.clearBindings();
 
        String attend = entity.getAttend();
        if (attend != null) {
            // Slots count from 1, so attend (ordinal 0) goes to slot 1 and uuid to slot 12.
            // Example: a bean with only doctorName set binds slot 6 and leaves the other eleven
            // NULL.
            stmt.bindString(1, attend);
        }
 
        String clinicalJobName = entity.getClinicalJobName();
        if (clinicalJobName != null) {
            stmt.bindString(2, clinicalJobName);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(3, deptName);
        }
 
        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindString(4, doctorId);
        }
 
        String doctorImgUrl = entity.getDoctorImgUrl();
        if (doctorImgUrl != null) {
            stmt.bindString(5, doctorImgUrl);
        }
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(6, doctorName);
        }
 
        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(7, hospitalName);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
 
        String netUrl = entity.getNetUrl();
        if (netUrl != null) {
            stmt.bindString(9, netUrl);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DoctorBean entity) {
        // Binds the same way as the DatabaseStatement form, but for the raw platform statement.
        // The two must stay identical, or rows written through them differ.
        stmt.clearBindings();
 
        String attend = entity.getAttend();
        if (attend != null) {
            stmt.bindString(1, attend);
        }
 
        String clinicalJobName = entity.getClinicalJobName();
        if (clinicalJobName != null) {
            stmt.bindString(2, clinicalJobName);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(3, deptName);
        }
 
        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindString(4, doctorId);
        }
 
        String doctorImgUrl = entity.getDoctorImgUrl();
        if (doctorImgUrl != null) {
            stmt.bindString(5, doctorImgUrl);
        }
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(6, doctorName);
        }
 
        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(7, hospitalName);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
 
        String netUrl = entity.getNetUrl();
        if (netUrl != null) {
            stmt.bindString(9, netUrl);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DoctorBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query. With
        // offset 3, attend is read from column 3 and uuid from column 14. isNull is checked first
        // so that SQL NULL becomes null rather than text.
        DoctorBean entity = new DoctorBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // attend
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clinicalJobName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // doctorId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // doctorImgUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // doctorName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hospitalName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // intro
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // netUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sex
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // uuid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DoctorBean entity, int offset) {
        // Refreshes an existing bean in place with the same offsets, overwriting every field,
        // including with null.
        entity.setAttend(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClinicalJobName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDoctorId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDoctorImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDoctorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHospitalName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIntro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DoctorBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DoctorBean entity) {
        // Every entity reports a null key, and hasKey below always says false, so no bean carries
        // an identity that ties it to one row.
        return null;
    }

    @Override
    public boolean hasKey(DoctorBean entity) {
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
