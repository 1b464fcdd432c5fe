/*
 * Lists PDF files found on external storage so the user can pick one to share. On creation the
 * list is empty, so refreshDocument asks for the storage permissions. Once the result reports any
 * grant, an AsyncTask walks the storage tree on a background thread and collects full paths into
 * arrayList. Its main-thread completion turns each path into a ShareDocumentObject and pushes the
 * list to the adapter. Picking a row stores its path and name in the companion fields and triggers
 * back navigation, so callers read the choice from those fields afterwards.
 */
package com.lantedor.newArch.utils.document

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.ActivityMainShareDocumentBinding
import java.io.File

class ShareDocument : AppCompatActivity() {

    private lateinit var binding: ActivityMainShareDocumentBinding
    private val GALLERY_REQUEST = 20
    /**
     * Full paths of the PDFs found; filled by Search_Dir on the worker thread and read only after
     * the scan completes, in onPostExecute.
     */
    private val arrayList = ArrayList<String>()
    /**
     * This same list instance is handed to the adapter, so clearing and refilling it here changes
     * what the adapter holds.
     */
    private val shareDocumentObject = ArrayList<ShareDocumentObject>()
    private lateinit var shareDocumentAdapter : ShareDocumentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainShareDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //hide the title bar
        supportActionBar?.hide()

        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.centerTitle.setText(getString(R.string.share_upload_title))
        // The click callback is back navigation; the row has already written its choice into the
        // companion fields before it runs.
        shareDocumentAdapter = ShareDocumentAdapter(shareDocumentObject,binding.recyclerView) { onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = shareDocumentAdapter
        refreshDocument()
    }

    companion object{
        /**
         * Hold the path and file name of the last row tapped; they stay null until a row is
         * tapped.
         */
        var shareDocumentUUID : String? = null
        var shareDocumentName : String? = null
    }

    private fun refreshDocument(){
        // A fresh activity always starts with an empty arrayList, so onCreate takes the permission
        // branch; the list branch applies only if paths were already collected.
        if(arrayList.size != 0){
            shareDocumentObject.clear()
            for(i in 0 ..  (arrayList.size -1)) {
                // Keeps the text after the last slash, e.g. "/storage/emulated/0/Docs/a.pdf"
                // becomes "a.pdf"; with no slash, lastIndexOf gives -1 and the whole string is
                // kept.
                val fileName = arrayList[i].substring(arrayList[i].lastIndexOf('/') + 1)
                shareDocumentObject.add(ShareDocumentObject(arrayList[i],fileName))
            }
            shareDocumentAdapter.updateModel(shareDocumentObject)
            shareDocumentAdapter.notifyDataSetChanged()
        } else{
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                GALLERY_REQUEST
            )
        }
    }

    /**
     * Recurses depth-first into subdirectories; listFiles returns null for entries it cannot list,
     * and those are skipped.
     */
    private fun Search_Dir(dir: File) {
        try {
            val FileList = dir.listFiles()
            if (FileList != null) {
                var i = 0
                val len = FileList.size
                while (i < len) {
                    if (FileList[i].isDirectory) {
                        Search_Dir(FileList[i])
                    } else {
                        var pdf_name = FileList[i].name
                        // The match is case-sensitive, so a file ending in ".PDF" is not
                        // collected.
                        if (pdf_name.endsWith(".pdf") ) {
                            pdf_name = FileList[i].toString()
                            arrayList.add(pdf_name)
                        }
                    }
                    i++
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GALLERY_REQUEST) {
            // The scan runs when either storage permission, write or read, is granted.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                shareAsyncTask(this).execute()
            }
        }
    }

    /**
     * doInBackground runs the whole scan before onPostExecute runs on the main thread, so the list
     * is rebuilt only once the walk has ended.
     */
    private inner class shareAsyncTask(private var context: Context) : AsyncTask<Void?, Void?, Void?>(){
        override fun doInBackground(vararg params: Void?): Void? {
            Search_Dir(Environment.getExternalStorageDirectory())
            return null
        }

        override fun onPostExecute(result: Void?) {
            shareDocumentObject.clear()
            // When nothing was found, the range 0..-1 is empty and the adapter is given an empty
            // list.
            for(i in 0 ..  (arrayList.size -1)) {
                val fileName = arrayList[i].substring(arrayList[i].lastIndexOf('/') + 1)
                shareDocumentObject.add(ShareDocumentObject(arrayList[i],fileName))
            }
            shareDocumentAdapter.updateModel(shareDocumentObject)
            shareDocumentAdapter.notifyDataSetChanged()
            super.onPostExecute(result)
        }
    }
}
