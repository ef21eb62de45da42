/*
 * Provides one process-wide holder for the message database. The first getInstance call builds the
 * instance, which opens the db_message database for writing and creates a master and a session
 * from it. Callers then share that session through getDaoSession, and getNewSession replaces it
 * for every later caller.
 */
package com.dravevia.novelupdates.model;

import android.database.sqlite.SQLiteDatabase;

import app.db.MessageDaoMaster;
import app.db.MessageDaoSession;

import com.dravevia.novelupdates.App;

/**
 * des:GreenDaoManager 数据库管理
 */
public class GreenDaoManager {

    public MessageDaoMaster mDaoMaster;
    public MessageDaoSession mDaoSession;

    /**
     * Name of the database file the helper opens; changing it makes the helper open a different
     * database file.
     */
    public static final String DB_MESSAGE = "db_message";

    /**
     * 单利模式
     *
     * @return
     */
    public static GreenDaoManager getInstance(){
        return SingleInstanceHolder.INSTANCE;
    }

    /**
     * The nested holder class is loaded only on first access, so the database opens lazily on the
     * first getInstance call, and class initialisation makes that happen once.
     */
    public static class SingleInstanceHolder {
        public static final GreenDaoManager INSTANCE = new GreenDaoManager();
    }

    private GreenDaoManager() {

        // App.instance must already be set when getInstance is first called, because the helper is
        // built with it.
        MessageDaoMaster.DevOpenHelper mHelper = new MessageDaoMaster.DevOpenHelper(App.instance, DB_MESSAGE);
        // 获取可写数据库
        SQLiteDatabase db = mHelper.getWritableDatabase();

        // 获取数据库对象
        mDaoMaster = new MessageDaoMaster(db);

        // 获取Dao对象管理者：以主库的数据库与 Dao 配置创建会话
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * 获取DaoMaster
     *
     * @return
     */
    public MessageDaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    /**
     * 获取DaoSession
     *
     * @return
     */
    public MessageDaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 获取新的DaoSession
     *
     * @return
     */
    public MessageDaoSession getNewSession() {
        // Overwrites the shared session, so later getDaoSession calls return this new session as
        // well.
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }
}
