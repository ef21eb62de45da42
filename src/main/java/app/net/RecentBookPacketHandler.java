/*
 * Decodes a recent-books reply, code 15012, into a list of BookInfo and posts it to a NetCallback
 * on the main thread. The header is a signed short book type, then a signed short count. Each
 * record holds id, name, cover, author and last update time. Other codes go to onCode, and read
 * failures go to handleError with -1.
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

public final class RecentBookPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public RecentBookPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15012:
                    // Book type is read to step past it; only the count shapes the loop.
                    int bookType = responseBody.readShort();
                    int total = responseBody.readShort();
                    List<BookInfo> items = new ArrayList<>();
                    // A count that reads as zero or negative, for example 0xFFFF as -1, yields an
                    // empty list.
                    for (int i = 0; i < total; i++) {
                        BookInfo item = new BookInfo();
                        item.id = responseBody.readLong();
                        item.name = CommonUtils.readPaddedString(responseBody, 256);
                        item.cover = CommonUtils.readServiceUrl(responseBody);
                        item.author = CommonUtils.readPaddedString(responseBody, 512);
                        item.lastUpdateTime = responseBody.readLong();
                        items.add(item);
                    }
                    // The whole list is posted at once, after every record has been read.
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
