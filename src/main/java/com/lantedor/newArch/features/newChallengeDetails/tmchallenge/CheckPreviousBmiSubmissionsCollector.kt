/*
 * Handles a one-time event that carries the results of earlier BMI submissions, and acts only once
 * none of them is still loading. It picks the earliest-dated successful submission whose photo is
 * in review or rejected and builds the matching update use case. If that photo is in review, it
 * shows a dialog whose confirm button opens the BMI record screen for that submission's date. The
 * dialog is kept on the fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.BmiPhotoStatus
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class CheckPreviousBmiSubmissionsCollector(
    private val isBmiPhoto: Boolean,
    private val config: BmiPhotoSettings,
    private val fragment: ProgressTabFragment,
    private val firstRecordedAt: LocalDate?
) : FlowCollector<Event<List<Resource<BmiDetailsResponse>>>> {

    override suspend fun emit(value: Event<List<Resource<BmiDetailsResponse>>>) {
        value.contentIfNotHandled?.let { resource ->
            // Only act once none of the submissions is still loading
            if (resource.none { it is Resource.Loading }) {
                val successes = resource.filterIsInstance<Resource.Success<BmiDetailsResponse>>()
                // Sorting by date with nulls first means a later submission wins only if no
                // earlier or undated one matches. For example, in review on the 3rd and rejected
                // on the 5th picks the 3rd.
                val sorted = successes.sortedBy { it.data?.localDate }
                val inReviewDetails = sorted.firstOrNull { response ->
                    response.data?.bmi_photos?.status in
                            listOf(BmiPhotoStatus.IN_REVIEW, BmiPhotoStatus.REJECTED)
                }
                val status = inReviewDetails?.data?.bmi_photos?.status
                // The flag passed to either use case is true only when no submission is in review
                // or rejected.
                val ubuc = if (isBmiPhoto) UpdateBmiUseCase.BmiPhoto(status == null, config)
                else UpdateBmiUseCase.Normal(status == null)
                // A rejected status, or no status at all, falls to the empty branch and shows
                // nothing.
                when (status) {
                    BmiPhotoStatus.IN_REVIEW -> {
                        fragment._weightDialog =
                            ViewUtilsKt.showPhotosInReviewDialog(
                                fragment.requireContext(),
                                onPositiveClick = {
                                    NavigationUtils.navigateToBmiRecord(
                                        fragment.requireContext(),
                                        inReviewDetails!!.data!!.localDate,
                                        firstRecordedAt,
                                        ubuc,
                                        false
                                    )
                                }
                            )
                    }
                    else -> {}
                }
            }
        }
    }
}
