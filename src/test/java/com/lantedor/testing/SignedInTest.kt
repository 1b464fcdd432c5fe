package com.lantedor.testing

import com.lantedor.backend.StandInBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass

/** A test class that runs signed in: one stand-in backend for the class, sign-in through LoginActivity before each test. */
abstract class SignedInTest {
    companion object {
        lateinit var backend: StandInBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = SignedInApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.shutdown()
    }

    @Before fun signIn() = SignedInApp.signIn(backend)
    @After fun settle() { SignedInApp.settle(backend); SignedInApp.checkNoCrash() }
}
