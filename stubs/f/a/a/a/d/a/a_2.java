package f.a.a.a.d.a;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import f.a.a.a.d.a.b.c_2;
import f.a.a.a.d.a.b.d_2;

/**
 * Stand-in for the tab indicator library's navigator (not served): a row of the adapter's titles
 * with the indicator under it; a(position) marks the selected title.
 */
public class a_2 extends LinearLayout {

    public boolean adjustMode;
    public f.a.a.a.d.a.b.a_2 adapter;
    public LinearLayout titles;
    public c_2 indicator;
    public int selected;

    public a_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(f.a.a.a.d.a.b.a_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        titles = new LinearLayout(getContext());
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        for (int i = 0; i < adapter.a(); i++) {
            LayoutParams lp = adjustMode ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titles.addView((View) adapter.a(getContext(), i), lp);
        }
        indicator = adapter.a(getContext());
        addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        a(selected);
    }

    public void a(int position) {
        selected = position;
        for (int i = 0; i < titles.getChildCount(); i++) {
            ((d_2) titles.getChildAt(i)).a(i == position);
        }
        if (position < titles.getChildCount()) {
            indicator.a(titles.getChildAt(position));
        }
    }
}
