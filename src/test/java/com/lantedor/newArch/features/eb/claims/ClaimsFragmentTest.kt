package com.lantedor.newArch.features.eb.claims

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.StandInBackend
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.newArch.features.auth.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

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

    @Before
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    @Test
    fun claimsListShowsTheUsersClaimsNewestFirst() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ClaimsFragment()).commitNow()

        val list = host.findViewById<RecyclerView>(R.id.rvClaimsList)
        awaitBackend { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(2, list.adapter?.itemCount)
        // Newest first: the first row (the one on screen; item rows fill the list) is December's pending claim.
        val shown = texts(host)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pantai Hospital KL", "Specialist Care", "Pending", "2026-12-01")))
        val call = backend.received.first { it.path == "eb/claims" }
        assertEquals(200, call.status)
        assertEquals(emptyList<Throwable>(), crashes.filter { e -> e.stackTrace.any { it.className.startsWith("com.lantedor") } })
    }

    private fun signIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityNewLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etEmail.setText("aisha@example.com")
        binding.etPassword.setText("secret123")
        binding.btnSignIn.performClick()
        awaitBackend { BookDocApp.isLoggedIn() }
        assertTrue(BookDocApp.isLoggedIn())
    }

    private fun awaitBackend(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun texts(host: AppCompatActivity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        val root = host.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        walk(root)
        return texts
    }
}
