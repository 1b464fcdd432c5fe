/*
 * An image link that can nest a smaller thumb of the same type.
 */
package com.lantedor.oldArch.common.model

data class ArticleDoctorAvatarUrl(
        val url: String? = null,
        val thumb: ArticleDoctorAvatarUrl? = null
)
