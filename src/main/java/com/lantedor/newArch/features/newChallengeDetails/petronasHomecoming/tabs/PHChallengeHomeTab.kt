/*
 * Shows a tab whose only content is a posters fragment nested in this fragment's own container.
 * The view binding exists only between onCreateView and onDestroyView. The view model is scoped to
 * the homecoming_not_joined_fragment navigation graph, so fragments inside that graph can share
 * one instance. Once the view exists, a new PHChallengePostersFragment with EXTRA_UI_TYPE set to 1
 * is put into the container.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhChallengeHomeTabBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengePostersFragment

class PHChallengeHomeTab : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPhChallengeHomeTabBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Resolved lazily from the navigation graph's store and built with viewModelFactory.
     */
    val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }


    /**
     * The base class gets this tab's single view model through this override.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengeHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to release the old view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using replace instead of add means that, each time the view is rebuilt, any posters
        // fragment already in the container is swapped out instead of stacked.
        childFragmentManager.beginTransaction().apply {
            replace(
                binding.container.id, PHChallengePostersFragment().apply { arguments = bundleOf("EXTRA_UI_TYPE" to 1) })
            commit()
        }
    }
}
