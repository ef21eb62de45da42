/*
 * Sets up process-wide services once, in order, when the process starts: the static instance,
 * shared logging, Adjust and Firebase, a socket worker thread, the database manager singleton, a
 * shared OkHttp client with 5000 ms read, write and connect timeouts, and the ads SDK last. All of
 * it runs on the main thread inside onCreate.
 */
package com.dravevia.novelupdates;

import android.app.Application;

import c.j.a.h.a_2;
import app.lifecycle.ActivityLifecycle;
import app.socket.SocketClient;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.dravevia.novelupdates.model.GreenDaoManager;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class App extends Application {
  public static App instance;

  @Override public void onCreate() {
    super.onCreate();

    // Set before anything else so later steps and other classes can read App.instance; it is null
    // until this line runs.
    instance = this;
    Utils.init(this);

    // Global log configuration, tag "dsy"
    LogUtils.Config logConfig = LogUtils.getConfig();
    logConfig.setStackOffset(1);
    // With the switch off, LogUtils output across the app is suppressed; the stack offset and tag
    // only apply if it is turned back on.
    logConfig.setLogSwitch(false);
    logConfig.setGlobalTag("dsy");

    AdjustConfig config =
        new AdjustConfig(this, getString(R.string.app_adjust_token), AdjustConfig.ENVIRONMENT_PRODUCTION);
    config.setLogLevel(LogLevel.DEBUG);
    Adjust.onCreate(config);

    registerActivityLifecycleCallbacks(new ActivityLifecycle());
    FirebaseApp.initializeApp(this);

    socketClient = new SocketClient();
    // running is written before start(), and Thread.start guarantees the new thread sees that
    // write.
    socketClient.running = true;
    socketClient.thread = new Thread(socketClient.new SocketWorker());
    socketClient.thread.start();
    SocketClient.debug = true;

    GreenDaoManager.getInstance();

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    a_2 loggingInterceptor = new a_2("OkGo");
    loggingInterceptor.a = a_2.a_3.BODY;
    loggingInterceptor.b = Level.INFO;
    builder.addInterceptor(loggingInterceptor);

    //超时时间设置
    builder.readTimeout(5000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
    builder.writeTimeout(5000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
    builder.connectTimeout(5000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

    //自定义OkHttpClient
    c.j.a.a_2.b_2.a.b = builder.build();

    MobileAds.initialize(this, getString(R.string.ad_app_id));

  }

  public SocketClient socketClient = null;
}
