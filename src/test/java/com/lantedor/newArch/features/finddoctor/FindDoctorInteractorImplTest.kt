package com.lantedor.newArch.features.finddoctor

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.TabWidget
import com.lantedor.R
import com.lantedor.newArch.features.finddoctor.map.FindDoctorMapFragment
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity
import com.lantedor.oldArch.common.service.location.LocationMgr
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInApp.await
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search and book from home: a search by name or by specialty lists the stand-in's doctors; a doctor's profile shows its free slots. */
@RunWith(RobolectricTestRunner::class)
class FindDoctorInteractorImplTest : SignedInTest() {
    @Test
    fun searchingANameListsThatDoctorAndTheProfileShowsItsSlots() {
        val screen = SearchAndBookFlow.openFromHome()
        // "Tan" suggests its doctor count; that keyword search is sent as type=doctor.
        val result = SearchAndBookFlow.search(screen, "Tan") { it.type == "doctor" && it.isKeywordCount }
        await { "Dr. Tan Wei Ming" in SignedInApp.texts(result) }
        val shown = SignedInApp.texts(result)
        assertTrue(shown.toString(), "Dr. Tan Wei Ming" in shown)
        assertFalse(shown.toString(), "Dr. Farah Aziz" in shown || "Dr. Rajesh Kumar" in shown)

        val profile = SearchAndBookFlow.openDoctor(result, "Dr. Tan Wei Ming")
        val texts = SignedInApp.texts(profile)
        assertTrue(texts.toString(), "Klinik Sentosa Bangsar" in texts && "Cardiology" in texts)
        // The stand-in's half-hour slots of the first open day that are still to come (a Saturday closes at noon).
        val slots = texts.filter { Regex("\\d\\d:[03]0 [AP]M").matches(it) }
        assertTrue(texts.toString(), slots.isNotEmpty() && slots.last() in listOf("11:30 AM", "04:30 PM"))
        assertEquals(listOf(200), backend.received.filter { it.path == "doctors/401" }.map { it.status })

        // The tabs Profile, Services, Hours and Photos stand side by side; Hours shows the clinic's week.
        val tabs = profile.findViewById<TabWidget>(android.R.id.tabs)
        assertEquals(4, (0 until tabs.tabCount).map { tabs.getChildTabViewAt(it).left }.distinct().size)
        SignedInApp.tap(tabs.getChildTabViewAt(2))
        await { "Closed on public holidays" in SignedInApp.texts(profile) }
        val hours = SignedInApp.texts(profile)
        assertTrue(hours.toString(), hours.containsAll(listOf("Monday:", "Saturday:", "09:00 am - 01:00 pm", "Closed on public holidays")))
    }

    @Test
    fun searchingACommonSpecialtyListsItsDoctors() {
        val screen = SearchAndBookFlow.openFromHome()
        await { "Cardiology" in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), "Cardiology" in SignedInApp.texts(screen))
        val result = SearchAndBookFlow.search(screen, null) { it.type == "specialty" && it.name == "Cardiology" }
        await { "Dr. Farah Aziz" in SignedInApp.texts(result) }
        val shown = SignedInApp.texts(result)
        assertTrue(shown.toString(), "Dr. Farah Aziz" in shown && "Dr. Tan Wei Ming" in shown)
        assertFalse(shown.toString(), "Dr. Rajesh Kumar" in shown)

        // The action bar's map button shows the results on the map (the layout names the map fragment the code looks up).
        SignedInApp.tap(result.findViewById(R.id.imgRight))
        fun onMap() = result.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is FindDoctorMapFragment && it.isResumed }
        await { onMap() }
        assertTrue(onMap())
    }

    /** Recent searches saved only in part (an interrupted save): the search still opens with the common specialties. */
    @Test
    fun cutShortRecentSearchesStillOpenTheSearch() {
        RuntimeEnvironment.getApplication().openFileOutput("last_suggestions", Context.MODE_PRIVATE).use { it.write("[{\"name\":\"Tan".toByteArray()) }
        val screen = SearchAndBookFlow.openFromHome()
        await { "Cardiology" in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), "Cardiology" in SignedInApp.texts(screen))
    }

    /** The results screen opened without a search (no options): once the phone's location fix comes, doctors near it are searched. */
    @Test
    fun resultsOpenedWithoutASearchSearchNearTheLocationFix() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val platform = app.getSystemService(LocationManager::class.java)
        shadowOf(platform).setLocationEnabled(true)
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(platform).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 3.1478; longitude = 101.6953 })
        // The app's location singleton is made for this test's application (an earlier test's would read that one's fix).
        LocationMgr::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val result = Robolectric.buildActivity(FindDoctorResultActivity::class.java).setup().get()
        fun doctors() = SignedInApp.texts(result).filter { it.startsWith("Dr. ") }
        await { doctors().isNotEmpty() }
        val searches = backend.received.filter { it.path.endsWith("doctors/search") }
        assertTrue(searches.toString(), searches.isNotEmpty() && searches.all { it.status == 200 })
        assertTrue(SignedInApp.texts(result).toString(), doctors().isNotEmpty())
    }
}
