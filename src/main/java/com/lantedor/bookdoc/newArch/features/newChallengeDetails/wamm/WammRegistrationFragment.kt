/*
 * Hosts the registration screen's inflated layout. It uses the activity-scoped challenge details
 * view model and exposes it to the base fragment through viewModels.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.lantedor.bookdoc.databinding.FragmentWammRegistrationBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class WammRegistrationFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentWammRegistrationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        _binding = null
    }
}
