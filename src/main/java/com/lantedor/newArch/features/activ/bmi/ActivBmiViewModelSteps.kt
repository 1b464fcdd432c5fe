package com.lantedor.newArch.features.activ.bmi

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.models.Event
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/*
 * The steps ActivBmiViewModel runs its flows and its submit through; each hands over to the step
 * class or function of this package that does the work.
 */

/**
 * Loading, then the record of the given date.
 */
internal suspend fun FlowCollector<Resource<BmiDetailsResponse>>.uiDrivenRecordTransform(
    date: LocalDate,
    model: ActivBmiViewModel
) = UiDrivenBmiRecordFlowCollector(model, date)(this)

/**
 * A save result shown as the record of its day, so a submit shows without refetching.
 */
internal fun Flow<Resource<SetBmiResponse>>.existingRecordMapper(): Flow<Resource<BmiDetailsResponse>> =
    ExistingBmiRecordFlow(this)

/**
 * Only a loaded record counts for the record's view state; any other state gives null.
 */
internal fun Flow<Resource<BmiDetailsResponse>>.bmiRecordViewStateMapper(): Flow<Resource.Success<BmiDetailsResponse>?> =
    SuccessBmiFlow(this)

internal fun Flow<Pair<Boolean, Resource.Success<BmiDetailsResponse>?>>.bmiRecordViewStateCombiner(): Flow<BmiRecordState> =
    map { (canEdit, success) -> BmiRecordViewStateMapper.bmiRecordViewState(canEdit, success) }

/**
 * Loading, then the records of the given day and the six days before it.
 */
internal suspend fun FlowCollector<Event<List<Resource<BmiDetailsResponse>>>>.pastSevenDaysTransform(
    date: LocalDate,
    model: ActivBmiViewModel
) = pastSevenDaysOfRecords(model, this, date)

/**
 * A local file holding the picked photo, or null when none can be had.
 */
internal suspend fun ActivBmiViewModel.copyPhotoToFile(uri: Uri): File? = SavedFileResolver(uri)()

/**
 * A photo picked again for a slot replaces the one staged there, whose file is removed first.
 */
internal fun ActivBmiViewModel.markPhotoUploading(sequence: Int?): Boolean? =
    findAndDeleteStagedPhoto(this, sequence)

internal fun ActivBmiViewModel.submitWeightAndHeightInBackground(
    photos: List<File>,
    challengeId: Int,
    request: SaveHeightAndWeightRequestBody,
    weight: Float,
    height: Float,
    finalDate: LocalDateTime,
) = submitWeightAndHeight(this, viewModelScope, photos, challengeId, request, weight, height, finalDate)

/**
 * Sends the weight and height of a challenge's BMI task to that challenge.
 */
internal suspend fun updateChallengeWeightAndHeight(
    weight: Float,
    height: Float,
    finalDate: LocalDateTime,
    model: ActivBmiViewModel,
    challengeId: Int,
) = WeightAndHeightSubmitter(weight, height, finalDate, model, challengeId)()

/**
 * Fails a submit still running after the timeout, so the screen does not wait forever.
 */
internal suspend fun followUpChallenge(
    challengeId: Int,
    updateBmiAndImages: Job,
    model: ActivBmiViewModel,
    updateChallengeBmi: Job?,
) {
    val challengeJob = Ref.ObjectRef<Job>()
    challengeJob.element = updateChallengeBmi
    WeightAndHeightTimeout(challengeId, updateBmiAndImages, model, challengeJob)()
}
