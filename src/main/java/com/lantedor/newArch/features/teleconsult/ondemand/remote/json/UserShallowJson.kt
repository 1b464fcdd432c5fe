/*
 * Parcelable holder for an optional id and name, both defaulting to null.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserShallowJson(
		val id: Int? = null,
		val name: String? = null
): Parcelable
