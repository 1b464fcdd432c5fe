/*
 * Wraps the nullable set of avatar image styles.
 */
package com.lantedor.newArch.models

data class Avatar(
    val styles: AvatarImage?
)
