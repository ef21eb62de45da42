/*
 * Decodes a one-byte flag reply, code 15010, and posts it to a NetCallback on the main thread.
 * Other codes go to onCode, and read failures go to onError with -1.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.socket.ResponseListener;

import java.io.DataInputStream;

public final class BytePacketHandler implements ResponseListener {

    public final NetCallback callback;

    public BytePacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15010:
                    // The book id comes before the flag and is read to step past it.
                    long bookId = responseBody.readLong();
                    // Signed byte widened to int, so the callback receives a value from -128 to
                    // 127.
                    int flag = responseBody.readByte();
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(flag));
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
