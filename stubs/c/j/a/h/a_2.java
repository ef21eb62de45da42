package c.j.a.h;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP request library's logging interceptor (not served): logs each call at
 * level b to the logger named by the tag, with as much as a asks for.
 */
public class a_2 implements Interceptor {

    public enum a_3 {NONE, BODY}

    public a_3 a = a_3.NONE;
    public Level b = Level.INFO;
    public final Logger logger;

    public a_2(String tag) {
        logger = Logger.getLogger(tag);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (a == a_3.NONE) {
            return chain.proceed(request);
        }
        logger.log(b, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        logger.log(b, "<-- " + response.code() + " " + request.url());
        logger.log(b, response.peekBody(1 << 20).string());
        return response;
    }
}
