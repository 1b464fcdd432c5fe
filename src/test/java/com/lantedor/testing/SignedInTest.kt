package com.lantedor.testing

import android.view.animation.AnimationUtils
import com.lantedor.backend.StandInBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass

/**
 * A test class with one stand-in backend for the class, from the default seed (a class changes its users in a @BeforeClass
 * of its own, which runs after this one's): each test fails on a crash of the app's own code.
 */
abstract class StandInTest {
    companion object {
        lateinit var backend: StandInBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = SignedInApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.shutdown()
    }

    /**
     * The framework's animation clock never goes back on a thread, so it kept the last test's time, ahead of this test's
     * fresh clock: a scroll stood still, and a page a tab had asked for never came. Read here, it starts from this clock.
     */
    @Before fun animationClockFromNow() { AnimationUtils.currentAnimationTimeMillis() }

    @After fun noCrash() = SignedInApp.checkNoCrash()
}

/** A test class that runs signed in: sign-in through LoginActivity before each test. */
abstract class SignedInTest : StandInTest() {
    @Before fun signIn() = SignedInApp.signIn(backend)
    /** Before the crash check (JUnit runs a superclass's @After last). */
    @After fun settle() = SignedInApp.settle(backend)
}
