package f.a.a.a.d.a.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import f.a.a.a.d.a.b.c_2;

/**
 * Stand-in for the tab indicator library's line indicator (not served): a line of the given
 * height and colour under the selected title; mode 1 fits it to the title's text, any other mode
 * to the whole title.
 */
public class a_2 extends View implements c_2 {

    public int mode;
    public float lineHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public View selectedTitle;

    public a_2(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartInterpolator(Interpolator interpolator) {
    }

    public void setEndInterpolator(Interpolator interpolator) {
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        setMinimumHeight((int) lineHeight);
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public void a(View selectedTitle) {
        this.selectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (selectedTitle == null) {
            return;
        }
        float left = selectedTitle.getLeft();
        float right = selectedTitle.getRight();
        if (mode == 1 && selectedTitle instanceof TextView) {
            TextView title = (TextView) selectedTitle;
            float text = title.getPaint().measureText(title.getText().toString());
            left = (left + right - text) / 2;
            right = left + text;
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
