package com.lantedor.bookdoc.newArch.features.eventsAndNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.databinding.FragmentEventsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter

class EventsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEventsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var tabsAdapter: TabsAdapter
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    /**
     * Scoped to the activity, so the landing page state is shared with other fragments of the same
     * activity.
     */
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
        // The event is consumed once, so tabs are built a single time per delivery even if the
        // view is recreated.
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
        // Titles must follow the same position order as createFragment; positions past 1 get an
        // empty title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, positon ->
            val title = when (positon) {
                0 -> "Public Event"
                1 -> "Corporate Exclusive"
                else -> {
                    ""
                }
            }
            tab.text = title
        }.attach()
    }

    /**
     * Built with the view lifecycle, so it must only be created after onCreateView; a new adapter
     * is made each time the landing page arrives.
     */
    private inner class TabsAdapter(fragment: Fragment, private val isPremium: Boolean) :
        FragmentStateAdapter(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner.lifecycle
        ) {

        /**
         * Non-premium users get only position 0, so the corporate tab never appears for them.
         */
        override fun getItemCount(): Int {
            return if (isPremium) {
                2
            } else {
                1
            }
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 is public; every other position maps to corporate, matching the tab
            // titles below.
            val eventMode = if (position == 0) {
                EventListViewModel.EventMode.Public

            } else {
                EventListViewModel.EventMode.Corporate
            }
            return EventsListFragment.newInstance(eventMode)
        }
    }
}
