package f.a.a.a.d.a;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import f.a.a.a.d.a.b.c_2;
import f.a.a.a.d.a.b.d_2;

/**
 * Stand-in for the tab indicator library's navigator (not served): a row of the adapter's titles
 * with the indicator under it, scrolled sideways when wider than the screen; a(position) marks the
 * selected title and scrolls it into view.
 */
public class a_2 extends HorizontalScrollView {

    public boolean adjustMode;
    public f.a.a.a.d.a.b.a_2 adapter;
    public LinearLayout titles;
    public c_2 indicator;
    public int selected;

    public a_2(Context context) {
        super(context);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(f.a.a.a.d.a.b.a_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titles = new LinearLayout(getContext());
        content.addView(titles, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        for (int i = 0; i < adapter.a(); i++) {
            LinearLayout.LayoutParams lp = adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titles.addView((View) adapter.a(getContext(), i), lp);
        }
        indicator = adapter.a(getContext());
        content.addView((View) indicator, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ((View) indicator).getMinimumHeight()));
        a(selected);
    }

    /**
     * Puts the indicator straight under the chosen title; the real navigator also slides it along
     * with the pager's scroll offsets, which this stub never gets.
     */
    public void a(int position) {
        selected = position;
        for (int i = 0; i < titles.getChildCount(); i++) {
            ((d_2) titles.getChildAt(i)).a(i == position);
        }
        if (position < titles.getChildCount()) {
            View title = titles.getChildAt(position);
            indicator.a(title);
            smoothScrollTo(title.getLeft() - (getWidth() - title.getWidth()) / 2, 0);
        }
    }
}
