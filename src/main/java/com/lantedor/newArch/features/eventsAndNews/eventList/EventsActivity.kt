/*
 * Shows the events screen as a two-page ViewPager2 with tabs under a collapsing toolbar titled
 * with the events title. onCreate inflates the layout, sets the toolbar with an up arrow and adds
 * the shared view model to the base activity's viewModels list. It then subscribes to the landing
 * page result before asking the view model for the cached landing page. Only that result builds
 * the pager, passing its premium flag to the first page.
 */
package com.lantedor.newArch.features.eventsAndNews.eventList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.R
import com.lantedor.databinding.ActivityEventsBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Events screen: a tab with the public events (and the corporate-exclusive section for premium
 * users) and a tab with the user's own events. The tabs are built once the employer's landing
 * page tells whether the user is premium.
 */
class EventsActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityEventsBinding

    /**
     * Activity-scoped, so EventsSplitListFragment shares it through activityViewModels.
     */
    private val viewModel: EventsContainerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.collapseLayout.title = getString(R.string.tab_title_events)

        // The pager has no adapter until this callback runs. An event that has already been
        // handled is not delivered again.
        viewModel.getLandingPageSuccess.nonNullObserveEventIfNotHandled(this) {
            initTabs(it.isPremium)
        }
        viewModel.getCachedLandingPage()
    }

    private fun initTabs(isPremium: Boolean) {
        // Each call builds a new adapter from the current premium flag. The mediator below then
        // names the tabs from the pager's positions.
        binding.viewPager.adapter = TabsAdapter(this, isPremium)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                // The titles follow the adapter's order: position 0 is the split list and position
                // 1 is the user's own events.
                0 -> getString(R.string.tab_title_events)
                else -> getString(R.string.tab_title_my_events)
            }
        }.attach()
    }

    /**
     * Always has two pages. Only the first page receives isPremium; the second is always the
     * MY_EVENTS list.
     */
    private class TabsAdapter(activity: FragmentActivity, private val isPremium: Boolean) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) {
                EventsSplitListFragment.newInstance(isPremium)
            } else {
                EventsListFragment.newInstance(EventListViewModel.EventMode.MY_EVENTS)
            }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context) = Intent(context, EventsActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getIntent(context))
        }
    }
}
