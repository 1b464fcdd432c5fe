/*
 * Both the id and the date default to null, so the request can be built with no arguments.
 */
package com.lantedor.newArch.data.remote.models.request

import java.io.Serializable

data class DeleteMealRequest(var id: Int? = null, var date: String? = null) : Serializable
