/*
 * Finds the activity entry with the highest step count in one pass over the list, and returns null
 * when the list is empty.
 */
package com.lantedor.bookdoc.newArch.utils

import com.lantedor.bookdoc.oldArch.common.model.garmin.activities.GarminStepsData

/**
 * Activities utilities
 */
object ActivUtils {

    /**
     * Get the first activity with the most steps, or null for an empty list
     */
    @JvmStatic
    fun getMaxSteps(listActivitiesToday: List<GarminStepsData>): GarminStepsData? {
        var maxSteps: Int
        listActivitiesToday.run {
            val iterator = iterator()
            if (!iterator.hasNext()) return null
            var maxElem = iterator.next()
            // A one-element list returns that element without its steps being read.
            if (!iterator.hasNext()) return maxElem
            maxSteps = maxElem.steps
            do {
                val e = iterator.next()
                val steps = e.steps
                // The strict comparison keeps the earliest entry on ties: for steps 5, 9, 9 the
                // first 9 wins.
                if (maxSteps < steps) {
                    maxElem = e
                    maxSteps = steps
                }
            } while (iterator.hasNext())
            return maxElem
        }
    }
}
