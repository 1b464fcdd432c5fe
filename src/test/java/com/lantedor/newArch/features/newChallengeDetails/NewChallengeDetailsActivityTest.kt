package com.lantedor.newArch.features.newChallengeDetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lantedor.R
import com.lantedor.backend.ChallengesRoutes
import com.lantedor.newArch.features.newChallenge.ChallengesFromHome
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinActivity
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressActivity
import com.lantedor.newArch.utils.arcTo
import com.lantedor.oldArch.common.views.HgFoodPaginatedFoodListDialog
import com.lantedor.oldArch.common.views.HgFoodPaginatedRestaurantDialog
import com.lantedor.oldArch.common.views.RadioButtonDialogPaginationList
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import com.razorpay.CheckoutActivity
import java.io.File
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

/** A challenge's details as the challenges page opens them from home: progress from the synced steps, each kind joined through its own Join. */
@RunWith(RobolectricTestRunner::class)
class NewChallengeDetailsActivityTest : SignedInTest() {
    companion object {
        /** Challenges open for a user with a wearable; without one NavigationUtils sends the user to connect one. */
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    private fun open(id: Int) = ChallengesFromHome.open(NewChallengeDetailsActivity::class.java, mapOf("screen_name" to "challengeNative", "challenge_id" to id))

    @Test
    fun detailsShowTheChallengesName() {
        val screen = open(301)
        SignedInApp.await { "15%" in texts(screen) }
        // Joined: the progress tab shows the seeded steps of the challenge's days (8,432 + 10,120 + 5,210 of 150,000).
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Walk to Langkawi", "15%")))
        // A challenge that is not ranked shows no leaderboard podium.
        assertTrue(!shown(screen, "tvGoldName"))
        // Joined free, and the challenge has no paid entry: no upgrade is offered.
        assertTrue(texts(screen).toString(), "Upgrade to paid entry" !in texts(screen))
    }

    @Test
    fun challengesNameOpensTheChallengeTypes() {
        val screen = open(303)
        SignedInApp.await { shown(screen, "cl_title") && "Ten Thousand a Day" in SignedInApp.texts(view(screen, "cl_title")) }
        assertEquals("Ten Thousand a Day", SignedInApp.texts(view(screen, "cl_title")).first())
        SignedInApp.tap(view(screen, "cl_title"))
        assertTrue(dialogTexts().toString(), screen.getString(R.string.words_solo_challenge_desc) in dialogTexts())
    }

    @Test
    fun joinFreeShowsTheProgress() {
        val screen = open(303)
        SignedInApp.await { "Ten Thousand a Day" in texts(screen) }
        assertTrue("7%" !in texts(screen))
        // A free challenge with no prizes lists no paid entry's rewards.
        assertTrue(texts(screen).toString(), "Paid entry" !in texts(screen))
        SignedInApp.tap(view(screen, "cvJoinFree"))
        SignedInApp.await { "7%" in texts(screen) }
        assertEquals(200, sent().last { it.method == "POST" && it.path == "challenges/303" }.status)
        assertTrue(texts(screen).toString(), "7%" in texts(screen))
    }

    @Test
    fun joinByPrivateCode() {
        val screen = ChallengesFromHome.open(NewChallengeDetailsActivity::class.java, mapOf("screen_name" to "challenges_gate"))
        SignedInApp.await { runCatching { view(screen, "et_code") }.isSuccess }
        val code = view(screen, "et_code") as EditText
        code.setText("NOSUCH")
        SignedInApp.tap(view(screen, "btnNext"))
        SignedInApp.await { sent().any { it.path == "challenges/by_code" } }
        assertEquals(404, sent().last { it.path == "challenges/by_code" }.status)
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == ChallengeJoinActivity::class.java.name })

