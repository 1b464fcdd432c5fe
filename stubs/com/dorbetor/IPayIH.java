// Stand-in for the iPay88 payment SDK (not served): builds the checkout Intent for the repo's IPayIHActivity; it never reports a payment itself, so nothing is paid unless the gateway page says so.
package com.dorbetor;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class IPayIH {
    public static final String EXTRA_PAYMENT = "com.dorbetor.android.IPAY_PAYMENT";
    public static final String EXTRA_RESULT_DELEGATE = "com.paypal.android.RESULT_DELEGATE";
    public static final String EXTRA_METHOD = "com.dorbetor.android.IPAY_METHOD";

    private static IPayIH instance;

    public static synchronized IPayIH getInstance() {
        if (instance == null) instance = new IPayIH();
        return instance;
    }

    public Intent checkout(IPayIHPayment payment, Context context, IPayIHResultDelegate delegate, int paymentMethod) {
        if (payment == null || context == null) throw new IllegalArgumentException("payment and context are required");
        Intent intent = new Intent(context, IPayIHActivity.class);
        intent.putExtra(EXTRA_PAYMENT, payment);
        if (delegate instanceof Serializable) intent.putExtra(EXTRA_RESULT_DELEGATE, (Serializable) delegate);
        intent.putExtra(EXTRA_METHOD, paymentMethod);
        IPayIHActivity.instance = this;
        return intent;
    }
}
