package com.lantedor.newArch.features.stepappeal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.activ.details.StepsAppealUploadDialog
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsV2Activity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The steps screen, opened as a challenge's progress opens it: the anti-cheat check held back today's and yesterday's
 * steps (over 8,000 each), so its banner asks for an appeal. From the banner the user appeals each day with a note and a
 * photo (the first time trying without a photo); the banner stays while a day awaits its appeal, and the history then
 * lists both days as in review.
 */
@RunWith(RobolectricTestRunner::class)
class StepAppealDetailsActivityTest : SignedInTest() {
    @Test
    fun twoFlaggedDaysAreAppealedWithNoteAndPhotoAndListed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToDetailHistory(host, 4)
        val stepsController = Robolectric.buildActivity(ActivDetailsV2Activity::class.java, shadowOf(host).nextStartedActivity).setup()
        val steps = stepsController.get()
        val banner = steps.binding.layoutAppeal.cLAntiCheat
        val appealed = mutableListOf<Int>()
        lateinit var history: org.robolectric.android.controller.ActivityController<ActivDetailsHistoryActivity>
        for (note in listOf("My tracker was in my bag all afternoon", "I walked to the office and back")) {
            SignedInApp.await { banner.isShown }
            assertTrue("banner while a day awaits its appeal", banner.isShown)
            SignedInApp.tap(steps.binding.layoutAppeal.btnAppeal)
            history = Robolectric.buildActivity(ActivDetailsHistoryActivity::class.java, shadowOf(steps).nextStartedActivity).setup()
            appealed += appeal(history.get(), note, withoutPhotoFirst = appealed.isEmpty())
            stepsController.pause().resume()
        }
        val today = LocalDate.now().toEpochDay().toInt()
        assertEquals(setOf(today, today - 1), appealed.toSet())
        // home reloads the landing page; back on the steps screen no day awaits its appeal
        val landings = backend.received.count { it.path.startsWith("mobile_landing_pages") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        SignedInApp.await { backend.received.count { it.path.startsWith("mobile_landing_pages") } > landings }
        assertTrue("home reloaded the landing page", backend.received.count { it.path.startsWith("mobile_landing_pages") } > landings)
        // Home writes the landing page to its cache in the background after the answer, and the steps screen reads that
        // cache as it resumes: back before the write lands, the banner still shows, and it is gone on the next return.
        for (i in 1..3) if (banner.isShown) { stepsController.pause().resume(); SignedInApp.await { !banner.isShown } }
        assertFalse("banner with no day awaiting its appeal", banner.isShown)

        // back on the history: both days are listed in review
        history.pause().resume()
        val review = steps.getString(R.string.label_text_in_review)
        SignedInApp.await { SignedInApp.texts(history.get()).count { it == review } == 2 }
        assertEquals(SignedInApp.texts(history.get()).toString(), 2, SignedInApp.texts(history.get()).count { it == review })
    }

    /** From the history, the first day open to appeal: its appeal with [note] and a photo from the gallery; returns its id. */
    private fun appeal(history: ActivDetailsHistoryActivity, note: String, withoutPhotoFirst: Boolean): Int {
        val rows = history.findViewById<RecyclerView>(R.id.rvHistory)
        fun open() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.btnAppeal) }.firstOrNull { it.isShown }
        SignedInApp.await { open() != null }
        SignedInApp.tap(open()!!)
        val opened = shadowOf(history).nextStartedActivity
        val details = Robolectric.buildActivity(StepAppealDetailsActivity::class.java, opened).setup().get()
        val appeals = details.findViewById<RecyclerView>(R.id.rvAppeals)
        SignedInApp.await { appeals.childCount > 0 }
        SignedInApp.tap(appeals.getChildAt(0).findViewById(R.id.btnAppeal))
        SignedInApp.await { dialog(details) != null }
        val dialog = dialog(details)!!
        val root = dialog.requireView()
        root.findViewById<EditText>(R.id.etRemarks).setText(note)
        val sent = backend.received.count { it.path.endsWith("submit_appeal") }
        if (withoutPhotoFirst) {
            SignedInApp.tap(root.findViewById(R.id.btnSubmit))
            assertEquals(details.getString(R.string.anti_cheat_upload_proof_toast_message), ShadowToast.getTextOfLatestToast())
            assertEquals(sent, backend.received.count { it.path.endsWith("submit_appeal") })
        }

        // The photo comes from the gallery, as the picker hands it back.
        SignedInApp.tap(root.findViewById<RecyclerView>(R.id.rvPhotos).getChildAt(0))
        SignedInApp.await { dialog.childFragmentManager.findFragmentByTag("ImageSourcePickDialogFragment") != null }
        val picker = dialog.childFragmentManager.findFragmentByTag("ImageSourcePickDialogFragment") as DialogFragment
        val sources = (picker.dialog as android.app.AlertDialog).listView
        assertTrue(sources.isShown)
        SignedInApp.tapItem(sources, 0)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "steps.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        SignedInApp.await { shadowOf(details).peekNextStartedActivityForResult() != null }
        shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val photos = root.findViewById<RecyclerView>(R.id.rvPhotos)
        SignedInApp.await { photos.childCount == 2 } // the photo, and the tile to add another
        assertEquals(2, photos.childCount)
        SignedInApp.tap(root.findViewById(R.id.btnSubmit))
        SignedInApp.await { backend.received.count { it.path.endsWith("submit_appeal") } > sent }
        val submit = backend.received.last { it.path.endsWith("submit_appeal") }
        assertEquals(200, submit.status)
        assertTrue(submit.body.contains(note) && submit.body.contains("name=\"images[]\"; filename="))

        SignedInApp.await { status(details)?.view != null }
        SignedInApp.tap(status(details)!!.requireView().findViewById(R.id.btnOkay))
        val review = details.getString(R.string.label_anti_cheat_step_appeal_details_review)
        SignedInApp.await { SignedInApp.texts(details).contains(review) }
        assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).contains(review))
        return opened.getIntExtra(StepAppealDetailsActivity.EXTRA_STEP_APPEAL_DETAIL_ID, 0)
    }

    private fun status(activity: StepAppealDetailsActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "StepsAppealSubmitStatusDialogFragment" }

    private fun dialog(activity: StepAppealDetailsActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<StepsAppealUploadDialog>().firstOrNull()?.takeIf { it.view != null }
}
