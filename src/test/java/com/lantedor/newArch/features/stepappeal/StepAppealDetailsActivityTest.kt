package com.lantedor.newArch.features.stepappeal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.activ.details.StepsAppealUploadDialog
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity
import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Steps history, opened as the app opens it: today's steps were held back by the anti-cheat check; the user opens the
 * day, appeals with a note and a photo (after once trying without a photo), and the appeal is then listed as in review.
 */
@RunWith(RobolectricTestRunner::class)
class StepAppealDetailsActivityTest : SignedInTest() {
    @Test
    fun appealWithNoteAndPhotoIsSentAndListed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToHistoricalData(host)
        val history = Robolectric.buildActivity(ActivDetailsHistoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.rvHistory)
        SignedInApp.await { SignedInApp.texts(history).isNotEmpty() && rows.childCount > 0 }
        println("[history] ${SignedInApp.texts(history)}")
        rows.getChildAt(0).findViewById<View>(R.id.btnAppeal).performClick()
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(LocalDate.now().toEpochDay().toInt(), opened.getIntExtra(StepAppealDetailsActivity.EXTRA_STEP_APPEAL_DETAIL_ID, 0))

        val details = Robolectric.buildActivity(StepAppealDetailsActivity::class.java, opened).setup().get()
        val appeals = details.findViewById<RecyclerView>(R.id.rvAppeals)
        SignedInApp.await { appeals.childCount > 0 }
        println("[appeal] ${SignedInApp.texts(details)}")
        appeals.getChildAt(0).findViewById<View>(R.id.btnAppeal).performClick()
        SignedInApp.await { dialog(details) != null }
        val dialog = dialog(details)!!
        val root = dialog.requireView()
        root.findViewById<EditText>(R.id.etRemarks).setText("My tracker was in my bag all afternoon")

        // Without a photo the dialog refuses and sends nothing.
        root.findViewById<View>(R.id.btnSubmit).performClick()
        SignedInApp.await { false }
        assertEquals(details.getString(R.string.anti_cheat_upload_proof_toast_message), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.received.none { it.path.endsWith("submit_appeal") })

        // The photo comes from the gallery, as the picker hands it back.
        root.findViewById<RecyclerView>(R.id.rvPhotos).getChildAt(0).performClick()
        SignedInApp.await { (details.supportFragmentManager.fragments + dialog.childFragmentManager.fragments).any { it.tag == "ImageSourcePickDialogFragment" } }
        val picker = dialog.childFragmentManager.findFragmentByTag("ImageSourcePickDialogFragment") as DialogFragment
        (picker.dialog as android.app.AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        SignedInApp.await { false }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "steps.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(details).receiveResult(shadowOf(details).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        SignedInApp.await { false }
        root.findViewById<View>(R.id.btnSubmit).performClick()
        SignedInApp.await { backend.received.any { it.path.endsWith("submit_appeal") } }

        val sent = backend.received.single { it.path.endsWith("submit_appeal") }
        println("[submit] ${sent.status}")
        assertEquals(200, sent.status)
        assertTrue(sent.body.contains("My tracker was in my bag all afternoon"))
        assertTrue(sent.body.contains("name=\"images[]\"; filename="))
        SignedInApp.await { status(details)?.view != null }
        status(details)!!.requireView().findViewById<View>(R.id.btnOkay).performClick()
        val review = details.getString(R.string.label_anti_cheat_step_appeal_details_review)
        SignedInApp.await { SignedInApp.texts(details).contains(review) }
        println("[after] ${SignedInApp.texts(details)}")
        assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).contains(review))
    }

    private fun status(activity: StepAppealDetailsActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "StepsAppealSubmitStatusDialogFragment" }

    private fun dialog(activity: StepAppealDetailsActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<StepsAppealUploadDialog>().firstOrNull()?.takeIf { it.view != null }
}
