package com.lantedor.newArch.utils

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateTimeUtil {

    /**
     * When a challenge leaderboard was last refreshed, in the device's zone and the app's locale,
     * e.g. "15 Jan 2024, 09:30 AM".
     */
    fun challengeLeaderboardRefreshDate(dateTime: ZonedDateTime): String =
        dateTime.withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", getLocale()))

    /** Now in epoch seconds. */
    fun currentTimestampInSecond(): Long = System.currentTimeMillis() / 1000L
}
