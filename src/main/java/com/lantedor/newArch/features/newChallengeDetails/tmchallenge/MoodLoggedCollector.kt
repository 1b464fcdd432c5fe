/*
 * Decides where to send the user when mood logging starts. A mood already logged today brings up
 * an alert offering to continue with that entry. Any other case redirects to a fresh mood log.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.content.DialogInterface
import com.lantedor.R
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MoodLoggedCollector(
    private val scope: CoroutineScope,
    private val fragment: ProgressTabFragment

) : FlowCollector<MentalHealthMoodResponse?> {
    override suspend fun emit(value: MentalHealthMoodResponse?) {
        if (value != null) {
            // Compares against today's date in the device's default time zone, so a mood from
            // yesterday goes straight to a blank log.
            val shown = if (value.date == LocalDate.now()) {
                ViewUtilsKt.showAlert(
                    fragment.requireContext(),
                    title = fragment.getString(R.string.mental_health_existing_mood_title),
                    message = fragment.getString(R.string.mental_health_existing_mood_desc),
                    btnPositiveText = fragment.getString(R.string.btn_continue),
                    btnNegativeText = fragment.getString(R.string.btn_cancel),
                    clickListener = { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Only the positive button reopens the existing mood. Cancelling
                            // leaves the user where they are.
                            fragment.redirectToMoodLog(value)
                        }
                    }
                )
            } else {
                fragment.redirectToMoodLog(null)
                // Unit keeps this branch non-null, so the fallback below does not redirect a
                // second time.
                Unit
            }
            // No alert could be shown, go straight to the mood log
            if (shown == null) {
                fragment.redirectToMoodLog(null)
            }
        } else {
            fragment.redirectToMoodLog(null)
        }
    }

}
