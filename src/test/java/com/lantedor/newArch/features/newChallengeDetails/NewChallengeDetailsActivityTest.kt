package com.lantedor.newArch.features.newChallengeDetails

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantedor.BookDocApp
import com.lantedor.backend.StandInBackend
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.newArch.features.auth.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A challenge's details screen, opened by id, shows what the stand-in holds for that challenge. */
@RunWith(RobolectricTestRunner::class)
class NewChallengeDetailsActivityTest {

    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = StandInBackend().start()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.shutdown() }
    }

    @Before
    fun createProvidersAndSignIn() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityNewLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etEmail.setText("aisha@example.com")
        binding.etPassword.setText("secret123")
        binding.btnSignIn.performClick()
        awaitBackend { BookDocApp.isLoggedIn() }
    }

    @Test
    fun detailsShowTheChallengesName() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), NewChallengeDetailsActivity::class.java)
            .putExtra(NewChallengeDetailsActivity.EXTRA_CHALLENGE_ID, 301)
        val screen = Robolectric.buildActivity(NewChallengeDetailsActivity::class.java, intent).setup().get()
        awaitBackend { "Walk to Langkawi" in texts(screen) }
        val texts = texts(screen)
        println("[details] $texts ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        assertTrue(backend.received.any { it.path == "challenges/301" })
        assertTrue(texts.toString(), "Walk to Langkawi" in texts)
    }

    private fun awaitBackend(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
