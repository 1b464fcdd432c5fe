// Stand-in for the iPay88 payment SDK (not served): keeps page loads in the WebView and shows the progress bar (views[0]) while a page loads; it reads no payment result.
package web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PaymentWebViewClient extends WebViewClient {
    private final Activity activity;
    private final View[] views;
    private final String startUrl;

    public PaymentWebViewClient(Activity activity, View[] views, String startUrl) {
        this.activity = activity;
        this.views = views;
        this.startUrl = startUrl;
    }

    private void progress(int visibility) {
        if (views != null && views.length > 0 && views[0] != null) views[0].setVisibility(visibility);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progress(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progress(View.GONE);
    }

    public String getStartUrl() {
        return startUrl;
    }
}
