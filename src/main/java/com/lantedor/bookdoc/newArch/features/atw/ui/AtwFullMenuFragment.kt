/*
 * Shows the challenge menu as a dialog. Each row navigates through the nav graph, and an
 * invitation-code field asks the shared AtwContainerViewModel to check a code. The dialog holds no
 * state of its own: it sends clicks and text to that view model and reacts to the LiveData events
 * it publishes. onResume refreshes team details and copies any invitation code from the arguments
 * into the field, and onTextUpdated then passes the code to checkInvitation. The check result
 * shows an icon, and when the dialog was opened with a code it also continues to the join screen
 * before the argument is removed.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwFullMenuBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.onTextUpdated

class AtwFullMenuFragment :
    BaseDialogFragmentWithDagger(R.layout.fragment_atw_full_menu) {

    /**
     * Resolved on first access, so every listener and observer below works with the same shared
     * instance.
     */
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(AtwContainerViewModel::class.java)
    }

    /**
     * Empty, so this dialog hands no view models of its own to the base class.
     */
    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    private var _binding: FragmentAtwFullMenuBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwFullMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        atwContainerViewModel.getMyTeamDetails()
        // Runs on every resume, so a code still left in the arguments is written to the field
        // again until an observer removes it.
        checkForExtra()
    }

    private fun checkForExtra() {
        // The null check comes first because requireArguments throws when no arguments were set.
        if (arguments != null && requireArguments().getString(EXTRA_INVITATION_CODE) != null) {
            binding.edCodeInput.setText(requireArguments().getString(EXTRA_INVITATION_CODE))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.tvTutorial.setOnClickListener {
            findNavController()?.navigateSafe(R.id.action_atw_full_menu_to_atw_tutorial)
        }

        binding.tvMyGallery.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_my_gallery)
        }

        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }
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

        // Any non-empty change, whether typed or set by checkForExtra, sends the whole text for
        // checking; clearing the field sends nothing.
        binding.edCodeInput.onTextUpdated {
            if (!it.isNullOrEmpty()) atwContainerViewModel.checkInvitation(it.toString())
        }
        binding.ivCodeSuccess.setOnClickListener {
            // Reads the team id by peeking the last success event, so it still works after the
            // observer consumed it; with no success yet, -1 is sent.
            val bundle = Bundle()
            bundle.putInt(
                "EXTRA_TEAM_ID",
                atwContainerViewModel.checkCodeSuccess.value?.peekContent()?.invitableId ?: -1
            )
            findNavController().navigateSafe(
                R.id.action_atw_full_menu_to_atw_join_team_success,
                bundle
            )
        }
    }

    private fun navigateToMyTeamDetails() {
        // Navigation is not done here but follows from the view model's events observed below.
        atwContainerViewModel.onMyTeamClicked()
    }

    private fun initObservers() {
        // peekContent re-applies the group visibility each time the observer fires, even for an
        // event that was already handled.
        atwContainerViewModel.hasJoinedChallengeLiveData.nonNullObserve(this) { event ->
            event?.peekContent()?.let {
                if (it) {
                    binding.grpChallengeJoined.visibility = View.VISIBLE
                } else {
                    binding.grpChallengeJoined.visibility = View.GONE
                }
            }
        }

        atwContainerViewModel.checkCodeSuccess.nonNullObserve(this) { event ->
            if (event != null && event.contentIfNotHandled != null) {
                // The success and failure indicators change only while the joined group is
                // visible.
                if (binding.grpChallengeJoined.visibility == View.VISIBLE) {
                    binding.ivCodeSuccess.visibility = View.VISIBLE
                    binding.tvCodeFailure.visibility = View.GONE
                }

                // Opened with an invitation code: continue straight to the join screen
                if (arguments?.getString(EXTRA_INVITATION_CODE) != null) {
                    // Reuses the button's own listener, so the auto-join passes the same team id
                    // bundle as a manual tap.
                    binding.ivCodeSuccess.performClick()
                }
                // Removing the code stops later resumes from refilling the field and checking it
                // again.
                arguments?.remove(EXTRA_INVITATION_CODE)
            }
        }

        atwContainerViewModel.checkCodeFailure.nonNullObserve(this) { event ->
            if (event.contentIfNotHandled != null) {
                if (binding.grpChallengeJoined.visibility == View.VISIBLE) {
                    binding.ivCodeSuccess.visibility = View.GONE
                    binding.tvCodeFailure.visibility = View.VISIBLE
                }
                arguments?.remove(EXTRA_INVITATION_CODE)
            }
        }

        atwContainerViewModel.navigateToCreateTeam.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_generate_team_name)
            }
        }

        atwContainerViewModel.navigateToMyTeam.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.action_atw_full_menu_to_atw_team_details)
            }
        }

        atwContainerViewModel.navigateToAtwError.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                // Goes to a destination id directly rather than through an action from this
                // dialog.
                findNavController().navigateSafe(R.id.atw_error)
            }
        }

        atwContainerViewModel.unreadNotificationsSuccess.nonNullObserve(this) { event ->
            event?.peekContent()?.let {
                // The badge shows how many unread notifications there are and is hidden when the
                // list is empty.
                binding.tvCount.text = it.unreadNotifications.size.toString()
                binding.tvCount.visibility =
                    if (it.unreadNotifications.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Argument key that checkForExtra reads and that both check observers remove once a result
         * arrives.
         */
        const val EXTRA_INVITATION_CODE = "EXTRA_INVITATION_CODE"
    }

}
