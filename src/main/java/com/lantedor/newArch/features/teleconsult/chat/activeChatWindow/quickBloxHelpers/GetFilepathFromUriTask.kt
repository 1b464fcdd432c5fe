/*
 * Turns the Uri of a picked Intent into a local File away from the main thread, then reports the
 * file or the failure to the listener together with the request code. execute shows a spinner,
 * runs performInBackground on a background thread, and posts the outcome back to the main looper.
 * There, onResult or onException closes the spinner before the listener is called. A file Uri
 * gives its path directly. Any other scheme is copied through ImageUtils.saveUriToFile.
 * ProgressDialogFragment is the spinner, and it is found again by its tag.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

class GetFilepathFromUriTask @JvmOverloads constructor(
    manager: FragmentManager,
    private val listener: OnImagePickedListener?,
    private val requestCode: Int,
    private val fileRequestType: FileRequestType,
    /**
     * Passed to ImageUtils.saveUriToFile; the picked file then keeps the name its provider reports.
     */
    private val isOriginalFilename: Boolean = false
) {
    /**
     * Held weakly so a pending task does not keep the FragmentManager alive; once it is gone, the
     * spinner is neither shown nor hidden.
     */
    private val fmWeakReference = WeakReference(manager)

    fun execute(vararg params: Intent?) {
        showProgress()
        val mainHandler = Handler(Looper.getMainLooper())
        executor.execute {
            try {
                // Only the first Intent is read; with none, performInBackground throws and
                // onImagePickError gets the IOException.
                val file = performInBackground(params.firstOrNull())
                // Posted to the main looper because the listener and the FragmentManager are used
                // from there.
                mainHandler.post { onResult(file) }
            } catch (e: Exception) {
                mainHandler.post { onException(e) }
            }
        }
    }

    private fun performInBackground(intent: Intent?): File {
        val uri = intent?.data ?: throw IOException("No URI to read")
        val processedFilePath = if (SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            uri.path
        } else {
            ImageUtils.saveUriToFile(uri, fileRequestType, isOriginalFilename)
        }

        // A null path, such as the one saveUriToFile returns when its copy fails, ends here as an
        // IOException.
        if (TextUtils.isEmpty(processedFilePath)) {
            throw IOException("Can't find a filepath for URI $uri")
        }
        return File(processedFilePath!!)
    }

    private fun onResult(file: File) {
        hideProgress()
        Log.w("GetFilepathFromUriTask", "onResult listener = $listener")
        listener?.onImagePicked(requestCode, file)
    }

    private fun onException(e: Exception) {
        hideProgress()
        e.printStackTrace()
        Log.w("GetFilepathFromUriTask", "onException listener = $listener")
        listener?.onImagePickError(requestCode, e)
    }

    private fun showProgress() {
        val fm = fmWeakReference.get() ?: return
        // Showing a dialog commits a fragment transaction, which is not allowed after state is
        // saved, so no spinner appears then.
        if (fm.isStateSaved) return
        ProgressDialogFragment().show(fm, ProgressDialogFragment.TAG)
    }

    private fun hideProgress() {
        val fm = fmWeakReference.get() ?: return
        (fm.findFragmentByTag(ProgressDialogFragment.TAG) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    companion object {
        const val SCHEME_FILE = "file"
        const val SCHEME_CONTENT = "content"
        const val SCHEME_CONTENT_GOOGLE = "content://com.google.android"

        /**
         * One shared thread: tasks started together run one after another in the order they were
         * started.
         */
        private val executor = Executors.newSingleThreadExecutor()
    }
}

/**
 * A plain spinner shown while a picked file is copied; it cannot be cancelled by the user.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored spinner is not reachable by the task that showed it, so it closes itself.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it; only hideProgress or a restore does.
        isCancelable = false
        return Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
        }
    }

    companion object {
        const val TAG = "ProgressDialogFragment"
    }
}
