package com.lantedor.newArch.features.eb.claims

import com.lantedor.testing.SignedInApp
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.backend.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An EB user opens their claims and sees them listed, newest first, with provider, entitlement, date and status. */
@RunWith(RobolectricTestRunner::class)
class ClaimsFragmentTest {

    companion object {
        private lateinit var backend: StandInBackend
        private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = StandInBackend().start()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e; e.printStackTrace() }
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.shutdown() }
    }

    @Test
    fun claimsListShowsTheUsersClaimsNewestFirst() {
        SignedInApp.signIn(backend)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ClaimsFragment()).commitNow()

        val list = host.findViewById<RecyclerView>(R.id.rvClaimsList)
        SignedInApp.await { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(2, list.adapter?.itemCount)
        // Newest first: the first row (the one on screen; item rows fill the list) is December's pending claim.
        val shown = SignedInApp.texts(host)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pantai Hospital KL", "Specialist Care", "Pending", "2026-12-01")))
        val call = backend.received.first { it.path == "eb/claims" }
        assertEquals(200, call.status)
        assertEquals(emptyList<Throwable>(), crashes.filter { e -> e.stackTrace.any { it.className.startsWith("com.lantedor") } })
    }
}
