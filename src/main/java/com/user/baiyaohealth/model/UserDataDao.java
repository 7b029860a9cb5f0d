/*
 * Maps the UserData entity to the USER_DATA SQLite table for greenDAO: a text primary key USER_ID
 * and a LIST_BEAN text column holding a List of HotWordBean that HotWordListConverter flattens
 * into one string. greenDAO calls createTable and dropTable for schema setup, bindValues when
 * writing a row, and readKey or readEntity when loading one. All of these must agree on column
 * order, which Properties fixes: ordinal 0 is the key and ordinal 1 is the list.
 */
package com.user.baiyaohealth.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.user.baiyaohealth.util.HotWordListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDataDao extends AbstractDao<UserData, String> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's distance from offset in the read methods, and the ordinal
         * plus one is its binding slot in bindValues.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property ListBean = new Property(1, String.class, "listBean", false, "LIST_BEAN");
    }

    /**
     * This one converter instance turns the list into a string on write and back into a list on
     * read.
     */
    private final HotWordListConverter listBeanConverter = new HotWordListConverter();

    public UserDataDao(DaoConfig config) {
        super(config);
    }

    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"LIST_BEAN\" TEXT);"); // 1: listBean
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // A statement is reused across rows, so old bindings are cleared first; a null field then
        // stays unbound and is written as SQL NULL.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        List<HotWordBean> listBean = entity.getListBean();
        // A null list stays NULL in the column and reads back as null, not as an empty list.
        if (listBean != null) {
            stmt.bindString(2, listBeanConverter.convertToDatabaseValue(listBean));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        // Same steps as the DatabaseStatement overload, for the platform statement type, so the
        // two must change together.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        List<HotWordBean> listBean = entity.getListBean();
        if (listBean != null) {
            stmt.bindString(2, listBeanConverter.convertToDatabaseValue(listBean));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Builds a new entity, while the other readEntity overload fills an existing one from the
        // same two columns.
        UserData entity = new UserData( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : listBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)) // listBean
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setListBean(cursor.isNull(offset + 1) ? null : listBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserData entity, long rowId) {
        // The key is the string userId, so the SQLite row id is ignored and the entity's own id is
        // returned.
        return entity.getUserId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(UserData entity) {
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserData entity) {
        // An entity with a null userId counts as having no key.
        return entity.getUserId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
