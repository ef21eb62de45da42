/*
 * Start-up screen that sends a request on creation and offers static entry points that report
 * device data and open MainActivity. onCreate records the start time and issues the request with a
 * ServiceLoadCallback holding this activity. reportDeviceAsync works off the main thread: it first
 * settles a device id in SpManager, then packs the version, OS, model, that id and a fixed tag
 * into a binary payload and sends it with a LoginPacketHandler. navigateToMainDelayed keeps the
 * splash on screen for at least two seconds counted from onCreate.
 */
package com.dravevia.novelupdates.ui;

import app.util.CommonUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.text.format.helper.DeviceIdBuilder;
import app.base.DefaultPresenter;
import app.net.LoginPacketHandler;
import app.socket.RequestSender;
import app.ui.ServiceLoadCallback;
import app.ui.UserInfoCallback;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dravevia.novelupdates.model.SpManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set in onCreate; it is the base for the two-second minimum in navigateToMainDelayed.
     */
    public long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();

        c.j.a.j.c.e_2 request =
                new c.j.a.j.a_2<>("http://server.example:8889/server/list");
        request.a(SplashActivity.this);
        request.a(new ServiceLoadCallback(this));

    }

    /**
     * Static wrapper so that code holding the activity can trigger this step; it only forwards to
     * the instance method.
     */
    public static void navigateToMain(SplashActivity activity) {
        activity.navigateToMainDelayed();
    }

    public static void reportDeviceInfo(SplashActivity activity) {
        activity.reportDeviceAsync();
    }

    public final void reportDeviceAsync() {
        // Each call creates a new single-thread executor. Calling shutdown right after submitting
        // lets the queued task finish, after which the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Runs first on the worker thread. The advertising id lookup may not run on the main
            // thread, and the payload below reads the id that this step stores.
            collectDeviceId();
            DefaultPresenter session = new DefaultPresenter();
            UserInfoCallback callback = new UserInfoCallback(this);

            byte[] payload = null;
            ByteArrayOutputStream byteStream = null;
            DataOutputStream dataStream = null;
            try {
                byteStream = new ByteArrayOutputStream();
                dataStream = new DataOutputStream(byteStream);

                // Dots are removed so the version fits into a short: "1.2.001" becomes 12001. The
                // resulting digits must stay at or below 32767, or parseShort throws.
                String version = "1.2.001".replaceAll("\\.", "");
                short versionShort = Short.parseShort(version);
                dataStream.writeShort(versionShort);   // 版本号
                dataStream.writeShort(1);
                CommonUtils.writePaddedString(dataStream, CommonUtils.getOsVersion(), 8);
                CommonUtils.writePaddedString(dataStream, CommonUtils.getDeviceModel(), 64);
                CommonUtils.writePaddedString(dataStream, SpManager.getDeviceId(), 64);
                CommonUtils.writePaddedString(dataStream, "h_google", 32);

                // The array is taken before the streams are closed. If any write throws, payload
                // stays null and nothing is sent.
                payload = byteStream.toByteArray();
                dataStream.close();
                byteStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (payload != null) {
                RequestSender sender = new RequestSender();
                sender.session = session;
                sender.pendingData = payload;
                sender.serviceType = 100;
                sender.requestType = 0x1100;
                sender.expectedType = 0x1101;
                sender.send(new LoginPacketHandler(callback));
            }
        });
        executor.shutdown();
    }

    public void collectDeviceId() {
        String deviceId = null;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
            deviceId = advertisingIdInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty or failed advertising id falls back to an id derived from build properties.
        // Either way, SpManager ends up holding a non-empty id.
        if (!TextUtils.isEmpty(deviceId)) {
            SpManager.putDeviceId(deviceId);
            Log.e("getAdvertisingID", "AdvertisingID:  " + deviceId);
        } else {
            // Fall back to an id built from the device's build properties
            StringBuilder builder = DeviceIdBuilder.createBuilder("35");
            DeviceIdBuilder.appendField(Build.BOARD, 10, builder);
            DeviceIdBuilder.appendField(Build.BRAND, 10, builder);
            DeviceIdBuilder.appendField(Build.CPU_ABI, 10, builder);
            DeviceIdBuilder.appendField(Build.DEVICE, 10, builder);
            DeviceIdBuilder.appendField(Build.DISPLAY, 10, builder);
            DeviceIdBuilder.appendField(Build.HOST, 10, builder);
            DeviceIdBuilder.appendField(Build.ID, 10, builder);
            DeviceIdBuilder.appendField(Build.MANUFACTURER, 10, builder);
            DeviceIdBuilder.appendField(Build.MODEL, 10, builder);
            DeviceIdBuilder.appendField(Build.PRODUCT, 10, builder);
            DeviceIdBuilder.appendField(Build.TAGS, 10, builder);
            DeviceIdBuilder.appendField(Build.TYPE, 10, builder);

            // The last digit comes from the length of Build.USER; for example, a 7-character user
            // name appends "7".
            final String fixedDeviceIdPart = builder.append(Build.USER.length() % 10).toString();

            try {
                String serial = Build.class.getField("SERIAL").get(null).toString();
                // The two string hash codes become the high and low 64-bit halves of the UUID, so
                // the same build values and serial always give the same id.
                deviceId = new UUID(fixedDeviceIdPart.hashCode(), serial.hashCode()).toString();
            } catch (Exception exception) {
                // If SERIAL cannot be read by reflection, the hash of a fixed literal takes its
                // place, so the id then depends on the build part alone.
                deviceId = new UUID(fixedDeviceIdPart.hashCode(), "serial".hashCode()).toString();
            }
            SpManager.putDeviceId(deviceId);
            Log.e("getAdvertisingID", "DeviceId:  " + deviceId);
        }

    }

    public final void navigateToMainDelayed() {
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Example: 600 ms since onCreate gives a 1400 ms wait, while 2500 ms gives 0. A slow start
        // therefore adds no extra delay.
        long delay = Math.max(2000 - elapsedTime, 0);

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top of the task
                // instead of stacking a new one. finish then removes the splash from the back
                // stack.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mainIntent);
                finish();
            }
        }, delay);
    }
}
