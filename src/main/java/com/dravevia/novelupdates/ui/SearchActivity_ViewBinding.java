/*
 * Binds the search screen's five views and routes clicks on the back and search icons to
 * SearchActivity.onViewClicked. The two clickable views are kept in fields so that unbind can
 * detach their listeners as well as clear the activity's fields. Every lookup is required, so the
 * layout must provide each id with the expected type. The target also marks whether binding is
 * active, so a second unbind throws.
 */
package com.dravevia.novelupdates.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.widget.StateLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    public View backView;
    public View searchView;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);

        // Looked up first as a plain View so the same reference can take the click listener, then
        // cast to ImageView for the field. castView fails on a type mismatch.
        backView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap does not finish the screen or search twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);

        searchView = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(searchView, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rec = null;
        target.stateLayout = null;
        target.ivBack = null;
        target.editContent = null;
        target.ivSearch = null;

        // Removing the listeners releases the anonymous classes that hold the activity, so the
        // views no longer reach it after unbind.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
