package c.i.b.c;

import c.i.b.d.e_2;

/**
 * Stand-in for the popup library's popup settings (not served): a is where the popup shows, c_3
 * whether a touch outside dismisses it.
 */
public class f_2 {
    public e_2 a = e_2.Center;
    public boolean c_3 = true;
}
