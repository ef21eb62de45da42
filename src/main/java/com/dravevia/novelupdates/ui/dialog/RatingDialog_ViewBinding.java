/*
 * Connects RatingDialog to its inflated views. The rating bar and both buttons are found by id and
 * stored in the dialog, and taps on either button are routed through a debouncing listener to
 * onViewClicked. unbind clears the dialog's fields and the listeners, and it may be called only
 * once.
 */
package com.dravevia.novelupdates.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.dravevia.novelupdates.R;

public class RatingDialog_ViewBinding implements Unbinder {
    public RatingDialog target;
  
    /**
     * Kept separately because unbind must remove the click listeners after the dialog's button
     * fields are already null.
     */
    public View viewCancel;
    public View viewConfirm;
  
  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target, View source) {
    this.target = target;
  
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the quoted description.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", CBRatingBar.class);
    View tmp = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(tmp, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = tmp;
    tmp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    tmp = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(tmp, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = tmp;
    tmp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    RatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  
    target.ratingBar = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
