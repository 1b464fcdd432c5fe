/*
 * Runs the settings screens one after another from home, each as its own Robolectric activity
 * built from the intent the previous screen started. Results that would pass between activities
 * are handed over by hand: the name editor's result is fed back to the profile, and a photo file
 * goes straight to onImagePicked. Each step is checked on screen, through the text of the top
 * dialog, and also in the fake backend's recorded requests, its sign-in and the user cached in the
 * app. The password change must come before deletion, because the last check signs in with the new
 * password.
 */
package com.lantedor.newArch.features.settings

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.JsonParser
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.newArch.features.contactus.ContactUsActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountActivity
import com.lantedor.newArch.features.settings.password.ChangePasswordActivity
import com.lantedor.newArch.features.settings.profile.ProfileActivity
import com.lantedor.newArch.features.settings.profile.ProfileEditNameActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest : SignedInTest() {
    /** From the drawer's gear: the profile's name and photo are saved, the password is changed (a wrong current one refused), the account is deleted with a reason. */
    @Test
    fun profilePasswordAndAccountDeletion() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.tap(home.findViewById(R.id.menuMore))
        SignedInApp.frame(home, 1000) // the drawer slides open as the screen draws its frames
        SignedInApp.tap(home.findViewById<View>(R.id.ivSettings))
        // Settings stays alive for the whole test, and every later section is started from its
        // rows.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(SignedInApp.texts(settings).toString(), settings.getString(R.string.words_settings_my_account) in SignedInApp.texts(settings))

        // Profile: the name goes through its own screen, then save; a picked photo is uploaded.
        SignedInApp.tap(settings.findViewById<View>(R.id.cl_profile))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        SignedInApp.tap(profile.findViewById<View>(R.id.btnEditProfile))
        SignedInApp.tap(profile.findViewById<View>(R.id.itemName))
        // The name is edited in a separate activity started for a result; the request is kept so
        // the result can be routed back.
        val nameRequest = shadowOf(profile).nextStartedActivityForResult
        val name = Robolectric.buildActivity(ProfileEditNameActivity::class.java, nameRequest.intent).setup().get()
        name.findViewById<EditText>(R.id.etFirstName).setText("Aishah")
        name.findViewById<EditText>(R.id.etLastName).setText("Rahim")
        SignedInApp.tap(name.findViewById<View>(R.id.btnSave))
        // Hands the name screen's result code and data to the profile as its activity result,
        // since the two activities are built separately.
        shadowOf(profile).receiveResult(nameRequest.intent, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        SignedInApp.tap(profile.findViewById<View>(R.id.tvSave))
        // The backend records the request before it answers: wait for the screen's answer, which the save follows.
        SignedInApp.await { shows(profile.getString(R.string.profile_edit_sucess)) }
        assertTrue(shows(profile.getString(R.string.profile_edit_sucess)))
        // single also requires that the save sent exactly one PUT to users.
        val sent = JsonParser.parseString(backend.received.single { it.method == "PUT" && it.path == "users" }.body).asJsonObject
        assertEquals("Aishah", sent["first_name"].asString)
        assertTrue(SignedInApp.texts(profile).toString(), "Aishah Rahim" in SignedInApp.texts(profile))
        // The app's cached user is updated as well as the screen.
        assertEquals("Aishah", BookDocApp.getUser()?.firstName)

        val photo = File(profile.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Calls the profile's picked-image callback directly with a 40×40 PNG, without going
        // through a picker.
        profile.onImagePicked(0, photo)
        // The upload finishes asynchronously, and the cached user gets a profile picture once it
        // does.
        SignedInApp.await { BookDocApp.getUser()?.profilePicture != null }
        assertEquals(200, backend.received.single { it.path == "profile_pictures" }.status)
        assertNotNull(BookDocApp.getUser()?.profilePicture?.origin)

        // Password: a wrong current password is refused, the right one changes it.
        SignedInApp.tap(settings.findViewById<View>(R.id.cl_password))
        val password = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // This screen saves through its own button rather than a toolbar Save.
        assertFalse("no Save in its toolbar", password.findViewById<View>(R.id.tvSave).isShown)
        password.findViewById<EditText>(R.id.etNewPassword).setText("Better2027")
        password.findViewById<EditText>(R.id.etConfirmNewPassword).setText("Better2027")
        // The new password and its confirmation match, so only the current password can cause the
        // refusal.
        password.findViewById<EditText>(R.id.etPassword).setText("wrong-one")
        SignedInApp.tap(password.findViewById<View>(R.id.btnSave))
        SignedInApp.await { shows(password.getString(R.string.err_password_current_incorrect)) }
        // The refusal comes from a 401 on the password endpoint.
        assertEquals(401, backend.received.last { it.path == "users/password" }.status)
        assertTrue(shows(password.getString(R.string.err_password_current_incorrect)))
        ShadowDialog.getLatestDialog().dismiss()
        password.findViewById<EditText>(R.id.etPassword).setText("secret123")
        SignedInApp.tap(password.findViewById<View>(R.id.btnSave))
        SignedInApp.await { shows(password.getString(R.string.change_password_password_changed)) }
        assertEquals(200, backend.received.last { it.path == "users/password" }.status)
        // The fake backend now accepts the new password, which shows the change reached it.
        assertNotNull(backend.signIn("aisha@example.com", "Better2027"))

        // Contact us: its toolbar's back arrow closes it.
        SignedInApp.tap(settings.findViewById<View>(R.id.cl_contact_us))
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, SignedInApp.started(settings, ContactUsActivity::class.java)).setup().get()
        val toolbar = contact.findViewById<android.widget.Toolbar>(R.id.toolbar)
        // The back arrow is found as the toolbar's ImageButton child.
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it is android.widget.ImageButton }
        assertNotNull("no back arrow", back)
        SignedInApp.tap(back!!)
        assertTrue(contact.isFinishing)

        // Deletion: a reason from the backend's list, then the confirmation.
        SignedInApp.tap(settings.findViewById<View>(R.id.tv_delete))
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // Reasons come from the backend, so this waits for one of them to show.
        SignedInApp.await { "I have privacy concerns" in SignedInApp.texts(delete) }
        val reasons = delete.findViewById<android.widget.RadioGroup>(R.id.rgDeleteReasonsGroup)
        // Before a reason is picked, Confirm is disabled and no toolbar Save is shown.
        assertFalse("Confirm waits for a reason", delete.findViewById<View>(R.id.btnConfirm).isEnabled || delete.findViewById<View>(R.id.tvSave).isShown)
        // single fails unless exactly one button in the group has this text.
        SignedInApp.tap((0 until reasons.childCount).map { reasons.getChildAt(it) as RadioButton }.single { it.text == "I have privacy concerns" })
        SignedInApp.tap(delete.findViewById<View>(R.id.btnConfirm))
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive)) // ViewUtils.showPrompt's own layout
        SignedInApp.await { backend.received.any { it.method == "DELETE" && it.path == "users" } }
        val deleted = backend.received.single { it.method == "DELETE" && it.path == "users" }
        assertEquals(200, deleted.status)
        // The chosen reason is sent as id 2 in the DELETE body.
        assertEquals(2, JsonParser.parseString(deleted.body).asJsonObject["delete_reason_id"].asInt)
        // After deletion, the account no longer signs in with the password set above.
        assertEquals(null, backend.signIn("aisha@example.com", "Better2027"))
    }

    /** Whether the dialog on top shows [text]. */
    private fun shows(text: String) = ArrayList<View>().apply {
        ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()
}
