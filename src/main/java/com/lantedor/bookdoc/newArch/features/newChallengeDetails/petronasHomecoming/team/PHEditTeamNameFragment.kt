/*
 * Lets the user rename their team in the homecoming challenge. The text field is filled from the
 * challenge data, Save stays enabled only while the rule in initButtons holds, and tapping it
 * sends the trimmed name to the view model. Loading events show or hide progress, and a success
 * event leaves the screen. The binding exists only between onCreateView and onDestroyView, so
 * every view access must happen inside that window.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhEditTeamNameBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamDetails
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled

class PHEditTeamNameFragment : BaseChallengeDetailsFragment() {

    /**
     * Null outside the view lifecycle; reading binding then throws through the non-null assertion.
     */
    private var _binding: FragmentPhEditTeamNameBinding? = null
    private val binding: FragmentPhEditTeamNameBinding
        get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment navigation graph, so fragments in that graph share
     * this instance and its loaded challenge data.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getTopView(): View = binding.appBarLayout
    override fun getBottomView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhEditTeamNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { response ->
            val teamDetails = response.challenge?.teamChallenge?.team
            binding.etTeamName.setText(teamDetails?.name ?: "")
            // Runs again on every challenge emission, replacing the listeners so they compare
            // against the latest team name.
            initButtons(teamDetails)
        }

        // Handled-once events keep a recreated view from replaying an old loading state.
        viewModel.editTeamDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else hideProgress()
        }

        viewModel.editTeamDetailsSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            navController?.popBackStack()
        }
    }

    private fun initButtons(teamDetails: TeamDetails?) {
        // Save is only enabled when the name is non-empty and differs from the current one
        binding.tilTeamName.handleHintPosition {
            // With a current name of "Reds", typing "Reds" leaves Save disabled, while "Reds "
            // enables it because this check uses untrimmed text.
            binding.btnSave.isEnabled = binding.etTeamName.length() > 0
                    && binding.etTeamName.text.toString() != teamDetails?.name
        }
        binding.btnSave.setOnClickListener {
            // Trimming means " Reds " is sent as "Reds".
            viewModel.updateTeamDetails(binding.etTeamName.text?.trim().toString())
        }
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
