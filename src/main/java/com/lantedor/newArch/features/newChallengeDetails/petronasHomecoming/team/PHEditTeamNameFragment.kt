/*
 * Lets the user rename the team of the current challenge. The text field is filled from the
 * challenge held in a view model shared across the navigation graph. Save sends the trimmed name
 * through a screen-scoped team view model. That model's loading event toggles the progress
 * display. Its success event writes the returned team back into the shared challenge and leaves
 * the screen. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhEditTeamNameBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class PHEditTeamNameFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhEditTeamNameBinding? = null
    /**
     * Throws if read outside that view lifecycle window.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment graph, so other screens of that graph see the same
     * challenge data, including the team updated below.
     */
    private val viewModel: NewChallengeDetailsViewModel
            by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }
    /**
     * Scoped to this fragment, so its edit events end with this screen.
     */
    private val teamViewModel: TeamChallengeViewModel by viewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, teamViewModel)
    }

    override fun getTopView(): View? {
        return binding.appBarLayout
    }

    override fun getBottomView(): View? {
        return binding.root
    }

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
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the bottom by the keyboard height so the buttons stay above it. The insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets =
                insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challenge ->
            val teamDetails = challenge.challenge?.teamChallenge?.team
            // A missing team gives an empty field, which keeps Save disabled.
            binding.etTeamName.setText(teamDetails?.name ?: "")
            // Runs again on every challenge emission, resetting the baseline name the Save check
            // compares against.
            initButtons(teamDetails)
        }
        teamViewModel.editTeamDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it)
                showProgress()
            else
                hideProgress()
        }
        teamViewModel.editTeamDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // Changes the object inside the current value without emitting, so challenge observers
            // are not re-notified. The response must carry a team.
            viewModel.challengeLiveData.value?.challenge?.teamChallenge?.team = it.team!!
            navController?.popBackStack()
        }
    }

    private fun initButtons(teamDetails: TeamDetails?) {
        // Save is enabled only for non-empty text that differs from the stored name. For a stored
        // name "Tigers", typing "Tigers" disables it and "Tigers2" enables it. The check uses
        // untrimmed text, while the save uses trimmed text.
        binding.tilTeamName.handleHintPosition {
            binding.btnSave.isEnabled =
                binding.etTeamName.length() > 0 && binding.etTeamName.text.toString() != teamDetails?.name
        }

        binding.btnSave.setOnClickListener {
            // Does nothing if no challenge is loaded.
            viewModel.challengeLiveData.value?.challenge?.let { challenge ->
                teamViewModel.updateTeamName(challenge.id, binding.etTeamName.text?.trim().toString())
            }
        }

        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }

    }
}
