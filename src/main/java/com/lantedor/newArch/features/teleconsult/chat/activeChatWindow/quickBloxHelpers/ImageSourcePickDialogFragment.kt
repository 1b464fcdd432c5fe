/*
 * Shows a list dialog that lets the user choose gallery, camera, or a third entry that is either a
 * document or photo removal, and reports the choice to a listener. show stores both option flags
 * in companion fields before creating the fragment. onCreateDialog later reads those fields to
 * pick the item array and decide what the third position means. Because the flags live in the
 * companion, they are shared by every instance, so the most recent show call decides them for any
 * dialog built afterwards.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.ArrayRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R

class ImageSourcePickDialogFragment : DialogFragment() {

    /**
     * A null listener makes every item click do nothing.
     */
    private var onImageSourcePickedListener: OnImageSourcePickedListener? = null

    fun setOnImageSourcePickedListener(onImageSourcePickedListener: OnImageSourcePickedListener?) {
        this.onImageSourcePickedListener = onImageSourcePickedListener
    }

    enum class ImageSource {
        GALLERY, CAMERA, DOCUMENT
    }

    interface OnImageSourcePickedListener {
        fun onImageSourcePicked(source: ImageSource)
        fun onImageRemovePicked()
        fun onDocumentPicked()
    }


    companion object {

        /**
         * Item indices in the shown array; index 2 is shared by the document and remove entries.
         */
        private const val POSITION_GALLERY = 0
        private const val POSITION_CAMERA = 1
        private const val POSITION_REMOVE_PHOTO_OR_DOCUMENT = 2
        private var _showRemovePhotoOption = false
        private var _showDocumentOption = false

        fun show(
            fm: FragmentManager,
            showRemovePhotoOption: Boolean = false,
            showDocumentOption: Boolean = false,
            onImageSourcePickedListener: OnImageSourcePickedListener? = null
        ) {
            _showRemovePhotoOption = showRemovePhotoOption
            _showDocumentOption = showDocumentOption
            showDialog(fm, onImageSourcePickedListener)
        }

        private fun showDialog(
            fm: FragmentManager,
            onImageSourcePickedListener: OnImageSourcePickedListener?
        ) {
            ImageSourcePickDialogFragment().run {
                setOnImageSourcePickedListener(onImageSourcePickedListener)
                show(fm, "ImageSourcePickDialogFragment")
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        @ArrayRes val arrayRes: Int = if (_showRemovePhotoOption) {
            R.array.dlg_image_pick
        } else {
            R.array.dlg_image_pick_no_remove
        }

        // The document option wins over the remove option: when both are true, the document array
        // is used.
        @ArrayRes val finalArrayRes: Int =
            if (_showDocumentOption) {
                R.array.dlg_image_pick_no_remove_with_document
            } else {
                arrayRes
            }
        builder.setTitle(R.string.dlg_choose_image_from)
        builder.setItems(finalArrayRes) { _, position ->
            when (position) {
                // Index 2 means document when the document option is set, otherwise photo removal,
                // matching the array picked above.
                POSITION_REMOVE_PHOTO_OR_DOCUMENT -> {
                    if (onImageSourcePickedListener != null) {
                        if (_showDocumentOption) {
                            onImageSourcePickedListener!!.onDocumentPicked()
                        } else {
                            onImageSourcePickedListener!!.onImageRemovePicked()
                        }
                    }
                }

                POSITION_GALLERY -> {
                    onImageSourcePickedListener?.onImageSourcePicked(ImageSource.GALLERY)
                }

                POSITION_CAMERA -> {

                    onImageSourcePickedListener?.onImageSourcePicked(ImageSource.CAMERA)
                }
            }
        }
        return builder.create()
    }
}
