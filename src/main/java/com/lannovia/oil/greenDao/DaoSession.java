/*
 * Owns one DAO per entity for a session. The constructor copies each shared DaoConfig from
 * DaoMaster, gives the copy this session's identity scope, builds the DAO on it, and registers it
 * under its entity class so the session's generic entity methods can find it. The getters hand
 * back those same instances.
 */
package com.lannovia.oil.greenDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import unnamed.OilStationItem;
import unnamed.OilTypeItem;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig oilTypeDaoConfig;
    private final DaoConfig oilStationDaoConfig;
    private final DaoConfig feedBackInfoDaoConfig;

    private final OilTypeDao oilTypeDao;
    private final OilStationDao oilStationDao;
    private final FeedBackInfoDao feedBackInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps identity caches per session; initializing the shared config instead would
        // let sessions share cached entities.
        oilTypeDaoConfig = daoConfigMap.get(OilTypeDao.class).clone();
        oilTypeDaoConfig.initIdentityScope(type);
        oilStationDaoConfig = daoConfigMap.get(OilStationDao.class).clone();
        oilStationDaoConfig.initIdentityScope(type);
        feedBackInfoDaoConfig = daoConfigMap.get(FeedBackInfoDao.class).clone();
        feedBackInfoDaoConfig.initIdentityScope(type);

        oilTypeDao = new OilTypeDao(oilTypeDaoConfig, this);
        oilStationDao = new OilStationDao(oilStationDaoConfig, this);
        feedBackInfoDao = new FeedBackInfoDao(feedBackInfoDaoConfig, this);

        // Keyed by entity class, so an entity passed to the session's generic insert or load is
        // routed to its matching DAO.
        registerDao(OilTypeItem.class, oilTypeDao);
        registerDao(OilStationItem.class, oilStationDao);
        registerDao(FeedBackInfo.class, feedBackInfoDao);
    }

    public OilTypeDao getOilTypeDao() {
        return oilTypeDao;
    }

    public OilStationDao getOilStationDao() {
        return oilStationDao;
    }

    public FeedBackInfoDao getFeedBackInfoDao() {
        return feedBackInfoDao;
    }
}
