/*
 * Maps a body mass index to one of six adjacent bands, each holding a string resource id and a
 * color resource id that are resolved against a Context only when asked. getFromBmi picks a band
 * by checking upper bounds in ascending order, so each band's min is never read there. The band's
 * label and color are then resolved from its own ids. Titles, descriptions and an action
 * background color are chosen per band by when expressions, with the background color given as
 * literal hex strings rather than resources.
 */
package com.lantedor.newArch.features.activ.bmi

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.lantedor.R

/**
 * Each band's max equals the next band's min, so the bands leave no gaps; label and color are
 * resource ids, not text or color values.
 */
enum class BmiRange(
    val min: Double,
    val max: Double,
    val label: Int,
    val color: Int
) {
    UNDERWEIGHT(
        min = 0.0,
        max = 18.5,
        label = R.string.bmi_underweight,
        color = R.color.bmi_underweight
    ),
    OPTIMAL(
        min = 18.5,
        max = 22.95,
        label = R.string.bmi_optimal,
        color = R.color.bmi_optimal
    ),
    OVERWEIGHT(
        min = 22.95,
        max = 27.45,
        label = R.string.bmi_overweight,
        color = R.color.bmi_overweight
    ),
    OBESITY_1(
        min = 27.45,
        max = 32.45,
        label = R.string.bmi_obesity_1,
        color = R.color.bmi_obesity_1
    ),
    OBESITY_2(
        min = 32.45,
        max = 37.45,
        label = R.string.bmi_obesity_2,
        color = R.color.bmi_obesity_2
    ),
    OBESITY_3(
        min = 37.45,
        max = 100.0,
        label = R.string.bmi_obesity_3,
        color = R.color.bmi_obesity_3
    );

    /**
     * Resolves the color resource to a packed ARGB int, which is what views expect.
     */
    fun retrieveColor(context: Context) = ContextCompat.getColor(context, color)

    fun retrieveLabel(context: Context) = context.getString(label)

    fun retrieveActionTitle(context: Context) = when (this) {
        UNDERWEIGHT -> context.getString(R.string.bmi_underweight_title)
        OPTIMAL -> context.getString(R.string.bmi_optimal_title)
        OVERWEIGHT -> context.getString(R.string.bmi_overweight_title)
        OBESITY_1 -> context.getString(R.string.bmi_obesity_1_title)
        OBESITY_2 -> context.getString(R.string.bmi_obesity_2_title)
        OBESITY_3 -> context.getString(R.string.bmi_obesity_3_title)
    }

    fun retrieveActionDesc(context: Context) = when (this) {
        UNDERWEIGHT -> context.getString(R.string.bmi_underweight_desc)
        OPTIMAL -> context.getString(R.string.bmi_optimal_desc)
        OVERWEIGHT -> context.getString(R.string.bmi_overweight_desc)
        OBESITY_1 -> context.getString(R.string.bmi_obesity_1_desc)
        OBESITY_2 -> context.getString(R.string.bmi_obesity_2_desc)
        OBESITY_3 -> context.getString(R.string.bmi_obesity_3_desc)
    }

    @ColorInt
    fun retrieveActionColor(): Int {
        // Only UNDERWEIGHT and OPTIMAL get their own background; the four higher bands share one
        // value through else.
        return when (this) {
            UNDERWEIGHT -> "#FFF6D7"
            OPTIMAL -> "#EBF5E7"
            else -> "#F7E8E7"
        }.toColorInt()
    }

    // Companion object for functions ONLY
    companion object {
        /**
         * Lower bounds are inclusive and upper bounds exclusive: 22.94 gives OPTIMAL, while 22.95
         * gives OVERWEIGHT. Values below zero fall into UNDERWEIGHT, and anything from 37.45
         * upward, including values over 100, gives OBESITY_3.
         */
        fun getFromBmi(bmi: Double): BmiRange {
            return when {
                bmi < UNDERWEIGHT.max -> UNDERWEIGHT
                bmi < OPTIMAL.max -> OPTIMAL
                bmi < OVERWEIGHT.max -> OVERWEIGHT
                bmi < OBESITY_1.max -> OBESITY_1
                bmi < OBESITY_2.max -> OBESITY_2
                else -> OBESITY_3
            }
        }
    }
}
