package c.j.a.d;

import c.j.a.i.d_2;
import c.j.a.j.c.e_2;

import okhttp3.Response;

/**
 * Stand-in for the HTTP request library's callback (not served). e_2.a(callback) calls a(e_2)
 * first, a(Response) on the worker thread to convert the body, then on the main thread b(d_2) on
 * success or a(d_2) on failure, and a() at the end.
 */
public interface a_2<T> {

    Object a(Response response) throws Throwable;

    void a(d_2<T> response);

    void a();

    void a(e_2 request);

    void b(d_2<T> response);
}
