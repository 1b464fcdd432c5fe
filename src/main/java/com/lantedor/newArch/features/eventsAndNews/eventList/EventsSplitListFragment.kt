/*
 * Shows two paged event lists, public and corporate (exclusive), on one screen, backed by an
 * EventsContainerViewModel scoped to the activity. onViewCreated attaches a paging adapter to each
 * list and feeds it from the view model's paged flows. When a list finishes paging, the fragment
 * reports to the view model whether it ended up empty. The fragment then collects the view model's
 * emptiness flows to toggle the headers, the lists and the empty-state group. A non-corporate user
 * never gets the corporate list, and it is marked empty at once so its group stays hidden.
 */
package com.lantedor.newArch.features.eventsAndNews.eventList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.lantedor.databinding.FragmentEventsSplitListBinding
import com.lantedor.newArch.features.adapters.EventsAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class EventsSplitListFragment : BaseNavFragmentWithDagger() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentEventsSplitListBinding? = null

    private val binding get() = _binding!!

    /**
     * The adapter getter builds a new EventsAdapter on every read, so each lazy keeps its own
     * instance for the fragment's lifetime, and that instance survives view recreation.
     */
    private val publicAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) { adapter }
    private val corporateAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) { adapter }

    /**
     * False when no arguments were set or the flag is absent, so a fragment not built through
     * newInstance behaves as public-only.
     */
    private val isCorporate get() = arguments?.getBoolean(EXTRA_IS_CORPORATE_USER) == true

    /**
     * Each item click opens the details screen for that event's id; the click is ignored when no
     * activity is attached.
     */
    val adapter get() = EventsAdapter { event, binding ->
        activity?.let {
            startActivity(EventDetailsActivity.getIntent(it, event.id))
        }
    }


    /**
     * Scoped to the activity, so the emptiness state is shared with other fragments of the same
     * activity.
     */
    private val viewModel by activityViewModels<EventsContainerViewModel> { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventsSplitListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view, so they are detached before the binding is dropped to
        // release the RecyclerViews.
        binding.rvPublic.adapter = null
        binding.rvExclusive.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isCorporate) {
            // Emptiness is decided only once paging reports the end with no append in progress.
            // For example, a corporate source that ends with 0 items sends true, and grpExclusive
            // then hides.
            corporateAdapter.addLoadStateListener { loadState ->
                // show empty list
                if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                    val isEmpty = corporateAdapter.itemCount == 0
                    viewModel.setCorporateEmpty(isEmpty)
                }
            }
            binding.rvExclusive.adapter = corporateAdapter
            // flowWithLifecycle pauses collection below STARTED. collectLatest is needed because
            // submitData suspends until the next PagingData arrives, and the new value cancels the
            // previous submission.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pagedCorporateEvents
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectLatest {
                        corporateAdapter.submitData(it)
                    }
            }
        } else {
            // Without a corporate list nothing else reports its state, so it is marked empty here
            // to keep grpExclusive hidden.
            viewModel.setCorporateEmpty(true)
        }

        publicAdapter.addLoadStateListener { loadState ->
            // show empty list
            if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                val isEmpty = publicAdapter.itemCount == 0
                viewModel.setPublicEmpty(isEmpty)
            }
        }
        binding.rvPublic.adapter = publicAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagedPublicEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    publicAdapter.submitData(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isEmptyLayoutShown
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    binding.grpEmpty.isVisible = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPublicEmpty
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // The public header shows only for corporate users whose public list has
                    // items; the public list hides whenever it is reported empty.
                    binding.tvPublic.isVisible = isCorporate && !it
                    binding.rvPublic.isGone = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isCorporateEmpty
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    binding.grpExclusive.isVisible = !it
                }
        }
    }

    companion object {
        private const val TAG = "EventsSplitListFragment"

        private const val EXTRA_IS_CORPORATE_USER = "EXTRA_IS_CORPORATE_USER"

        /**
         * Stores the corporate flag in the arguments bundle so it survives fragment recreation.
         */
        fun newInstance(isCorporate: Boolean) = EventsSplitListFragment().apply {
            arguments = bundleOf(
                EXTRA_IS_CORPORATE_USER to isCorporate
            )
        }
    }
}
