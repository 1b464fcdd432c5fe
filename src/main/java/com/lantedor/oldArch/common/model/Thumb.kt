/*
 * Serializable wrapper around a single url string, which may be null.
 */
package com.lantedor.oldArch.common.model

import java.io.Serializable

data class Thumb(
    val url: String?) : Serializable
