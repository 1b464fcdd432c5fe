package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.oldArch.common.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnDemandModalBookingDialog : VectorBottomSheetDialogFragment<BottomSheetOndemandModalBookingBinding>() {

    val viewModel by activityViewModels<OnDemandViewModel>()
    lateinit var paymentSuccessDialog: OnDemandPaymentSuccessDialog

    override fun setupView() {
        // Created here so that setupView, which runs before any observer, gives the payment
        // collector a dialog to show.
        paymentSuccessDialog = OnDemandPaymentSuccessDialog()
        setupInputCheckers()
        setupFlowObservers()
    }

    private fun setupInputCheckers() {
        binding.rbYou.setOnCheckedChangeListener { _, checked ->
            if (!checked) {
                return@setOnCheckedChangeListener
            }
            // The current user is read when the option is checked, not when the listener is set
            // up. A null user is only logged, so nothing is selected for booking.
            lifecycleScope.launch {
                val user = viewModel.currentUser.value
                if (user != null) {
                    verifyIfRequired(user) { idType, idNumber ->
                        if (idType != null && idNumber != null) {
                            viewModel.selfBook = OnDemandViewModel.Self(idType, idNumber)
                            return@verifyIfRequired
                        }
                        Logger.e("ModalBookingDialog", "me selection - idType = $idType, idNumber = $idNumber")
                    }
                } else {
                    Logger.e("ModalBookingDialog", "null user!")
                }
            }
        }

        binding.rbOther.setOnCheckedChangeListener { _, checked ->
            if (!checked) {
                // Unchecking also fires this listener, so returning here keeps a deselection from
                // starting verification.
                return@setOnCheckedChangeListener
            }
            lifecycleScope.launch {
                val user = viewModel.currentUser.value
                if (user != null) {
                    verifyIfRequired(user) { _, _ ->
                        OnDemandPatientDetailsDialog().apply {
                            setOnCancel {
                                // Cancelling patient details clears the radio group, so choosing
                                // "other" again fires a checked change and reopens the dialog.
                                binding.rgConsultFor.clearCheck()
                            }
                        }.show(childFragmentManager)
                    }
                } else {
                    Logger.e("ModalBookingDialog", "null user!")
                }
            }
        }
    }

    private fun setupFlowObservers() {
        lifecycleScope.launch {
            viewModel.currentSession
                .map { session -> session?.status to session?.id }
                // only sessions that already have a status are passed on
                .transform { pair ->
                    val status = pair.first
                    if (status != null) {
                        emit(status to pair.second)
                    }
                }
                .collect { (status, _) ->
                    when (status) {
                        // Only CREATED starts payment. Any other status, or a session that is null
                        // or has no status, leaves the dialog as it is.
                        OnDemandStatus.CREATED -> startIpayActivity()
                        else -> { /* nothing */ }
                    }
                }
        }
    }

    private fun startIpayActivity() {
        lifecycleScope.launch {
            // Starts a new collector on every CREATED emission, and each collector runs until the
            // dialog's lifecycleScope ends. Failure and cancel outcomes show the unsuccessful
            // dialog, success shows the success dialog, and pending shows nothing.
            viewModel.paymentStatus.collect { status: PaymentStatus ->
                when (status) {
                    is PaymentFailed,
                    is IPayPaymentStatus.IPayPaymentCanceled,
                    is IPayPaymentStatus.IPayPaymentConnectionError -> {
                        OnDemandPaymentUnsuccessfulDialog().show(childFragmentManager)
                    }
                    is PaymentSucceeded -> paymentSuccessDialog.show()
                    is IPayPaymentStatus.IPayPaymentPending -> { /* nothing */ }
                }
            }
        }
    }
}
