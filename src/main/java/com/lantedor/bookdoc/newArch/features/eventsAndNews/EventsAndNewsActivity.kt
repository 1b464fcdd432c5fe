/*
 * Hosts one screen that shows either the articles list or the events tabs, chosen by an int extra
 * on the launching intent. Callers build that intent with getIntent, or call startActivity, which
 * wraps it. onCreate inflates the layout, whitens the status bar, reads the extra and swaps the
 * matching fragment into the container synchronously. The toolbar's navigation button closes the
 * whole task.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.lantedor.bookdoc.databinding.ActivityEventsAndInfoBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsFragment

class EventsAndNewsActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityEventsAndInfoBinding

    companion object {
        const val EXTRA_SECTION_TYPE = "EXTRA_SECTION_TYPE"

        const val SECTION_TYPE_EVENTS = 1
        const val SECTION_TYPE_ARTICLES = 2

        /**
         * Delegates to getIntent, so both entry points store the section type under the same extra
         * key.
         */
        @JvmStatic
        fun startActivity(context: Context, sectionType: Int) {
            context.startActivity(getIntent(context, sectionType))
        }

        @JvmStatic
        fun getIntent(context: Context, sectionType: Int): Intent {
            val intent = Intent(context, EventsAndNewsActivity::class.java)
            intent.putExtra(EXTRA_SECTION_TYPE, sectionType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventsAndInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleStatusBarColor()
        binding.toolbar.setNavigationOnClickListener { finishAndRemoveTask() }

        // A missing extra falls back to SECTION_TYPE_EVENTS. Any value other than 1 or 2 matches
        // no branch, so the title and container stay empty.
        val sectionType = intent.getIntExtra(EXTRA_SECTION_TYPE, SECTION_TYPE_EVENTS)
        when (sectionType) {
            SECTION_TYPE_ARTICLES -> {
                binding.title.text = "Articles"
                supportFragmentManager.beginTransaction().apply {
                    replace(binding.container.id, ArticlesFragment())
                }.commitNow()
            }
            SECTION_TYPE_EVENTS -> {
                binding.title.text = "Events"
                supportFragmentManager.beginTransaction().apply {
                    replace(binding.container.id, EventsFragment())
                }.commitNow()
            }
        }
    }

    private fun handleStatusBarColor() {
        window.statusBarColor = Color.WHITE
        changeStatusBarTextColor(true)
    }

}
