/*
 * Shows the registration-success screen at the end of onboarding: it logs an analytics event when
 * its view is created, and the button opens home and finishes the host activity. The
 * OnboardingViewModel it uses is the activity's shared instance, not one owned by the fragment.
 */
package com.lantedor.newArch.features.activ.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.lantedor.databinding.FragmentAccountCreationSuccessBinding
import com.lantedor.newArch.features.base.BaseNavFragment
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class AccountCreationSuccessFragment : BaseNavFragment() {
    private var _binding: FragmentAccountCreationSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and the !! throws if the binding is read
     * outside that window.
     */
    private val binding get() = _binding!!
    private val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Hands the activity-scoped OnboardingViewModel to BaseNavFragment through the viewModels
     * list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         _binding = FragmentAccountCreationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after a configuration change, so the event can be
        // logged more than once.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__registration_success"
        )

        binding.btnOkay.setOnClickListener {
            // Navigating to the HomeScreen and finishing the current activity
            NavigationUtils.navigateToHome(requireContext())
            activity?.finish()
        }
    }

}
