/*
 * Carries a premium upgrade from a join-programme response to a payment outcome. The subclass's
 * state holder publishes loading, failure and success events. On success, a zero or missing cost
 * shows the activated dialog; otherwise navigateToPayment builds a payment intent and starts it
 * through resultLauncher. That launcher's callback reads the outcome from the static
 * IPayHelper.paymentStatus, which onCreate clears. The cancel and failure prompts reopen
 * EpaymentActivity through paymentLauncher, which stores the chosen method in
 * IPayHelper.paymentMethod before proceedPayment sends the request.
 */
package com.lantedor.bookdoc.newArch.features.settings.upgrade

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeMetadataResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

/**
 * Shared join-programme and payment handling for the premium upgrade screens.
 *
 * Each subclass supplies:
 *  - [getStateHolder] — the [JoinProgrammeStateHolder] driving the requests.
 *  - [identification] — identification passed to proceed-payment.
 *  - [promoCodeId] / [promoCode] — optional promo code passed to proceed-payment.
 */
abstract class BaseUpgradeActivity : BaseNavActivityWithDagger() {

    /**
     * Called during this class's onCreate, so it must already work when the subclass calls
     * super.onCreate.
     */
    protected abstract fun getStateHolder(): JoinProgrammeStateHolder

    /**
     * Sent unchanged to proceedPayment, so it is "" unless the subclass sets it first.
     */
    protected var identification: String = ""
    protected var promoCodeId: Int? = null
    protected var promoCode: String? = null

    protected lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the observers are registered, because they show and dismiss it.
        progressBar = createProgressBar()
        // Clears any status left by an earlier payment, so onPaymentResult cannot act on an
        // outcome from another screen.
        IPayHelper.paymentStatus = null

        // Both launchers are registered in onCreate, because result registration has to happen
        // before the activity is started. This callback only logs the returned result and then
        // relies on IPayHelper state.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger.d("UpgradeIdentificationActivity", it.toString())
            onPaymentResult()
        }

        paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val data = activityResult.data
                // paymentMethod becomes null when the result has no data or no such extra.
                IPayHelper.paymentMethod = data?.getParcelableExtra<OtherPaymentMethodResponse>("EXTRA_PAYMENT_METHOD")
                proceedPayment()
            }
        }

        initJoinProgrammeObservers()
    }

    /**
     * Lateinit: calling launchPaymentOptionsActivity or navigateToPayment before onCreate throws.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>

    fun launchPaymentOptionsActivity() {
        paymentLauncher.launch(Intent(this, EpaymentActivity::class.java))
    }

    /**
     * Shows and dismisses the progress bar for join-programme requests. On
     * success, shows the activated dialog when there is nothing to pay and
     * otherwise opens the payment page.
     */
    private fun initJoinProgrammeObservers() {
        // peekContent reads the value without consuming it, and only a true value shows the
        // progress bar; hiding happens in the failure and success observers.
        getStateHolder().joinProgrammeLiveData.getLoadingEvent().nonNullObserve(this) { event ->
            if (event.peekContent()) progressBar.show()
        }
        // Failure only hides the progress bar; no message is shown here.
        getStateHolder().joinProgrammeLiveData.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }
        getStateHolder().joinProgrammeLiveData.getSuccessEvent().nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                progressBar.dismiss()

                // A success without metadata stops after dismissing the progress bar.
                it.metadata?.let { metadata ->
                    if ((metadata.cost ?: 0f) <= 0f) {
                        showActivatedDialog()
                    } else {
                        navigateToPayment(metadata)
                    }
                }
            }
        }
    }

    private fun onPaymentResult() {
        // A null status, such as the one cleared in onCreate, matches no branch, so nothing is
        // shown.
        when (val paymentStatus = IPayHelper.paymentStatus) {
            is PaymentStatus.PaymentCanceled -> {
                ViewUtils.showPrompt(
                    this,
                    getString(R.string.txt_title_payment_unsuccessful),
                    getString(
                        R.string.txt_desc_payment_unsuccessful,
                        getString(R.string.payment_cancelled)
                    ),
                    R.string.btn_no,
                    R.string.btn_yes,
                    { di, i ->
                        if (i == 1) {
                            // Only when the prompt reports 1 are payment options reopened; the
                            // other button just closes the prompt.
                            launchPaymentOptionsActivity()
                        }
                    }, true
                )
            }
            is PaymentStatus.PaymentSucceeded -> {
                // "BT" is the action type navigateToPayment sends when the metadata had no
                // tokenId, and it selects the card-saved success dialog. Both branches end in
                // navigateToHome.
                if (paymentStatus.mcTokenizationRet?.actionType == "BT") {
                    ViewUtils.showCardSavedPaymentSuccessful(this) { navigateToHome() }
                } else {
                    ViewUtils.showIpayPaymentSuccessful(this) { navigateToHome() }
                }
            }
            is PaymentStatus.PaymentFailed -> {
                ViewUtils.showPrompt(
                    this,
                    getString(R.string.txt_title_payment_unsuccessful),
                    getString(
                        R.string.txt_desc_payment_unsuccessful,
                        getString(R.string.payment_failure)
                    ),
                    R.string.btn_no, R.string.ok_txt, { _, i ->
                        if (i == 1) {
                            // Same rule as the cancel case: only 1 reopens payment options.
                            launchPaymentOptionsActivity()
                        }
                    }, true
                )
            }
        }
    }

    private fun showActivatedDialog() {
        ViewUtils.showPremiumProgrammeActivatedDialog(
            this,
            getString(R.string.premium_payment_received),
            getString(R.string.premium_payment_received_message),
            R.drawable.ic_premium_payment_received,
            { di, _ -> navigateToHome() },
            getString(R.string.btn_ok),
            0,
            5,
        ).show()
    }

    private fun navigateToHome() {
        // Finishing removes this screen, so back navigation from home does not return to it.
        NavigationUtils.navigateToHome(this)
        finish()
    }

    /**
     * Open so subclasses can change the request. The payment option id is sent only when the
     * chosen method has a non-blank cardNo: a cardNo of "" or null sends null.
     */
    protected open fun proceedPayment() {
        getStateHolder().proceedPayment(
            identification,
            IPayHelper.paymentMethod?.takeIf { !it.cardNo.isNullOrBlank() }?.id,
            promoCodeId,
            promoCode,
        )
    }

    protected fun navigateToPayment(metadata: JoinProgrammeMetadataResponse) {
        // With no user, the name and email fall back to "".
        val user = BookDocApp.user
        // "BT" when no saved card token is available, "SC" when paying with the stored token
        val intent = IPayHelper.getPaymentIntent(
            this,
            metadata.merchantKey ?: "",
            metadata.merchantCode ?: "",
            metadata.refNo ?: "",
            metadata.cost ?: 0f,
            user?.fullName ?: "",
            user?.email ?: "",
            IPayHelper.ResultDelegate(),
            currency = metadata.currency ?: "",
            description = metadata.description ?: "",
            callbackUrl = metadata.callbackUrl ?: "",
            actionType = if (metadata.tokenId == null) "BT" else "SC",
            tokenId = metadata.tokenId ?: "",
            paymentId = IPayHelper.paymentMethod?.paymentId,
        )
        // The outcome is handled in resultLauncher's callback, which reads
        // IPayHelper.paymentStatus rather than the returned intent.
        resultLauncher.launch(intent)
    }
}
