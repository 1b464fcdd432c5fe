/*
 * Shows one challenge group's full member list, loads more pages as the user scrolls, and offers a
 * group menu with edit, invite, leave and multi-select removal. The group arrives in the arguments
 * or in the current back stack entry's saved state handle under "EXTRA_GROUP". initGroup stores it
 * and requests the first page. The scroll listener asks for more pages only while isLoading is
 * false, and the loading event sets that flag. Edit mode follows the groupEditMode flow of the
 * activity-scoped WammViewModel, and each emission switches the toolbar, delete menu, adapter
 * selection and back callback together.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentWammSeeAllMemberBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GroupChallengeMember
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.adapter.WammGroupMemberAdapter
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class SeeAllMemberFragment : BaseChallengeDetailsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentWammSeeAllMemberBinding? = null
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the member list state and edit mode are shared with other fragments of
     * the same activity.
     */
    internal val viewModel: WammViewModel by activityViewModels()
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    /**
     * Assigned only by initGroup; the scroll listener, edit/invite navigation and member removal
     * read it and throw if no group was supplied.
     */
    private lateinit var groupDetails: GroupChallengeResponse
    internal lateinit var adapter: WammGroupMemberAdapter
    /**
     * Starts true so scrolling cannot request a page before the first loading=false event arrives.
     */
    private var isLoading = true

    // Loads the next page of members when scrolled close to the bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // The listener can fire while the view is being torn down, so it does nothing once the
        // binding is gone.
        _binding?.let { binding ->
            val bottom = binding.svContent.getChildAt(binding.svContent.childCount - 1).bottom
            // Distance from the bottom of the content to the bottom of the visible area, e.g.
            // content bottom 2000, height 800, scrollY 1170 gives 30, under the 40 threshold, so a
            // page is requested.
            val diff = bottom - (binding.svContent.height + binding.svContent.scrollY)
            if (!isLoading && diff < 40) {
                // Set before the request so further scroll callbacks do not request the same page
                // again before the loading event arrives.
                isLoading = true
                // Called without the true flag that initGroup passes for the first request.
                viewModel.getWammGroupMembers(groupDetails.id!!)
            }
        }
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)

    override fun getTopView(): View = binding.root

    override fun getBottomView(): View = binding.root

    /**
     * The listener is attached only while resumed; onPause detaches it.
     */
    override fun onResume() {
        super.onResume()
        binding.svContent.viewTreeObserver
            .addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContent.viewTreeObserver
            .removeOnScrollChangedListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammSeeAllMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is cleared so nothing refers to the old view afterwards.
        binding.svContent.viewTreeObserver
            .removeOnScrollChangedListener(scrollListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initGroupViews creates the adapter before initObservers registers callbacks that call
        // it.
        initToolbar()
        initArgument()
        initGroupViews()
        initObservers()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        viewModelChallenge.challengeLiveData.nonNullObserve(this) {
            initChallenge(it)
        }
        viewModel.wammGroupMemberSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // Appends the page to the adapter; a null member list appends nothing.
            adapter.addData(it.members ?: listOf())
        }
        // These events drive both the pagination gate and the adapter's loading row.
        viewModel.wammGroupMemberLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) {
                isLoading = true
                adapter.showLoading()
            } else {
                isLoading = false
                adapter.hideLoading()
            }
        }
        // Failure events are consumed without being shown
        viewModel.wammGroupMemberFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }
        viewModel.wammLeaveGroupByCodeFailure.nonNullObserve(this) { event ->
            event.contentIfNotHandled
        }
        // After leaving, the challenge is reloaded and this screen is closed.
        viewModel.wammLeaveGroupByCodeSuccess.observeEventIfNotHandled(this) {
            viewModelChallenge.loadChallenge()
            navController?.popBackStack()
        }
        viewModel.wammLeaveGroupByCodeLoading.observeEventIfNotHandled(this) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.wammRemoveMemberByCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        // The response carries the remaining members, so the list is replaced rather than
        // appended, then edit mode ends.
        viewModel.wammRemoveMemberByCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            adapter.list.clear()
            it.members?.let { data ->
                adapter.addData(data)
            }
            viewModel.setGroupEditMode(false)
        }

        // Enabled only while in edit mode, so back exits edit mode instead of leaving the screen.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.setGroupEditMode(false)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
        // Collects only while the lifecycle is at least started; each value rebuilds the toolbar
        // and toggles the back callback.
        lifecycleScope.launch {
            viewModel.groupEditMode
                .flowWithLifecycle(lifecycle)
                .collect {
                    initEditMode(it)
                    backCallback.isEnabled = it
                }
        }
    }

    private fun initChallenge(challengeResponse: ChallengeDetailsResponse?) {
        binding.toolbar.title = challengeResponse?.challenge?.name
        // Falls back to 30 and 10 when the challenge lacks these values; both are formatted into
        // an HTML note.
        val totalSteps = challengeResponse?.challenge?.wamm?.teamSize ?: 30
        val maxGroup = challengeResponse?.challenge?.wamm?.maxGroupNumber ?: 10
        binding.tvNote.text = HtmlCompat.fromHtml(
            getString(R.string.wamm_2023_mygroup_note, totalSteps, maxGroup),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Ended challenges hide the group menu button.
        if (challengeResponse?.challenge?.hasEnded() == true) {
            binding.inclChallengeGroup.ivArrowDown.visibility = View.GONE
        }
    }

    private fun initArgument() {
        // A group placed in this entry's saved state handle re-runs initGroup; the value is
        // removed after use so it is applied once.
        navController?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<GroupChallengeResponse>("EXTRA_GROUP")
            ?.observe(viewLifecycleOwner) {
                it?.let {
                    initGroup(it)
                    navController?.currentBackStackEntry?.savedStateHandle?.remove<GroupChallengeResponse>(
                        "EXTRA_GROUP"
                    )
                }
            }

        arguments?.getParcelable<GroupChallengeResponse>("EXTRA_GROUP")?.let {
            initGroup(it)
        }
    }

    private fun initGroup(it: GroupChallengeResponse) {
        groupDetails = it
        Glide.with(binding.root)
            .load(it.image)
            .error(R.drawable.ic_team_logo)
            .into(binding.inclChallengeGroup.ivPhoto)
        binding.inclChallengeGroup.tvName.text = it.name
        // The total is shown only when positive; otherwise the label keeps its layout text.
        it.groupTotalSteps?.takeIf { total ->
            total > 0
        }?.let { leaderSteps ->
            binding.inclChallengeGroup.tvTotalSteps.text = leaderSteps.toCommaSeparated()
        }

        binding.inclChallengeGroup.ivArrowDown.setOnClickListener { _ ->
            showPopupMenu(it)
        }
        // The true flag marks this as the first request for the group.
        viewModel.getWammGroupMembers(it.id!!, true)
    }

    private fun showPopupMenu(item: GroupChallengeResponse) {
        val popupMenu = PopupMenu(requireContext(), binding.inclChallengeGroup.ivArrowDown)
        popupMenu.inflate(R.menu.menu_wamm_group)
        // A null teamLead counts as leader; only an explicit false hides the leader actions.
        val isLeader = item.teamLead != false
        // A null member list is not treated as a single-member group.
        val isSingleMember = item.members?.size == 1
        val isEditMode = viewModel.groupEditMode.value ?: false
        if (!isLeader) {
            popupMenu.menu.removeItem(R.id.action_edit)
        }
        // Removal is hidden for non-leaders, for groups with one member, and while already in edit
        // mode.
        if (!isLeader || isSingleMember || isEditMode) {
            popupMenu.menu.removeItem(R.id.action_remove_member)
        }
        popupMenu.setForceShowIcon(true)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_edit -> {
                    // Without a NavController the click is consumed and nothing happens.
                    val nav = navController ?: return@setOnMenuItemClickListener true
                    val bundle = Bundle().apply {
                        putParcelable("EXTRA_GROUP", groupDetails)
                    }
                    nav.navigateSafe(
                        R.id.action_wammSeeAllMemberFragment_to_wammGroupProfileFragment,
                        bundle
                    )
                }
                R.id.action_invite -> {
                    val nav = navController ?: return@setOnMenuItemClickListener true
                    val bundle = Bundle().apply {
                        putParcelable("EXTRA_GROUP", groupDetails)
                    }
                    nav.navigateSafe(
                        R.id.action_wammSeeAllMemberFragment_to_wammGroupChallengeInviteFragment,
                        bundle
                    )
                }
                R.id.action_leave -> {
                    // Uses the id of the group the menu was opened for.
                    showLeaveConfirmation(item.id)
                }
                R.id.action_remove_member -> {
                    viewModel.setGroupEditMode(true)
                }
            }
            // Every menu click is reported as handled, including unknown items.
            true
        }
        popupMenu.show()
    }

    /**
     * Lazy so that the same instance is added and later removed from the toolbar.
     */
    private val deleteMenuProvider: MenuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_wamm_delete, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_delete) {
                    // Selection is kept by the adapter while edit mode is active.
                    val members = adapter.selectedMember
                    if (members.isNotEmpty()) {
                        showRemoveConfirmation(members)
                    } else {
                        ViewUtils.showAlert(requireContext(), "No member selected")
                    }
                    return true
                }
                return false
            }
        }
    }

    internal fun initEditMode(editMode: Boolean) {
        // Turning edit mode on replaces the title, the navigation icon and its action, adds the
        // delete menu and enables selection in the adapter.
        if (editMode) {
            binding.toolbar.title = "Remove Member"
            binding.toolbar.setNavigationIcon(R.drawable.ic_wamm_cancel_remove)
            binding.toolbar.setNavigationOnClickListener {
                viewModel.setGroupEditMode(false)
            }
            binding.toolbar.addMenuProvider(deleteMenuProvider)
            adapter.showEditMode()
        } else {
            // initToolbar restores the back navigation, and initChallenge restores the title from
            // the last cached challenge.
            initToolbar()
            binding.toolbar.setNavigationIcon(R.drawable.ic_new_back_dark)
            initChallenge(viewModelChallenge.challengeLiveData.value)
            binding.toolbar.removeMenuProvider(deleteMenuProvider)
            adapter.clearEditMode()
        }
    }

    /**
     * The selected list is passed on unchanged when the user confirms, and its size appears in the
     * prompt.
     */
    internal fun showRemoveConfirmation(selected: List<GroupChallengeMember>) {
        ViewUtils.showPrompt(
            requireContext(),
            "Confirm to delete?", "Are you sure you want to delete this ${selected.size} member(s) from group?",
            R.string.cancel, R.string.general_delete,
            { _, _ ->
                viewModel.removeMember(groupDetails.id!!, selected)
            }
        )
    }

    /**
     * The id may be null and is passed to leaveGroup as is.
     */
    private fun showLeaveConfirmation(id: Int?) {
        ViewUtils.showPrompt(
            requireContext(),
            "Confirm to leave?", "Are you sure you want to leave this group?",
            R.string.cancel, R.string.txt_confirm,
            { _, _ ->
                viewModel.leaveGroup(id)
            }
        )
    }

    /**
     * Hides the preview parts of the group card layout and shows its full member list, which this
     * screen pages into.
     */
    private fun initGroupViews() {
        binding.inclChallengeGroup.tvMore.visibility = View.GONE
        binding.inclChallengeGroup.ivMore1.visibility = View.GONE
        binding.inclChallengeGroup.ivMore2.visibility = View.GONE
        binding.inclChallengeGroup.ivMore3.visibility = View.GONE
        binding.inclChallengeGroup.vDivider.visibility = View.INVISIBLE
        binding.inclChallengeGroup.ivInvite.visibility = View.GONE
        binding.inclChallengeGroup.rvMemberList.visibility = View.VISIBLE
        binding.inclChallengeGroup.ivArrowDown.setImageResource(R.drawable.ic_wamm_group_menu)

        adapter = WammGroupMemberAdapter()
        binding.inclChallengeGroup.rvMemberList.adapter = adapter
        binding.inclChallengeGroup.rvMemberList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }
}
