/*
 * Shows one challenge group's header card and a paged list of its members, with a menu to edit the
 * group, invite people, leave, or remove members. The group arrives either from the fragment
 * arguments or from a result left in the back-stack saved state, and initGroup stores it and asks
 * for the first page. Scrolling near the bottom of svContent asks for further pages, gated by
 * isLoading, which the loading LiveData clears. Removing members switches to an edit mode that
 * swaps the toolbar and puts the adapter in selection mode until the removal succeeds or is
 * cancelled.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammSeeAllMemberBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeMember
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.adapter.WammGroupMemberAdapter
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class SeeAllMemberFragment: BaseChallengeDetailsFragment() {

    /**
     * Set in onCreateView; the scroll listener and every init method assume it is already
     * assigned.
     */
    private lateinit var binding: FragmentWammSeeAllMemberBinding

    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<WammViewModel> { viewModelFactory }
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel> { viewModelFactory }

    /**
     * Assigned only in initGroup; the scroll listener and the remove prompt read its id with !!,
     * so they throw if no group was ever supplied.
     */
    private lateinit var groupDetails: GroupChallengeResponse
    /**
     * Starts true so the scroll listener requests nothing until the first loading-finished event
     * arrives. It is also set true before each page request, so repeated scroll events do not send
     * duplicate requests.
     */
    private var isLoading: Boolean = true
    private var isEditMode: Boolean = false

    private lateinit var adapter:  WammGroupMemberAdapter

    // Loads the next page of members when scrolled close to the bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Distance from the bottom of the last child to the bottom of the visible area, for
        // example 2000 - (800 + 1170) = 30, which is under 40 and triggers a load.
        if (binding.svContent.getChildAt(binding.svContent.childCount - 1).bottom - (binding.svContent.height + binding.svContent.scrollY) < 40 && isLoading.not()) {
            isLoading = true
            // Called without isRefresh, unlike the first request in initGroup, so the result is
            // appended to the list.
            viewModel.getWammGroupMembers(groupDetails.id!!)
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, viewModelChallenge)

    override fun getTopView(): View = binding.container
    override fun getBottomView(): View = binding.container

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so paging only reacts to scrolling while the fragment
        // is resumed.
        binding.svContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWammSeeAllMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initArgument()
        initGroupViews()
        // Runs last, after initGroupViews has created the adapter that the observers write to.
        initObservers()
    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.setNavigationIcon(R.drawable.ic_new_back_wamm)
        binding.inclToolbar.toolbar.setNavigationOnClickListener { navController?.popBackStack() }
    }

    private fun initObservers() {
        viewModelChallenge.challengeLiveData.nonNullObserve(this) {
            initChallenge(it)
        }
        viewModel.wammGroupMemberSuccess.nonNullObserve(this) {
            // The event content is read only once, so a value replayed to a new observer does not
            // append the same page again.
            it?.contentIfNotHandled?.let {
                // A response without members appends an empty list instead of being skipped.
                adapter.addData(it.members ?: emptyList())
            }
        }
        viewModel.wammGroupMemberLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // True shows the adapter's loading row and blocks scroll paging; false hides the
                // row and re-enables paging.
                if(it) {
                    isLoading = true
                    adapter.showLoading()
                } else {
                    isLoading = false
                    adapter.hideLoading()
                }
            }
        }
        viewModel.wammGroupMemberFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let {

            }
        }
        viewModel.wammLeaveGroupByCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let {

            }
        }
        viewModel.wammLeaveGroupByCodeSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                // Stores the challenge id on the host activity's intent before leaving, so it
                // remains available after this screen is popped.
                activity?.intent?.putExtra(
                    "EXTRA_CHALLENGE_ID",
                    viewModelChallenge.challengeLiveData.value?.challenge?.id
                )
                navController?.popBackStack()
            }
        }
        viewModel.wammLeaveGroupByCodeLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                if (it) showProgress() else hideProgress()
            }
        }
        viewModel.wammRemoveMemberByCodeLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                if (it) showProgress() else hideProgress()
            }
        }
        viewModel.wammRemoveMemberByCodeSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let { data ->
                adapter.list.clear()
                data.members?.let { adapter.addData(it) }
                initEditMode(false)

            }
        }
    }

    /**
     * Also called when edit mode ends, to restore the toolbar title. When the challenge's wamm
     * values are missing, the note falls back to 30 and 10.
     */
    private fun initChallenge(challengeResponse: ChallengeDetailsResponse?) {
        binding.inclToolbar.tvTitle.visibility = View.VISIBLE
        binding.inclToolbar.tvTitle.text = challengeResponse?.challenge?.name
        binding.tvNote.text = HtmlCompat.fromHtml(
            getString(
                R.string.wamm_2023_mygroup_note,
                challengeResponse?.challenge?.wamm?.teamSize ?: 30,
                challengeResponse?.challenge?.wamm?.maxGroupNumber ?: 10
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        if (challengeResponse?.challenge?.hasEnded() == true) {
            // Hides the group menu arrow once the challenge has ended, so the menu cannot be
            // opened.
            binding.inclChallengeGroup.ivArrowDown.visibility = View.GONE
        }

    }

    private fun initArgument() {
        // Results left by a later screen under EXTRA_GROUP on this back-stack entry re-initialise
        // the group.
        navController?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<GroupChallengeResponse>("EXTRA_GROUP")
            ?.observe(viewLifecycleOwner) { groupDetails ->
                initGroup(groupDetails!!)
                // Removed after reading so the same result is not delivered again the next time
                // the view observes.
                navController?.currentBackStackEntry?.savedStateHandle?.remove<GroupChallengeResponse>("EXTRA_GROUP")
            }

        // First-open path. If both sources hold a group, initGroup runs for each and each run
        // reloads the first page.
        arguments?.getParcelable<GroupChallengeResponse>("EXTRA_GROUP")?.let { groupDetails ->
            initGroup(groupDetails)
        }
    }

    private fun initGroup(item: GroupChallengeResponse) {
        groupDetails = item
        Glide.with(binding.root)
            .load(item.image)
            .error(R.drawable.ic_team_logo)
            .into(binding.inclChallengeGroup.ivPhoto)
        binding.inclChallengeGroup.tvName.text = item.name

        // The total is only written when it is positive; otherwise the layout's own text stays.
        if (item.groupTotalSteps != null && item.groupTotalSteps > 0) {
            binding.inclChallengeGroup.tvTotalSteps.text = item.groupTotalSteps.toCommaSeparated()
        }

        binding.inclChallengeGroup.ivArrowDown.setOnClickListener {
            showPopupMenu(item)
        }

        // isRefresh = true asks for the first page of this group.
        viewModel.getWammGroupMembers(item.id!!, isRefresh = true)
    }

    private fun showPopupMenu(item: GroupChallengeResponse) {
        val view = requireContext()
        val popupMenu = PopupMenu(
            view,
            binding.inclChallengeGroup.ivArrowDown
        )
        popupMenu.inflate(R.menu.menu_wamm_group)

        // Only an explicit false hides the leader-only actions; a null teamLead keeps them.
        if (item.teamLead == false) {
            popupMenu.menu.removeItem(R.id.action_edit)
            popupMenu.menu.removeItem(R.id.action_remove_member)
        }

        // With exactly one member there is nobody else to remove. A null member list keeps the
        // option.
        if (item.members?.size == 1) {
            popupMenu.menu.removeItem(R.id.action_remove_member)
        }

        popupMenu.setForceShowIcon(true)
        popupMenu.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.action_edit -> {
                    // Passes the group under EXTRA_GROUP, the key initArgument reads when a result
                    // comes back to this screen.
                    navController?.navigateSafe(
                        R.id.action_wammSeeAllMemberFragment_to_wammGroupProfileFragment,
                        bundleOf(
                            "EXTRA_GROUP" to groupDetails
                        )
                    )

                }
                R.id.action_leave -> {
                    showLeaveConfirmation(item.id)
                }
                R.id.action_invite -> {
                    navController?.navigateSafe(
                        R.id.action_wammSeeAllMemberFragment_to_wammGroupChallengeInviteFragment,
                        bundleOf(
                            "EXTRA_GROUP" to groupDetails
                        )
                    )
                }
                R.id.action_remove_member -> {
                    initEditMode(true)
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
        popupMenu.show()
    }

    /**
     * In edit mode the navigation button cancels selection instead of popping the screen. Leaving
     * edit mode rebuilds the toolbar and title from the cached challenge value.
     */
    private fun initEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        if(isEditMode) {
            binding.inclToolbar.tvTitle.text = "Remove Member"
            binding.inclToolbar.toolbar.setNavigationIcon(R.drawable.ic_wamm_cancel_remove)
            binding.inclToolbar.toolbar.setNavigationOnClickListener {
                initEditMode(false)
            }
            binding.inclToolbar.ivDelete.visibility = View.VISIBLE
            binding.inclToolbar.ivDelete.setOnClickListener {
                // Returns the selected member objects, not plain ids; an empty selection shows an
                // alert instead of a prompt.
                val memberIds = adapter.getSelectedMember()
                if (memberIds.isNotEmpty()) {
                    showRemoveConfirmation(memberIds)
                } else {
                    ViewUtils.showAlert(requireContext(), "No member selected")
                }
            }
            adapter.showEditMode()
        } else {
            initToolbar()
            initChallenge(viewModelChallenge.challengeLiveData.value)
            binding.inclToolbar.ivDelete.visibility = View.GONE
            adapter.clearEditMode()
        }
    }

    private fun showRemoveConfirmation(selected: List<GroupChallengeMember>) {
        // Confirming calls removeMember; the success observer then reloads the list and exits edit
        // mode.
        ViewUtils.showPrompt(
            requireContext(),
            "Confirm to delete?",
            "Are you sure you want to delete this ${selected.size} member(s) from group?",
            R.string.cancel,
            R.string.general_delete,
            { _, _ ->
                viewModel.removeMember(groupDetails.id!!, selected)
            }
        )
    }

    private fun showLeaveConfirmation(id: Int?) {
        // The id is passed on even when null; a successful leave pops this screen through the
        // success observer.
        ViewUtils.showPrompt(
            requireContext(),
            "Confirm to leave?",
            "Are you sure you want to leave this group?",
            R.string.cancel,
            R.string.txt_confirm,
            { _, _ ->
                viewModel.leaveGroup(id)
            }
        )
    }

    private fun initGroupViews() {
        // Hides the elements the collapsed group card uses elsewhere, such as the extra avatars,
        // the divider and the invite icon. This screen instead shows the full member list in
        // rvMemberList.
        binding.inclChallengeGroup.tvMore.visibility = View.GONE
        binding.inclChallengeGroup.ivMore1.visibility = View.GONE
        binding.inclChallengeGroup.ivMore2.visibility = View.GONE
        binding.inclChallengeGroup.ivMore3.visibility = View.GONE
        binding.inclChallengeGroup.vDivider.visibility = View.INVISIBLE
        binding.inclChallengeGroup.ivInvite.visibility = View.GONE
        binding.inclChallengeGroup.rvMemberList.visibility = View.VISIBLE
        // Turns the card's arrow into the menu button that showPopupMenu anchors to.
        binding.inclChallengeGroup.ivArrowDown.setImageResource(R.drawable.ic_wamm_group_menu)

        adapter = WammGroupMemberAdapter()
        binding.inclChallengeGroup.rvMemberList.adapter = adapter
        binding.inclChallengeGroup.rvMemberList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }


}
