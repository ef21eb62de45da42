package c.l.a;

/**
 * Stand-in for a task library's task (not served): a() runs off the main thread, a(result) gets
 * its result on the main thread.
 */
public abstract class d_2<T> {

    public abstract T a();

    public abstract void a(T result);
}
