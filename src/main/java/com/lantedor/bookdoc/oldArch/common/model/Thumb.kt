/*
 * Serializable holder for a single nullable thumbnail URL, nested inside PhotoStyle.
 */
package com.lantedor.bookdoc.oldArch.common.model

import java.io.Serializable

data class Thumb(
    val url: String?
) : Serializable
