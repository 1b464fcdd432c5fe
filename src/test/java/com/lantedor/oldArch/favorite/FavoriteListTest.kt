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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourites: a doctor's practice marked on its profile shows under the Favourites tab; its heart there removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FavoriteListTest : SignedInTest() {
    @Test
    fun favouriteFromTheProfileIsListedAndRemovedFromTheTab() {
        val screen = SearchAndBookFlow.openFromHome()
        val result = SearchAndBookFlow.search(screen, "Farah") { it.type == "doctor" && it.id == 402 }
        val profile = SearchAndBookFlow.openDoctor(result, "Dr. Farah Aziz")
        profile.findViewById<View>(R.id.ivFavourite).performClick()
        await { backend.received.any { it.method == "POST" && it.path == "favorites" } }
        assertEquals(201, backend.received.single { it.method == "POST" && it.path == "favorites" }.status)

        screen.findViewById<TabLayout>(R.id.tabsLayout).getTabAt(3)!!.select()
        await { "Dr. Farah Aziz" in SignedInApp.texts(screen) }

        SearchAndBookFlow.views(screen.window.decorView, R.id.ivFavorite).single().performClick()
        await { backend.received.any { it.method == "DELETE" && it.path == "favorites" } }
        await { backend.received.last().let { it.method == "GET" && it.path == "favorites" } }
        await { "Dr. Farah Aziz" !in SignedInApp.texts(screen) }
        assertFalse(SignedInApp.texts(screen).toString(), "Dr. Farah Aziz" in SignedInApp.texts(screen))
        assertEquals(200, backend.received.single { it.method == "DELETE" && it.path == "favorites" }.status)
    }
}
