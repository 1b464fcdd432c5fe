/*
 * Runs a hosted payment inside a WebView. onCreate reads the payment request and the result
 * delegate from the launching intent, then setupWebView builds the screen, packs the request into
 * a form body and posts it to the payment address. The page reports back through a JavaScript
 * bridge named cpjs, whose ActivateNextScreen method hands a semicolon-separated key:value string
 * to handleResult. handleResult parses that string into the public string fields, chooses cancel,
 * success or failure, calls the matching delegate method and finishes the activity. Pop-up windows
 * and JavaScript alerts from the page are handled by PaymentWebChromeClient.
 */
package com.dorbetor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androids.ipay.R;
import com.dorbetor.constants.ConnectAddress;
import com.dorbetor.obj.MCTokenizationRet;

import util.AppUtils;
import web.PaymentWebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.apache.http.util.EncodingUtils;

public class IPayIHActivity extends Activity {
	public static final String LOG_TAG = "IPayIHActivity";

	public static IPayIH instance = null;
	public IPayIHPayment payment;
	public IPayIHResultDelegate resultDelegate;
	public int paymentMethod;

	/**
	 * Result fields filled by parseResponse. Each starts empty and keeps its previous value when
	 * the response string omits its key.
	 */
	public String refNo = "";				//output
	public String amount = "";				//output
	public String remark = "";				//output
	public String transId = "";			//output
	public String authCode = "";			//output
	public String status = "";				//output
	public String errDesc = "";			//output

	/**
	 * Card-binding fields, also filled by parseResponse, which handleResult copies into an
	 * MCTokenizationRet for every delegate callback.
	 */
	public String actionType = "";
	public String tokenId = "";
	public String ccName = "";
	public String ccNo = "";
	public String sBankName = "";
	public String sCountry = "";
	public String bindCardErrDesc = "";

	public static final String SYSTEM_PROPERTIES_CLASS = "android.os.SystemProperties";

	/**
	 * Maps the method code read from the intent to a payment address; the address is still encoded
	 * and is decoded in setupWebView before posting.
	 */
	public final String getPaymentUrl(int paymentMethod){

		String tempUrl="";

		// Only method 0 has an address; any other value returns an empty string.
		switch(paymentMethod){
			case 0:
				tempUrl = ConnectAddress.getPaymentPOSTAddr();
				break;
		}

		return tempUrl;
	}

	public void closeActivity() {
		IPayIHActivity.this.finish();
	}

	/**
	 * Splits on ';' into entries and on ':' into key and value. For example,
	 * "Status:1;RefNo:A100;ErrDesc:" sets status to "1", refNo to "A100" and errDesc to "". Keys
	 * are compared without regard to case, and entries with unknown keys are ignored.
	 */
	public final void parseResponse(String str) {
		String[] items = str.split(";");
		for (int i = 0; i < items.length; i++) {

			// Only the text between the first and second colon is kept, so "ErrDesc:Time: out"
			// stores "Time".
			String[] element = items[i].split(":");
			String result = "";
			// An entry with no colon, or with nothing after it, assigns an empty string to its
			// field.
			if(element.length>1) result = element[1].toString();

			if(element[0].toString().equalsIgnoreCase("RefNo")) {
				refNo = result;
			}
			else if(element[0].toString().equalsIgnoreCase("Amount")) {
				amount = result;
			}
			else if(element[0].toString().equalsIgnoreCase("Remark")) {
				remark = result;
			}
			else if(element[0].toString().equalsIgnoreCase("TransId")) {
				transId = result;
			}
			else if(element[0].toString().equalsIgnoreCase("AuthCode")) {
				authCode = result;
			}
			else if(element[0].toString().equalsIgnoreCase("Status")) {
				status = result;
			}
			else if(element[0].toString().equalsIgnoreCase("ErrDesc")) {
				errDesc = result;
			}
			else if(element[0].toString().equalsIgnoreCase("ActionType")) {
				actionType = result;
			}
			else if(element[0].toString().equalsIgnoreCase("TokenId")) {
				tokenId = result;
			}
			else if(element[0].toString().equalsIgnoreCase("CCName")) {
				ccName = result;
			}
			else if(element[0].toString().equalsIgnoreCase("CCNo")) {
				ccNo = result;
			}
			else if(element[0].toString().equalsIgnoreCase("S_bankname")) {
				sBankName = result;
			}
			else if(element[0].toString().equalsIgnoreCase("S_country")) {
				sCountry = result;
			}
			else if(element[0].toString().equalsIgnoreCase("BindCardErrDesc")) {
				bindCardErrDesc = result;
			}
		}
	}

