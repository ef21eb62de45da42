package f.a.a.a.d.a.b;

import android.content.Context;

/**
 * Stand-in for the tab indicator library's navigator adapter (not served): a() counts the titles,
 * a(context, index) makes each title, a(context) the indicator.
 */
public abstract class a_2 {

    public abstract int a();

    public abstract d_2 a(Context context, int index);

    public abstract c_2 a(Context context);
}
