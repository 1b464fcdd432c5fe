/*
 * Simulates a device language switch and checks that the app sends the new language to the backend
 * and updates its cached user.
 */
package com.lantedor.oldArch.common.locale

import android.content.Intent
import com.lantedor.BookDocApp
import com.lantedor.testing.SignedInTest
import com.lantedor.testing.SignedInApp.await
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Settings › Language opens the system's language page; the app follows the change through LocaleReceiver (the seeded
 * user's profile language is "en").
 */
@RunWith(RobolectricTestRunner::class)
class LocaleReceiverTest : SignedInTest() {

    /**
     * JUnit makes a new instance for each test, so this holds the default locale from before that
     * test changes it.
     */
    private val before = Locale.getDefault()

    @After
    fun restoreLocale() { Locale.setDefault(before) }

    @Test
    fun switchingTheDeviceToMalaySendsTheNewLanguage() {
        Locale.setDefault(Locale("ms", "MY"))
        // Both the JVM default and Robolectric's resource qualifiers are set, so Java and Android
        // lookups agree on Malay.
        RuntimeEnvironment.setQualifiers("ms-rMY")
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED).setPackage(app.packageName))
        await { BookDocApp.getUser()?.language == "ms" }

        // single requires exactly one language update request.
        val sent = backend.received.single { it.path == "users/update_language" }
        assertEquals("PUT", sent.method)
        assertEquals(200, sent.status)
        assertEquals("ms", BookDocApp.getUser()?.language)
    }
}
