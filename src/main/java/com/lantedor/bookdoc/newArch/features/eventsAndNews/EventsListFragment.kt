/*
 * Shows the events for one event mode in a RecyclerView, fed by a view model that the fragment
 * observes. newInstance stores the mode's ordinal in the arguments, and onViewCreated reads it
 * back and passes it to the view model after the observers are attached. The loading, success and
 * failure streams drive the swipe-refresh spinner, the adapter contents and the switch between the
 * list and the empty view. Tapping an event opens the details activity for that event's id.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.FragmentEventsListBinding
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventMeta
import com.lantedor.bookdoc.newArch.features.adapters.EventsAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class EventsListFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEventsListBinding? = null
    private val binding get() = _binding!!
    /**
     * Built lazily on first access, so one adapter instance belongs to the fragment rather than to
     * each view, which is why onDestroyView detaches it from the RecyclerView.
     */
    private val adapter: EventsAdapter by lazy {
        EventsAdapter(clickCallBack = { event, binding ->
            activity?.let {
                // The details screen opens only while the fragment is attached to an activity;
                // otherwise the click does nothing.
                val intent = EventDetailsActivity.getIntent(it, event.id)
                Pair(binding.imgChallenges, "event_image")
                Pair(binding.txtTitleChallenges, "event_title")
                startActivity(intent)
            }
        })
    }
    private val viewModel by viewModels<EventListViewModel> { viewModelFactory }

    // A stored ordinal of 0 falls back to the public mode
    private val mode: EventListViewModel.EventMode
        get() {
            val modeOrdinal = arguments?.getInt(EXTRA_MODE) ?: 0
            return if (modeOrdinal != 0) {
                // An ordinal that matches no entry makes first throw NoSuchElementException.
                EventListViewModel.EventMode.entries.first { it.ordinal == modeOrdinal }
            } else {
                EventListViewModel.EventMode.Public
            }
        }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEventsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached before the binding is dropped and does
        // not stay attached to the destroyed RecyclerView.
        binding.rvEvents.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener {
            // The list is cleared first, so old rows are not shown while the refresh runs.
            adapter.updateList(emptyList())
            viewModel.refresh()
        }
        binding.rvEvents.adapter = adapter
        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This falls back to 0 when the layout manager is not a LinearLayoutManager or
                // when nothing is visible and the manager returns NO_POSITION.
                var firstVisibleItem =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: 0
                if (firstVisibleItem == RecyclerView.NO_POSITION) {
                    firstVisibleItem = 0
                }
                // The button appears once the first visible row has index 4 or more: a first
                // visible index of 3 hides it and 4 shows it.
                binding.btnBackToTop.isVisible = firstVisibleItem > 3
            }
        })

        binding.btnBackToTop.setOnClickListener {
            binding.rvEvents.smoothScrollToPosition(0)
        }
        viewModel.fetchEventsLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        viewModel.fetchEventsSuccess.nonNullObserve(viewLifecycleOwner, ::handleSuccess)
        viewModel.fetchEventsFailure.nonNullObserve(viewLifecycleOwner) { error: NetworkError? ->
            showEmptyView(error != null)
        }
        // This is called after the observers are registered, so whatever the view model posts for
        // this mode reaches them.
        viewModel.setMode(mode)
    }

    private fun handleSuccess(eventList: List<EventMeta>) {
        // An empty result shows the empty view instead of the list, and the adapter still receives
        // the empty list.
        showEmptyView(eventList.isNullOrEmpty())
        adapter.updateList(eventList)
    }

    private fun showEmptyView(isEmpty: Boolean) {
        binding.rvEvents.isVisible = !isEmpty
        binding.llEmpty.isVisible = isEmpty
    }

    companion object {
        private const val EXTRA_MODE = "EXTRA_MODE"

        @JvmStatic
        fun newInstance(mode: EventListViewModel.EventMode) = EventsListFragment().apply {
            arguments = bundleOf(
                EXTRA_MODE to mode.ordinal
            )
        }
    }
}
