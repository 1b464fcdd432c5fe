package com.lantedor

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.appintro.AppIntroActivity
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.newArch.features.auth.login.LoginViewModel
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.StandInTest

/**
 * The start, as a user meets it: the launcher's splash, the intro on a first run, sign-in against
 * the stand-in backend, and home with the stand-in's landing page. Prints what each screen shows
 * (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StandInTest() {

    @Before
    fun createProviders() = SignedInApp.createProviders()

    @Test
    fun splashSignInAndHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("splash", splash)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val introIntent = shadowOf(splash).nextStartedActivity
        assertEquals(AppIntroActivity::class.java.name, introIntent.component?.className)

        // The intro pages through its four pages; on the last the skip button reads as "already a user" and goes on.
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java, introIntent).setup().get()
        // The first page greets: its title and words (the welcome's own views).
        val firstTexts = show("intro", intro)
        assertTrue(firstTexts.toString(), firstTexts.containsAll(listOf(R.string.first_intro_title, R.string.first_intro_descp).map { intro.getString(it) }) && intro.getString(R.string.label_get_started) !in firstTexts)
        val pager = intro.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.introViewPager)
        for (page in 1..3) { pager.setCurrentItem(page, false); ShadowLooper.idleMainLooper() }
        val pageTexts = show("intro, last page", intro)
        assertTrue(pageTexts.toString(), intro.getString(R.string.forth_intro_title) in pageTexts && intro.getString(R.string.first_intro_title) !in pageTexts && intro.getString(R.string.label_get_started) in pageTexts)
        val skip = intro.findViewById<android.widget.Button>(R.id.skipIntroBtn)
        assertEquals(intro.getString(R.string.onborading_already_a_user), skip.text.toString())
        SignedInApp.tap(skip)
        val guestIntent = shadowOf(intro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, guestIntent.component?.className)

        // Home for a guest: its More tile opens the drawer, whose "Login" opens the sign-in.
        val guest = Robolectric.buildActivity(MainActivity::class.java, guestIntent).setup().get()
        show("home, guest", guest)
        SignedInApp.tap(guest.findViewById(R.id.menuMore))
        SignedInApp.frame(guest, 1000)
        val items = guest.findViewById<ViewGroup>(R.id.lst_side_nav)
        SignedInApp.tap((0 until items.childCount).map { items.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.tvTitle).text == guest.getString(R.string.txt_login) })
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(guest).nextStartedActivity).setup().get()
        signInAsTheSeededUser(login)
        show("login", login)
        assertTrue("sign-in failed: ${backend.received}", BookDocApp.isLoggedIn())
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { "Lantedor Health Co" in SignedInApp.texts(home) }
        val texts = show("home", home)
        assertTrue(texts.toString(), "Lantedor Health Co" in texts)
    }

    /** A sign-in's success reaches its observers with the user already saved, so what they open finds the user. */
    @Test
    fun signedInUserIsSavedBeforeTheSuccessIsHeard() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var savedWhenHeard: String? = null
        ViewModelProvider(login)[LoginViewModel::class.java].loginliveData.observe(login) {
            if (it is Resource.Success) savedWhenHeard = BookDocApp.getUser()?.email
        }
        signInAsTheSeededUser(login)
        assertEquals("aisha@example.com", savedWhenHeard)
    }

    /** Types the stand-in's seeded user into the sign-in form, taps Sign in and waits until signed in. */
    private fun signInAsTheSeededUser(login: Activity) {
        val binding = ActivityNewLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etEmail.setText("aisha@example.com")
        binding.etPassword.setText("secret123")
        SignedInApp.tap(binding.btnSignIn)
        SignedInApp.await { BookDocApp.isLoggedIn() }
    }

    private fun show(name: String, activity: Activity): List<String> {
        val texts = SignedInApp.texts(activity)
        println("[$name] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        return texts
    }
}
