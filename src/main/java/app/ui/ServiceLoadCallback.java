/*
 * Splash-screen callback for a list of ServiceModel: b clears and then sets each service and calls
 * reportDeviceInfo, while a runs the inherited handling and then navigates to the main screen.
 */
package app.ui;

import app.net.BaseJsonCallback;

import com.dravevia.novelupdates.model.ServiceManager;
import com.dravevia.novelupdates.model.ServiceModel;
import com.dravevia.novelupdates.ui.SplashActivity;

import java.util.List;

public class ServiceLoadCallback
        extends BaseJsonCallback<List<ServiceModel>> {

    public final SplashActivity activity;

    public ServiceLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.j.a.i.d_2<List<ServiceModel>> response) {
        super.a(response);
        SplashActivity.navigateToMain(activity);
    }

    @Override
    public void b(c.j.a.i.d_2<List<ServiceModel>> response) {
        // Every entry is cleared in a first pass before any is set in a second, so within one
        // response no clear comes after a set.
        for (ServiceModel service : response.a) {
            ServiceManager.clearService(service);
        }
        for (ServiceModel service : response.a) {
            ServiceManager.setServiceForType(service);
        }
        SplashActivity.reportDeviceInfo(activity);
    }
}
