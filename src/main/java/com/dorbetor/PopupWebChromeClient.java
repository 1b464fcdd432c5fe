package com.dorbetor;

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

	public class PopupWebChromeClient extends WebChromeClient {
    public WebView popupView = null;
    public final PaymentWebChromeClient outer;
    public final WebView parentView;

    /**
		 * A WebChromeClient used to capture the onCloseWindow event on the pop-up WebView.
		 * The pop-up WebView will be closed (removed) from the parent WebView.
		 *
		 * @param parentView The WebView that pop-up windows are added to.
		 */
		public PopupWebChromeClient(PaymentWebChromeClient outerClient, WebView parentView) {
			this.outer = outerClient;
			this.parentView = parentView;
		}

	/**
	       * Removes the pop-up WebView, or else the last window of the main WebView.
	       *
	       * @param window The WebView that was closed.
	       */
	@Override
    public void onCloseWindow(WebView window)	{

    if (popupView != null && window != parentView)
    {
        // remove popup WebView
        parentView.removeView(window);
    }
    else
    {
        // remove last window in main WebView
        ViewGroup parentView = outer.webView;
        parentView.removeViewAt(parentView.getChildCount() - 1);
    }
}

	@Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, final Message resultMsg)	{
        popupView = new WebView(outer.activity);
        popupView.setInitialScale(0);
        popupView.setId(AppUtils.nextId());
        popupView.getSettings().setJavaScriptEnabled(true);
        popupView.getSettings().setDomStorageEnabled(true);
        popupView.setWebChromeClient(this);
        popupView.setWebViewClient(new WebViewClient());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.setLayoutParams(params);
        parentView.addView(popupView);
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popupView);
        popupView.requestFocus(View.FOCUS_DOWN);
        popupView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event)  {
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
        return true;
    }

	@Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(view.getContext()).setMessage(message)
                .setPositiveButton(android.R.string.ok, new PopupJsAlertListener(this,result))
                .setCancelable(false).create().show();
        return true;
	}

    	@Override
    	public void onProgressChanged(WebView view, int newProgress)	{
        // sets the current page progress to the Activity progress indicator
        outer.activity.setProgress(newProgress * 100);
}
	}
