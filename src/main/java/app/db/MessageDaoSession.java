/*
 * greenDAO session that builds its own MessageBeanDao from a cloned copy of the master's config,
 * so the identity scope chosen for this session stays out of the shared config. The DAO is
 * registered under NovelInfo.class for entity-class lookups.
 */
package app.db;

import app.model.NovelInfo;

import com.dravevia.novelupdates.dao.MessageBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class MessageDaoSession extends AbstractDaoSession {

    public final DaoConfig messageBeanDaoConfig;

    public final MessageBeanDao messageBeanDao;

    public MessageDaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        // The scope goes on the clone before the DAO is built, because the DAO takes its identity
        // scope from the config when it is constructed.
        messageBeanDaoConfig.initIdentityScope(identityScopeType);

        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);

        registerDao(NovelInfo.class, messageBeanDao);
    }

}
