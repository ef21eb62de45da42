package com.dravevia.novelupdates.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.MessageDaoSession;
import app.model.NovelInfo;

import g.a.a.a_2;
import g.a.a.f_2;
import g.a.a.g.c_2;

/**
 * Maps NovelInfo to the MESSAGE_BEAN table. Statement index n, cursor offset n-1 and constructor
 * argument n-1 all refer to the same column.
 */
public class MessageBeanDao extends a_2 {

  public static final String TABLENAME = "MESSAGE_BEAN";

  public MessageBeanDao(g.a.a.i.a_2 daoConfig, MessageDaoSession daoSession) {
    super(daoConfig, daoSession);
  }

  @Override public void a(SQLiteStatement stmt, Object object) {
    NovelInfo entity = (NovelInfo) object;
    // Clearing first means a null field left unbound is stored as NULL, not as the previous row's
    // value.
    stmt.clearBindings();

    Long id = entity.novelId;
    if (id != null) {
      stmt.bindLong(1, id);
    }
    stmt.bindLong(2, entity.getUpdatedAt());
    stmt.bindLong(3, entity.createdAt);

    String bookName = entity.getTitle();
    if (bookName != null) {
      stmt.bindString(4, bookName);
    }
    stmt.bindLong(5, entity.views);

    String author = entity.author;
    if (author != null) {
      stmt.bindString(6, author);
    }

    String bookCover = entity.cover;
    if (bookCover != null) {
      stmt.bindString(7, bookCover);
    }

    stmt.bindLong(8, entity.score);
    // Stored as 1 or 0 and read back as getShort != 0, so only these two values round-trip.
    stmt.bindLong(9, entity.isFinished() ? 1L : 0L);
  }

  @Override public Object b(Object entity) {
    NovelInfo messageBean = (NovelInfo) entity;
    return messageBean != null ? messageBean.novelId : null;
  }

  @Override public Object b(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  /**
   * Must bind the same columns in the same order as a(SQLiteStatement, Object).
   */
  @Override public void a(c_2 stmt, Object object) {
    NovelInfo entity = (NovelInfo) object;
    stmt.a.clearBindings();

    Long id = entity.novelId;
    if (id != null) {
      stmt.a.bindLong(1, id);
    }
    stmt.a.bindLong(2, entity.getUpdatedAt());
    stmt.a.bindLong(3, entity.createdAt);

    String msgJson = entity.getTitle();
    if (msgJson != null) {
      stmt.a.bindString(4, msgJson);
    }
    stmt.a.bindLong(5, entity.views);

    String bookName = entity.author;
    if (bookName != null) {
      stmt.a.bindString(6, bookName);
    }

    String bookCover = entity.cover;
    if (bookCover != null) {
      stmt.a.bindString(7, bookCover);
    }

    stmt.a.bindLong(8, entity.score);

    long isRead = entity.isFinished() ? 1L : 0L;
    stmt.a.bindLong(9, isRead);
  }


  @Override public Object a(Cursor cursor, int offset) {
    // The argument order must follow the column offsets 0 to 8. The inline labels are column
    // names, not NovelInfo fields.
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


  /**
   * The first arguments run from 0 to 8 in the same order as the cursor offsets in a(Cursor, int).
   */
  public static class Properties {
    public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
    public final static f_2 MsgId = new f_2(1, long.class, "msgId", false, "MSG_ID");
    public final static f_2 MsgType = new f_2(2, long.class, "msgType", false, "MSG_TYPE");
    public final static f_2 MsgJson = new f_2(3, String.class, "msgJson", false, "MSG_JSON");
    public final static f_2 BookId = new f_2(4, long.class, "bookId", false, "BOOK_ID");
    public final static f_2 BookName = new f_2(5, String.class, "bookName", false, "BOOK_NAME");
    public final static f_2 BookCover = new f_2(6, String.class, "bookCover", false, "BOOK_COVER");
    public final static f_2 UpdateChapterCount = new f_2(7, long.class, "updateChapterCount", false, "UPDATE_CHAPTER_COUNT");
    public final static f_2 IsRead = new f_2(8, boolean.class, "isRead", false, "IS_READ");
  }
}
