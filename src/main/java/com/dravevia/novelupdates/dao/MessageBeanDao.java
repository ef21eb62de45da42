/*
 * Maps NovelInfo objects onto the nine-column MESSAGE_BEAN table for greenDAO. Both bindValues
 * overloads write an entity's fields to statement parameters 1 to 9 in column order, readEntity
 * rebuilds an entity from cursor columns offset to offset+8 in that same order, and the key
 * methods tie NovelInfo.novelId to _id. Properties lists the same nine columns, so all of these
 * change together.
 */
package com.dravevia.novelupdates.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.MessageDaoSession;
import app.model.NovelInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageBeanDao extends AbstractDao {

  public static final String TABLENAME = "MESSAGE_BEAN";

  public MessageBeanDao(DaoConfig daoConfig, MessageDaoSession daoSession) {
    super(daoConfig, daoSession);
  }

  public static void createTable(Database db) {
    // There is no IF NOT EXISTS clause, so running this on a database that already has the table
    // fails with an SQLite error.
    db.execSQL("CREATE TABLE \"MESSAGE_BEAN\" (" + //
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"MSG_ID\" INTEGER NOT NULL ," + // 1: msgId
        "\"MSG_TYPE\" INTEGER NOT NULL ," + // 2: msgType
        "\"MSG_JSON\" TEXT," + // 3: msgJson
        "\"BOOK_ID\" INTEGER NOT NULL ," + // 4: bookId
        "\"BOOK_NAME\" TEXT," + // 5: bookName
        "\"BOOK_COVER\" TEXT," + // 6: bookCover
        "\"UPDATE_CHAPTER_COUNT\" INTEGER NOT NULL ," + // 7: updateChapterCount
        "\"IS_READ\" INTEGER NOT NULL );"); // 8: isRead
  }

  @Override public void bindValues(SQLiteStatement stmt, Object object) {
    NovelInfo entity = (NovelInfo) object;
    // Clearing first makes each skipped null field bind SQL NULL instead of whatever an earlier
    // entity left on a reused statement.
    stmt.clearBindings();

    Long id = entity.novelId;
    // With a null novelId parameter 1 stays NULL and AUTOINCREMENT assigns the key: if 41 is the
    // highest _id ever used, the new row gets 42, which updateKeyAfterInsert writes back.
    if (id != null) {
      stmt.bindLong(1, id);
    }
    stmt.bindLong(2, entity.getUpdatedAt());
    stmt.bindLong(3, entity.createdAt);

    String msgJson = entity.getTitle();
    if (msgJson != null) {
      stmt.bindString(4, msgJson);
    }
    stmt.bindLong(5, entity.views);

    String bookName = entity.author;
    if (bookName != null) {
      stmt.bindString(6, bookName);
    }

    String bookCover = entity.cover;
    if (bookCover != null) {
      stmt.bindString(7, bookCover);
    }

    stmt.bindLong(8, entity.score);
    // The finished flag is stored as 1 or 0 in IS_READ; readEntity turns any nonzero value back
    // into true.
    stmt.bindLong(9, entity.isFinished() ? 1L : 0L);
  }

  @Override public Object getKey(Object entity) {
    NovelInfo messageBean = (NovelInfo) entity;
    return messageBean != null ? messageBean.novelId : null;
  }

  @Override public Object readKey(Cursor cursor, int offset) {
    // Column offset+0 holds _id; SQL NULL gives a null key.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  /**
   * Must bind the same columns in the same order as bindValues(SQLiteStatement, Object).
   */
  @Override public void bindValues(DatabaseStatement stmt, Object object) {
    NovelInfo entity = (NovelInfo) object;
    stmt.clearBindings();

    Long id = entity.novelId;
    if (id != null) {
      stmt.bindLong(1, id);
    }
    stmt.bindLong(2, entity.getUpdatedAt());
    stmt.bindLong(3, entity.createdAt);

    String msgJson = entity.getTitle();
    if (msgJson != null) {
      stmt.bindString(4, msgJson);
    }
    stmt.bindLong(5, entity.views);

    String bookName = entity.author;
    if (bookName != null) {
      stmt.bindString(6, bookName);
    }

    String bookCover = entity.cover;
    if (bookCover != null) {
      stmt.bindString(7, bookCover);
    }

    stmt.bindLong(8, entity.score);

    long isRead = entity.isFinished() ? 1L : 0L;
    stmt.bindLong(9, isRead);
  }


  @Override public Object readEntity(Cursor cursor, int offset) {
    // _id and the TEXT columns may be NULL and are checked with isNull; the other columns are
    // declared NOT NULL and read directly.
    NovelInfo entity = new NovelInfo( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.getLong(offset + 1), // msgId
        cursor.getLong(offset + 2), // msgType
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgJson
        cursor.getLong(offset + 4), // bookId
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookName
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bookCover
        cursor.getLong(offset + 7), // updateChapterCount
        cursor.getShort(offset + 8) != 0 // isRead
    );
    return entity;
  }

  @Override public void readEntity(Cursor cursor, Object object, int offset) {
    NovelInfo entity = (NovelInfo) object;
    // Builds a temporary entity and copies its nine fields into the given object, so whoever holds
    // that instance sees the refreshed values under the same reference.
    NovelInfo read = (NovelInfo) readEntity(cursor, offset);
    entity.novelId = read.novelId;
    entity.updatedAt = read.updatedAt;
    entity.createdAt = read.createdAt;
    entity.title = read.title;
    entity.views = read.views;
    entity.author = read.author;
    entity.cover = read.cover;
    entity.score = read.score;
    entity.finished = read.finished;
  }

  /**
   * _id is an INTEGER PRIMARY KEY, so SQLite's row id equals it and is stored as novelId directly.
   */
  @Override public Object updateKeyAfterInsert(Object entity, long rowId) {
    ((NovelInfo) entity).novelId = rowId;
    return rowId;
  }

  @Override public boolean hasKey(Object entity) {
    // False exactly when novelId is null, as for a new entity before insert.
    return ((NovelInfo) entity).novelId != null;
  }

  @Override public boolean isEntityUpdateable() {
    // Returns true for every entity; the in-place readEntity and updateKeyAfterInsert both assign
    // NovelInfo fields.
    return true;
  }


  /**
   * The first arguments run from 0 to 8 in the same order as the cursor offsets in readEntity(Cursor, int).
   */
  public static class Properties {
    /**
     * Only Id passes true as the fourth argument, marking _id as the primary key; the last
     * argument is the column name used in queries.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property MsgId = new Property(1, long.class, "msgId", false, "MSG_ID");
    public final static Property MsgType = new Property(2, long.class, "msgType", false, "MSG_TYPE");
    public final static Property MsgJson = new Property(3, String.class, "msgJson", false, "MSG_JSON");
    public final static Property BookId = new Property(4, long.class, "bookId", false, "BOOK_ID");
    public final static Property BookName = new Property(5, String.class, "bookName", false, "BOOK_NAME");
    public final static Property BookCover = new Property(6, String.class, "bookCover", false, "BOOK_COVER");
    public final static Property UpdateChapterCount = new Property(7, long.class, "updateChapterCount", false, "UPDATE_CHAPTER_COUNT");
    public final static Property IsRead = new Property(8, boolean.class, "isRead", false, "IS_READ");
  }
}
