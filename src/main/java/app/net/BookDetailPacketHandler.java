/*
 * Decodes a book-detail reply from a binary socket stream into a BookInfo and hands it to a
 * NetCallback on the main thread. Code 15004 carries the record. Any other code goes to onCode
 * without the body being read. Any exception while reading, such as the stream ending early, goes
 * to handleError with code -1, which also posts to the main thread.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.model.BookInfo;
import app.socket.ResponseListener;
import app.util.CommonUtils;

import java.io.DataInputStream;

public final class BookDetailPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public BookDetailPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15004:
                    BookInfo bookInfo = new BookInfo();
                    // Layout: id, name, cover, author, description, summary, type, two timestamps,
                    // status byte, tags. Each read moves the offset of all later ones, so the
                    // order must match the sender's.
                    bookInfo.id = responseBody.readLong();
                    bookInfo.name = CommonUtils.readPaddedString(responseBody, 256);
                    bookInfo.cover = CommonUtils.readServiceUrl(responseBody);
                    bookInfo.author = CommonUtils.readPaddedString(responseBody, 512);
                    bookInfo.description = CommonUtils.readPaddedString(responseBody, 2048);
                    bookInfo.summary = CommonUtils.readPaddedString(responseBody, 2048);
                    bookInfo.type = CommonUtils.readPaddedString(responseBody, 8);

                    bookInfo.createTime = responseBody.readLong();
                    bookInfo.updateTime = responseBody.readLong();

                    // Signed byte, so status ranges from -128 to 127.
                    bookInfo.status = responseBody.readByte();
                    bookInfo.tags = CommonUtils.readPaddedString(responseBody, 3072);
                    // The callback runs on the main looper, so it may touch UI even though parsing
                    // happens on the calling thread.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(bookInfo));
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
