/*
 * Maps a shallow mood record to a MoodItem line item by copying its id, name, icon URL and date.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodShallow

private val transform
    get(): suspend (shallow: MentalHealthMoodShallow) -> LineItem =
        { shallow: MentalHealthMoodShallow ->
            MoodItem(shallow.id, shallow.name, shallow.iconUrl, shallow._date)
        }
