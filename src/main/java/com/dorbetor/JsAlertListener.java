/*
 * Confirms a page's JavaScript alert when the user presses OK in the dialog that
 * PaymentWebChromeClient shows for it.
 */
package com.dorbetor;

import android.content.DialogInterface;
import android.webkit.JsResult;

	public class JsAlertListener implements DialogInterface.OnClickListener {
    	public final PaymentWebChromeClient outer;
        public final JsResult result;

	    public JsAlertListener(PaymentWebChromeClient outerActivity, JsResult result) {
            this.outer = outerActivity;
            this.result = result;
        }

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	        // Confirming releases the page's blocked alert() call, so its script can continue.
	        result.confirm();
	    }


	}
