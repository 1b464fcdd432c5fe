package com.lantedor.newArch.features.mentalHealth

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.lantedor.R
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentContainerFragment
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp") // room for every row
class DassAssessmentTest : SignedInTest() {
    /**
     * From home's mental health tile: assessment, DASS-21, its 21 questions answered one page at a time (submit refused
     * until all are answered); the three scores are sent and the result shows the level the backend gives.
     */
    @Test
    fun dassAssessmentShowsItsResult() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuMentalHealth)?.isShown == true }
        home.findViewById<View>(R.id.menuMentalHealth).performClick()
        val mental = Robolectric.buildActivity(MentalHealthMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { mental.findViewById<View>(R.id.cl_assessment)?.isShown == true }
        mental.findViewById<View>(R.id.cl_assessment).performClick()
        SignedInApp.await { mental.findViewById<View>(R.id.btn_assessment)?.isShown == true }
        mental.findViewById<View>(R.id.btn_assessment).performClick()
        SignedInApp.await { mental.findViewById<View>(R.id.btnNext)?.isShown == true }
        mental.findViewById<View>(R.id.btnNext).performClick() // intro: continue

        fun container(): Fragment = mental.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
            .fragments.filterIsInstance<AssessmentContainerFragment>().single()
        SignedInApp.await { runCatching { container().requireView().findViewById<ViewPager2>(R.id.vp_questions).adapter!!.itemCount }.getOrDefault(0) > 0 }
        val pages = container().requireView().findViewById<ViewPager2>(R.id.vp_questions).adapter!!.itemCount
        repeat(pages) { page ->
            fun page() = container().childFragmentManager.findFragmentByTag("f$page")?.view
            fun answers() = page()?.findViewById<RecyclerView>(R.id.rv_answers)
            SignedInApp.await { answers()?.findViewHolderForAdapterPosition(3) != null }
            // the questions come shuffled: each stress one answered 2, anxiety 0, depression 1
            val title = page()!!.findViewById<TextView>(R.id.tv_question_title).text.toString()
            val option = when { " str " in title -> 2; " anx " in title -> 0; else -> 1 }
            answers()!!.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
            SignedInApp.await { answers()?.findViewHolderForAdapterPosition(option)?.itemView?.isSelected == true }
            if (page < pages - 1) {
                container().requireView().findViewById<View>(R.id.btn_next).performClick()
                SignedInApp.await { answers()?.findViewHolderForAdapterPosition(option)?.itemView?.isSelected != true }
            }
            if (page == 0) {
                container().requireView().findViewById<View>(R.id.btn_submit).performClick()
                assertEquals("Please answer all questions", ShadowToast.getTextOfLatestToast())
                assertTrue(backend.received.none { it.path == "stress_assessments" && it.method == "POST" })
            }
        }
        container().requireView().findViewById<View>(R.id.btn_submit).performClick()
        SignedInApp.await { backend.received.count { it.method == "POST" && it.path == "stress_assessments" } == 3 }
        val scores = backend.received.filter { it.method == "POST" && it.path == "stress_assessments" }
            .map { JsonParser.parseString(it.body).asJsonObject.getAsJsonObject("stress_assessment") }.associate { it["stress_type"].asString to it["score"].asInt }
        assertEquals(mapOf("stress" to 14, "anxiety" to 0, "depression" to 7), scores)
        fun resultDialog() = container().childFragmentManager.fragments.plus(mental.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments)
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()
        SignedInApp.await { resultDialog() != null }
        resultDialog()!!.requireDialog().findViewById<View>(R.id.btn_positive).performClick()
        SignedInApp.await { SignedInApp.texts(mental).any { it.startsWith("Test score") } }
        val shown = SignedInApp.texts(mental)
        assertTrue(shown.toString(), shown.containsAll(listOf("severe", "Test score: 14")))
    }
}
