/*
 * True only for an active, loaded Premium Plus membership together with a booking that has a
 * positive doctor id.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.protobuf.HealthCoachBooking

object HealthCoachBookableCheck {

    fun check(userPremiumPlusRes: Resource<PremiumPlus>, booking: HealthCoachBooking): Boolean {
        val premiumPlus = (userPremiumPlusRes as? Resource.Success)?.data
        // The status compare ignores case; a null status or a non-Success resource gives false.
        return premiumPlus?.membership?.status?.equals("active", ignoreCase = true) == true &&
                booking.doctorId > 0
    }
}
