/*
 * Shows an additional fee for a teleconsult inside ChatMainActivity and lets the patient pay it.
 * onCreate starts payment request collection; onViewCreated builds the progress dialog and
 * registers observers. Each onResume waits 2000 ms, then reads the id from the arguments and hands
 * it to the view model. The charge arrives as a one-shot event and fills the date, patient, total,
 * status and item list. Tapping proceed calls proceed(), its success event is passed to
 * getPaymentIntent, and results from paymentStatusFlow are handled in onPaymentResult.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentTeleconsultExtraChargesBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.models.ExtraChargeResponse
import com.lantedor.newArch.models.ExtraChargeStatus
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.utils.RazorPayActivity
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.toCurrencyFormat
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtils
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ExtraChargeFragment : BaseNavFragmentWithDagger(), RazorPayActivity {

    /**
     * Both properties return the same lazy instance, so charge loading and the RazorPayActivity
     * payment calls share one view model.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(extraChargeViewModel)
    override val paymentViewModel: RazorPayViewModel get() = extraChargeViewModel

    private lateinit var binding: FragmentTeleconsultExtraChargesBinding
    private val extraChargeViewModel: ExtraChargeViewModel by lazy {
        getSharedViewModelWithParams(ExtraChargeViewModel::class.java)
    }
    /**
     * Assigned in onViewCreated; the payment-loading observer calls show and dismiss on it.
     */
    private lateinit var progressBar: Dialog

    companion object {
        /**
         * Argument key for the int id of the charge.
         */
        const val EXTRA_ID = "EXTRA_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists and is bound to the fragment's lifecycleScope and lifecycle,
        // not the view's.
        initializePaymentRequestCollection(requireActivity(), lifecycleScope, lifecycle)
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
        (binding.pbLoading.loadingChatProgressbar.background as AnimationDrawable).start()
        (activity as ChatMainActivity).toggleDisclaimerInfo(false)
        // Must come before initObservers, because the payment-loading observer uses progressBar
        // and would throw if it were still uninitialised.
        progressBar = createProgressBar()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the charge is reloaded each time the user returns, with a new
        // Timer each time.
        lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            // Load the extra charge after a short delay
            Timer().schedule(timerTask {
                // timerTask runs on the Timer's own thread, so the UI work is launched back on
                // Dispatchers.Main; the block does not run if lifecycleScope has already been
                // cancelled.
                lifecycleScope.launch(Dispatchers.Main) {
                    hideProgress()
                    // Progress is hidden first; the view model's loading event may show it again
                    // while the request runs.
                    readArguments()
                }
            }, 2000)
        }
    }



    private fun initToolbar() {
        (activity as ChatMainActivity).setToolbarTitle("Additional Fee")
    }

    private fun initObservers() {
        // contentIfNotHandled yields each event once, so a response already drawn is not drawn
        // again if the observer fires again.
        extraChargeViewModel.getExtraChargeSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { extraChargeResponse ->
                showExtraCharge(extraChargeResponse)
            }
        }
        extraChargeViewModel.getExtraChargeLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) showProgress() else hideProgress()
            }
        }
        // The failure content is consumed and nothing is shown to the user.
        extraChargeViewModel.getExtraChargeFailed.nonNullObserve(this) {
            it.contentIfNotHandled
        }
        // Payment loading uses the modal progressBar dialog, not showProgress and hideProgress.
        extraChargeViewModel.paymentExtraChargesLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) progressBar.show() else progressBar.dismiss()
            }
        }
        // The value from proceed's success event is handed to getPaymentIntent.
        extraChargeViewModel.paymentExtraChargesSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            extraChargeViewModel.getPaymentIntent(it)
        }
        // The status flow is filtered for null so that only real results reach onPaymentResult;
        // collection is tied to the view's lifecycleScope and stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            extraChargeViewModel.paymentStatusFlow.filterNotNull().collect {
                onPaymentResult(it)
            }
        }
    }

    private fun showExtraCharge(it: ExtraChargeResponse) {
        // A null createdAt is passed on to the date formatter for the date, and becomes 0L for the
        // time, which gets the current time zone appended.
        binding.tvIssueDate.text = DateTimeUtilsX.formatDateIntoString(it.createdAt, "dd MMM yyyy")
        binding.tvTime.text = DateTimeUtilsX.formatMillisToDate(
            it.createdAt?.time ?: 0L, "h:mm aa"
        ) + getString(R.string.user_timezone, DateTimeUtilsX.currentTimeZone)

        val patient = BookDocApp.user
        binding.tvPatientName.text = patient?.fullName
        binding.tvPatientId.text = patient?.idNumber
        binding.tvTotalPriceValue.text = it.totalAmount?.toFloat()?.toCurrencyFormat()
        // Fallback text from the enum name with its first character uppercased; a null status
        // gives "Null". The when below replaces it for the three known statuses.
        binding.tvDeliveryStatus.text =
            it.status?.name.toString().replaceFirstChar { char -> char.uppercase(Locale.ROOT) }

        when(it.status){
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

        // The when only ever shows the button, so it is hidden here for every other status, null
        // included.
        if (it.status == ExtraChargeStatus.PENDING_PAYMENT){
            binding.btnProceed.visibility = View.VISIBLE
        } else {
            binding.btnProceed.visibility = View.GONE
        }

        // A new adapter is built on each load; null items leave the list empty.
        val adapter = ExtraChargeAdapter()
        it.items?.let { items ->
            adapter.updateList(items)
        }
        binding.rvItems.adapter = adapter
        binding.rvItems.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // The listener is set only once a charge has been shown, so proceed cannot be called
        // before loading.
        binding.btnProceed.setOnClickListener {
            navigateToSelectPayment()
        }
    }

    private fun navigateToSelectPayment() {
        extraChargeViewModel.proceed()
    }

    private fun onPaymentResult(status: PaymentStatus) {
        // Pending results do nothing. Cancel, connection error and failure offer a dialog whose
        // positive button calls proceed() again. Success only hides the button and does not reload
        // the charge.
        when (status) {
            is IPayPaymentStatus.IPayPaymentPending -> {}
            is IPayPaymentStatus.IPayPaymentCanceled, is IPayPaymentStatus.IPayPaymentConnectionError -> {
                ViewUtils.showPaymentCancelledDialog(requireContext()) { _: DialogInterface, i: Int ->
                    when (i) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            navigateToSelectPayment()
                        }
                    }
                }
            }
            is PaymentSucceeded -> {
                ViewUtils.showAlert(requireContext(), "Payment Successful")
                binding.btnProceed.visibility = View.GONE
            }
            is PaymentFailed -> {
                ViewUtils.showPaymentFailedDialog(requireContext())  { _: DialogInterface, i: Int ->
                    when (i) {
                        DialogInterface.BUTTON_POSITIVE -> navigateToSelectPayment()
                    }
                }
            }
        }
    }

    internal fun readArguments() {
        arguments?.let {
            // getInt returns 0 when the key is absent; with no arguments at all, init is never
            // called and nothing loads.
            val id = it.getInt(EXTRA_ID)
            extraChargeViewModel.init(id)
        }
    }
}
