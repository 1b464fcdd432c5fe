/*
 * Confirms a pop-up page's JavaScript alert when OK is pressed in the dialog shown by
 * PopupWebChromeClient.
 */
package com.dorbetor;

import android.content.DialogInterface;
import android.webkit.JsResult;

	public class PopupJsAlertListener implements DialogInterface.OnClickListener {

    	public final PopupWebChromeClient outer;
    	public final JsResult result;

    	public PopupJsAlertListener(PopupWebChromeClient outerClient, JsResult result) {
        this.outer = outerClient;
        this.result = result;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Without this confirm, the pop-up page's alert() call would not return.
		result.confirm();
	}


}
