/*
 * Connects CatalogFiltrateDialog to its inflated views: the constructor looks up the list and both
 * buttons by id, stores them in the dialog's fields and routes taps on either button to
 * onViewClicked, and unbind undoes all of this. The two button views are also kept here, so unbind
 * can still detach their listeners after the dialog's own fields are cleared.
 */
package com.dravevia.novelupdates.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevia.novelupdates.R;

public class CatalogFiltrateDialog_ViewBinding implements Unbinder {
    public CatalogFiltrateDialog target;
  
    public View viewCancel;
    public View viewConfirm;
  
  @UiThread
  public CatalogFiltrateDialog_ViewBinding(CatalogFiltrateDialog target, View source) {
    this.target = target;
  
    // Each required lookup throws, naming the quoted field, if the layout lacks the id, so the
    // layout must contain rec, tv_cancel and tv_confirm.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    View tmp = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(tmp, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = tmp;
    // The debouncing listener ignores a tap that follows too closely on one it has just handled.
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
    CatalogFiltrateDialog target = this.target;
    // Clearing target first makes this one-shot: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  
    target.rec = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
