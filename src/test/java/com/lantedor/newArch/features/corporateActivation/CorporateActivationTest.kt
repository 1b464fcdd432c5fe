/*
 * Drives employer activation as a signed-in user whose employer list was cleared. A popup carrying
 * a code opens the activation screen, which checks each code against employers/<code>. A valid
 * code ends with the app's user holding that employer and a confirmation dialog on screen.
 * Assertions cover both the screen and the requests the backend recorded.
 */
package com.lantedor.newArch.features.corporateActivation

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivation
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CorporateActivationTest : SignedInTest() {
    companion object {
        /** The seeded user before her employer's plan: no employer yet. */
        @BeforeClass @JvmStatic fun withoutEmployer() = backend.users.replaceAll { it.copy(employerIds = emptyList()) }
    }

    /** Home's activation prompt for a suggested employer: the code goes through the activation screen; an empty or unknown code activates nothing. */
    @Test
    fun codeActivatesTheEmployer() {
        val app = RuntimeEnvironment.getApplication()
        // The popup is started with the code as an extra, as home's prompt would start it; the
        // activation screen must then show the code prefilled.
        val popup = Robolectric.buildActivity(CorporateActivationPopupActivity::class.java,
            android.content.Intent(app, CorporateActivationPopupActivity::class.java).putExtra(CorporateActivationPopupActivity.EXTRA_CODE, "LHC2026"))
            .setup().get()
        SignedInApp.texts(popup)
        SignedInApp.tap(popup.findViewById<View>(R.id.btnContinue))
        val activation = Robolectric.buildActivity(SignupCorporateActivation::class.java, shadowOf(popup).nextStartedActivity).setup().get()
        val code = activation.findViewById<EditText>(R.id.etActivationCode)
        assertEquals("LHC2026", code.text.toString())
        assertTrue(activation.getString(R.string.title_corporate_account_activation) in SignedInApp.texts(activation))

        code.setText("")
        SignedInApp.tap(activation.findViewById<View>(R.id.btnNext))
        // Asserted right after the tap with no wait, so an empty code is refused on the spot
        // through the layout's error.
        assertEquals(activation.getString(R.string.signup_activation_code_error), activation.findViewById<TextInputLayout>(R.id.tilActivationCode).error)
        code.setText("NOPE99")
        SignedInApp.tap(activation.findViewById<View>(R.id.btnNext))
        SignedInApp.await { backend.received.any { it.path == "employers/NOPE99" } }
        // An unknown code reaches the backend and gets 404; the single update below proves it
        // activated nothing.
        assertEquals(404, backend.received.last { it.path == "employers/NOPE99" }.status)

        code.setText("LHC2026")
        SignedInApp.tap(activation.findViewById<View>(R.id.btnNext))
        // the progress shows while the landing page loads; the activated dialog comes after it
        SignedInApp.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { activation.getString(R.string.words_corporate_activated_title) in SignedInApp.texts(it) } == true }
        assertTrue(backend.received.any { it.path.startsWith("mobile_landing_pages/7") })
        // single fails unless exactly one update was sent, so neither the empty nor the unknown
        // code produced one.
        val update = backend.received.single { it.method == "PUT" && it.path == "users/update_employee" }
        assertEquals(200, update.status)
        assertTrue(update.body, "LHC2026" in update.body)
        // The app's stored user now carries the code on its employer.
        assertEquals("LHC2026", BookDocApp.getUser()?.employer?.codeNumber)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(activation.getString(R.string.words_corporate_activated_title) in SignedInApp.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The window is see-through: the layout's root (the title's third parent) is the panel.
        assertEquals(android.graphics.Color.WHITE, (generateSequence(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTitle)) { it.parent as? View }.elementAt(3).background as android.graphics.drawable.ColorDrawable).color)
    }
}
