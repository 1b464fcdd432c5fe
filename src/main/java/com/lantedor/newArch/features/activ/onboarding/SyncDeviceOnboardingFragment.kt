/*
 * Shows the sync prompt step of onboarding: it logs an analytics event once its view exists and
 * wires three controls to the view model shared with the host activity, which turns each call into
 * the next fragment. The sync button leads to the sync step, while the toolbar navigation icon and
 * the later link both skip ahead to account creation success.
 */
package com.lantedor.newArch.features.activ.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.databinding.FragmentSyncDeviceOnboardingBinding
import com.lantedor.newArch.features.base.BaseNavFragment
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class SyncDeviceOnboardingFragment : BaseNavFragment() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSyncDeviceOnboardingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSyncDeviceOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__registration_sync")
        binding.toolbar.setNavigationOnClickListener { navigateNext() }
        binding.btnSyncNow.setOnClickListener { viewModel.advanceToSync() }
        binding.tvMaybeLater.setOnClickListener { navigateNext() }
    }

    private fun navigateNext() = viewModel.advanceToAccountCreationSuccess()
}
