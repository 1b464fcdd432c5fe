/*
 * Passes the challenge id through unchanged, whatever the second argument.
 */
package com.lantedor.newArch.features.newChallengeDetails

internal class PagedPointsLeaderboardTransform {
    internal suspend operator fun invoke(challengeId: Int, block: Unit): Int {
        return challengeId
    }
}
