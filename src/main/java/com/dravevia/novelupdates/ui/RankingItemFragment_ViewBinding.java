/*
 * Binds the list, the refresh layout and the state layout of a ranking page by id, and clears
 * those fields on unbind. Every lookup is required, so the layout must contain all three ids with
 * matching types. unbind nulls the target first, so a second call throws IllegalStateException
 * rather than clearing anything again.
 */
package com.dravevia.novelupdates.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.widget.StateLayout;

public class RankingItemFragment_ViewBinding implements Unbinder {
    public RankingItemFragment target;

    @UiThread
    public RankingItemFragment_ViewBinding(RankingItemFragment target, View source) {
        this.target = target;

        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the fragment's references to the view tree after unbind.
        target.rec = null;
        target.refreshLayout = null;
        target.stateLayout = null;
    }
}
