/*
 * Loads a URL taken from the host activity's Intent into a WebView, showing a progress bar while
 * it loads, and watches navigations for OAuth callbacks. Both shouldOverrideUrlLoading overloads
 * forward URLs that contain '?' to checkURL. checkURL returns results for a Garmin callback or a
 * Nokia callback, or just finishes when delegation is declined. The progress bar is created and
 * shown in onViewCreated and hidden once the page reports full progress.
 */
package com.lantedor.oldArch.activ.garmin;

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

import com.lantedor.R;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.utils.Utils;

import java.util.regex.Pattern;

public class GarminWebviewFragment extends BaseFragment {
    public static final String EXTRA_URL = "com.lantedor.activity.activ.garmin.EXTRA_URL";
    private static final String TAG = GarminWebviewFragment.class.getSimpleName();

    public static final String EXTRA_OAUTH_TOKEN_GARMIN = "com.lantedor.activity.activ.garmin.EXTRA_OAUTH_TOKEN_GARMIN";
    public static final String EXTRA_OAUTH_TOKEN_SECRET_GARMIN = "com.lantedor.activity.activ.garmin.EXTRA_OAUTH_TOKEN_SECRET_GARMIN";

    private WebView mWebView;

    private String mOauthTokenGarmin;
    private String mOauthTokenSecretGarmin;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garmin_webview, container, false);

        mWebView = (WebView) view.findViewById(R.id.webview_garmin);
        String url = getActivity().getIntent().getStringExtra(EXTRA_URL);
        Log.d(TAG, "onCreateView: " + url);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d(TAG, "shouldOverrideUrlLoading 1: " + request.getUrl());
                // Only URLs with a query reach checkURL, because checkURL reads urlArgs[1], which
                // would not exist without a '?'.
                if (request.getUrl().toString().contains("?")) {
                    checkURL(request.getUrl().toString());
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: 3" + url);
                if (url.contains("?")) {
                    checkURL(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // hideProgress runs only at 100, so the bar stays visible through intermediate
                // progress updates and redirects.
                if (newProgress == 100) {
                    hideProgress();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView returns, so the bar is created and then shown
        // while the page loads.
        createProgressBar();
        showProgress();
    }

    private void checkURL(String urlToCheck) {
        String[] urlArgs = urlToCheck.split(Pattern.quote("?"), -1);
        String[] list = Utils.getListKeyValue(urlArgs[1]);
        Intent intent = new Intent();

        // The checks run in order, Garmin callback first, then Nokia, then declined delegation;
        // the first match wins, and any other URL is left alone.
        if (urlToCheck.contains("bookdoc-garmin://oauth-callback?oauth_token=")) {
            // Loading stops before parsing so the WebView does not go on to the custom-scheme
            // callback URL.
            mWebView.stopLoading();

            String oauthTokenGarmin = Utils.getKeyValue(list, "oauth_token");
            String oauthVerifierGarmin = Utils.getKeyValue(list, "oauth_verifier");

            Intent getIntent = getActivity().getIntent();
            // The result's token extra is taken from the launching Intent's
            // EXTRA_OAUTH_TOKEN_GARMIN, not from the URL; the parsed oauthTokenGarmin is only
            // logged.
            String idWearable = getIntent.getStringExtra(GarminWebviewFragment.EXTRA_OAUTH_TOKEN_GARMIN);
            String oauthTokenSecretGarmin = getIntent.getStringExtra(GarminWebviewFragment.EXTRA_OAUTH_TOKEN_SECRET_GARMIN);

            Log.v(TAG, "shouldOverrideUrlLoading 4: " + oauthTokenGarmin);
            intent.putExtra("com.lantedor.activity.activ.EXTRA_OAUTH_VERIFIER_GARMIN", oauthVerifierGarmin);
            intent.putExtra("com.lantedor.activity.activ.EXTRA_OAUTH_TOKEN_GARMIN", idWearable);
            intent.putExtra("com.lantedor.activity.activ.EXTRA_OAUTH_TOKEN_SECRET_GARMIN", oauthTokenSecretGarmin);
            // The host activity's result carries the verifier together with the token and secret
            // that the launcher originally supplied.
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();

        } else if (urlToCheck.contains("bookdoc-nokia://oauth-callback?userid=")) {
            String nokiaHealthUserId = Utils.getKeyValue(list, "userid");

            Log.v(TAG, "shouldOverrideUrlLoading 4: " + nokiaHealthUserId);
            intent.putExtra("com.lantedor.activity.activ.EXTRA_USER_ID_NOKIA_HEALTH", nokiaHealthUserId);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else if (urlToCheck.contains("acceptDelegation=false")) {  //garmin
            // Finishing without setting a result leaves the caller with RESULT_CANCELED.
            mActivity.finish();
        }
    }
}
