/*
 * Function object forwarding an optional booking-conflict message to the fragment's
 * showBookingConflictDialog, null included.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

class ShowBookingConflictDialogFunction(
    private val fragment: ConfirmationFragment,
) : (String?) -> Unit {
    override operator fun invoke(message: String?) {
        fragment.showBookingConflictDialog(message)
    }
}
