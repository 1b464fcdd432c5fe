/*
 * Country reference read by Gson, with both id and name nullable.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CurrentCountry(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?)
