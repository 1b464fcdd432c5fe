/*
 * Walks one carnival through the app under Robolectric, from home to the scanner, the carnival
 * details and the redeem screen. Each screen is built from the Intent the previous one started, so
 * the test moves control from screen to screen itself. Scans go straight into the ScanQrFragment's
 * handleResult. Progress is judged by the texts on screen and by the requests recorded in
 * backend.received, read through a synchronized copy. Each await waits for an asynchronous answer,
 * and the assertion after it checks the same condition so that a failure reports what the screen
 * showed.
 */
package com.lantedor.newArch.features.healthCarnival

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.scanqr.ScanQrActivity
import com.lantedor.newArch.features.teleconsult.chat.scanQr.ScanQrFragment
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A carnival's stamps collected by scanning booth QRs from home's scanner, then its gift redeemed with the booth's code. */
@RunWith(RobolectricTestRunner::class)
class HealthCarnivalStampTest : SignedInTest() {

    @Test
    fun stampsByQrThenRedeemTheGift() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home is set up first because navigateToScanQr starts the scanner from it; the scanner is
        // then built from the Intent that home started.
        NavigationUtils.navigateToScanQr(home) // home toolbar's scan icon
        val scanner = Robolectric.buildActivity(ScanQrActivity::class.java, SignedInApp.started(home, ScanQrActivity::class.java)).setup().get()
        scan(scanner, "a note, not a link") // no link and no stamp: turned away, the scanner stays
        // Settling first means a missing collect_stamp request was never sent, rather than not
        // sent yet.
        SignedInApp.settle(backend)
        assertTrue(!scanner.isFinishing && sent().none { it.path == "health_carnivals/collect_stamp" })

        // details is a var because stamp returns a fresh details screen, and the second stamp
        // replaces this one.
        var details = stamp(scanner, "bp-check")
        SignedInApp.await { texts(details).any { it.startsWith("1 / 3") } }
        println("[carnival] ${texts(details)}")
        assertTrue(texts(details).toString(), texts(details).any { it.startsWith("1 / 3") })
        assertTrue("the gift is locked: neither gift shows", !view(details, "ivGift").isShown && !view(details, "ivGiftRedeemed").isShown)
        // The collected stamp's cell shows the stamp's image in place of its name.
        fun collected() = (view(details, "rvStamps") as RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .filter { it.findViewById<View>(R.id.tvName).visibility == View.GONE }.map { it.findViewById<ImageView>(R.id.ivImage) }
        // The wait is on the drawable because the stamp image loads later; singleOrNull also keeps
        // waiting while more than one cell looks collected.
        SignedInApp.await { collected().singleOrNull()?.drawable != null }
        assertTrue(collected().single().let { it.isShown && it.height > 0 && it.drawable != null })

        // The second stamp from the carnival's own scan button unlocks the gift (two stamps needed).
        SignedInApp.tap(view(details, "btnScan"))
        // This scanner is built from the Intent that details started when btnScan was tapped.
        details = stamp(Robolectric.buildActivity(ScanQrActivity::class.java, SignedInApp.started(details, ScanQrActivity::class.java)).setup().get(), "eye-screening")
        SignedInApp.await { texts(details).any { it.startsWith("2 / 3") } && view(details, "gGift").visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(details, "gGift").visibility)

        SignedInApp.tap(view(details, "ivGift"))
        // toRedeem is kept so the redeem result can be handed back to details with the Intent it
        // answers.
        val toRedeem = SignedInApp.started(details, HealthCarnivalRedeemActivity::class.java)
        val redeem = Robolectric.buildActivity(HealthCarnivalRedeemActivity::class.java, toRedeem).setup().get()
        (view(redeem, "etCodeNumber") as EditText).setText("GIFT1999")
        SignedInApp.tap(view(redeem, "btnNext"))
        SignedInApp.await { sent().any { it.path == "health_carnivals/redeem_gift" } }
        // The wrong code is expected to get a 422 and to leave the redeem screen open for another
        // try.
        assertEquals(422, sent().last { it.path == "health_carnivals/redeem_gift" }.status)
        assertTrue(!redeem.isFinishing)
        (view(redeem, "etCodeNumber") as EditText).setText("GIFT2026")
        SignedInApp.tap(view(redeem, "btnNext"))
        SignedInApp.await { redeem.isFinishing }
        // Robolectric doesn't pass a finished activity's result to its starter here, so redeem's
        // result code and Intent are handed to details by hand, and details then shows the
        // redeemed gift.
        shadowOf(details).receiveResult(toRedeem, shadowOf(redeem).resultCode, shadowOf(redeem).resultIntent)
        SignedInApp.await { view(details, "gGiftRedeemed").visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(details, "gGiftRedeemed").visibility)
        assertEquals(View.GONE, view(details, "gGift").visibility)
        assertTrue("the redeemed gift can't be tapped again", !view(details, "ivGift").isShown)

        // Later the user opens the carnivals by their link and picks this one from the ongoing list.
        val carnivals = Robolectric.buildActivity(HealthCarnivalActivity::class.java, Intent(Intent.ACTION_VIEW, Deeplink.HEALTH_CARNIVAL.uri)).setup().get()
        SignedInApp.await { rows(carnivals).isNotEmpty() }
        assertEquals(1, rows(carnivals).size) // the ended carnival stays under its own tab
        SignedInApp.tap(rows(carnivals).single())
        val picked = Robolectric.buildActivity(HealthCarnivalDetailsActivity::class.java, SignedInApp.started(carnivals, HealthCarnivalDetailsActivity::class.java)).setup().get()
        SignedInApp.await { texts(picked).any { it.startsWith("2 / 3") } }
        assertTrue(texts(picked).toString(), "Lantedor Health Carnival" in texts(picked) && texts(picked).any { it.startsWith("2 / 3") })
    }

