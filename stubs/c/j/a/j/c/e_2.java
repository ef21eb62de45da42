package c.j.a.j.c;

import android.os.Handler;
import android.os.Looper;

import c.j.a.i.d_2;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP request library's request (not served): runs the call through the
 * OkHttpClient held by c.j.a.a_2 on a worker thread and reports to the callback on the main
 * thread.
 */
public abstract class e_2 {

    public final String url;
    public Object tag;

    public e_2(String url) {
        this.url = url;
    }

    public e_2 a(Object tag) {
        this.tag = tag;
        return this;
    }

    public abstract Request.Builder b();

    @SuppressWarnings("unchecked")
    public void a(final c.j.a.d.a_2 callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.a(this);
        final Call call = c.j.a.a_2.b_2.a.b.newCall(b().url(url).tag(tag).build());
        new Thread(() -> {
            final d_2 response = new d_2();
            try (Response raw = call.execute()) {
                response.a = callback.a(raw);
                main.post(() -> {
                    callback.b(response);
                    callback.a();
                });
            } catch (Throwable e) {
                response.b = e;
                main.post(() -> {
                    callback.a(response);
                    callback.a();
                });
            }
        }).start();
    }
}
