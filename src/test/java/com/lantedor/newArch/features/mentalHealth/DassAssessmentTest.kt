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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DassAssessmentTest : SignedInTest() {
    /**
     * From home's mental health tile: assessment, DASS-21, its 21 questions answered one page at a time (next refused
     * until the page is answered); the three scores are sent and the result shows the level the backend gives;
     * Done goes back to the Assessment tab, whose history row and latest levels are drawn.
     */
    @Test
    fun dassAssessmentShowsItsResult() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuMentalHealth)?.isShown == true }
        SignedInApp.tap(home.findViewById<View>(R.id.menuMentalHealth))
        val mental = Robolectric.buildActivity(MentalHealthMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { mental.findViewById<View>(R.id.cl_assessment)?.isShown == true }
        SignedInApp.tap(mental.findViewById<View>(R.id.cl_assessment))
        SignedInApp.await { mental.findViewById<View>(R.id.btn_assessment)?.isShown == true }
        // none taken yet: the tab shows no history
        SignedInApp.await { mental.findViewById<View>(R.id.tv_historical_data_title)?.isShown == false }
        assertTrue(SignedInApp.texts(mental).toString(), mental.findViewById<View>(R.id.tv_historical_data_title)?.isShown == false)
        SignedInApp.tap(mental.findViewById<View>(R.id.btn_assessment))
        SignedInApp.await { mental.findViewById<View>(R.id.btnNext)?.isShown == true }
        SignedInApp.tap(mental.findViewById<View>(R.id.btnNext)) // intro: continue

        fun container(): Fragment = mental.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
            .fragments.filterIsInstance<AssessmentContainerFragment>().single()
        SignedInApp.await { runCatching { container().requireView().findViewById<ViewPager2>(R.id.vp_questions).adapter!!.itemCount }.getOrDefault(0) > 0 }
        val pages = container().requireView().findViewById<ViewPager2>(R.id.vp_questions).adapter!!.itemCount
        assertEquals(21, pages)
        repeat(pages) { page ->
            fun page() = container().childFragmentManager.findFragmentByTag("f$page")?.view
            fun answers() = page()?.findViewById<RecyclerView>(R.id.rv_answers)
            SignedInApp.await { answers()?.findViewHolderForAdapterPosition(3) != null }
            if (page == 0) {
                // Next before answering is refused by the screen's own check
                SignedInApp.tap(container().requireView().findViewById<View>(R.id.btn_next))
                assertEquals("Answer the question before proceeding", ShadowToast.getTextOfLatestToast())
                assertEquals(0, container().requireView().findViewById<ViewPager2>(R.id.vp_questions).currentItem)
            }
            // the questions come shuffled: each stress one answered 2, anxiety 0, depression 1
            val title = page()!!.findViewById<TextView>(R.id.tv_question_title).text.toString()
            fun kind(k: String) = (1..7).map { mental.getString(mental.resources.getIdentifier("mental_health_dass_21_${k}_question_$it", "string", mental.packageName)) }
            val option = when { kind("str").any { it in title } -> 2; kind("anx").any { it in title } -> 0; else -> 1 }
            SignedInApp.tap(answers()!!.findViewHolderForAdapterPosition(option)!!.itemView)
            SignedInApp.await { answers()?.findViewHolderForAdapterPosition(option)?.itemView?.isSelected == true }
            assertTrue(answers()!!.findViewHolderForAdapterPosition(option)!!.itemView.isSelected)
            if (page < pages - 1) {
                SignedInApp.tap(container().requireView().findViewById<View>(R.id.btn_next))
                // the page left behind goes off the screen, its rows not redrawn till it is shown again: only a shown row counts
                SignedInApp.await { answers()?.takeIf { it.isShown }?.findViewHolderForAdapterPosition(option)?.itemView?.isSelected != true }
                assertTrue(answers()?.takeIf { it.isShown }?.findViewHolderForAdapterPosition(option)?.itemView?.isSelected != true)
            }
        }
        SignedInApp.tap(container().requireView().findViewById<View>(R.id.btn_submit))
        SignedInApp.await { backend.received.count { it.method == "POST" && it.path == "stress_assessments" } == 3 }
        val scores = backend.received.filter { it.method == "POST" && it.path == "stress_assessments" }
            .map { JsonParser.parseString(it.body).asJsonObject.getAsJsonObject("stress_assessment") }.associate { it["stress_type"].asString to it["score"].asInt }
        assertEquals(mapOf("stress" to 14, "anxiety" to 0, "depression" to 7), scores)
        fun resultDialog() = container().childFragmentManager.fragments.plus(mental.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments)
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()
        SignedInApp.await { resultDialog() != null }
        SignedInApp.tap(resultDialog()!!.requireDialog().findViewById<View>(R.id.btn_positive))
        SignedInApp.await { SignedInApp.texts(mental).any { it.startsWith("Score:") } }
        val shown = SignedInApp.texts(mental)
        assertTrue(shown.toString(), shown.containsAll(listOf("severe", "Score: 14")))
        // All three results are listed, each row's title, level and score shown one under another.
        val results = mental.findViewById<RecyclerView>(R.id.rv_results)
        val readable = (0 until 3).mapNotNull { results.findViewHolderForAdapterPosition(it)?.itemView }
            .map { row -> listOf(R.id.tv_title, R.id.tv_level, R.id.tv_score).map { row.findViewById<TextView>(it) } }
            .filter { (title, level, score) -> listOf(title, level, score).all { it.isShown && it.height > 0 } && title.bottom <= level.top && level.bottom <= score.top }
        assertEquals(listOf(0, 7, 14).map { mental.getString(R.string.test_score, it) }.sorted(), readable.map { it[2].text.toString() }.sorted())

        // Done goes back to the Assessment tab: its history draws the DASS just taken (title over date), its latest card the levels.
        SignedInApp.tap(mental.findViewById<View>(R.id.btnNext))
        fun historyRow() = mental.findViewById<RecyclerView>(R.id.rv_historical_data)?.findViewHolderForAdapterPosition(0)?.itemView
        SignedInApp.await { historyRow()?.findViewById<View>(R.id.tv_mood_title)?.isShown == true }
        val (title, date) = listOf(R.id.tv_mood_title, R.id.tv_mood_date).map { historyRow()!!.findViewById<TextView>(it) }
        assertTrue("${title.text} ${date.text}", title.text.isNotBlank() && date.text.isNotBlank() && date.bottom <= title.top && title.height > 0)
        val levels = mental.findViewById<RecyclerView>(R.id.rv_assessment_data).let { list -> (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView } }
            .map { it.findViewById<TextView>(R.id.tv_level) }.filter { it.isShown && it.height > 0 }.map { it.text.toString() }
        val expected = listOf(R.string.label_mental_health_insights_severe_risk, R.string.label_mental_health_insights_normal_risk,
            R.string.label_mental_health_insights_moderate_risk).map { mental.getString(it) }
        assertEquals(expected.sorted(), levels.sorted())
        // the tab lists the levels without the graph: no seekbar (its marker would sit at the left, Severe too)
        val seekbars = mental.findViewById<RecyclerView>(R.id.rv_assessment_data).let { list -> (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.seekbar) } }
        assertTrue("a seekbar is shown", seekbars.none { it.isShown })
        // after a DASS the tab offers only the retake
        assertEquals(listOf(true, false), listOf(R.id.btn_retake, R.id.btn_assessment).map { mental.findViewById<View>(it).isShown })
    }
}
