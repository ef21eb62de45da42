/*
 * Gives each screen a shared frame: a portrait-locked base layout with a title bar above a
 * container into which the subclass layout is inflated. onCreate runs a fixed sequence of
 * initConfig, frame setup, registration in AppManager's activity set, view binding, presenter
 * creation, then initListeners, initViews and initData; onDestroy undoes the registration and
 * cancels the presenter's requests.
 */
package com.dravevia.novelupdates.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.base.BackClickListener;
import app.base.BasePresenter;
import app.base.contract.ContextProvider;
import app.base.contract.PresenterView;
import app.manager.AppManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.widget.TitleBar;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseActivity<T extends PresenterView> extends AppCompatActivity implements ContextProvider {

  public final String simpleName = getClass().getSimpleName();

  public T presenter;

  public LinearLayout contentContainer;
  public TitleBar titleBar;

  /**
   * A null message becomes the literal text "null", so a toast is still shown.
   */
  public void showToast(String s) {
    if (s == null) {
      s = "null";
    }
    ToastUtils.showShort(s);
  }

  /**
   * Resets the configuration to defaults on every call, so values such as font scale ignore the
   * device settings; updateConfiguration changes the returned Resources object in place.
   */
  @Override public Resources getResources() {
    Resources resources = super.getResources();
    Configuration configuration = new Configuration();
    configuration.setToDefaults();
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return resources;
  }

  @Override public Context getContext() {
    return this;
  }

  public TitleBar getTitleBar() {
    return titleBar;
  }

  //
  // Lifecycle callback
  //

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogUtils.log(Log.DEBUG, simpleName, "==============onCreate===================");
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    initConfig();
    setContentView(R.layout.activity_base);
    AppManager appManager = AppManager.getInstance();
    // The set is created lazily by the first activity; each activity adds itself here and removes
    // itself in onDestroy.
    if (appManager.activities == null) {
      appManager.activities = new HashSet<>();
    }
    appManager.activities.add(this);

    titleBar = findViewById(R.id.title_bar);
    contentContainer = findViewById(R.id.flContentContainer);

    //默认返回
    titleBar.getIvLeft().setOnClickListener(new BackClickListener(this));

    int layoutId = getLayoutId();
    LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent, so the layout root's own width and height are dropped; addView
    // then gives it default params, which are overwritten with MATCH_PARENT below, and reading
    // getLayoutParams before addView would return null.
    View view = layoutInflater.inflate(layoutId, null);
    contentContainer.addView(view);
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    view.setLayoutParams(lp);

    // Binds only after the subclass layout is added, so views declared in that layout are found.
    ButterKnife.bind(this);
    presenter = createPresenter();
    // A non-null presenter must be a BasePresenter or this cast throws ClassCastException; a null
    // presenter skips it.
    if (presenter != null) {
      ((BasePresenter) presenter).view = this;
    }

    FirebaseAnalytics.getInstance(this);

    initListeners();
    initViews();
    initData();
  }

  /**
   * onRelease runs after super.onDestroy but before the presenter's requests are cancelled and the
   * activity leaves AppManager's set.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    onRelease();
    if (presenter != null) {
      ((BasePresenter) presenter).cancelRequests();
    }
    Set<Activity> activities = AppManager.getInstance().activities;
    if (activities != null) {
      activities.remove(this);
    }
  }

  //
  // Abstract methods
  //

  @LayoutRes public abstract int getLayoutId();

  public abstract void initListeners();

  public abstract void initData();

  public abstract T createPresenter();


  //
  // Override methods
  //

  public void initConfig() {
  }

  public void initViews() {
  }

  public void onRelease() {
  }
}