	/**
	 * Must run before setupWebView, which reads payment and paymentMethod. If there is no intent,
	 * the fields stay at their defaults.
	 */
	public final void loadIntentExtras(){
		Intent intent = getIntent();
		if(intent != null) {
			// The casts need the extras to have been stored as these serializable types; a missing
			// extra leaves the field null.
			payment = (IPayIHPayment) intent.getSerializableExtra("com.dorbetor.android.IPAY_PAYMENT");
			resultDelegate = (IPayIHResultDelegate) intent.getSerializableExtra("com.paypal.android.RESULT_DELEGATE");
			// Defaults to 0, the only code for which getPaymentUrl returns an address.
			paymentMethod = intent.getIntExtra("com.dorbetor.android.IPAY_METHOD", 0);
		}
	}

	/**
	 * Reached from the cpjs bridge, which WebView calls on its own background thread rather than
	 * the main thread.
	 */
	public void handleResult(String jsonStr) {

		parseResponse(jsonStr);

		String ActionType = actionType;
		String TokenId = tokenId;
		String CCName = ccName;
		String CCNo = ccNo;
		String BankName = sBankName;
		String Country = sCountry;
		String BindCardErrDesc = bindCardErrDesc;

		MCTokenizationRet mctr = new MCTokenizationRet();
		mctr.setActionType(ActionType);
		mctr.setTokenId(TokenId);
		mctr.setCcName(CCName);
		mctr.setCcNo(CCNo);
		mctr.setSBankName(BankName);
		mctr.setSCountry(Country);
		mctr.setBindCardErrDesc(BindCardErrDesc);

		Intent intent = new Intent();
		// The cancel check comes first, so a cancel message wins over any status. The text is
		// lowercased, so it matches in any letter case.
		if(errDesc.toLowerCase().indexOf("customer cancel transaction") > -1 ) {
			resultDelegate.onPaymentCanceled(transId, refNo, amount, remark, errDesc, mctr);
		} else if (status.equalsIgnoreCase("1")){
			resultDelegate.onPaymentSucceeded(transId, refNo, amount, remark, authCode, mctr);
		} else {
			resultDelegate.onPaymentFailed(transId, refNo, amount, remark, errDesc, mctr);
		}

		// RESULT_OK with an empty intent is set in every case; the outcome itself reaches the
		// caller only through the delegate. When the activity is nested, the result is set on its
		// parent.
		if (getParent() == null) {
			setResult(Activity.RESULT_OK, intent);
		} else {
			getParent().setResult(Activity.RESULT_OK, intent);
		}

		IPayIHActivity.this.closeActivity();
	}

	/**
	 * Reports the fields of the original request back to the delegate, because no response was
	 * parsed, then finishes with the same RESULT_OK as handleResult.
	 */
	public void handleConnectionError() {
		Intent intent = new Intent();

		resultDelegate.onConnectionError(payment.getMerchantCode(), payment.getRefNo(), payment.getAmount(), payment.getRemark(), payment.getLang(), payment.getCountry());

		if (getParent() == null) {
			setResult(Activity.RESULT_OK, intent);
		} else {
			getParent().setResult(Activity.RESULT_OK, intent);
		}

		IPayIHActivity.this.closeActivity();
	}


