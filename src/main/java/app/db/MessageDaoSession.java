package app.db;

import app.model.NovelInfo;

import com.dravevia.novelupdates.dao.MessageBeanDao;

import g.a.a.c_2;
import g.a.a.h.d_2;

import java.util.Map;

public class MessageDaoSession extends c_2 {

    public final g.a.a.i.a_2 messageBeanDaoConfig;

    public final MessageBeanDao messageBeanDao;

    public MessageDaoSession(g.a.a.g.b_2 db, d_2 identityScopeType, Map<Class<? extends g.a.a.a_2<?, ?>>, g.a.a.i.a_2> daoConfigMap) {
        super(db);

        // Throws NullPointerException if the map has no MessageBeanDao entry. MessageDaoMaster
        // registers one.
        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageBeanDaoConfig.a(identityScopeType);

        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);

        a.put(NovelInfo.class, messageBeanDao);
    }

}
