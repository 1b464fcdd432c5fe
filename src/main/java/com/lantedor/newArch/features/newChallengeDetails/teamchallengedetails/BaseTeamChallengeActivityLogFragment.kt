/*
 * Shows a team challenge's activity log as an endless list inside a scroll view, under a toolbar
 * that pops the back stack. onViewCreated sets up the adapter and observers first, then asks the
 * view model for the first page. A scroll listener asks for later pages; it is added in onResume
 * and removed in onPause. A loading flag, fed by the view model's loading events, stops the
 * listener from starting a second request while one is in flight. Subclasses only supply the view
 * model.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.lantedor.databinding.FragmentTeamChallengeActivityLogBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamActivityLogAdapter
import com.lantedor.newArch.utils.observeEventIfNotHandled

abstract class BaseTeamChallengeActivityLogFragment : BaseChallengeDetailsFragment() {
    abstract val viewModel: NewChallengeDetailsViewModel

    /**
     * This is valid only between onCreateView and onDestroyView, and the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentTeamChallengeActivityLogBinding? = null
    private val binding get() = checkNotNull(_binding)

    private var _toolbarBinding: ToolbarChallengeBinding? = null
    private val toolbarBinding get() = checkNotNull(_toolbarBinding)

    private lateinit var adapter: TeamActivityLogAdapter

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * It starts as true, so scrolling before the first loading event cannot start a request. Only
     * the loading observer clears it.
     */
    private var isLoading = true

    // Loads the next page once the scroll position gets close to the end of the content
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.let {
            // The container's last child holds the content, so its bottom minus the visible bottom
            // edge (height plus scrollY) gives the pixels left to scroll. For example, a bottom of
            // 2000, a height of 1500 and a scrollY of 470 give a diff of 30. That is under 40, so
            // the next page is requested.
            val lastChild = it.svContainer.getChildAt(it.svContainer.childCount - 1)
            val diff = lastChild.bottom - (it.svContainer.height + it.svContainer.scrollY)
            if (!isLoading && diff < 40) {
                // The flag is set before the call, so further scroll callbacks in the same gesture
                // cannot fire duplicate requests before the loading event arrives.
                isLoading = true
                viewModel.getTeamChallengeActivityLog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.rvActivityLog.adapter = null

        _toolbarBinding = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here keeps it paired with the add in onResume, so no scroll
        // callback runs while the fragment is paused.
        binding.svContainer.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.svContainer.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeamChallengeActivityLogBinding.inflate(inflater, container, false)
        _toolbarBinding = ToolbarChallengeBinding.bind(binding.includedAppbar.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRvActivityLog()
        initObservers()

        // The argument true is passed only here, for the first load. The scroll listener calls the
        // method with no arguments.
        viewModel.getTeamChallengeActivityLog(true)
    }

    private fun initToolbar() {
        toolbarBinding.toolbar.title = "Activity Log"
        toolbarBinding.toolbar.setNavigationOnClickListener { navController?.popBackStack() }
    }

    override fun getTopView(): View {
        return binding.includedAppbar.root
    }

    override fun getBottomView(): View {
        return binding.svContainer
    }

    private fun initObservers() {
        viewModel.getTeamChallengeActivityLogSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            adapter.addList(it.histories)
        }
        viewModel.getTeamChallengeActivityLogLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // Copies the view model's loading state into the flag that gates the scroll listener,
            // and shows or hides the adapter's loading indicator to match.
            isLoading = it
            if (it) adapter.showLoading()
            else adapter.hideLoading()
        }
    }

    private fun initRvActivityLog() {
        adapter = TeamActivityLogAdapter()
        binding.rvActivityLog.adapter = adapter
    }
}
