package c.j.a.i;

/**
 * Stand-in for the HTTP request library's response (not served): a is the converted body, b the
 * error when the call failed.
 */
public class d_2<T> {
    public T a;
    public Throwable b;
}
