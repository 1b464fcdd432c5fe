package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the conversion disclaimer text with the daily conversion window
 * (e.g. "09:00AM – 11:59PM"). Falls back to a default window when the
 * sub-challenge or either of its times is missing.
 */
internal class SubChallengeCollector(
    private val fragment: DashboardTabFragment
) : FlowCollector<SubChallenge?> {

    override suspend fun emit(value: SubChallenge?) {
        val startTime = value?.start_time
        val endTime = value?.end_time
        // Both times are needed; if only one is present the fixed default window is shown instead.
        val tvConversionDisclaimerText = if (startTime != null && endTime != null) {
            // The StringBuilder is assigned to text directly, which accepts any CharSequence.
            StringBuilder()
                .append("You can convert your steps daily between ")
                .append(uppercaseAmPm(fragment.timeFormatter.format(startTime)))
                .append(" – ")
                .append(uppercaseAmPm(fragment.timeFormatter.format(endTime)))
                .append(". Steps reset at the end of each day.")
        } else {
            "You can convert your steps daily between 09:00AM – 11:59PM. Steps reset at the end of each day."
        }
        fragment.binding.tvConversionDisclaimer.text = tvConversionDisclaimerText
    }

    private fun uppercaseAmPm(
        time: String
    ): String {
        // Only all-lowercase "am"/"pm" markers are changed; already uppercase or mixed-case output
        // passes through as is.
        return time
            .replace("am", "AM")
            .replace("pm", "PM")
    }
}
