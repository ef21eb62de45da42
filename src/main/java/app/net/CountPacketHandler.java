/*
 * Decodes a count reply, code 15008, and posts the count to a NetCallback on the main thread.
 * Other codes go to onCode, and read errors go to onError with -1.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.socket.ResponseListener;

import java.io.DataInputStream;

public final class CountPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public CountPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15008:
                    // The book id comes first and is read only to reach the count.
                    long bookId = responseBody.readLong();
                    // Signed short: a wire value of 0x8000 arrives as -32768, so counts above
                    // 32767 turn negative.
                    int count = responseBody.readShort();
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(count));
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
