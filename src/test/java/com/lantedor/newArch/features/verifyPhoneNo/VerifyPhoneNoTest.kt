package com.lantedor.newArch.features.verifyPhoneNo

import android.app.Activity
import android.text.style.ClickableSpan
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.AuthHomeRoutes
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyPhoneNoTest : SignedInTest() {
    /** The PIN screen as the app opens it: a PIN goes to the user's phone; the phone is changed, a wrong PIN is refused and the right one verifies the new phone. */
    @Test
    fun phoneIsChangedAndVerifiedWithThePin() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils.navigateToRequestPin(host, BookDocApp.getUser()?.phone, 0, 0, null, false)
        val verify = Robolectric.buildActivity(VerifyPhoneNoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pins = backend.routes<AuthHomeRoutes>().pins
        SignedInApp.await { pins[101] != null }
        assertEquals("60123456789", pins[101]?.second)
        val subtitle = verify.findViewById<TextView>(R.id.tvSubtitle)
        assertTrue(subtitle.text.toString(), "+60123456789" in subtitle.text && "++" !in subtitle.text)

        // "Edit" in the subtitle opens the change of phone, which sends a PIN to the new number.
        val text = subtitle.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(subtitle)
        val request = shadowOf(verify).nextStartedActivityForResult
        val change = Robolectric.buildActivity(ChangePhoneNoActivity::class.java, request.intent).setup().get()
        val phone = change.findViewById<EditText>(R.id.etPhoneNo)
        assertEquals("123456789", phone.text.toString())
        phone.setText("198765432")
        change.findViewById<View>(R.id.btnVerify).performClick()
        SignedInApp.await { change.isFinishing }
        assertEquals("60198765432", pins[101]?.second)
        shadowOf(verify).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(subtitle.text.toString(), "+60198765432" in subtitle.text)

        val pin = pins[101]!!.first.toInt()
        val otp = verify.findViewById<EditText>(R.id.ed_otp)
        otp.setText("%04d".format((pin + 1) % 10000))
        verify.findViewById<View>(R.id.btnVerify).performClick()
        SignedInApp.await { backend.received.any { it.path == "pins/verify" } }
        assertEquals(422, backend.received.last { it.path == "pins/verify" }.status)

        otp.setText("%04d".format(pin))
        verify.findViewById<View>(R.id.btnVerify).performClick()
        SignedInApp.await { verify.isFinishing }
        assertEquals(200, backend.received.last { it.path == "pins/verify" }.status)
        val started = generateSequence { shadowOf(verify).nextStartedActivity }.toList() // the change of phone, then home
        assertEquals(MainActivity::class.java.name, started.last().component?.className)
    }
}
