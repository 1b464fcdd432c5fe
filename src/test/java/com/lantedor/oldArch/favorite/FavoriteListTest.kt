package com.lantedor.oldArch.favorite

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lantedor.R
import com.lantedor.newArch.features.finddoctor.SearchAndBookFlow
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInApp.await
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites: a doctor's practice marked on its profile shows under the Favourites tab; its heart there removes it. */
@RunWith(RobolectricTestRunner::class)
class FavoriteListTest : SignedInTest() {
    @Test
    fun favouriteFromTheProfileIsListedAndRemovedFromTheTab() {
        val screen = SearchAndBookFlow.openFromHome()
        // The predicate picks the doctor suggestion with id 402, not just the first match for
        // "Farah".
        val result = SearchAndBookFlow.search(screen, "Farah") { it.type == "doctor" && it.id == 402 }
        val profile = SearchAndBookFlow.openDoctor(result, "Dr. Farah Aziz")
        SignedInApp.tap(profile.findViewById<View>(R.id.ivFavourite))
        await { backend.received.any { it.method == "POST" && it.path == "favorites" } }
        // single() also proves that the tap sent exactly one POST.
        assertEquals(201, backend.received.single { it.method == "POST" && it.path == "favorites" }.status)

        // The tab at index 3 is taken as Favourites; getTabAt gives null when there are fewer
        // tabs, which !! turns into a failure.
        SignedInApp.tap(screen.findViewById<TabLayout>(R.id.tabsLayout).getTabAt(3)!!.view)
        await { "Dr. Farah Aziz" in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), "Dr. Farah Aziz" in SignedInApp.texts(screen))

        // single() requires exactly one heart on the list, so the only favourite must be Dr. Farah
        // Aziz.
        SignedInApp.tap(SearchAndBookFlow.views(screen.window.decorView, R.id.ivFavorite).single())
        // Both conditions are needed, because the row leaves the list only after the DELETE's
        // answer comes back.
        await { backend.received.any { it.method == "DELETE" && it.path == "favorites" } && "Dr. Farah Aziz" !in SignedInApp.texts(screen) }
        assertFalse(SignedInApp.texts(screen).toString(), "Dr. Farah Aziz" in SignedInApp.texts(screen))
        assertEquals(200, backend.received.single { it.method == "DELETE" && it.path == "favorites" }.status)
    }
}
