package com.lantedor.newArch.features.eb

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lantedor.testing.SignedInTest

/** Employee benefits, opened as the app opens it, starts on the dashboard with the user's e-card and entitlements. */
@RunWith(RobolectricTestRunner::class)
class EBMainActivityTest : SignedInTest() {
    @Test
    fun dashboardShowsTheUsersCardAndEntitlements() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToEmployeeBenefits(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(EBMainActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(EBMainActivity::class.java, intent).setup().get()
        SignedInApp.await { "Outpatient GP" in SignedInApp.texts(screen) }
        val shown = SignedInApp.texts(screen)
        println("[eb] $shown ${backend.received.map { it.method + " " + it.path + " " + it.status }}")

        val nav = screen.supportFragmentManager.findFragmentById(R.id.eb_nav_fragment) as NavHostFragment
        assertEquals(R.id.EBDashboardMainFragment, nav.navController.currentDestination?.id)
        assertTrue(backend.received.any { it.path == "eb/dashboard" && it.status == 200 })
        // The principal's e-card, and both entitlements in the row; the first card on screen is GP, its balance less the approved claim.
        assertTrue(shown.toString(), shown.containsAll(listOf("Aisha Rahman", "Lantedor Health Co", "Outpatient GP")))
        assertTrue(shown.toString(), shown.any { it.endsWith("1414.50") })
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_entitlements_dashboard).adapter?.itemCount)
    }
}
