/*
 * Holds an optional notification id that is null by default, and can be Java-serialized.
 */
package com.lantedor.newArch.data.remote.models.request

import java.io.Serializable

data class DeleteNotificationRequest(var id: Int? = null) : Serializable
