package f.a.a.a.d.a.b;

import android.view.View;

/**
 * Stand-in for the tab indicator library's indicator (not served): marks the selected title.
 */
public interface c_2 {
    void a(View selectedTitle);
}
