package com.lantedor.newArch.features.healthManagement

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity
import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * Health management from its home tile: on the blood pressure and fasting glucose details the user adds two readings each
 * (the save stays off while a field is empty), on the total cholesterol, muscle mass, body fat and visceral fat details one;
 * the details show the latest reading with the level the stand-in gives it (all but the first two with its place on their range bar),
 * and health management's home and the app's home (Know your numbers) show them; home's blood-pressure card opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class HealthDataEntryTest : SignedInTest() {
    @Test
    fun healthReadingsShowWithTheirLevels() {
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        SignedInApp.await { main.findViewById<View>(R.id.menuIot)?.isShown == true }
        SignedInApp.tap(main.findViewById(R.id.menuIot))
        val iotIntent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == IotInitialActivity::class.java.name }
        val iot = Robolectric.buildActivity(IotInitialActivity::class.java, iotIntent).setup().get()
        val landingIntent = SignedInApp.started(iot, HealthManagementLandingActivity::class.java)
        val homeController = Robolectric.buildActivity(HealthManagementLandingActivity::class.java, landingIntent).setup()
        val home = homeController.get()
        val rows = home.findViewById<RecyclerView>(R.id.rvCoreMetrics)
        SignedInApp.await { rows.childCount >= 3 }
        assertTrue(rows.childCount >= 3)
        assertEquals("one title", 1, SignedInApp.texts(home).count { it == home.getString(R.string.hm_home_title) })

        val metabolic = home.findViewById<RecyclerView>(R.id.rvMetabolicHealth)
        // (list and row, the readings, what the details then show with its level)
        val readings = listOf(
            Triple(rows to 1, listOf(listOf("118", "76"), listOf("142", "92")), listOf("118/76", "Normal", "142/92", "High stage 2")),
            Triple(rows to 2, listOf(listOf("5.2"), listOf("7.6")), listOf("5.2", "Normal", "7.6", "High")),
            Triple(rows to 4, listOf(listOf("5.7")), listOf("5.7", "Intermediate")),
            Triple(metabolic to 0, listOf(listOf("32.5")), listOf("32.5", "Optimal")),
            Triple(metabolic to 1, listOf(listOf("24.5")), listOf("24.5", "Optimal")),
            Triple(metabolic to 2, listOf(listOf("12.5")), listOf("12.5", "High")),
        )
        for ((at, entries, shown) in readings) {
            SignedInApp.tap(at.first.getChildAt(at.second))
            val detailsIntent = shadowOf(home).nextStartedActivity
            assertEquals(HealthDataDetailsActivity::class.java.name, detailsIntent.component?.className)
            val detailsController = Robolectric.buildActivity(HealthDataDetailsActivity::class.java, detailsIntent).setup()
            val details = detailsController.get()
            entries.forEachIndexed { i, values ->
                SignedInApp.await { details.findViewById<View?>(R.id.btnAddData)?.isShown == true }
                SignedInApp.tap(details.findViewById(R.id.btnAddData))
                val entry = Robolectric.buildActivity(HealthDataEntryActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
                val save = entry.findViewById<View>(R.id.btnSave)
                val fields = if (values.size == 2) listOf(R.id.etDataInputOne, R.id.etDataInputTwo) else listOf(R.id.etDataInput)
                fields.zip(values).forEach { (field, value) ->
                    assertFalse("save with a field empty", save.isEnabled)
                    entry.findViewById<EditText>(field).setText(value)
                }
                SignedInApp.tap(save)
                SignedInApp.await { entry.isFinishing }
                assertTrue(SignedInApp.texts(entry).toString(), entry.isFinishing)

                detailsController.pause().resume()
                val (value, level) = shown[2 * i] to shown[2 * i + 1]
                fun levelShown() = SignedInApp.texts(details).contains(value) && details.findViewById<TextView>(R.id.tvLabel).text == level
                SignedInApp.await { levelShown() }
                println("[details $value] ${SignedInApp.texts(details)}")
                assertTrue(SignedInApp.texts(details).toString(), levelShown())
                val thumb = details.findViewById<View>(R.id.ivRangeThumb)
                assertEquals("range thumb", at.first == metabolic || at.second == 4, thumb.isShown && thumb.width > 0)
                assertEquals("range rows", at.first == metabolic || at.second == 4, details.findViewById<View>(R.id.tvRange1).isShown)
            }
        }

        homeController.pause().resume()
        SignedInApp.await { SignedInApp.texts(home).containsAll(listOf("142/92", "7.6")) }
        assertTrue(SignedInApp.texts(home).toString(), SignedInApp.texts(home).containsAll(listOf("142/92", "7.6")))

        // Back on the app's home, Know your numbers shows the latest readings with their levels, and the seeded BMI.
        mainController.pause().resume()
        fun numbersShown() = SignedInApp.texts(main).let { shown ->
            listOf("142/92", "7.6 mmol/L", "22.4").all { v -> shown.any { v in it } } && shown.containsAll(listOf("High stage 2", "High", "Optimal")) }
        SignedInApp.await { SignedInApp.frame(main); numbersShown() }
        assertTrue(SignedInApp.texts(main).toString(), numbersShown())

        // Its blood-pressure card opens the blood pressure details once the day's summary is answered, with the readings saved.
        val cards = main.findViewById<RecyclerView>(R.id.rvKnowYourNumbers)
        SignedInApp.tap((0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == main.getString(R.string.txt_blood_pressure) })
        val toPressure = SignedInApp.started(main, HealthDataDetailsActivity::class.java)
        val summary = backend.received.last { it.path == "health_data_summary/history" }
        assertEquals(200 to LocalDate.now().toString(), summary.status to summary.query["date"])
        val pressure = Robolectric.buildActivity(HealthDataDetailsActivity::class.java, toPressure).setup().get()
        SignedInApp.await { SignedInApp.texts(pressure).containsAll(listOf("142/92", "High stage 2", "118.0/76.0")) }
        assertTrue(SignedInApp.texts(pressure).toString(), SignedInApp.texts(pressure).containsAll(listOf("142/92", "High stage 2", "118.0/76.0")))
    }

    /** Readings of 129/75 and 130/75 (with the class's other readings, if they ran first) average between 129 and 130 over
     * under 80: the monitor's details call that slightly high, not a crisis. */
    @Test
    fun bloodPressureAveragingJustUnder130IsSlightlyHigh() {
        for (systolic in listOf("129", "130")) {
            val add = Robolectric.buildActivity(AddBloodPressureActivity::class.java).setup().get()
            add.findViewById<EditText>(R.id.etSystolicBloodPressure).setText(systolic)
            add.findViewById<EditText>(R.id.etDiastolicBloodPressure).setText("75")
            SignedInApp.tap(add.findViewById(R.id.continueButton))
            SignedInApp.await { add.isFinishing }
            assertTrue(SignedInApp.texts(add).toString(), add.isFinishing)
        }
        val details = Robolectric.buildActivity(DetailsBloodPressureActivity::class.java).setup().get()
        val comment = details.findViewById<TextView>(R.id.scoreSubTitle)
        SignedInApp.await { SignedInApp.frame(details); comment.text.isNotEmpty() }
        assertEquals(SignedInApp.texts(details).toString(), details.getString(R.string.iot_blood_pressure_comment_2), comment.text.toString())
    }
}
