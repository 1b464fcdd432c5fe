// Stand-in for the R of Razorpay's standard-core (not served): the one attribute the app reads, which that R takes from AppCompat.
package com.razorpay

object R {
    object attr {
        @JvmField val listPopupWindowStyle = androidx.appcompat.R.attr.listPopupWindowStyle
    }
}
