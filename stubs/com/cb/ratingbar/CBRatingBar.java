package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the rating bar library (not served): five stars drawn as dots, filled up to the
 * rating; a(float) sets it, a touch picks the star under the finger, getStarProgress() reads it.
 */
public class CBRatingBar extends View {

    public static final int STARS = 5;
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(float stars) {
        progress = Math.max(0, Math.min(STARS, stars));
        invalidate();
    }

    public float getStarProgress() {
        return progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            a((float) Math.ceil(event.getX() * STARS / getWidth()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float radius = Math.min(cell, getHeight()) / 2 - 2;
        for (int i = 0; i < STARS; i++) {
            paint.setColor(i < Math.round(progress) ? Color.rgb(255, 180, 0) : Color.LTGRAY);
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, paint);
        }
    }
}
