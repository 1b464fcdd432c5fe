/*
 * Shows an authorization page in a WebView and turns its redirect into an activity result. The
 * start URL comes from the host activity's intent. Each navigation the WebView is about to make is
 * passed to checkURL when it has a query string. checkURL matches it against two custom-scheme
 * callback prefixes and a delegation-refused flag; on a match it writes the parsed values, or for
 * the first prefix the token pair the caller passed in, into a result intent and finishes the host
 * activity. A progress bar shown when the view is created is hidden once loading reaches 100.
 */
package com.lantedor.bookdoc.oldArch.activ.garmin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;

import java.util.regex.Pattern;

public class GarminWebviewFragment extends BaseFragment {
    private static final String TAG = GarminWebviewFragment.class.getSimpleName();

    /**
     * Keys the launching intent must carry: the start URL, and the token and secret that are
     * echoed back unchanged in the result after a successful token callback.
     */
    public static final String EXTRA_URL = "com.lantedor.bookdoc.activity.activ.garmin.EXTRA_URL";
    public static final String EXTRA_OAUTH_TOKEN_GARMIN = "com.lantedor.bookdoc.activity.activ.garmin.EXTRA_OAUTH_TOKEN_GARMIN";
    public static final String EXTRA_OAUTH_TOKEN_SECRET_GARMIN = "com.lantedor.bookdoc.activity.activ.garmin.EXTRA_OAUTH_TOKEN_SECRET_GARMIN";

    private WebView mWebView;
    private String mOauthTokenGarmin;
    private String mOauthTokenSecretGarmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_garmin_webview, container, false);
        mWebView = root.findViewById(R.id.webview_garmin);

        // The URL is read from the host activity's intent, not from fragment arguments, so this
        // fragment only works inside an activity started with EXTRA_URL.
        Intent intent = getActivity().getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        Log.d(TAG, "onCreateView: " + url);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d(TAG, "shouldOverrideUrlLoading 1: " + request.getUrl());
                // The "?" test guarantees that checkURL's split yields at least two parts, so
                // index 1 exists; URLs without a query are never inspected.
                if (request.getUrl().toString().contains("?"))
                    checkURL(request.getUrl().toString());
                // Returning the default result leaves loading to the WebView; checkURL acts only
                // as a side effect and never cancels the navigation through the return value.
                return super.shouldOverrideUrlLoading(view, request);
            }

            // String overload is the older form of the callback; it applies the same "?" check, so
            // either path reaches checkURL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: 3" + url);
                if (url.contains("?"))
                    checkURL(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 means the current page finished loading; intermediate values are
                // ignored and the bar stays visible.
                if (newProgress == 100) {
                    hideProgress();
                }
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bar is created and shown after the load has already been
        // started there.
        createProgressBar();
        showProgress();

    }

    private void checkURL(String url) {
        String query = url.split(Pattern.quote("?"), -1)[1];
        String[] res = Utils.getListKeyValue(query);
        Intent intent = new Intent();
        // contains rather than startsWith, so the prefix may appear anywhere in the URL; the token
        // prefix is tested first, then the userid one, then the refusal flag.
        if (url.contains("bookdoc-garmin://oauth-callback?oauth_token=")) {
            mWebView.stopLoading();
            String oauthToken = Utils.getKeyValue(res, "oauth_token");
            String oauthVerifier = Utils.getKeyValue(res, "oauth_verifier");
            Intent i = getActivity().getIntent();
            // The token and secret in the result come from the launching intent, not from the
            // redirect; only the verifier is taken from the query, and the redirect's oauth_token
            // is only logged as a null check.
            String oauthTokenGarmin = i.getStringExtra(EXTRA_OAUTH_TOKEN_GARMIN);
            String oauthTokenSecretGarmin = i.getStringExtra(EXTRA_OAUTH_TOKEN_SECRET_GARMIN);
            Log.v(TAG, "shouldOverrideUrlLoading 4: " + (oauthToken != null));
            // These result keys are literal strings that differ from the EXTRA_ constants above
            // (their package path lacks the last segment), so the caller must read these exact
            // keys.
            intent.putExtra("com.lantedor.bookdoc.activity.activ.EXTRA_OAUTH_VERIFIER_GARMIN", oauthVerifier);
            intent.putExtra("com.lantedor.bookdoc.activity.activ.EXTRA_OAUTH_TOKEN_GARMIN", oauthTokenGarmin);
            intent.putExtra("com.lantedor.bookdoc.activity.activ.EXTRA_OAUTH_TOKEN_SECRET_GARMIN", oauthTokenSecretGarmin);
            // setResult must come before finish for the caller to receive RESULT_OK together with
            // the intent.
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else if (url.contains("bookdoc-nokia://oauth-callback?userid=")) {
            String userId1 = Utils.getKeyValue(res, "userid");
            Log.v(TAG, "shouldOverrideUrlLoading 4: " + userId1);
            intent.putExtra("com.lantedor.bookdoc.activity.activ.EXTRA_USER_ID_NOKIA_HEALTH", userId1);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else if (url.contains("acceptDelegation=false")) {
            mActivity.finish();
        }
    }
}
