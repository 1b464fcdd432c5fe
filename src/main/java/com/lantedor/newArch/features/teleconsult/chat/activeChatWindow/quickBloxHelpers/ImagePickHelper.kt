/*
 * Opens the image source picker from an activity or a fragment. Each overload turns its nullable
 * flags into plain booleans, where null means false. It wraps the host and any listeners in a
 * LoggableActivityImageSourcePickedListener that the dialog calls back. The @JvmOverloads
 * annotations let Java callers leave out trailing arguments.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lantedor.newArch.features.settings.profile.DocumentSelectedListener
import com.lantedor.newArch.features.settings.profile.PhotoRemoveListener

class ImagePickHelper {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun showImageSourcePickerDialog(
            fm: FragmentManager,
            activity: Activity,
            showRemovePhotoOption: Boolean? = null,
            showDocumentOption: Boolean? = null,
            photoRemoveListener: PhotoRemoveListener? = null
        ) {
            // Only the activity and remove listener are passed; this overload takes no document
            // listener.
            ImageSourcePickDialogFragment.show(
                fm,
                showRemovePhotoOption == true,
                showDocumentOption == true,
                LoggableActivityImageSourcePickedListener(activity, photoRemoveListener)
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showImageSourcePickerDialog(
            fm: FragmentManager,
            fragment: Fragment,
            showRemovePhotoOption: Boolean? = null,
            showDocumentOption: Boolean? = null,
            photoRemoveListener: PhotoRemoveListener? = null,
            documentSelectedListener: DocumentSelectedListener? = null
        ) {
            // Only the fragment overload forwards a DocumentSelectedListener.
            ImageSourcePickDialogFragment.show(
                fm, showRemovePhotoOption == true, showDocumentOption == true,
                LoggableActivityImageSourcePickedListener(
                    fragment,
                    photoRemoveListener,
                    documentSelectedListener
                )
            )
        }
    }
}
