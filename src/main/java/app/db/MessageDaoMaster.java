package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dravevia.novelupdates.dao.MessageBeanDao;

public class MessageDaoMaster extends g.a.a.b_2 {

    public MessageDaoMaster(SQLiteDatabase db) {
        // Schema version 1 also appears in OpenHelperBase; both must change together.
        super(new g.a.a.g.b_2(db), 1);
        g.a.a.i.a_2 daoConfig = new g.a.a.i.a_2(a, MessageBeanDao.class);
        // Keyed by MessageBeanDao.class. MessageDaoSession looks the config up under the same key.
        b.put(MessageBeanDao.class, daoConfig);
    }

    public abstract static class OpenHelperBase extends g.a.a.g.a_2 {

        public OpenHelperBase(Context context, String name) {
            super(context, name, 1);
        }
    }

    public static class DevOpenHelper extends OpenHelperBase {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
    }
}
