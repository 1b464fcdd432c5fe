/*
 * Walks the forgot-password flow from the sign-in screen. The email field gates Next, and the
 * backend's answer to users/password decides between an alert and the result screen. Alerts are
 * read from Robolectric's latest dialog.
 */
package com.lantedor.newArch.features.auth.forgotpassword

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lantedor.R
import com.lantedor.backend.AuthHomeRoutes
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.StandInTest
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
class ForgotPasswordTest : StandInTest() {
    /** From sign-in's "forgot password": a malformed email keeps Next off, an unknown one is refused, a known one gets the email sent and its result shown. */
    @Test
    fun sendsTheResetEmailAndShowsItsResult() {
        SignedInApp.createProviders()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        SignedInApp.tap(login.findViewById<View>(R.id.tvForgotPassword))
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val email = forgot.findViewById<EditText>(R.id.etEmail)
        val next = forgot.findViewById<View>(R.id.btnNext)

        // This address has no domain suffix. Next is checked right after, with no wait, so the
        // field's check runs as the text changes.
        email.setText("aisha@example")
        assertFalse(next.isEnabled)

        email.setText("nobody@example.com")
        SignedInApp.tap(next)
        val refusal = forgot.getString(R.string.err_email_not_registered)
        // findViewsWithText collects the views whose text contains the refusal, so the alert's
        // other views are not counted.
        fun alerts() = ArrayList<View>().apply {
            ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(this, refusal, View.FIND_VIEWS_WITH_TEXT)
        }
        SignedInApp.await { alerts().isNotEmpty() }
        assertEquals(401, backend.received.last { it.path == "users/password" }.status)
        // Exactly one matching view means the alert shows the refusal once.
        assertEquals(1, alerts().size)
        // Dismissed so this alert does not linger over the next attempt.
        ShadowDialog.getLatestDialog().dismiss()

        email.setText("aisha@example.com")
        assertTrue(next.isEnabled)
        SignedInApp.tap(next)
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity below takes it to
        // build the result screen.
        SignedInApp.await { shadowOf(forgot).peekNextStartedActivity() != null }
        assertEquals(ForgotPasswordResultActivity::class.java.name, shadowOf(forgot).peekNextStartedActivity()?.component?.className)
        // The list holds only the known address, so the refused one was never recorded as sent.
        assertEquals(listOf("aisha@example.com"), backend.routes<AuthHomeRoutes>().resetEmails)
        val result = Robolectric.buildActivity(ForgotPasswordResultActivity::class.java, shadowOf(forgot).nextStartedActivity).setup().get()
        val shown = result.findViewById<TextView>(R.id.tvEmail).text.toString()
        assertTrue(shown, "aisha@example.com" in shown)
    }
}
