/*
 * Handles window and dialog events for the main payment WebView. Pages that open a new window get
 * a child WebView, which is placed over the main view and wired to a PopupWebChromeClient for
 * further pop-ups. Closing a window removes the last child view. JavaScript alerts appear as
 * non-cancelable dialogs, and page load progress drives the activity's progress indicator.
 */
package com.dorbetor;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.AppUtils;

	public class PaymentWebChromeClient extends WebChromeClient {

        public final Activity activity;
        public final WebView webView;
	    public final IPayIHActivity outer;

		public PaymentWebChromeClient(IPayIHActivity outerActivity, Activity activity, WebView webView)
        {
		    this.outer = outerActivity;
		    this.activity = activity;
            this.webView = webView;
        }


		  /**
	       * Removes the last window added to the main WebView.
	       *
	       * @param closedWindow WebView that was closed
	       */
	@Override
    public void onCloseWindow(WebView closedWindow) {
        // remove the WebView
        if (webView.getChildCount() > 0) {
            // Children are added in the order windows open, so removing the last one closes the
            // most recent pop-up.
            webView.removeViewAt(webView.getChildCount() - 1);
        }
    }


    /**
     * Creates a new WebView (window) and adds it to the main WebView.
     *
     */
    @Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
			final Message resultMsg) {
			// The new window needs JavaScript, DOM storage and multiple-window support so that the
			// pop-up page can run and open windows of its own.
			final WebView newWebView = new WebView(activity);
			newWebView.setInitialScale(0);
			newWebView.setId(AppUtils.nextId());
			newWebView.getSettings().setJavaScriptEnabled(true);
			newWebView.getSettings().setDomStorageEnabled(true);
			newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			newWebView.getSettings().setSupportMultipleWindows(true);
			// Nested pop-ups are handled by PopupWebChromeClient, which can reach back to this
			// client's activity and WebView.
			newWebView.setWebChromeClient(new PopupWebChromeClient(this, newWebView));
			newWebView.setWebViewClient(new WebViewClient());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newWebView.setLayoutParams(params);
        // The pop-up fills the main WebView and is drawn on top of it.
        webView.addView(newWebView);
			// The WebView supplies the transport inside resultMsg; it must be given the new view
			// before sendToTarget, or the pop-up page has nowhere to load.
			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(newWebView);
			newWebView.requestFocus(View.FOCUS_DOWN);
			newWebView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event)  {
				            // Requests focus on touch so that fields in the pop-up receive
				            // keyboard input. Returning false lets the WebView still handle the
				            // touch itself.
				            switch (event.getAction())
				            {
				                case MotionEvent.ACTION_DOWN:
								case MotionEvent.ACTION_UP:
				                    if (!v.hasFocus()) {
				                        v.requestFocus();
				                    }
									break;
				            }
				            return false;
				        }
        });
        resultMsg.sendToTarget();

        // Returning true tells the WebView that a window was created.
        return true;
    }


	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Not cancelable, so the page's script stays blocked until OK confirms the alert
			// through JsAlertListener.
			new AlertDialog.Builder(view.getContext()).setMessage(message)
					.setPositiveButton(android.R.string.ok, new JsAlertListener(this, result))
					.setCancelable(false).create().show();
				return true;
			}

	@Override
    public void onProgressChanged(WebView view, int newProgress) {
	        // WebView reports progress as 0 to 100, while the activity expects 0 to 10000, so 45
	        // becomes 4500.
	        activity.setProgress(newProgress * 100);
    }

	}
