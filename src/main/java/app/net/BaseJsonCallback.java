/*
 * Base JSON callback that parses an okhttp Response body with Gson into the type argument fixed by
 * the concrete subclass, as DefaultJsonCallback fixes Preference. When the parsed object is a
 * Preference with enabled false, parsing throws ApiException -101 carrying its label. A missing
 * body throws ApiException -1. The failure handler picks a message by exception type and prints
 * the stack trace.
 */
package app.net;

import c.j.a.d.a_2;
import c.j.a.i.c_2;
import c.j.a.i.d_2;
import c.j.a.j.c.e_2;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.dravevia.novelupdates.App;
import com.dravevia.novelupdates.R;

import app.model.Preference;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseJsonCallback<T> implements a_2<T> {

    // Parses the body into the type argument of the concrete subclass
    public Object a(Response response) throws ApiException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new ApiException(-1, "返回内容为空");
        }

        // Needs the direct superclass to be parameterised: a subclass of DefaultJsonCallback has a
        // plain Class as superclass, so this cast throws ClassCastException.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        JsonReader jsonReader = new JsonReader(body.charStream());
        Gson g = new Gson();
        Object o = g.fromJson(jsonReader, type);

        Preference p;
        try {
            // A parsed object of another type makes this cast throw, and it is then returned
            // unchanged.
            p = (Preference) o;
        } catch (Exception ignore) {
            return o;
        }
        if (!p.enabled) {
            throw new ApiException(-101, p.label);
        }

        return o;
    }

    @Override
    public void a(d_2<T> failure) {
        String msg = null;
        Throwable th = failure.b;
        if (th == null) {
            return;
        }

        // Host lookup and connection failures share one string resource, and timeouts get another.
        if (th instanceof UnknownHostException || th instanceof ConnectException) {
            msg = App.instance.getResources().getString(R.string.f_net_error);
        } else if (th instanceof SocketTimeoutException) {
            msg = App.instance.getResources().getString(R.string.f_net_timeout);
        } else if (th instanceof ApiException) {
            msg = th.getMessage();
        } else {
            msg = th.getMessage();
        }

        th.printStackTrace();
    }

    public void a() {
    }

    public void a(c_2 progress) {
    }

    public void a(e_2 request) {
    }

    public void c(d_2 response) {
    }

}
