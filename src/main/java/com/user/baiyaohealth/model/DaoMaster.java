/*
 * Sets up the greenDAO database layer: it registers each DAO class under schema version 1018,
 * builds and drops tables, and hands out DaoSession objects built from the registered
 * configurations. An open helper calls onCreate on a fresh database to build the tables.
 * DevOpenHelper handles a version change by dropping the tables listed in dropAllTables and
 * recreating them, which loses stored rows. Sessions come either from newDevSession, which opens a
 * writable database through DevOpenHelper, or from newSession on an existing DaoMaster.
 */
package com.user.baiyaohealth.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers; raising it makes an existing database run
     * onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 1018;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a config for that DAO to daoConfigMap. DaoSession looks up every
        // config by DAO class, so any DAO a session uses must be registered here.
        registerDaoClass(DietTableDao.class);
        registerDaoClass(DoctorBeanDao.class);
        registerDaoClass(FamilyMemberBeanDao.class);
        registerDaoClass(MedicineBeanDao.class);
        registerDaoClass(MyDataDao.class);
        registerDaoClass(PushMessageBeanDao.class);
        registerDaoClass(SavedBloodTargetDao.class);
        registerDaoClass(UserDataDao.class);
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false here, since a freshly created database holds no tables yet.
        DoctorBeanDao.createTable(db, ifNotExists);
        FamilyMemberBeanDao.createTable(db, ifNotExists);
        MedicineBeanDao.createTable(db, ifNotExists); 
        PushMessageBeanDao.createTable(db, ifNotExists);
        SavedBloodTargetDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists); 
    } 
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DoctorBeanDao.dropTable(db, ifExists);
        FamilyMemberBeanDao.dropTable(db, ifExists);
        MedicineBeanDao.dropTable(db, ifExists); 
        PushMessageBeanDao.dropTable(db, ifExists);
        SavedBloodTargetDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists); 
    } 
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb(); 
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    } 
    /** WARNING: Drops all table on Upgrade! Use only during development. */ public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name); }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        } 

        @Override public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is passed as true so that tables which are absent do not stop the drop
            // before onCreate rebuilds them.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        } 
    } 
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION); }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        } 

        @Override public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        } 
    }
    @Override
    public DaoSession newSession() {
        // The default session uses a session-wide identity scope, so repeated loads of one row
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    } 
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
