/*
 * Holds advertisements already typed as the Advertisement model, so no mapping step exists.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.Advertisement

data class AdvertisementsResponse(
    val advertisements: List<Advertisement>
)
