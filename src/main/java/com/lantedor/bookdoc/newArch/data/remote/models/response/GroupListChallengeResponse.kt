/*
 * Pairs a list of groups with their metadata; Gson fills both, and either stays null when absent.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupListChallengeResponse (
    val metadata: GroupListMetadataResponse?,
    val groups: List<GroupChallengeResponse>?
) : Parcelable
