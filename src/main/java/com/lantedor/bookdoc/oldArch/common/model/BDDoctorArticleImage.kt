/*
 * Holds three nullable image strings, each null unless given a value.
 */
package com.lantedor.bookdoc.oldArch.common.model

data class BDDoctorArticleImage(val origin: String? = null,
                                val cover: String? = null,
                                val thumb: String? = null)
