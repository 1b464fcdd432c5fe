/*
 * Drives the challenge module's screens end to end under Robolectric against the signed-in test
 * backend, checking both what each screen shows and which requests the backend recorded. Most
 * tests reach MainChallengeActivity through openFromTheChallenges, which goes from the challenge
 * details through NestleActivity, and then move screen to screen with next, which builds each
 * activity from the Intent its predecessor started. Several screens read static fields on their
 * activity classes, such as the selected entry, the size, the contact choices and edit mode. Tests
 * that set those fields directly clear them again in finally blocks. Results are read back through
 * backend.received and backend.routes<NestleRoutes>().
 */
package com.lantedor.newArch.features.nestle

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dorbetor.IPayIH
import com.dorbetor.IPayIHActivity
import com.dorbetor.IPayIHPayment
import com.lantedor.R
import com.lantedor.backend.NestleRoutes
import com.lantedor.bookdoc.newArch.features.nestle.NestleAttachmentFragment
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.activity.challenge.ConfirmationActivity
import com.lantedor.nestle.activity.challenge.ConfirmationUpgradeActivity
import com.lantedor.nestle.activity.challenge.ContactInfoActivity
import com.lantedor.nestle.activity.challenge.MainChallengeActivity
import com.lantedor.nestle.activity.challenge.ReferralCodeActivity
import com.lantedor.nestle.activity.challenge.SelectEntryActivity
import com.lantedor.nestle.activity.challenge.TShirtDetailsActivity
import com.lantedor.nestle.activity.cholesterol.MainCholesterolActivity
import com.lantedor.nestle.activity.quiz.DetailsQuizActivity
import com.lantedor.nestle.activity.quiz.MainQuizActivity
import com.lantedor.nestle.model.payment_options
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.newChallenge.ChallengesFromHome
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A Nestle challenge, opened from home's challenges for a user with a wearable: joined to the payment; a joined one's health and quiz tasks. */
@RunWith(RobolectricTestRunner::class)
class NestleActivityTest : SignedInTest() {

