/*
 * Static helpers shared by the screens and packet code: fixed-width UTF-8 string fields for the
 * binary protocol, a bookmark request sent through RequestSender, and small device, analytics and
 * UI helpers. readServiceUrl builds on readPaddedString and makes relative urls whole with the url
 * of service 101.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import app.net.NetCallback;
import app.net.VoidPacketHandler;
import app.socket.RequestSender;

import com.bumptech.glide.Glide;
import com.dravevia.novelupdates.model.ServiceManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

public class CommonUtils {

    // 定长字段：UTF-8 编码，超长截断，不足补零
    public static void writePaddedString(DataOutputStream out, String text, int width) throws IOException {
        // A null text is written as width zero bytes, which readPaddedString reads back as an
        // empty string.
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        // copyOf cuts the bytes to width or pads them with zeros, so the field always takes
        // exactly width bytes; e.g. "abc" at width 5 gives the three letters and two zero bytes.
        out.write(Arrays.copyOf(bytes, width));
    }

    public static String readPaddedString(DataInputStream in, int width) throws IOException {
        byte[] bytes = new byte[width];
        in.readFully(bytes);
        // The text ends at the first zero byte, or at width if there is none; readFully has
        // already consumed all width bytes, so the stream stays on the next field either way.
        int length = 0;
        while (length < width && bytes[length] != 0) {
            length++;
        }
        return new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    // 相对地址补全为内容服务的地址
    public static String readServiceUrl(DataInputStream in) throws IOException {
        String url = readPaddedString(in, 256);
        // Empty urls and urls with a scheme separator come back as read; anything else, e.g.
        // "/covers/1.png", is appended to the url of service 101.
        if (url.isEmpty() || url.contains("://")) {
            return url;
        }
        return ServiceManager.getServiceForType(101).getServiceUrl() + url;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    // 书签请求：两个 long 发往服务 101
    public static void sendBookmark(BasePresenter presenter, long bookId, long chapterId, NetCallback callback) {
        // The body is two big-endian longs, 16 bytes in all: bookId, then chapterId.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeLong(bookId);
            dataOutputStream.writeLong(chapterId);
        } catch (IOException e) {
            // If writing fails, nothing is sent and the callback is never called.
            e.printStackTrace();
            return;
        }
        RequestSender sender = new RequestSender();
        // The request is sent for the presenter's session; request type 0x2116 expects a reply of
        // type 0x2117, handed to a VoidPacketHandler wrapping callback.
        sender.session = presenter;
        sender.pendingData = byteArrayOutputStream.toByteArray();
        sender.serviceType = 101;
        sender.requestType = 0x2116;
        sender.expectedType = 0x2117;
        sender.send(new VoidPacketHandler(callback));
    }

    public static void sendAnalysisLog(Context context, String action) {
        // Logs an analytics event named by action, with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(action, null);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no such dimen, and the height is then
        // 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static RecyclerView.ItemDecoration createDivider(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public static String formatDecimal(String text) {
        // US locale keeps the decimal separator a dot; e.g. "3.14" gives "3.1". Text that is not a
        // number throws NumberFormatException.
        return String.format(Locale.US, "%.1f", Float.parseFloat(text));
    }

    public static int applyAlphaToColor(int color, int alpha) {
        // The low 24 colour bits are kept and alpha replaces the top byte; e.g. 0xFF336699 with
        // alpha 0x80 gives 0x80336699. Alpha is expected in 0 to 255, since higher bits are
        // shifted out of the int.
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
