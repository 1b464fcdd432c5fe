/*
 * Walks the partner quiz end to end from home. The teleconsult menu opens chat, the Search tab
 * shows category tiles, and the third tile opens the quiz flow inside chat's navigation host. The
 * welcome screen needs its disclaimer ticked. A pager of question pages is then answered in turn,
 * the last page taking a picked photo, and the flow ends on a confirmation fragment. The first
 * test checks the submit request and the answers the fake backend stored. The second recreates the
 * activity on the confirmation and checks that the same screen comes back resumed.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.backend.PartnersRoutes
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The partner quiz of a chat category with has_quiz, opened from home's teleconsult categories, sent with its photo. */
@RunWith(RobolectricTestRunner::class)
class PfizerQuizTest : SignedInTest() {

    /**
     * Measures and lays out the whole window at a fixed 1080×1920, then runs pending main-looper
     * tasks. This gives the pager and lists real sizes, so pages they add can be created and
     * attached before the test looks them up.
     */
    private fun lay(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
    }

    /** Taps the row or tab that shows [text] (the nearest view that takes a tap). */
    private fun tapText(activity: Activity, text: String) {
        SignedInApp.await { text in SignedInApp.texts(activity) }
        // Depth-first search for a shown TextView whose text equals the given text exactly. It
        // returns the first match in child order, so when two labels match, the earlier one in the
        // tree wins.
        fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Fails with the screen's texts when no shown view matches, for instance when the label
        // exists but is hidden.
        val label = find(activity.window.decorView) ?: error("no \"$text\" in ${SignedInApp.texts(activity)}")
        // Walks up from the label through its parents to the first clickable view, which may be
        // the label itself. first throws if nothing up to the root is clickable.
        SignedInApp.tap(generateSequence(label) { it.parent as? View }.first { it.isClickable })
    }

