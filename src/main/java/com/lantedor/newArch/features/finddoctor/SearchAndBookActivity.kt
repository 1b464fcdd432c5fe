/*
 * Shows search and booking as a four-page tabbed pager, asks for location permission on creation,
 * and logs any deep link the activity is started or relaunched with. A caller can choose the
 * starting tab by putting its index under EXTRA_TAB_POSITION.
 */
package com.lantedor.newArch.features.finddoctor

import android.content.Intent
import android.os.Bundle
import com.lantedor.R
import com.lantedor.databinding.ActivitySearchAndBookBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.google.android.material.tabs.TabLayoutMediator

class SearchAndBookActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivitySearchAndBookBinding

    companion object {
        const val EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchAndBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout's own toolbar is used, so the framework action bar is hidden.
        supportActionBar?.hide()

        initToolbar()
        initTabs()

        // This runs on every onCreate, including when the activity is recreated.
        PermissionUtils.isGrantedAndRequestLocation(this)

        handleIntent(intent)
    }

    /**
     * A relaunch only logs the new intent's deep link and does not change the selected tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Intents with no data URI, such as plain launches, log nothing.
        intent?.data?.let {
            logDeeplinkAccess(it)
        }
    }

    private fun initToolbar() {
        binding.toolbar.setTitle("Search & Book")
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initTabs() {
        val tabsAdapter = SearchBookTabsAdapter(this)
        binding.viewPager.adapter = tabsAdapter
        TabLayoutMediator(binding.tabsLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text =
                    when (position) {
                        0 -> "Search"
                        1 -> "Upcoming"
                        2 -> "History"
                        3 -> "Favourites"
                        else -> ""
                    }

                // Only the Favourites tab gets an icon, which is added alongside its text.
                if (position == 3) {
                    tab.setIcon(R.drawable.ic_sb_favorite_tabs)
                }
            }).attach()

        // if we have passed a tab position, open it
        val tabPosition = intent?.getIntExtra(EXTRA_TAB_POSITION, -1) ?: -1
        // A value of -1 means no tab was requested, and any index of 0 or more selects that page,
        // so for example 2 opens History.
        if (tabPosition > -1) {
            binding.viewPager.currentItem = tabPosition
        }
    }

}
