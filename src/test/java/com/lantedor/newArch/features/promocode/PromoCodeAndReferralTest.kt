/*
 * Exercises the promo code screen and the referral screens against the fake backend, each opened
 * directly as an activity. The promo test submits an invalid code, a valid one, and the valid one
 * again. Errors are read from the screen's message view, and success from a dialog that leads to
 * the history list. The referral tests check that the share tab shows the user's own code, read
 * the status of each entry request, and check that typed text survives a save-and-restore
 * navigation swap.
 */
package com.lantedor.newArch.features.promocode

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.lantedor.R
import com.lantedor.newArch.features.referral.ReferralActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Promo codes and referrals, opened as screens of their own (nothing in the app opens them yet). */
@RunWith(RobolectricTestRunner::class)
class PromoCodeAndReferralTest : SignedInTest() {
    @Test
    fun promoCodeIsActivatedOnceAndListed() {
        val screen = Robolectric.buildActivity(PromoCodeActivity::class.java).setup().get()
        fun submit(code: String) {
            screen.findViewById<EditText>(R.id.etPromoCode).setText(code)
            val sent = backend.received.count { it.path == "promo_codes" }
            SignedInApp.tap(screen.findViewById(R.id.btnSubmit))
            // Waits for a new request and for either outcome: the error line shown or a dialog up.
            // Counting requests before the tap keeps an earlier answer from satisfying the wait.
            SignedInApp.await { backend.received.count { it.path == "promo_codes" } > sent && (screen.findViewById<TextView>(R.id.tvErrorMessage).isShown || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true) }
            // Exactly one request per submit, so a doubled send fails here.
            assertEquals(sent + 1, backend.received.count { it.path == "promo_codes" })
        }
        submit("NOTACODE")
        assertEquals("The promo code NOTACODE is not valid.", screen.findViewById<TextView>(R.id.tvErrorMessage).text.toString())

        // Submitted in lower case. The history then lists HEALTHY30, and the later upper-case
        // submit is refused as already used, so both spellings count as the same code.
        submit("healthy30")
        // Confirming the success dialog starts the history screen, which is built from that
        // recorded intent.
        SignedInApp.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvPositive)) // OK
        val history = Robolectric.buildActivity(PromoCodeHistoryActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        SignedInApp.await { "HEALTHY30" in SignedInApp.texts(history) }
        assertTrue(SignedInApp.texts(history).toString(), "HEALTHY30" in SignedInApp.texts(history))

        // A code is activated once per member.
        submit("HEALTHY30")
        assertEquals("You have already used the promo code HEALTHY30.", screen.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
    }

    @Test
    fun referralCodeIsSharedAndAFriendsCodeEntered() {
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // The user's own code is loaded from the backend, so this waits until the field is filled.
        SignedInApp.await { screen.findViewById<EditText>(R.id.et_referral_code)?.text.toString() == "AISHA101" }
        assertEquals("AISHA101", screen.findViewById<EditText>(R.id.et_referral_code)?.text.toString())
        assertEquals("0", screen.findViewById<TextView>(R.id.tv_referrals_count).text.toString())

        SignedInApp.tap(screen.findViewById(R.id.v_redemption))
        assertEquals(R.id.referralEntryFragment, nav.currentDestination?.id)
        // Returns the status of the request this call caused. It takes the last POST to
        // user_referrals once the count has grown by exactly one.
        fun enter(code: String): Int {
            SignedInApp.await { screen.findViewById<View>(R.id.btn_submit) != null }
            assertNotNull(screen.findViewById<View>(R.id.btn_submit))
            // Only POSTs are counted, so other requests on the same path do not move the count.
            val sent = backend.received.count { it.path == "user_referrals" && it.method == "POST" }
            screen.findViewById<EditText>(R.id.et_referral_code).setText(code)
            SignedInApp.tap(screen.findViewById(R.id.btn_submit))
            SignedInApp.await { backend.received.count { it.path == "user_referrals" && it.method == "POST" } > sent }
            assertEquals(sent + 1, backend.received.count { it.path == "user_referrals" && it.method == "POST" })
            return backend.received.last { it.path == "user_referrals" && it.method == "POST" }.status
        }
        assertEquals(422, enter("AISHA101"))   // one's own code
        assertEquals(404, enter("NOBODY1"))
        // After two refusals, a friend's code is accepted.
        assertEquals(200, enter("FAIZ7781"))
        assertEquals(422, enter("MEILING5520")) // a second code
        // None of the refusals above is a server error; each came back as a 4xx status.
        assertTrue(SignedInApp.texts(screen).toString(), backend.received.none { it.status >= 500 })
    }

    /**
     * Switching screens with options that save the screen left and restore the one opened (as a bottom bar's tabs do):
     * the code typed on the entry screen is still there when it is restored.
     */
    @Test
    fun referralEntryIsRestoredAsTyped() {
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // Reads the field from the last resumed child of the host, because both destinations have
        // a field with this id and only the one on screen is wanted.
        fun field() = host.childFragmentManager.fragments.lastOrNull { it.isResumed }?.view?.findViewById<EditText>(R.id.et_referral_code)
        // Pops the current destination with its state saved, then opens the other destination with
        // any state it saved earlier restored.
        fun switchTo(to: Int, from: Int) = host.navController.navigate(to, null, navOptions {
            popUpTo(from) { inclusive = true; saveState = true }
            restoreState = true
        })
        SignedInApp.tap(screen.findViewById(R.id.v_redemption))
        SignedInApp.await { host.navController.currentDestination?.id == R.id.referralEntryFragment && field() != null }
        field()!!.setText("FAIZ7781")
        switchTo(R.id.referralShareFragment, R.id.referralEntryFragment)
        // The share screen's field holds the user's own code, which shows the swap has happened.
        SignedInApp.await { field()?.text?.toString() == "AISHA101" }
        switchTo(R.id.referralEntryFragment, R.id.referralShareFragment)
        // Back on the entry screen, the restored state must bring back the typed code, not an
        // empty field.
        SignedInApp.await { host.navController.currentDestination?.id == R.id.referralEntryFragment && field()?.text?.toString() == "FAIZ7781" }
        assertEquals("FAIZ7781", field()?.text?.toString())
    }
}
