/*
 * Shows one teleconsult extra charge and runs its payment. The charge id comes from the arguments
 * and goes to the view model, and the loaded charge fills the date, patient, total, status and
 * item list. Payment takes two activity round trips. Proceed opens EpaymentActivity, and the
 * chosen method is stored in IPayHelper.paymentMethod before proceed() runs. The view model's
 * success event then builds an IPay intent, and when that returns, the outcome is read from
 * IPayHelper.paymentStatus. IPayHelper is the state shared between these steps, and the host
 * activity must be a ChatMainActivity because it is cast without a check.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeleconsultExtraChargesBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.models.ExtraChargeResponse
import com.lantedor.bookdoc.newArch.models.ExtraChargeStatus
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCurrencyFormat
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class ExtraChargeFragment : BaseNavFragmentWithDagger() {
    companion object {
        /**
         * Argument key for the charge id; readArguments reads it with getInt, which yields 0 when
         * the key is absent.
         */
        const val EXTRA_ID = "EXTRA_ID"
    }

    private lateinit var binding: FragmentTeleconsultExtraChargesBinding
    /**
     * Lazy, so the view model is created on first use, whether that is getViewModels, a launcher
     * callback or readArguments.
     */
    private val extraChargeViewModel by lazy {
        getSharedViewModelWithParams(ExtraChargeViewModel::class.java)
    }
    /**
     * Built in onViewCreated and shown or dismissed only by paymentExtraChargesLoading, so it must
     * exist before observers fire.
     */
    private lateinit var progressBar: Dialog
    /**
     * Opens payment method selection; its result feeds extraChargeViewModel.proceed().
     */
    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>

    override fun getViewModels(): List<BaseViewModel>? = listOf(extraChargeViewModel)

    /**
     * Runs the IPay intent; the returned result is only logged, and the outcome comes from
     * IPayHelper.paymentStatus instead.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both launchers are registered in onCreate because registerForActivityResult must be
        // called before the fragment reaches STARTED.
        paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the extra is missing, null is stored over any earlier choice and proceed()
                // still runs.
                val paymentMethod = result.data?.getParcelableExtra<OtherPaymentMethodResponse>("EXTRA_PAYMENT_METHOD")
                IPayHelper.paymentMethod = paymentMethod

                extraChargeViewModel.proceed()
            }
        }
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            {
                Logger.d("UpgradeIdentificationActivity", it.toString())
                // Runs for every result code, including cancel, so onPaymentResult alone decides
                // what to show.
                onPaymentResult()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeleconsultExtraChargesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // The cast requires the progress bar background to be an animation-list drawable,
        // otherwise it throws ClassCastException.
        val profileAnimationDrawable: AnimationDrawable =
            binding.pbLoading.loadingChatProgressbar.background as AnimationDrawable
        profileAnimationDrawable.start()
        (this.activity as ChatMainActivity).toggleDisclaimerInfo(false)
        // Created before initObservers so that the payment loading observer never touches an
        // uninitialised lateinit.
        progressBar = createProgressBar()
        // Arguments are read after the dialog exists, so that loading starts only once the view is
        // ready.
        readArguments()
        initObservers()
    }

    private fun initToolbar() {
        (activity as ChatMainActivity).setToolbarTitle("Additional Fee")
    }

    private fun initObservers() {
        extraChargeViewModel.run {

            getExtraChargeSuccess.nonNullObserve(this@ExtraChargeFragment) {
                // contentIfNotHandled hands each event's content out once and gives null
                // afterwards, so a charge is rendered at most once per event.
                it?.contentIfNotHandled?.let { result ->
                    showExtraCharge(result)
                }
            }

            getExtraChargeLoading.nonNullObserve(this@ExtraChargeFragment) {
                it.contentIfNotHandled?.let { isLoading ->
                    if (isLoading) binding.pbLoading.loadingChatProgressbar.visibility =
                        View.VISIBLE else binding.pbLoading.loadingChatProgressbar.visibility =
                        View.GONE
                }
            }

            getExtraChargeFailed.nonNullObserve(this@ExtraChargeFragment) {
                // The failure is consumed without being shown
                it.contentIfNotHandled
            }

            paymentExtraChargesLoading.nonNullObserve(this@ExtraChargeFragment) { event ->
                event.contentIfNotHandled?.let { loading ->
                    if (loading) progressBar.show() else progressBar.dismiss()
                }
            }

            paymentExtraChargesSuccess.nonNullObserve(this@ExtraChargeFragment) {
                // Builds the IPay request from the charge metadata. A null cost becomes 0f, the
                // currency is fixed to "BT", and paymentId comes from the method picked through
                // paymentLauncher.
                it?.contentIfNotHandled?.let { result ->
                    val ipay = IPayHelper.getPaymentIntent(
                        requireContext(),
                        result.metadata?.merchantKey,
                        result.metadata?.merchantCode,
                        result.metadata?.refNo,
                        result.metadata?.cost?.toFloat() ?: 0f,
                        BookDocApp.user?.fullName,
                        BookDocApp.user?.email,
                        IPayHelper.ResultDelegate(),
                        productDescription = result.metadata?.description,
                        callbackUrl = result.metadata?.callback_url,
                        currency = "BT",
                        remark = "",
                        paymentId = IPayHelper.paymentMethod?.paymentId)
                    resultLauncher.launch(ipay)
                }
            }

        }
    }

    private fun showExtraCharge(extraChargeResponse: ExtraChargeResponse) {
        binding.tvIssueDate.text = DateTimeUtilsX.formatDateIntoString(extraChargeResponse.createdAt, "dd MMM yyyy")

        // A null createdAt falls back to 0 millis, so epoch time is formatted rather than an empty
        // field.
        val time = DateTimeUtilsX.formatMillisToDate(extraChargeResponse.createdAt?.time ?: 0, "h:mm aa")
        // Appends the current device time zone through the user_timezone format string.
        binding.tvTime.text = time + getString(com.lantedor.bookdoc.R.string.user_timezone, DateTimeUtilsX.getCurrentTimeZone())

        binding.tvPatientName.text = BookDocApp.user?.fullName
        binding.tvPatientId.text = BookDocApp.user?.idNumber
        binding.tvTotalPriceValue.text = extraChargeResponse.totalAmount?.toFloat()?.toCurrencyFormat()

        // Default label from the enum name: PENDING_PAYMENT stays "PENDING_PAYMENT", since its
        // first character is already uppercase, and a null status becomes "Null". The three
        // statuses handled below overwrite this text.
        val statusValue = extraChargeResponse.status?.name.toString()
            .replaceFirstChar { it.uppercase() }
        binding.tvDeliveryStatus.text = statusValue

        // Colour and label per status; any other status keeps the default label and the current
        // text colour.
        when (extraChargeResponse.status) {
            ExtraChargeStatus.PENDING_PAYMENT -> {
                binding.btnProceed.visibility = View.VISIBLE
                binding.tvDeliveryStatus.setTextColor(Color.parseColor("#F39200"))
                binding.tvDeliveryStatus.text = "Pending Payment"
            }

            ExtraChargeStatus.PAID -> {
                binding.tvDeliveryStatus.setTextColor(Color.parseColor("#00B19E"))
                binding.tvDeliveryStatus.text = "Paid"
            }

            ExtraChargeStatus.EXPIRED -> {
                binding.tvDeliveryStatus.setTextColor(Color.parseColor("#EB2726"))
                binding.tvDeliveryStatus.text = "Expired"
            }

            else -> {}
        }

        // This final visibility decision makes Proceed visible only for PENDING_PAYMENT, whatever
        // the when block did.
        if (extraChargeResponse.status == ExtraChargeStatus.PENDING_PAYMENT)
            binding.btnProceed.visibility = View.VISIBLE
        else
            binding.btnProceed.visibility = View.GONE

        // A new adapter is built on every render; if the items are null, it stays empty.
        val extraChargeAdapter = ExtraChargeAdapter()
        extraChargeResponse.items?.let { extraChargeAdapter.updateList(it) }
        binding.rvItems.adapter = extraChargeAdapter
        binding.rvItems.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The listener is replaced on each render, so one click starts one selection.
        binding.btnProceed.setOnClickListener {
            navigateToSelectPayment()
        }
    }

    /**
     * The selection's result arrives in the paymentLauncher callback registered in onCreate.
     */
    private fun navigateToSelectPayment() {
        paymentLauncher.launch(Intent(requireContext(), EpaymentActivity::class.java))
    }

    private fun onPaymentResult() {
        // Null and any unlisted status fall to the empty else branch, so nothing is shown.
        when (IPayHelper.paymentStatus) {
            is PaymentStatus.PaymentCanceled -> {
                ViewUtils.showPrompt(
                    requireContext(),
                    getString(R.string.txt_title_payment_unsuccessful),
                    getString(
                        R.string.txt_desc_payment_unsuccessful,
                        getString(R.string.payment_cancelled)
                    ),
                    R.string.btn_no,
                    R.string.btn_yes,
                    { _, button ->
                        if (button == 1) {
                            // Button 1 restarts the whole flow from method selection, not only the
                            // IPay step.
                            navigateToSelectPayment()
                        }
                    },
                    true
                )
            }
            is PaymentStatus.PaymentSucceeded -> {
                ViewUtils.showAlert(requireContext(), "Payment Successful")
                // Hides Proceed locally without reloading the charge, so the status label still
                // reads as before.
                binding.btnProceed.visibility = View.GONE
            }
            is PaymentStatus.PaymentFailed -> {
                ViewUtils.showPrompt(
                    requireContext(),
                    getString(R.string.txt_title_payment_unsuccessful),
                    getString(
                        R.string.txt_desc_payment_unsuccessful,
                        getString(R.string.payment_failure)
                    ),
                    R.string.btn_no,
                    R.string.ok_txt,
                    { _, button ->
                        if (button == 1) {
                            // Same retry path as the cancel prompt, though here the positive label
                            // is ok_txt.
                            navigateToSelectPayment()
                        }
                    },
                    true
                )
            }
            else -> {}
        }
    }

    private fun readArguments() {
        // With no arguments bundle, init is never called and nothing loads.
        arguments?.run {
            // getInt returns 0 when EXTRA_ID is absent, and init then receives 0.
            val extraChargeId = getInt(EXTRA_ID)
            extraChargeViewModel.init(extraChargeId)
        }
    }
}
