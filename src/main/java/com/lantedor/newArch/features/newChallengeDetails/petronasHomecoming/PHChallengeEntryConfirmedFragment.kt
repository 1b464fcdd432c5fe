/*
 * Shows an entry-confirmed screen and sends every way out (toolbar navigation icon, continue
 * button, system back) through backHandler, which uses one navigation action to return to the
 * details screen. The view model is scoped to the homecoming_not_joined_fragment nav graph, so
 * this screen shares one NewChallengeDetailsViewModel instance with any other screen that uses
 * that graph scope. The binding is only valid between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhChallengeEntryConfirmedBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe

class PHChallengeEntryConfirmedFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPhChallengeEntryConfirmedBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    val viewModel by navGraphViewModels<NewChallengeDetailsViewModel>(
        navGraphId = R.id.homecoming_not_joined_fragment,
        factoryProducer = { viewModelFactory },
    )

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPhChallengeEntryConfirmedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun backHandler() {
        // If navController is null, the call is skipped and the screen stays where it is.
        navController?.navigateSafe(R.id.entry_confirmed_to_details_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { backHandler() }
        binding.btnContinue.setOnClickListener { backHandler() }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is active, it replaces the default back-stack pop with the same action the
        // buttons use.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            backHandler()
        }
    }
}
