/*
 * WebViewClient for WebActivity that keeps navigation inside the same WebView and turns on image
 * loading once a page finishes. On connection failures or main-frame 404/500 responses, it
 * replaces the page with about:blank and calls WebActivity.notifyLoaded. SSL errors show a dialog
 * whose only button cancels the load.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevia.novelupdates.ui.WebActivity;

public class WebPageClient extends WebViewClient {

    public final WebActivity activity;


    public WebPageClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Image loading is switched on only if it is off, so a setting turned off before loading
        // stays off until the first page finishes.
        if (!activity.mWebView.getSettings().getLoadsImagesAutomatically()) {
            activity.mWebView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only host-lookup, connect and timeout failures blank the page; other error codes get
        // just the default handling from the super call.
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_TIMEOUT) {
            view.loadUrl("about:blank");
            WebActivity.notifyLoaded(activity);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // This callback also fires for subresources, so only a 404 or 500 on the page itself
        // blanks it. Other status codes are only printed.
        int httpCode = errorResponse.getStatusCode();
        System.out.println("onReceivedHttpError code = " + httpCode);
        if ((404 == httpCode || 500 == httpCode) && request.isForMainFrame()) {
            view.loadUrl("about:blank");
            WebActivity.notifyLoaded(activity);
        }
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
        // Stays empty if the primary error is none of the six listed, and the dialog then shows no
        // text.
        String message = "";
        if (error.getPrimaryError() == SslError.SSL_DATE_INVALID
                || error.getPrimaryError() == SslError.SSL_EXPIRED
                || error.getPrimaryError() == SslError.SSL_IDMISMATCH
                || error.getPrimaryError() == SslError.SSL_INVALID
                || error.getPrimaryError() == SslError.SSL_NOTYETVALID
                || error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
            if (error.getPrimaryError() == SslError.SSL_DATE_INVALID) {
                message = "The date of the certificate is invalid";
            } else if (error.getPrimaryError() == SslError.SSL_INVALID) {
                message = "A generic error occurred";
            } else if (error.getPrimaryError() == SslError.SSL_EXPIRED) {
                message = "The certificate has expired";
            } else if (error.getPrimaryError() == SslError.SSL_IDMISMATCH) {
                message = "Hostname mismatch";
            } else if (error.getPrimaryError() == SslError.SSL_NOTYETVALID) {
                message = "The certificate is not yet valid";
            } else if (error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
                message = "The certificate authority is not trusted";
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        // Cancel is the only button and nothing here calls handler.proceed, so pressing it stops
        // the load; while the dialog is open the handler gets no answer.
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads every link in this same WebView and returns true, which tells WebView that the
        // navigation is handled here and not by another app.
        view.loadUrl(url);
        return true;
    }
}
