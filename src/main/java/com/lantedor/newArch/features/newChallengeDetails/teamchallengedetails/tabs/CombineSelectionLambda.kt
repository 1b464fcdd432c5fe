/*
 * Packs one response, the optional sub-challenge, the tab type and the optional category into a
 * single array, so several values travel as one emission.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType

class CombineSelectionLambda {
    /**
     * The order here must stay response, sub-challenge, type, category, because
     * SelectionFlowCollector reads them back by index 0 to 3 and casts each slot.
     */
    suspend operator fun invoke(
        res: ChallengeDetailsResponse,
        scChallenge: SubChallenge?,
        lType: TeamLeaderboardTabType,
        category: Int?
    ) = arrayOf(res, scChallenge, lType, category)
}
