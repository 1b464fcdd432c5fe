/*
 * Inflates the generated view binding of the splash layout under Robolectric and binds it to a
 * tree. Inflating yields the image inside the binding's root. Binding a tree without that image
 * fails with the view's full resource name.
 */
package com.lantedor.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lantedor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash binding against the layout that aapt packaged: the build's resources reach the app's code. */
@RunWith(RobolectricTestRunner::class)
class ActivitySplashBindingTest {

    /**
     * Wrapping the application in AppTheme lets the layout's theme attributes resolve as they do
     * in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun inflatesTheSplashLayoutWithItsImage() {
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(context))

        assertEquals(R.id.img_splash_screen, binding.imgSplashScreen.id)
        assertSame(binding.root, binding.imgSplashScreen.parent)
    }

    @Test
    fun bindNamesTheMissingView() {
        val error = assertThrows(NullPointerException::class.java) {
            // An empty FrameLayout has no child with img_splash_screen, so the generated bind
            // throws.
            ActivitySplashBinding.bind(FrameLayout(context))
        }

        assertEquals("Missing required view with ID: com.lantedor:id/img_splash_screen", error.message)
    }
}
