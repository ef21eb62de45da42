package c.l.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for a task library's runner (not served).
 */
public class e_2 {

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static <T> void a(final d_2<T> task) {
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final T result = task.a();
            main.post(() -> task.a(result));
        });
    }
}
