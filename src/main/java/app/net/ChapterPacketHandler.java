/*
 * Decodes a chapter-list reply, code 15006, into a List of Chapter and posts it to a NetCallback
 * on the main thread. The body is a signed short count followed by that many records, each in a
 * fixed order. Other codes go to onCode without the stream being touched. Any exception while
 * reading goes to handleError with code -1.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.model.Chapter;
import app.socket.ResponseListener;
import app.util.CommonUtils;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

public final class ChapterPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public ChapterPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15006:
                    int total = responseBody.readShort();

                    List<Chapter> items = new ArrayList<>();
                    Chapter item;
                    // Each record holds book id, title, url, group name, release date text and
                    // release time. A stream that ends early throws mid-loop, and the partial list
                    // is dropped in favour of onError.
                    for (int i = 0; i < total; i++) {
                        item = new Chapter();
                        item.bookId = responseBody.readLong();
                        item.title = CommonUtils.readPaddedString(responseBody, 256);
                        item.url = CommonUtils.readPaddedString(responseBody, 256);
                        item.groupName = CommonUtils.readPaddedString(responseBody, 32);
                        item.releaseDate = CommonUtils.readPaddedString(responseBody, 32);
                        item.releaseTime = responseBody.readLong();
                        items.add(item);
                    }

                    // The list reaches the callback on the main looper, after every record has
                    // been read.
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
