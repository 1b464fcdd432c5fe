package com.lantedor.bookdoc.oldArch.activ.fitbit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.reward.RewardActivity;

public class WebViewFitbitActivity extends Activity
{
    public static final String EXTRA_URL_FITBIT = "com.lantedor.bookdoc.activity.activ.fitbit.url";
    public static final String EXTRA_CODE_FITBIT_WEBVIEW = "com.lantedor.bookdoc.activity.activ.fitbit.webview";
    private static final String TAG = WebViewFitbitActivity.class.getSimpleName();

    private boolean mIsRewards = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.oauth_webview);
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL_FITBIT);
        // The rewards flag is false unless the caller set it; it only changes back-button
        // handling.
        mIsRewards = intent.getBooleanExtra("com.lantedor.bookdoc.activity.reward.webview", false);

        WebView wv = findViewById(R.id.webview);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewFitbitActivity.this.checkUri(url);
                // Both overloads return the default result, so the WebView keeps loading while
                // checkUri may already have finished the activity; the two overloads cover older
                // and newer Android callback signatures.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                WebViewFitbitActivity.this.checkUri(request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        wv.loadUrl(url);
    }

    private void checkUri(String url){
        // get fitbit authorization code from the redirect url
        Log.d(TAG, "checkUri: " + url);

        // Only a code that is the first query parameter matches, since the text must be "?code=".
        if (url.contains("?code=")) {
            Uri uri = Uri.parse(url);
            // Non-hierarchical URIs are ignored and the page keeps loading.
            if (uri == null || !uri.isHierarchical())
                return;

            Log.i(TAG, "checkUri: " + url);
            if (url.startsWith("bookdoc-fitbit://oauth-callback") && url.contains("code"))
            {
                int index = url.indexOf("code");
                int append_index = url.indexOf("=", index);
                int end_index = url.indexOf("&", index);

                if (end_index == -1)
                    end_index = url.length();

                String code = url.substring(append_index + 1, end_index).split("#")[0];

                Intent result = new Intent();
                result.putExtra(EXTRA_CODE_FITBIT_WEBVIEW, code);
                setResult(RESULT_OK, result);
                finish();
            }
        } else if (url.contains("?error_description=")){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already closes this activity; in rewards mode RewardActivity is then
        // started with the wearable id (0 if absent) and name copied from the launching intent.
        super.onBackPressed();

        if(mIsRewards) {
            Intent intent = new Intent(this, RewardActivity.class);
            intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", getIntent().getIntExtra("com.lantedor.bookdoc.activity.reward.wearable.id", 0));
            intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.name", getIntent().getStringExtra("com.lantedor.bookdoc.activity.reward.wearable.name"));
            intent.putExtra("com.lantedor.bookdoc.activity.reward.webview", mIsRewards);
            startActivity(intent);
            finish();
        }
    }
}
