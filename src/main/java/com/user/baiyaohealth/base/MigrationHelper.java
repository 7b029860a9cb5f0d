/*
 * Keeps stored rows through a schema change by working only from greenDAO metadata. Each DAO class
 * becomes a DaoConfig that gives its table name and column properties, and columns() asks SQLite
 * which columns really exist. migrate must copy the rows out before the callback drops the tables,
 * and it restores only the tables it copied. The callback decides which tables are dropped and
 * created.
 */
package com.user.baiyaohealth.base;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Moves the rows of the given DAOs' tables across a schema change: each table is copied to a
 * temporary table, all tables are dropped and created anew through the callback, and the rows are
 * copied back. Columns the new schema adds get 0 (primitive) or NULL; removed columns are lost.
 */
public final class MigrationHelper {

    public interface MigrationCallback {
        void createAllTables(Database db, boolean ifNotExists);

        void dropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Set<String> saved = new HashSet<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            // A table that does not exist yet has no rows in table_info, so it is neither copied
            // nor restored.
            if (!columns(db, table).isEmpty()) {
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                saved.add(table);
            }
        }
        callback.dropAllTables(db, true);
        // ifNotExists is false, so creation fails if a table survived the drop.
        callback.createAllTables(db, false);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (!saved.contains(config.tablename)) {
                continue;
            }
            Set<String> old = columns(db, config.tablename + "_TEMP");
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            for (int i = 0; i < config.properties.length; i++) {
                String column = config.properties[i].columnName;
                String sep = i == 0 ? "" : ",";
                into.append(sep).append('"').append(column).append('"');
                // Example: new columns ID, NAME and AGE (int) over an old table with only ID and
                // NAME gives INSERT INTO "T" ("ID","NAME","AGE") SELECT "ID","NAME",0 FROM
                // "T_TEMP".
                if (old.contains(column)) {
                    select.append(sep).append('"').append(column).append('"');
                } else {
                    select.append(sep).append(config.properties[i].type.isPrimitive() ? "0" : "NULL");
                }
            }
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + into + ") SELECT " + select
                    + " FROM \"" + config.tablename + "_TEMP\"");
            db.execSQL("DROP TABLE \"" + config.tablename + "_TEMP\"");
        }
    }

    private static Set<String> columns(Database db, String table) {
        Set<String> names = new HashSet<>();
        // table_info returns one row per column. The try block closes the cursor even if reading
        // fails.
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }
}
