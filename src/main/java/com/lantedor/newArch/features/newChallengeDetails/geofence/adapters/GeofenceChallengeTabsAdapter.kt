/*
 * Supplies ViewPager2 pages for a geofence challenge: a details page always, plus a dashboard page
 * when hasJoined is true. The tab list is fixed at construction, so createFragment and getTabTitle
 * resolve the same position against it, and a new join status needs a new adapter. Pages live in
 * the host's child fragment manager, tied to its view lifecycle, so the host's view must exist
 * when this adapter is built.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.GeofenceChallengeTabsAdapter.Tabs.DASHBOARD
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.GeofenceChallengeTabsAdapter.Tabs.DETAILS
import com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DashboardTabFragment
import com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment

class GeofenceChallengeTabsAdapter(
    private val fragment: Fragment,
    private val hasJoined: Boolean,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    // The dashboard tab is only shown once the user has joined.
    val tabs: List<Tabs> =
        mutableListOf(DETAILS).apply {
            if (hasJoined) add(DASHBOARD)
        }.toList()

    /**
     * Null when the host fragment is detached, which is why the titles fall back to fixed English
     * text.
     */
    private val context: Context? get() = fragment.context

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position falls back to a details page instead of throwing.
        return when (tabs.getOrNull(position)) {
            DETAILS -> DetailsTabFragment()
            DASHBOARD -> DashboardTabFragment()
            null -> DetailsTabFragment()
        }
    }

    fun getTabTitle(position: Int): String {
        return when (tabs.getOrNull(position)) {
            DETAILS -> context?.getString(R.string.txt_details) ?: "Details"
            DASHBOARD -> context?.getString(R.string.txt_dashboard) ?: "Dashboard"
            // An unknown position gets an empty title.
            null -> ""
        }
    }

    enum class Tabs {
        DETAILS, DASHBOARD
    }
}
