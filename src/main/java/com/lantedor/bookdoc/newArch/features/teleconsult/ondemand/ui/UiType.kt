/*
 * Defines the three on-demand intro screens, each pairing a drawable with a title and a first
 * description, while getDesc2 supplies a second description for each screen.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R

enum class UiType(
    @DrawableRes val ivRes: Int,
    val title: String,
    val desc1: String
) {
    INTRO_1(
        R.drawable.ic_on_demand_intro_1,
        "Instant Consultation",
        "Skip the booking hassle and receive immediate consultations"
    ),
    INTRO_2(
        R.drawable.ic_on_demand_intro_2,
        "Quick & Easy Process",
        "Complete a brief form to provide your consultation details"
    ),
    INTRO_3(
        R.drawable.ic_on_demand_intro_3,
        "Ready to Connect",
        "We will match you with a health provider"
    )
    ;

    /**
     * Only INTRO_3 reads a string resource, so the context matters just for that case and the
     * other two return fixed text. The when covers every constant, so adding a constant needs a
     * new branch.
     */
    fun getDesc2(context: Context): String {
        return when (this) {
            INTRO_1 -> "Get instant session with On-Demand, with a 10-minute waiting time"
            INTRO_2 -> "Click ‘Pay & Book Now’ to secure your appointment"
            INTRO_3 -> {
                ContextCompat.getString(context, R.string.on_demand_intro_3_desc2)
            }
        }
    }
}
