/*
 * Models a score statistic as one of four entries, each pairing an integer value with a fixed
 * default id: Ranking 1, TotalPoints 2, TotalSteps 3 and AvgDailySteps 4.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

sealed interface ScoreEntry {
    val id: Int
    val value: Int

    data class TotalPoints(override val id: Int = 2, override val value: Int) : ScoreEntry

    data class Ranking(override val id: Int = 1, override val value: Int) : ScoreEntry

    data class TotalSteps(override val id: Int = 3, override val value: Int) : ScoreEntry

    data class AvgDailySteps(override val id: Int = 4, override val value: Int) : ScoreEntry
}
