/*
 * Hosts the event details screen. onCreate inflates the layout, postpones the shared-element enter
 * transition and makes back presses finish through the exit transition. Callers use launch or
 * getIntent, which put the event id and an optional deeplink flag into the Intent, and that flag
 * later decides how up navigation treats the task.
 */
package com.lantedor.newArch.features.eventsAndNews.eventDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class EventDetailsActivity : BaseNavActivityWithDagger() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_details)
        // The enter transition stays paused until supportStartPostponedEnterTransition is called
        // for this activity.
        this.supportPostponeEnterTransition()
        changeStatusBarTextColor()
        onBackPressedDispatcher.addCallback(this) {
            supportFinishAfterTransition()
        }
    }


    companion object {
        private const val EXTRA_IS_FROM_DEEPLINK = "is_from_deeplink"
        fun launch(context: Context, id: Int, isFromDeeplink: Boolean? = null) {
            context.startActivity(getIntent(context, id, isFromDeeplink))
        }

        fun getIntent(context: Context, id: Int, isFromDeeplink: Boolean? = null) =
            Intent(context, EventDetailsActivity::class.java).apply {
                putExtra("id", id)
                // A null flag is stored as an extra without a value, so getBooleanExtra later
                // falls back to false.
                putExtra(EXTRA_IS_FROM_DEEPLINK, isFromDeeplink)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

    }

    /**
     * Up navigation builds a new task when the default check asks for it or when the screen was
     * opened from a deeplink, so a deeplinked screen goes to a rebuilt parent instead of just
     * finishing.
     */
    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean =
        super.supportShouldUpRecreateTask(targetIntent) ||
                intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)
}
