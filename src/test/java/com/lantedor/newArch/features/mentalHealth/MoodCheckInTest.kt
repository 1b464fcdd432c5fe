package com.lantedor.newArch.features.mentalHealth

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParser
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerDirectActivity
import com.lantedor.newArch.features.mentalHealth.newMood.MoodViewModel
import com.lantedor.testing.SignedInApp
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class MoodCheckInTest : SignedInTest() {
    /** Picking a mood on the check-in screen and saving it sends it and shows the logged mood. */
    @Test
    fun loggingAMoodSendsItAndShowsTheSavedMood() {
        val activity = Robolectric.buildActivity(MoodContainerDirectActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MoodViewModel::class.java]
        val posted = mutableListOf<Resource<*>>()
        activity.lifecycleScope.launch { vm.selectedMood.collect {} }
        activity.lifecycleScope.launch { vm.postNewMood.collect { posted += it } }

        vm.getMoodTypes()
        SignedInApp.await { backend.received.any { it.path == "emotions" } }
        vm.setSelectedMoodType(3)
        SignedInApp.await { vm.selectedMood.value?.id == 3 }
        vm.setMoodAnswer(7, "work deadline")
        vm.postNewMood(LocalDate.of(2026, 12, 1))
        SignedInApp.await { posted.any { it is Resource.Success } }

        val sent = JsonParser.parseString(backend.received.last { it.path == "moods" }.body).asJsonObject
        assertEquals(3, sent["mood_type"].asInt)
        assertEquals("2026-12-01", sent["date"].asString)
        assertEquals("work deadline", sent.getAsJsonArray("questionnaires")[0].asJsonObject["answer"].asString)
        val saved = posted.filterIsInstance<Resource.Success<*>>().last().data
            as com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
        assertEquals("Sad", saved.name)
    }
}
