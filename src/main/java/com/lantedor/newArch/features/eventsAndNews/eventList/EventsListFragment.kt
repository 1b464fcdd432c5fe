/*
 * Shows a paged, pull-to-refresh list of events in one of two modes picked by a fragment argument,
 * and opens event details when an item is tapped. onViewCreated sets up insets, refresh, an
 * empty-state load listener and a back-to-top button, runs the mode-specific view model init, then
 * collects the view model's paged flow into the adapter. The adapter is created lazily once per
 * fragment and outlives each view, so onDestroyView removes its load-state listener and detaches
 * it. The binding is only valid between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.eventsAndNews.eventList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.FragmentEventsListBinding
import com.lantedor.newArch.features.adapters.EventsAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EventsListFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEventsListBinding? = null
    /**
     * Throws IllegalStateException when read outside the view's lifetime, such as from a callback
     * that fires after onDestroyView has cleared _binding.
     */
    private val binding: FragmentEventsListBinding get() = checkNotNull(_binding)

    /**
     * Holds the exact lambda that was added, because removeLoadStateListener in onDestroyView
     * needs that same instance.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * The tap callback does nothing when the fragment has no activity, so taps during detach are
     * ignored.
     */
    private val adapter by lazy {
        EventsAdapter { event, binding ->
            activity?.let {
                val intent = EventDetailsActivity.getIntent(it, event.id)
                val transitionPairs = arrayOf(
                    androidx.core.util.Pair<View, String>(binding.imgChallenges, "event_image"),
                    androidx.core.util.Pair<View, String>(binding.txtTitleChallenges, "event_title")
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Falls back to ALL_EVENTS when the fragment was created without arguments or without
     * EXTRA_MODE.
     */
    private fun getMode(): EventListViewModel.EventMode {
        return arguments?.getParcelable<EventListViewModel.EventMode>(EXTRA_MODE)
            ?: EventListViewModel.EventMode.ALL_EVENTS
    }

    private val viewModel: EventListViewModel by viewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView runs first, but the binding is still set here because _binding is
        // cleared only on the last line.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding.rvEvents.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ✅ Insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvEvents) { v, insets ->
            val bottomInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            val extraPadding = ViewUtils.convertDpToPx(84)
            // Bottom padding is replaced rather than added to, so repeated inset dispatches don't
            // pile up; e.g. a 48px bar plus 84dp at density 2 (168px) gives 216px.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset + extraPadding)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBackToTop) { v, insets ->
            val bottomInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            val extraPadding = ViewUtils.convertDpToPx(84)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset + extraPadding)
            insets
        }

        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            if ((loadStates.append is LoadState.NotLoading && (loadStates.append as LoadState.NotLoading).endOfPaginationReached) || adapter.itemCount > 0) {
                val isEmpty = adapter.itemCount == 0

                binding.rvEvents.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.clEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        binding.rvEvents.adapter = adapter
        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs only when the scroll state changes, not on every scrolled pixel; a non-linear
            // layout manager yields 0 and hides the button.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager
                val firstVisible = lm?.findFirstVisibleItemPosition() ?: 0
                // Shows the button once the first visible position is 4 or more, i.e. at least
                // four rows have scrolled off the top.
                binding.btnBackToTop.visibility = if (firstVisible > 3) View.VISIBLE else View.GONE
            }
        })


        binding.btnBackToTop.setOnClickListener {
            binding.rvEvents.smoothScrollToPosition(0)
        }

        // Runs again each time the view is recreated, not just once per fragment.
        when (getMode()) {
            EventListViewModel.EventMode.ALL_EVENTS -> viewModel.initAllEvents()
            EventListViewModel.EventMode.MY_EVENTS -> viewModel.initMyEvents()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagedEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // Each new PagingData ends the swipe spinner that a pull-to-refresh started.
                    binding.swipeRefresh.isRefreshing = false
                    adapter.submitData(it)
                }
        }
    }

    companion object {
        private const val EXTRA_MODE = "EXTRA_MODE"

        @JvmStatic
        fun newInstance(mode: EventListViewModel.EventMode): EventsListFragment {
            return EventsListFragment().apply {
                // The mode is stored as a Parcelable so getMode can read it back after the
                // fragment is recreated.
                arguments = bundleOf(EXTRA_MODE to mode)
            }
        }
    }
}
