/*
 * Covers the premium programme screen reached from the drawer's settings, and the upgrade screen
 * reached from a push. The first test deactivates a corporate plan through a confirmation dialog.
 * It then checks the request, the intent that tells home, and that the employer is cleared from
 * the cached user. The second test builds the upgrade screen from the push's content intent and
 * checks the yearly saving and the package labels.
 */
package com.lantedor.newArch.features.settings.premium

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.settings.SettingsActivity
import com.lantedor.newArch.features.settings.upgrade.UpgradeActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PremiumProgrammeTest : SignedInTest() {
    /** From the drawer's settings, the premium programme shows the user's corporate plan, with no Extend (only a public plan extends); the plan is deactivated and home is told. */
    @Test
    fun corporatePlanShownWithNoExtendAndDeactivated() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.tap(home.findViewById(R.id.menuMore)) // opens the drawer
        val gear = home.findViewById<View>(R.id.ivSettings)
        // The drawer opens over several frames, so this draws one on each poll until the gear has
        // a visible area on screen.
        SignedInApp.await { SignedInApp.frame(home); gear.getGlobalVisibleRect(Rect()) }
        SignedInApp.tap(gear)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.tap(settings.findViewById(R.id.cl_prem))
        val premium = Robolectric.buildActivity(PremiumProgrammeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The plan's details are loaded, so this waits until the screen shows the employer's name.
        SignedInApp.await { SignedInApp.texts(premium).any { "Lantedor Health Co" in it } }
        assertTrue(SignedInApp.texts(premium).toString(), SignedInApp.texts(premium).any { "Lantedor Health Co" in it })

        assertFalse("a corporate plan has no Extend", premium.findViewById<View>(R.id.btnExtend).isShown)

        SignedInApp.tap(premium.findViewById(R.id.btnDeactivate))
        SignedInApp.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        // the dialog asks its question above Confirm and Cancel
        val asked = SignedInApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The first text in the dialog's window must be the confirmation question.
        assertEquals(asked.toString(), premium.getString(R.string.premium_deactivate_confirmmation), asked.firstOrNull())
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm))
        // Collects every intent the premium screen starts, since home need not be the only one.
        val started = mutableListOf<android.content.Intent>()
        fun homeTold() = started.any {
            it.component?.className == MainActivity::class.java.name && it.getBooleanExtra(MainActivity.EXTRA_CORPORATE_DEACTIVATED, false)
        }
        // On each poll, drains all intents started so far into started. nextStartedActivity hands
        // each intent out once and returns null when none is left, which ends the sequence.
        SignedInApp.await { started += generateSequence { shadowOf(premium).nextStartedActivity }; homeTold() }
        // If the update_employee request is missing or failed, the message lists every recorded
        // request.
        assertEquals("sent: ${backend.received}", 200, backend.received.lastOrNull { it.path == "users/update_employee" }?.status)
        assertTrue(started.toString(), homeTold())
        // The cached user no longer has an employer after deactivation.
        assertEquals(null, BookDocApp.getUser()?.employer)
    }

    /** A public plan's expiring-soon push opens the upgrade screen, whose yearly package is priced against the monthly one. */
    @Test
    fun expiringPlanPushOpensThePackages() {
        // Posts the push as if the app were in the background and reads the intent wrapped in its
        // notification's content intent, without firing it.
        val open = shadowOf(SignedInApp.pushInBackground(
            """{"type":"public_premium__expiring_soon","n_id":78,"title":"Premium ends soon","message":"Extend your plan"}""").contentIntent).savedIntent
        assertEquals(UpgradeActivity::class.java.name, open.component?.className)
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, open).setup().get()
        val saving = upgrade.findViewById<TextView>(R.id.tvOptions1Saving)
        // 12 months at 199.00 against 12 times 19.90: 16% saved
        SignedInApp.await { saving.text.toString() == upgrade.getString(R.string.upgrade_options_1_saving, "16") }
        assertEquals(upgrade.getString(R.string.upgrade_options_1_saving, "16"), saving.text.toString())
        assertTrue(saving.isShown)
        // Both package lengths are listed.
        assertTrue(SignedInApp.texts(upgrade).toString(), SignedInApp.texts(upgrade).containsAll(listOf("12 months", "1 month")))
        // The corporate activation card shows its own label on this screen.
        assertTrue(upgrade.getString(R.string.row_corporate_upgrade) in SignedInApp.texts(upgrade.findViewById(R.id.cvActivateCorporate)))
    }
}
