/*
 * Screen that waits while its view model resolves the health coach chat session, then opens the
 * chat and closes itself. Loading events show and hide a progress dialog. A success event builds
 * an intent with the session id and initial message, and starts ChatMainActivity. Dismissing the
 * active dialog also closes the screen.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Intent
import android.os.Bundle

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled

import java.io.Serializable

class HealthCoachActivity : BaseNavActivityWithDagger() {

    /**
     * Created lazily on first access, which happens in onCreate.
     */
    private val viewModel: HealthCoachViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(HealthCoachViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.iot_activity_initial)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        // The dismiss listener is only attached if activeDialog is non-null at this point.
        activeDialog?.setOnDismissListener {
            finish()
        }
        setObservers()
    }

    private fun setObservers() {
        viewModel.navigateToChat.getLoadingEvent().observe(this) {
            if (it.peekContent()) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
        // Finishing after startActivity removes this screen from the back stack, so returning from
        // the chat doesn't land here.
        viewModel.navigateToChat.getSuccessEvent().nonNullObserveEventIfNotHandled(this) {
            val intent = Intent(this, ChatMainActivity::class.java)
            intent.putExtra(
                "RETRUN_BACK_TO_CALLER_ACTIVITY", true
            )
            // The cast selects the Serializable overload of putExtra; a missing session passes a
            // null id.
            intent.putExtra("chat_id", it.chatSession?.id as Serializable?)
            intent.putExtra("extra_chat_initial_message", it.message)
            intent.putExtra("extra_is_health_coach", true)
            startActivity(intent)
            finish()
        }

    }
}
