/*
 * Function object forwarding an optional validation text to the fragment's showContinueDialog,
 * null included.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

class ShowContinueDialogFunction(
    private val fragment: ConfirmationFragment,
) : (String?) -> Unit {
    override operator fun invoke(validation: String?) {
        fragment.showContinueDialog(validation)
    }
}
