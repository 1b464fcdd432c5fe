/*
 * Runs the shared payment flow for upgrade screens: each attempt sends a join-programme request
 * through the state holder. That request's success event starts a payment request with the
 * returned metadata and the signed-in user's details. The resulting payment status then picks a
 * success, failure or cancel dialog. onCreate must run before any payment call, because it creates
 * the progress dialog and registers the join-programme observers. The status observer is added on
 * the first payment attempt and kept for the activity's life.
 */
package com.lantedor.newArch.features.settings.upgrade

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.newArch.data.remote.payment.JoinProgrammeMetadataResponse
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.RazorPayActivity
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils

abstract class BaseUpgradeActivity : BaseNavActivityWithDagger(), RazorPayActivity {

    /**
     * These three values are passed unchanged into every proceedPayment call.
     */
    protected var promoCodeId: Int? = null
    protected var promoCode: String? = null
    protected var identification: String = ""

    protected abstract val stateHolder: JoinProgrammeStateHolder

    protected lateinit var progressBar: Dialog

    /**
     * Maps each payment outcome to a dialog. Failure, cancel, pending and connection error all
     * offer a retry on the positive button, which restarts the whole flow through
     * launchPaymentOptionsActivity. Other buttons take no action here.
     */
    private fun onPaymentResult(paymentStatus: PaymentStatus) {
        when (paymentStatus) {
            is PaymentSucceeded -> {
                // Tracking runs before the dialog is shown, so it is recorded even if the user
                // never confirms. Confirming goes home and finishes this activity.
                onTrackPaymentSuccess()
                ViewUtils.showPaymentSuccessDialog(this, paymentStatus) {
                    navigateToHome()
                }
            }
            is PaymentFailed -> {
                activeDialog = ViewUtils.showPaymentFailedDialog(this) { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            launchPaymentOptionsActivity()
                        }
                        else -> {

                        }
                    }
                }
            }
            is IPayPaymentStatus.IPayPaymentCanceled,
            is IPayPaymentStatus.IPayPaymentPending,
            is IPayPaymentStatus.IPayPaymentConnectionError -> {
                activeDialog = ViewUtils.showPaymentCancelledDialog(this) { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            launchPaymentOptionsActivity()
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    protected abstract fun onTrackPaymentSuccess()
    protected open fun proceedPayment() {
        stateHolder.proceedPayment(
            identification,
            stateHolder.stateHolderPaymentMethod?.run {
                // A saved method counts only if it has a non-blank card number. Otherwise, or when
                // no method is saved, null is sent as the payment option id.
                if (!cardNo.isNullOrBlank()) id else null
            },
            promoCodeId,
            promoCode
        )
    }


    /**
     * Order matters: the progress dialog must exist before the observers that show and dismiss it
     * are registered.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBar = createProgressBar()
        initializePaymentRequestCollection(this, lifecycleScope, lifecycle)
        initJoinProgrammeObservers()
    }

    fun launchPaymentOptionsActivity() {
        observeAndProceedPayment()
    }

    private fun initJoinProgrammeObservers() {
        stateHolder.joinProgrammeLiveData.getLoadingEvent()
            .nonNullObserve(this) {
                // Loading events only peek their content, so they are not marked handled.
                if (it.peekContent()) progressBar.show() else progressBar.hide()
            }
        stateHolder.joinProgrammeLiveData.getFailureEvent()
            .nonNullObserve(this) {
                progressBar.dismiss()
            }
        stateHolder.joinProgrammeLiveData.getSuccessEvent()
            .observeEventIfNotHandled(this) { metadata ->
                progressBar.dismiss()
                // Metadata is stored on the payment processor before the request starts, even when
                // no user is signed in and no request follows.
                paymentViewModel.paymentProcessor.paymentMetadata = metadata
                BookDocApp.user?.also {
                    // The order amount is divided by 100, so an amount of 5000 becomes 50.0. A
                    // missing payment order or amount throws here.
                    val orderAmount = (metadata.payment_order?.amount!! / 100).toFloat()
                    val name = it.fullName
                    val email = it.email
                    val phone = it.phone
                    val patientId = it.friendlyId
                    val callbackUrl = Deeplink.TELECONSULT_PAYMENT.generateUri().toString()
                    paymentViewModel
                        .startPaymentRequest(
                            orderAmount,
                            name,
                            email,
                            phone,
                            patientId,
                            callbackUrl,
                            true
                        )
                }
            }
    }


    // Payment is started from the join-programme success observer; nothing to do here.
    protected fun navigateToPayment(metadata: JoinProgrammeMetadataResponse) {
    }

    private var isPaymentStatusObserved = false

    protected fun observeAndProceedPayment() {
        // The observer is added once per activity, so retries do not replay the last status or
        // deliver one status to several observers.
        if (!isPaymentStatusObserved) {
            stateHolder.paymentStatusLiveData.observe(this, ::onPaymentResult)
            isPaymentStatusObserved = true
        }
        proceedPayment()
    }

    /**
     * The OK action goes home. If the returned dialog is null, nothing is shown and activeDialog
     * is set to null.
     */
    private fun showActivatedDialog() {
        val dialog = ViewUtils
            .showPremiumProgrammeActivatedDialog(
                this,
                getString(R.string.premium_payment_received),
                getString(R.string.premium_plus_trial_success),
                R.drawable.ic_premium_payment_received,
                { _, _ -> navigateToHome() },
                getString(R.string.btn_ok),
                0,
                5
            )
        dialog?.show()
        activeDialog = dialog
    }

    /**
     * Finishing after navigating removes this activity, so going back does not return to the
     * upgrade screen.
     */
    private fun navigateToHome() {
        NavigationUtils.navigateToHome(this)
        finish()
    }
}
