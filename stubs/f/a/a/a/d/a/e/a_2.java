package f.a.a.a.d.a.e;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import f.a.a.a.d.a.b.d_2;

/**
 * Stand-in for the tab indicator library's text title (not served): the selected colour when
 * marked, the normal one otherwise.
 */
public class a_2 extends TextView implements d_2 {

    public int normalColor;
    public int selectedColor;

    public a_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        setTextColor(color);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    @Override
    public void a(boolean selected) {
        setTextColor(selected ? selectedColor : normalColor);
    }
}
