package c.j.a.i;

/**
 * Stand-in for the HTTP request library's upload progress (not served); the app only names the
 * type.
 */
public class c_2 {
}
