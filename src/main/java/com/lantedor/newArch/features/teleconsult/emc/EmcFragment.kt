/*
 * Shows an electronic medical certificate inside the chat activity and drives its payment.
 * Fragment arguments go to the view model, whose showMedicalCertificate event fills the views, and
 * the certificate status picks either the paid block with share and download menu items or the
 * unpaid block with a proceed button. Proceeding either confirms at once for a zero amount or
 * first asks for a payment method through an activity result contract. The view model then emits
 * paymentEmcSuccess, which either navigates to the success screen or opens the external gateway.
 * The gateway's outcome returns as externalGatewayPaymentStatus and leads to success navigation or
 * a retry dialog.
 */
package com.lantedor.newArch.features.teleconsult.emc

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentEmcBinding
import com.lantedor.nestle.utils.view.ViewPDFActivity
import com.lantedor.newArch.data.remote.payment.EmcPaymentResponse
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.payment.SelectPaymentMethodContract
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.models.MedicalCertificateStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.ui.RoundedBackgroundColorSpan
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils

class EmcFragment : BaseNavFragmentWithDagger() {

    companion object {
        /**
         * Argument keys read in readArguments: the id as an Int and the certificate as a
         * Parcelable.
         */
        const val EXTRA_EMC_ID = "EXTRA_EMC_ID"
        const val EXTRA_EMC = "EXTRA_EMC"

        private const val TAG = "EmcFragment"
    }

    /**
     * Holds views only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the non-null assertion.
     */
    private var _binding: FragmentEmcBinding? = null
    private val binding: FragmentEmcBinding get() = _binding!!

    /**
     * Created on first access and exposed through viewModels so the base fragment receives it.
     */
    private val emcViewModel by lazy { getSharedViewModelWithParams(EmcViewModel::class.java) }

    /**
     * Launched with null input from the unpaid block; a non-null chosen method is stored on the
     * view model before confirming, and a null result does nothing.
     */
    private lateinit var paymentMethodLauncher: ActivityResultLauncher<FeaturePayment?>
    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>
    /**
     * Built in onViewCreated and shown or dismissed by the paymentEmcLoading and paymentEmcSuccess
     * observers.
     */
    private lateinit var progressBar : Dialog

