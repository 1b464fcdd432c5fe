/*
 * Shows a two-tab events pager that is built only after the activity-scoped
 * EventsContainerViewModel delivers a landing page, because the first tab depends on its premium
 * flag. onViewCreated subscribes to getLandingPageSuccess and then calls getCachedLandingPage. The
 * result triggers initTabs, which attaches the adapter and tab titles. The binding exists only
 * between onCreateView and onDestroyView, so any access outside that window fails in checkNotNull.
 */
package com.lantedor.newArch.features.eventsAndNews.eventList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentEventsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter

class EventsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEventsBinding? = null
    private val binding get() = checkNotNull(_binding)
    private lateinit var tabsAdapter: TabsAdapter
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private val viewModel: EventsContainerViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the cached page is requested, and each delivered result
        // rebuilds the adapter with that result's isPremium value.
        viewModel.getLandingPageSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            initTabs(it.isPremium)
        }
        viewModel.getCachedLandingPage()
    }

    private fun initTabs(isPremium: Boolean) {
        tabsAdapter = TabsAdapter(this, isPremium)
        binding.viewPager.adapter = tabsAdapter
        // user can't go to another fragment by swipe - only by taps
        binding.viewPager.isUserInputEnabled = false
        // The mediator asks for a title for each pager position. Because getItemCount is fixed at
        // 2, only positions 0 and 1 occur.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, positon ->
            val title = when (positon) {
                0 -> getString(R.string.tab_title_events)
                1 -> getString(R.string.tab_title_my_events)
                else -> {
                    ""
                }
            }
            tab.text = title
        }.attach()
    }

    /**
     * Built on the child fragment manager and the view lifecycle, so the pages belong to this
     * fragment and are released with its view.
     */
    private inner class TabsAdapter(fragment: Fragment, private val isPremium: Boolean) :
        FragmentStateAdapter(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner.lifecycle
        ) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Position 0 lists the public events, with the corporate-exclusive section for premium
            // users; every other position lists the user's own events, matching the tab titles
            // above.
            return if (position == 0) {
                EventsSplitListFragment.newInstance(isPremium)
            } else {
                EventsListFragment.newInstance(EventListViewModel.EventMode.MY_EVENTS)
            }
        }
    }
}
