/*
 * Shows a confirmation screen whose exits all lead to the same place: the toolbar navigation icon,
 * the continue button and system back each call backHandler, which follows the
 * entry_confirmed_to_details_fragment action. The view model comes from the navigation graph
 * scope, so this screen shares its state with the other destinations in that graph. getViewModels
 * hands it to the base class. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhChallengeEntryConfirmedBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class PHChallengeEntryConfirmedFragment : BaseNavFragmentWithDagger() {

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    private var _binding: FragmentPhChallengeEntryConfirmedBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentPhChallengeEntryConfirmedBinding get() = _binding!!
    /**
     * Scoped to the navigation graph R.id.homecoming_not_joined_fragment and built with
     * viewModelFactory, so destinations using that scope get the same instance.
     */
    val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengeEntryConfirmedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun backHandler() {
        // If navController is null, nothing happens and the screen stays open.
        navController?.navigateSafe(R.id.entry_confirmed_to_details_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            backHandler()
        }
        binding.btnContinue.setOnClickListener {
            backHandler()
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // when the view is recreated. It replaces the default back behaviour, so back goes to
        // details instead of just popping this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            backHandler()
        }
    }

}
