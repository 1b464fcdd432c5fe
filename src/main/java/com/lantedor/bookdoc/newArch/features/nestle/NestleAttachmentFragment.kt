/*
 * Lets the user pick an image and hands its file path back, starting the picker as soon as the
 * view exists. onAttach builds permissionLauncher with the CAMERA permission, and onViewCreated
 * runs onAttachmentsClick through it to show the image-source dialog. The picker result comes back
 * in onActivityResult, where accepted results go to GetFilepathFromUriTask with
 * REQUEST_CODE_ATTACHMENT. That task calls back onImagePicked with the file, or onImagePickError,
 * which shows a long Snackbar.
 */
package com.lantedor.bookdoc.newArch.features.nestle

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.R
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.config
import com.lantedor.nestle.utils.document.ShareDocument
import com.google.android.material.snackbar.Snackbar
import java.io.File

class NestleAttachmentFragment : Fragment(), OnImagePickedListener {

    /**
     * Assigned in onAttach, which runs before onViewCreated, so it is set whenever onViewCreated
     * reads it.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Single

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nestle_attachment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Because this sits in onViewCreated, the picker is offered again each time the view is
        // recreated, for example after rotation.
        permissionLauncher.runWithPermissionCheck(context) {
            onAttachmentsClick()
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (this.isResultFromImagePick(requestCode, resultCode, data)) {

            var bubbleMenu: Intent? = data

            // A result with request code 212 may come with no data Uri; a Uri is then built from
            // the file that readCorrectlyOrientedImage returns for a null argument, so the task
            // still gets an intent.
            if (requestCode == 212 && (bubbleMenu == null || bubbleMenu.data == null)) {
                bubbleMenu = Intent()
                bubbleMenu.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }

            // The task is tagged with REQUEST_CODE_ATTACHMENT (721), the only code onImagePicked
            // acts on.
            GetFilepathFromUriTask(childFragmentManager,
                this,
                REQUEST_CODE_ATTACHMENT,
                FileRequestType.ImageType(".jpg")).execute(bubbleMenu)
        }
    }

    override fun onImagePicked(requestCode: Int, image: File?) {
        // Callbacks carrying any other request code are ignored.
        if (requestCode == REQUEST_CODE_ATTACHMENT) {
            // The picked file's path is handed over through ShareDocument, which
            // MainCholesterolActivity takes up in onResume; then this screen is closed with a back
            // press.
            ShareDocument.shareDocumentUUID = image?.path
            activity?.onBackPressed()
        }
    }
    /**
     * The request code and exception are not used; every failure shows the same message.
     */
    override fun onImagePickError(requestCode: Int, e: Exception?) {
        val err = getString(R.string.err_while_choosing_an_attachment)
        showSnackBarErrorMsg(err)
    }
    /**
     * Closing the picker needs no action here.
     */
    override fun onImagePickClosed(requestCode: Int) {
    }
    /**
     * Without retryCallback, no action is added; with one, the Snackbar gets an action with a
     * blank label that calls it.
     */
    private fun showSnackBarErrorMsg(
        msg: String,
        retryCallback: (() -> Unit)? = null
    ) {
        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG)
            .config()
            .apply {
                retryCallback?.let { callback -> setAction(" ") { callback() } }
            }
            .show()
    }

    /**
     * By precedence this means RESULT_OK and (code 212, or code 183 with data). So (212, OK, null)
     * passes and is filled in by onActivityResult, (183, OK, null) fails, and any cancelled result
     * fails.
     */
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?) =
        resultCode == Activity.RESULT_OK && (requestCode == 212 || requestCode == 183 && data != null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttachmentsClick is also given as the permission checker's callback, so the picker can
        // open from that path as well.
        permissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission)
            ) { onAttachmentsClick() }
        )
    }

    /**
     * Shown with childFragmentManager, with this fragment as the listener for the pick callbacks
     * above.
     */
    private fun onAttachmentsClick() {
        ImagePickHelper.showImageSourcePickerDialog(childFragmentManager, this)
    }

    companion object {
        const val REQUEST_CODE_ATTACHMENT = 721
    }
}
