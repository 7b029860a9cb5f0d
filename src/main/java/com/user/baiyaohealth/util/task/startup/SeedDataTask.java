/*
 * Writes a fixed set of six SavedBloodTarget rows into the main DAO session at startup. It
 * declares DatabaseInitTask as a dependency, so TaskSorter orders it after the session is created.
 * run skips seeding when no session is set.
 */
package com.user.baiyaohealth.util.task.startup;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.SavedBloodTarget;
import com.user.baiyaohealth.util.task.InitTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SeedDataTask extends InitTask {
    /**
     * insertOrReplace lets repeated launches overwrite rows that have the same key instead of
     * failing. If any insert throws, the rest are skipped and the error is only printed.
     */
    private void seedBloodTargets(DaoSession daoSession) {
        try {
            AbstractDao targetDao = daoSession.getSavedBloodTargetDao();
            targetDao.insertOrReplace(new SavedBloodTarget("1", 7.5f, 7.5f));
            targetDao.insertOrReplace(new SavedBloodTarget("2", 5.0f, 8.0f));
            targetDao.insertOrReplace(new SavedBloodTarget("3", 5.0f, 8.0f));
            targetDao.insertOrReplace(new SavedBloodTarget("4", 5.0f, 11.0f));
            targetDao.insertOrReplace(new SavedBloodTarget("5", 6.0f, 11.0f));
            targetDao.insertOrReplace(new SavedBloodTarget("6", 5.0f, 11.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Class<? extends InitTask>> getDependencies() {
        List<Class<? extends InitTask>> classes = new ArrayList<>();
        classes.add(DatabaseInitTask.class);
        return classes;
    }

    @Override
    public void run() {
        AppContext appContext = (AppContext) context;
        DaoSession daoSession = appContext.getDaoSession();
        // A null session, for example after a failed database setup, means nothing is seeded.
        if (null != daoSession) {
            seedBloodTargets(daoSession);
        }
    }
}
