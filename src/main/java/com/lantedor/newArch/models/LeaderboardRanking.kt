/*
 * One leaderboard entry where rank and points stay strings, and isMe is mutable with a default of
 * false.
 */
package com.lantedor.newArch.models

data class LeaderboardRanking(val rank: String?, val totalPoints: String?, val employeeId: String?, val name: String?, val avatar: AvatarImage?,var isMe: Boolean = false)
