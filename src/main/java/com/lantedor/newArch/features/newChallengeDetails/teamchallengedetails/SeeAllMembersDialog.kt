/*
 * Shows a full-height bottom sheet listing a team challenge's members, with a search field that
 * sends a query to a view model shared with the parent fragment. Challenge details and the
 * filtered member list both come from that shared view model. Each challenge-details emission
 * builds a new adapter carrying the team-lead flag, attaches it to the list, and fills it from the
 * filtered-members flow, showing progress while loading. A removal click is logged to Crashlytics,
 * then confirmed by a prompt before the view model queues and removes the member.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.BottomSheetSeeAllTeamMembersBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfileMemberAdapter
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SeeAllMembersDialog : BaseBottomSheetDialogWithDagger() {

    private var _binding: BottomSheetSeeAllTeamMembersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so this dialog and its parent share one instance;
     * requireParentFragment throws IllegalStateException if the dialog has no parent fragment.
     */
    private val viewModel: TeamChallengeViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSeeAllTeamMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once the dialog is shown, when its behavior and sheet container exist. Expanded
        // state with skipCollapsed and isFitToContents off makes the sheet open fully and never
        // rest at a collapsed height.
        dialog?.setOnShowListener { dialog ->

            val bottomSheetDialog = dialog as BottomSheetDialog
            val behaviour = bottomSheetDialog.behavior

            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.isFitToContents = false
            behaviour.skipCollapsed = true

            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.lantedor.bookdoc.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val params = it.layoutParams
                // Stretching the sheet container to MATCH_PARENT lets the expanded sheet fill the
                // window instead of wrapping its content.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = params
            }
        }

        with(binding) {

            btnDialogClose.setOnClickListener {
                dismiss()
            }

            // Keep the list content below the search field
            tilSearch.post {
                // Posting defers this until the search field is laid out, so its height is
                // non-zero; the top padding becomes that height plus 48 dp.
                rvContent.setPadding(
                    rvContent.paddingLeft,
                    tilSearch.height + ViewUtils.convertDpToPx(48),
                    rvContent.paddingRight,
                    rvContent.paddingBottom
                )
            }

            // Uses the search icon with a fixed grey tint while the text is blank, and the close
            // icon with the default tint otherwise.
            etSearch.onTextUpdated {
                if (it.isNullOrBlank()) {
                    tilSearch.setEndIconDrawable(R.drawable.ic_search)
                    tilSearch.setEndIconTintList(
                        ColorStateList.valueOf(Color.parseColor("#4E4E4E")))
                } else {
                    tilSearch.setEndIconDrawable(R.drawable.ic_close)
                    tilSearch.setEndIconTintList(null)
                }
            }

            // With blank text the end icon acts as search and reapplies the current text as the
            // query; otherwise it acts as clear, emptying both the field and the query.
            tilSearch.setEndIconOnClickListener {
                if (etSearch.text?.toString().isNullOrBlank()) {
                    viewModel.setSearchQuery(etSearch.text?.toString() ?: "")
                } else {
                    etSearch.setText("")
                    viewModel.setSearchQuery("")
                }
            }

            // The query is applied only when the IME search action is submitted, not on every
            // keystroke. Other actions return false so default handling still runs.
            etSearch.setOnEditorActionListener { _, actionId, _ ->

                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Hides the keyboard through the activity window's insets controller; this is
                    // skipped when the fragment has no activity.
                    activity?.window?.let { window ->
                        WindowCompat.getInsetsController(window, etSearch)
                            .hide(WindowInsetsCompat.Type.ime())
                    }
                    viewModel.setSearchQuery(etSearch.text?.toString() ?: "")
                    true
                } else {
                    false
                }
            }
        }

        lifecycleScope.launch {
            viewModel.challengeDetails
                .flowWithLifecycle(lifecycle)
                .collectLatest { challengeDetails ->

                    val isTeamLead = challengeDetails?.challenge?.teamChallenge?.isTeamLead == true

                    // A new adapter is built on each emission because isTeamLead is fixed when the
                    // adapter is constructed.
                    val adapter =
                        ProfileMemberAdapter(isTeamLead, false) { member ->
                            Logger.d(
                                "TeamProfileFragment",
                                "remove clicked, member = $member"
                            )

                            val user = BookDocApp.user_2

                            FirebaseCrashlytics.getInstance()
                                .log("User:${user?.email} trying to remove team member:${member.full_name}, ${member.user_id}")

                            // Records a non-fatal exception on every removal click, whether or not
                            // the prompt is later confirmed.
                            val exception = Throwable(
                                message = "Team Challenge Kick Member Record"
                            )
                            FirebaseCrashlytics.getInstance().recordException(exception)

                            ViewUtils.showPrompt(
                                requireContext(),
                                getString(R.string.team_challenge_remove_member_title),
                                getString(R.string.team_challenge_remove_member_desc),
                                R.string.btn_cancel,
                                R.string.txt_confirm
                            ) { _, _ ->
                                viewModel.setQueuedMemberForRemoval(member)
                                // A null user_id is sent as an empty string.
                                viewModel.removeTeamMember(member.user_id?.toString() ?: "")
                            }
                        }

                    binding.rvContent.adapter = adapter

                    // Nested collectLatest: a new challenge-details emission cancels this inner
                    // collection and restarts it against the new adapter.
                    viewModel.filteredTeamMembers.collectLatest {
                        when (it) {
                            is Resource.Failure -> {
                                // On failure only the progress indicator is hidden; the list keeps
                                // whatever it showed before.
                                hideProgress()
                            }

                            is Resource.Loading -> {
                                showProgress()
                            }
                            is Resource.Success -> {
                                hideProgress()
                                // Members are passed as-is, so a null data or member list is
                                // submitted as null.
                                adapter.submitList(it.data?.members)
                            }
                        }
                    }
                }
        }
    }
}
