/*
 * Parcelable response holding one nullable TeamDetails; @Parcelize generates its parceling code.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails

import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamChallengeResponse(
    val team: TeamDetails?
) : Parcelable
