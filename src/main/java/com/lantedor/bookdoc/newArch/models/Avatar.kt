/*
 * Wraps an avatar's optional set of image styles.
 */
package com.lantedor.bookdoc.newArch.models

data class Avatar(
        val styles: AvatarImage?
)