    /** The rows of the carnival list that the screen shows. */
    private fun rows(a: Activity): List<View> = all(a.window.decorView)
        .filter { it is RecyclerView && it.isShown && it.id == R.id.rvList }
        .flatMap { rv -> (0 until (rv as RecyclerView).childCount).map { rv.getChildAt(it) } }

    /**
     * Hands the string to the first ScanQrFragment as if the camera had decoded a QR code; this
     * throws if the scanner holds no such fragment.
     */
    private fun scan(scanner: ScanQrActivity, qr: String) =
        scanner.supportFragmentManager.fragments.filterIsInstance<ScanQrFragment>().first()
            .handleResult(Result(qr, null, null, BarcodeFormat.QR_CODE))

    /** Scans the booth QR of [slug]: the stamp is collected and the carnival's details open. */
    private fun stamp(scanner: ScanQrActivity, slug: String): HealthCarnivalDetailsActivity {
        scan(scanner, """{"type":"health_carnival_stamp","slug":"$slug"}""")
        // The scanner finishes once the stamp is accepted, so after this wait the details Intent
        // has been started.
        SignedInApp.await { scanner.isFinishing }
        val toDetails = SignedInApp.started(scanner, HealthCarnivalDetailsActivity::class.java)
        return Robolectric.buildActivity(HealthCarnivalDetailsActivity::class.java, toDetails).setup().get()
    }

    private fun texts(a: Activity) = SignedInApp.texts(a)

    /** What the app sent so far (the stand-in adds to it from its own thread). */
    private fun sent() = synchronized(backend.received) { backend.received.toList() }

    /**
     * Returns the first view in tree order whose id's entry name equals name, skipping views with
     * no id; if nothing matches, first throws and the test fails.
     */
    private fun view(activity: Activity, name: String): View =
        all(activity.window.decorView).first { it.id != View.NO_ID && activity.resources.getResourceEntryName(it.id) == name }

    /**
     * Lists v and then all its descendants depth first, so view and rows can search the whole
     * window.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
