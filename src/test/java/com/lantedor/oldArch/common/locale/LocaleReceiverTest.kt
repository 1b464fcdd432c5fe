package com.lantedor.oldArch.common.locale

import android.content.Intent
import com.lantedor.BookDocApp
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInApp.await
import com.lantedor.backend.StandInBackend
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings › Language opens the system's language page; the app follows the change through LocaleReceiver. */
@RunWith(RobolectricTestRunner::class)
class LocaleReceiverTest {

    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = SignedInApp.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.shutdown() }
    }

    private val before = Locale.getDefault()

    @Before
    fun signIn() {
        SignedInApp.signIn(backend) // the seeded user's profile language is "en"
    }

    @After
    fun restoreLocale() { Locale.setDefault(before) }

    @After fun noCrash() = SignedInApp.checkNoCrash()

    @Test
    fun switchingTheDeviceToMalaySendsTheNewLanguage() {
        Locale.setDefault(Locale("ms", "MY"))
        RuntimeEnvironment.setQualifiers("ms-rMY")
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED).setPackage(app.packageName))
        await { BookDocApp.getUser()?.language == "ms" }

        val sent = backend.received.single { it.path == "users/update_language" }
        assertEquals("PUT", sent.method)
        assertEquals(200, sent.status)
        assertEquals("ms", BookDocApp.getUser()?.language)
    }
}
