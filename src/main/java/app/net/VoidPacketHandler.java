/*
 * Handles replies that carry no body. Code 15018 posts a null result through NullResultNotifier,
 * and any other code goes to onCode, both on the main thread.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.socket.ResponseListener;

import java.io.DataInputStream;

public final class VoidPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public VoidPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream response) {
        try {
            switch (code) {
                case 15018:
                    // The response stream is never read, so a null onResult is the only success
                    // signal.
                    new Handler(Looper.getMainLooper()).post(new NullResultNotifier(callback));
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
        // Failures reported to this handler also reach the callback on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(msg, errCode));
    }
}
