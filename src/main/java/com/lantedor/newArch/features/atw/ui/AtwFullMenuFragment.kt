/*
 * Shows a dialog menu for the challenge feature and an invitation-code field, both driven by a
 * container view model shared across the activity. Tapping a menu entry navigates straight to its
 * destination, except My Team, which hands the click to the view model. Each resume requests the
 * team details and copies any invitation code from the arguments into the field. Each non-empty
 * edit asks the view model to check the code, and the success and failure events toggle the result
 * views. A code that came in through the arguments is removed after either result, and on success
 * it also opens the join-success screen automatically. Navigation events are consumed once, while
 * state events are only peeked.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwFullMenuBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated

class AtwFullMenuFragment : BaseDialogFragmentWithDagger() {
    override fun getDialogTag(): String = TAG

    /**
     * Returns no view models, unlike AtwHowTeamWorks, which lists the shared container view model.
     */
    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    /**
     * Activity-scoped, so this dialog and the other fragments in the same activity share one
     * instance and its LiveData.
     */
    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentAtwFullMenuBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAtwFullMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        atwContainerViewModel.getMyTeamDetails()
        // Runs on every resume, after onViewCreated has registered the text listener. Because the
        // code is removed from the arguments once a check result arrives, later resumes find
        // nothing to prefill.
        checkForExtra()
    }

    private fun checkForExtra() {
        if (arguments?.getString(EXTRA_INVITATION_CODE) != null) {
            // Runs only when the key is present, so requireArguments cannot fail here.
            binding.edCodeInput.setText(requireArguments().getString(EXTRA_INVITATION_CODE))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        // Makes the window background transparent so that only the inflated layout's own shape is
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvTutorial.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_tutorial)
        }
        binding.tvMyGallery.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_my_gallery)
        }
        binding.dialogLayout.ivDismiss.setOnClickListener { dismiss() }
        binding.tvLeaveChallenge.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_leave)
        }
        binding.tvLeaderBoard.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_leaderboard)
        }
        binding.tvMyJourney.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_journey)
        }
        binding.tvFootsteps.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_footsteps)
        }
        binding.tvMyPassport.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_passport)
        }
        binding.tvMyTeam.setOnClickListener {
            navigateToMyTeamDetails()
        }
        binding.tvBattleRoyale.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_battle_royale)
        }
        binding.tvSideQuest.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_side_quest)
        }
        // A null or empty text triggers no check. Every other change triggers one, so typing "AB1"
        // by hand sends three checks: "A", "AB" and "AB1".
        binding.edCodeInput.onTextUpdated { code ->
            code?.let {
                if (code.isNotEmpty()) {
                    atwContainerViewModel.checkInvitation(it.toString())
                }
            }
        }
        binding.ivCodeSuccess.setOnClickListener {
            // Reads the last success with peekContent, so the event is not consumed. If no success
            // has arrived yet, the team id passed on is -1.
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_join_team_success,
                bundleOf("EXTRA_TEAM_ID" to (atwContainerViewModel.checkCodeSuccess.value?.peekContent()?.invitableId ?: -1)))
        }
    }

    private fun navigateToMyTeamDetails() {
        // This handler does not navigate. Any move to team creation or team details comes through
        // the navigation events observed in initObservers.
        atwContainerViewModel.onMyTeamClicked()
    }

    private fun initObservers() {
        // Uses peekContent, so the same state can be read again by other observers. A null value
        // leaves the current visibility unchanged.
        atwContainerViewModel.hasJoinedChallengeLiveData.nonNullObserve(this) { hasJoined ->
            hasJoined.peekContent()?.let { bool ->
                if (bool) {
                    binding.grpChallengeJoined.visibility = View.VISIBLE
                } else {
                    binding.grpChallengeJoined.visibility = View.GONE
                }
            }
        }
        atwContainerViewModel.checkCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The success and failure views change only while the joined-challenge group is
            // visible.
            if (binding.grpChallengeJoined.visibility == View.VISIBLE) {
                binding.ivCodeSuccess.visibility = View.VISIBLE
                binding.tvCodeFailure.visibility = View.GONE
            }
            // A code that arrived in the arguments opens the join-success screen without a tap, by
            // clicking the success view programmatically.
            if (arguments?.getString(EXTRA_INVITATION_CODE) != null) {
                binding.ivCodeSuccess.performClick()
            }
            // Removing the key stops later resumes from prefilling the code and checking it again.
            arguments?.remove(EXTRA_INVITATION_CODE)
        }
        // Mirrors the success handler. It shows the failure text instead of the success icon and
        // also clears the argument code.
        atwContainerViewModel.checkCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                if (binding.grpChallengeJoined.visibility == View.VISIBLE) {
                    binding.ivCodeSuccess.visibility = View.GONE
                    binding.tvCodeFailure.visibility = View.VISIBLE
                }
                arguments?.remove(EXTRA_INVITATION_CODE)
            }
        }

        // Handled through contentIfNotHandled, so each event navigates only once, even if the
        // LiveData delivers it again.
        atwContainerViewModel.navigateToCreateTeam.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_generate_team_name)
            }
        }

        atwContainerViewModel.navigateToMyTeam.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_team_details)
            }
        }

        atwContainerViewModel.navigateToAtwError.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.atw_error)
            }
        }

        atwContainerViewModel.unreadNotificationsSuccess.nonNullObserve(this) { event ->
            event.peekContent()?.let { response ->
                binding.tvCount.text = response.unreadNotifications.size.toString()
                binding.tvCount.isVisible = response.unreadNotifications.isNotEmpty()
            }
        }
    }

    companion object {
        /**
         * Argument key used both to prefill the code field and to mark a code that should be
         * accepted automatically.
         */
        const val EXTRA_INVITATION_CODE = "EXTRA_INVITATION_CODE"
        private const val TAG = "AtwFullMenuFragment"
    }
}
