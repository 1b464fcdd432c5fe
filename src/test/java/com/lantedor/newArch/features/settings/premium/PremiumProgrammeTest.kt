package com.lantedor.newArch.features.settings.premium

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PremiumProgrammeTest : SignedInTest() {
    /** Settings' premium programme shows the user's corporate plan, whose extension offers the backend's packages; the plan is deactivated and home is told. */
    @Test
    fun corporatePlanShownPackagesOfferedAndDeactivated() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.cl_prem).performClick()
        val premium = Robolectric.buildActivity(PremiumProgrammeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        SignedInApp.await { SignedInApp.texts(premium).any { "Lantedor Health Co" in it } }
        assertTrue(SignedInApp.texts(premium).toString(), SignedInApp.texts(premium).any { "Lantedor Health Co" in it })

        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java,
            android.content.Intent(premium, UpgradeActivity::class.java).putExtra("EXTRA_HIDE_CORPORATE", true)).setup().get()
        val saving = upgrade.findViewById<TextView>(R.id.tvOptions1Saving)
        // 12 months at 199.00 against 12 times 19.90: 16% saved
        SignedInApp.await { saving.text.toString() == upgrade.getString(R.string.upgrade_options_1_saving, "16") }
        assertEquals(upgrade.getString(R.string.upgrade_options_1_saving, "16"), saving.text.toString())

        premium.findViewById<View>(R.id.btnDeactivate).performClick()
        SignedInApp.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val started = mutableListOf<android.content.Intent>()
        fun homeTold() = started.any {
            it.component?.className == MainActivity::class.java.name && it.getBooleanExtra(MainActivity.EXTRA_CORPORATE_DEACTIVATED, false)
        }
        SignedInApp.await { started += generateSequence { shadowOf(premium).nextStartedActivity }; homeTold() }
        assertEquals("sent: ${backend.received}", 200, backend.received.lastOrNull { it.path == "users/update_employee" }?.status)
        assertTrue(started.toString(), homeTold())
        assertEquals(null, BookDocApp.getUser()?.employer)
    }
}
