package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.a.a.a.d.a.a_2;

/**
 * Stand-in for the tab indicator library's host view (not served): holds the navigator and
 * passes the selected page on to it.
 */
public class MagicIndicator extends FrameLayout {

    public a_2 navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(a_2 navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.a(position);
        }
    }
}
