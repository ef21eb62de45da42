/*
 * Checks how WebActivity loads pages and handles errors, using the WebView shadow, which records
 * the last loaded URL and exposes the clients the activity installed. A scheme-relative url extra
 * is loaded over https. The progress bar follows onProgressChanged and hides at 100. A failed
 * sub-resource leaves the page alone, while a page-level error replaces it with about:blank.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import com.dravevia.novelupdates.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @Test
    public void loadsTheChapterOverHttpsShowsProgressAndBlanksErrorPages() {
        // The extra starts with "//" and has no scheme; the activity must load it with an https
        // prefix.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "//reader.example/1001/1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(web.mWebView);
        assertEquals("https://reader.example/1001/1", page.getLastLoadedUrl());

        page.getWebChromeClient().onProgressChanged(web.mWebView, 40);
        assertEquals(40, web.mProgressBar.getProgress());
        assertEquals(View.VISIBLE, web.mProgressBar.getVisibility());
        page.getWebChromeClient().onProgressChanged(web.mWebView, 100);
        assertEquals(View.GONE, web.mProgressBar.getVisibility());

        // This describes a sub-resource, so isForMainFrame returns false.
        WebResourceRequest image = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://reader.example/cover.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // A 404 on the image must not change the loaded URL.
        page.getWebViewClient().onReceivedHttpError(web.mWebView, image,
                new WebResourceResponse("image/png", null, 404, "Not Found", null, null));
        assertEquals("a missing image keeps the page", "https://reader.example/1001/1", page.getLastLoadedUrl());

        // The four-argument onReceivedError reports a host-lookup failure for the page URL itself.
        page.getWebViewClient().onReceivedError(web.mWebView, WebViewClient.ERROR_HOST_LOOKUP, "", "https://reader.example/1001/1");
        assertEquals("about:blank", page.getLastLoadedUrl());
    }
}
