/*
 * Defines three intro pages, each with a drawable, a title and a first description. getDesc2
 * supplies a second line, hardcoded for the first two pages and read from string resources for the
 * third.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lantedor.R

/**
 * On-Demand
 */
enum class UiType(
    /**
     * 图片资源
     */
    @DrawableRes val ivRes: Int,
    /**
     * Title
     */
    val title: String,
    /**
     * Desc
     */
    val desc1: String
) {
    /**
     * values() returns the constants in declaration order, so reordering them changes ordinal().
     */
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
    );

    /**
     * The when has no else branch, so adding a constant fails to compile until it gets a branch
     * here.
     */
    fun getDesc2(context: Context): String =
        when (this) {
            INTRO_1 -> "Get instant session with On-Demand, with a 10-minute waiting time"
            INTRO_2 -> "Click ‘Pay & Book Now’ to secure your appointment"
            // Only this branch uses context, so callers must pass a Context even for the first two
            // constants.
            INTRO_3 -> ContextCompat.getString(context,R.string.on_demand_intro_3_desc2)
        }
}
