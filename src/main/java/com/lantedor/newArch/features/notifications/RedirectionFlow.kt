package com.lantedor.newArch.features.notifications

/**
 * Where the notification screen sends the user for an appeal.
 */
enum class RedirectionFlow {
    TO_REVIEW,      // Used for approved/rejected appeals
    TO_HISTORY      // Used for pending/expired appeals and as the fallback
}
