/*
 * Shows one medical certificate inside ChatMainActivity and runs its payment, driven by one-shot
 * events from a shared EmcViewModel. The certificate event fills the views as paid or unpaid. For
 * an unpaid one, Proceed either confirms at once or first opens a payment-method picker, whose
 * pick is stored in IPayHelper before confirming. The view model's payment response then either
 * finishes directly or launches the external gateway, whose result goes back to the view model to
 * become a PaymentStatus. Failure and cancel dialogs retry through the same confirm call, and
 * several steps cast the host activity to ChatMainActivity.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentEmcBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.EmcPaymentResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.models.MedicalCertificateResponse
import com.lantedor.bookdoc.newArch.models.MedicalCertificateStatus
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.ui.RoundedBackgroundColorSpan
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.nestle.utils.view.ViewPDFActivity

class EmcFragment : BaseNavFragmentWithDagger() {

    /**
     * Resolved on first use; getViewModels hands the same instance back.
     */
    private val emcViewModel by lazy { getSharedViewModelWithParams(this, EmcViewModel::class.java) }


    private var _binding: FragmentEmcBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! on the nulled backing field.
     */
    private val binding get() = _binding!!
    /**
     * Both launchers are registered in onCreate, since the Activity Result API needs registration
     * before the fragment is started.
     */
    private lateinit var paymentMethodLauncher: ActivityResultLauncher<Intent>
    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept so the dialog's OK action can dismiss it; each new failure or cancel dialog replaces
     * the reference.
     */
    private var errorDialog: Dialog? = null
    /**
     * Built in onViewCreated before initObservers, so the payment observers never touch it
     * uninitialised.
     */
    private lateinit var progressBar: Dialog

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(emcViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentMethodLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a confirmed pick continues; backing out of the picker leaves the stored
                // method as it was and starts no payment.
                if (it.resultCode == Activity.RESULT_OK) {
                    // Stored globally and read later by launchExternalPaymentGateway as the
                    // recurring ID.
                    IPayHelper.paymentMethod =
                        it.data?.getParcelableExtra<OtherPaymentMethodResponse>("EXTRA_PAYMENT_METHOD")
                    emcViewModel.onConfirmClicked()
                }
            }
        ipayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                Logger.d("EmcFragment", "EmcPayment, result code: ${it.resultCode}, data: ${it.data}")
                // The view model is told about every return, whatever the result code, and the
                // status it publishes drives the dialogs.
                emcViewModel.onExternalPaymentGatewayResult()
            }
    }

    private fun launchExternalPaymentGateway(document: EmcPaymentResponse?) {
        // Cleared before each launch, so a status set by an earlier attempt is not still present
        // when this one returns.
        IPayHelper.paymentStatus = null
        // A missing token means "BT" with an empty token string; a present token means "SC" and is
        // passed as is.
        val paymentType = if (document?.tokenId == null) "BT" else "SC"
        val token = document?.tokenId ?: ""
        // A null merchant key, merchant code, reference number or callback URL returns from the
        // whole method without launching or showing anything; a null amount is sent as 0f. The
        // description reads the certificate event with peekContent, so it is not consumed here.
        val intent = IPayHelper.getPaymentIntent(
            requireContext(),
            document?.merchantKey ?: return,
            document.merchantCode ?: return,
            document.refNo ?: return,
            document.amount?.toFloat() ?: 0f,
            BookDocApp.user?.fullName,
            BookDocApp.user?.email,
            resultDelegate = IPayHelper.ResultDelegate(),
            description = "eMC - ${emcViewModel.showMedicalCertificate.value?.peekContent()?.documentId}",
            backendUrl = document.callbackUrl ?: return,
            paymentType = paymentType,
            tokenID = token,
            recurringID = IPayHelper.paymentMethod?.paymentId
        )
        ipayLauncher.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Turns off the share and download menus that showMc may have turned on, so they don't
        // outlive this view.
        super.onDestroyView()
        (activity as ChatMainActivity).toggleShareMenu(false)
        (activity as ChatMainActivity).toggleDownloadMenu(false)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the loading indicator's frame animation; the cast requires that background to be
        // an AnimationDrawable.
        binding.pbLoading.loadingChatProgressbar.background.let {
            (it as AnimationDrawable).start()
        }
        (activity as ChatMainActivity).toggleDisclaimerInfo(false)
        progressBar = createProgressBar()
        // The view model receives the certificate ID and object before any observer is attached.
        readArguments()
        initObservers()
    }

    private fun initObservers() {
        emcViewModel.showMedicalCertificate.observeEventIfNotHandled(viewLifecycleOwner) { mc ->
            showMc(mc)
        }

        emcViewModel.getEmcLoading.observeEventIfNotHandled(viewLifecycleOwner) { gettingData ->
            binding.pbLoading.root.isVisible = gettingData
        }

        // A pending payment is handled like a cancel, and a connection error like a failure.
        emcViewModel.externalGatewayPaymentStatus.observeEventIfNotHandled(viewLifecycleOwner) { externalGatewayResult ->
            when (externalGatewayResult) {
                is PaymentStatus.PaymentPending -> onPaymentCancelled()
                is PaymentStatus.PaymentSucceeded -> onPaymentSuccess()
                is PaymentStatus.PaymentFailed -> onPaymentFailure()
                is PaymentStatus.PaymentCanceled -> onPaymentCancelled()
                is PaymentStatus.PaymentConnectionError -> onPaymentFailure()
            }
        }

        // The progress dialog is closed first. A null or non-positive amount skips the gateway:
        // 0.0 goes straight to the success screen, while 25.0 launches the gateway.
        emcViewModel.paymentEmcSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            progressBar.dismiss()
            if ((it.amount ?: 0.0) <= 0) {
                onPaymentSuccess()
            } else {
                launchExternalPaymentGateway(it)
            }
        }

        // Shows or hides the modal progress dialog around the payment request.
        emcViewModel.paymentEmcLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }
    }

    private fun showMc(mc: MedicalCertificateResponse) {
        binding.apply {
            tvDocumentId.text = mc.documentId
            // The view button is shown only for a non-empty URL; otherwise it keeps its layout
            // visibility.
            if (mc.documentUrl.isNullOrEmpty().not()) {
                btnViewDocument.isVisible = true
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
            // A null issue date becomes 0 ms for the time, with the current timezone label
            // appended.
            tvIssueDate.text = DateTimeUtilsX.formatDateIntoString(mc.issueDate, "dd MMM yyyy")
            tvTime.text = DateTimeUtilsX.formatMillisToDate(
                mc.issueDate?.time ?: 0L,
                "h:mm aa"
            ) + getString(R.string.user_timezone, DateTimeUtilsX.currentTimeZone)
            tvPatientName.text = mc.patient?.name
            tvPatientId.text = mc.patient?.identificationNumber
            // The MMC number is appended in brackets unless blank or "-": MMC "12345" gives "Name
            // [12345]", while "-" gives just "Name".
            tvErxDoctor.text =
                mc.issueBy?.name + if (mc.issueBy?.mmc.isNullOrBlank()) "" else if (mc.issueBy?.mmc != "-") " [${mc.issueBy?.mmc}]" else ""
            tvClinic.text = mc.issueBy?.location
            tvTotalPrice.text = getPriceWithCurrency(
                requireContext(),
                mc.payment?.displayCurrency,
                mc.payment?.amount
            )
            // Only PAID and PENDING_PAYMENT (or no status) change the layout; any other status
            // leaves the views as they are.
            when (mc.status) {
                MedicalCertificateStatus.PAID -> {
                    groupPaid.isVisible = true
                    groupDocumentId.isVisible = true
                    groupUnpaid.isVisible = false
                    tvDescription.text = createSpannable(mc)
                    // Share and download are offered only when a share URL exists: share sends it
                    // as plain text through a chooser, and download opens it in an external
                    // browser.
                    if (mc.shareUrl != null) {
                        (activity as ChatMainActivity).toggleShareMenu(true) {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, mc.shareUrl)
                            }
                            startActivity(Intent.createChooser(sendIntent, "Share Medical Certificate"))
                        }
                        (activity as ChatMainActivity).toggleDownloadMenu(true) {
                            NavigationUtils.navigateToExternalWeb(requireActivity(), mc.shareUrl)
                        }
                    }
                }
                // A certificate without a status is shown as unpaid
                null, MedicalCertificateStatus.PENDING_PAYMENT -> {
                    groupUnpaid.isVisible = true
                    groupPaid.isVisible = false
                    groupDocumentId.isVisible = false
                    tvDescription.text =
                        getString(R.string.teleconsult_emc_unpaid_description)
                    // A null or non-positive amount confirms directly. Otherwise the
                    // payment-method picker opens, and its OK result confirms in
                    // paymentMethodLauncher.
                    btnProceed.setOnClickListener {
                        if ((mc.payment?.amount ?: 0.0) <= 0) {
                            emcViewModel.onConfirmClicked()
                        } else {
                            val paymentMethodIntent = Intent(requireContext(), EpaymentActivity::class.java)
                            paymentMethodLauncher.launch(paymentMethodIntent)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the paid description and highlights the day count and both dates with a rounded grey
     * background.
     */
    private fun createSpannable(mc: MedicalCertificateResponse): Spanned {
        // The quantity falls back to 0 when days is null, but the format argument is still mc.days
        // itself.
        val daysSpannable = resources.getQuantityString(R.plurals.days, mc.days ?: 0, mc.days)
        // Dates arrive as yyyy-MM-dd and are shown as dd MMM yyyy, e.g. 2024-03-05 becomes 05 Mar
        // 2024.
        val startDateSpannable = DateTimeUtilsX.switchDateFormats(mc.startDate, "yyyy-MM-dd", "dd MMM yyyy")
        val endDateSpannable = DateTimeUtilsX.switchDateFormats(mc.endDate, "yyyy-MM-dd", "dd MMM yyyy")
        val fullDescription = getString(
            R.string.emc_description,
            daysSpannable,
            startDateSpannable,
            endDateSpannable
        )
        // Each span is placed at the first match of its text via indexOf, so when start and end
        // dates format to the same text, both date spans cover that first occurrence.
        return SpannableString(fullDescription).apply {
            setSpan(
                RoundedBackgroundColorSpan(
                    Color.parseColor("#F3F3F3"),
                    Color.parseColor("#212121"),
                    ViewUtils.convertDpToPx(4),
                    ViewUtils.convertDpToPx(4).toFloat()
                ),
                fullDescription.indexOf(daysSpannable),
                fullDescription.indexOf(daysSpannable) + daysSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RoundedBackgroundColorSpan(
                    Color.parseColor("#F3F3F3"),
                    Color.parseColor("#212121"),
                    ViewUtils.convertDpToPx(4),
                    ViewUtils.convertDpToPx(4).toFloat()
                ),
                fullDescription.indexOf(startDateSpannable),
                fullDescription.indexOf(startDateSpannable) + startDateSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RoundedBackgroundColorSpan(
                    Color.parseColor("#F3F3F3"),
                    Color.parseColor("#212121"),
                    ViewUtils.convertDpToPx(4),
                    ViewUtils.convertDpToPx(4).toFloat()
                ),
                fullDescription.indexOf(endDateSpannable),
                fullDescription.indexOf(endDateSpannable) + endDateSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun onPaymentSuccess() {
        // Used both for a zero-amount confirmation and for a gateway success.
        navController?.navigateSafe(R.id.action_emcDetailsFragment_to_emcSuccessFragment)
    }

    private fun onPaymentFailure() {
        // OK retries by calling onConfirmClicked again, which reuses the payment method already
        // stored in IPayHelper; Cancel has no action.
        errorDialog = ViewUtils.showOkCancelDialog(
            context,
            false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(
                R.string.txt_desc_payment_unsuccessful,
                getString(R.string.payment_failure)
            ),
            R.string.btn_ok,
            R.string.btn_cancel,
            {
                emcViewModel.onConfirmClicked()
                errorDialog?.dismiss()
            },
            null
        )
    }

    private fun onPaymentCancelled() {
        // Same dialog and retry path as onPaymentFailure, differing only in the reason text.
        errorDialog = ViewUtils.showOkCancelDialog(
            context,
            false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(
                R.string.txt_desc_payment_unsuccessful,
                getString(R.string.payment_cancelled)
            ),
            R.string.btn_ok,
            R.string.btn_cancel,
            {
                emcViewModel.onConfirmClicked()
                errorDialog?.dismiss()
            },
            null
        )
    }

    private fun readArguments() {
        // With no arguments both values are null. If the ID key is missing from a present bundle,
        // getInt yields 0.
        emcViewModel.init(
            arguments?.getInt(EXTRA_EMC_ID),
            arguments?.getParcelable(EXTRA_EMC)
        )
    }

    companion object {
        /**
         * Argument keys read by readArguments for the certificate object and its ID.
         */
        const val EXTRA_EMC = "EXTRA_EMC"
        const val EXTRA_EMC_ID = "EXTRA_EMC_ID"
    }
}
