/*
 * Adapts the paginated all-members response to PaginatedModel, passing its metadata through as
 * pagination metadata and turning a missing member list into an empty one.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData

data class TeamChallengeAllMembersResponse(
    val metadata: TeamChallengeAllMembersMetadata,
    val members: List<TeamMemberAllMembers>? = null
) : PaginatedModel<TeamMemberAllMembers> {
    override val metaData: PaginationMetaData
        get() = metadata
    override val listOfData: List<TeamMemberAllMembers>
        get() = members.orEmpty()
}
