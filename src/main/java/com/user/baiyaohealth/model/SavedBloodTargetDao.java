/*
 * Maps SavedBloodTarget objects to the SAVED_BLOOD_TARGET table through greenDAO with no primary
 * key, which is why the key type is Void. bindValues writes type, min and max to parameters 1 to
 * 3. readEntity reads them back from cursor columns offset+0 to offset+2. Because getKey returns
 * null and hasKey returns false, inserts never hand back a key, and rows can be found only by
 * querying the Properties columns.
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
 * DAO for table "SAVED_BLOOD_TARGET".
*/
public class SavedBloodTargetDao extends AbstractDao<SavedBloodTarget, Void> {

    public static final String TABLENAME = "SAVED_BLOOD_TARGET";

    /**
     * Properties of entity SavedBloodTarget.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Not flagged as primary key. It maps to a nullable TEXT column.
         */
        public final static Property TargetType = new Property(0, String.class, "targetType", false, "TARGET_TYPE");
        /**
         * Float properties map to REAL NOT NULL columns.
         */
        public final static Property TargetMin = new Property(1, float.class, "targetMin", false, "TARGET_MIN");
        public final static Property TargetMax = new Property(2, float.class, "targetMax", false, "TARGET_MAX");
    }


    public SavedBloodTargetDao(DaoConfig config) {
        super(config);
    }
    
    public SavedBloodTargetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no key column, and TARGET_TYPE is neither unique nor NOT NULL. The table can
        // hold several rows with the same type, even though SavedBloodTarget.equals treats them as
        // equal.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVED_BLOOD_TARGET\" (" + //
                "\"TARGET_TYPE\" TEXT," + // 0: targetType
                "\"TARGET_MIN\" REAL NOT NULL ," + // 1: targetMin
                "\"TARGET_MAX\" REAL NOT NULL );"); // 2: targetMax
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVED_BLOOD_TARGET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SavedBloodTarget entity) {
        // Clearing lets a null targetType go in as SQL NULL rather than as a value left from a
        // previous bind.
        stmt.clearBindings();
 
        String targetType = entity.getTargetType();
        if (targetType != null) {
            stmt.bindString(1, targetType);
        }
        // The float is widened to double for the REAL column and narrowed back by getFloat on
        // read, so values round-trip exactly. For example, 5.6f is stored as 5.599999904632568 and
        // read back as 5.6f.
        stmt.bindDouble(2, entity.getTargetMin());
        stmt.bindDouble(3, entity.getTargetMax());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Keep the two
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SavedBloodTarget entity) {
        stmt.clearBindings();
 
        String targetType = entity.getTargetType();
        if (targetType != null) {
            stmt.bindString(1, targetType);
        }
        stmt.bindDouble(2, entity.getTargetMin());
        stmt.bindDouble(3, entity.getTargetMax());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SavedBloodTarget readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Only targetType can be null, while the bounds are read
        // directly with getFloat.
        SavedBloodTarget entity = new SavedBloodTarget( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // targetType
            cursor.getFloat(offset + 1), // targetMin
            cursor.getFloat(offset + 2) // targetMax
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SavedBloodTarget entity, int offset) {
        // Overwrites all three fields of an existing instance, setting the type to null when the
        // cell is NULL.
        entity.setTargetType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTargetMin(cursor.getFloat(offset + 1));
        entity.setTargetMax(cursor.getFloat(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(SavedBloodTarget entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SavedBloodTarget entity) {
        // Always null, so operations that look rows up by key have nothing to use for this entity.
        return null;
    }

    @Override
    public boolean hasKey(SavedBloodTarget entity) {
        // Always false, even after the entity has been inserted.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
