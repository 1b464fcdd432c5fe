/*
 * Shows event details. It is reached either by an intent from getIntent, which carries an "id"
 * extra, or by a deep link, whose last path segment is parsed into that same extra before the
 * layout inflates. The enter transition is postponed, and back finishes through the transition, so
 * every exit passes through the overridden finish.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.eventsAndNews.EventsAndNewsActivity
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.oldArch.common.utils.Logger

/**
 * Activity responsible for showing event details.
 */
class EventDetailsActivity :
    BaseNavActivityWithDagger() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        intent?.data?.let { uri ->
            logDeeplinkAccess(uri)
            // A missing segment gives -1 and a non-numeric one is logged and also gives -1: a path
            // ending "/42" yields 42, one ending "/abc" yields -1.
            val id: Int = try {
                uri.lastPathSegment?.toInt() ?: -1
            } catch (exception: NumberFormatException) {
                Logger.e(
                    "EventDetailsActivity",
                    "unexpected challenge id, ${uri.lastPathSegment}"
                )
                Logger.logException(exception)
                -1
            }
            // Overwrites any existing extra, so deep links and getIntent hand over the id under
            // the same key.
            intent.putExtra("id", id)
        }
        setContentView(R.layout.activity_event_details)
        supportPostponeEnterTransition()
        // supportFinishAfterTransition ends by calling finish, so back also reaches the redirect
        // to EventsAndNewsActivity.
        onBackPressedDispatcher.addCallback(this) {
            supportFinishAfterTransition()
        }
    }

    override fun finish() {
        // Every exit, including back, brings an existing EventsAndNewsActivity to the front or
        // opens one, so closing details returns to the list even when entered from a deep link.
        val newIntent = Intent(this, EventsAndNewsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(newIntent)
        super.finish()
    }

    companion object {

        fun launch(context: Context, id: Int) {
            context.startActivity(getIntent(context, id))
        }

        fun getIntent(context: Context, id: Int): Intent {
            return Intent(context, EventDetailsActivity::class.java).apply {
                putExtra("id", id)
                // If details is already on top, the existing instance gets the intent through
                // onNewIntent, and onCreate does not run again.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }
}
