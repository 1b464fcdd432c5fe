/*
 * Tile kinds MediaAdapter binds: remote photo, local photo, add-photo button.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter

enum class MediaItemType {
    REMOTE_PHOTO,
    ADD_PHOTO,
    LOCAL_PHOTO
}
