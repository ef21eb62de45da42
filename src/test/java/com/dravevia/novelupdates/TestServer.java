package com.dravevia.novelupdates;

import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.dravevia.novelupdates.model.ServiceManager;
import com.dravevia.novelupdates.model.ServiceModel;
import com.dravevia.novelupdates.model.SpManager;
import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.model.UserModel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;

import server.NovelServer;

/** Starts the server's replacement once, points the HTTP proxy setting at it, and waits for the app. */
public class TestServer {

    public static NovelServer server;

    public static NovelServer start() throws IOException {
        if (server == null) {
            server = new NovelServer(Files.newBufferedReader(Paths.get("stubs/server/novels.json")));
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.httpPort()));
        return server;
    }

    /** Stores the service list and a logged-in user, as the splash screen does. */
    public static NovelServer session() throws IOException {
        start();
        for (int type : new int[]{100, 101}) {
            ServiceModel service = new ServiceModel();
            service.type = type;
            service.ip = "127.0.0.1";
            service.port = server.socketPort();
            service.serviceUrl = "http://127.0.0.1:" + server.httpPort() + "/";
            ServiceManager.setServiceForType(service);
        }
        SpManager.putDeviceId("test-device");
        NovelServer.User user = server.login(Build.MODEL, "test-device");
        UserModel userModel = new UserModel();
        userModel.setAccount(user.account);
        userModel.setToken(user.token);
        UserManager.saveUserInfo(userModel);
        return server;
    }

    /** Runs the main looper until the value is there (not null, not false), for at most ten seconds. */
    public static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
