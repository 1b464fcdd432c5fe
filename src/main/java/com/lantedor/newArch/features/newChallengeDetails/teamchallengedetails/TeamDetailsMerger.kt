/*
 * Combines an optional local and an optional remote TeamDetails into one value, as a suspend
 * two-argument function.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

/** Overlays the non-null fields of [remote] onto [local]; falls back to [remote] when [local] is null. */
internal class TeamDetailsMerger() : suspend (TeamDetails?, TeamDetails?) -> TeamDetails? {
    override suspend operator fun invoke(
        local: TeamDetails?,
        remote: TeamDetails?
    ): TeamDetails? {
        return if (local != null) {
            // Example: local name "A" with remote name "B" gives "B", remote name null keeps "A",
            // and a null remote keeps every local field; fields not listed come from local, and
            // membersCount is passed as team_members_count.
            local.copy(
                id = remote?.id ?: local.id,
                name = remote?.name ?: local.name,
                code = remote?.code ?: local.code,
                image = remote?.image ?: local.image,
                disqualifiedAt = remote?.disqualifiedAt ?: local.disqualifiedAt,
                createdAt = remote?.createdAt ?: local.createdAt,
                team_members_count = remote?.membersCount ?: local.membersCount
            )
        } else {
            // If both are null the result is null; otherwise remote is returned as is.
            remote
        }
    }
}
