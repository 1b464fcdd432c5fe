/*
 * Shows an invitation to join a team and lets the user accept it. On every resume it asks the
 * activity-scoped AtwContainerViewModel for the team whose id arrived in the arguments, and the
 * getTeamSuccess event fills in the text. Accept calls joinTeam with no id, so it relies on state
 * already held in the shared view model. joinTeamSuccess then navigates to the landing screen and
 * shows a toast.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.lantedor.R
import com.lantedor.databinding.FragmentAtwAcceptInvitationBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled

class AtwAcceptInvitationFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_atw_accept_invitation) {

    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: FragmentAtwAcceptInvitationBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    companion object {
        // Argument key for the team id read in onResume.
        const val EXTRA_TEAM_ID = "EXTRA_TEAM_ID"
    }

    /**
     * Hands this view model to the base fragment.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    //lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        _binding = FragmentAtwAcceptInvitationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment outlives its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reloads the team. Without arguments
        // nothing is requested, and a missing key sends id 0.
        arguments?.let { atwContainerViewModel.getTeamDetails(it.getInt(EXTRA_TEAM_ID, 0)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the view model to the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(atwContainerViewModel)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        // The country name has its first letter capitalized ("spain" becomes "Spain"). If the
        // country or its name is null, the no-country strings are used instead and the country
        // label is hidden.
        atwContainerViewModel.getTeamSuccess.observeEventIfNotHandled(this) { team ->
            team.currentCountry?.name?.capitalize()?.let {
                binding.tvPartOne.text = getString(R.string.you_are_invited_part_one, team.name)
                binding.tvCountryName.text = it
            } ?: run {
                binding.tvPartOne.text =
                    getString(R.string.you_are_invited_part_one_no_country, team.name)
                binding.tvPartTwo.text = getString(R.string.you_are_invited_part_two_no_country)
                binding.tvCountryName.isVisible = false
            }
        }
        atwContainerViewModel.joinTeamSuccess.observeEventIfNotHandled(this) {
            // navController may be null, in which case no navigation happens, but the toast below
            // still shows.
            navController?.navigateSafe(R.id.action_atw_accept_invitation_to_atw_landing)
            Toast.makeText(
                requireContext(),
                getString(R.string.team_joined_successfully),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    private fun initLayout() {
        // No team id is passed, so joining uses whatever the shared view model holds.
        binding.btnAccept.setOnClickListener { atwContainerViewModel.joinTeam() }
        // Goes back one step in the navigation stack.
        binding.ivBack.setOnClickListener { navController?.navigateUp() }
    }
}
