package c.i.b.e;

import android.content.Context;

/**
 * Stand-in for the popup library's builder (not served): a(title) makes the loading popup.
 */
public class b_2 {

    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public c.i.b.c.b_2 a(CharSequence title) {
        c.i.b.c.b_2 popup = new c.i.b.c.b_2(context);
        popup.title = title;
        return popup;
    }
}
