/*
 * Gson fills the id and name of each category, and Serializable lets instances pass through Java
 * serialization.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimCategory(
	@SerializedName("id")
	val id: Int,
	@SerializedName("name")
	val name: String
): Serializable