    /**
     * Runs once before any test in the class and replaces every backend user with a copy carrying
     * a wearable map, so each screen treats the signed-in user as having a wearable; nothing in
     * this class undoes it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 1, "uuid" to "fitbit-1")) }
    }

    /** NestleActivity → MainChallengeActivity, as the challenge details open a Nestle challenge ([from] called navigateToNestleChallenge). */
    private fun nestleScreen(from: Activity, shows: String): MainChallengeActivity {
        // The first hop builds NestleActivity from the Intent the caller started, and the second
        // builds the MainChallengeActivity that NestleActivity started in turn, so both launches
        // go through next.
        val nestle = next(from, NestleActivity::class.java)
        val screen = next(nestle, MainChallengeActivity::class.java)
        // The assertion after the wait repeats the same condition with the screen's whole text
        // list as its message, so a screen that never shows the expected title fails showing what
        // it did display.
        SignedInApp.await { shows in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), shows in SignedInApp.texts(screen))
        return screen
    }

    /** Home's Challenges tile opens the challenges page; the page opens the challenge the user picks in its native details. */
    private fun openFromTheChallenges(id: Int, shows: String): MainChallengeActivity {
        // The details load the challenge and hand a Nestle one to the Nestle module.
        val details = ChallengesFromHome.open(NewChallengeDetailsActivity::class.java, mapOf("screen_name" to "challengeNative", "challenge_id" to id))
        // The id becomes the challenge_id argument; the backend then records both challenges/<id>
        // and the module's own challenge request, which the tests check afterwards.
        return nestleScreen(details, shows)
    }

    /** That screen, started as the app starts it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, SignedInApp.started(from, type)).setup().get()

    /**
     * Collects the non-blank text of every TextView in the latest dialog, depth first, with a
     * parent before its children and children taken by index, so the list follows layout order; it
     * throws when there is no latest dialog or it has no window.
     */
    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts
    }

    @Test
    fun aChallengeTheServerDoesNotKnowIsLeftWithItsMessage() {
        // Home is built only so there is a running activity for navigateToNestleChallenge to
        // launch from.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 4040 is an id the backend holds no challenge for; the call is made directly, and the
        // next line builds NestleActivity from the Intent it started.
        NavigationUtils.navigateToNestleChallenge(home, 4040)
        val nestle = Robolectric.buildActivity(NestleActivity::class.java, SignedInApp.started(home, NestleActivity::class.java)).setup().get()
        val screen = next(nestle, MainChallengeActivity::class.java)
        // The 404 arrives asynchronously, so the screen only finishes after the response is
        // handled, and the test waits for that before checking.
        SignedInApp.await { screen.isFinishing }
        // last throws if no request to that path was recorded, so this also shows that the lookup
        // was sent.
        assertEquals(404, backend.received.last { it.path == "nestle/api/challenges/4040" }.status)
        assertTrue(screen.isFinishing)
        // The toast is the only user-visible trace left once the screen has closed.
        assertEquals("Challenge not found", ShadowToast.getTextOfLatestToast())
    }

    /** A push's Nestle link opens the screen with no challenge id stored: with nothing to hand over it closes, no empty screen left. */
    @Test
    fun withNoChallengeIdTheScreenCloses() {
        // challengeId is static and outlives each test, so it is cleared here rather than
        // inheriting an id set by an earlier launch.
        NestleActivity.challengeId = null
        // Built with no Intent, as a bare start from a push link would be.
        val nestle = Robolectric.buildActivity(NestleActivity::class.java).setup().get()
        assertTrue(nestle.isFinishing)
    }

    /** From home's challenges, the Nestle challenge is joined through its screens to the payment (a referral typed in lower case). */
    @Test
    fun joinsThroughReferralEntryShirtContactAndConfirmationToThePayment() {
        // Challenge 77 is an open one; seeing its title confirms that the module's screen loaded
        // its data.
        val main = openFromTheChallenges(77, "Nestle Walk Together")
        assertEquals(200, backend.received.last { it.path == "challenges/77" }.status)
        assertEquals(200, backend.received.last { it.path == "nestle/api/challenges/77" }.status) // signed in: the token went along
        // isShown is true only when the view and every ancestor are visible, so this fails if
        // either joined section is displayed at all.
        assertFalse("joined views on an open challenge", main.findViewById<View>(R.id.detailsJoinedView).isShown || main.findViewById<View>(R.id.joinedHeaderView2).isShown)
        SignedInApp.tap(main.findViewById(R.id.joinButton))

        // Referral code: an unknown code is refused and wiped; a participant's code goes on, as the user types it.
        val referral = next(main, ReferralCodeActivity::class.java)
        val code = referral.findViewById<EditText>(R.id.valueEditText)
        // An unknown code is tried first, so the refusal is seen before the accepted path.
        code.setText("NOPE-1")
        SignedInApp.tap(referral.findViewById(R.id.continueButton))
        SignedInApp.await { code.text.isEmpty() }
        // Comparing a pair checks in one assertion that the field was wiped and that the toast
        // gives the reason.
        assertEquals("" to "Invalid referral code", code.text.toString() to ShadowToast.getTextOfLatestToast())
        // Lower case on purpose: the request later carries the code as typed, while the
        // participant record keeps the referrer's code in upper case.
        code.setText("walk-9001")
        SignedInApp.tap(referral.findViewById(R.id.continueButton))

        // Entry: the stand-in's options by price; none chosen is refused.
        val entry = next(referral, SelectEntryActivity::class.java)
        val rows = entry.findViewById<ViewGroup>(R.id.entryView)
        // Rows are added when the options response arrives, so the count of three is awaited
        // before it is asserted.
        SignedInApp.await { rows.childCount == 3 }
        assertEquals(3, rows.childCount)
        assertTrue(SignedInApp.texts(entry).toString(), SignedInApp.texts(entry).containsAll(listOf("Free Entry", "Finisher Entry", "MYR 10.00")))
        // selectedEntryID is static, and the upgrade test leaves it at 2 without clearing it, so
        // it is set to 0 here, which the screen treats as nothing chosen.
        SelectEntryActivity.selectedEntryID = 0
        SignedInApp.tap(entry.findViewById(R.id.continueButton))
        assertEquals("Please choose one", ShadowToast.getTextOfLatestToast())
        // The second row is the entry that needs a T-shirt, as the next screen's size requirement
        // shows.
        SignedInApp.tap(rows.getChildAt(1).findViewById(R.id.entrySelectionView))
        SignedInApp.tap(entry.findViewById(R.id.continueButton))

        // T-shirt: a size is required for this entry.
        val shirt = next(entry, TShirtDetailsActivity::class.java)
        // Continue is tapped with no size picked, so the required-size toast is checked first.
        SignedInApp.tap(shirt.findViewById(R.id.continueButton))
        assertEquals("Please choose tshirt size", ShadowToast.getTextOfLatestToast())
        val sizes = shirt.findViewById<ViewGroup>(R.id.sizeTable1)
        // The table's second cell is M; the confirmation later shows the size name in lower case,
        // as "Size : m".
        assertEquals("M", (sizes.getChildAt(1).findViewById<TextView>(R.id.sizeButton)).text.toString())
        SignedInApp.tap(sizes.getChildAt(1).findViewById(R.id.sizeButton))
        SignedInApp.tap(shirt.findViewById(R.id.continueButton))

        // Contact: the profile fills the name, email and phone; the rest is typed in.
        val contact = next(shirt, ContactInfoActivity::class.java)
        // The contact screen requests the refer sources when it opens, and the wait lets that
        // request complete before the field checks.
        SignedInApp.await { backend.received.any { it.path == "nestle/api/refer_sources" } }
        assertEquals(200, backend.received.last { it.path == "nestle/api/refer_sources" }.status)
        // The first name comes from the signed-in profile, not from anything typed.
        assertEquals("Aisha", contact.findViewById<EditText>(R.id.firstNameEditText).text.toString())
        // The state is left empty so that the next tap meets its validation; gender is also still
        // empty at that tap, yet the toast asks only for the state.
        mapOf(
            R.id.icNumberEditText to "900412-14-5678", R.id.addressEditText to "12 Jalan Sehat",
            R.id.postcodeEditText to "50450", R.id.cityEditText to "Kuala Lumpur", R.id.stateEditText to "",
        ).forEach { (id, text) -> contact.findViewById<EditText>(id).setText(text) }
        SignedInApp.tap(contact.findViewById(R.id.continueButton))
        assertEquals("Please enter state", ShadowToast.getTextOfLatestToast())
        contact.findViewById<EditText>(R.id.stateEditText).setText("Selangor")
        contact.findViewById<EditText>(R.id.genderEditText).setText("Female")
        SignedInApp.tap(contact.findViewById(R.id.continueButton))

        // Confirmation: fee 10 - early bird 2 + shipping 8, plus 6% tax; the promo takes 10% of the fee.
        val confirm = next(contact, ConfirmationActivity::class.java)
        // Worked total: 10 − 2 + 8 = 16, and 16 × 1.06 = 16.96.
        SignedInApp.await { "MYR 16.96" in SignedInApp.texts(confirm) }
        assertTrue(SignedInApp.texts(confirm).toString(), SignedInApp.texts(confirm).containsAll(listOf("Nestle Walk Together", "Size : m", "Finisher T-Shirt", "MYR 16.96")))
        confirm.findViewById<EditText>(R.id.promoEditText).setText("HEART10")
        SignedInApp.tap(confirm.findViewById(R.id.applyButton))
        // 10% of the 10.00 fee is 1.00, so (16 − 1) × 1.06 = 15.90; shipping and the early-bird
        // amount are untouched by the promo.
        SignedInApp.await { "MYR 15.90" in SignedInApp.texts(confirm) }
        assertTrue(SignedInApp.texts(confirm).toString(), SignedInApp.texts(confirm).containsAll(listOf("Promo Code (HEART10)", "MYR 15.90")))
        // The terms box has to be ticked before continue; the assertion confirms that the tap
        // toggled it.
        SignedInApp.tap(confirm.findViewById(R.id.termCheckBox))
        assertTrue(confirm.findViewById<CheckBox>(R.id.termCheckBox).isChecked)
        SignedInApp.tap(confirm.findViewById(R.id.continueButton))

        // The NRIC is saved, the entry sent, and the payment opens at the iPay88 checkout, unpaid.
        val pay = SignedInApp.started(confirm, IPayIHActivity::class.java)
        // started returns the Intent aimed at the payment activity, which the test reads without
        // launching it; the NRIC is stored against user 101, the signed-in user, apart from the
        // entry.
        assertEquals("900412-14-5678", backend.routes<NestleRoutes>().nric[101])
        // The join is a POST to the same path as the earlier GET, so only the method filter picks
        // it out.
        val joined = backend.received.last { it.method == "POST" && it.path == "nestle/api/challenges/77" }
        assertEquals(200, joined.status)
        // !! fails the test if there is no participant record for user 101 on challenge 77.
        val me = backend.routes<NestleRoutes>().participant(77, 101)!!
        // The entry stays pending_payment, because nothing here completes the checkout.
        assertEquals("pending_payment", me.status)
        // The amount is recorded as the plain number 15.9, while the payment Intent carries it
        // formatted to two places as 15.90.
        assertEquals(listOf("12", "HEART10", "walk-9001", "15.9"), listOf("prize_option_id", "code", "referral_code", "amount").map { me.sent[it] })
        val payment = pay.getSerializableExtra(IPayIH.EXTRA_PAYMENT) as IPayIHPayment
        // The payment carries the participant's reference number together with the discounted
        // total.
        assertEquals(me.refNo to "15.90", payment.refNo to payment.amount)
        assertEquals("WALK-9001", me.referredBy) // the referrer's code, as the stand-in keeps it
    }

    @Test
    fun uploadsTheCholesterolResultFromTheHealthTask() {
        // Challenge 78 is one the user has already joined, so its main screen opens in the joined
        // state.
        val main = openFromTheChallenges(78, "Nestle Heart Month")
        assertEquals(200, backend.received.last { it.path == "challenges/78" }.status)
        // Both JOIN and the about section must be hidden for a joined user.
        assertFalse("JOIN on a joined challenge", main.findViewById<View>(R.id.joinButton2).isShown)
        assertFalse("about and JOIN on a joined challenge", main.findViewById<View>(R.id.detailsAboutView).isShown)
        // The joined header shows the user's own referral code and a figure formatted with a
        // thousands separator.
        assertTrue(SignedInApp.texts(main).toString(), SignedInApp.texts(main).containsAll(listOf("Referral Code", "HEART-0101", "48,000")))
        val medals = main.findViewById<ViewGroup>(R.id.medalView)
        // Each task row has a medalDesc2 text; the health task is the first row whose text is
        // visible, and first throws if no row's is.
        val health = (0 until medals.childCount).map { medals.getChildAt(it).findViewById<TextView>(R.id.medalDesc2) }
            .first { it.visibility == View.VISIBLE }
        SignedInApp.tap(health)
        val upload = next(main, MainCholesterolActivity::class.java)

        // The picker shows over the screen; the picked file comes back to it as the picker returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The camera permission granted just above lets this tap open the picker without a
        // permission request.
        SignedInApp.tap(upload.findViewById(R.id.addAttachmentButton))
        // The picker fragment is added after the tap rather than at once, so the test waits for it
        // to appear in the nestle_fragment container.
        SignedInApp.await { upload.supportFragmentManager.findFragmentById(R.id.nestle_fragment) != null }
        val picker = upload.supportFragmentManager.findFragmentById(R.id.nestle_fragment) as NestleAttachmentFragment
        // The file only has to exist in the cache directory; its content is plain text, and only
        // its name is checked afterwards.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "cholesterol-dec.jpg").apply { writeText("LDL 2.9") }
        // The result goes straight to the fragment with request code 183, RESULT_OK and the file's
        // Uri as data, as a returning picker would deliver it.
        @Suppress("DEPRECATION")
        picker.onActivityResult(183, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        SignedInApp.await { "cholesterol-dec.jpg" in SignedInApp.texts(upload) }
        assertTrue(SignedInApp.texts(upload).toString(), "cholesterol-dec.jpg" in SignedInApp.texts(upload))
        // After continue, the test waits for the done button in the latest dialog; the upload
        // request itself is checked below.
        SignedInApp.tap(upload.findViewById(R.id.continueButton))
        SignedInApp.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.doneButton) != null }
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.doneButton))

        // The record is sent as multipart, so the body is searched for the part's filename header.
        val sent = backend.received.last { it.path == "nestle/api/challenges/78/health_records" }
        assertEquals(200, sent.status)
        assertTrue(sent.body.contains("filename=\"cholesterol-dec.jpg\""))
        // The backend keeps the uploaded file's name on the participant.
        assertEquals("cholesterol-dec.jpg", backend.routes<NestleRoutes>().participant(78, 101)!!.healthRecord)
        // Back on the challenge, the health task shows as done.
        val tasks = openFromTheChallenges(78, "Nestle Heart Month").findViewById<ViewGroup>(R.id.medalView)
        // The challenge is reopened and fetched again, so the done text comes from the saved
        // record rather than from the earlier screen.
        assertTrue((0 until tasks.childCount).any { tasks.getChildAt(it).findViewById<TextView>(R.id.medalDesc2).text.toString() == "Cholesterol test result submitted" })
    }

    @Test
    fun answersTheHeartQuizFromTheQuizTask() {
        val main = openFromTheChallenges(78, "Nestle Heart Month")
        val medals = main.findViewById<ViewGroup>(R.id.medalView)
        // The quiz task's medalDesc text ends with the link words; first throws if no row's text
        // does.
        val quizText = (0 until medals.childCount).map { medals.getChildAt(it).findViewById<TextView>(R.id.medalDesc) }
            .first { it.text.endsWith("Take now!") }
        // isShown confirms that the link is on screen before its span is clicked.
        assertTrue(quizText.isShown)
        (quizText.text as Spanned).getSpans(0, quizText.text.length, ClickableSpan::class.java).single().onClick(quizText) // the "Take now!" link
        val intro = next(main, MainQuizActivity::class.java)
        // mainQuizArray is static and is filled from the quiz response, so its size of two is
        // awaited before it is asserted.
        SignedInApp.await { MainQuizActivity.mainQuizArray.size == 2 }
        assertEquals(2, MainQuizActivity.mainQuizArray.size)
        SignedInApp.tap(intro.findViewById(R.id.continueButton))

        // Taps the answer row whose label matches exactly; first throws if no answer carries that
        // text.
        fun answer(screen: DetailsQuizActivity, text: String) {
            val answers = screen.findViewById<ViewGroup>(R.id.quizAnswer)
            SignedInApp.tap((0 until answers.childCount).map { answers.getChildAt(it).findViewById<TextView>(R.id.answerLabel) }
                .first { it.text == text })
        }
        // A wrong answer shows the error; the right one the explanation, then the next question.
        val first = next(intro, DetailsQuizActivity::class.java)
        assertTrue(SignedInApp.texts(first).contains("Which fat helps lower bad cholesterol?"))
        answer(first, "Trans fat")
        // A wrong answer keeps the user on the question and makes the error view visible.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.quizError).visibility)
        answer(first, "Unsaturated fat")
        // The explanation is read through dialogTexts, so the check passes if any text in the
        // dialog contains the phrase.
        assertTrue(dialogTexts().toString(), dialogTexts().any { "lower LDL" in it })
        // Done on the explanation opens the next question, which the following line builds.
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.doneButton))
        val second = next(first, DetailsQuizActivity::class.java)
        answer(second, "150")
        // The answer POST is sent asynchronously after the tap, so it is awaited before the last
        // matching request is read.
        SignedInApp.await { backend.received.any { it.path.startsWith("nestle/api/challenges/78/quizes/") && it.method == "POST" } }
        val sent = backend.received.last { it.method == "POST" && it.path.startsWith("nestle/api/challenges/78/quizes/") }
        // The path that names the answered question and the status are checked together as a pair.
        assertEquals("nestle/api/challenges/78/quizes/602/answer" to 200, sent.path to sent.status)
        SignedInApp.await { dialogTexts().any { "150 minutes" in it } }
        assertTrue(dialogTexts().toString(), dialogTexts().any { "150 minutes" in it })
        // Afterwards the participant's finished quizzes hold exactly 501 and nothing else.
        assertEquals(setOf(501), backend.routes<NestleRoutes>().participant(78, 101)!!.quizzesDone)
    }

    /** Back from the confirmation to edit the contact details: the fields keep what was entered, not each list's first entry. */
    @Test
    fun editingTheContactDetailsKeepsWhatWasEntered() {
        // These static fields hold the contact choices as earlier steps would leave them, and
        // editBoolean puts the screen in edit mode; finally resets all three.
        ContactInfoActivity.selectedContactGender = "Female"
        ContactInfoActivity.selectedContactState = "Selangor"
        ConfirmationActivity.editBoolean = true
        try {
            // Built bare, as the screen is opened again on the way back from the confirmation.
            val contact = Robolectric.buildActivity(ContactInfoActivity::class.java).setup().get()
            val refer = contact.findViewById<Spinner>(R.id.referSpinner)
            // The refer spinner gets its adapter only once its list arrives, so that is awaited
            // before laying out frames.
            SignedInApp.await { refer.adapter != null }
            assertNotNull(refer.adapter)
            repeat(3) { SignedInApp.frame(contact) } // the lists report their first selection once laid out
            // Gender and state keep their stored values, while the refer field stays empty.
            assertEquals(listOf("Female", "Selangor", ""), listOf(R.id.genderEditText, R.id.stateEditText, R.id.referEditText)
                .map { contact.findViewById<EditText>(it).text.toString() })
        } finally {
            ConfirmationActivity.editBoolean = false
            ContactInfoActivity.selectedContactGender = null
            ContactInfoActivity.selectedContactState = null
        }
    }

    /** The upgrade to the finisher entry, as a joined user's earlier steps left it: a percentage promo comes off the upgrade price paid. */
    @Test
    fun aPercentagePromoOnTheUpgradeComesOffTheUpgradePrice() {
        // The upgrade screen is built with no Intent, so it reads the challenge, entry, tax, size
        // and date of birth from these static fields.
        BaseActivity.challengeID = 77
        SelectEntryActivity.selectedEntryID = 2
        SelectEntryActivity.selectedEntryTax = 6.0
        // The entry passed is the finisher option with a tax of 6.0, and the totals below follow
        // from it.
        SelectEntryActivity.selectedEntryData = payment_options(2, "Finisher Entry", "Finisher T-Shirt", true, 10.0, 25.0, 8.0, null, null, null, null, 6.0)
        TShirtDetailsActivity.selectedTShirtSizeID = 12
        TShirtDetailsActivity.selectedTShirtSizeName = "m"
        // Set to the current time so the date-of-birth field the screen reads is not null.
        ContactInfoActivity.selectedContactDob = Calendar.getInstance()
        try {
            val upgrade = Robolectric.buildActivity(ConfirmationUpgradeActivity::class.java).setup().get()
            // upgrade 25 - early bird 2 + shipping 8, plus 6% tax
            SignedInApp.await { "MYR 32.86" in SignedInApp.texts(upgrade) }
            // 25 − 2 + 8 = 31, and 31 × 1.06 = 32.86.
            assertTrue(SignedInApp.texts(upgrade).toString(), "MYR 32.86" in SignedInApp.texts(upgrade))
            upgrade.findViewById<EditText>(R.id.promoEditText).setText("HEART10")
            SignedInApp.tap(upgrade.findViewById(R.id.applyButton))
            // 10% of the upgrade price, 2.50, off: 28.50 plus 6% tax
            SignedInApp.await { "Promo Code (HEART10)" in SignedInApp.texts(upgrade) }
            // 28.50 × 1.06 = 30.21; had the promo taken 10% of the 10.00 fee instead, the total
            // would be 30.00 × 1.06 = 31.80.
            assertTrue(SignedInApp.texts(upgrade).toString(), SignedInApp.texts(upgrade).containsAll(listOf("- MYR 2.50", "MYR 30.21")))
        } finally {
            // Only the nullable fields are cleared; challengeID, selectedEntryID and
            // selectedEntryTax keep the values set above.
            SelectEntryActivity.selectedEntryData = null
            TShirtDetailsActivity.selectedTShirtSizeID = null
            TShirtDetailsActivity.selectedTShirtSizeName = null
            ContactInfoActivity.selectedContactDob = null
        }
    }
}
