/*
 * Shows a web page in a WebView inside a BaseActivity whose layout comes from getLayoutId. The
 * setup happens in initListeners. It configures the WebView settings, attaches a page client and a
 * chrome client that each receive this activity, and then loads the URL carried by the launching
 * intent. The WebView and ProgressBar fields are filled by the ButterKnife binding, so they can
 * only be used after binding has run. notifyLoaded gives other code a way to reach the activity's
 * onLoaded hook.
 */
package com.dravevia.novelupdates.ui;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import app.base.contract.PresenterView;
import app.ui.WebChromeHandler;
import app.ui.WebPageClient;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseActivity;

public class WebActivity extends BaseActivity {

    @BindView(R.id.main_webView)
    public WebView mWebView;
    @BindView(R.id.main_progressBar)
    public ProgressBar mProgressBar;

    /**
     * Static entry point that forwards the call to onLoaded on the given activity.
     */
    public static void notifyLoaded(WebActivity activity) {
        activity.onLoaded();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);


        // Hardware layers only exist from API 11 onward, so the call is guarded by a version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        settings.setLoadsImagesAutomatically(true);

        // Chooses a default zoom from the screen density. High density maps to FAR and low density
        // to CLOSE. Medium density and every other value, such as 320 dpi, map to MEDIUM.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int densityDpi = displayMetrics.densityDpi;
        WebSettings.ZoomDensity value;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                value = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                value = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                value = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
                value = WebSettings.ZoomDensity.MEDIUM;
                break;
        }
        mWebView.getSettings().setDefaultZoom(value);

        WebPageClient pageClient = new WebPageClient(this);
        mWebView.setWebViewClient(pageClient);
        WebChromeHandler chromeClient = new WebChromeHandler(this);
        mWebView.setWebChromeClient(chromeClient);

        String url = getIntent().getStringExtra("url");
        if (!url.startsWith("https:"))
            url = "https:" + url;
        Log.d("url", url);
        mWebView.loadUrl(url);

    }

    @Override
    public PresenterView createPresenter() {
        return null;
    }

    public final void onLoaded() {

    }

}
