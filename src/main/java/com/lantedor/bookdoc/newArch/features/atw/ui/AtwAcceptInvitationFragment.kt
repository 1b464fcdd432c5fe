/*
 * Shows an invitation to join a team and lets the user accept it. On each resume it asks the
 * shared AtwContainerViewModel for the team whose id comes in the fragment arguments. The
 * getTeamSuccess event fills the invitation text, and the accept button calls joinTeam. The
 * joinTeamSuccess event then navigates to the landing screen and shows a toast.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwAcceptInvitationBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled

class AtwAcceptInvitationFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_accept_invitation) {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if read outside
     * that window, so observer and click callbacks rely on the view still existing.
     */
    private var _binding: FragmentAtwAcceptInvitationBinding? = null
    private val binding: FragmentAtwAcceptInvitationBinding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(atwContainerViewModel)
    }

    /**
     * Lazy, so the view model is fetched on first use, whether that is in getViewModels or
     * onViewCreated.
     */
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModelWithParams(AtwContainerViewModel::class.java)
    }

    companion object {
        /**
         * Read in onResume as an Int; callers must put the team id under this key with that type.
         */
        const val EXTRA_TEAM_ID = "EXTRA_TEAM_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAtwAcceptInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // Runs on every resume, so the team details reload each time the user comes back. A
            // missing key sends id 0, and null arguments skip the request entirely.
            atwContainerViewModel.getTeamDetails(it.getInt(EXTRA_TEAM_ID, 0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model as an observer of this fragment's lifecycle.
        lifecycle.addObserver(atwContainerViewModel)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.getTeamSuccess.nonNullObserveEventIfNotHandled(this) { response ->
            val currentCountry = response.currentCountry?.name?.capitalize()
            // With a country named "france", the first text takes the team name and the country
            // view shows "France". With no country, both texts switch to their no-country variants
            // and the country view is hidden.
            currentCountry?.let {
                binding.tvPartOne.text = getString(R.string.you_are_invited_part_one, response.name)
                binding.tvCountryName.text = it
            } ?: run {
                binding.tvPartOne.text = getString(R.string.you_are_invited_part_one_no_country, response.name)
                binding.tvPartTwo.text = getString(R.string.you_are_invited_part_two_no_country)
                binding.tvCountryName.visibility = View.GONE
            }
        }

        // Navigation comes first, then a long toast that uses the fragment's context.
        atwContainerViewModel.joinTeamSuccess.nonNullObserveEventIfNotHandled(this) {
            navController?.navigateSafe(R.id.action_atw_accept_invitation_to_atw_landing)
            Toast.makeText(
                requireContext(),
                getString(R.string.team_joined_successfully),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun initLayout() {
        binding.btnAccept.setOnClickListener {
            // No team id is passed, so which team is joined is decided inside the view model.
            atwContainerViewModel.joinTeam()
        }

        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }
    }


}
