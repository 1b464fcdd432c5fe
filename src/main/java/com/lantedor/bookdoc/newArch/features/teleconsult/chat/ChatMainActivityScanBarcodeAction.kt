/*
 * A no-argument action that forwards each call to the chat activity's goToScanQr.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

internal class ChatMainActivityScanBarcodeAction(
    private val activity: ChatMainActivity
) : () -> Unit {
    override fun invoke() {
        activity.goToScanQr()
    }
}
