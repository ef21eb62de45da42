/*
 * Decodes a paged book-list reply, code 15016, into a list of BookInfo and posts it to a
 * NetCallback on the main thread. The header holds three signed shorts: book type, index and
 * record count. The records follow in a fixed field order. Other codes go to onCode with the
 * stream untouched. Any read exception, such as the stream ending partway through a record, goes
 * to handleError with code -1, and the partial list is dropped.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.model.BookInfo;
import app.socket.ResponseListener;
import app.util.CommonUtils;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

public final class BookListPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public BookListPacketHandler(NetCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15016:
                    // Book type and index are read to step past them in the header. Only total
                    // controls how many records are read.
                    int bookType = responseBody.readShort();
                    int index = responseBody.readShort();
                    int total = responseBody.readShort();

                    List<BookInfo> items = new ArrayList<>();
                    // readShort is signed: a count field of 0xFFFF reads as -1, so the loop runs
                    // zero times and an empty list is delivered.
                    for (int i = 0; i < total; i++) {
                        BookInfo item = new BookInfo();
                        // Record layout: id, name (width 256), cover, author (512), type (8), then
                        // rank, views and votes.
                        item.id = responseBody.readLong();
                        item.name = CommonUtils.readPaddedString(responseBody, 256);
                        item.cover = CommonUtils.readServiceUrl(responseBody);
                        item.author = CommonUtils.readPaddedString(responseBody, 512);
                        item.type = CommonUtils.readPaddedString(responseBody, 8);
                        item.rank = responseBody.readLong();
                        item.views = responseBody.readLong();
                        item.votes = responseBody.readLong();
                        items.add(item);
                    }

                    // A new list is built on each call, so the posted list is not shared with
                    // later replies.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(items));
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
