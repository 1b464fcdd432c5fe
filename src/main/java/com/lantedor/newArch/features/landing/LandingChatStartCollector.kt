/*
 * Starts the on-demand teleconsult chat screen whenever the flow emits true; false emissions do
 * nothing.
 */
package com.lantedor.newArch.features.landing

import android.content.Intent

import com.lantedor.config.Deeplink
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity

import java.io.Serializable

import kotlinx.coroutines.flow.FlowCollector

class LandingChatStartCollector(val fragment: LandingFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val intent = Intent(fragment.requireContext(), ChatMainActivity::class.java)
            intent.data = Deeplink.TELECONSULT_ON_DEMAND.uri
            // Passes the timer's expiry value as it stands at emit time, which may be null, so the
            // chat screen sees the state at launch.
            intent.putExtra(
                "EXTRA_IS_TIMER_EXPIRY",
                fragment.viewModelTimer.isTimerExpired.value as Serializable?
            )
            fragment.startActivity(intent)
        }
    }
}
