package com.lantedor.newArch.features.auth.signup

import android.view.ViewGroup
import android.widget.DatePicker
import com.google.gson.JsonParser
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.StandInBackend
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.databinding.ActivitySignupBinding
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.testing.SignedInApp
import org.junit.AfterClass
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
class SignupActivityTest {
    companion object {
        private lateinit var backend: StandInBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = SignedInApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.shutdown()
    }

    /** Sign-up from the login screen: the filled form creates the account on the backend and the app is signed in as it. */
    @Test
    fun filledFormCreatesTheAccountAndSignsIn() {
        var home: android.content.Intent? = null
        SignedInApp.createProviders()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ActivityNewLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).tvSignup.performClick()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(SignupActivity::class.java.name, intent.component?.className)

        val signup = Robolectric.buildActivity(SignupActivity::class.java, intent).setup().get()
        val form = ActivitySignupBinding.bind(signup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        form.etEmail.setText("nadia@example.com")
        form.etFirstName.setText("Nadia")
        form.etLastName.setText("Osman")
        form.etPhoneNo.setText("123456789")
        form.etPassword.setText("Secret123")
        form.etPasswordConfirm.setText("Secret123")
        form.etDateOfBirth.performClick()
        val dateDialog = ShadowDialog.getLatestDialog()
        dateDialog.findViewById<DatePicker>(R.id.dpDate).updateDate(1992, 2, 15)
        dateDialog.findViewById<android.view.View>(R.id.tvPositive).performClick()
        form.btnNext.performClick()
        SignedInApp.await { BookDocApp.isLoggedIn() }

        val sent = JsonParser.parseString(backend.received.single { it.method == "POST" && it.path == "users" }.body).asJsonObject
        assertEquals("nadia@example.com", sent["email"].asString)
        assertEquals("1992-03-15", sent["date_of_birth"].asString)
        assertEquals("60123456789", sent["phone"].asString)
        assertTrue("not signed in after sign-up: ${backend.received}", BookDocApp.isLoggedIn())
        assertEquals("nadia@example.com", BookDocApp.sUserManager.currentUser?.email)
        // Once remote config is loaded the new user goes home.
        SignedInApp.await { shadowOf(signup).nextStartedActivity?.also { home = it } != null }
        assertEquals(com.lantedor.newArch.features.main.MainActivity::class.java.name, home?.component?.className)
        assertTrue(signup.isFinishing)
    }
}
