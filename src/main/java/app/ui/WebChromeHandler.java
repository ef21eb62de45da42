/*
 * Drives the activity's progress bar from page-load progress. On Android versions before M, it
 * also blanks the page and calls WebActivity.notifyLoaded when the page title looks like an error.
 */
package app.ui;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dravevia.novelupdates.ui.WebActivity;

public class WebChromeHandler extends WebChromeClient {

    public final WebActivity activity;

    public WebChromeHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.i("===", "" + newProgress);
        activity.mProgressBar.setProgress(newProgress);
        if (newProgress == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        } else {
            activity.mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // WebViewClient.onReceivedHttpError exists only from API 23 (M), so older versions fall
        // back to matching 404, 500 or Error in the title.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M &&
                (title.contains("404") || title.contains("500") || title.contains("Error"))) {
            view.loadUrl("about:blank");
            WebActivity.notifyLoaded(activity);
        }
    }

}
