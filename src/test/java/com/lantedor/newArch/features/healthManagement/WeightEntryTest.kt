package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.testing.SignedInApp
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class WeightEntryTest : SignedInTest() {
    /** A weight saved on the add screen is sent as a weight entry and shows as the reading on the details screen. */
    @Test
    fun savedWeightShowsOnTheDetailsScreen() {
        val add = Robolectric.buildActivity(AddWeightActivity::class.java).setup().get()
        val addVm = ViewModelProvider(add)[AddWeightViewModel::class.java]
        var saved = false
        addVm.createEntrySuccess.observe(add) { saved = true }
        addVm.saveEntry(1.62, 72.5, Date(), null)
        SignedInApp.await { saved }

        val sent = JsonParser.parseString(backend.received.last { it.method == "POST" && it.path == "health_data_entries" }.body)
            .asJsonObject.getAsJsonObject("health_data_entry")
        assertEquals("weight", sent["health_data_type"].asString)
        assertEquals(72.5, sent["value"].asDouble, 0.0)

        val details = Robolectric.buildActivity(DetailsWeightActivity::class.java).setup().get()
        val detailsVm = ViewModelProvider(details)[DetailsWeightViewModel::class.java]
        var shown: HealthDataEntrySummaryResponse? = null
        detailsVm.getEntriesSummarySuccess.observe(details) { shown = it.peekContent() }
        detailsVm.getHealthDataEntriesSummary("2000-01-01", "2100-01-01")
        SignedInApp.await { shown != null }
        assertEquals(listOf(72.5), shown!!.healthDataEntries.map { it.value })
        assertEquals(72.5, shown!!.meta.current!!, 0.0)
    }
}
