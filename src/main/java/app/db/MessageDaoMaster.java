/*
 * greenDAO master for a version 1 schema that holds one DAO, MessageBeanDao. The constructor wraps
 * a raw SQLiteDatabase and registers that DAO class, and each MessageDaoSession from newSession
 * starts from that registered config. The nested open helpers pass the same version 1 and create
 * the table when the database is first created.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dravevia.novelupdates.dao.MessageBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class MessageDaoMaster extends AbstractDaoMaster {

    public MessageDaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), 1);
        // MessageDaoSession looks this class up in daoConfigMap and clones the result, so it must
        // be registered before any session is made.
        registerDaoClass((Class) MessageBeanDao.class);
    }

    @Override
    public MessageDaoSession newSession() {
        // The no-argument form gives each session a session-scoped identity cache.
        return new MessageDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public MessageDaoSession newSession(IdentityScopeType type) {
        return new MessageDaoSession(db, type, daoConfigMap);
    }

    public abstract static class OpenHelperBase extends DatabaseOpenHelper {

        public OpenHelperBase(Context context, String name) {
            super(context, name, 1);
        }

        @Override
        public void onCreate(Database db) {
            MessageBeanDao.createTable(db);
        }
    }

    public static class DevOpenHelper extends OpenHelperBase {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
    }
}
