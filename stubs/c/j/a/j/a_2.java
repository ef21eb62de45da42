package c.j.a.j;

import c.j.a.j.c.e_2;

import okhttp3.Request;

/**
 * Stand-in for the HTTP request library's GET request (not served).
 */
public class a_2<T> extends e_2 {

    public a_2(String url) {
        super(url);
    }

    @Override
    public Request.Builder b() {
        return new Request.Builder().get();
    }
}
