/*
 * Lets the user pick a PDF file found on external storage. onCreate sets up the inset padding and
 * the adapter, then calls refreshDocument. With no paths loaded yet, that asks for storage
 * permission, and a grant in onRequestPermissionsResult starts shareAsyncTask. The task walks
 * external storage through Search_Dir into arrayList, then turns each path into a
 * ShareDocumentObject and hands the list to the adapter. A tapped row leaves its path and name in
 * the companion fields and closes the screen.
 */
package com.lantedor.nestle.utils.document

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lantedor.R
import com.lantedor.databinding.ActivityShareDocumentBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.retrofit.NestlePageProgressDialog
import com.lantedor.oldArch.common.utils.ViewUtils
import java.io.File

class ShareDocument : BaseActivity() {

    companion object {
        /**
         * These companion fields belong to the class, not an instance, so the last tapped name and
         * path stay readable after this activity closes; both are null until a row is tapped.
         */
        var shareDocumentName: String? = null
        var shareDocumentUUID: String? = null
    }

    private lateinit var binding: ActivityShareDocumentBinding

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this screen's storage
     * request.
     */
    private val galleryRequest: Int = 20
    /**
     * Absolute paths of found PDFs, filled by Search_Dir on the background thread and read on the
     * main thread in onPostExecute.
     */
    private val arrayList = ArrayList<String>()

    private lateinit var shareDocumentAdapter: ShareDocumentAdapter
    /**
     * This same list instance goes to the adapter at construction and on each update, so clearing
     * and refilling it changes what the adapter holds.
     */
    private var shareDocumentObject = ArrayList<ShareDocumentObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = true
        supportActionBar?.hide()

        // Pads the header by the top system-bar inset so its content clears the status bar area.
        ViewCompat.setOnApplyWindowInsetsListener(binding.headerView) { view, insets ->
            val statusBarInsets = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            view.updatePadding(top = statusBarInsets.top)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, insets ->
            val navigationBarInsets = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )

            // Adds 20 dp on top of the bottom inset so the last row can scroll clear of the
            // navigation bar.
            view.updatePadding(bottom = navigationBarInsets.bottom + ViewUtils.convertDpToPx(20))
            insets
        }

        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.centerTitle.text = resources.getString(R.string.nestle_upload_document)

        // The adapter stores the tapped document in the companion fields before calling this, so
        // closing the screen here keeps the choice.
        shareDocumentAdapter =
            ShareDocumentAdapter(shareDocumentObject, binding.recyclerView) {
                onBackPressedDispatcher.onBackPressed()
            }
        binding.recyclerView.adapter = shareDocumentAdapter
        refreshDocument()
    }

    // Shows the collected documents, or asks for storage permission when none are loaded yet.
    private fun refreshDocument() {
        // Right after onCreate the list is always empty, so the first call takes this branch and
        // the scan starts from the permission result.
        if (arrayList == null || arrayList.size == 0) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), galleryRequest
            )
            return
        }

        shareDocumentObject.clear()

        for (i in arrayList.indices) {
            shareDocumentObject.add(
                ShareDocumentObject(
                    arrayList[i],
                    arrayList[i].substring(arrayList[i].lastIndexOf('/') + 1)
                )
            )
        }

        shareDocumentAdapter.updateModel(shareDocumentObject)
        shareDocumentAdapter.notifyDataSetChanged()
    }

    // Recursively collects the paths of all PDF files below dir.
    private fun Search_Dir(dir: File) {
        try {
            // listFiles gives null for an unreadable path, which ends that branch of the walk; any
            // exception ends this call without a message.
            val fileList: Array<File>? = dir.listFiles()
            if (fileList != null) {
                for (i in fileList.indices) {
                    if (fileList[i].isDirectory) {
                        Search_Dir(fileList[i])
                    }

                    else {
                        val name: String = fileList[i].getName()
                        // The match is case-sensitive, so "REPORT.PDF" is not collected.
                        if (name.endsWith(".pdf") ) {
                            arrayList.add(fileList[i].toString())
                        }
                    }
                }
            }
        }

        catch (e: Exception) {}
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode ==galleryRequest ){
            // The scan runs when WRITE_EXTERNAL_STORAGE or READ_EXTERNAL_STORAGE is granted. An
            // empty result array, as from a cancelled request, counts as denied.
            if (((grantResults.size != 0)&&grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                grantResults.indices.any {
                    permissions.getOrNull(it) == Manifest.permission.READ_EXTERNAL_STORAGE &&
                        grantResults[it] == PackageManager.PERMISSION_GRANTED
                }) {
                // A new task is created for each grant, because an AsyncTask instance runs only
                // once.
                shareAsyncTask(this).execute()
            }
            else {
                showToast(this, resources.getString(R.string.nestle_permission_is_denied))
            }
        }
    }

    /**
     * An inner class, so the task can call Search_Dir and reach the activity's arrayList and
     * adapter.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class shareAsyncTask(private val context: Context) :
        AsyncTask<Void, Void, Void>() {
        private lateinit var progressDialog: NestlePageProgressDialog

        override fun onPreExecute() {
            // Runs on the main thread before the scan starts; the dialog stays up until
            // onPostExecute dismisses it.
            progressDialog = NestlePageProgressDialog.show(context)
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            // The walk starts at the root of primary external storage and descends into every
            // readable subdirectory.
            val storageDir = Environment.getExternalStorageDirectory()

            Search_Dir(storageDir)
            return null
        }

        override fun onPostExecute(result: Void?) {
            // onPostExecute runs on the main thread, which is why the list and adapter are touched
            // here and not in doInBackground.
            shareDocumentObject.clear()

            for (i in arrayList.indices) {
                shareDocumentObject.add(
                    ShareDocumentObject(
                        arrayList[i],
                        arrayList[i].substring(arrayList[i].lastIndexOf('/') + 1)
                    )
                )
            }

            shareDocumentAdapter.updateModel(shareDocumentObject)
            shareDocumentAdapter.notifyDataSetChanged()
            // Dismissed only after the new list is published, so the dialog covers the whole scan.
            progressDialog.dismiss()
            super.onPostExecute(result)
        }
    }
}
