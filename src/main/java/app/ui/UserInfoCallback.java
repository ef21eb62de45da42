/*
 * Splash-screen callback that moves on to the main screen on each of its three outcomes, first
 * saving the returned UserModel when the request succeeds.
 */
package app.ui;

import app.net.NetCallback;

import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.model.UserModel;
import com.dravevia.novelupdates.ui.SplashActivity;

public class UserInfoCallback implements NetCallback {

    public final SplashActivity activity;

    public UserInfoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to UserModel; a result of another type throws here, and
        // navigateToMain is then not reached.
        UserManager.saveUserInfo((UserModel) result);
        SplashActivity.navigateToMain(activity);
    }

    @Override
    public void onCode(int code) {
        SplashActivity.navigateToMain(activity);
    }

    @Override
    public void onError(String msg, int code) {
        SplashActivity.navigateToMain(activity);
    }
}
