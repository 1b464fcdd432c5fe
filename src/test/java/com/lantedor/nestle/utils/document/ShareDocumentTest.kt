package com.lantedor.nestle.utils.document

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.testing.SignedInApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareDocumentTest {
    /**
     * The documents screen (nothing in the app opens it, so it is started as a caller would): once the user allows the
     * storage, it lists the PDFs found there, in folders too; the one tapped is picked and the screen closes.
     */
    @Test
    fun listsThePdfsFoundAndPicksOne() {
        val storage = Environment.getExternalStorageDirectory()
        val lipids = File(storage, "Download/lipid-panel-dec.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        File(storage, "Documents/reports/cholesterol-nov.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        File(storage, "Download/clinic-photo.jpg").writeText("JFIF")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ShareDocument::class.java, Intent(app, ShareDocument::class.java)).setup().get()

        // The system asks the user, who allows.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        val wanted = listOf("lipid-panel-dec.pdf", "cholesterol-nov.pdf")
        SignedInApp.await { SignedInApp.texts(screen).containsAll(wanted) }
        val shown = SignedInApp.texts(screen)
        assertTrue(shown.toString(), shown.containsAll(wanted))
        assertFalse(shown.toString(), "clinic-photo.jpg" in shown)

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        SignedInApp.tap((0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.namePdf).text == "lipid-panel-dec.pdf" })
        assertEquals(lipids.path to "lipid-panel-dec.pdf", ShareDocument.shareDocumentUUID to ShareDocument.shareDocumentName)
        assertTrue(screen.isFinishing)
        ShareDocument.shareDocumentUUID = null // taken up, as the screen that reads it does, so no later test finds it
    }
}
