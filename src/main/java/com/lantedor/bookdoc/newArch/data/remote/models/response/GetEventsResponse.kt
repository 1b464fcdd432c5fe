/*
 * Carries an events-list reply: metadata reused from the challenge model, plus an events list that
 * defaults to empty.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeMetadata
import com.google.gson.annotations.SerializedName

data class GetEventsResponse (

    @SerializedName("metadata") val metaData: ChallengeMetadata,
    @SerializedName("events") val events: List<EventMeta> = listOf()
    )
