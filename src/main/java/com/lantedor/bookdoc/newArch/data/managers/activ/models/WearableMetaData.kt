/*
 * Pairs app credentials with a Wearable type imported from the oldArch model package, not this
 * package's sealed class.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.models


import com.lantedor.oldArch.common.model.Wearable
data class WearableMetaData(
    val appId: String,
    val appSecret: String,
    val wearableName: Wearable
)
