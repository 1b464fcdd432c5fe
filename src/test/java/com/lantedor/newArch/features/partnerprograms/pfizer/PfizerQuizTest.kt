package com.lantedor.newArch.features.partnerprograms.pfizer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.backend.PartnersRoutes
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The partner quiz of a chat category with has_quiz, as the chat categories open it, sent with its photo. */
@RunWith(RobolectricTestRunner::class)
class PfizerQuizTest : SignedInTest() {

    private fun lay(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        SignedInApp.await { true }
    }

    @Test
    fun answersThePartnerQuizAndSendsTheTestPhoto() {
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java).setup().get()
        val host = chat.supportFragmentManager.findFragmentById(R.id.chat_nav_fragment) as NavHostFragment
        // As ChatCategoriesFragment opens a category with has_quiz.
        host.navController.navigate(R.id.pfizer_quiz_welcome_fragment, bundleOf("EXTRA_CHAT_CATEGORY_ID" to 9))
        SignedInApp.await { backend.received.any { it.path == "chat_categories/9/quizes" } }
        fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

        val welcome = current().requireView()
        welcome.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Please accept the disclaimer", ShadowToast.getTextOfLatestToast())
        welcome.findViewById<CheckBox>(R.id.cbDisclaimer).isChecked = true
        welcome.findViewById<View>(R.id.btnNext).performClick()
        SignedInApp.await { current() is PfizerQuizContainerFragment }
        assertTrue(current().toString(), current() is PfizerQuizContainerFragment)

        // Each question opens the next with the answer the programme needs.
        val container = current()
        for ((page, answer) in listOf(8011, 8021, 8031).withIndex()) {
            lay(chat)
            val question = container.childFragmentManager.findFragmentByTag("f$page")!!.requireView()
            SignedInApp.await { question.findViewById<RadioButton>(answer) != null }
            if (page == 1) {
                // Without symptoms the next question does not apply: the user is told to get tested.
                question.findViewById<RadioButton>(8022).isChecked = true
                container.requireView().findViewById<View>(R.id.btnNext).performClick()
                SignedInApp.await { container.childFragmentManager.fragments.any { it is PfizerGetTestedDialog } }
                val dialog = container.childFragmentManager.fragments.filterIsInstance<PfizerGetTestedDialog>().single()
                dialog.dismiss()
                SignedInApp.await { true }
            }
            question.findViewById<RadioButton>(answer).isChecked = true
            container.requireView().findViewById<View>(R.id.btnNext).performClick()
        }

        // The photo question: the picked photo goes along with the answers.
        lay(chat)
        val photo = container.childFragmentManager.findFragmentByTag("f3")!!.requireView()
        photo.findViewById<View>(R.id.ivPicture).performClick()
        val picked = File(chat.cacheDir, "test-result.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        SignedInApp.await { photo.findViewById<ImageView>(R.id.ivMealPhoto).drawable != null }
        container.requireView().findViewById<View>(R.id.btnNext).performClick()
        SignedInApp.await { current() is PfizerQuizConfirmationFragment }
        assertTrue(current().toString(), current() is PfizerQuizConfirmationFragment)

        val sent = backend.received.last { it.path == "chat_categories/9/quizes/71/submit" }
        assertEquals(200, sent.status)
        val submission = backend.routes<PartnersRoutes>().submissions.last()
        assertEquals(mapOf(801 to 8011, 802 to 8021, 803 to 8031, 804 to 8041), submission.answers)
        assertTrue(submission.completed)
    }
}
