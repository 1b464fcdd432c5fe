/*
 * Takes a prescription link, puts download and share actions on the chat activity's menus, then
 * cancels the scope it was given.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.content.Intent
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.utils.NavigationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PrescriptionLinkHandler(
    private val fragment: MedicineDeliveryFragment,
    private val scope: CoroutineScope
) {
    /**
     * If the fragment's activity is not a ChatMainActivity, no menu is set, yet the scope is still
     * cancelled, which also cancels this call if it runs in that scope.
     */
    suspend fun handle(prescriptionLink: String) {
        (fragment.activity as? ChatMainActivity)?.apply {
            toggleDownloadMenu(true) {
                NavigationUtils.navigateToExternalWeb(fragment.requireContext(), prescriptionLink)
            }
            toggleShareMenu(true) {
                // Share sends the link as plain text through a system chooser, so the user picks
                // the receiving app.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, prescriptionLink)
                }
                startActivity(Intent.createChooser(sendIntent, "Share Prescription"))
            }
        }
        // The menus are set up once; no further links are collected.
        scope.cancel()
    }
}
