/*
 * Receives native ad video lifecycle events and passes video end to the base class.
 */
package com.lantedor.newArch.features.landing

import com.google.android.gms.ads.VideoController

class NativeAdVideoCallback: VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
