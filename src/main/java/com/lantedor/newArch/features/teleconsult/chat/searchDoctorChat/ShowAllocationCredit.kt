/*
 * Shows the remaining free-credit count from an allocation and stores on the fragment whether
 * booking is blocked and the message that goes with it.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.view.View
import com.lantedor.newArch.models.DoctorSearchResultAllocation

private suspend fun DoctorsSearchResultsFragment.showAllocationCredit(
    allocation: DoctorSearchResultAllocation
): Unit = with(binding) {
    tvAllocationCredit.visibility = View.VISIBLE
    // A null sessionsRemaining is shown as 0.
    tvAllocationCredit.text =
        getString(
            com.lantedor.R.string.label_teleconsult_allocation_free_credits_remaining,
            "${allocation.sessionsRemaining ?: 0}"
        )
    // A null teleconsultBlocked leaves booking unblocked.
    isBookingBlocked = allocation.teleconsultBlocked == true
    bookingBlockedMessage = allocation.teleconsultBlockedMessage.orEmpty()
    // The last line above is an assignment, so this Unit gives the with block the declared return
    // type.
    Unit
}
