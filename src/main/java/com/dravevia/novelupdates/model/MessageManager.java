package com.dravevia.novelupdates.model;

import app.model.NovelInfo;

import com.dravevia.novelupdates.dao.MessageBeanDao;

import g.a.a.a_2;
import g.a.a.d_2;
import g.a.a.g.b_2;
import g.a.a.j.f_2;
import g.a.a.j.g_2;
import g.a.a.j.h;

import java.util.List;

/**
 * des:MessageManager
 */
public class MessageManager {

    /**
     * description  插入或者替换更新一条数据
     *
     * @param entity
     */
    public static void saveData(NovelInfo entity) {
        getDaoSession().d(entity);
    }

    public static void insertData(NovelInfo entity) {
        getDaoSession().c(entity);
    }

    public static void insertData(List<NovelInfo> list) {

        // A null or empty list returns without touching the database.
        if (list == null || list.size() <= 0) {
            return;
        }
        getDaoSession().a(list);
    }

    public static void updateData(NovelInfo entity) {
        getDaoSession().e(entity);
    }

    /**
     * description  删除一条数据
     *
     * @param entity
     */
    public static void deleteData(NovelInfo entity) {
        a_2 dao = getDaoSession();
        dao.a();
        // 按实体的主键删除，实体无主键时抛出异常
        Object key = dao.b(entity);
        if (key == null) {
            // A null entity also gives a null key. It fails with NullPointerException, while a
            // non-null entity without a key gets d_2.
            if (entity == null) {
                throw new NullPointerException("Entity may not be null");
            }
            throw new d_2("Entity has no key");
        }
        dao.a(key);
    }

    /**
     * description  根据主键删除数据
     *
     * @param key
     */
    public static void deleteByKeyData(long key) {
        getDaoSession().a(key);
    }

    /**
     * description  删除所有数据
     */
    public static void deleteAllData() {
        a_2 dao = getDaoSession();
        b_2 database = dao.b;
        // Raw SQL skips the cached entities, so the identity scope has to be cleared after it. The
        // table name is wrapped in single quotes.
        database.a.execSQL("DELETE FROM '" + dao.a_5.b + "'");
        // 同时清空缓存的实体
        g.a.a.h.a_2 identityScope = dao.d;
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    /**
     * description  查询所有信息
     */
    public static List<NovelInfo> queryAll() {
        f_2 storeHousingInfoQueryBuilder = getDaoSession().c();
        return storeHousingInfoQueryBuilder.a().a();
    }

    public static List<NovelInfo> queryForId(long entityKey) {
        f_2 storeHousingInfoQueryBuilder = getDaoSession().c();
        h condition = MessageBeanDao.Properties.Id.a(entityKey);
        // The array is empty, so the loop below never runs and the query filters on Id alone.
        h[] moreConditions = new h[0];
        // 校验条件后加入查询条件集合
        g_2 whereCollector = storeHousingInfoQueryBuilder.a;
        whereCollector.a(condition);
        whereCollector.b.add(condition);
        for (h moreCondition : moreConditions) {
            whereCollector.a(moreCondition);
            whereCollector.b.add(moreCondition);
        }
        return storeHousingInfoQueryBuilder.a().a();
    }

    /**
     * The DAO is looked up on every call, so after getNewSession it comes from the new session.
     */
    public static  MessageBeanDao getDaoSession() {
        return GreenDaoManager.getInstance().getDaoSession().messageBeanDao;
    }

}