        code.setText("sprint26")
        SignedInApp.tap(view(screen, "btnNext"))
        val toJoin = SignedInApp.started(screen, ChallengeJoinActivity::class.java)
        val join = Robolectric.buildActivity(ChallengeJoinActivity::class.java, toJoin).setup().get()
        SignedInApp.await { join.isFinishing }
        assertTrue(join.isFinishing)
        assertTrue(sent().last { it.path == "join_campaigns" }.body.startsWith("code=sprint26"))
        shadowOf(screen).receiveResult(toJoin, shadowOf(join).resultCode, shadowOf(join).resultIntent)
        // The activation screen reloads the challenge and shows that it is joined.
        SignedInApp.await { texts(screen).any { "Lantedor Team Steps Sprint" in it } }
        assertEquals(200, sent().last { it.path == "challenges/302" }.status)
        assertTrue(texts(screen).toString(), texts(screen).any { "Lantedor Team Steps Sprint" in it })
    }

    @Test
    fun pointsChallengeJoinsThenRanks() {
        val screen = open(304)
        joinByItsCard(screen, 304)
        SignedInApp.tap(tab(screen, "Leaderboard"))
        // A point for each full 1,000 steps of a day: 8 + 10 + 5.
        SignedInApp.await { "Aisha Rahman" in texts(screen) }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Aisha Rahman", "23", "Your progress")))
        // The challenge gives no bonus points: its rows show none.
        assertTrue(!shown(screen, "tv_bonus_points_title"))
    }

    @Test
    fun quizChallengeJoinsThenScoresTheQuiz() {
        val screen = open(307)
        joinByItsCard(screen, 307)
        SignedInApp.tap(tab(screen, "Quiz"))
        SignedInApp.await { "Walking basics" in texts(screen) }
        assertTrue(texts(screen).toString(), "2 questions" in texts(screen) && "Completed quizzes" !in texts(screen))
        // Take the first quiz: the first answer right, the second wrong; the stand-in scores what was sent.
        SignedInApp.tap(view(screen, "btn_take_quiz"))
        SignedInApp.await { "10,000" in texts(screen) }
        answer(screen, "10,000")
        SignedInApp.await { "Skipping water" in texts(screen) }
        answer(screen, "Skipping water")
        SignedInApp.await { "1/2" in dialogTexts() }
        assertEquals(200, sent().single { it.path == "challenges/307/quizes/3701/submit" }.status)
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("1/2", "50%")))
    }

    @Test
    fun geofenceChallengeJoinsThenShowsItsDashboardAndStamps() {
        val screen = open(308)
        SignedInApp.await { "Lantedor Mall Midvalley" in texts(screen) }
        // Its details read their about title and the goal of its sub-challenge: the day's steps.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Goal: 5,000 steps a day", "About the challenge")))
        joinByItsCard(screen, 308)
        SignedInApp.tap(tab(screen, "Dashboard"))
        // The dashboard: the seeded steps since the challenge's start.
        SignedInApp.await { "23,762 total steps" in texts(screen) }
        assertTrue(texts(screen).toString(), "23,762 total steps" in texts(screen))
        SignedInApp.tap(view(screen, "cl_stamp_collection"))
        SignedInApp.await { texts(screen).any { "0 of 2 stamps collected" in it } }
        assertEquals(200, sent().last { it.path == "challenges/308/stamps" }.status)
        assertTrue(texts(screen).toString(), texts(screen).any { "0 of 2 stamps collected" in it })
    }

    @Test
    fun multiEntryChallengeEndsAtThePaymentUnpaid() {
        val screen = open(309)
        SignedInApp.await { shown(screen, "cvJoinPaid") }
        SignedInApp.tap(view(screen, "cvJoinPaid"))
        val join = Robolectric.buildActivity(ChallengeJoinActivity::class.java, SignedInApp.started(screen, ChallengeJoinActivity::class.java)).setup().get()
        SignedInApp.await { "10 km run" in texts(join) }
        assertTrue(texts(join).toString(), texts(join).containsAll(listOf("5 km run", "10 km run")) && texts(join).any { "55.00" in it })
        SignedInApp.tap(all(join.window.decorView).first { v -> named(join, v, "cvFreeEntry") && all(v).any { it is TextView && it.text.toString() == "10 km run" } })
        SignedInApp.tap(view(join, "btnNext"))
        // A paid entry is delivered: the address book opens, where an address is added and chosen.
        val toAddress = SignedInApp.started(join, DeliveryAddressActivity::class.java)
        val book = Robolectric.buildActivity(DeliveryAddressActivity::class.java, toAddress).setup().get()
        SignedInApp.await { shown(book, "flAddAddress") }
        SignedInApp.tap(view(book, "flAddAddress"))
        SignedInApp.await { shown(book, "btnSubmit") }
        listOf("etFullName" to "Aisha Rahman", "etPhoneNo" to "123456789", "etAddress" to "8 Jalan Duta", "etCity" to "Kuala Lumpur",
            "etState" to "Selangor", "etPostalCode" to "50480").forEach { (name, value) -> (view(book, name) as EditText).setText(value) }
        SignedInApp.tap(view(book, "btnSubmit"))
        SignedInApp.await { "8 Jalan Duta" in texts(book).joinToString() && shown(book, "btn_next") }
        SignedInApp.tap(view(book, "btn_next"))
        assertTrue(book.isFinishing)
        shadowOf(join).receiveResult(toAddress, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        SignedInApp.await { shown(join, "btn_confirm") }
        // The chosen entry comes with no T-shirt, so the confirmation asks for no size.
        assertTrue(!shown(join, "sp_tshirt_size"))
        SignedInApp.tap(view(join, "btn_confirm")) // the terms not yet agreed to: the app asks for them
        assertTrue(dialogTexts().toString(), "Please agree to the terms and conditions" in dialogTexts())
        assertTrue(sent().none { it.path == "challenges/309/join" })
        SignedInApp.tap(view(join, "cb_terms_conditions"))
        assertTrue((view(join, "cb_terms_conditions") as CheckBox).isChecked)
        SignedInApp.tap(view(join, "btn_confirm"))
        val checkout = SignedInApp.started(join, CheckoutActivity::class.java).getStringExtra("OPTIONS").orEmpty()
        assertEquals(200, sent().last { it.path == "challenges/309/join" }.status)
        // The gateway's checkout opened on the stand-in's order for the chosen entry, with its notes; no payment is reported, so the entry stays unpaid.
        assertTrue(checkout, listOf("\"amount\":5500", "\"description\":\"10 km run\"", "order_C309U101E3092", "\"ref_no\":\"C309-U101\"").all { it in checkout })
        assertEquals("pending_payment", backend.routes<ChallengesRoutes>().joins[309 to 101])
    }

    @Test
    fun campaignJoinsThroughItsHomeTab() {
        val screen = open(310)
        SignedInApp.await { shown(screen, "btn_join") }
        SignedInApp.tap(view(screen, "btn_join"))
        SignedInApp.await { sent().any { it.path == "challenges/310/join" } && shown(screen, "bottom_navigation") && !shown(screen, "btn_join") }
        assertEquals(200, sent().last { it.path == "challenges/310/join" }.status)
        // Joined, the campaign shows its tabs, and Join no more.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Home", "Progress", "Newsfeed")) && !shown(screen, "btn_join"))
        // Its Home tab draws the campaign's two posters, as the stand-in serves their images.
        fun posters() = (view(screen, "rvPosterList") as RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as ImageView } }
        SignedInApp.await { posters().count { it.isShown && it.height > 0 && it.drawable != null } == 2 }
        assertEquals(2, posters().count { it.isShown && it.height > 0 && it.drawable != null })
    }

    /** An SVG arc whose ellipse is turned a quarter turn (its x-axis rotation) is drawn turned: the half ellipse stands upright. */
    @Test
    fun regionArcWithAnAxisRotationIsDrawnTurned() {
        val bounds = RectF()
        Path().apply { moveTo(0f, 20f); arcTo(20f, 10f, 90f, false, true, 0f, -20f, 0f, 20f) }.computeBounds(bounds, true)
        assertEquals(listOf(-10, -20, 0, 20), listOf(bounds.left, bounds.top, bounds.right, bounds.bottom).map { Math.round(it) })
    }

    /** Joins a free challenge through its Join card: the card goes once the stand-in has the user in. */
    private fun joinByItsCard(screen: Activity, id: Int) {
        SignedInApp.await { shown(screen, "cvJoinPaid") }
        assertTrue(texts(screen).toString(), "Join now" in texts(screen))
        SignedInApp.tap(view(screen, "cvJoinPaid"))
        SignedInApp.await { sent().any { it.path == "challenges/$id/join" } && !shown(screen, "cvJoinPaid") }
        assertEquals(200, sent().last { it.path == "challenges/$id/join" }.status)
        assertTrue(!shown(screen, "cvJoinPaid"))
    }

    private fun tab(screen: Activity, title: String): View {
        SignedInApp.await { (view(screen, "tabs_layout") as TabLayout).let { t -> (0 until t.tabCount).any { t.getTabAt(it)!!.text == title } } }
        val tabs = view(screen, "tabs_layout") as TabLayout
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view
    }

    private fun answer(screen: Activity, text: String) {
        SignedInApp.tap(all(screen.window.decorView).first { it is TextView && it.text.toString() == text && it.isShown })
        SignedInApp.await { view(screen, "btn_next").isEnabled }
        SignedInApp.tap(view(screen, "btn_next"))
    }

    private fun texts(activity: Activity) = SignedInApp.texts(activity)

    /** What the dialog on top shows while it is shown. */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { SignedInApp.texts(it.window!!.decorView) }.orEmpty()

    private fun shown(activity: Activity, name: String) = runCatching { view(activity, name).isShown }.getOrDefault(false)

    private fun view(activity: Activity, name: String): View = all(activity.window.decorView).first { named(activity, it, name) }

    private fun named(activity: Activity, v: View, name: String) =
        v.id != View.NO_ID && runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() == name

    /** What the app sent so far (the stand-in adds to it from its own thread). */
    private fun sent() = synchronized(backend.received) { backend.received.toList() }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A food-log meal logged under a name the food list lacks keeps that name when it is opened again. */
    @Test
    fun foodChallengeMealOutsideTheFoodListKeepsItsNameWhenOpened() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = open(311)
        fun count() = screen.findViewById<TextView>(R.id.tvMealCount)?.takeIf { it.isShown }?.text?.toString()
        SignedInApp.await { shown(screen, "cvContainer") && count() == "0 / 7" }
        SignedInApp.tap(view(screen, "cvContainer"))
        SignedInApp.await { shown(screen, "etRestaurant") }
        SignedInApp.tap(view(screen, "etRestaurant"))
        pick(screen, HgFoodPaginatedRestaurantDialog::class.java, "Warung Sihat")
        SignedInApp.await { (view(screen, "etRestaurant") as EditText).text.toString() == "Warung Sihat" }
        SignedInApp.tap(view(screen, "ed_food_name"))
        SignedInApp.await { runCatching { dialog(screen, HgFoodPaginatedFoodListDialog::class.java) }.isSuccess }
        // No food of the list is called so: the list offers the typed name itself.
        dialog(screen, HgFoodPaginatedFoodListDialog::class.java).findViewById<EditText>(R.id.edSearchText).setText("Mee goreng")
        pick(screen, HgFoodPaginatedFoodListDialog::class.java, "Mee goreng")
        fun foodName() = (view(screen, "ed_food_name") as EditText).text.toString()
        SignedInApp.await { foodName() == "Mee goreng" }
        assertEquals("Mee goreng", foodName())
        SignedInApp.tap(view(screen, "iv_picture"))
        fromGallery(screen, "meal")
        SignedInApp.tap(view(screen, "tvAddReceipt"))
        SignedInApp.await { fragments(screen.supportFragmentManager).any { it.tag == "ImageSourcePickDialogFragment" } }
        SignedInApp.tapItem(((fragments(screen.supportFragmentManager).first { it.tag == "ImageSourcePickDialogFragment" } as DialogFragment).dialog as android.app.AlertDialog).listView, 0)
        fromGallery(screen, "receipt")
        SignedInApp.await { shown(screen, "tvReceiptName") }
        SignedInApp.tap(view(screen, "btn_add"))
        SignedInApp.await { count() == "1 / 7" }
        assertEquals("1 / 7", count())
        // Opened again, the meal shows its name once the food list has been searched for it.
        SignedInApp.tap(view(screen, "cvContainer"))
        SignedInApp.await { screen.getString(R.string.hg_challenge_approved_meal) in texts(screen) }
        SignedInApp.settle(backend)
        SignedInApp.await { foodName() == "Mee goreng" }
        assertEquals("Mee goreng", foodName())
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun dialog(screen: FragmentActivity, type: Class<out RadioButtonDialogPaginationList<*>>) =
        fragments(screen.supportFragmentManager).single { type.isInstance(it) && it.isVisible }.requireView()

    /** Marks the row that reads [name] in the shown [type] of list and confirms it with Select. */
    private fun pick(screen: FragmentActivity, type: Class<out RadioButtonDialogPaginationList<*>>, name: String) {
        fun rows() = dialog(screen, type).findViewById<RecyclerView>(R.id.rvDialogItems)
            .let { rv -> (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.rbDialogSection) } }
        SignedInApp.await { runCatching { rows().any { it.text == name } }.getOrDefault(false) }
        SignedInApp.tap(rows().first { it.text == name })
        SignedInApp.tap(dialog(screen, type).findViewById(R.id.btnSelect))
    }

    /** The gallery the app opened over [screen] answers with a new photo. */
    private fun fromGallery(screen: Activity, name: String) {
        SignedInApp.await { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        val photo = File(screen.cacheDir, "$name.jpg").also { f -> f.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }
}
