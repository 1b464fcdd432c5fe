/*
 * Shows the confirmation screen after a prescription payment, filling in the recipient, delivery
 * address, courier and expected arrival from a view model shared across the erx_navigation graph.
 * onCreateView inflates the binding, and onViewCreated wires the confirm button and then starts
 * two collectors tied to the lifecycle. onDestroyView drops the binding. Both collectors write
 * their values through binding.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentPrescriptionPaymentSuccessBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.utils.navigateSafe
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PaymentSuccessFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoped to the erx_navigation graph, so every fragment in that graph shares one instance and
     * its state.
     */
    private val prescriptionViewModel by navGraphViewModels<PrescriptionViewModel>(R.id.erx_navigation) { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(prescriptionViewModel)

    private var _binding: FragmentPrescriptionPaymentSuccessBinding? = null
    /**
     * This accessor is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrescriptionPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            prescriptionViewModel.prescriptionDetailsState
                .flowWithLifecycle(lifecycle)
                .collect { detail ->
                    binding.tvDeliverToValue.text = SpannableStringBuilder().apply {
                        // The builder is empty here, so this records 0 as the start of the bold
                        // run, which then covers just the name and phone line.
                        val startIndex = length
                        append("${BookDocApp.user_2?.fullName} (${BookDocApp.user_2?.phone})\n")
                        // INCLUSIVE_EXCLUSIVE does not stretch the span over text appended at its
                        // end, so the address that follows stays regular weight.
                        setSpan(StyleSpan(Typeface.BOLD), startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // If detail, prescription or the address is missing, the second line is
                        // empty.
                        append(detail?.prescription?.dropoff_location?.full_address ?: "")
                    }
                    // Only an explicit true shows the Grab icon; false or a null anywhere in the
                    // chain falls back to the other courier icon.
                    if (detail?.prescription?.isGrabExpress == true) {
                        binding.ivCourier.setImageResource(R.drawable.ic_courier_grab)
                    } else {
                        binding.ivCourier.setImageResource(R.drawable.ic_other_courier)
                    }
                    binding.tvDeliveryBy.text = detail?.prescription?.courierName
                }
        }

        lifecycleScope.launch {
            // filterNotNull skips null values, so the arrival text keeps its layout default until
            // rbState holds a delivery type.
            prescriptionViewModel.rbState
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { deliveryType ->
                    binding.tvArrivalDateValue.text = when(deliveryType) {
                        DeliveryType.EXPRESS -> "within 24 hours"
                        DeliveryType.NEXT_DAY -> "2-7 working days"
                    }
                }
        }
    }

    private fun initLayout() {
        // Enabled on each view creation, whatever state the collectors have received.
        binding.btnConfirm.isEnabled = true
        binding.btnConfirm.setOnClickListener {
            // If navController is null, the safe call makes the click do nothing.
            navController?.navigateSafe(R.id.action_payment_success_fragment_to_root)
        }
    }

}
