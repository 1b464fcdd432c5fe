/*
 * Hosts a posters screen inside this tab. The view is inflated through a binding that is held only
 * while the view exists. Once the view is created, a child fragment is placed into the binding's
 * container. The view model is shared through the navigation graph and handed to the base class.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhChallengeHomeTabBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengePostersFragment

class PHChallengeHomeTab : BaseNavFragmentWithDagger() {
    private var _binding: FragmentPhChallengeHomeTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * Scoped to the homecoming_not_joined_fragment graph, so every fragment in that graph gets the
     * same instance.
     */
    val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengeHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().apply {
            // Uses replace rather than add, so re-creating the view swaps out any fragment already
            // in the container instead of stacking another on top.
            replace(binding.container.id, PHChallengePostersFragment().apply {
               arguments = bundleOf("EXTRA_UI_TYPE" to 1)
           })
            commit()
        }
    }
}
