/*
 * Decodes a login reply, code 15000, into a UserModel holding account and access token, and posts
 * it to a NetCallback on the main thread. Other codes go to onCode without the body being read.
 * Any read exception goes to handleError with code -1.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.socket.ResponseListener;
import app.util.CommonUtils;

import com.dravevia.novelupdates.model.UserModel;

import java.io.DataInputStream;

public final class LoginPacketHandler implements ResponseListener {

    public final NetCallback callback;

    public LoginPacketHandler(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResult(int code, DataInputStream responseBody) {
        try {
            switch (code) {
                case 15000:
                    // The account comes before the token on the wire and is read with width 48,
                    // then the token with 32. Swapping the reads would mix up the two values.
                    String account = CommonUtils.readPaddedString(responseBody, 48);
                    String access_token = CommonUtils.readPaddedString(responseBody, 32);

                    UserModel userModel = new UserModel();
                    userModel.setToken(access_token);
                    userModel.setAccount(account);

                    // The callback receives the UserModel on the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(userModel));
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
