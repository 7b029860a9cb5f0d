/*
 * Builds one session's set of DAOs from the configurations a DaoMaster registered. For each entity
 * it clones the shared config and gives the clone its own identity scope of the requested type. It
 * then creates the DAO on that clone and registers the DAO under its entity class, so the base
 * session can route generic calls by entity type. Because each session holds its own clones,
 * cached entities are not shared between sessions, and clear() empties only this session's caches.
 */
package com.user.baiyaohealth.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session clones of the master's configs; they own the identity scopes that clear()
     * empties.
     */
    private final DaoConfig dietTableDaoConfig;
    private final DaoConfig doctorBeanDaoConfig;
    private final DaoConfig familyMemberBeanDaoConfig;
    private final DaoConfig medicineBeanDaoConfig;
    private final DaoConfig myDataDaoConfig;
    private final DaoConfig pushMessageBeanDaoConfig;
    private final DaoConfig savedBloodTargetDaoConfig;
    private final DaoConfig userDataDaoConfig;

    /**
     * Built once in the constructor and returned by the getters, so every caller of a session
     * shares these instances.
     */
    private final DietTableDao dietTableDao;
    private final DoctorBeanDao doctorBeanDao;
    private final FamilyMemberBeanDao familyMemberBeanDao;
    private final MedicineBeanDao medicineBeanDao;
    private final MyDataDao myDataDao;
    private final PushMessageBeanDao pushMessageBeanDao;
    private final SavedBloodTargetDao savedBloodTargetDao;
    private final UserDataDao userDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from touching the master's shared config. get returns
        // null for an unregistered DAO class, which would make clone throw, so each class read
        // here must be registered in DaoMaster.
        dietTableDaoConfig = daoConfigMap.get(DietTableDao.class).clone();
        dietTableDaoConfig.initIdentityScope(type);

        doctorBeanDaoConfig = daoConfigMap.get(DoctorBeanDao.class).clone();
        doctorBeanDaoConfig.initIdentityScope(type);

        familyMemberBeanDaoConfig = daoConfigMap.get(FamilyMemberBeanDao.class).clone();
        familyMemberBeanDaoConfig.initIdentityScope(type);

        medicineBeanDaoConfig = daoConfigMap.get(MedicineBeanDao.class).clone();
        medicineBeanDaoConfig.initIdentityScope(type);

        myDataDaoConfig = daoConfigMap.get(MyDataDao.class).clone();
        myDataDaoConfig.initIdentityScope(type);

        pushMessageBeanDaoConfig = daoConfigMap.get(PushMessageBeanDao.class).clone();
        pushMessageBeanDaoConfig.initIdentityScope(type);

        savedBloodTargetDaoConfig = daoConfigMap.get(SavedBloodTargetDao.class).clone();
        savedBloodTargetDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        // Each DAO is given its session-local config and this session, after that config's
        // identity scope has been set.
        dietTableDao = new DietTableDao(dietTableDaoConfig, this);
        doctorBeanDao = new DoctorBeanDao(doctorBeanDaoConfig, this);
        familyMemberBeanDao = new FamilyMemberBeanDao(familyMemberBeanDaoConfig, this);
        medicineBeanDao = new MedicineBeanDao(medicineBeanDaoConfig, this);
        myDataDao = new MyDataDao(myDataDaoConfig, this);
        pushMessageBeanDao = new PushMessageBeanDao(pushMessageBeanDaoConfig, this);
        savedBloodTargetDao = new SavedBloodTargetDao(savedBloodTargetDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);

        // Maps each entity class to its DAO so the inherited generic methods, such as insert or
        // load, can find the right DAO from an entity's class.
        registerDao(DietTable.class, dietTableDao);
        registerDao(DoctorBean.class, doctorBeanDao);
        registerDao(FamilyMemberBean.class, familyMemberBeanDao);
        registerDao(MedicineBean.class, medicineBeanDao);
        registerDao(MyData.class, myDataDao);
        registerDao(PushMessageBean.class, pushMessageBeanDao);
        registerDao(SavedBloodTarget.class, savedBloodTargetDao);
        registerDao(UserData.class, userDataDao);
    }
    
    /**
     * Drops the cached entities of every DAO in this session, so later queries read fresh objects
     * from the database instead of returning previously loaded instances.
     */
    public void clear() {
        dietTableDaoConfig.clearIdentityScope();
        doctorBeanDaoConfig.clearIdentityScope();
        familyMemberBeanDaoConfig.clearIdentityScope();
        medicineBeanDaoConfig.clearIdentityScope();
        myDataDaoConfig.clearIdentityScope();
        pushMessageBeanDaoConfig.clearIdentityScope();
        savedBloodTargetDaoConfig.clearIdentityScope();
        userDataDaoConfig.clearIdentityScope();
    }

    public DietTableDao getDietTableDao() {
        return dietTableDao;
    }

    public DoctorBeanDao getDoctorBeanDao() {
        return doctorBeanDao;
    }

    public FamilyMemberBeanDao getFamilyMemberBeanDao() {
        return familyMemberBeanDao;
    }

    public MedicineBeanDao getMedicineBeanDao() {
        return medicineBeanDao;
    }

    public MyDataDao getMyDataDao() {
        return myDataDao;
    }

    public PushMessageBeanDao getPushMessageBeanDao() {
        return pushMessageBeanDao;
    }

    public SavedBloodTargetDao getSavedBloodTargetDao() {
        return savedBloodTargetDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

}
