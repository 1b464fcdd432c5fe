/*
 * Function object forwarding an optional error text to the fragment's showRetryDialog, null
 * included.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

class ShowRetryDialogFunction(
    private val fragment: ConfirmationFragment,
) : (String?) -> Unit {
    override operator fun invoke(error: String?) {
        fragment.showRetryDialog(error)
    }
}
