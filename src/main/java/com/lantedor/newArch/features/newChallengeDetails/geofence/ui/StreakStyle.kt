package com.lantedor.newArch.features.newChallengeDetails.geofence.ui

/** Position of a day within a run of consecutive days. */
enum class StreakStyle { SINGLE_DAY, START, MIDDLE, END }
