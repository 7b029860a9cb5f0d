/*
 * Maps PushMessageBean objects to rows of the PUSH_MESSAGE_BEAN table through greenDAO's
 * AbstractDao base class. On write, a bindValues overload copies the entity's fields into
 * statement parameters 1 to 10. On read, readEntity takes cursor columns offset+0 to offset+9 in
 * that same order. After an insert, updateKeyAfterInsert stores the new row id back into guid.
 * Four things must keep one column order: the Properties ordinals, the column list in createTable,
 * the bind indexes (ordinal + 1) and the cursor offsets.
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
 * DAO for table "PUSH_MESSAGE_BEAN".
*/
public class PushMessageBeanDao extends AbstractDao<PushMessageBean, Long> {

    /**
     * Same name that createTable and dropTable spell out as quoted literals, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "PUSH_MESSAGE_BEAN";

    /**
     * Properties of entity PushMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key. It maps to the "_id" column, and its boxed
         * Long type lets null stand for a row not yet inserted.
         */
        public final static Property Guid = new Property(0, Long.class, "guid", true, "_id");
        /**
         * Primitive int properties are the NOT NULL columns in createTable. The String properties
         * map to nullable TEXT columns.
         */
        public final static Property CustomerMessageId = new Property(1, int.class, "customerMessageId", false, "CUSTOMER_MESSAGE_ID");
        public final static Property CustomerUserId = new Property(2, int.class, "customerUserId", false, "CUSTOMER_USER_ID");
        public final static Property CustomerUserType = new Property(3, String.class, "customerUserType", false, "CUSTOMER_USER_TYPE");
        public final static Property SceneId = new Property(4, int.class, "sceneId", false, "SCENE_ID");
        public final static Property MessageTitle = new Property(5, String.class, "messageTitle", false, "MESSAGE_TITLE");
        public final static Property MessageDetails = new Property(6, String.class, "messageDetails", false, "MESSAGE_DETAILS");
        public final static Property MessageType = new Property(7, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageUrl = new Property(8, String.class, "messageUrl", false, "MESSAGE_URL");
        public final static Property CreateTime = new Property(9, String.class, "createTime", false, "CREATE_TIME");
    }


    public PushMessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session as well as the config. The single-argument constructor above passes only
     * the config.
     */
    public PushMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " is needed because the quoted table name is
        // appended directly after it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an "INTEGER PRIMARY KEY" column is an alias for the rowid. An insert that
        // leaves _id NULL therefore gets a row id assigned, which updateKeyAfterInsert then copies
        // into guid.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: guid
                "\"CUSTOMER_MESSAGE_ID\" INTEGER NOT NULL ," + // 1: customerMessageId
                "\"CUSTOMER_USER_ID\" INTEGER NOT NULL ," + // 2: customerUserId
                "\"CUSTOMER_USER_TYPE\" TEXT," + // 3: customerUserType
                "\"SCENE_ID\" INTEGER NOT NULL ," + // 4: sceneId
                "\"MESSAGE_TITLE\" TEXT," + // 5: messageTitle
                "\"MESSAGE_DETAILS\" TEXT," + // 6: messageDetails
                "\"MESSAGE_TYPE\" TEXT," + // 7: messageType
                "\"MESSAGE_URL\" TEXT," + // 8: messageUrl
                "\"CREATE_TIME\" TEXT);"); // 9: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true produces DROP TABLE IF EXISTS "PUSH_MESSAGE_BEAN", which does
        // not fail when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMessageBean entity) {
        // Null fields are skipped below rather than bound. Clearing first is what leaves those
        // parameters as SQL NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        // A null guid leaves parameter 1 unbound, i.e. NULL, so SQLite chooses the row id on
        // insert.
        Long guid = entity.getGuid();
        if (guid != null) {
            stmt.bindLong(1, guid);
        }
        // The int fields cannot be null, so they are bound every time with no check.
        stmt.bindLong(2, entity.getCustomerMessageId());
        stmt.bindLong(3, entity.getCustomerUserId());
 
        // Each String field is bound only when it is non-null. Otherwise its parameter stays NULL
        // after clearBindings.
        String customerUserType = entity.getCustomerUserType();
        if (customerUserType != null) {
            stmt.bindString(4, customerUserType);
        }
        stmt.bindLong(5, entity.getSceneId());
 
        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(6, messageTitle);
        }
 
        String messageDetails = entity.getMessageDetails();
        if (messageDetails != null) {
            stmt.bindString(7, messageDetails);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(8, messageType);
        }
 
        String messageUrl = entity.getMessageUrl();
        if (messageUrl != null) {
            stmt.bindString(9, messageUrl);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, for Android's SQLiteStatement. The
     * two must change together or the paths will write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMessageBean entity) {
        stmt.clearBindings();
 
        Long guid = entity.getGuid();
        if (guid != null) {
            stmt.bindLong(1, guid);
        }
        stmt.bindLong(2, entity.getCustomerMessageId());
        stmt.bindLong(3, entity.getCustomerUserId());
 
        String customerUserType = entity.getCustomerUserType();
        if (customerUserType != null) {
            stmt.bindString(4, customerUserType);
        }
        stmt.bindLong(5, entity.getSceneId());
 
        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(6, messageTitle);
        }
 
        String messageDetails = entity.getMessageDetails();
        if (messageDetails != null) {
            stmt.bindString(7, messageDetails);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(8, messageType);
        }
 
        String messageUrl = entity.getMessageUrl();
        if (messageUrl != null) {
            stmt.bindString(9, messageUrl);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 3, the key is
        // read from column 3 and createTime from column 12.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PushMessageBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Text columns and the key become null when the
        // cell is NULL, while int columns are read directly.
        PushMessageBean entity = new PushMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // guid
            cursor.getInt(offset + 1), // customerMessageId
            cursor.getInt(offset + 2), // customerUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customerUserType
            cursor.getInt(offset + 4), // sceneId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // messageTitle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // messageDetails
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // messageType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // messageUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PushMessageBean entity, int offset) {
        // Overwrites every field of an existing instance, including setting String fields to null
        // when their cells are NULL.
        entity.setGuid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerMessageId(cursor.getInt(offset + 1));
        entity.setCustomerUserId(cursor.getInt(offset + 2));
        entity.setCustomerUserType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSceneId(cursor.getInt(offset + 4));
        entity.setMessageTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessageDetails(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessageType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PushMessageBean entity, long rowId) {
        // After this the entity carries its generated key, so hasKey on it returns true.
        entity.setGuid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PushMessageBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getGuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushMessageBean entity) {
        // True once guid is set, either by updateKeyAfterInsert or by reading the row back.
        return entity.getGuid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
