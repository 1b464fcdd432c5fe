// Stand-in for Razorpay's checkout screen (standard-core, not served): shows nothing and never reports a payment.
package com.razorpay

import android.app.Activity

class CheckoutActivity : Activity()
