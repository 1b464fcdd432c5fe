/*
 * Wraps the advertisements list of a response as Advertisement models.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.Advertisement

data class AdvertisementsResponse(
    val advertisements: List<Advertisement>
)
