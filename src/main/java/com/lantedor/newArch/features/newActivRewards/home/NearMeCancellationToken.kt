/*
 * Provides a CancellationToken for Play services Task calls that never reports a cancellation
 * request.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

class NearMeCancellationToken : CancellationToken() {

    /**
     * The listener is neither stored nor called, and a fresh, unrelated token is returned.
     */
    override fun onCanceledRequested(onTokenCanceledListener: OnTokenCanceledListener
    ): CancellationToken {
        return CancellationTokenSource().token
    }

    override fun isCancellationRequested(): Boolean {
        // This is a constant, so code polling the token never sees a cancel request.
        return false
    }
}
