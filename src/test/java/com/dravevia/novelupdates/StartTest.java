/*
 * Covers the splash screen with the test server running. From a fresh start it must store the
 * service list, log in and open MainActivity. When the server-list request fails, it must still
 * open MainActivity and send no login.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravevia.novelupdates.model.ServiceManager;
import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.ui.MainActivity;
import com.dravevia.novelupdates.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStoresServicesLogsInAndOpensMain() throws Exception {
        // Only start runs here, so the services and the user come from the splash screen.
        NovelServer server = TestServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = TestServer.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.socketPort(), ServiceManager.getServiceForType(101).getPort());
        NovelServer.User user = server.users.get(UserManager.getUserInfo().getAccount());
        // The stored token must equal the one the server holds for that account.
        assertEquals(user.token, UserManager.getUserInfo().getToken());
    }

    @Test
    public void aFailedServerListStillOpensMain() throws Exception {
        // session stores the services and a user beforehand, and the count of 0x1100 login
        // requests is taken after it.
        NovelServer server = TestServer.session();
        int logins = Collections.frequency(server.requests, 0x1100);
        // HTTP goes through the proxy that TestServer.start set, and this points it at port 1 so
        // the list request fails; the next start call sets the port back.
        System.setProperty("http.proxyPort", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = TestServer.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("no login after a failed list", logins, Collections.frequency(server.requests, 0x1100));
    }
}
