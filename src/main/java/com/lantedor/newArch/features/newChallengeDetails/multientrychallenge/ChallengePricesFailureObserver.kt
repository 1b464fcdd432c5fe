package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import androidx.lifecycle.Observer
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.models.Event
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Consumes a failed price (promo code) check once: progress is hidden and the server's message,
 * when there is one, is shown to the user.
 */
internal class ChallengePricesFailureObserver(
    private val fragment: EntryConfirmationFragment
) : Observer<Event<NetworkError?>> {
    override fun onChanged(value: Event<NetworkError?>) {
        val error = value.getContentIfNotHandled() ?: return
        fragment.hideProgress()
        val activity = fragment.activity ?: return
        error.errorMessageString?.takeIf { it.isNotBlank() }?.let { message ->
            ViewUtils.showAlert(activity, message)
        }
    }
}
