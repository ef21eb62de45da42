/*
 * Wraps the greenDAO DAO from getDaoSession in static helpers that insert, replace, update, delete
 * and query NovelInfo rows. Each helper fetches the DAO afresh through the GreenDaoManager
 * singleton, so the first call of any of them opens the database.
 */
package com.dravevia.novelupdates.model;

import app.model.NovelInfo;

import com.dravevia.novelupdates.dao.MessageBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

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
        // Inserts when no row has the entity's key, and overwrites the row when one does.
        getDaoSession().insertOrReplace(entity);
    }

    public static void insertData(NovelInfo entity) {
        getDaoSession().insert(entity);
    }

    public static void insertData(List<NovelInfo> list) {

        // A null or empty list returns without touching the database.
        if (list == null || list.size() <= 0) {
            return;
        }
        // All rows go in within one transaction, so a failing row leaves none of the list
        // inserted.
        getDaoSession().insertInTx(list);
    }

    public static void updateData(NovelInfo entity) {
        getDaoSession().update(entity);
    }

    /**
     * description  删除一条数据
     *
     * @param entity
     */
    public static void deleteData(NovelInfo entity) {
        MessageBeanDao dao = getDaoSession();
        // 按实体的主键删除，实体无主键时抛出异常
        Object key = dao.getKey(entity);
        if (key == null) {
            // A null entity also gives a null key. It fails with NullPointerException, while a
            // non-null entity without a key gets DaoException.
            if (entity == null) {
                throw new NullPointerException("Entity may not be null");
            }
            throw new DaoException("Entity has no key");
        }
        // Reached only with a non-null key, so the delete targets exactly that primary key.
        dao.deleteByKey(key);
    }

    /**
     * description  根据主键删除数据
     *
     * @param key
     */
    public static void deleteByKeyData(long key) {
        getDaoSession().deleteByKey(key);
    }

    /**
     * description  删除所有数据
     */
    public static void deleteAllData() {
        AbstractDao dao = getDaoSession();
        Database database = dao.getDatabase();
        // Removes every row with one SQL statement instead of deleting entity by entity.
        database.execSQL("DELETE FROM '" + dao.getTablename() + "'");
        // 同时清空缓存的实体
        dao.detachAll();
    }

    /**
     * description  查询所有信息
     */
    public static List<NovelInfo> queryAll() {
        QueryBuilder queryBuilder = getDaoSession().queryBuilder();
        // With no where conditions the query returns every row; an empty table gives an empty
        // list.
        return queryBuilder.build().list();
    }

    public static List<NovelInfo> queryForId(long entityKey) {
        QueryBuilder queryBuilder = getDaoSession().queryBuilder();
        WhereCondition condition = MessageBeanDao.Properties.Id.eq(entityKey);
        // The array is empty, so the query filters on Id alone.
        WhereCondition[] moreConditions = new WhereCondition[0];
        // 校验条件后加入查询条件集合
        queryBuilder.where(condition, moreConditions);
        // Returns a list rather than one entity: the rows whose Id equals entityKey, or an empty
        // list when none match.
        return queryBuilder.build().list();
    }

    /**
     * Returns the messageBeanDao of the session GreenDaoManager currently holds, so after
     * getNewSession every helper here uses the new session's DAO.
     */
    public static  MessageBeanDao getDaoSession() {
        return GreenDaoManager.getInstance().getDaoSession().messageBeanDao;
    }

}
