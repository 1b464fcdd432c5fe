/*
 * Function object forwarding an optional message to the fragment's showDoctorOnLeaveDialog, null
 * included.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

class ShowDoctorOnLeaveDialogFunction(
    private val fragment: ConfirmationFragment,
) : (String?) -> Unit {
    override operator fun invoke(message: String?) {
        fragment.showDoctorOnLeaveDialog(message)
    }
}