	/**
	 * Builds the screen as a vertical stack: toolbar, hidden progress bar, icon, status text and
	 * the WebView. Then, unless the request is missing, it posts the request and attaches the
	 * bridge and the clients.
	 */
	public final void setupWebView() {

		// Clears stored cookies so that a new payment session does not carry cookies from an
		// earlier one.
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();

		String storeName = "";
		// The installer name can be null, for example when no installer is recorded; it is
		// replaced by "na" before it is sent.
		storeName = this.getPackageManager().getInstallerPackageName(this.getPackageName());

		final WebView webView;
		final ProgressBar progressBar;
		final ImageView imageview;
		final TextView txtTitle;

		//-------------------------------------
		// create view
		//-------------------------------------
		LinearLayout layout = new LinearLayout(this);
		// 1 is LinearLayout.VERTICAL.
		layout.setOrientation(1);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		{
			Toolbar inflatedView = (Toolbar) LayoutInflater.from(this).inflate(R.layout.tool_bar, null, false);
			ImageView ivIcon = inflatedView.findViewById(R.id.iv_back);
			layout.addView(inflatedView);
			ivIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					IPayIHActivity.this.closeActivity();
				}
			});
		}

		// progress bar
		{
			// Starts hidden; the icon and status text are what the user sees until
			// PaymentWebViewClient receives these views.
			progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
			progressBar.setIndeterminate(true);
			progressBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			layout.addView(progressBar);
			progressBar.setVisibility(View.GONE);
		}
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 200);
			params.setMargins(0, 300, 0, 0);
			params.gravity = Gravity.CENTER;
			imageview = new ImageView(this);
			imageview.setLayoutParams(params);
			Drawable myIcon = getResources().getDrawable(
					R.drawable.ic_ipay);
			imageview.setImageDrawable(myIcon);
			layout.addView(imageview);
		}

		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 20, 0, 0);
			params.gravity = Gravity.CENTER;
			txtTitle = new TextView(this);
			txtTitle.setLayoutParams(params);
			txtTitle.setGravity(Gravity.CENTER);
			txtTitle.setText("Your request is in process...");
			txtTitle.setTextSize(18);
			layout.addView(txtTitle);
		}

		// webview
		{
			webView = new WebView(this);
			ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			webView.setLayoutParams(params1);
			webView.setId(AppUtils.nextId());
			// A scale of 0 leaves the initial zoom to the WebView's default behaviour.
			webView.setInitialScale(0);
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			webView.getSettings().setDefaultTextEncodingName("utf-8");
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setSupportMultipleWindows(true);

			layout.addView(webView);

			setContentView(layout);
		}
		//-------------------------------------

		View[] progressbaroptions = new View[4];
		// The order of this array (progress bar, WebView, icon, title) is the order
		// PaymentWebViewClient receives the views in.
		progressbaroptions[0] = progressBar;
		progressbaroptions[1] = webView;
		progressbaroptions[2] = imageview;
		progressbaroptions[3] = txtTitle;

		// The same activity is passed as both the outer activity and the context that pop-up
		// windows and progress updates use.
		webView.setWebChromeClient(new PaymentWebChromeClient(this, this, webView));


		// With no payment request, the dialog only dismisses itself; nothing is loaded and the
		// activity stays open.
		if(payment == null)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResources().getString(R.string.msg_transition_empty));
			builder.setCancelable(false);
			builder.setPositiveButton(getResources().getString(R.string.strOK),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
			AlertDialog alert = builder.create();
			alert.show();
		}
		else
		{
			// Fields are joined as name=value pairs separated by '&', in this fixed order, exactly
			// as the payment getters return them.
			String postString = "MerchantCode=" + payment.getMerchantCode();
			postString = postString + "&PaymentId=" + payment.getPaymentId();
			postString = postString + "&RefNo=" + payment.getRefNo();
			postString = postString + "&Amount=" + payment.getAmount();
			postString = postString + "&Currency=" + payment.getCurrency();
			postString = postString + "&ProdDesc=" + payment.getProdDesc();
			postString = postString + "&UserName=" + payment.getUserName();
			postString = postString + "&UserEmail=" + payment.getUserEmail();
			postString = postString + "&Remark=" + payment.getRemark();
			postString = postString + "&Lang=" + payment.getLang();
			postString = postString + "&Country=" + payment.getCountry();
			postString = postString + "&BackendURL=" + payment.getBackendPostURL();
			postString = postString + "&ResponseURL=" + payment.getResponseURL();
			postString = postString + "&CCHolderName=" + payment.getCCHolderName();
			postString = postString + "&CCNo=" + payment.getCCNo();
			postString = postString + "&CCCVV=" + payment.getCCCVV();
			postString = postString + "&CCMonth=" + payment.getCCMonth();
			postString = postString + "&CCYear=" + payment.getCCYear();
			postString = postString + "&FixPaymentID=" + payment.getFixpaymentid();
			postString = postString + "&PromoCode=" + payment.getPromocode();
			postString = postString + "&appdeeplink=" + payment.getAppdeeplink();
			postString = postString + "&ActionType=" + payment.getActionType();
			postString = postString + "&TokenId=" + payment.getTokenId();
			postString = postString + "&xfield1=" + payment.getXfield1();
			postString = postString + "&xfield2=" + payment.getXfield2();
			postString = postString + "&xfield3=" + payment.getXfield3();
			postString = postString + "&xfield4=" + payment.getXfield4();
			postString = postString + "&xfield5=" + payment.getXfield5();


			// A null or blank installer name becomes "na".
			storeName = (storeName == null)?"na":storeName.trim().equalsIgnoreCase("")?"na":storeName;
			postString = postString + "&StoreNameStr=" + storeName;
			//------------------------------------------------------------------------------------
			String PackageName = "";
			String PackageVCode = "";
			String PackageVName = "";

			PackageManager manager = this.getPackageManager();

			// If the package lookup fails, all three values stay empty and become "na" below.
			try {
				PackageInfo info = manager.getPackageInfo(
						this.getPackageName(), 0);
				PackageName = info.packageName;
				// Concatenating with an empty string turns the int versionCode into text, e.g. 42
				// becomes "42".
				PackageVCode = PackageVCode + info.versionCode;
				PackageVName = info.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			// missing or empty values are sent as "na"
			PackageName = (PackageName == null)?"na":PackageName.trim().equalsIgnoreCase("")?"na":PackageName;
			PackageVCode = (PackageVCode == null)?"na":PackageVCode.trim().equalsIgnoreCase("")?"na":PackageVCode;
			PackageVName = (PackageVName == null)?"na":PackageVName.trim().equalsIgnoreCase("")?"na":PackageVName;

			postString = postString + "&pname=" + PackageName;
			postString = postString + "&pvcode=" + PackageVCode;
			postString = postString + "&pvname=" + PackageVName;
			//------------------------------------------------------------------------------------


			//----------------------------------------------------------------------
			// the whole post string is encoded into the key parameter
			//----------------------------------------------------------------------
			HashUtils oApp = new HashUtils();
			// The full post string is run through oApp.decodeBase64 and then HashUtils.sha256Hex.
			// If either throws, hashedString stays empty and key is sent empty.
			String inString = postString;
			String hashedString = "";

			try {
				hashedString = HashUtils.sha256Hex(oApp.decodeBase64(inString));
			} catch (Exception e) {
				e.printStackTrace();
			}

			//----------------------------------------------------------------------
			postString ="platform=android&key="+hashedString;
			// Converts the string to the bytes used as the POST body, using EncodingUtils with the
			// charset name given here.
			byte[] post = EncodingUtils.getBytes(postString,"BASE64");
			//----------------------------------------------------------------------
			webView.addJavascriptInterface(new IJavascriptHandler(), "cpjs");

			// The cpjs bridge is registered before the page loads, so the page's script can call
			// it from the start.
			webView.clearSslPreferences();
			String tempUrl;
			try {
				// If decoding the address throws UnsupportedEncodingException, nothing is posted
				// and the dialog below closes the activity when OK is pressed.
				tempUrl = AppUtils.decodeBase64(getPaymentUrl(paymentMethod));
				webView.postUrl(tempUrl, post);

				// PaymentWebViewClient receives the decoded address together with the views
				// collected above.
				webView.setWebViewClient(new PaymentWebViewClient(this,progressbaroptions, tempUrl));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getResources().getString(R.string.msg_decode_error));
				builder.setCancelable(false);
				builder.setPositiveButton(getResources().getString(R.string.strOK),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								IPayIHActivity.this.closeActivity();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
		}
	}


    public class IJavascriptHandler {
		/**
		 * Shows text sent by the page as a long toast.
		 */
		@JavascriptInterface
        public void sendToAndroid(String text) {
            Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
        }

		/**
		 * Hands the page's semicolon-separated result to handleResult, which ends the activity.
		 */
		@JavascriptInterface
		public void ActivateNextScreen(String jsonStr) {
			IPayIHActivity.this.handleResult(jsonStr);
		}
    }

	// appends this activity's logcat output to a file on external storage
	public final void saveLogToFile()
	{
		// "logcat -d" dumps the current log and exits, and "-s" limits the output to the LOG_TAG
		// tag. The lines are read fully before the file is opened.
		try {
			Process process = Runtime.getRuntime().exec("logcat -d -s " + LOG_TAG);
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(process.getInputStream()));

			StringBuilder log=new StringBuilder();
			String line = "";
			while ((line = bufferedReader.readLine()) != null) {
				log.append(line+"\n");
			}

			// The directory under external storage is created on first use.
			String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/IPayHostedSDK";
			File file = new File( extStorageDirectory);
			if (!file.exists())
				file.mkdirs();

			file = new File(file, "Log_IPayHostedSDK.txt");

			// Opened in append mode, so each call adds a new dump after the earlier ones.
			Writer writer = new FileWriter(file, true);
			writer.append(log.toString());
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Intent extras are loaded before the view is set up, because setupWebView depends on
		// them.
		super.onCreate(savedInstanceState);

		//load all parameters passed in from the calling application
		loadIntentExtras();

		//setup the webView with all the right parameters
		setupWebView();

		Log.d(LOG_TAG, "onCreate:>>>>>>>>>>> ");
		// An intent carrying a data URI is logged and the activity finishes, but only after
		// setupWebView has already run and posted the request.
		if (getIntent().getData() != null) {
			Log.d(LOG_TAG, "onCreate: " + getIntent().getDataString());
			finish();
		}
	}
}
