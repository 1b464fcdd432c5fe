/*
 * Wraps the mood list, reusing the MentalHealthMood model from the request package.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood

data class MentalHealthMoodsResponse(
    val moods: List<MentalHealthMood>
)
