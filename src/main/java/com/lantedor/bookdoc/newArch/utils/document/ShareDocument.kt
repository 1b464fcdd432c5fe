/*
 * Lists the PDF files on external storage so that one can be picked for sharing. On creation the
 * activity asks for storage permissions. Once the first permission is granted, a background task
 * walks external storage and collects PDF paths into arrayList. Back on the main thread, each path
 * becomes a ShareDocumentObject and the list goes to the adapter. Tapping a row stores its path
 * and name in the companion fields and closes the activity.
 */
package com.lantedor.bookdoc.newArch.utils.document

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMainShareDocumentBinding
import java.io.File

/**
 * Actividad para buscar documentos pdf dentro del telefono y posteriormente compartirlos
 */
class ShareDocument : AppCompatActivity() {

    private lateinit var shareDocumentAdapter: ShareDocumentAdapter
    private val GALLERY_REQUEST : Int = 20
    /**
     * Holds the absolute paths of the PDFs found. Search_Dir fills it on the background thread,
     * and onPostExecute reads it only after the scan ends.
     */
    private var arrayList : ArrayList<String>? = ArrayList() //PDF - location in dispositive
    private var shareDocumentObject: ArrayList<ShareDocumentObject> = ArrayList() //Use this document to share
    private lateinit var binding : ActivityMainShareDocumentBinding

    companion object{
        /**
         * Together with shareDocumentName, holds the path and name of the last tapped row.
         * ShareDocumentAdapter writes them before it closes this activity, and they stay null
         * until a row is tapped.
         */
        var shareDocumentUUID : String? = null
        var shareDocumentName : String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainShareDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        //FUNCTION - BUTTON BACK
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.centerTitle.text = this.getString(R.string.share_upload_title)

        shareDocumentAdapter = ShareDocumentAdapter(this,this,shareDocumentObject,binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = shareDocumentAdapter
        refreshDocument()//Show the pdfs found so far, or ask for permission to search the device
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed(){
        super.onBackPressed()
    }

    private fun refreshDocument(){
        // arrayList starts empty and nothing fills it before onCreate, so the first call always
        // takes the permission-request branch.
        if (arrayList == null || arrayList!!.size == 0) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), GALLERY_REQUEST)
        } else {
            shareDocumentObject.clear()
            for(i in 0 until arrayList!!.size){
                // The name is the text after the last '/': "/storage/emulated/0/Docs/a.pdf" gives
                // "a.pdf". A path without '/' gives lastIndexOf -1, so the whole path is kept.
                val name:String="" + arrayList!![i].substring(arrayList!![i].lastIndexOf('/')+1)
                shareDocumentObject.add(ShareDocumentObject(arrayList!![i],name))
            }
            shareDocumentAdapter.updateModel(shareDocumentObject)
            shareDocumentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Recurses depth-first through dir and appends the full path of every file whose name ends
     * with the lowercase ".pdf". The match is case-sensitive, so "A.PDF" is not listed.
     */
    private fun Search_Dir(dir: File) {
        try {
            val listFile = dir.listFiles()
            if (listFile != null) {
                for (i in listFile.indices) {
                    if (listFile[i].isDirectory) {
                        Search_Dir(listFile[i])
                    } else {
                        var filename: String = listFile[i].getName();
                        if (filename.endsWith(".pdf")) {
                            arrayList!!.add(listFile[i].toString())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Directories that cannot be read are skipped
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GALLERY_REQUEST) {
            // Only the first result, for WRITE_EXTERNAL_STORAGE, is checked. A denied or cancelled
            // request, which gives an empty array, starts no scan.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareAsyncTask(this).execute()
            }
        }
    }

    private inner class shareAsyncTask(private var context: Context) : AsyncTask<Void, Void, Void>() {
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Void?) {
            // This runs on the main thread after doInBackground finishes, so the adapter is
            // touched only there. The rows are rebuilt from arrayList just as in refreshDocument.
            shareDocumentObject.clear()
            for(i in 0..arrayList!!.size-1){
                var name:String="" + arrayList!![i].substring(arrayList!![i].lastIndexOf('/')+1)
                shareDocumentObject.add(ShareDocumentObject(arrayList!![i],name))
            }
            shareDocumentAdapter.updateModel(shareDocumentObject)
            shareDocumentAdapter.notifyDataSetChanged()
            super.onPostExecute(result)
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Void?): Void? {
            // The scan starts at the external storage root, so it may visit many directories; that
            // is why it runs off the main thread.
            Search_Dir(Environment.getExternalStorageDirectory())
            return null
        }
    }
}
