/*
 * Handles a prescription URL by setting the chat activity's download menu to open the URL and its
 * share menu to send it as plain text, then cancelling the given scope. If the fragment's activity
 * is not a ChatMainActivity, no menu is touched, but the scope is still cancelled.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PrescriptionUrlHandler(
    private val fragment: MedicineDeliveryFragment,
    private val scope: CoroutineScope
) {
    suspend fun handle(url: String) {
        (fragment.activity as? ChatMainActivity)?.apply {
            toggleDownloadMenu(true) {
                // requireContext is called when the download action runs, not when handle is
                // called.
                NavigationUtils.navigateToExternalWeb(fragment.requireContext(), url)
            }
            toggleShareMenu(true) {
                val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(android.content.Intent.EXTRA_TEXT, url)
                }
                startActivity(android.content.Intent.createChooser(intent, "Share Prescription"))
            }
        }
        // Only the first prescription URL is handled; stop collecting afterwards.
        scope.cancel()
    }
}
