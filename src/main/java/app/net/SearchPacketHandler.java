/*
 * Decodes a search reply, code 15014, into a list of BookInfo holding id, name, cover and author,
 * and posts it to a NetCallback on the main thread. The body starts with the keyword text, then a
 * signed short count of records. Other codes go to onCode, and read failures go to handleError
 * with -1.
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

public final class SearchPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public SearchPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15014:
                    // The echoed keyword is read to step past it before the count.
                    String keyword = CommonUtils.readPaddedString(responseBody, 256);
                    int total = responseBody.readShort();
                    List<BookInfo> items = new ArrayList<>();
                    // A zero or negative total skips the loop and delivers an empty list rather
                    // than null.
                    for (int i = 0; i < total; i++) {
                        BookInfo item = new BookInfo();
                        item.id = responseBody.readLong();
                        item.name = CommonUtils.readPaddedString(responseBody, 256);
                        item.cover = CommonUtils.readServiceUrl(responseBody);
                        item.author = CommonUtils.readPaddedString(responseBody, 512);
                        items.add(item);
                    }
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
