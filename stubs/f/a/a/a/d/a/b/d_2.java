package f.a.a.a.d.a.b;

/**
 * Stand-in for the tab indicator library's title view (not served).
 */
public interface d_2 {
    void a(boolean selected);
}
