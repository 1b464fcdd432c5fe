/*
 * Parcelable pair of optional category id and name, both null by default.
 */
package com.lantedor.newArch.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatCategorySelection(
    val id: Int? = null,
    val name: String? = null,
) : Parcelable