    override val viewModels: List<BaseViewModel> get() = listOf(emcViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered here because result registration has to happen before the
        // fragment is started.
        paymentMethodLauncher = registerForActivityResult(SelectPaymentMethodContract()) {
            it?.let {
                emcViewModel.paymentMethod = it
                emcViewModel.onConfirmClicked()
            }
        }
        // The result code and data are only logged; paymentCompletionCallback leaves it to the
        // view model to emit externalGatewayPaymentStatus.
        ipayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            emcViewModel.paymentCompletionCallback()
            Logger.d(TAG, "result code: ${result.resultCode}, data: ${result.data}")
        }
    }

    private fun launchExternalPaymentGateway(paymentResponse: EmcPaymentResponse?) {
        // Launch the IPay payment gateway; the payment type depends on whether a token is present
        val gatewayName = if (paymentResponse?.tokenId == null) "BT" else "SC"
        // An empty string is sent when no token exists.
        val tokenId = paymentResponse?.tokenId ?: ""

        val user = BookDocApp.user

        // Reads the latest certificate event without consuming it. A documentId of "A1" gives "eMC
        // - A1", while a null or blank id gives just "eMC".
        var mcDocId = emcViewModel.showMedicalCertificate.value?.peekContent()?.documentId
        if(mcDocId.isNullOrBlank()){
            mcDocId = ""
        } else {
            mcDocId = " - $mcDocId"
        }

        val chargeTransactionId = "eMC$mcDocId"

        // The response is handed over as gateway metadata, and the amount falls back to 0f when
        // the response or its amount is missing.
        val ipayIntent = emcViewModel.getPaymentIntent(
            context = requireContext(),
            paymentMetadata = paymentResponse as IPayPaymentMetadata?,
            amount = paymentResponse?.amount?.toFloat() ?: 0f,
            userName = user?.fullName,
            userEmail = user?.email,
            productDesc = chargeTransactionId,
            actionType = gatewayName,
            tokenId = tokenId
        )

        // The outcome arrives in the ipayLauncher callback registered in onCreate.
        ipayLauncher.launch(ipayIntent)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmcBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Turns off the activity's share and download menu items set up for a paid certificate, then
     * drops the binding so no views are held after destruction.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as ChatMainActivity).toggleShareMenu(false)
        (activity as ChatMainActivity).toggleDownloadMenu(false)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.pbLoading.loadingChatProgressbar.background as AnimationDrawable).start()
        (activity as ChatMainActivity).toggleDisclaimerInfo(false)

        // Must exist before initObservers, since the loading and success observers call show and
        // dismiss on it.
        progressBar = createProgressBar()

        // Hands the arguments to the view model before observing, so the first certificate and
        // loading events reach the observers set up next.
        readArguments()

        initObservers()
    }


    private fun initObservers() {
        emcViewModel.showMedicalCertificate.observeEventIfNotHandled(viewLifecycleOwner) {
            showMc(it)
        }
        emcViewModel.getEmcLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.pbLoading.root.isVisible = it
        }
        // Cancelled, connection error and pending outcomes all get the cancel dialog, which offers
        // a retry.
        emcViewModel.externalGatewayPaymentStatus.observeEventIfNotHandled(viewLifecycleOwner) { paymentStatus ->
            when (paymentStatus) {
                is IPayPaymentStatus.IPayPaymentCanceled, is IPayPaymentStatus.IPayPaymentConnectionError, is IPayPaymentStatus.IPayPaymentPending -> onPaymentCancelled()
                is PaymentFailed -> onPaymentFailure()
                is PaymentSucceeded -> onPaymentSuccess()
            }
        }

        // An amount of null or 0.0 skips the gateway and navigates to success, while 12.5 launches
        // the gateway with this response.
        emcViewModel.paymentEmcSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            progressBar.dismiss()
            if ((it.amount ?: 0.0) <= 0.0)
                onPaymentSuccess()
            else launchExternalPaymentGateway(it)
        }

        emcViewModel.paymentEmcLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) progressBar.show()
            else progressBar.dismiss()
        }
    }

    private fun showMc(mc: MedicalCertificateResponse) {
        binding.apply {
            tvDocumentId.text = mc.documentId
            // The view button is made visible and wired only when a document URL exists; otherwise
            // its layout visibility is left unchanged.
            if (!mc.documentUrl.isNullOrEmpty()) {
                btnViewDocument.visibility = VISIBLE
                btnViewDocument.setOnClickListener {
                    startActivity(
                        ViewPDFActivity.getIntent(
                            requireContext(),
                            null,
                            mc.documentUrl,
                            "e-MC Certificate"
                        )
                    )
                }
            }
            tvIssueDate.text = DateTimeUtilsX.formatDateIntoString(mc.issueDate, "dd MMM yyyy")
            // Shows the issue time as "h:mm aa" followed by the user_timezone string for the
            // current zone; a null issue date formats millis 0.
            tvTime.text = "${
                DateTimeUtilsX.formatMillisToDate(
                    mc.issueDate?.time ?: 0,
                    "h:mm aa"
                )
            }${getString(R.string.user_timezone, DateTimeUtilsX.currentTimeZone)}"
            tvPatientName.text = mc.patient?.name
            tvPatientId.text = mc.patient?.identificationNumber
            // An mmc of "12345" becomes " [12345]", so a doctor "Dr Tan" shows as "Dr Tan
            // [12345]"; null, blank or "-" adds nothing.
            val mmc = mc.issueBy?.mmc.let { if (it.isNullOrBlank() || mc.issueBy?.mmc == "-") "" else " [$it]" }
            tvErxDoctor.text = "${mc.issueBy?.name}$mmc"
            tvClinic.text = mc.issueBy?.location
            tvTotalPrice.text = getPriceWithCurrency(
                requireContext(),
                mc.payment?.displayCurrency,
                mc.payment?.amount
            )

            // A null status is handled like PENDING_PAYMENT, showing the unpaid block.
            when (mc.status) {
                MedicalCertificateStatus.PAID -> {
                    groupPaid.visibility = VISIBLE
                    groupDocumentId.visibility = VISIBLE
                    groupUnpaid.visibility = GONE
                    tvDescription.text = createSpannable(mc)
                    // The share and download menu items are only enabled when a share URL exists.
                    // Share sends the URL as plain text through a chooser, and download opens it
                    // in an external browser.
                    if (mc.shareUrl != null) {
                        (activity as ChatMainActivity).toggleShareMenu(true) {
                            Intent(Intent.ACTION_SEND).also {
                                it.type = "text/plain"
                                it.putExtra(Intent.EXTRA_TEXT, mc.shareUrl)
                                startActivity(
                                    Intent.createChooser(
                                        it,
                                        "Share Medical Certificate"
                                    )
                                )
                            }
                        }

                        (activity as ChatMainActivity).toggleDownloadMenu(true) {
                            NavigationUtils.navigateToExternalWeb(requireActivity(), mc.shareUrl)
                        }
                    }
                }
                MedicalCertificateStatus.PENDING_PAYMENT, null -> {
                    groupUnpaid.visibility = VISIBLE
                    groupPaid.visibility = GONE
                    groupDocumentId.visibility = GONE
                    tvDescription.text = getString(R.string.teleconsult_emc_unpaid_description)

                    btnProceed.setOnClickListener {
                        // A missing or non-positive amount confirms directly, while a positive one
                        // opens the method picker, whose result callback confirms.
                        val paymentAmount = mc.payment?.amount ?: 0.0
                        if (paymentAmount <= 0)
                            emcViewModel.onConfirmClicked()
                        else
                            paymentMethodLauncher.launch(null)
                    }
                }
            }
        }
    }

    /**
     * Builds the paid description with the day count and both dates drawn on rounded grey
     * backgrounds. Dates are converted from yyyy-MM-dd to dd MMM yyyy, and the plural form is
     * chosen from days, or 0 when it is null. Each span is placed at the first occurrence of its
     * substring in the formatted text, so with days "3 days", start "01 Mar 2024" and end "03 Mar
     * 2024", each piece is found by indexOf and highlighted across its own length.
     */
    private fun createSpannable(medicalCertificateResponse: MedicalCertificateResponse): Spanned {
        val days =
            resources.getQuantityString(R.plurals.days, (medicalCertificateResponse.days ?: 0), medicalCertificateResponse.days)
        val startDate = DateTimeUtilsX.switchDateFormats(
            medicalCertificateResponse.startDate,
            "yyyy-MM-dd",
            "dd MMM yyyy"
        )
        val endDate = DateTimeUtilsX.switchDateFormats(
            medicalCertificateResponse.endDate,
            "yyyy-MM-dd",
            "dd MMM yyyy"
        )
        // The string resource receives the day count, start date and end date as its arguments, in
        // that order.
        val fullText = getString(R.string.emc_description, days, startDate, endDate)
        return SpannableString(fullText).apply {
            setSpan(
                RoundedBackgroundColorSpan(
                    "#F3F3F3".toColorInt(),
                    "#212121".toColorInt(),
                    ViewUtils.convertDpToPx(4),
                    ViewUtils.convertDpToPx(4).toFloat()
                ),
                fullText.indexOf(days),
                fullText.indexOf(days) + days.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RoundedBackgroundColorSpan(
                    "#F3F3F3".toColorInt(),
                    "#212121".toColorInt(),
                    ViewUtils.convertDpToPx(4),
                    ViewUtils.convertDpToPx(4).toFloat()
                ),
                fullText.indexOf(startDate),
                fullText.indexOf(startDate) + startDate.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RoundedBackgroundColorSpan(
                    "#F3F3F3".toColorInt(),
                    "#212121".toColorInt(),
                    ViewUtils.convertDpToPx(4),
                    ViewUtils.convertDpToPx(4).toFloat()
                ),
                fullText.indexOf(endDate),
                fullText.indexOf(endDate) + endDate.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Navigates to the success screen only when a nav controller is available.
     */
    private fun onPaymentSuccess() {
        navController?.let {
            it.navigateSafe(R.id.action_emcDetailsFragment_to_emcSuccessFragment)
        }
    }

    /**
     * Only the positive button retries, by calling onConfirmClicked again; other buttons trigger
     * nothing here.
     */
    private fun onPaymentFailure() {
        ViewUtils.showPaymentFailedDialog(context) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    emcViewModel.onConfirmClicked()
                }
            }
        }
    }

    /**
     * Shown for cancelled, pending and connection error outcomes; the positive button confirms
     * again to retry the payment.
     */
    private fun onPaymentCancelled() {
        ViewUtils.showPaymentCancelledDialog(requireContext()) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    emcViewModel.onConfirmClicked()
                }
            }
        }
    }

    /**
     * With no arguments both values are null; getInt yields 0 when arguments exist but lack the id
     * key. init decides which of the two to use.
     */
    private fun readArguments() {
        val extraEmc = arguments?.getParcelable<MedicalCertificateResponse>(EXTRA_EMC)
        val extraEmcId = arguments?.getInt(EXTRA_EMC_ID)
        emcViewModel.init(extraEmcId, extraEmc)
    }


}
