/*
 * Opens the greenDAO database and, when the schema version changes, hands the upgrade to
 * MigrationHelper with callbacks that create and drop all DaoMaster tables. MedicineBeanDao is the
 * only DAO class passed in for migration.
 */
package com.user.baiyaohealth.base;

import android.content.Context;

import com.user.baiyaohealth.model.DaoMaster;
import com.user.baiyaohealth.model.MedicineBeanDao;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void createAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void dropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, MedicineBeanDao.class);


    }
}
