/*
 * Shows the e-MC payment success screen. It inflates a view binding and wires the confirm button
 * to navigate back. It then starts two collectors on the EmcViewModel shared with the activity:
 * payment status updates go to PaymentStatusCollector, and non-null certificate updates go to
 * MedicalCertificateCollector. Both collectors write through binding, so they must run only while
 * the view exists.
 */
package com.lantedor.newArch.features.teleconsult.emc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.FragmentEmcPaymentSuccessBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class EmcSuccessFragment : BaseNavFragmentWithDagger() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the destroyed view hierarchy is not kept
     * alive.
     */
    private var _binding: FragmentEmcPaymentSuccessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding
        get() = _binding!!

    // Shared with the activity so the payment flow screens see the same state
    val emcViewModel: EmcViewModel by lazy { getSharedViewModelWithParams(EmcViewModel::class.java) }

    override val viewModels: List<BaseViewModel> get() = listOf(
            emcViewModel
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmcPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        // The scope is cancelled with the view, and flowWithLifecycle stops collection below
        // STARTED, so the collectors never read a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            emcViewModel.externalGatewayPaymentStatusStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(PaymentStatusCollector(this@EmcSuccessFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull keeps null states away from the collector, so it only receives a
            // certificate response.
            emcViewModel.mcStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).filterNotNull().collect(MedicalCertificateCollector(this@EmcSuccessFragment))
        }
    }

    private fun initLayout() {
        binding.btnConfirm.setOnClickListener {
            navController?.navigateUp()
        }
    }

}
