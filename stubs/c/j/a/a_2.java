package c.j.a;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the HTTP request library's entry point (the real one is not served): holds the
 * OkHttpClient that App builds, through which every request of c.j.a.j runs, and cancels calls
 * by tag.
 */
public class a_2 {

    /** The client that App hands on. */
    public OkHttpClient b;

    public static class b_2 {
        public static final a_2 a = new a_2();
    }

    /** Cancels the queued and running calls whose tag is the given object. */
    public void a(Object tag) {
        if (b == null || tag == null) {
            return;
        }
        for (Call call : b.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : b.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
