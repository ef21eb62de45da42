/*
 * Base for fragments that create and attach a presenter in onCreate, inflate and bind their layout
 * once and reuse that view on later onCreateView calls, and cancel requests and unbind views in
 * onDestroy.
 */
package com.dravevia.novelupdates.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BasePresenter;
import app.base.contract.ContextProvider;
import app.base.contract.PresenterView;

public abstract class BaseFragment<T extends PresenterView> extends Fragment implements ContextProvider {

  public View rootView;
  public T presenter;
  public Unbinder unbinder;

  @Override public Context getContext() {
    // May return null while the fragment is not attached to an activity.
    return getActivity();
  }

  //
  // Lifecycle callback
  //

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = createPresenter();
    if (presenter != null) {
      ((BasePresenter) presenter).attachView(this);
    }
  }

  @Override public @Nullable View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Only the first call inflates, binds and runs initViews, initListeners and initData; later
    // calls, such as after the view was destroyed and recreated, return the cached view.
    if (rootView == null) {
      rootView = inflater.inflate(getLayoutId(), container, false);
      unbinder = ButterKnife.bind(this, rootView);
      initViews();
      initListeners();
      initData();
    }
    ViewGroup parent = (ViewGroup) rootView.getParent();
    // A view can have only one parent, so a cached view still attached to its old container would
    // make the new parent's addView throw IllegalStateException.
    if (parent != null) {
      parent.removeView(rootView);
    }
    return rootView;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      ((BasePresenter) presenter).cancelRequests();
    }
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  //
  // Abstract methods
  //

  public abstract T createPresenter();

  public abstract int getLayoutId();

  public abstract void initListeners();

  public abstract void initViews();

  public abstract void initData();
}
