/*
 * Decodes a chapter-feed reply, code 15002, into a ChapterFeed stamped with the reply's timestamp
 * and filled with one Chapter per record, then posts it to a NetCallback on the main thread. Other
 * codes go to onCode unread. Any read exception goes to handleError with -1. Unlike
 * ChapterPacketHandler's records, each record here starts with the book name, before the book id.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.model.Chapter;
import app.model.ChapterFeed;
import app.socket.ResponseListener;
import app.util.CommonUtils;

import java.io.DataInputStream;

public final class ChapterGroupPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public ChapterGroupPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15002:
                    long timestamp = responseBody.readLong();
                    // Signed short count: a negative value skips the loop and yields an empty
                    // feed.
                    int total = responseBody.readShort();

                    ChapterFeed feed = new ChapterFeed();
                    feed.timestamp = timestamp;

                    // Record layout: book name, book id, title, url, group name, release date
                    // text, release time. The read order must match the sender's.
                    Chapter item;
                    for (int i = 0; i < total; i++) {
                        item = new Chapter();
                        item.bookName = CommonUtils.readPaddedString(responseBody, 256);
                        item.bookId = responseBody.readLong();
                        item.title = CommonUtils.readPaddedString(responseBody, 256);
                        item.url = CommonUtils.readPaddedString(responseBody, 256);
                        item.groupName = CommonUtils.readPaddedString(responseBody, 32);
                        item.releaseDate = CommonUtils.readPaddedString(responseBody, 32);
                        item.releaseTime = responseBody.readLong();
                        // Needs ChapterFeed to provide its chapters list already built; otherwise
                        // this throws and the reply is reported through handleError.
                        feed.chapters.add(item);
                    }

                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(feed));
                    break;
                default:
                    new Handler(Looper.getMainLooper()).post(() -> callback.onCode(code));
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            String msg = ex.getMessage();
            handleError(msg, -1);
        }

    }

    @Override
    public void handleError(String msg, int errCode) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(msg, errCode));
    }

}
