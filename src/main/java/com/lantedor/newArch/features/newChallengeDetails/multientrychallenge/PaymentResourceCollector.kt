/*
 * Drives the entry confirmation screen from payment request states: progress while loading, error
 * handling on failure, and on success a result for the calling activity before the fragment's
 * success handler runs.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.newChallengeDetails.common.showDuplicatePaymentDialog

import kotlinx.coroutines.flow.FlowCollector

class PaymentResourceCollector(private val fragment: EntryConfirmationFragment) :
    FlowCollector<Resource<RazorChallengePaymentResponse>> {

    override suspend fun emit(value: Resource<RazorChallengePaymentResponse>) {
        when (value) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Failure -> {
                fragment.hideProgress()
                // A failure with no error object only hides progress; the two checks below are
                // independent, so one error can trigger both.
                value.error?.let { e ->
                    if (e.errorMessageString == "payment info mismatch") {
                        // On the exact message "payment info mismatch" the promo code is cleared
                        // and the challenge reloaded with forceRefresh set.
                        fragment.viewModel.resetPromoCode()
                        fragment.viewModel.loadChallenge(forceRefresh = true)
                    }
                    if (e.responseCode == 460) {
                        val ctx = fragment.requireContext()
                        // For response code 460 a dialog is shown, and only its positive button
                        // relaunches the payment screen with true.
                        ctx.showDuplicatePaymentDialog { dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                fragment.launchPaymentScreen(true)
                            }
                        }
                    }
                }
            }
            is Resource.Success<RazorChallengePaymentResponse> -> {
                fragment.hideProgress()
                fragment.activity?.let { activity ->
                    val intent = Intent()
                    // The intent carries the challenge LiveData's current value, which may be
                    // null; a detached fragment skips setting the result but still reaches the
                    // success handler.
                    intent.putExtra(
                        "EXTRA_CHALLENGE_RESULT",
                        fragment.viewModel.challengeLiveData.value
                    )
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                fragment.onBackendJoinChallengeSuccess()
            }
        }
    }
}
