/*
 * Binds the ranking screen's views. The constructor looks up the indicator and pager by id in the
 * given root view and stores them on the fragment, and unbind clears them again. The stored target
 * also marks whether binding is active, so a second unbind throws instead of passing silently.
 */
package com.dravevia.novelupdates.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevia.novelupdates.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankingFragment_ViewBinding implements Unbinder {
    public RankingFragment target;

    @UiThread
    public RankingFragment_ViewBinding(RankingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong type, so the
        // layout must contain both views.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.indicator = null;
        target.vp = null;
    }
}
