package com.lantedor.newArch.features.eb.claims

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An EB user opens their claims from home's EB tile: listed newest first with provider, entitlement, date and status; Oldest turns the order. */
@RunWith(RobolectricTestRunner::class)
class ClaimsFragmentTest : SignedInTest() {
    @Test
    fun claimsListShowsTheUsersClaimsNewestFirst() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tile stands shown before home has loaded; it opens EB once home has the user's employer (its name heads home).
        SignedInApp.await { "Lantedor Health Co" in SignedInApp.texts(home) }
        assertTrue(SignedInApp.texts(home).toString(), "Lantedor Health Co" in SignedInApp.texts(home))
        SignedInApp.tap(home.findViewById(R.id.menuEmployeeBenefits))
        val toEb = SignedInApp.started(home, EBMainActivity::class.java)
        val eb = Robolectric.buildActivity(EBMainActivity::class.java, toEb).setup().get()
        SignedInApp.await { eb.findViewById<View>(R.id.btn_claims)?.isShown == true }
        SignedInApp.tap(eb.findViewById(R.id.btn_claims))

        fun dates() = eb.findViewById<RecyclerView>(R.id.rvClaimsList)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvBillDate).text.toString() }
        }.orEmpty()
        SignedInApp.await { dates().size == 2 }
        // Newest first: December's pending claim, then November's.
        assertEquals(listOf("2026-12-01", "2026-11-02"), dates())
        val shown = SignedInApp.texts(eb)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pantai Hospital KL", "Specialist Care", "Pending", "2026-12-01")))
        assertEquals(200, backend.received.first { it.path == "eb/claims" }.status)

        SignedInApp.tap(eb.findViewById(R.id.rbOldest))
        SignedInApp.await { dates() == listOf("2026-11-02", "2026-12-01") }
        assertEquals(listOf("2026-11-02", "2026-12-01"), dates())
        assertEquals(200, backend.received.last { it.path == "eb/claims" }.status) // asked again in the order chosen
    }
}
