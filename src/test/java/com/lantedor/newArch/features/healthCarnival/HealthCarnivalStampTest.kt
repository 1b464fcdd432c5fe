package com.lantedor.newArch.features.healthCarnival

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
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
        NavigationUtils.navigateToScanQr(home) // home toolbar's scan icon
        var details = scan(started(home, ScanQrActivity::class.java), "a note, not a link")
        assertTrue(backend.received.none { it.path == "health_carnivals/collect_stamp" })

        details = scan(null, """{"type":"health_carnival_stamp","slug":"bp-check"}""", details)
        SignedInApp.await { texts(details).any { it.startsWith("1 / 3") } }
        println("[carnival] ${texts(details)}")
        assertTrue(texts(details).toString(), texts(details).any { it.startsWith("1 / 3") })

        // The second stamp from the carnival's own scan button unlocks the gift (two stamps needed).
        view(details, "btnScan").performClick()
        details = scan(started(details, ScanQrActivity::class.java), """{"type":"health_carnival_stamp","slug":"eye-screening"}""")
        SignedInApp.await { texts(details).any { it.startsWith("2 / 3") } && view(details, "gGift").visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(details, "gGift").visibility)

        view(details, "ivGift").performClick()
        val toRedeem = started(details, HealthCarnivalRedeemActivity::class.java)
        val redeem = Robolectric.buildActivity(HealthCarnivalRedeemActivity::class.java, toRedeem).setup().get()
        (view(redeem, "etCodeNumber") as EditText).setText("GIFT1999")
        view(redeem, "btnNext").performClick()
        SignedInApp.await { backend.received.any { it.path == "health_carnivals/redeem_gift" } }
        assertEquals(422, backend.received.last { it.path == "health_carnivals/redeem_gift" }.status)
        assertTrue(!redeem.isFinishing)
        (view(redeem, "etCodeNumber") as EditText).setText("GIFT2026")
        view(redeem, "btnNext").performClick()
        SignedInApp.await { redeem.isFinishing }
        shadowOf(details).receiveResult(toRedeem, shadowOf(redeem).resultCode, shadowOf(redeem).resultIntent)
        SignedInApp.await { view(details, "gGiftRedeemed").visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(details, "gGiftRedeemed").visibility)
        assertEquals(View.GONE, view(details, "gGift").visibility)
    }

    /** Scans [qr] on the scanner [intent] opens (or the one open); a stamp QR opens the carnival's details. */
    private fun scan(intent: Intent?, qr: String, current: HealthCarnivalDetailsActivity? = null): HealthCarnivalDetailsActivity {
        val scanner = intent?.let { Robolectric.buildActivity(ScanQrActivity::class.java, it).setup().get().also { s -> lastScanner = s } } ?: lastScanner!!
        val fragment = scanner.supportFragmentManager.fragments.filterIsInstance<ScanQrFragment>().first()
        fragment.handleResult(Result(qr, null, null, BarcodeFormat.QR_CODE))
        SignedInApp.await { scanner.isFinishing || qr.startsWith("a note") }
        if (!scanner.isFinishing) return current ?: Robolectric.buildActivity(HealthCarnivalDetailsActivity::class.java).get()
        val toDetails = started(scanner, HealthCarnivalDetailsActivity::class.java)
        return Robolectric.buildActivity(HealthCarnivalDetailsActivity::class.java, toDetails).setup().get()
    }

    private var lastScanner: ScanQrActivity? = null

    private fun started(from: Activity, type: Class<*>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }

    private fun texts(a: Activity) = SignedInApp.texts(a)

    private fun view(activity: Activity, name: String): View =
        all(activity.window.decorView).first { it.id != View.NO_ID && activity.resources.getResourceEntryName(it.id) == name }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
