/*
 * Shows a team challenge's activity log as a list inside a scroll container and requests the next
 * page when the user scrolls near the bottom. onViewCreated sets up the toolbar, list and
 * observers, then asks the view model for the first page. The view model's loading stream drives
 * both the adapter's loading row and the isLoading flag, which the scroll listener checks so only
 * one request runs at a time. The listener is attached only between onResume and onPause.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeActivityLogBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamActivityLogAdapter
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

abstract class BaseTeamChallengeActivityLogFragment : BaseChallengeDetailsFragment() {

    /**
     * Supplied by each subclass and returned from getViewModels, so the base fragment and all
     * observers here use this same instance.
     */
    abstract val viewModel: NewChallengeDetailsViewModel

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    private var _binding: FragmentTeamChallengeActivityLogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: TeamActivityLogAdapter

    //region scrolling
    private var isLoading = true

    /**
     * isLoading starts true, so no page is requested from scrolling until the loading stream first
     * reports false.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Distance in pixels from the visible bottom edge to the bottom of the container's last
        // child; for example, a bottom of 2000, a height of 800 and a scrollY of 1170 give 30.
        val diff = (binding.svContainer.getChildAt(binding.svContainer.childCount - 1).bottom - (binding.svContainer.height + binding.svContainer.scrollY))

        // A distance under 40 px triggers the next page, and setting isLoading first stops further
        // scroll events from sending duplicate requests before the loading stream reports.
        if (!isLoading && diff < 40) {
            isLoading = true
            viewModel.getTeamChallengeActivityLog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause so the listener never runs while the fragment is not
        // resumed.
        binding.svContainer.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContainer.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTeamChallengeActivityLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding means the RecyclerView no longer holds
        // the adapter after the view is destroyed.
        binding.rvActivityLog.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRvActivityLog()
        initObservers()
        // The first-request flag is passed only here; later pages come from the scroll listener
        // using the default.
        viewModel.getTeamChallengeActivityLog(isFirstRequest = true)
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Activity Log"

        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.svContainer
    }

    private fun initObservers() {
        // Each success event is consumed once and its histories are appended to the adapter, not
        // put in place of the current list.
        viewModel.getTeamChallengeActivityLogSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                adapter.addList(it.histories)
            }
        }

        // This is the only place isLoading is set back to false, which lets the scroll listener
        // request the next page again.
        viewModel.getTeamChallengeActivityLogLoading.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                if(it) {
                    isLoading = true
                    adapter.showLoading()
                } else {
                    isLoading = false
                    adapter.hideLoading()
                }
            }
        }

        viewModel.getTeamChallengeActivityLogFailure.nonNullObserve(this) {
            // The failure is only consumed; nothing is shown
            it.getContentIfNotHandled()
        }
    }

    private fun initRvActivityLog() {
        adapter = TeamActivityLogAdapter()
        binding.rvActivityLog.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvActivityLog.adapter = adapter
    }
}
