/*
 * Extension getters for a doctor's display name and avatar URL.
 */
package com.lantedor.bookdoc.newArch.models

val BaseDoctor.fullNameWithTitle: String?
    get() {
        return if (title != null) "$title $name" else name
    }

val BaseDoctor.doctorAvatar: String?
    get() {
        return avatar?.url
    }

val Avatar.url: String?
    get() {
        return styles?.firstUrl
    }

val AvatarImage.firstUrl: String?
    get() {
        // Prefers fullsize, then origin, then thumb; null if none of them has a URL.
        return fullsize?.url ?: origin?.url ?: thumb?.url
    }