    @Test
    fun answersThePartnerQuizAndSendsTheTestPhoto() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) }
        assertTrue(SignedInApp.texts(home).toString(), "Sunrise Fun Run" in SignedInApp.texts(home)) // home loaded
        SignedInApp.tap(home.findViewById(R.id.menuTeleconsult))
        // The menu tap only records the intent, and the chat activity is built from it so it
        // receives home's extras.
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        tapText(chat, "Search")
        // The categories are tiles whose icons carry their names: the third is COVID-19 Care (has_quiz).
        val categories = chat.findViewById<RecyclerView>(R.id.rv_chat_categories)
        // A view holder can exist before its tile has scrolled into view. So this draws a frame on
        // each poll until the third tile has a visible area, before tapping it.
        SignedInApp.await { SignedInApp.frame(chat); categories.findViewHolderForAdapterPosition(2)?.itemView?.getGlobalVisibleRect(Rect()) == true } // the tab's page scrolls in
        SignedInApp.tap(categories.findViewHolderForAdapterPosition(2)!!.itemView)
        // Tile index 2 maps to category id 9 here. The flow waits until that category's quiz list
        // has been requested before reading the navigation host.
        SignedInApp.await { backend.received.any { it.path == "chat_categories/9/quizes" } }
        assertEquals(200, backend.received.last { it.path == "chat_categories/9/quizes" }.status)
        val host = chat.supportFragmentManager.findFragmentById(R.id.chat_nav_fragment) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the screen currently
        // shown. The !! makes a missing one fail at once.
        fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

        val welcome = current().requireView()
        SignedInApp.tap(welcome.findViewById(R.id.btnNext))
        // Next without the disclaimer ticked is refused with this toast. Only after ticking the
        // box does the second Next move on.
        assertEquals("Please accept the disclaimer", ShadowToast.getTextOfLatestToast())
        SignedInApp.tap(welcome.findViewById(R.id.cbDisclaimer))
        SignedInApp.tap(welcome.findViewById(R.id.btnNext))
        SignedInApp.await { current() is PfizerQuizContainerFragment }
        assertTrue(current().toString(), current() is PfizerQuizContainerFragment)

        // Each question opens the next with the answer the programme needs.
        val container = current()
        // The pager makes a page once the quiz has come and as it scrolls to it.
        fun pageView(n: Int) = container.childFragmentManager.findFragmentByTag("f$n")?.view
        // withIndex pairs each answer id with its page index: page 0 gets 8011, page 1 gets 8021,
        // page 2 gets 8031. These match the answers asserted for questions 801 to 803 in the
        // submission.
        for ((page, answer) in listOf(8011, 8021, 8031).withIndex()) {
            // Laying out again before each page lets the pager create and measure the page it has
            // just moved to.
            lay(chat)
            SignedInApp.await { pageView(page) != null }
            assertNotNull(pageView(page))
            val question = pageView(page)!!
            // Answer buttons use the answer id as their view id, so they are found by number once
            // the page has bound its question.
            SignedInApp.await { question.findViewById<RadioButton>(answer) != null }
            assertNotNull(question.findViewById<RadioButton>(answer))
            if (page == 1) {
                // Without symptoms the next question does not apply: the user is told to get tested.
                SignedInApp.tap(question.findViewById(8022))
                SignedInApp.tap(container.requireView().findViewById(R.id.btnNext))
                SignedInApp.await { container.childFragmentManager.fragments.any { it is PfizerGetTestedDialog } }
                val dialog = container.childFragmentManager.fragments.filterIsInstance<PfizerGetTestedDialog>().single()
                SignedInApp.tap(dialog.requireView().findViewById(R.id.btnPositive))
            }
            // Next belongs to the container, not to the page, so it is looked up from the
            // container's view.
            SignedInApp.tap(question.findViewById(answer))
            SignedInApp.tap(container.requireView().findViewById(R.id.btnNext))
        }

        // The photo question: the picked photo goes along with the answers.
        lay(chat)
        SignedInApp.await { pageView(3) != null }
        assertNotNull(pageView(3))
        val photo = pageView(3)!!
        // Tapping the picture starts an activity for result, which the test answers itself below.
        SignedInApp.tap(photo.findViewById(R.id.ivPicture))
        // Writes a real 40×40 PNG into the cache directory so the screen has a readable image file
        // to decode.
        val picked = File(chat.cacheDir, "test-result.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(chat).nextStartedActivityForResult
        // Delivers the result for the recorded pick request with a file Uri as its data, the way a
        // picker returns its choice.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // A drawable on the preview shows the picked file was read and displayed before Next is
        // pressed.
        SignedInApp.await { photo.findViewById<ImageView>(R.id.ivMealPhoto).drawable != null }
        assertNotNull(photo.findViewById<ImageView>(R.id.ivMealPhoto).drawable)
        SignedInApp.tap(container.requireView().findViewById(R.id.btnNext))
        SignedInApp.await { current() is PfizerQuizConfirmationFragment }
        assertTrue(current().toString(), current() is PfizerQuizConfirmationFragment)

        // The quiz id 71 in this path comes from the category's quiz list, and the submit must
        // have been answered with 200.
        val sent = backend.received.last { it.path == "chat_categories/9/quizes/71/submit" }
        assertEquals(200, sent.status)
        // The fake backend's partner routes keep each submission, so the stored answers are
        // compared, not only the status.
        val submission = backend.routes<PartnersRoutes>().submissions.last()
        // Each question id maps to its answer id. The fourth pair, 804 to 8041, belongs to the
        // photo page, where no answer button was tapped in this test.
        assertEquals(mapOf(801 to 8011, 802 to 8021, 803 to 8031, 804 to 8041), submission.answers)
        assertTrue(submission.completed)
    }

    /** Turned on the confirmation (the activity recreated), the screen stays there until the user goes on. */
    @Test
    fun theConfirmationStaysWhenTheScreenIsRecreated() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) }
        assertTrue(SignedInApp.texts(home).toString(), "Sunrise Fun Run" in SignedInApp.texts(home)) // home loaded
        SignedInApp.tap(home.findViewById(R.id.menuTeleconsult))
        // The controller is kept so the activity can be recreated at the end; the first test only
        // needed the activity.
        val controller = Robolectric.buildActivity(ChatMainActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val chat = controller.get()
        tapText(chat, "Search")
        val categories = chat.findViewById<RecyclerView>(R.id.rv_chat_categories)
        SignedInApp.await { SignedInApp.frame(chat); categories.findViewHolderForAdapterPosition(2)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        SignedInApp.tap(categories.findViewHolderForAdapterPosition(2)!!.itemView)
        // Takes the activity as a parameter because, after recreate, the fragments live in a new
        // activity instance.
        fun current(activity: Activity): Fragment? = ((activity as ChatMainActivity).supportFragmentManager
            .findFragmentById(R.id.chat_nav_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        // Waits for the welcome fragment's view too, since its checkbox is tapped right after.
        SignedInApp.await { (current(chat) as? PfizerQuizWelcomeFragment)?.view != null }
        assertTrue(current(chat).toString(), current(chat) is PfizerQuizWelcomeFragment)
        val welcome = current(chat)!!.requireView()
        SignedInApp.tap(welcome.findViewById(R.id.cbDisclaimer))
        SignedInApp.tap(welcome.findViewById(R.id.btnNext))
        SignedInApp.await { current(chat) is PfizerQuizContainerFragment }
        assertTrue(current(chat).toString(), current(chat) is PfizerQuizContainerFragment)
        val container = current(chat)!!
        fun pageView(n: Int) = container.childFragmentManager.findFragmentByTag("f$n")?.view
        // Same answers as the first test, but without the detour through the get-tested dialog.
        for ((page, answer) in listOf(8011, 8021, 8031).withIndex()) {
            lay(chat)
            SignedInApp.await { pageView(page)?.findViewById<RadioButton>(answer) != null }
            assertNotNull(pageView(page)?.findViewById<RadioButton>(answer))
            SignedInApp.tap(pageView(page)!!.findViewById(answer))
            SignedInApp.tap(container.requireView().findViewById(R.id.btnNext))
        }
        lay(chat)
        SignedInApp.await { pageView(3) != null }
        assertNotNull(pageView(3))
        SignedInApp.tap(pageView(3)!!.findViewById(R.id.ivPicture))
        val picked = File(chat.cacheDir, "test-result.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        SignedInApp.await { pageView(3)!!.findViewById<ImageView>(R.id.ivMealPhoto).drawable != null }
        assertNotNull(pageView(3)!!.findViewById<ImageView>(R.id.ivMealPhoto).drawable)
        SignedInApp.tap(container.requireView().findViewById(R.id.btnNext))
        SignedInApp.await { current(chat) is PfizerQuizConfirmationFragment }
        assertTrue(current(chat).toString(), current(chat) is PfizerQuizConfirmationFragment)

        // recreate tears the activity down and builds a new instance from saved state, as a
        // rotation does. The new instance is what is checked.
        val turned = controller.recreate().get()
        SignedInApp.await { current(turned)?.isResumed == true }
        // Both conditions at once: the restored screen is the confirmation, and it has reached
        // resumed rather than merely being re-added.
        assertTrue(current(turned).toString(), current(turned)?.isResumed == true && current(turned) is PfizerQuizConfirmationFragment)
    }
}
