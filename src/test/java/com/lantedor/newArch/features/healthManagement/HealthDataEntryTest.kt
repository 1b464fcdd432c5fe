package com.lantedor.newArch.features.healthManagement

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lantedor.R
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity
import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity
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

/**
 * Health management from its home tile: the home lists show the BMI record; from the blood pressure and fasting glucose
 * rows the user adds 128/84 and 5.8 (the save stays off while a field is empty), and both then show on their detail
 * screens and on home.
 */
@RunWith(RobolectricTestRunner::class)
class HealthDataEntryTest : SignedInTest() {
    @Test
    fun bloodPressureAndGlucoseEntriesShowOnDetailsAndHome() {
        val iot = Robolectric.buildActivity(IotInitialActivity::class.java).setup().get()
        var landingIntent: android.content.Intent? = null
        SignedInApp.await {
            generateSequence { shadowOf(iot).nextStartedActivity }.firstOrNull { it.component?.className == HealthManagementLandingActivity::class.java.name }
                ?.let { landingIntent = it }
            landingIntent != null
        }
        val homeController = Robolectric.buildActivity(HealthManagementLandingActivity::class.java, landingIntent!!).setup()
        val home = homeController.get()
        val rows = home.findViewById<RecyclerView>(R.id.rvCoreMetrics)
        SignedInApp.await { SignedInApp.texts(home).contains("22.4") && rows.childCount >= 3 }
        println("[home] ${SignedInApp.texts(home)}")

        for ((row, values, shown) in listOf(Triple(1, listOf("128", "84"), "128/84"), Triple(2, listOf("5.8"), "5.8"))) {
            rows.getChildAt(row).performClick()
            val detailsIntent = shadowOf(home).nextStartedActivity
            assertEquals(HealthDataDetailsActivity::class.java.name, detailsIntent.component?.className)
            val detailsController = Robolectric.buildActivity(HealthDataDetailsActivity::class.java, detailsIntent).setup()
            val details = detailsController.get()
            SignedInApp.await { details.findViewById<View?>(R.id.btnAddData) != null }
            details.findViewById<View>(R.id.btnAddData).performClick()
            val entry = Robolectric.buildActivity(HealthDataEntryActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
            val save = entry.findViewById<View>(R.id.btnSave)
            if (values.size == 2) {
                entry.findViewById<EditText>(R.id.etDataInputOne).setText(values[0])
                assertFalse("save with the diastolic field empty", save.isEnabled)
                entry.findViewById<EditText>(R.id.etDataInputTwo).setText(values[1])
            } else {
                assertFalse("save with the field empty", save.isEnabled)
                entry.findViewById<EditText>(R.id.etDataInput).setText(values[0])
            }
            assertTrue(save.isEnabled)
            save.performClick()
            SignedInApp.await { entry.isFinishing }
            assertTrue(SignedInApp.texts(entry).toString(), entry.isFinishing)

            detailsController.pause().resume()
            SignedInApp.await { SignedInApp.texts(details).any { it.startsWith(shown) } }
            println("[details $shown] ${SignedInApp.texts(details)}")
            assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).any { it.startsWith(shown) })
        }
        val sent = backend.received.filter { it.method == "POST" && it.path == "health_data_entries" }
            .map { JsonParser.parseString(it.body).asJsonObject.getAsJsonObject("health_data_entry") }
            .associate { it["health_data_type"].asString to it["value"].asDouble }
        assertEquals(mapOf("blood_pressure_systolic" to 128.0, "blood_pressure_diastolic" to 84.0, "blood_glucose_fasting" to 5.8), sent)

        homeController.pause().resume()
        SignedInApp.await { SignedInApp.texts(home).containsAll(listOf("128/84", "5.8")) }
        println("[home after] ${SignedInApp.texts(home)}")
        assertTrue(SignedInApp.texts(home).toString(), SignedInApp.texts(home).containsAll(listOf("128/84", "5.8")))
    }
}
