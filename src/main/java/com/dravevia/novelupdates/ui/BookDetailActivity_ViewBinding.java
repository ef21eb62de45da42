/*
 * Connects BookDetailActivity's toolbar and catalog fields to views found under source, and sends
 * taps on the back and favorite icons to the activity's onViewClicked through ButterKnife's
 * DebouncingOnClickListener. The two clickable views are kept in fields so that unbind can detach
 * their listeners after nulling the activity's fields. Calling unbind a second time throws.
 */
package com.dravevia.novelupdates.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevia.novelupdates.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  public BookDetailActivity target;

  public View ivBackView;

  public View ivFavoriteView;

  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    // Finding the untyped view first and casting it separately lets the same view be stored, cast
    // into the field and given a listener. The message names both the field and the method that
    // need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", LinearLayout.class);
    target.recCatalog = Utils.findRequiredViewAsType(source, R.id.rec_catalog, "field 'recCatalog'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onViewClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above instead of running twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutToolbar = null;
    target.recCatalog = null;
    target.ivFavorite = null;

    // Removing the listeners means these views no longer refer back to the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFavoriteView.setOnClickListener(null);
    ivFavoriteView = null;
  }
}
