/*
 * Walks phone verification end to end: home's rewards card and its dialog open the PIN screen,
 * whose Edit link opens the change-number screen for a result, and the new number then gets the
 * PIN, the resend and the verification. The backend's pins map holds, under 101, a pair of the PIN
 * (first) and the number it went to (second). Each screen is built from the intent the previous
 * one started.
 */
package com.lantedor.newArch.features.verifyPhoneNo

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.AuthHomeRoutes
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VerifyPhoneNoTest : SignedInTest() {
    /**
     * JUnit's BeforeClass needs a static method, hence the companion and JvmStatic; it runs once
     * before the class's tests and clears verifiedPhone on every user in backend.users.
     */
    companion object {
        /** The seeded user before she verified her phone. */
        @BeforeClass @JvmStatic fun unverified() = backend.users.replaceAll { it.copy(verifiedPhone = null) }
    }

    /** From My Rewards' PIN step, "Edit" changes the phone: the PIN, and a resent one, goes to the new number, which it verifies. */
    @Test
    fun changedPhoneIsVerifiedWithThePin() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.tap(home.findViewById(R.id.cLActivRewards))
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive))
        val verify = Robolectric.buildActivity(VerifyPhoneNoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val pins = backend.routes<AuthHomeRoutes>().pins
        SignedInApp.await { pins[101] != null }
        assertEquals("60123456789", pins[101]?.second)
        assertTrue(SignedInApp.texts(verify).toString(), verify.getString(R.string.txt_verify_phone_title_3) in SignedInApp.texts(verify))
        val subtitle = verify.findViewById<TextView>(R.id.tvSubtitle)
        // The stored number has no plus, and the subtitle must add exactly one in front of it.
        assertTrue(subtitle.text.toString(), "+60123456789" in subtitle.text && "++" !in subtitle.text)

        tapLink(subtitle, verify.getString(R.string.txt_edit))
        // Edit starts the change screen for a result; its intent is kept so that receiveResult
        // below can hand the result back.
        val request = shadowOf(verify).nextStartedActivityForResult
        val change = Robolectric.buildActivity(ChangePhoneNoActivity::class.java, request.intent).setup().get()
        val phone = change.findViewById<EditText>(R.id.etPhoneNo)
        assertEquals("123456789", phone.text.toString())
        phone.setText("198765432")
        SignedInApp.tap(change.findViewById(R.id.btnVerify))
        SignedInApp.await { change.isFinishing }
        assertTrue(change.isFinishing)
        assertEquals("60198765432", pins[101]?.second)
        // Robolectric does not route a finished activity's result by itself: this delivers the
        // change screen's code and intent to the PIN screen, which then shows the new number.
        shadowOf(verify).receiveResult(request.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        assertTrue(subtitle.text.toString(), "+60198765432" in subtitle.text)
        SignedInApp.frame(verify, 61_000) // Resend comes back once the countdown ends
        // Counting the generate calls made so far lets the wait below see the resend itself, not
        // the earlier sends.
        val sent = backend.received.count { it.path == "pins/generate" }
        SignedInApp.tap(verify.findViewById(R.id.tvResendAgain))
        SignedInApp.await { backend.received.count { it.path == "pins/generate" } > sent }
        assertEquals("60198765432", pins[101]?.second)

        verify.findViewById<EditText>(R.id.ed_otp).setText(pins[101]!!.first)
        SignedInApp.tap(verify.findViewById(R.id.btnVerify))
        SignedInApp.await { verify.isFinishing }
        assertTrue("the PIN screen stays", verify.isFinishing)
        assertEquals(NewActivRewardsMainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component?.className)
        assertEquals("60198765432" to true, BookDocApp.getUser()!!.phone to BookDocApp.getUser()!!.isVerified)
        assertTrue(backend.signIn("aisha@example.com", "secret123")!!.run { this["phone"].asString == "60198765432" && this["verified"].asBoolean })
    }

    /** Taps [link] in [view]'s text where it is drawn, as a finger would: the text's own movement method runs its span. */
    private fun tapLink(view: TextView, link: String) {
        SignedInApp.tap(view) // shown, with a size, in its window
        val text = view.text as Spanned
        val start = text.indexOf(link)
        assertEquals(1, text.getSpans(start, start + link.length, ClickableSpan::class.java).size)
        val line = view.layout.getLineForOffset(start)
        // One pixel right of the link's first character and one above its line's baseline, so the
        // point falls inside that glyph rather than on an edge.
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(start) + 1f
        val y = view.totalPaddingTop + view.layout.getLineBaseline(line) - 1f
        // A down then an up at the same point make a tap; the clickable span runs on the up.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }
}
