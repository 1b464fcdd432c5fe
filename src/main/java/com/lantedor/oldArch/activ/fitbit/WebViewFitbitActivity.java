/*
 * Runs the Fitbit authorization page in a full-screen WebView and watches each navigation for the
 * redirect that carries the authorization code. onCreate reads the start URL from the launching
 * Intent, pads the root view for the system bars, optionally redirects back navigation to
 * RewardActivity, and loads the page. Both shouldOverrideUrlLoading overloads pass the URL to
 * checkUri. checkUri either returns the extracted code as the activity result and finishes, or
 * finishes on an error redirect.
 */
package com.lantedor.oldArch.activ.fitbit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lantedor.R;
import com.lantedor.oldArch.reward.RewardActivity;

public class WebViewFitbitActivity extends AppCompatActivity {
	public static final String EXTRA_URL_FITBIT = "com.lantedor.activity.activ.fitbit.url";
	public static final String EXTRA_CODE_FITBIT_WEBVIEW = "com.lantedor.activity.activ.fitbit.webview";
	private static final String TAG = WebViewFitbitActivity.class.getSimpleName();

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView, or Android throws once content has been
		// added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.oauth_webview);
		// With decor fitting turned off, content draws behind the system bars, so the listener
		// pads the root by the bar insets. It returns the insets unconsumed so child views still
		// receive them.
		WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				return insets;
			}
		});

		Intent intent = getIntent();
		String url = intent.getStringExtra(EXTRA_URL_FITBIT);

		// When the rewards flag is set, pressing back opens RewardActivity and finishes this
		// screen. The wearable id (default 0), the wearable name and the flag are forwarded from
		// this activity's own Intent.
		boolean isRewards = intent.getBooleanExtra("com.lantedor.activity.reward.webview", false);
		if(isRewards){
			getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
				@Override
				public void handleOnBackPressed() {
					Intent intent = new Intent(WebViewFitbitActivity.this, RewardActivity.class);
					intent.putExtra("com.lantedor.activity.reward.wearable.id", getIntent().getIntExtra("com.lantedor.activity.reward.wearable.id", 0));
					intent.putExtra("com.lantedor.activity.reward.wearable.name", getIntent().getStringExtra("com.lantedor.activity.reward.wearable.name"));
					intent.putExtra("com.lantedor.activity.reward.webview", isRewards);
					startActivity(intent);
					finish();
				}
			});
		}
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);

		webView.setWebViewClient(new WebViewClient() {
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
				checkUri(url);
				// The super result is returned, so the WebView still loads every URL itself;
				// checkUri only inspects it.
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading (WebView view, WebResourceRequest request)  {
				checkUri(request.getUrl().toString());
				return super.shouldOverrideUrlLoading(view, request);
			}
		});
		webView.loadUrl(url);

	}

	private void checkUri (String url) {
		Log.d(TAG, "checkUri: " + url);
		if(url.contains("?code=")) {
			Uri uri = Uri.parse(url);
			// Opaque, non-hierarchical URIs are ignored even if they contain "?code=".
			if (uri == null || !uri.isHierarchical()) {
				return;
			}
			Log.i(TAG, "checkUri: " + url);
			if (url.startsWith("healthapp-fitbit://oauth-callback") && url.contains("code")) {
				int codeIndex = url.indexOf("code");
				int start = url.indexOf("=", codeIndex);
				int last = url.indexOf("&", codeIndex);
				if (last == -1) {
					last = url.length();
				}
				String code = url.substring(start + 1, last);
				String[] fitCodes = code.split("#");
				code = fitCodes[0];
				// Return the code to the caller and close
				Intent intent = new Intent();
				intent.putExtra(EXTRA_CODE_FITBIT_WEBVIEW, code);
				setResult(RESULT_OK, intent);
				finish();
			}
		} else if(url.contains("?error_description=")){
			finish();
		}
	}
}
