/*
 * Pairs the viewer's own ranking with a list of top rankings, and either may be null.
 */
package com.lantedor.newArch.models

data class Leaderboard(val currentRanking: LeaderboardRanking?, val topInLeaderboard: List<LeaderboardRanking>?)
