/*
 * Orders successful BMI detail results by local date, ascending. A result with null data or a null
 * date sorts before any dated one.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.BmiDetailsResponse

class BmiSubmissionDateComparator : Comparator<Resource.Success<BmiDetailsResponse>> {
    override fun compare(
        a: Resource.Success<BmiDetailsResponse>,
        b: Resource.Success<BmiDetailsResponse>
    ): Int =
        compareValues(a.data?.localDate, b.data?.localDate)
}
