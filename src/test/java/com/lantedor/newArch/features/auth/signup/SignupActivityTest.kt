/*
 * Covers the sign-up and employer activation screens. The first test goes from sign-in through the
 * sign-up form to home, then through My Rewards' phone check. Along the way it compares the
 * screens with the requests and PINs the backend recorded. The second test opens the
 * employer-specific activation confirm screen through NavigationUtils and checks that its success
 * dialog survives recreation. Both tests read the dialog on top through shows.
 */
package com.lantedor.newArch.features.auth.signup

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import com.google.gson.JsonParser
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.AuthHomeRoutes
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.databinding.ActivityPetronasCorporateActivationConfirmBinding
import com.lantedor.databinding.ActivitySignupBinding
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignupActivityTest : StandInTest() {
    /**
     * A new user, from the sign-in screen (which home's drawer opens for a guest, see AppStartTest): "Sign up"; the new
     * account is signed in and goes home. Its phone is not verified yet, so My Rewards asks for the PIN: a wrong PIN gets
     * the app's alert and verifies nothing, the right one verifies the phone, and home's My Rewards then opens at once.
     */
    @Test
    fun newUserSignsUpAndVerifiesThePhoneWithThePin() {
        SignedInApp.createProviders()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The activity's layout root is the first child of android.R.id.content, which is what the
        // view binding binds to.
        SignedInApp.tap(ActivityNewLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).tvSignup)

        val signup = Robolectric.buildActivity(SignupActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val form = ActivitySignupBinding.bind(signup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        form.etEmail.setText("nadia@example.com")
        form.etFirstName.setText("Nadia")
        form.etLastName.setText("Osman")
        form.etPhoneNo.setText("123456789")
        form.etPassword.setText("Secret123")
        form.etPasswordConfirm.setText("Secret123")
        SignedInApp.tap(form.etDateOfBirth)
        val dateDialog = ShadowDialog.getLatestDialog()
        // DatePicker months count from zero, so month 2 is sent as 03 in date_of_birth.
        dateDialog.findViewById<DatePicker>(R.id.dpDate).updateDate(1992, 2, 15)
        SignedInApp.tap(dateDialog.findViewById(R.id.tvPositive))
        SignedInApp.tap(form.btnNext)
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns. The one found inside the wait is
        // therefore kept in next, for the checks and for building home.
        SignedInApp.await { shadowOf(signup).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // single fails unless exactly one POST to users was made.
        val sent = JsonParser.parseString(backend.received.single { it.method == "POST" && it.path == "users" }.body).asJsonObject
        // The typed phone 123456789 is sent as 60123456789, with 60 put in front of the typed
        // digits.
        assertEquals(listOf("nadia@example.com", "1992-03-15", "60123456789"), listOf("email", "date_of_birth", "phone").map { sent[it].asString })
        assertEquals("nadia@example.com", BookDocApp.getUser()?.email)
        assertFalse(BookDocApp.getUser()!!.isVerified)

        // Home's My Rewards asks an unverified user to verify the phone first.
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        SignedInApp.tap(home.findViewById(R.id.cLActivRewards))
        // Confirms the prompt; the PIN screen's intent is what home starts next.
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive))
        val pinIntent = shadowOf(home).nextStartedActivity
        assertEquals(VerifyPhoneNoActivity::class.java.name, pinIntent.component?.className)
        val verify = Robolectric.buildActivity(VerifyPhoneNoActivity::class.java, pinIntent).setup().get()
        val pins = backend.routes<AuthHomeRoutes>().pins
        val userId = BookDocApp.getUser()!!.id
        // The PIN record appears only after the screen has asked for one, hence the wait. Each
        // entry pairs the PIN, as text, with the phone it went to.
        SignedInApp.await { pins[userId] != null }
        assertEquals("60123456789", pins[userId]?.second)

        val pin = pins[userId]!!.first.toInt()
        val otp = verify.findViewById<EditText>(R.id.ed_otp)
        // One more than the right PIN, wrapped to four digits: PIN 42 gives 0043 and PIN 9999
        // gives 0000, so it never matches.
        otp.setText("%04d".format((pin + 1) % 10000))
        SignedInApp.tap(verify.findViewById(R.id.btnVerify))
        val refused = verify.getString(R.string.err_verify_pin_title)
        SignedInApp.await { shows(refused) }
        assertTrue("no alert; sent: ${backend.received.filter { it.path == "pins/verify" }}", shows(refused))
        // A refused PIN leaves the screen open and the user unverified.
        assertFalse(verify.isFinishing || BookDocApp.getUser()!!.isVerified)
        ShadowDialog.getLatestDialog().dismiss()

        otp.setText("%04d".format(pin))
        SignedInApp.tap(verify.findViewById(R.id.btnVerify))
        SignedInApp.await { verify.isFinishing }
        assertTrue("the PIN screen stays", verify.isFinishing)
        assertEquals(NewActivRewardsMainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component?.className)
        assertTrue(BookDocApp.getUser()!!.isVerified)
        // Signing in again reads the backend's record, which must show the account verified too,
        // not just the app's stored user.
        assertTrue(backend.signIn("nadia@example.com", "Secret123")!!["verified"].asBoolean)
        // Back home, My Rewards opens without asking again.
        SignedInApp.tap(home.findViewById(R.id.cLActivRewards))
        // No prompt this time: the tap starts the rewards screen directly.
        assertEquals(NewActivRewardsMainActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /**
     * A PETRONAS employee's first activation (the screen as the corporate activation opens it for a PETRONAS code): the
     * success dialog says so, and still does once the phone is turned and the screen and its dialog are made anew.
     */
    @Test
    fun petronasActivationSuccessKeepsItsWordsWhenTheScreenIsRecreated() {
        SignedInApp.signIn(backend)
        val app = RuntimeEnvironment.getApplication()
        // A bare Activity acts as the caller, so the intent NavigationUtils starts can be read
        // from its shadow.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NavigationUtils.navigateToCorporateActivation(from, CorporateJson(specific = "petronas"), "LHC2026", true)
        // The controller is kept rather than its activity, because recreate below needs it.
        val screen = Robolectric.buildActivity(PetronasActivationConfirmActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val form = ActivityPetronasCorporateActivationConfirmBinding.bind(screen.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Index 2 selects "Spouse"; the wait covers the choice reaching the relationship field.
        form.spRelationship.setSelection(2) // Spouse
        SignedInApp.await { form.etRelationship.text.toString() == "Spouse" }
        form.etNricAssociatePetronas.setText("900101145678")
        SignedInApp.tap(form.btnNext)
        val title = app.getString(R.string.signup_petronas_success_title_initial)
        SignedInApp.await { shows(title) }
        assertTrue("no success dialog; sent: ${backend.received.map { it.path }}", shows(title))

        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // fragment manager restores the dialog fragment with it.
        screen.recreate()
        SignedInApp.frame(screen.get())
        val dialogs = screen.get().supportFragmentManager.fragments.filterIsInstance<PetronasActivationSuccessDialog>()
        // Every restored success dialog must show the title, so one rebuilt without its words
        // fails the test.
        assertTrue(dialogs.isNotEmpty() && dialogs.all { title in SignedInApp.texts(it.requireDialog().window!!.decorView) })
    }

    /** Whether the dialog on top shows [text]. */
    private fun shows(text: String) = ArrayList<View>().apply {
        // takeIf keeps only a showing dialog, so an alert that was already dismissed is not
        // counted.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()
}
